/*
 * Checks the splash started from the launcher. With WRITE_EXTERNAL_STORAGE granted beforehand, it
 * must toast "Success" and start MainActivity. Without it, the test answers the recorded
 * permission request as denied and expects the failure toast, and MainActivity must still follow.
 */
package com.global.mvp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.global.mvp.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends PortalTest {

    @Test
    public void launcherWithThePermissionGrantedOpensTheMainScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = launch().get();

        waitFor("the splash to finish", splash::isFinishing);
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDeniedPermissionIsReportedAndTheMainScreenStillFollows() throws Exception {
        Activity splash = launch().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // A true rationale flag is the Android state of a permission that was denied but may still
        // be asked again, not one the user turned down for good.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // Robolectric only records the permission request, so the test delivers the answer itself,
        // with the code and permissions that were recorded.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals("Request permissions failure", ShadowToast.getTextOfLatestToast());
        waitFor("the splash to finish", splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
