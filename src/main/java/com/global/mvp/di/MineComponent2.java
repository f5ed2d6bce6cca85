/*
 * Declares how MineFragment is injected, with a builder that takes a MineView and the app-wide
 * AppComponent.
 */
package com.global.mvp.di;

import com.global.mvp.contract.MineView;
import com.global.mvp.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;

public interface MineComponent2 {
    void inject(MineFragment fragment);

    interface Builder {
        Builder setModule(MineView module);

        Builder setAppComponent(AppComponent appComponent);

        MineComponent2 build();
    }
}
