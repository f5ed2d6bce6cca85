/*
 * Supplies empty schedule lists through ScheduleModule as a Dagger Factory with no inputs. create
 * returns one shared, stateless factory, and each get returns a new empty ArrayList.
 */
package com.global.mvp.di.provider;

import com.global.mvp.app.entity.ScheduleBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleListFactory implements Factory<List<ScheduleBean>>
{
    // Lazily created shared instance.
    private static final class InstanceHolder
    {

        /**
         * Created the first time create reads it, through the JVM's thread-safe class
         * initialization.
         */
        private static final ScheduleListFactory INSTANCE = new ScheduleListFactory();

        private InstanceHolder()
        {
        }
    }


    public ScheduleListFactory()
    {
    }

    public static ScheduleListFactory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static List<ScheduleBean> provideScheduleList()
    {
        return Preconditions.checkNotNull(ScheduleModule.provideScheduleList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<ScheduleBean> get()
    {
        return provideScheduleList();
    }

}
