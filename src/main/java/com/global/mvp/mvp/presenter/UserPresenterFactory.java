/*
 * Builds UserPresenter objects for Dagger from six providers. get() resolves the repository, view,
 * error handler, Application, ImageLoader and AppManager and passes them, in that order, to the
 * UserPresenter constructor. No fields are set afterward, so everything the presenter receives
 * from here arrives through the constructor.
 */
package com.global.mvp.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.global.mvp.contract.UserRepository;
import com.global.mvp.contract.UserView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterFactory implements Factory<UserPresenter> {
    private final Provider<UserRepository> userModel;

    private final Provider<UserView> userView;

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    /**
     * Stores each provider unresolved and without a null check; a null provider fails only when
     * get() runs.
     */
    public UserPresenterFactory(Provider<UserRepository> userModelProvider, Provider<UserView> userViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.userModel = userModelProvider;
        this.userView = userViewProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    /**
     * Builds a presenter from already resolved dependencies, in the same argument order the
     * constructor expects.
     */
    public static UserPresenter newUserPresenter(UserRepository userModel, UserView userView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        return new UserPresenter(userModel,userView,errorHandler,application,imageLoader,appManager);
    }

    public static UserPresenterFactory create (Provider<UserRepository> userModelProvider, Provider<UserView> userViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider){
        return new UserPresenterFactory(userModelProvider,userViewProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
    }


    /**
     * Every call constructs a new UserPresenter; whether the Application, ImageLoader or
     * AppManager are shared between presenters depends on what their providers return.
     */
    @Override
    public UserPresenter get() {
        return newUserPresenter(userModel.get(),userView.get(),errorHandler.get(),application.get(),imageLoader.get(),appManager.get());
    }
}
