/*
 * Exposes UserModule's stored view as a Dagger Factory. Each get returns the view the module was
 * built with, with a null check.
 */
package com.global.mvp.di.provider;

import com.global.mvp.contract.UserView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserViewFactory implements Factory<UserView>
{
    private final UserModule provider;

    public UserViewFactory(UserModule module) {
        provider = module;
    }

    public static UserViewFactory create(UserModule module) {
        return new UserViewFactory(module);
    }

    public static UserView provideUserView(UserModule module) {
        // If the module was built with a null view, this throws a NullPointerException when get is
        // called, not at construction.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserView get() {
        return provideUserView(provider);
    }
}
