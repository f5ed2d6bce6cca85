/*
 * Exposes PermissionModule's RxPermissions method as a Dagger Factory. Each get asks the injected
 * provider for the permission view and builds a new RxPermissions bound to that view's activity.
 */
package com.global.mvp.di.provider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.global.mvp.contract.PermissionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PermissionFactory implements Factory<RxPermissions> {
    private final Provider<PermissionView> provider;

    public PermissionFactory(Provider<PermissionView> viewProvider) {
        provider = viewProvider;
    }

    public static PermissionFactory create(Provider<PermissionView> viewProvider) {
        return new PermissionFactory(viewProvider);
    }

    public static RxPermissions provideRxPermissions(PermissionView permissionView) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(PermissionModule.provideRxPermissions(permissionView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        // Any cast failure from PermissionModule surfaces here, when get is called.
        return provideRxPermissions(provider.get());
    }
}
