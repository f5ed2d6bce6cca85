/*
 * Base of every test here. Before each test it starts a PortalServer that serves a data file and
 * the image folder, and it clears the kept user; after each test it stops the server. The static
 * helpers drive the app. launch starts the manifest's launcher activity. waitFor advances the main
 * looper until a condition holds. showTab taps a tab and gives the visible fragment. texts, rows
 * and viewWithText read what the views show. Tests that need other data call startServer(Path)
 * again, which replaces the running server.
 */
package com.global.mvp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.UserInfoManager;
import com.global.mvp.mvp.ui.activity.MainActivity;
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
    /**
     * This relative path resolves against the working directory, so the tests must run from the
     * module root.
     */
    protected static final Path TEST_DATA = Paths.get("src/test/resources/portal-test.json");

    private PortalServer server;

    @Before
    public void startServer() throws IOException {
        startServer(TEST_DATA);
        // Clearing the user kept by UserInfoManager makes each test start logged out, which the
        // "Log in" checks in UserTest rely on.
        UserInfoManager.getInstance().clearInfo();
    }

    protected void startServer(Path dataFile) throws IOException {
        // Every server binds the same port, so the old one has to stop first, or creating the new
        // one would fail to bind.
        if (server != null) {
            server.stop();
        }
        // The port comes from base_url so the app's requests reach this server. base_url must name
        // a port explicitly: without one, getPort gives -1 and the socket address is rejected.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        server = new PortalServer(dataFile, Paths.get("stubs/server/images"), port);
        server.start();
    }

    @After
    public void stopServer() {
        // Stops whichever server was started last, including one a test started itself with
        // another data file.
        server.stop();
    }

    /**
     * The activity the manifest names as launcher, started as the host starts it.
     */
    protected static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        // setup() takes the activity through create, start, post-create, resume and visible. A
        // manifest with no launcher makes getComponent fail here.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, launcher).setup();
    }

    /**
     * Lets the main looper and its clock run until the condition holds; fails after 20 seconds.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline counts in wall-clock time. Each round, idleFor moves the looper clock 50 ms
        // and the sleep gives 20 ms of real time to the server and network threads. Example: a
        // condition that is still false after 20 seconds of real time fails the test.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt becomes an AssertionError so that callers need not declare
                // InterruptedException.
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds lets work posted together with it finish before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Taps the tab of that name and gives the fragment it shows.
     */
    protected static Fragment showTab(MainActivity main, String tab) {
        // The tab is found by text across the whole window, so another visible view with the same
        // text earlier in layout order would be tapped instead. The 50 ms idle lets the fragment
        // transaction commit before the visible fragment is looked up.
        viewWithText(main.getWindow().getDecorView(), tab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // If more than one fragment is visible, the first in the manager's list wins.
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab is shown");
    }

    /**
     * The shown texts of a view tree, in layout order.
     */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : shownTextViews(root, new ArrayList<>())) {
            // Views with empty text are left out, so indexes count only views that show something.
            if (view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /**
     * The texts that the list's adapter binds, with a view of that id, for every item in order.
     */
    @SuppressWarnings("unchecked")
    protected static List<String> rows(RecyclerView list, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        // A fresh holder is created and bound for every item rather than reading laid-out
        // children, so items off screen are included. Items whose view has no view with that id
        // are skipped. For example, 11 items of which one lacks the id give 10 texts.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView text = holder.itemView.findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    protected static View viewWithText(View root, String text) {
        for (TextView view : shownTextViews(root, new ArrayList<>())) {
            // contentEquals compares characters only, so styled or spanned text still matches a
            // plain string.
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no view shows '" + text + "' in " + texts(root));
    }

    private static List<TextView> shownTextViews(View view, List<TextView> found) {
        // A view that is not VISIBLE hides its whole subtree. Only each view's own visibility flag
        // is checked, not whether it lies on screen.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                found.add((TextView) view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    shownTextViews(((ViewGroup) view).getChildAt(i), found);
                }
            }
        }
        return found;
    }
}
