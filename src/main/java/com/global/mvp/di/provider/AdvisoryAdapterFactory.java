/*
 * Exposes the advisory adapter method of AdapterModule as a Dagger Factory. Each get pulls a list
 * from the injected provider and builds a new AdvisoryAdapter over it. Whether adapters share one
 * list depends on the provider passed to create.
 */
package com.global.mvp.di.provider;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.mvp.ui.adapter.AdvisoryAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdvisoryAdapterFactory implements Factory<AdvisoryAdapter>
{
    private final Provider<List<AdvisoryListBean>> provider;

    public AdvisoryAdapterFactory(Provider<List<AdvisoryListBean>> listProvider) {
        provider = listProvider;
    }

    public static AdvisoryAdapterFactory create(Provider<List<AdvisoryListBean>> listProvider) {
        return new AdvisoryAdapterFactory(listProvider);
    }

    public static AdvisoryAdapter provideAdvisoryAdapter(List<AdvisoryListBean> list) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // method returns null.
        return Preconditions.checkNotNull(AdapterModule.provideAdvisoryAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdvisoryAdapter get() {
        return provideAdvisoryAdapter(provider.get());
    }
}
