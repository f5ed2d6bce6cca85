/*
 * Supplies empty advisory item lists through AdapterModule as a Dagger Factory with no inputs. It
 * holds no state, so create returns one shared instance, while each get still returns a new empty
 * ArrayList.
 */
package com.global.mvp.di.provider;

import com.global.mvp.app.entity.AdvisoryListBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvisoryListFactory implements Factory<List<AdvisoryListBean>>
{
    // Lazily created shared instance.
    private static final class InstanceHolder
    {

        /**
         * The JVM initializes this holder only when create first reads INSTANCE, and class
         * initialization is thread-safe, so no locking is needed.
         */
        private static final AdvisoryListFactory INSTANCE = new AdvisoryListFactory();

        private InstanceHolder()
        {
        }
    }


    public AdvisoryListFactory()
    {
    }

    public static AdvisoryListFactory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static List<AdvisoryListBean> provideAdvisoryList()
    {
        return Preconditions.checkNotNull(AdapterModule.provideAdvisoryList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<AdvisoryListBean> get()
    {
        return provideAdvisoryList();
    }

}
