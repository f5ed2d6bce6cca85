/*
 * Exposes ServiceModule's adapter method as a Dagger Factory. Each get pulls a service list from
 * the injected provider and wraps it in a new ServiceAdapter.
 */
package com.global.mvp.di.provider;

import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.mvp.ui.adapter.ServiceAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceAdapterFactory implements Factory<ServiceAdapter>
{
    private final Provider<List<ServiceBean>> provider;

    public ServiceAdapterFactory(Provider<List<ServiceBean>> listProvider) {
        provider = listProvider;
    }

    public static ServiceAdapterFactory create(Provider<List<ServiceBean>> listProvider) {
        return new ServiceAdapterFactory(listProvider);
    }

    public static ServiceAdapter provideServiceAdapter(List<ServiceBean> list) {
        // Dagger's checkNotNull throws a NullPointerException carrying this message if the module
        // returns null.
        return Preconditions.checkNotNull(ServiceModule.provideServiceAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ServiceAdapter get() {
        // The list is requested anew on each call, so sharing across adapters rests on the
        // injected provider.
        return provideServiceAdapter(provider.get());
    }
}
