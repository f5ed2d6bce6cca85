/*
 * Writes the service adapter and the service list into an already built ServicePresenter; each
 * method sets one field directly and replaces any earlier value.
 */
package com.global.mvp.mvp.presenter;

import com.global.mvp.mvp.ui.adapter.ServiceAdapter;

public final class ServicePresenterInjectors {
    public static void injectAdapter(ServicePresenter instance, ServiceAdapter serviceAdapter) {
        instance.serviceAdapter = serviceAdapter;
    }

    public static void injectServiceList(ServicePresenter instance, java.util.List<com.global.mvp.app.entity.ServiceBean> serviceList) {
        instance.serviceList = serviceList;
    }
}
