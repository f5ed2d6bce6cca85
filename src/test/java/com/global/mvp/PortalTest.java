package com.global.mvp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.UserInfoManager;
import com.mvp.ob.global.store.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

/**
 * Runs the portal-server stand-in on the port of the app's base-URL setting, with the test data
 * file, around each test; and the helpers that drive the app under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {
    protected static final Path TEST_DATA = Paths.get("src/test/resources/portal-test.json");

    private PortalServer server;

    @Before
    public void startServer() throws IOException {
        startServer(TEST_DATA);
        UserInfoManager.getInstance().clearInfo();
    }

    protected void startServer(Path dataFile) throws IOException {
        if (server != null) {
            server.stop();
        }
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        server = new PortalServer(dataFile, Paths.get("stubs/server/images"), port);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The activity the manifest names as launcher, started as the host starts it.
     */
    protected static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, launcher).setup();
    }

    /**
     * Lets the main looper and its clock run until the condition holds; fails after 20 seconds.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * The shown texts of a view tree, in layout order.
     */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, TextView.class, texts);
        return texts;
    }

    /**
     * The texts of the list's rows that have a view with that id, in adapter order.
     */
    protected static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    protected static View viewWithText(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        if (found.isEmpty()) {
            throw new AssertionError("no view shows '" + text + "' in " + texts(root));
        }
        return found.get(0);
    }

    private static void find(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private static void collect(View view, Class<TextView> type, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view) && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, texts);
            }
        }
    }
}
