/*
 * Supplies the service screen's parts: an empty service list, a ServiceAdapter over a given list,
 * and a linear layout manager built from a ScheduleView2's activity.
 */
package com.global.mvp.di.provider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.contract.ScheduleView2;
import com.global.mvp.mvp.ui.adapter.ServiceAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ServiceModule {
    static RecyclerView.LayoutManager provideLayoutManager(ScheduleView2 scheduleView) {
        // Vertical by default, giving one item per row, unlike the four-column grid in
        // ScheduleModule.
        return new LinearLayoutManager(scheduleView.getActivity());
    }

    static ServiceAdapter provideServiceAdapter(List<ServiceBean> list) {
        return new ServiceAdapter(list);
    }

    static List<ServiceBean> provideServiceList() {
        return new ArrayList<>();
    }
}
