/*
 * A Dagger Factory that builds a SchedulePresenter from five providers. Three of the providers
 * feed the constructor. The other two supply a list and an adapter, which are passed to
 * ScheduleInjectors together with the new instance. Each get call builds a new presenter and draws
 * a fresh value from every provider. create is only a static shortcut to the constructor.
 */
package com.global.mvp.mvp.presenter;

import dagger.internal.Factory;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import com.global.mvp.app.entity.ScheduleBean;
import com.global.mvp.contract.ScheduleRepository;
import com.global.mvp.contract.ScheduleView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SchedulePresenter and injects its list and adapter.
 */
public final class SchedulePresenterFactory implements Factory<SchedulePresenter> {
  /**
   * Despite its name, this supplies the ScheduleRepository used as the presenter's model.
   */
  private final Provider<ScheduleRepository> scheduleServiceProvider;

  private final Provider<ScheduleView> scheduleViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the list that gets handed to ScheduleInjectors; the presenter fills it in
   * loadSchedule.
   */
  private final Provider<List<ScheduleBean>> scheduleListProvider;

  private final Provider<RecyclerView.Adapter> scheduleAdapterProvider;

  public SchedulePresenterFactory(
      Provider<ScheduleRepository> scheduleServiceProvider,
      Provider<ScheduleView> scheduleViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<ScheduleBean>> scheduleListProvider,
      Provider<RecyclerView.Adapter> scheduleAdapterProvider) {
    this.scheduleServiceProvider = scheduleServiceProvider;
    this.scheduleViewProvider = scheduleViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.scheduleListProvider = scheduleListProvider;
    this.scheduleAdapterProvider = scheduleAdapterProvider;
  }

  @Override
  public SchedulePresenter get() {
    // The presenter is constructed first, then the list and then the adapter are passed to
    // ScheduleInjectors, so the instance exists before either call.
    SchedulePresenter instance =
        provideSchedulePresenter(
            scheduleServiceProvider.get(), scheduleViewProvider.get(), errorHandlerProvider.get());
    ScheduleInjectors.injectScheduleBeans(instance, scheduleListProvider.get());
    ScheduleInjectors.injectAdapter(instance, scheduleAdapterProvider.get());
    return instance;
  }

  /**
   * Builds a presenter from the model, view and handler only, without the ScheduleInjectors calls
   * that get makes.
   */
  public static SchedulePresenter provideSchedulePresenter(
      ScheduleRepository model, ScheduleView scheduleView, RxErrorHandler rxErrorHandler) {
    return new SchedulePresenter(model, scheduleView, rxErrorHandler);
  }

  /**
   * Only wraps the constructor, with the providers in the same order.
   */
  public static SchedulePresenterFactory create(
      Provider<ScheduleRepository> scheduleServiceProvider,
      Provider<ScheduleView> scheduleViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<ScheduleBean>> scheduleListProvider,
      Provider<RecyclerView.Adapter> scheduleAdapterProvider) {
    return new SchedulePresenterFactory(
        scheduleServiceProvider,
        scheduleViewProvider,
        errorHandlerProvider,
        scheduleListProvider,
        scheduleAdapterProvider);
  }
}
