/*
 * Connects ServiceItemHolder's three view fields to the row's view by writing the package-private
 * fields directly, and clears them on unbind. setData dereferences all three, so a holder must be
 * bound before its first bind of data.
 */
package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mvp.ob.global.store.app.R;

/**
 * Binds the thumbnail, title and subtitle. Every lookup is required, so a missing id or another
 * view type throws here.
 */
public class ServiceItemHolder_ViewBinding implements Unbinder {
  private ServiceItemHolder target;

  @UiThread
  public ServiceItemHolder_ViewBinding(ServiceItemHolder target, View source) {
    this.target = target;

    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'mThumbnail'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceItemHolder target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the holder's appComponent and imageLoader stay set until
    // its own onRelease.
    target.mThumbnail = null;
    target.mTitle = null;
    target.mSubTitle = null;
  }
}
