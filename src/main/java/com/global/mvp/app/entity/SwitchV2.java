/*
 * Holds the result of getSwitchConfig: a status code, an update URL, an isforce flag and an
 * address string. Both numeric values are plain ints that read 0 when never set, so callers
 * compare numbers rather than booleans.
 */
package com.global.mvp.app.entity;

import java.io.Serializable;

public class SwitchV2 implements Serializable{

    private int status;
    private String updateUrl;
    private int isforce;
    private String address;

    public String getAddress() {
        return address;
    }

    public int getIsforce() {
        return isforce;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIsforce(int isforce) {
        this.isforce = isforce;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

}
