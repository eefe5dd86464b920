/*
 * Exercises the dashboard and the screens it leads to, against the stub backend's store and the
 * app's local database. Before each test the backend is started and a user signed in. Each test
 * then seeds rows, builds HomeActivity and checks the tiles, the badge, the colour dialog, the
 * bottom navigation, the progress entry or the team dashboard through the views they produce. The
 * counter helper finds a tile by its title. The started helper takes the next started intent off
 * the queue, so each click is followed by one such read.
 */
package com.belvolio.me.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.AssignmentsReportsActivity;
import com.belvolio.me.activities.BooksMediaActivity;
import com.belvolio.me.activities.ChatsFriendsActivity;
import com.belvolio.me.activities.basic_screens.HomeActivity;
import com.belvolio.me.activities.basic_screens.TeamDashboardActivity;
import com.belvolio.me.activities.category_progress.CategoryProgressDetailsActivity;
import com.belvolio.me.activities.checklist.ChecklistActivity;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.fragments.DashboardFragment;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.quickblox.sample.core.utils.SharedPrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * The signed-in user's row as returned by Harness.signIn; its id keys the seeded rows.
     */
    private Map<String, Object> me;

    @Before
    public void setUp() throws Exception {
        Harness.backend();
        me = Harness.signIn("Ann Lee", "ann@example.com");
    }

    @Test
    public void dashboardShowsCountsQuoteBadgeAndRecolorsATile() throws Exception {
        String id = (String) me.get("id");
        // End dates far ahead, so neither the goal nor the challenge has ended when the dashboard
        // counts them.
        Store.insert("goals", Store.row("userId", id, "title", "Run", "end_date", "2999-01-01"));
        Store.insert("challenges", Store.row("userId", id, "title", "Read", "endDate", "2999-01-01"));
        Store.insert("books", Store.row("userId", id, "title", "A", "status", "0"));
        Store.insert("books", Store.row("userId", id, "title", "B", "status", "0"));
        // Another user's book, which the count of 2 below leaves out.
        Store.insert("books", Store.row("userId", "other", "title", "C", "status", "0"));
        // An unread notification for the user, which the badge check waits for.
        Store.insert("notifications", Store.row("user_id", id, "type", "3", "message", "Hi", "read", "0",
                "date_created", "2026-01-01 10:00:00"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView quote = home.findViewById(R.id.title_tv);
        // The quote and the books counter arrive separately, so both are waited for before the
        // counts are read.
        Harness.await(() -> quote.getText().length() > 0 && counter(home, "Books & Resources").getVisibility() == View.VISIBLE);
        assertEquals("1", counter(home, "Planning Journal").getText().toString());
        assertEquals("1", counter(home, "Assignments").getText().toString());
        assertEquals("2", counter(home, "Books & Resources").getText().toString());
        Harness.await(() -> home.findViewById(R.id.tv_notification_count).getVisibility() == View.VISIBLE);

        // A long press on the counter picks a colour for that tile.
        ((View) counter(home, "Assignments").getParent()).performLongClick();
        // The long press opens the dialog as a child of this fragment, so its tag is looked up in
        // the child fragment manager.
        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.container_body);
        Harness.await(() -> dashboard.getChildFragmentManager().findFragmentByTag("PickDashboardColorDialog") != null);
        DialogFragment dialog = (DialogFragment) dashboard.getChildFragmentManager().findFragmentByTag("PickDashboardColorDialog");
        RecyclerView colors = dialog.requireDialog().findViewById(R.id.recycler_list);
        Harness.await(() -> colors.getChildCount() > 0);
        // The first colour in the dialog's list is the one expected under the assignments key
        // below.
        colors.getChildAt(0).performClick();
        Harness.await(() -> dashboard.getChildFragmentManager().findFragmentByTag("PickDashboardColorDialog") == null);
        assertEquals("#E01E26", SharedPrefsHelper.getInstance().getColor("dashboard_assignments_color"));
        GradientDrawable bg = (GradientDrawable) counter(home, "Assignments").getBackground();
        // The pressed tile's drawable takes the picked colour with full alpha, while the books
        // tile keeps its own colour, so only the pressed tile changes.
        assertEquals(0xFFE01E26, bg.getColor().getDefaultColor());
        assertEquals(0xFF0581FF, ((GradientDrawable) counter(home, "Books & Resources").getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void tilesAndBottomNavigationOpenTheSectionsWhichMarkTheirItem() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Five grid items: four titled tiles and the progress entry last.
        Harness.await(() -> ((RecyclerView) home.findViewById(R.id.rv_dashboard)).getChildCount() == 5);
        String[][] tiles = {{"Planning Journal", "ChecklistActivity"}, {"My Media", "MyMediaActivity"},
                {"Assignments", "AssignmentsReportsActivity"}, {"Books & Resources", "BooksActivity"}};
        // Clicking the counter's grandparent, the tile itself, must start the screen named by its
        // simple class name.
        for (String[] tile : tiles) {
            ((View) counter(home, tile[0]).getParent().getParent()).performClick();
            assertTrue(tile[0], started(home).getComponent().getClassName().endsWith("." + tile[1]));
        }
        ((RecyclerView) home.findViewById(R.id.rv_dashboard)).getChildAt(4).performClick();
        // The fifth item, the progress entry, opens the category progress details.
        assertEquals(CategoryProgressDetailsActivity.class.getName(), started(home).getComponent().getClassName());

        // Bottom navigation items in screen order, paired by index with the section each opens and
        // the label id that must be highlighted there.
        int[] items = {R.id.firstViewGroup, R.id.secondViewGroup, R.id.thirdViewGroup, R.id.forthViewGroup, R.id.fifthViewGroup};
        Class<?>[] sections = {AssignmentsReportsActivity.class, ChecklistActivity.class, BooksMediaActivity.class,
                ChatsFriendsActivity.class, HomeActivity.class};
        int[] labels = {R.id.textView24, R.id.textView25, R.id.textView27, R.id.textView26, R.id.textView28};
        for (int i = 0; i < items.length; i++) {
            home.findViewById(items[i]).performClick();
            Intent intent = started(home);
            assertEquals(sections[i].getName(), intent.getComponent().getClassName());
            // Each section is built from the very intent the click started.
            Activity section = Robolectric.buildActivity(sections[i].asSubclass(Activity.class), intent).setup().get();
            int active = ContextCompat.getColor(section, R.color.colorNavigationItemActive);
            // Only the label at the clicked index is in the active colour on the opened section;
            // for example, the third item opens BooksMediaActivity, which highlights textView27
            // only.
            for (int j = 0; j < labels.length; j++) {
                assertEquals(sections[i].getSimpleName() + " item " + j, i == j,
                        ((TextView) section.findViewById(labels[j])).getCurrentTextColor() == active);
            }
        }
    }

    @Test
    public void progressEntryShowsTheChecklistDoneOnReturn() throws Exception {
        // A pending task with no real end date, so the checklist has one undone item.
        Map<String, Object> task = Store.insert("tasks", Store.row("user_id", me.get("id"), "task_name", "Tidy desk",
                "description", "", "end_date", "0000-00-00 00:00:00", "status", "0", "date_created", "2026-01-01 10:00:00",
                "task_type", "0", "assigned_by", "0", "assigned_by_name", ""));
        task.put("ids", task.get("id"));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView grid = home.get().findViewById(R.id.rv_dashboard);
        Harness.await(() -> grid.getChildCount() == 5);
        // Nothing is done yet, so the entry's checklist donut starts at 0.
        assertEquals(0, checklistDone(grid));

        home.get().findViewById(R.id.secondViewGroup).performClick();
        Activity checklist = Harness.next(home.get());
        // Home is paused and stopped while the checklist covers it, so returning runs restart and
        // resume as on a device.
        home.pause().stop();
        RecyclerView tasks = checklist.findViewById(R.id.rv_tasks);
        Harness.await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 1);
        Harness.layout(tasks, 1920).getChildAt(0).findViewById(R.id.ib_completed).performClick();
        // task is the stored row itself, so its status reads 1 once the backend records the tap.
        Harness.await(() -> "1".equals(task.get("status")));

        checklist.onBackPressed();
        assertTrue(checklist.isFinishing());
        // The grid is the same one read before, so its donut must reach 100 after this return to
        // the foreground.
        home.restart().resume();
        Harness.await(() -> checklistDone(grid) == 100);
    }

    /** The checklist's part of today's progress entry, the grid's last item. */
    private static int checklistDone(RecyclerView grid) {
        // Position 4 is the progress entry; its view holder exists only while laid out, which the
        // earlier wait for five children ensures.
        return ((DonutProgress) grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.donut_progress1)).getProgress();
    }

    @Test
    public void teamDashboardGraphsTheLocalCounts() throws Exception {
        String id = (String) me.get("id");
        DatabaseClass db = new DatabaseClass(RuntimeEnvironment.getApplication());
        // Three of the user's tasks, two with status 0 and one with status 1, plus one task for
        // another user, which the Tasks graph leaves out.
        db.insertTaskList(id, "1", "Run", "", "2026-01-02", "0", "2026-01-01");
        db.insertTaskList(id, "2", "Read", "", "2026-01-02", "0", "2026-01-01");
        db.insertTaskList(id, "3", "Swim", "", "2026-01-02", "1", "2026-01-01");
        db.insertTaskList("other", "4", "Walk", "", "2026-01-02", "0", "2026-01-01");
        // Two books for the user, one with status 0 and one with status 1.
        db.insertBooks(id, "A", "", "", "0", "2026-01-01", "", "7", "0", "", id);
        db.insertBooks(id, "B", "", "", "1", "2026-01-01", "", "8", "0", "Bob", id);
        db.insertPurposeList("9", id, "Health", "", "2026-01-01");

        // No screen of the app opens it (DashboardNewAdapter's listener is never set), so it is started directly.
        Activity team = Robolectric.buildActivity(TeamDashboardActivity.class).setup().get();
        ViewGroup graphs = team.findViewById(R.id.contentList);
        // Four graphs are built; the second one is not checked here.
        assertEquals(4, graphs.getChildCount());
        // Tasks shows 2 and 1, matching the user's two status 0 tasks and one status 1 task.
        assertEquals(Arrays.asList("Tasks", "2", "1"), bars(graphs.getChildAt(0), 2));
        assertEquals(Arrays.asList("Planning Journal", "0", "0", "1"), bars(graphs.getChildAt(2), 3));
        assertEquals(Arrays.asList("Books", "1", "1", "1"), bars(graphs.getChildAt(3), 3));
    }

    /** The graph's title and the values on its bars. */
    private static List<String> bars(View graph, int parts) {
        List<String> out = new ArrayList<>();
        out.add(((TextView) graph.findViewById(R.id.tvLayoutTitle)).getText().toString());
        int[] ids = {R.id.tv1, R.id.tv2, R.id.tv3};
        // parts must not exceed 3, the number of bar ids.
        for (int i = 0; i < parts; i++) out.add(((TextView) graph.findViewById(ids[i])).getText().toString());
        return out;
    }

    private static Intent started(Activity from) {
        // Takes the intent off the queue, so a later call sees the one after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The count view of the dashboard tile with the given title. */
    static TextView counter(HomeActivity home, String title) {
        RecyclerView grid = home.findViewById(R.id.rv_dashboard);
        // Only the tiles currently bound on screen are searched; an item without tv_title is
        // skipped.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            TextView t = tile.findViewById(R.id.tv_title);
            if (t != null && title.contentEquals(t.getText())) return tile.findViewById(R.id.tv_counter);
        }
        throw new AssertionError("no tile " + title);
    }
}
