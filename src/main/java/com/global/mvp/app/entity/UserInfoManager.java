/*
 * Keeps the login flag and the current UserInfoBean in one shared instance that is created on
 * first use. setPersonInfo with a non-null bean also sets the flag to true, while passing null
 * leaves the flag unchanged. clearInfo resets both fields together.
 */
package com.global.mvp.app.entity;

public class UserInfoManager {
    private static UserInfoManager instance;

    public static UserInfoManager getInstance(){
        // Created on the first call and reused afterwards, so every caller reads and writes the
        // same login state.
        if (instance == null){
            instance = new UserInfoManager();
        }

        return instance;
    }

    //是否登录
    private boolean isLogin;

    //用户信息
    private UserInfoBean personInfo;

    public UserInfoBean getPersonInfo() {
        return personInfo;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setPersonInfo(UserInfoBean personInfo) {
        this.personInfo = personInfo;
        if(personInfo!=null)
            isLogin = true;
    }

    public void clearInfo() {
        isLogin = false;
        personInfo = null;
    }
}
