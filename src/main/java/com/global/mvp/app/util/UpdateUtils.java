/*
 * Reads the installed version name from the package manager and shows an update dialog whose
 * update button opens the switch record's updateUrl in a viewer. The isforce value decides whether
 * the dialog can be cancelled and whether it closes after the update button.
 */
package com.global.mvp.app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.global.mvp.app.entity.SwitchV2;
import com.mvp.ob.global.store.app.R;

/**
 * The app's version, and the question to update it that a switch record with an updateUrl asks.
 */
public class UpdateUtils {

    public static String versionName(Context context) {
        try {
            // Looks up the app's own package; a NameNotFoundException becomes an unchecked
            // IllegalStateException.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The update button opens the updateUrl. A forced update (isforce 1) can't be dismissed: its
     * button stays open, and there is no other way out.
     */
    public static void askUpdate(Activity activity, SwitchV2 sw) {
        boolean force = sw.getIsforce() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setCancelable(!force)
                .setPositiveButton(R.string.update_now, null);
        if (!force) {
            builder.setNegativeButton(R.string.update_later, null);
        }
        AlertDialog dialog = builder.show();
        // getButton returns the button only once the dialog is shown, which is why this step
        // follows show(). With isforce 0 the tap opens the URL and closes the dialog; with 1 the
        // dialog stays.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sw.getUpdateUrl())));
            if (!force) {
                dialog.dismiss();
            }
        });
    }
}
