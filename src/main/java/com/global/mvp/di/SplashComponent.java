/*
 * Contract implemented by DaggerSplashComponent. Its builder needs a PermissionView and an
 * AppComponent before inject sets the splash presenter and permissions.
 */
package com.global.mvp.di;

import com.global.mvp.contract.PermissionView;
import com.global.mvp.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;

public interface SplashComponent {
    void inject(SplashActivity activity);

    interface Builder {
        Builder setModule(PermissionView module);

        Builder setAppComponent(AppComponent appComponent);

        SplashComponent build();
    }
}
