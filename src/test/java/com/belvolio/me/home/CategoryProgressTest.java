/*
 * Seeds category progress for this week and the week before, opens the weekly progress screen and
 * reads the donut values of chosen days on whichever page the pager shows. Local rows are inserted
 * directly for two Mondays, and the progress manager marks today's checklist and assignments done,
 * so each page mixes stored and live data. The helpers advance the main looper and the pager's
 * scroll together, then find the shown page by its left edge. Each read therefore follows a frames
 * call after any page change.
 */
package com.belvolio.me.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.category_progress.CategoryProgressDetailsActivity;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.CategoryProgressModel;
import com.belvolio.me.utils.CategoryProgressManager;
import com.github.lzyzsd.circleprogress.DonutProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CategoryProgressTest {

    /**
     * Indexed by Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday; slot 0 is
     * never read.
     */
    private static final int[] DAYS = {0, R.id.sunday, R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday,
            R.id.friday, R.id.saturday};
    /**
     * Donut ids inside one day's view, one per category.
     */
    private static final int CHECKLIST = R.id.donut_progress1, JOURNAL = R.id.donut_progress2, MEDIA = R.id.donut_progress3,
            ASSIGNMENTS = R.id.donut_progress4;

    @Test
    public void weekShowsTheDaysMarkedDoneAndPagesToThePreviousWeek() throws Exception {
        Harness.backend();
        Harness.signIn("Ann Lee", "ann@example.com");
        Calendar monday = Calendar.getInstance();
        // Steps back to this week's Monday: on a Sunday (1) it goes back (1 + 5) % 7 = 6 days, on
        // a Monday (2) 0 days, and on a Saturday (7) 5 days.
        monday.add(Calendar.DAY_OF_YEAR, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        monday.set(Calendar.HOUR_OF_DAY, 0);
        monday.set(Calendar.MINUTE, 1);
        // Rows the manager left on earlier days: this Monday's media, last Monday's journal (just after midnight).
        DatabaseClass db = new DatabaseClass(RuntimeEnvironment.getApplication());
        CategoryProgressModel thisMonday = new CategoryProgressModel(monday.getTimeInMillis());
        thisMonday.setMyMediaIsDone(true);
        db.insertOrUpdate(thisMonday);
        // The same time one week earlier, for the previous page.
        monday.add(Calendar.DAY_OF_YEAR, -7);
        CategoryProgressModel lastMonday = new CategoryProgressModel(monday.getTimeInMillis());
        lastMonday.setJournalIsDone(true);
        db.insertOrUpdate(lastMonday);
        CategoryProgressManager.getInstance().setCheckListToDone();
        CategoryProgressManager.getInstance().setAssignmentsToDone();

        CategoryProgressDetailsActivity screen = Robolectric.buildActivity(CategoryProgressDetailsActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        frames(pager);
        // Today's day view, found with the same table.
        int today = DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)];
        assertEquals(100, donut(pager, today, CHECKLIST));
        assertEquals(100, donut(pager, today, ASSIGNMENTS));
        assertEquals(100, donut(pager, R.id.monday, MEDIA));
        assertEquals(0, donut(pager, R.id.monday, JOURNAL));
        String thisWeek = header(pager);

        // Asking for page 0 leaves the pager on page 1, the previous week, as the next assertion
        // requires.
        pager.setCurrentItem(0, true);
        frames(pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(100, donut(pager, R.id.monday, JOURNAL));
        assertEquals(0, donut(pager, R.id.monday, MEDIA));
        // Today's manager marks count for this week only, so the same weekday a week earlier shows
        // 0.
        assertEquals(0, donut(pager, today, CHECKLIST));

        pager.setCurrentItem(2, true);
        frames(pager);
        // Paging forward to item 2 brings back this week's header and today's checklist mark.
        assertEquals(thisWeek, header(pager));
        assertEquals(100, donut(pager, today, CHECKLIST));
    }

    /** Lets the display run its frames (the pager's scrolling and the pending bindings). */
    private static void frames(ViewPager pager) {
        // 60 steps of 20 ms, 1.2 s in all; computeScroll after each step moves any smooth scroll
        // on, since no frames are drawn here.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            pager.computeScroll();
        }
    }

    /** The page the pager shows. */
    private static View shown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A page is on screen when its left edge equals the pager's scroll offset; a page
            // still mid-scroll matches none and ends in the error below.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    private static int donut(ViewPager pager, int day, int category) {
        // Looks up the day's view in the shown page, then the category's donut inside it.
        return ((DonutProgress) shown(pager).findViewById(day).findViewById(category)).getProgress();
    }

    private static String header(ViewPager pager) {
        return ((TextView) shown(pager).findViewById(R.id.tvCurrentDate)).getText().toString();
    }
}
