/*
 * Generic envelope: isSuccess reads the status code, getMsg the server text and getData the typed
 * payload.
 */
package com.global.mvp.app.entity;

/**
 * The portal's answer to every call: {"code": 1 or 0, "msg": "...", "data": ...}.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    /**
     * Code 1 is success; anything else carries the reason in msg.
     */
    public boolean isSuccess() {
        // A missing code stays 0, so it counts as failure.
        return code == 1;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
