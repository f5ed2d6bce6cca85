/*
 * Supplies empty home slide lists through AdapterModule as a Dagger Factory with no dependencies.
 * create always hands back the same stateless factory, and each get creates a fresh empty list.
 */
package com.global.mvp.di.provider;

import com.global.mvp.app.entity.HomeSlideBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSlideListFactory implements Factory<List<HomeSlideBean>>
{
    
    
    public HomeSlideListFactory()
    {
    }

    public static HomeSlideListFactory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static List<HomeSlideBean> provideHomeSlideList()
    {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(AdapterModule.provideHomeSlideList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<HomeSlideBean> get()
    {
        return provideHomeSlideList();
    }

    // Lazily created shared instance.
    private static final class InstanceHolder
    {

        /**
         * The JVM creates this on the first read from create, and its class-initialization lock
         * keeps it to one instance.
         */
        private static final HomeSlideListFactory INSTANCE = new HomeSlideListFactory();

        private InstanceHolder()
        {
        }
    }

}
