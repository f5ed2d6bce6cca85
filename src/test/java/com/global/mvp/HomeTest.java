/*
 * Starts MainActivity under Robolectric and checks the Home tab. It expects a first page of ten
 * titled rows, a banner that starts on the first slide and moves to the second after three seconds
 * of main-looper time, and paging that stops once a page comes back empty. waitFor and rows are
 * inherited from PortalTest.
 */
package com.global.mvp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.mvp.ui.activity.MainActivity;
import com.mvp.ob.global.store.app.R;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class HomeTest extends PortalTest {

    @Test
    public void homeShowsTheSlidesAndTheFirstPageOfItsCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        XBanner banner = main.findViewById(R.id.banner);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor("the first page", () -> rows(list, R.id.tv_title).size() > 0);

        // Home 1 through Home 10, matching HomeFragment's PAGE_SIZE of 10.
        assertEquals(titles("Home", 1, 10), rows(list, R.id.tv_title));
        assertEquals(R.drawable.banner_slide1, shadowOf(banner.getDrawable()).getCreatedFromResId());
        // Advancing the main looper by 3 seconds has to move the banner on by exactly one slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.drawable.banner_slide2, shadowOf(banner.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theEndOfTheListLoadsTheNextPageUntilOneIsEmpty() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor("the first page", () -> rows(list, R.id.tv_title).size() == 10);

        // getItemCount includes the paging row, so the last position is that row, and reaching it
        // starts loading the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Page two is expected to add only two rows, Home 11 and Home 12.
        waitFor("page two", () -> rows(list, R.id.tv_title).size() == 12);
        assertEquals(titles("Home", 1, 12), rows(list, R.id.tv_title));

        // page three is empty: the paging row goes, and the list stays as it is
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the end of the list", () -> list.getAdapter().getItemCount() == 12);
        assertEquals(titles("Home", 1, 12), rows(list, R.id.tv_title));
    }

    /**
     * Builds "prefix n" for each n from 'from' to 'to' inclusive; for example ("Home", 1, 3) gives
     * Home 1, Home 2, Home 3.
     */
    static List<String> titles(String prefix, int from, int to) {
        List<String> titles = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            titles.add(prefix + " " + i);
        }
        return titles;
    }
}
