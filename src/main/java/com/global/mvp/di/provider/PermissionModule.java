/*
 * Builds an RxPermissions helper bound to the activity of a permission view.
 */
package com.global.mvp.di.provider;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.global.mvp.contract.PermissionView;

public abstract class PermissionModule {

    static RxPermissions provideRxPermissions(PermissionView permissionView) {
        // The cast throws ClassCastException unless getActivity returns a FragmentActivity.
        return new RxPermissions((FragmentActivity) permissionView.getActivity());
    }

}
