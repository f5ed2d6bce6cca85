/*
 * Supplies the schedule screen's parts: an empty list, a ScheduleAdapter over a given list, and a
 * grid layout manager. The matching factories in this package call these methods and null-check
 * the results.
 */
package com.global.mvp.di.provider;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.ScheduleBean;
import com.global.mvp.contract.ScheduleView;
import com.global.mvp.mvp.ui.adapter.ScheduleAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ScheduleModule {
    static RecyclerView.Adapter provideScheduleAdapter(List<ScheduleBean> list) {
        return new ScheduleAdapter(list);
    }

    static RecyclerView.LayoutManager provideLayoutManager(ScheduleView scheduleView) {
        // The span count of 4 sets four columns in a vertical grid, so 10 items fill rows of 4, 4
        // and 2.
        return new GridLayoutManager(scheduleView.getActivity(), 4);
    }

    static List<ScheduleBean> provideScheduleList() {
        return new ArrayList<>();
    }
}
