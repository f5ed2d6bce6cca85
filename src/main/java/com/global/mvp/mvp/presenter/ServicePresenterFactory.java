package com.global.mvp.mvp.presenter;

import a.b.b_2;

import android.app.Application;

import b.a.a_2;

import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.contract.ScheduleView2;
import com.global.mvp.contract.ServiceRepository;
import com.global.mvp.mvp.ui.adapter.ServiceAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ServicePresenter on each get(): six values go to the constructor, and the list and
 * adapter are assigned afterwards.
 */
public final class ServicePresenterFactory implements b_2<ServicePresenter> {
    private final a_2<ServiceRepository> serviceModel;

    private final a_2<ScheduleView2> serviceRepository;

    private final a_2<RxErrorHandler> errorHandler;

    private final a_2<Application> application;

    private final a_2<c_2> appManager;

    private final a_2<f> imageLoader;

    private final a_2<List<ServiceBean>> serviceList;

    private final a_2<ServiceAdapter> serviceAdapter;

    public ServicePresenterFactory(a_2<ServiceRepository> serviceModelProvider, a_2<ScheduleView2> serviceRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f> imageLoaderProvider, a_2<List<ServiceBean>> serviceListProvider, a_2<ServiceAdapter> serviceAdapterProvider) {
        this.serviceModel = serviceModelProvider;
        this.serviceRepository = serviceRepositoryProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.appManager = appManagerProvider;
        this.imageLoader = imageLoaderProvider;
        this.serviceList = serviceListProvider;
        this.serviceAdapter = serviceAdapterProvider;
    }

    /**
     * Only constructs. A presenter made here has no serviceList or serviceAdapter set until the
     * injectors run on it.
     */
    public static ServicePresenter newServicePresenter(ServiceRepository serviceModel, ScheduleView2 serviceRepository, RxErrorHandler errorHandler, Application application, c_2 appManager, f imageLoader) {
        return new ServicePresenter(serviceModel,serviceRepository,errorHandler,application,appManager,imageLoader);
    }

    /**
     * Forwards to the constructor unchanged, so both argument lists must keep the same order.
     */
    public static ServicePresenterFactory create (a_2<ServiceRepository> serviceModelProvider, a_2<ScheduleView2> serviceRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f> imageLoaderProvider, a_2<List<ServiceBean>> serviceListProvider, a_2<ServiceAdapter> serviceAdapterProvider){
        return new ServicePresenterFactory(serviceModelProvider,serviceRepositoryProvider,errorHandlerProvider,applicationProvider,appManagerProvider,imageLoaderProvider,serviceListProvider,serviceAdapterProvider);
    }

    @Override
    public ServicePresenter get() {
        // Each provider's get() runs once per call, in the order of the constructor arguments.
        ServicePresenter servicePresenter = newServicePresenter(serviceModel.get(), serviceRepository.get(), errorHandler.get(), application.get(), appManager.get(), imageLoader.get());
        // Runs after construction, so ServicePresenter's constructor cannot use serviceList or
        // serviceAdapter.
        ServicePresenterInjectors.injectServiceList(servicePresenter, serviceList.get());
        ServicePresenterInjectors.injectAdapter(servicePresenter, serviceAdapter.get());
        return servicePresenter;
    }
}
