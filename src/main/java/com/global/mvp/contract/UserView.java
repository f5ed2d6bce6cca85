package com.global.mvp.contract;

import com.jess.arms.mvp.d_2;

/**
 * Reports only success or failure, with no error detail passed.
 */
public interface UserView extends d_2 {
    void showLoginFailure();

    void showLoginSuccess();

    void onRegisterSuccess();
}
