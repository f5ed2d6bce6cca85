/*
 * Binds ScheduleItemHolder's team icon and team name fields to the item layout and clears them
 * again; lookups run once in the constructor and unbind works only once.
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

public class ScheduleItemHolder_ViewBinding implements Unbinder {
  private ScheduleItemHolder target;

  @UiThread
  public ScheduleItemHolder_ViewBinding(ScheduleItemHolder target, View source) {
    this.target = target;

    // Throws with the field name if iv_team_icon is missing or is not an ImageView.
    target.mTeamIcon = Utils.findRequiredViewAsType(source, R.id.iv_team_icon, "field 'mTeamIcon'", ImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTeamName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleItemHolder target = this.target;
    // Repeating unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeamIcon = null;
    target.mTeamName = null;
  }
}
