/*
 * Login screen: the button passes the typed name and password to the injected UserPresenter, which
 * answers through the UserView callbacks. A success marks the user as logged in on the
 * UserInfoManager singleton and closes the screen. Messages show as snackbars, and the
 * register-only callback is left empty here.
 */
package com.global.mvp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.global.mvp.app.entity.UserInfoManager;
import com.global.mvp.contract.UserView;
import com.global.mvp.di.DaggerUserComponent;
import com.global.mvp.di.provider.UserModule;
import com.global.mvp.mvp.presenter.UserPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;

/**
 * Name and password for the portal's login; a link opens the registration.
 */
public class LoginActivity extends BaseActivity<UserPresenter> implements UserView {
    @BindView(R.id.et_username)
    EditText mUsername;
    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.btn_login)
    Button mLogin;
    @BindView(R.id.tv_register)
    TextView mRegister;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component with this screen as the view and injects the presenter into
        // mPresenter, which the click listeners use.
        DaggerUserComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new UserModule(this))
                .build()
                .injectLogin(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The text is read at click time, so whatever is in the fields when the button is tapped
        // is sent; empty fields go through as empty strings.
        mLogin.setOnClickListener(v -> mPresenter.login(mUsername.getText().toString(), mPassword.getText().toString()));
        mRegister.setOnClickListener(v -> ArmsUtils.startActivity(new Intent(this, RegisterActivity.class)));
    }

    /**
     * The server's session now names the user, so Mine can show who logged in.
     */
    @Override
    public void showLoginSuccess() {
        // Only the login flag is set before closing, which returns to the screen that opened the
        // login.
        UserInfoManager.getInstance().setLogin(true);
        finish();
    }

    /**
     * UserPresenter tells a failed login through showMessage, with the server's reason.
     */
    @Override
    public void showLoginFailure() {
    }

    @Override
    public void onRegisterSuccess() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
