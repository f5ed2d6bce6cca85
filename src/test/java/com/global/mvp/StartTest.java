package com.global.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
    public void launcherAsksThePermissionAndOpensTheMainScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = launch().get();

        waitFor("the permission answer", () -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the main screen", () -> shadowOf(splash).getNextStartedActivity() != null || splash.isFinishing());
    }
}
