/*
 * Registration screen: the button sends the typed name and password to the injected UserPresenter,
 * which reports back through UserView. A successful registration closes this screen. The login
 * callbacks are empty here, and messages show as snackbars.
 */
package com.global.mvp.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.global.mvp.contract.UserView;
import com.global.mvp.di.DaggerUserComponent;
import com.global.mvp.di.provider.UserModule;
import com.global.mvp.mvp.presenter.UserPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;

/**
 * Name and password for a new portal user; on success it closes back to the login.
 */
public class RegisterActivity extends BaseActivity<UserPresenter> implements UserView {
    @BindView(R.id.et_username)
    EditText mUsername;
    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.btn_register)
    Button mRegister;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // injectRegister fills mPresenter with the user presenter built around this view.
        DaggerUserComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new UserModule(this))
                .build()
                .injectRegister(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fields are read when the button is tapped, and no check happens here: empty input is
        // sent as empty strings.
        mRegister.setOnClickListener(v -> mPresenter.register(mUsername.getText().toString(), mPassword.getText().toString()));
    }

    @Override
    public void onRegisterSuccess() {
        // Closing returns to whichever screen started the registration, such as the login screen.
        finish();
    }

    @Override
    public void showLoginSuccess() {
    }

    @Override
    public void showLoginFailure() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
