package com.jess.arms.mvp;

import androidx.annotation.NonNull;

/**
 * Stand-in for MVPArms' view interface (the library is not served). The loading hooks do nothing
 * unless a view overrides them.
 */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    /**
     * MVPArms' IView has none of these four hooks.
     */
    default void startLoadMore() {
    }

    default void finishLoadMore() {
    }

    default void showRefreshing() {
    }

    default void hideRefreshing() {
    }
}
