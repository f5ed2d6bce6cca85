/*
 * A runner, not a check: it launches the app from its launcher with the storage permission
 * granted, serves stubs/server/portal.json instead of TEST_DATA, and prints the splash's last
 * toast and the texts of the screen the splash starts. Without assertions, it fails only on an
 * exception or a waitFor timeout.
 */
package com.global.mvp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mvp.ob.global.store.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

/**
 * The start command (see README): the app under Robolectric, its host here, started from its
 * launcher with the permission granted, against the portal-server stand-in with the data file
 * that stubs/ ships; prints what the splash and then the main screen show.
 */
public class StartApp extends PortalTest {

    @Test
    public void start() throws Exception {
        startServer(Paths.get("stubs/server/portal.json"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = launch().get();
        waitFor("the splash to finish", splash::isFinishing);
        System.out.println("Splash showed: " + ShadowToast.getTextOfLatestToast());

        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next activity is built from the class named in the splash's intent, so whatever
        // screen the splash starts is the one printed.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The adapter is null until the screen sets it, hence the null check before counting.
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        System.out.println(main.getClass().getSimpleName() + " shows: " + texts(main.getWindow().getDecorView()));
    }
}
