/*
 * Supplies HomeAdapter instances through AdapterModule as a Dagger Factory that needs no inputs.
 * create returns one shared factory, and each get builds a new adapter.
 */
package com.global.mvp.di.provider;

import com.global.mvp.mvp.ui.adapter.HomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeAdapterFactory implements Factory<HomeAdapter>
{
    
    public HomeAdapterFactory()
    {
    }

    public static HomeAdapterFactory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static HomeAdapter provideHomeAdapter()
    {
        return Preconditions.checkNotNull(AdapterModule.provideHomeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeAdapter get()
    {
        return provideHomeAdapter();
    }

    // Lazily created shared instance.
    private static final class InstanceHolder
    {

        /**
         * Built on the first call to create, through Java's holder-class initialization, which
         * needs no explicit locking.
         */
        private static final HomeAdapterFactory INSTANCE = new HomeAdapterFactory();

        private InstanceHolder()
        {
        }
    }

}
