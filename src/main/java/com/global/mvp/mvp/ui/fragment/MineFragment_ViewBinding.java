/*
 * Fills MineFragment's name label and its four entry views from the inflated layout and nulls them
 * on unbind. Each lookup is required, so a missing id or a view that is not a TextView throws
 * during binding. initData and showUser dereference these fields, so binding must come first.
 */
package com.global.mvp.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mvp.ob.global.store.app.R;

/**
 * Binds the name and the entries of MineFragment, and clears them on unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mLogin'", TextView.class);
    target.mService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mService'", TextView.class);
    target.mCheckUpdate = Utils.findRequiredViewAsType(source, R.id.tv_check_update, "field 'mCheckUpdate'", TextView.class);
    target.mLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'mLogout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target serves as the bound flag, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, showUser on the fragment would fail, since it touches mUserName, mLogout and
    // mLogin.
    target.mUserName = null;
    target.mLogin = null;
    target.mService = null;
    target.mCheckUpdate = null;
    target.mLogout = null;
  }
}
