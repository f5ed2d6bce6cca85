package com.global.mvp.mvp.presenter;

import a.b.b_2;

import b.a.a_2;

import com.global.mvp.contract.SwitchRepository;
import com.global.mvp.contract.SwitchView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MainPresenter on every get(), using constructor arguments only, with no field
 * injection.
 */
public final class MainPresenterFactory implements b_2<MainPresenter> {
  private final a_2<SwitchRepository> mainModel;
  private final a_2<SwitchView> mainRepository;
  private final a_2<RxErrorHandler> errorHandler;

  public MainPresenterFactory(
      a_2<SwitchRepository> mainModelProvider,
      a_2<SwitchView> mainRepositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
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
      a_2<SwitchRepository> mainModelProvider,
      a_2<SwitchView> mainRepositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    return new MainPresenterFactory(mainModelProvider, mainRepositoryProvider, errorHandlerProvider);
  }

  @Override
  public MainPresenter get() {
    // Each of the three providers is read once per call, in constructor order.
    return newMainPresenter(mainModel.get(), mainRepository.get(), errorHandler.get());
  }
}
