package com.global.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.d_2;

/**
 * Declares the same four members as ScheduleView2.
 */
public interface NewsView extends d_2 {
    void setRefreshing(boolean refreshing);

    void showLoading();

    void hideLoading();

    /**
     * Gives callers the hosting Activity when they need an Android context.
     */
    Activity getActivity();
}
