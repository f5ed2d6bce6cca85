/*
 * Static setters that write a layout manager, an adapter and a slide list straight into
 * HomeFragment's package-visible fields. Each call overwrites the field without any check, so
 * passing null clears it, and the three may be called in any order.
 */
package com.global.mvp.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.HomeSlideBean;
import com.global.mvp.mvp.ui.adapter.HomeAdapter;

import java.util.List;

public final class HomeFragmentInjector {

    public static void injectLayoutManager(HomeFragment fragment, RecyclerView.LayoutManager layoutManager) {
        fragment.layoutManager = layoutManager;
    }

    public static void injectAdapter(HomeFragment fragment, HomeAdapter adapter) {
        fragment.adapter = adapter;
    }

    /**
     * The fragment keeps the caller's list object itself, not a copy, so later changes to that
     * list are visible through the fragment.
     */
    public static void injectSlides(HomeFragment fragment, List<HomeSlideBean> slides) {
        fragment.slides = slides;
    }
}
