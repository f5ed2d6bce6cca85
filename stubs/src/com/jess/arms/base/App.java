package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Stand-in for MVPArms' App (the library is not served): the Application that holds the
 * app-wide component.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
