/*
 * Static setters that put the layout manager and adapter into ServiceActivity's package-visible
 * fields, which initData then reads.
 */
package com.global.mvp.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.mvp.ui.adapter.ServiceAdapter;

/**
 * Field setters for ServiceActivity. Each stores the given reference as is, with no checks.
 */
public final class ServiceActivityInjector {

    public static void injectLayoutManager(ServiceActivity activity, RecyclerView.LayoutManager layoutManager) {
        activity.layoutManager = layoutManager;
    }

    public static void injectAdapter(ServiceActivity activity, ServiceAdapter adapter) {
        // Must run before initData attaches the adapter.
        activity.adapter = adapter;
    }
}
