/*
 * Exposes ScheduleModule's adapter method as a Dagger Factory typed as the plain
 * RecyclerView.Adapter. Each get pulls a schedule list from the injected provider and builds a new
 * adapter over it, so callers see only the base adapter type.
 */
package com.global.mvp.di.provider;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.ScheduleBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduleAdapterFactory implements Factory<RecyclerView.Adapter>
{
    private final Provider<List<ScheduleBean>> provider;

    public ScheduleAdapterFactory(Provider<List<ScheduleBean>> listProvider) {
        provider = listProvider;
    }

    public static RecyclerView.Adapter provideScheduleAdapter(List<ScheduleBean> list) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(ScheduleModule.provideScheduleAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ScheduleAdapterFactory create(Provider<List<ScheduleBean>> listProvider) {
        return new ScheduleAdapterFactory(listProvider);
    }

    @Override
    public RecyclerView.Adapter get() {
        // The list comes from the provider on every call, so two adapters share items only if that
        // provider returns the same list.
        return provideScheduleAdapter(provider.get());
    }
}
