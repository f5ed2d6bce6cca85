/*
 * Shows the teams in a RecyclerView with pull-to-refresh, under a toolbar titled tab_bot5 with the
 * back button hidden. There is no paging: initData loads once, and each pull calls loadSchedule
 * again for the whole list. The presenter's showLoading and hideLoading drive the refresh spinner
 * directly. ScheduleComponent supplies the layout manager and adapter, as nothing here assigns
 * them.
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

import com.global.mvp.contract.ScheduleView;
import com.global.mvp.di.ScheduleComponent;
import com.global.mvp.mvp.presenter.SchedulePresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;

/**
 * The teams, four to a row; pull-to-refresh loads them again.
 */
public class ScheduleFragment extends BaseFragment<SchedulePresenter> implements ScheduleView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar_back)
    RelativeLayout mRLBack;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Raw RecyclerView.Adapter: the fragment never touches rows itself, so any injected adapter
     * fits.
     */
    RecyclerView.Adapter adapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ScheduleComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRLBack.setVisibility(View.GONE);
        mTitle.setText(R.string.tab_bot5);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Once showLoading turns the spinner on, only hideLoading turns it off, so the presenter
        // has to call hideLoading after success and after failure alike.
        mPresenter.loadSchedule();
    }

    @Override
    public void onRefresh() {
        // No page or category is passed; every refresh requests the full list.
        mPresenter.loadSchedule();
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
