package com.global.mvp.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.global.mvp.contract.MineRepository;
import com.global.mvp.contract.MineView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MinePresenter on every get(), using constructor arguments only, with no field
 * injection.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final Provider<MineRepository> mineModel;
  private final Provider<MineView> mineRepository;
  private final Provider<RxErrorHandler> errorHandler;

  public MinePresenterFactory(
      Provider<MineRepository> mineModelProvider,
      Provider<MineView> mineRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.mineModel = mineModelProvider;
    this.mineRepository = mineRepositoryProvider;
    this.errorHandler = errorHandlerProvider;
  }

  /**
   * Argument order matches MinePresenter's constructor and the order of the fields here.
   */
  public static MinePresenter newMinePresenter(MineRepository mineModel, MineView mineRepository, RxErrorHandler errorHandler) {
    return new MinePresenter(mineModel,mineRepository,errorHandler);
  }

  public static MinePresenterFactory create(
      Provider<MineRepository> mineModelProvider,
      Provider<MineView> mineRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MinePresenterFactory(mineModelProvider, mineRepositoryProvider, errorHandlerProvider);
  }

  @Override
  public MinePresenter get() {
    // Each of the three providers is read once per call, in constructor order.
    return newMinePresenter(mineModel.get(), mineRepository.get(), errorHandler.get());
  }
}
