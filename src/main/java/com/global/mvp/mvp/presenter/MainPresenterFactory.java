package com.global.mvp.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.global.mvp.contract.SwitchRepository;
import com.global.mvp.contract.SwitchView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MainPresenter on every get(), using constructor arguments only, with no field
 * injection.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<SwitchRepository> mainModel;
  private final Provider<SwitchView> mainRepository;
  private final Provider<RxErrorHandler> errorHandler;

  public MainPresenterFactory(
      Provider<SwitchRepository> mainModelProvider,
      Provider<SwitchView> mainRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.mainModel = mainModelProvider;
    this.mainRepository = mainRepositoryProvider;
    this.errorHandler = errorHandlerProvider;
  }

  /**
   * Argument order matches MainPresenter's constructor and the order of the fields here.
   */
  public static MainPresenter newMainPresenter(SwitchRepository mainModel, SwitchView mainRepository, RxErrorHandler errorHandler) {
    return new MainPresenter(mainModel,mainRepository,errorHandler);
  }

  public static MainPresenterFactory create(
      Provider<SwitchRepository> mainModelProvider,
      Provider<SwitchView> mainRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainPresenterFactory(mainModelProvider, mainRepositoryProvider, errorHandlerProvider);
  }

  @Override
  public MainPresenter get() {
    // Each of the three providers is read once per call, in constructor order.
    return newMainPresenter(mainModel.get(), mainRepository.get(), errorHandler.get());
  }
}
