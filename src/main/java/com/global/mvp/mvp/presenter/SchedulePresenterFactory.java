package com.global.mvp.mvp.presenter;

import a.b.b_2;

import androidx.recyclerview.widget.RecyclerView;

import b.a.a_2;

import com.global.mvp.app.entity.ScheduleBean;
import com.global.mvp.contract.ScheduleRepository;
import com.global.mvp.contract.ScheduleView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SchedulePresenter and injects its list and adapter.
 */
public final class SchedulePresenterFactory implements b_2<SchedulePresenter> {
  private final a_2<ScheduleRepository> scheduleServiceProvider;

  private final a_2<ScheduleView> scheduleViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<List<ScheduleBean>> scheduleListProvider;

  private final a_2<RecyclerView.Adapter> scheduleAdapterProvider;

  public SchedulePresenterFactory(
      a_2<ScheduleRepository> scheduleServiceProvider,
      a_2<ScheduleView> scheduleViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<List<ScheduleBean>> scheduleListProvider,
      a_2<RecyclerView.Adapter> scheduleAdapterProvider) {
    this.scheduleServiceProvider = scheduleServiceProvider;
    this.scheduleViewProvider = scheduleViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.scheduleListProvider = scheduleListProvider;
    this.scheduleAdapterProvider = scheduleAdapterProvider;
  }

  @Override
  public SchedulePresenter get() {
    SchedulePresenter instance =
        provideSchedulePresenter(
            scheduleServiceProvider.get(), scheduleViewProvider.get(), errorHandlerProvider.get());
    ScheduleInjectors.injectScheduleBeans(instance, scheduleListProvider.get());
    ScheduleInjectors.injectAdapter(instance, scheduleAdapterProvider.get());
    return instance;
  }

  public static SchedulePresenter provideSchedulePresenter(
      ScheduleRepository model, ScheduleView scheduleView, RxErrorHandler rxErrorHandler) {
    return new SchedulePresenter(model, scheduleView, rxErrorHandler);
  }

  public static SchedulePresenterFactory create(
      a_2<ScheduleRepository> scheduleServiceProvider,
      a_2<ScheduleView> scheduleViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<List<ScheduleBean>> scheduleListProvider,
      a_2<RecyclerView.Adapter> scheduleAdapterProvider) {
    return new SchedulePresenterFactory(
        scheduleServiceProvider,
        scheduleViewProvider,
        errorHandlerProvider,
        scheduleListProvider,
        scheduleAdapterProvider);
  }
}
