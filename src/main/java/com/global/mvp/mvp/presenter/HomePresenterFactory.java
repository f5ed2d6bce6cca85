package com.global.mvp.mvp.presenter;

import a.b.b_2;

import b.a.a_2;

import com.global.mvp.contract.NewsRepository;
import com.global.mvp.contract.NewsView;
import com.global.mvp.mvp.ui.adapter.HomeAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The adapter is not a constructor argument. get() sets it on the presenter after construction.
 */
public final class HomePresenterFactory implements b_2<HomePresenter> {
  private final a_2<NewsRepository> homeModel;
  private final a_2<NewsView> homeRepository;
  private final a_2<RxErrorHandler> errorHandler;
  private final a_2<HomeAdapter> homeAdapter;

  public HomePresenterFactory(
      a_2<NewsRepository> homeModelProvider,
      a_2<NewsView> homeRepositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<HomeAdapter> homeAdapterProvider) {
    this.homeModel = homeModelProvider;
    this.homeRepository = homeRepositoryProvider;
    this.errorHandler = errorHandlerProvider;
    this.homeAdapter = homeAdapterProvider;
  }

  /**
   * Returns a presenter whose adapter field this factory has not yet set.
   */
  public static HomePresenter newHomePresenter(NewsRepository homeModel, NewsView homeRepository, RxErrorHandler errorHandler) {
    return new HomePresenter(homeModel,homeRepository,errorHandler);
  }

  public static HomePresenterFactory create(
      a_2<NewsRepository> homeModelProvider,
      a_2<NewsView> homeRepositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<HomeAdapter> homeAdapterProvider) {
    return new HomePresenterFactory(
        homeModelProvider,
        homeRepositoryProvider,
        errorHandlerProvider,
        homeAdapterProvider);
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance = newHomePresenter(homeModel.get(), homeRepository.get(), errorHandler.get());
    // Runs after the constructor, so HomePresenter's constructor cannot use the adapter.
    HomePresenterInjectors.injectAdapter(instance, homeAdapter.get());
    return instance;
  }
}
