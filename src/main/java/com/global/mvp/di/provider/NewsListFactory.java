/*
 * Supplies empty news lists through AdapterModule as a Dagger Factory. create always returns the
 * single lazily built factory, while get makes a new empty ArrayList on every call.
 */
package com.global.mvp.di.provider;

import com.global.mvp.app.entity.NewsBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsListFactory implements Factory<List<NewsBean>>
{
    // Lazily created shared instance.
    private static final class InstanceHolder
    {

        /**
         * Initialized the first time create reads it, and guarded by the JVM's
         * class-initialization lock.
         */
        private static final NewsListFactory INSTANCE = new NewsListFactory();

        private InstanceHolder()
        {
        }
    }


    public NewsListFactory()
    {
    }

    public static NewsListFactory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static List<NewsBean> provideNewsList()
    {
        return Preconditions.checkNotNull(AdapterModule.provideNewsList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<NewsBean> get()
    {
        return provideNewsList();
    }

}
