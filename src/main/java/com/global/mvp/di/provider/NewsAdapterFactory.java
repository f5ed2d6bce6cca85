/*
 * Exposes the news adapter method of AdapterModule as a Dagger Factory. Each get pulls a news list
 * from the injected provider and wraps it in a new NewsAdapter.
 */
package com.global.mvp.di.provider;

import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.mvp.ui.adapter.NewsAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsAdapterFactory implements Factory<NewsAdapter>
{
    private final Provider<List<NewsBean>> provider;

    public NewsAdapterFactory(Provider<List<NewsBean>> listProvider) {
        provider = listProvider;
    }

    public static NewsAdapterFactory create(Provider<List<NewsBean>> listProvider) {
        return new NewsAdapterFactory(listProvider);
    }

    public static NewsAdapter provideNewsAdapter(List<NewsBean> list) {
        // Dagger's checkNotNull throws a NullPointerException carrying this message if the module
        // returns null.
        return Preconditions.checkNotNull(AdapterModule.provideNewsAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NewsAdapter get() {
        // The list is requested anew on each call, so sharing depends on the provider given to
        // create.
        return provideNewsAdapter(provider.get());
    }
}
