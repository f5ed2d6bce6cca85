/*
 * Declares how MainActivity is injected, with a builder that takes a SwitchView and the app-wide
 * AppComponent.
 */
package com.global.mvp.di;

import com.global.mvp.contract.SwitchView;
import com.global.mvp.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;

public interface MainComponent2 {
    void inject(MainActivity activity);

    interface Builder {
        Builder setModule(SwitchView module);

        Builder setAppComponent(AppComponent appComponent);

        MainComponent2 build();
    }
}
