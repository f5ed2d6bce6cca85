/*
 * Checks the three article lists of MainActivity. "Articles" has tv_title rows. "Advisory" and
 * "News" have tv_advisory_title rows, each with a nested photo list. The tests cover first-page
 * order, appending page two at the end, reloading on a pull, and which taps open
 * WebDetailsActivity. Rows are read through the adapter with rows() and photoCount(), not from
 * laid-out children, so items off screen count too.
 */
package com.global.mvp;

import static com.global.mvp.HomeTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.global.mvp.mvp.ui.activity.MainActivity;
import com.global.mvp.mvp.ui.activity.WebDetailsActivity;
import com.mvp.ob.global.store.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

public class NewsListsTest extends PortalTest {

    @Test
    public void eachListShowsTheFirstPageInOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        RecyclerView articles = showList(main, "Articles");
        waitFor("the articles", () -> rows(articles, R.id.tv_title).size() == 10);
        assertEquals(titles("News", 1, 10), rows(articles, R.id.tv_title));

        for (String tab : new String[]{"Advisory", "News"}) {
            RecyclerView advisory = showList(main, tab);
            waitFor(tab + " to load", () -> rows(advisory, R.id.tv_advisory_title).size() == 10);
            // Both tabs are expected to show the same first page, "Home 1" to "Home 10". The tab
            // name is the assertion message, so a failure says which tab it was.
            assertEquals(tab, titles("Home", 1, 10), rows(advisory, R.id.tv_advisory_title));
            // the article with id n has 1 + n % 3 photos in the data file
            List<Integer> photos = new ArrayList<>();
            List<Integer> expected = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                photos.add(photoCount(advisory, i));
                // Adapter position i holds the article with id i + 1. Position 0 gives id 1 and 1
                // + 1 % 3 = 2 photos; position 2 gives id 3 and 1 + 0 = 1 photo.
                expected.add(1 + (i + 1) % 3);
            }
            assertEquals(tab, expected, photos);
        }
    }

    @Test
    public void theEndOfTheSecondListAppendsPageTwo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView second = showList(main, "News");
        waitFor("the first page", () -> rows(second, R.id.tv_advisory_title).size() == 10);

        // Position 9 is the last row of the first page. Page two is expected to bring Home 11,
        // Home 12 and then News 1 to News 8, for 20 rows in all.
        second.scrollToPosition(9);
        waitFor("page two", () -> rows(second, R.id.tv_advisory_title).size() == 20);
        List<String> expected = titles("Home", 1, 12);
        expected.addAll(titles("News", 1, 8));
        assertEquals(expected, rows(second, R.id.tv_advisory_title));

        // a pull at the top reloads page one, and the spinner stops when it has come
        second.scrollToPosition(0);
        // The cast requires the RecyclerView to sit directly inside the SwipeRefreshLayout in the
        // layout.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) second.getParent();
        swipe.setRefreshing(true);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly. setRefreshing(true) first puts the spinner in the state a real pull
        // leaves, so the wait below can see it turn off.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // 10 rows rather than 20 shows that page one replaced the appended list instead of being
        // added to it.
        waitFor("page one again", () -> rows(second, R.id.tv_advisory_title).size() == 10 && !swipe.isRefreshing());
        assertEquals(titles("Home", 1, 10), rows(second, R.id.tv_advisory_title));
    }

    @Test
    public void aTapOpensTheArticleOnceAndAnEmptyOneNotAtAll() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String tab : new String[]{"Advisory", "News"}) {
            RecyclerView list = showList(main, tab);
            waitFor(tab + " to load", () -> list.getChildCount() > 2);
            // These are real-time pauses of 1100 ms before each counted tap. Only the first tap on
            // row 0 is expected to start WebDetailsActivity. The immediate second tap on row 0
            // must start nothing, and so must the later tap on row 1.
            Thread.sleep(1100);

            row(list, 0).performClick();
            Intent article = shadowOf(main).getNextStartedActivity();
            assertEquals(WebDetailsActivity.class.getName(), article.getComponent().getClassName());
            assertEquals("<p>Home body 1</p>", article.getStringExtra("content"));
            assertEquals("Home 1", article.getStringExtra("title"));
            row(list, 0).performClick();
            assertNull(tab, shadowOf(main).getNextStartedActivity());

            Thread.sleep(1100);
            row(list, 1).performClick();
            assertNull(tab, shadowOf(main).getNextStartedActivity());
        }
    }

    private static RecyclerView showList(MainActivity main, String tab) {
        // showTab gives the visible fragment; its view must contain R.id.recyclerView.
        return showTab(main, tab).getView().findViewById(R.id.recyclerView);
    }

    private static View row(RecyclerView list, int position) {
        // The position must be laid out: for one that is not, findViewHolderForAdapterPosition
        // gives null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private static int photoCount(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((RecyclerView) holder.itemView.findViewById(R.id.rv_advisory)).getAdapter().getItemCount();
    }
}
