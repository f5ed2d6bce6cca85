/*
 * Writes a supplied layout manager or NewsAdapter directly into NewsFragment's package-visible
 * fields; each setter overwrites whatever was there, null included, and neither depends on the
 * other having run.
 */
package com.global.mvp.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.mvp.ui.adapter.NewsAdapter;

public final class NewsFragmentInjector {

    public static void injectLayoutManager(NewsFragment fragment, RecyclerView.LayoutManager layoutManager) {
        fragment.layoutManager = layoutManager;
    }

    public static void injectAdapter(NewsFragment fragment, NewsAdapter adapter) {
        fragment.adapter = adapter;
    }
}
