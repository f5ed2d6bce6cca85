/*
 * Paged list screen: an injected layout manager and adapter fill the recycler view. A PagingHelper
 * drives ServicePresenter.loadServices for page 1 on start or refresh and for later pages at the
 * end of the list. The presenter's ScheduleView2 callbacks for loading, load-more and end of data
 * pass straight to that helper, and tapping an entry opens its content in WebDetailsActivity.
 */
package com.global.mvp.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.global.mvp.app.util.PagingHelper;
import com.global.mvp.contract.ScheduleView2;
import com.global.mvp.di.DaggerServiceComponent;
import com.global.mvp.mvp.presenter.ServicePresenter;
import com.global.mvp.mvp.ui.adapter.ServiceAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;

/**
 * Customer service: the portal's service entries, a page at a time.
 */
public class ServiceActivity extends BaseActivity<ServicePresenter> implements ScheduleView2 {
    @BindView(R.id.toolbar_back)
    RelativeLayout mRLBack;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Both are set through ServiceActivityInjector and must be present before initData, which uses
     * them.
     */
    RecyclerView.LayoutManager layoutManager;
    ServiceAdapter adapter;

    private PagingHelper paging;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerServiceComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Reuses the news list layout, which must hold the toolbar, refresh layout and list that
        // this screen binds.
        return R.layout.fragment_news;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRLBack.setOnClickListener(v -> finish());
        mTitle.setText(R.string.customer_service);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Entries with empty content open nothing, because WebDetailsActivity.open drops them.
        adapter.setOnItemClickListener((v, viewType, item, position) ->
                WebDetailsActivity.open(this, item.getPost_content(), item.getPost_title()));
        // Created last: its constructor asks for page 1 at once, so the adapter must already be
        // attached.
        paging = new PagingHelper(mRecyclerView, mSwipeRefreshLayout, (page, isRefresh) -> mPresenter.loadServices(page, isRefresh));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        // These forwarding calls need paging, so they rely on initData having run first.
        paging.setNoMoreData(noMoreData);
    }

    @Override
    public void showLoading() {
        paging.showLoading();
    }

    @Override
    public void hideLoading() {
        paging.hideLoading();
    }

    @Override
    public void startLoadMore() {
        paging.startLoadMore();
    }

    @Override
    public void finishLoadMore() {
        paging.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
