/*
 * The only setter of SplashActivity's RxPermissions field, which getPermissions later returns to
 * the presenter.
 */
package com.global.mvp.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Stores the injected RxPermissions into SplashActivity, with no null check.
 */
public final class SplashActivityInjector {

    public static void injectRxPermissions(SplashActivity activity, RxPermissions rxPermissions) {
        activity.mRxPermissions = rxPermissions;
    }
}
