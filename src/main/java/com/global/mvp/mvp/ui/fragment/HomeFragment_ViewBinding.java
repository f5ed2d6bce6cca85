/*
 * Assigns HomeFragment's banner, list and refresh layout from the inflated view and nulls them on
 * unbind. Each lookup is required, so a layout missing banner, recyclerView or swipeRefreshLayout,
 * or holding another view type under one of those ids, throws in the constructor.
 */
package com.global.mvp.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mvp.ob.global.store.app.R;
import com.stx.xhb.androidx.XBanner;

/**
 * Binds the banner, list and refresh layout of HomeFragment, and clears them on unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are released; the fragment's slides, adapter and paging stay set.
    target.mBanner = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
