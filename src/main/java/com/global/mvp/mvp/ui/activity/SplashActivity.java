/*
 * Launcher screen: once injection has stored an RxPermissions, initData posts a delayed jump to
 * MainActivity on the main thread and then closes this screen. getActivity and getPermissions give
 * the presenter the activity and that RxPermissions, and messages show as snackbars.
 */
package com.global.mvp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.mvp.contract.PermissionView;
import com.global.mvp.di.DaggerSplashComponent;
import com.global.mvp.mvp.presenter.SplashPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The launcher. SplashPresenter asks for the permission once the activity is created; after a
 * short pause, whatever the answer, the main screen follows.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements PermissionView {
    /**
     * Delay before the main screen, in milliseconds: 1.5 seconds.
     */
    private static final long SPLASH_MILLIS = 1500;

    RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Posted to the main looper, so the start happens on the UI thread after the delay,
        // whether or not the permission was answered.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the splash from the back stack, so pressing back on the main
            // screen doesn't return here.
            finish();
        }, SPLASH_MILLIS);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getPermissions() {
        // Null until SplashActivityInjector has stored it.
        return mRxPermissions;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
