/*
 * Lists articles in a vertical RecyclerView under a toolbar titled tab_bot4, with the back button
 * hidden. NewsComponent.injectAdvisory supplies the presenter and the adapter, because neither is
 * assigned in this class. initData wires the list and row clicks, then builds the PagingHelper.
 * That helper's load callback calls loadAdvisory, and PagedNewsFragment forwards the presenter's
 * loading callbacks to it.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.global.mvp.app.util.PagingHelper;
import com.global.mvp.di.NewsComponent;
import com.global.mvp.mvp.presenter.NewsPresenter;
import com.global.mvp.mvp.ui.activity.WebDetailsActivity;
import com.global.mvp.mvp.ui.adapter.AdvisoryAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;

/**
 * Every article with its photos, a page at a time.
 */
public class AdvisoryFragment extends PagedNewsFragment<NewsPresenter> {
    @BindView(R.id.toolbar_back)
    RelativeLayout mRLBack;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Never assigned here; it is set by the injection, and initData dereferences it.
     */
    AdvisoryAdapter adapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        NewsComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .injectAdvisory(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRLBack.setVisibility(View.GONE);
        mTitle.setText(R.string.tab_bot4);
        // Unlike NewsFragment and HomeFragment, this fragment creates the layout manager here
        // instead of having it injected.
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, viewType, item, position) ->
                WebDetailsActivity.open(mContext, item.getPost_content(), item.getPost_title()));
        // paging must be set before the presenter calls back, since every NewsView callback in
        // PagedNewsFragment dereferences it. loadAdvisory takes only the page and the refresh
        // flag, with no category or page size.
        paging = new PagingHelper(mRecyclerView, mSwipeRefreshLayout,
                (page, isRefresh) -> mPresenter.loadAdvisory(page, isRefresh));
    }
}
