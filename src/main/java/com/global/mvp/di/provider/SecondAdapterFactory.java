/*
 * Exposes the second adapter method of AdapterModule as a Dagger Factory. Each get pulls an
 * advisory list from the injected provider and builds a new SecondAdapter over it, the same item
 * type the advisory adapter uses.
 */
package com.global.mvp.di.provider;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.mvp.ui.adapter.SecondAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecondAdapterFactory implements Factory<SecondAdapter>
{
    private final Provider<List<AdvisoryListBean>> provider;

    public SecondAdapterFactory(Provider<List<AdvisoryListBean>> listProvider) {
        provider = listProvider;
    }

    public static SecondAdapterFactory create(Provider<List<AdvisoryListBean>> listProvider) {
        return new SecondAdapterFactory(listProvider);
    }

    public static SecondAdapter provideSecondAdapter(List<AdvisoryListBean> list) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(AdapterModule.provideSecondAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SecondAdapter get() {
        // Whether this adapter and an advisory adapter share one list depends on the provider
        // given to create.
        return provideSecondAdapter(provider.get());
    }
}
