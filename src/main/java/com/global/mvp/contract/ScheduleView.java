package com.global.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ScheduleView extends IView {
    /**
     * Adds only the hosting Activity to what IView declares.
     */
    Activity getActivity();
}
