/*
 * Turns any throwable from a request into one short Chinese message and shows it in a snackbar.
 * handleResponseError first logs the throwable. It then checks the throwable's type in a fixed
 * order: unknown host, socket timeout, HTTP error, then four parse exception types, and anything
 * else gets a generic message. HTTP errors go through formatHttpError, which maps a few status
 * codes to fixed text.
 */
package com.global.mvp.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import com.jess.arms.utils.ArmsUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;
import timber.log.Timber;

/**
 * 请求（网络、数据）异常统一处理类
 */

public class RequestErrorHandler implements ResponseErrorListener {

    /**
     * Only 403, 404, 307 and 500 get fixed text; any other code, e.g. 401, falls back to the
     * exception's own message() value.
     */
    private String formatHttpError(HttpException httpException) {
        int error_code = httpException.code();
        String error_message;

        switch (error_code) {
            case 403:
                error_message = "请求被服务器拒绝";
                break;
            case 404:
                error_message = "请求地址不存在";
                break;
            case 307:
                error_message = "请求被重定向到其他页面";
                break;
            case 500:
                error_message = "服务器发生错误";
                break;
            default:
                error_message = httpException.message();
                break;
        }

        return error_message;
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Logged at warn level before the message is chosen, so the full stack trace is kept even
        // though the user only sees the short text.
        Timber.tag("Catch-Error").w(t);

        String error_message;

        if (t instanceof UnknownHostException) {
            error_message = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            error_message = "请求网络超时";
        } else if (t instanceof HttpException) {
            error_message = formatHttpError((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException || t instanceof JsonIOException) {
            error_message = "数据解析错误";
        } else {
            error_message = "未知错误";
        }

        // Every branch assigns error_message, so each call shows exactly one snackbar.
        ArmsUtils.snackbarText(error_message);
    }
}
