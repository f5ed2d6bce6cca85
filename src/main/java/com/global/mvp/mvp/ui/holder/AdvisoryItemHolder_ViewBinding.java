/*
 * Binds AdvisoryItemHolder's title text and nested photo list to the item layout's widgets and
 * clears them again. The constructor performs both lookups by id; unbind nulls them and may be
 * called only once.
 */
package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mvp.ob.global.store.app.R;

public class AdvisoryItemHolder_ViewBinding implements Unbinder {
  private AdvisoryItemHolder target;

  @UiThread
  public AdvisoryItemHolder_ViewBinding(AdvisoryItemHolder target, View source) {
    this.target = target;

    // A missing id or a widget of another class makes this lookup throw, with the field name in
    // the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_advisory_title, "field 'mTitle'", TextView.class);
    target.mRvAdvisory = Utils.findRequiredViewAsType(source, R.id.rv_advisory, "field 'mRvAdvisory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvisoryItemHolder target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRvAdvisory = null;
  }
}
