package com.global.mvp.mvp.presenter;

import a.b.b_2;

import b.a.a_2;

import com.global.mvp.contract.MineRepository;
import com.global.mvp.contract.MineView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MinePresenter on every get(), using constructor arguments only, with no field
 * injection.
 */
public final class MinePresenterFactory implements b_2<MinePresenter> {
  private final a_2<MineRepository> mineModel;
  private final a_2<MineView> mineRepository;
  private final a_2<RxErrorHandler> errorHandler;

  public MinePresenterFactory(
      a_2<MineRepository> mineModelProvider,
      a_2<MineView> mineRepositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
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
      a_2<MineRepository> mineModelProvider,
      a_2<MineView> mineRepositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    return new MinePresenterFactory(mineModelProvider, mineRepositoryProvider, errorHandlerProvider);
  }

  @Override
  public MinePresenter get() {
    // Each of the three providers is read once per call, in constructor order.
    return newMinePresenter(mineModel.get(), mineRepository.get(), errorHandler.get());
  }
}
