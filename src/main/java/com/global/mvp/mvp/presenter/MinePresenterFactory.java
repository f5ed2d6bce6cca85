/*
 * Builds MinePresenter objects for Dagger from a MineRepository, a MineView and an RxErrorHandler
 * provider. The constructor and create() store the providers unresolved; get() resolves them and
 * hands them to the MinePresenter constructor, and nothing is injected afterward.
 */
package com.global.mvp.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.global.mvp.contract.MineRepository;
import com.global.mvp.contract.MineView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final Provider<MineRepository> mineModel;
  private final Provider<MineView> mineView;
  private final Provider<RxErrorHandler> errorHandler;

  /**
   * No null checks: a null provider surfaces as a NullPointerException only when get() runs.
   */
  public MinePresenterFactory(
      Provider<MineRepository> mineModelProvider,
      Provider<MineView> mineViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.mineModel = mineModelProvider;
    this.mineView = mineViewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static MinePresenter newMinePresenter(MineRepository mineModel, MineView mineView, RxErrorHandler errorHandler) {
    return new MinePresenter(mineModel,mineView,errorHandler);
  }

  public static MinePresenterFactory create(
      Provider<MineRepository> mineModelProvider,
      Provider<MineView> mineViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MinePresenterFactory(mineModelProvider, mineViewProvider, errorHandlerProvider);
  }

  /**
   * Returns a new presenter on every call, resolving the providers in constructor-argument order.
   */
  @Override
  public MinePresenter get() {
    return newMinePresenter(mineModel.get(), mineView.get(), errorHandler.get());
  }
}
