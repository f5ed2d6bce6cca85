/*
 * Builds ServicePresenter objects for Dagger from eight providers. get() resolves six of them,
 * namely the repository, the ScheduleView2 view, the error handler, the Application, the
 * ImageLoader and the AppManager, and passes them to the ServicePresenter constructor. It then
 * sets the service list and the adapter through ServicePresenterInjectors, list first. The
 * constructor therefore runs with both of those fields still unset.
 */
package com.global.mvp.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.contract.ScheduleView2;
import com.global.mvp.contract.ServiceRepository;
import com.global.mvp.mvp.ui.adapter.ServiceAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicePresenterFactory implements Factory<ServicePresenter> {
    private final Provider<ServiceRepository> serviceModel;

    private final Provider<ScheduleView2> serviceView;

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    private final Provider<List<ServiceBean>> serviceList;

    private final Provider<ServiceAdapter> serviceAdapter;

    /**
     * Stores the eight providers unresolved and unchecked; a null provider only fails when get()
     * calls it.
     */
    public ServicePresenterFactory(Provider<ServiceRepository> serviceModelProvider, Provider<ScheduleView2> serviceViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<ServiceBean>> serviceListProvider, Provider<ServiceAdapter> serviceAdapterProvider) {
        this.serviceModel = serviceModelProvider;
        this.serviceView = serviceViewProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
        this.serviceList = serviceListProvider;
        this.serviceAdapter = serviceAdapterProvider;
    }

    /**
     * Covers just the six constructor dependencies; a presenter built here has no service list or
     * adapter until ServicePresenterInjectors sets them.
     */
    public static ServicePresenter newServicePresenter(ServiceRepository serviceModel, ScheduleView2 serviceView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        return new ServicePresenter(serviceModel,serviceView,errorHandler,application,imageLoader,appManager);
    }

    /**
     * Equivalent to the public constructor with the same eight providers in the same order.
     */
    public static ServicePresenterFactory create (Provider<ServiceRepository> serviceModelProvider, Provider<ScheduleView2> serviceViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<ServiceBean>> serviceListProvider, Provider<ServiceAdapter> serviceAdapterProvider){
        return new ServicePresenterFactory(serviceModelProvider,serviceViewProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider,serviceListProvider,serviceAdapterProvider);
    }

    @Override
    public ServicePresenter get() {
        // Each call creates a new ServicePresenter; the six providers are resolved left to right
        // before the constructor runs.
        ServicePresenter servicePresenter = newServicePresenter(serviceModel.get(), serviceView.get(), errorHandler.get(), application.get(), imageLoader.get(), appManager.get());
        // The list is set before the adapter; each injector writes only its own field, so this
        // order does not change the result.
        ServicePresenterInjectors.injectServiceList(servicePresenter, serviceList.get());
        ServicePresenterInjectors.injectAdapter(servicePresenter, serviceAdapter.get());
        return servicePresenter;
    }
}
