/*
 * Lists category 2 articles ten per page under a toolbar titled tab_bot3, with the back button
 * hidden. NewsComponent.injectNews supplies the presenter, layout manager and adapter, none of
 * which is assigned here. initData wires the list and row clicks, which open WebDetailsActivity
 * with the article's content and title. It then builds the PagingHelper, whose load callback calls
 * loadNews while PagedNewsFragment feeds it the presenter's loading callbacks.
 */
package com.global.mvp.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.global.mvp.app.util.PagingHelper;
import com.global.mvp.di.NewsComponent;
import com.global.mvp.mvp.presenter.NewsPresenter;
import com.global.mvp.mvp.ui.activity.WebDetailsActivity;
import com.global.mvp.mvp.ui.adapter.NewsAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;

/**
 * The articles of News's category, a page at a time.
 */
public class NewsFragment extends PagedNewsFragment<NewsPresenter> {
    /**
     * Sent with every page request; HomeFragment uses 1 with the same kind of loader.
     */
    private static final int CATEGORY = 2;
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.toolbar_back)
    RelativeLayout mRLBack;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView.LayoutManager layoutManager;
    NewsAdapter adapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        NewsComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .injectNews(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRLBack.setVisibility(View.GONE);
        mTitle.setText(R.string.tab_bot3);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, viewType, item, position) ->
                WebDetailsActivity.open(mContext, item.getPost_content(), item.getPost_title()));
        // Only the page and the refresh flag come from the helper; category and page size stay
        // fixed, and loadNews takes the flag before the page.
        paging = new PagingHelper(mRecyclerView, mSwipeRefreshLayout,
                (page, isRefresh) -> mPresenter.loadNews(CATEGORY, isRefresh, page, PAGE_SIZE));
    }
}
