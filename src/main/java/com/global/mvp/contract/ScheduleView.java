package com.global.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.d_2;

public interface ScheduleView extends d_2 {
    /**
     * Adds only the hosting Activity to what d_2 declares.
     */
    Activity getActivity();
}
