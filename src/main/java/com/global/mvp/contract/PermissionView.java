/*
 * Adds the hosting Activity and an RxPermissions instance to IView, so callers can request runtime
 * permissions through the view.
 */
package com.global.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PermissionView extends IView {

    Activity getActivity();

    RxPermissions getPermissions();
}
