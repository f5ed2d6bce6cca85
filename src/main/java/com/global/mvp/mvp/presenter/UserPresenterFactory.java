package com.global.mvp.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.global.mvp.contract.UserRepository;
import com.global.mvp.contract.UserView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserPresenter from six provider values on every get(). Nothing is assigned after
 * construction.
 */
public final class UserPresenterFactory implements Factory<UserPresenter> {
    private final Provider<UserRepository> userModel;

    private final Provider<UserView> userRepository;

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> appManager;

    private final Provider<AppManager> imageLoader;

    public UserPresenterFactory(Provider<UserRepository> userModelProvider, Provider<UserView> userRepositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> imageLoaderProvider) {
        this.userModel = userModelProvider;
        this.userRepository = userRepositoryProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.appManager = appManagerProvider;
        this.imageLoader = imageLoaderProvider;
    }

    /**
     * Parameter order must match UserPresenter's constructor. get() passes values in the same
     * order as the fields.
     */
    public static UserPresenter newUserPresenter(UserRepository userModel, UserView userRepository, RxErrorHandler errorHandler, Application application, ImageLoader appManager, AppManager imageLoader) {
        return new UserPresenter(userModel,userRepository,errorHandler,application,appManager,imageLoader);
    }

    /**
     * Forwards unchanged to the constructor, so keep both argument lists in the same order.
     */
    public static UserPresenterFactory create (Provider<UserRepository> userModelProvider, Provider<UserView> userRepositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> imageLoaderProvider){
        return new UserPresenterFactory(userModelProvider,userRepositoryProvider,errorHandlerProvider,applicationProvider,appManagerProvider,imageLoaderProvider);
    }


    @Override
    public UserPresenter get() {
        // Each provider's get() runs once per call. Whether the values are new or shared depends
        // on those providers.
        return newUserPresenter(userModel.get(),userRepository.get(),errorHandler.get(),application.get(),appManager.get(),imageLoader.get());
    }
}
