/*
 * Sets a SchedulePresenter's adapter and schedule list after construction by writing its fields
 * directly.
 */
package com.global.mvp.mvp.presenter;

import androidx.recyclerview.widget.RecyclerView;

public final class ScheduleInjectors {
    /**
     * Accepts any RecyclerView.Adapter, not a specific adapter subclass.
     */
    public static void injectAdapter(SchedulePresenter instance, RecyclerView.Adapter adapter) {
        instance.scheduleAdapter = adapter;
    }

    public static void injectScheduleBeans(SchedulePresenter instance, java.util.List<com.global.mvp.app.entity.ScheduleBean> scheduleList) {
        instance.scheduleList = scheduleList;
    }
}
