/*
 * Exposes ServiceModule's layout manager as a Dagger Factory keyed on ScheduleView2. Each get
 * fetches that view from the injected provider and builds a new vertical LinearLayoutManager from
 * its activity.
 */
package com.global.mvp.di.provider;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.contract.ScheduleView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<ScheduleView2> provider;

    public ServiceLayoutManagerFactory(Provider<ScheduleView2> viewProvider) {
        provider = viewProvider;
    }

    public static RecyclerView.LayoutManager provideLayoutManager(ScheduleView2 scheduleView) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(ServiceModule.provideLayoutManager(scheduleView), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ServiceLayoutManagerFactory create(Provider<ScheduleView2> viewProvider) {
        return new ServiceLayoutManagerFactory(viewProvider);
    }

    @Override
    public RecyclerView.LayoutManager get() {
        // The view is fetched on each call, so the manager uses the activity the view reports at
        // that moment.
        return provideLayoutManager(provider.get());
    }
}
