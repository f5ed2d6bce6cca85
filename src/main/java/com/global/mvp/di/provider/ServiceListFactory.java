/*
 * Supplies empty service lists through ServiceModule as a Dagger Factory with no inputs. create
 * returns one shared factory, and each get creates a new empty ArrayList.
 */
package com.global.mvp.di.provider;

import com.global.mvp.app.entity.ServiceBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceListFactory implements Factory<List<ServiceBean>> {

    public ServiceListFactory() {
    }

    public static ServiceListFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static List<ServiceBean> provideServiceList() {
        return Preconditions.checkNotNull(ServiceModule.provideServiceList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<ServiceBean> get() {
        return provideServiceList();
    }

    // Lazily created shared instance.
    private static final class InstanceHolder {
        /**
         * Built on the first read from create; the JVM's class-initialization lock keeps it to one
         * instance.
         */
        private static final ServiceListFactory INSTANCE = new ServiceListFactory();

        private InstanceHolder() {
        }
    }
}
