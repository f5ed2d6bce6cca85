/*
 * Adds three callbacks to IView: login failure, login success and registration success.
 */
package com.global.mvp.contract;

import com.jess.arms.mvp.IView;

public interface UserView extends IView {
    void showLoginFailure();

    void showLoginSuccess();

    void onRegisterSuccess();
}
