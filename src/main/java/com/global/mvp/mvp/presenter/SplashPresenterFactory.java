package com.global.mvp.mvp.presenter;

import a.b.b_2;

import b.a.a_2;

import com.global.mvp.contract.PermissionView;
import com.global.mvp.contract.SplashRepository;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fresh SplashPresenter on each get(). It takes no field injection, so construction is
 * the whole job.
 */
public final class SplashPresenterFactory implements b_2<SplashPresenter> {
    private final a_2<SplashRepository> splashModel;

    private final a_2<PermissionView> splashRepository;

    private final a_2<RxErrorHandler> errorHandler;

    public SplashPresenterFactory(a_2<SplashRepository> splashModelProvider, a_2<PermissionView> splashRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        this.splashModel = splashModelProvider;
        this.splashRepository = splashRepositoryProvider;
        this.errorHandler = errorHandlerProvider;
    }

    /**
     * Can be called without providers. The arguments are passed in SplashPresenter's constructor
     * order.
     */
    public static SplashPresenter newSplashPresenter(SplashRepository splashModel, PermissionView splashRepository, RxErrorHandler errorHandler) {
        return new SplashPresenter(splashModel,splashRepository,errorHandler);
    }

    public static SplashPresenterFactory create (a_2<SplashRepository> splashModelProvider, a_2<PermissionView> splashRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider){
        return new SplashPresenterFactory(splashModelProvider,splashRepositoryProvider,errorHandlerProvider);
    }

    @Override
    public SplashPresenter get() {
        // Each of the three providers is read once per call.
        return newSplashPresenter(splashModel.get(), splashRepository.get(), errorHandler.get());
    }
}
