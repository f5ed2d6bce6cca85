/*
 * Builds MainPresenter objects for Dagger from three providers: a SwitchRepository, a SwitchView
 * and an RxErrorHandler. create() and the constructor only store the providers; get() resolves all
 * three and passes them straight to the MainPresenter constructor, with no fields set afterward.
 */
package com.global.mvp.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.global.mvp.contract.SwitchRepository;
import com.global.mvp.contract.SwitchView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<SwitchRepository> mainModel;
  private final Provider<SwitchView> mainView;
  private final Provider<RxErrorHandler> errorHandler;

  public MainPresenterFactory(
      Provider<SwitchRepository> mainModelProvider,
      Provider<SwitchView> mainViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.mainModel = mainModelProvider;
    this.mainView = mainViewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  /**
   * Lets code that already has the three dependencies build a presenter without going through
   * providers.
   */
  public static MainPresenter newMainPresenter(SwitchRepository mainModel, SwitchView mainView, RxErrorHandler errorHandler) {
    return new MainPresenter(mainModel,mainView,errorHandler);
  }

  public static MainPresenterFactory create(
      Provider<SwitchRepository> mainModelProvider,
      Provider<SwitchView> mainViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainPresenterFactory(mainModelProvider, mainViewProvider, errorHandlerProvider);
  }

  /**
   * Each call builds a new MainPresenter; providers are resolved in the order model, view, error
   * handler.
   */
  @Override
  public MainPresenter get() {
    return newMainPresenter(mainModel.get(), mainView.get(), errorHandler.get());
  }
}
