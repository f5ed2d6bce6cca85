/*
 * Builds NewsPresenter objects for Dagger in two stages. get() first constructs the presenter from
 * the repository, view and error handler providers. It then fills four more fields through
 * NewsPresenterInjectors: the news list, the advisory list, the news adapter and the advisory
 * adapter, in that order. The presenter's constructor therefore runs before any list or adapter is
 * set and cannot use them. Seven providers are held, but only three reach the constructor.
 */
package com.global.mvp.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.contract.NewsRepository;
import com.global.mvp.contract.NewsView;
import com.global.mvp.mvp.ui.adapter.AdvisoryAdapter;
import com.global.mvp.mvp.ui.adapter.NewsAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsPresenterFactory implements Factory<NewsPresenter> {
  private final Provider<NewsRepository> newsModel;

  private final Provider<NewsView> newsView;

  private final Provider<RxErrorHandler> errorHandler;

  /**
   * Resolved only after construction, in get(); whether the returned list is the same object an
   * adapter also holds depends on how this provider is bound.
   */
  private final Provider<List<NewsBean>> newsList;

  private final Provider<List<AdvisoryListBean>> advisoryList;

  private final Provider<NewsAdapter> newsAdapter;

  private final Provider<AdvisoryAdapter> advisoryAdapter;

  public NewsPresenterFactory(
      Provider<NewsRepository> newsModelProvider,
      Provider<NewsView> newsViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<NewsBean>> newsListProvider,
      Provider<List<AdvisoryListBean>> advisoryListProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<AdvisoryAdapter> advisoryAdapterProvider) {
    this.newsModel = newsModelProvider;
    this.newsView = newsViewProvider;
    this.errorHandler = errorHandlerProvider;
    this.newsList = newsListProvider;
    this.advisoryList = advisoryListProvider;
    this.newsAdapter = newsAdapterProvider;
    this.advisoryAdapter = advisoryAdapterProvider;
  }

  /**
   * Takes only the three constructor dependencies; a presenter built here has its list and adapter
   * fields unset until NewsPresenterInjectors fills them.
   */
  public static NewsPresenter newNewsPresenter(NewsRepository newsModel, NewsView newsView, RxErrorHandler errorHandler) {
    return new NewsPresenter(newsModel,newsView,errorHandler);
  }

  public static NewsPresenterFactory create(
      Provider<NewsRepository> newsModelProvider,
      Provider<NewsView> newsViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<NewsBean>> newsListProvider,
      Provider<List<AdvisoryListBean>> advisoryListProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<AdvisoryAdapter> advisoryAdapterProvider) {
    return new NewsPresenterFactory(
        newsModelProvider,
        newsViewProvider,
        errorHandlerProvider,
        newsListProvider,
        advisoryListProvider,
        newsAdapterProvider,
        advisoryAdapterProvider);
  }

  @Override
  public NewsPresenter get() {
    // Constructor dependencies resolve first; the four remaining providers are asked only after
    // the presenter exists.
    NewsPresenter instance = newNewsPresenter(newsModel.get(), newsView.get(), errorHandler.get());
    NewsPresenterInjectors.injectNewsList(instance, newsList.get());
    NewsPresenterInjectors.injectAdvisoryList(instance, advisoryList.get());
    NewsPresenterInjectors.injectNewsAdapter(instance, newsAdapter.get());
    NewsPresenterInjectors.injectAdvisoryAdapter(instance, advisoryAdapter.get());
    return instance;
  }
}
