package com.global.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Declares the same members as NewsView, plus everything in IView.
 */
public interface ScheduleView2 extends IView {
    void setNoMoreData(boolean noMoreData);

    void showLoading();

    void hideLoading();

    Activity getActivity();
}
