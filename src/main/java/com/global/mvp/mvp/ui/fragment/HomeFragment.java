/*
 * Shows three local drawable slides in an XBanner above a RecyclerView of category 1 articles,
 * fetched ten at a time. The presenter, adapter, layout manager and slides list come from
 * NewsComponent.injectHome, since none of them is assigned in this class. initData fills the
 * banner, wires the list and row clicks (which open WebDetailsActivity), and lastly builds the
 * PagingHelper. Its callback calls loadHomeData, and the NewsView callbacks inherited from
 * PagedNewsFragment drive it.
 */
package com.global.mvp.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.global.mvp.app.entity.HomeSlideBean;
import com.global.mvp.app.util.PagingHelper;
import com.global.mvp.di.NewsComponent;
import com.global.mvp.mvp.presenter.HomePresenter;
import com.global.mvp.mvp.ui.activity.WebDetailsActivity;
import com.global.mvp.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

/**
 * The banner of slides over the articles of Home's category, a page at a time.
 */
public class HomeFragment extends PagedNewsFragment<HomePresenter> {
    /**
     * Fixed category sent with every page request; NewsFragment sends 2 to the same kind of
     * loader.
     */
    private static final int CATEGORY = 1;
    /**
     * Items per page; HomeTest expects the first page to fill exactly ten rows.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.banner)
    XBanner mBanner;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView.LayoutManager layoutManager;
    HomeAdapter adapter;
    /**
     * Injected, not created here. initData clears it before adding, so the banner gets exactly
     * three slides even if initData runs again on the same list.
     */
    List<HomeSlideBean> slides;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        NewsComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .injectHome(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        slides.clear();
        slides.add(new HomeSlideBean(R.drawable.banner_slide1));
        slides.add(new HomeSlideBean(R.drawable.banner_slide2));
        slides.add(new HomeSlideBean(R.drawable.banner_slide3));
        mBanner.setBannerData(slides);

        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, viewType, item, position) ->
                WebDetailsActivity.open(mContext, item.getPost_content(), item.getPost_title()));
        // loadHomeData takes the refresh flag before the page, the reverse of the callback's
        // (page, isRefresh) order.
        paging = new PagingHelper(mRecyclerView, mSwipeRefreshLayout,
                (page, isRefresh) -> mPresenter.loadHomeData(CATEGORY, isRefresh, page, PAGE_SIZE));
    }
}
