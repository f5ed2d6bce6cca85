/*
 * Exposes UserModule's contract method as a Dagger Factory. It keeps the module instance together
 * with a provider of UserModel. On each get it fetches a model and hands it to the module, which
 * returns that model typed as UserRepository.
 */
package com.global.mvp.di.provider;

import com.global.mvp.contract.UserRepository;
import com.global.mvp.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserContractFactory implements Factory<UserRepository>
{
    /**
     * Kept as an instance because asContract is not static, unlike the module methods behind the
     * other factories in this package.
     */
    private final UserModule module;
    private final Provider<UserModel> userModelProvider;

    public UserContractFactory(UserModule module, Provider<UserModel> userModelProvider) {
        this.module = module;
        this.userModelProvider = userModelProvider;
    }

    public static UserContractFactory create(UserModule module, Provider<UserModel> userModelProvider) {
        return new UserContractFactory(module, userModelProvider);
    }

    public static UserRepository provideUserContract(UserModule module, UserModel userModel) {
        // Dagger's checkNotNull throws a NullPointerException with this message if asContract
        // returns null, which happens only when the model itself is null.
        return Preconditions.checkNotNull(module.asContract(userModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserRepository get() {
        // The model is requested on every call, so reuse depends on the injected UserModel
        // provider.
        return provideUserContract(module, userModelProvider.get());
    }
}
