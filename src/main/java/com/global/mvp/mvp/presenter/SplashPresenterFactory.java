/*
 * Builds SplashPresenter objects for Dagger from three providers: a SplashRepository, a
 * PermissionView and an RxErrorHandler. The constructor and create() only store them; get()
 * resolves all three and passes them to the SplashPresenter constructor, with no field injection
 * afterward.
 */
package com.global.mvp.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.global.mvp.contract.PermissionView;
import com.global.mvp.contract.SplashRepository;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<SplashRepository> splashModel;

    private final Provider<PermissionView> splashView;

    private final Provider<RxErrorHandler> errorHandler;

    /**
     * Providers are neither resolved nor null-checked here; a null one fails at the first get().
     */
    public SplashPresenterFactory(Provider<SplashRepository> splashModelProvider, Provider<PermissionView> splashViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.splashModel = splashModelProvider;
        this.splashView = splashViewProvider;
        this.errorHandler = errorHandlerProvider;
    }

    public static SplashPresenter newSplashPresenter(SplashRepository splashModel, PermissionView splashView, RxErrorHandler errorHandler) {
        return new SplashPresenter(splashModel,splashView,errorHandler);
    }

    public static SplashPresenterFactory create (Provider<SplashRepository> splashModelProvider, Provider<PermissionView> splashViewProvider, Provider<RxErrorHandler> errorHandlerProvider){
        return new SplashPresenterFactory(splashModelProvider,splashViewProvider,errorHandlerProvider);
    }

    /**
     * A new presenter per call, with providers resolved in the order model, view, error handler.
     */
    @Override
    public SplashPresenter get() {
        return newSplashPresenter(splashModel.get(), splashView.get(), errorHandler.get());
    }
}
