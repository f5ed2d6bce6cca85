/*
 * Sets ScheduleFragment's adapter and layout manager fields from outside the class; the adapter
 * setter accepts any RecyclerView.Adapter rather than one specific subclass.
 */
package com.global.mvp.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

public final class ScheduleFragmentInjector {

    public static void injectAdapter(ScheduleFragment fragment, RecyclerView.Adapter adapter) {
        fragment.adapter = adapter;
    }

    public static void injectLayoutManager(ScheduleFragment fragment, RecyclerView.LayoutManager layoutManager) {
        fragment.layoutManager = layoutManager;
    }
}
