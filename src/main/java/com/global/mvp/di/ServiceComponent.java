/*
 * Contract implemented by DaggerServiceComponent. Its builder requires a ScheduleView2 and an
 * AppComponent, and inject fills ServiceActivity's presenter, layout manager and adapter.
 */
package com.global.mvp.di;

import com.global.mvp.contract.ScheduleView2;
import com.global.mvp.mvp.ui.activity.ServiceActivity;
import com.jess.arms.di.component.AppComponent;

public interface ServiceComponent {
    void inject(ServiceActivity activity);

    interface Builder {
        Builder setModule(ScheduleView2 module);

        Builder setAppComponent(AppComponent appComponent);

        ServiceComponent build();
    }
}
