/*
 * Checks that the Schedule tab lists the six teams of the test data in order, four to a row. The
 * first four children share a top edge. The fifth starts a lower row and lines up on the left with
 * the first.
 */
package com.global.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.mvp.ui.activity.MainActivity;
import com.mvp.ob.global.store.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class ScheduleTest extends PortalTest {

    @Test
    public void scheduleShowsTheTeamsFourToARow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView teams = showTab(main, "Schedule").getView().findViewById(R.id.recyclerView);
        // This counts laid-out children, not adapter items, so all six must fit in the laid-out
        // area.
        waitFor("the teams", () -> teams.getChildCount() == 6);

        assertEquals(Arrays.asList("Lions", "Tigers", "Bears", "Wolves", "Eagles", "Sharks"), rows(teams, R.id.tv_team_name));
        for (int i = 1; i < 4; i++) {
            assertEquals(teams.getChildAt(0).getTop(), teams.getChildAt(i).getTop());
        }
        assertTrue(teams.getChildAt(4).getTop() > teams.getChildAt(0).getTop());
        assertEquals(teams.getChildAt(0).getLeft(), teams.getChildAt(4).getLeft());
    }
}
