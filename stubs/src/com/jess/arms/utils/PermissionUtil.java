package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Stand-in for MVPArms' PermissionUtil (the library is not served): asks for external storage
 * and reports the answer.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        /**
         * Every permission is granted.
         */
        void onRequestPermissionSuccess();

        /**
         * Denied, and the system will not ask again: only the settings can grant them.
         */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);

        /**
         * Denied this time.
         */
        void onRequestPermissionFailure(List<String> permissions);
    }

    public static void externalStorage(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            callback.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.request(needed.toArray(new String[0]))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            callback.onRequestPermissionSuccess();
                            return;
                        }
                        List<String> never = new ArrayList<>();
                        List<String> denied = new ArrayList<>();
                        for (String permission : needed) {
                            if (rxPermissions.isGranted(permission)) {
                                continue;
                            }
                            if (rxPermissions.shouldShowRequestPermissionRationale(permission)) {
                                denied.add(permission);
                            } else {
                                never.add(permission);
                            }
                        }
                        if (!never.isEmpty()) {
                            callback.onRequestPermissionFailureWithAskNeverAgain(never);
                        } else {
                            callback.onRequestPermissionFailure(denied);
                        }
                    }
                });
    }
}
