/*
 * Sets up app-wide logging and the dependency component when the process starts, and hands that
 * component to the framework through getAppComponent.
 */
package com.global.mvp.app;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.mvp.ob.global.store.app.R;

import timber.log.Timber;

/**
 * Builds the app-wide component: requests go to the base URL setting, their errors to
 * RequestErrorHandler.
 */
public class GlobalApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // A debug tree is planted in every build type, so Timber output is always logged.
        Timber.plant(new Timber.DebugTree());
        mAppComponent = new AppComponent(this, getString(R.string.base_url), new RequestErrorHandler());
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Null until onCreate has run.
        return mAppComponent;
    }
}
