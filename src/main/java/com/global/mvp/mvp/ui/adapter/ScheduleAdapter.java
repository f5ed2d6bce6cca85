/*
 * Binds a list of ScheduleBean to rows inflated from item_schedule, each filled by a
 * ScheduleItemHolder. The list handed to the constructor is kept by DefaultAdapter.
 */
package com.global.mvp.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.global.mvp.app.entity.ScheduleBean;
import com.global.mvp.mvp.ui.holder.ScheduleItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.mvp.ob.global.store.app.R;

import java.util.List;

/**
 * Team cells: icon and name.
 */
public class ScheduleAdapter extends DefaultAdapter<ScheduleBean> {

    public ScheduleAdapter(List<ScheduleBean> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<ScheduleBean> getHolder(@NonNull View v, int viewType) {
        // viewType is ignored, so every row gets this holder and the layout below, and the
        // holder's bound ids must exist in item_schedule.
        return new ScheduleItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_schedule;
    }
}
