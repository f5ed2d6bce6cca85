/*
 * Finds the tab bar and progress bar by id for MainActivity; unbind clears them once, and a second
 * unbind throws.
 */
package com.global.mvp.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mvp.ob.global.store.app.R;

/**
 * Binds the tab bar and the progress view of MainActivity, and clears them on unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A missing or differently typed view throws IllegalStateException naming the field.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.ll_tabs, "field 'mTabs'", LinearLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree.
    target.mTabs = null;
    target.mProgress = null;
  }
}
