package com.global.mvp.mvp.presenter;

import a.b.b_2;

import android.app.Application;

import b.a.a_2;

import com.global.mvp.contract.UserRepository;
import com.global.mvp.contract.UserView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserPresenter from six provider values on every get(). Nothing is assigned after
 * construction.
 */
public final class UserPresenterFactory implements b_2<UserPresenter> {
    private final a_2<UserRepository> userModel;

    private final a_2<UserView> userRepository;

    private final a_2<RxErrorHandler> errorHandler;

    private final a_2<Application> application;

    private final a_2<c_2> appManager;

    private final a_2<f> imageLoader;

    public UserPresenterFactory(a_2<UserRepository> userModelProvider, a_2<UserView> userRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f> imageLoaderProvider) {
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
    public static UserPresenter newUserPresenter(UserRepository userModel, UserView userRepository, RxErrorHandler errorHandler, Application application, c_2 appManager, f imageLoader) {
        return new UserPresenter(userModel,userRepository,errorHandler,application,appManager,imageLoader);
    }

    /**
     * Forwards unchanged to the constructor, so keep both argument lists in the same order.
     */
    public static UserPresenterFactory create (a_2<UserRepository> userModelProvider, a_2<UserView> userRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f> imageLoaderProvider){
        return new UserPresenterFactory(userModelProvider,userRepositoryProvider,errorHandlerProvider,applicationProvider,appManagerProvider,imageLoaderProvider);
    }


    @Override
    public UserPresenter get() {
        // Each provider's get() runs once per call. Whether the values are new or shared depends
        // on those providers.
        return newUserPresenter(userModel.get(),userRepository.get(),errorHandler.get(),application.get(),appManager.get(),imageLoader.get());
    }
}
