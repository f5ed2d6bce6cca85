/*
 * Drives MainActivity under Robolectric against the PortalServer that PortalTest starts before
 * each test. One test taps every tab and checks the fragment class and a text it comes to show.
 * One rewrites the first switch record of the test data to check both the open-address path and
 * the forced-update path. One starts WebDetailsActivity directly with title and content extras.
 * Each step waits through waitFor, because the screens fill in only after the server's answers
 * come back while the main looper runs.
 */
package com.global.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.global.mvp.mvp.ui.activity.MainActivity;
import com.global.mvp.mvp.ui.activity.WebDetailsActivity;
import com.global.mvp.mvp.ui.fragment.AdvisoryFragment;
import com.global.mvp.mvp.ui.fragment.HomeFragment;
import com.global.mvp.mvp.ui.fragment.MineFragment;
import com.global.mvp.mvp.ui.fragment.NewsFragment;
import com.global.mvp.mvp.ui.fragment.ScheduleFragment;
import com.global.mvp.mvp.ui.fragment.SecondFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mvp.ob.global.store.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

public class MainTest extends PortalTest {

    @Test
    public void eachTabShowsItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // screens, shown and tabs are parallel lists read by the same index i: tab i must produce
        // a fragment of class screens[i] and must come to show shown[i]. For example, i = 1 taps
        // "News" and expects a SecondFragment that shows "Home 1". i = 2 taps "Articles" and
        // expects a NewsFragment that shows "News 1".
        List<Class<?>> screens = Arrays.asList(HomeFragment.class, SecondFragment.class, NewsFragment.class,
                AdvisoryFragment.class, ScheduleFragment.class, MineFragment.class);
        List<String> shown = Arrays.asList("Home 1", "Home 1", "News 1", "Home 1", "Lions", "Log in");
        String[] tabs = {"Home", "News", "Articles", "Advisory", "Schedule", "Mine"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(screens.get(i), showTab(main, tabs[i]).getClass());
            // The text is copied into a local because the lambda can only capture an effectively
            // final value, and the loop variable i is not one.
            String text = shown.get(i);
            waitFor(tabs[i] + " to show " + text, () -> texts(root).contains(text));
        }
    }

    @Test
    public void switchRecordsOpenTheirAddressOrAskToUpdate() throws Exception {
        // status 1 with address "/landing" must make the main screen start an ACTION_VIEW intent.
        // The server turns any string value that starts with '/' into a URL on its own host, so
        // only the suffix is compared.
        startServer(dataWithSwitch(1, "/landing", 0, "1.0"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the address to open", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent address = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, address.getAction());
        assertTrue(address.getDataString(), address.getDataString().endsWith("/landing"));

        // This call stops the first server and serves a file where status is 0, isforce is 1 and
        // version is "2.0". The server adds updateUrl only when the app's version compares older
        // than "2.0". The test expects a dialog that cannot be cancelled and whose negative button
        // is gone.
        startServer(dataWithSwitch(0, "", 1, "2.0"));
        MainActivity forced = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the update question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // After the positive button the dialog is expected to stay up, and the started intent's
        // data must end in /download/store.apk.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(forced).getNextStartedActivity().getDataString().endsWith("/download/store.apk"));
    }

    @Test
    public void webDetailsShowTheTitleAndTheContent() {
        // The intent carries the same title and content extras that NewsListsTest reads from a
        // tapped row, so this screen needs no server data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDetailsActivity.class)
                .putExtra("title", "Home 1").putExtra("content", "<p>Home body 1</p>");
        WebDetailsActivity details = Robolectric.buildActivity(WebDetailsActivity.class, intent).setup().get();

        assertEquals("Home 1", ((TextView) details.findViewById(R.id.toolbar_title)).getText().toString());
        WebView page = details.findViewById(R.id.web_view);
        // The shadow keeps the last loadDataWithBaseURL call; comparing its data shows that the
        // content extra reaches the WebView unchanged.
        assertEquals("<p>Home body 1</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
        details.findViewById(R.id.toolbar_back).performClick();
        assertTrue(details.isFinishing());
    }

    /**
     * Reads TEST_DATA, overwrites four fields of the first entry of "switches", and writes the
     * whole document to a new temp file that is deleted when the JVM exits. TEST_DATA itself is
     * never written, so the other tests still see the original records.
     */
    private static Path dataWithSwitch(int status, String address, int isforce, String version) throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(TEST_DATA), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject record = data.getAsJsonArray("switches").get(0).getAsJsonObject();
        record.addProperty("status", status);
        record.addProperty("address", address);
        record.addProperty("isforce", isforce);
        record.addProperty("version", version);
        Path file = Files.createTempFile("portal", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
