/*
 * Field setters that NewsPresenterFactory calls after building a NewsPresenter; each one writes a
 * single field directly and replaces whatever it held, so calling one again swaps the list or
 * adapter the presenter uses.
 */
package com.global.mvp.mvp.presenter;

import com.global.mvp.mvp.ui.adapter.AdvisoryAdapter;
import com.global.mvp.mvp.ui.adapter.NewsAdapter;

public final class NewsPresenterInjectors {
  public static void injectAdvisoryAdapter(NewsPresenter instance, AdvisoryAdapter advisoryAdapter) {
    instance.advisoryAdapter = advisoryAdapter;
  }

  public static void injectNewsAdapter(NewsPresenter instance, NewsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  public static void injectAdvisoryList(NewsPresenter instance, java.util.List<com.global.mvp.app.entity.AdvisoryListBean> advisoryList) {
    instance.advisoryList = advisoryList;
  }

  public static void injectNewsList(NewsPresenter instance, java.util.List<com.global.mvp.app.entity.NewsBean> newsList) {
    instance.newsList = newsList;
  }
}
