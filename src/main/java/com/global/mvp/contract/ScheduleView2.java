package com.global.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Declares the same members as NewsView, plus everything in IView.
 */
public interface ScheduleView2 extends IView {
    void setRefreshing(boolean refreshing);

    void showLoading();

    void hideLoading();

    Activity getActivity();
}
