/*
 * Adds paging and loading callbacks to IView, plus access to the hosting Activity.
 */
package com.global.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface NewsView extends IView {
    void setNoMoreData(boolean noMoreData);

    void showLoading();

    void hideLoading();

    Activity getActivity();
}
