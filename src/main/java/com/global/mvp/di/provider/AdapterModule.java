/*
 * Supplies the objects behind several list screens: empty backing lists for advisory, home slide
 * and news items, adapters built over such lists, and a vertical linear layout manager tied to the
 * news view's activity. Every method builds a new object on each call and keeps no state. The
 * factory classes in this package call these static methods and null-check what they return.
 */
package com.global.mvp.di.provider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.entity.HomeSlideBean;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.contract.NewsView;
import com.global.mvp.mvp.ui.adapter.AdvisoryAdapter;
import com.global.mvp.mvp.ui.adapter.HomeAdapter;
import com.global.mvp.mvp.ui.adapter.NewsAdapter;
import com.global.mvp.mvp.ui.adapter.SecondAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AdapterModule {

    /**
     * The activity is read from the view at call time, so the view must be able to return it
     * whenever the manager is requested.
     */
    static RecyclerView.LayoutManager provideLayoutManager(NewsView newsView) {
        return new LinearLayoutManager(newsView.getActivity());
    }

    static AdvisoryAdapter provideAdvisoryAdapter(List<AdvisoryListBean> list) {
        return new AdvisoryAdapter(list);
    }

    static List<AdvisoryListBean> provideAdvisoryList() {
        return new ArrayList<>();
    }

    /**
     * Unlike the other adapters here, the home adapter is built with no backing list.
     */
    static HomeAdapter provideHomeAdapter() {
        return new HomeAdapter();
    }

    static SecondAdapter provideSecondAdapter(List<AdvisoryListBean> list) {
        return new SecondAdapter(list);
    }

    //新闻资讯
    static NewsAdapter provideNewsAdapter(List<NewsBean> list) {
        return new NewsAdapter(list);
    }

    static List<HomeSlideBean> provideHomeSlideList() {
        return new ArrayList<>();
    }

    static List<NewsBean> provideNewsList() {
        return new ArrayList<>();
    }

}
