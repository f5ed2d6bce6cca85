/*
 * Builds HomePresenter objects for Dagger. get() resolves the repository, view and error handler
 * providers, hands them to the constructor through newHomePresenter, and then sets the adapter
 * field through HomePresenterInjectors. Because the adapter arrives after construction, the
 * presenter's constructor sees it unset.
 */
package com.global.mvp.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.global.mvp.contract.NewsRepository;
import com.global.mvp.contract.NewsView;
import com.global.mvp.mvp.ui.adapter.HomeAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<NewsRepository> homeModel;
  private final Provider<NewsView> homeView;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<HomeAdapter> homeAdapter;

  /**
   * Only stores the four providers; none is resolved or checked for null here, so a null provider
   * fails with a NullPointerException at the first get().
   */
  public HomePresenterFactory(
      Provider<NewsRepository> homeModelProvider,
      Provider<NewsView> homeViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<HomeAdapter> homeAdapterProvider) {
    this.homeModel = homeModelProvider;
    this.homeView = homeViewProvider;
    this.errorHandler = errorHandlerProvider;
    this.homeAdapter = homeAdapterProvider;
  }

  public static HomePresenter newHomePresenter(NewsRepository homeModel, NewsView homeView, RxErrorHandler errorHandler) {
    return new HomePresenter(homeModel,homeView,errorHandler);
  }

  public static HomePresenterFactory create(
      Provider<NewsRepository> homeModelProvider,
      Provider<NewsView> homeViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<HomeAdapter> homeAdapterProvider) {
    return new HomePresenterFactory(
        homeModelProvider,
        homeViewProvider,
        errorHandlerProvider,
        homeAdapterProvider);
  }

  /**
   * Every call constructs a new presenter with new; whether the dependencies are shared depends on
   * what each provider returns.
   */
  @Override
  public HomePresenter get() {
    HomePresenter instance = newHomePresenter(homeModel.get(), homeView.get(), errorHandler.get());
    HomePresenterInjectors.injectAdapter(instance, homeAdapter.get());
    return instance;
  }
}
