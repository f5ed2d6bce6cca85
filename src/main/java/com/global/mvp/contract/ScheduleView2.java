package com.global.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.d_2;

/**
 * Declares the same members as NewsView, plus everything in d_2.
 */
public interface ScheduleView2 extends d_2 {
    void setRefreshing(boolean refreshing);

    void showLoading();

    void hideLoading();

    Activity getActivity();
}
