/*
 * Holds the profile returned by getUserInfo, with address, join day and login name all kept as
 * strings. UserInfoManager stores one of these as the current user, and setting it there also
 * marks the user as logged in.
 */
package com.global.mvp.app.entity;

public class UserInfoBean {

    private String address;
    private String joinday;
    private String user_login;

    public String getAddress() {
        return address;
    }

    public String getJoinday() {
        return joinday;
    }

    public String getUser_login() {
        return user_login;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setJoinday(String joinday) {
        this.joinday = joinday;
    }

    public void setUser_login(String user_login) {
        this.user_login = user_login;
    }
}
