package com.global.mvp.mvp.presenter;

import a.b.b_2;

import b.a.a_2;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.contract.NewsRepository;
import com.global.mvp.contract.NewsView;
import com.global.mvp.mvp.ui.adapter.AdvisoryAdapter;
import com.global.mvp.mvp.ui.adapter.NewsAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Three values go to the NewsPresenter constructor. Two lists and two adapters are assigned
 * afterwards in get().
 */
public final class NewsPresenterFactory implements b_2<NewsPresenter> {
  private final a_2<NewsRepository> newsModel;

  private final a_2<NewsView> newsRepository;

  private final a_2<RxErrorHandler> errorHandler;

  private final a_2<List<NewsBean>> newsList;

  private final a_2<List<AdvisoryListBean>> advisoryList;

  private final a_2<NewsAdapter> newsAdapter;

  private final a_2<AdvisoryAdapter> advisoryAdapter;

  public NewsPresenterFactory(
      a_2<NewsRepository> newsModelProvider,
      a_2<NewsView> newsRepositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<List<NewsBean>> newsListProvider,
      a_2<List<AdvisoryListBean>> advisoryListProvider,
      a_2<NewsAdapter> newsAdapterProvider,
      a_2<AdvisoryAdapter> advisoryAdapterProvider) {
    this.newsModel = newsModelProvider;
    this.newsRepository = newsRepositoryProvider;
    this.errorHandler = errorHandlerProvider;
    this.newsList = newsListProvider;
    this.advisoryList = advisoryListProvider;
    this.newsAdapter = newsAdapterProvider;
    this.advisoryAdapter = advisoryAdapterProvider;
  }

  /**
   * Only constructs. The lists and adapters stay unset until the four injectors run.
   */
  public static NewsPresenter newNewsPresenter(NewsRepository newsModel, NewsView newsRepository, RxErrorHandler errorHandler) {
    return new NewsPresenter(newsModel,newsRepository,errorHandler);
  }

  /**
   * Forwards unchanged to the constructor. The two List providers differ only by element type, so
   * keep their positions straight.
   */
  public static NewsPresenterFactory create(
      a_2<NewsRepository> newsModelProvider,
      a_2<NewsView> newsRepositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<List<NewsBean>> newsListProvider,
      a_2<List<AdvisoryListBean>> advisoryListProvider,
      a_2<NewsAdapter> newsAdapterProvider,
      a_2<AdvisoryAdapter> advisoryAdapterProvider) {
    return new NewsPresenterFactory(
        newsModelProvider,
        newsRepositoryProvider,
        errorHandlerProvider,
        newsListProvider,
        advisoryListProvider,
        newsAdapterProvider,
        advisoryAdapterProvider);
  }

  @Override
  public NewsPresenter get() {
    NewsPresenter instance = newNewsPresenter(newsModel.get(), newsRepository.get(), errorHandler.get());
    // All four assignments happen after construction, so NewsPresenter's constructor cannot use
    // these lists or adapters.
    NewsPresenterInjectors.injectNewsList(instance, newsList.get());
    NewsPresenterInjectors.injectAdvisoryList(instance, advisoryList.get());
    NewsPresenterInjectors.injectNewsAdapter(instance, newsAdapter.get());
    NewsPresenterInjectors.injectAdvisoryAdapter(instance, advisoryAdapter.get());
    return instance;
  }
}
