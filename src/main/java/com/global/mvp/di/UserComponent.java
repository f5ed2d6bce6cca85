/*
 * Injection points for the login and register screens; instances are built through
 * DaggerUserComponent.builder().
 */
package com.global.mvp.di;

import com.global.mvp.mvp.ui.activity.LoginActivity;
import com.global.mvp.mvp.ui.activity.RegisterActivity;

public interface UserComponent {

    void injectLogin(LoginActivity activity);

    void injectRegister(RegisterActivity activity);

}
