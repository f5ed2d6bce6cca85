/*
 * Declares how ScheduleFragment is injected, with a builder that takes a ScheduleView and the
 * app-wide AppComponent.
 */
package com.global.mvp.di;

import com.global.mvp.contract.ScheduleView;
import com.global.mvp.mvp.ui.fragment.ScheduleFragment;
import com.jess.arms.di.component.AppComponent;

public interface ScheduleComponent2 {
    void inject(ScheduleFragment fragment);

    interface Builder {
        Builder setModule(ScheduleView module);

        Builder setAppComponent(AppComponent appComponent);

        ScheduleComponent2 build();
    }
}
