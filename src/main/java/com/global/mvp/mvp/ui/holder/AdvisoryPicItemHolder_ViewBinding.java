/*
 * Binds AdvisoryPicItemHolder's single photo view to the item layout and clears it again; unbind
 * is allowed once per binding.
 */
package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mvp.ob.global.store.app.R;

public class AdvisoryPicItemHolder_ViewBinding implements Unbinder {
  private AdvisoryPicItemHolder target;

  @UiThread
  public AdvisoryPicItemHolder_ViewBinding(AdvisoryPicItemHolder target, View source) {
    this.target = target;

    // Throws with the field name if img_photos is missing or is not an ImageView.
    target.mImgPhotos = Utils.findRequiredViewAsType(source, R.id.img_photos, "field 'mImgPhotos'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvisoryPicItemHolder target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPhotos = null;
  }
}
