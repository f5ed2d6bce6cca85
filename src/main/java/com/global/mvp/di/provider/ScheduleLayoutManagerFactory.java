/*
 * Exposes ScheduleModule's layout manager as a Dagger Factory. Each get fetches the schedule view
 * from the injected provider and builds a new four-column grid manager from that view's activity.
 */
package com.global.mvp.di.provider;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.contract.ScheduleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduleLayoutManagerFactory implements Factory<RecyclerView.LayoutManager>
{
    private final Provider<ScheduleView> provider;

    public ScheduleLayoutManagerFactory(Provider<ScheduleView> viewProvider) {
        provider = viewProvider;
    }

    public static RecyclerView.LayoutManager provideLayoutManager(ScheduleView scheduleView) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(ScheduleModule.provideLayoutManager(scheduleView), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ScheduleLayoutManagerFactory create(Provider<ScheduleView> viewProvider) {
        return new ScheduleLayoutManagerFactory(viewProvider);
    }

    @Override
    public RecyclerView.LayoutManager get() {
        // The view is requested on every call, so each grid uses the activity the view reports at
        // that moment.
        return provideLayoutManager(provider.get());
    }
}
