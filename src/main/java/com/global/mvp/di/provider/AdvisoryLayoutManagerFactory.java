/*
 * Exposes the news-view layout manager of AdapterModule as a Dagger Factory. Each get asks the
 * injected provider for the view and builds a new LinearLayoutManager from that view's activity.
 */
package com.global.mvp.di.provider;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.contract.NewsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdvisoryLayoutManagerFactory implements Factory<RecyclerView.LayoutManager>
{
    private final Provider<NewsView> provider;

    public AdvisoryLayoutManagerFactory(Provider<NewsView> viewProvider) {
        provider = viewProvider;
    }

    public static RecyclerView.LayoutManager provideLayoutManager(NewsView newsView) {
        // Dagger's checkNotNull throws a NullPointerException carrying this message if the module
        // returns null.
        return Preconditions.checkNotNull(AdapterModule.provideLayoutManager(newsView), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AdvisoryLayoutManagerFactory create(Provider<NewsView> viewProvider) {
        return new AdvisoryLayoutManagerFactory(viewProvider);
    }

    @Override
    public RecyclerView.LayoutManager get() {
        // The view is fetched again on every call, so each manager uses the activity the view
        // reports at that moment.
        return provideLayoutManager(provider.get());
    }
}
