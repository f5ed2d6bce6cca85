/*
 * Fills WebDetailsActivity's back area, title and WebView fields from the inflated layout; unbind
 * empties them once.
 */
package com.global.mvp.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mvp.ob.global.store.app.R;

/**
 * Binds the toolbar and the page of WebDetailsActivity, and clears them on unbind.
 */
public class WebDetailsActivity_ViewBinding implements Unbinder {
  private WebDetailsActivity target;

  @UiThread
  public WebDetailsActivity_ViewBinding(WebDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view's type differs.
    target.mRLBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mRLBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebDetailsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are cleared; the WebView itself is not destroyed here.
    target.mRLBack = null;
    target.mTitle = null;
    target.mWebView = null;
  }
}
