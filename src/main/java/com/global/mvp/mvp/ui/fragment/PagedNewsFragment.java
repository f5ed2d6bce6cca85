/*
 * Forwards every NewsView loading callback from the presenter to a single PagingHelper, so each
 * list keeps its paging state in one place. paging stays null until a subclass assigns it in
 * initData, so any callback that arrives before that throws NullPointerException. Messages are
 * shown as a snackbar.
 */
package com.global.mvp.mvp.ui.fragment;

import androidx.annotation.NonNull;

import com.global.mvp.app.util.PagingHelper;
import com.global.mvp.contract.NewsView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

/**
 * A paged article list of Home, News or Advisory: its PagingHelper, made in initData, follows the
 * presenter's loading callbacks.
 */
public abstract class PagedNewsFragment<P extends BasePresenter<?, ?>> extends BaseFragment<P> implements NewsView {
    /**
     * Package-private so that the subclasses in this package can assign it in initData.
     */
    PagingHelper paging;

    @Override
    public void setNoMoreData(boolean noMoreData) {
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
