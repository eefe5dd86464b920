/*
 * Drives the checklist screens under Robolectric and checks their effects in the in-memory Store
 * tables, the local DatabaseClass and SharedPref. Each test seeds task rows through task(), opens
 * the list with openChecklist, acts through clicks on real views, then polls with Harness.await
 * until the Store or the task RecyclerView shows the outcome, because saves and loads finish
 * asynchronously. setUp runs before every test, and openChecklist must run before rv(), rows(),
 * rowNamed() or click(), which all read the controller it sets.
 */
package com.belvolio.me.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.checklist.AddTaskActivity;
import com.belvolio.me.activities.checklist.ChecklistActivity;
import com.belvolio.me.activities.checklist.CompletedTasksActivity;
import com.belvolio.me.activities.checklist.TaskTimer;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.databinding.TaskItemBinding;
import com.belvolio.me.dialogs.CongratulationDialog;
import com.belvolio.me.fragments.ChecklistFragment;
import com.belvolio.me.models.TasksReportModel;
import com.belvolio.me.utils.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Store;

/** The checklist's jobs, run through its screens against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class ChecklistTest {

    /**
     * PERSONAL and WORK are the task_type values written to the tasks table; NO_DATE is the
     * end_date of a task not yet completed, which completing it replaces.
     */
    private static final String PERSONAL = "0", WORK = "1", NO_DATE = "0000-00-00 00:00:00";
    /**
     * The signed-in user's row from Harness.signIn; its "id" owns every task seeded by task() and
     * keys the local database lookups.
     */
    private Map<String, Object> user;
    /**
     * Null until openChecklist runs, so the view helpers throw NullPointerException if called
     * before it.
     */
    private ActivityController<ChecklistActivity> checklist;
    /**
     * Used to preset and read the completed-task counter that ticking a task changes.
     */
    private SharedPref sp;

    /**
     * Runs before each test, so every test starts with the backend up and a user signed in whose
     * id the helpers use.
     */
    @Before
    public void setUp() throws Exception {
        Harness.backend();
        user = Harness.signIn("Ann Lee", "ann@example.com");
        sp = new SharedPref(RuntimeEnvironment.getApplication());
    }

    /**
     * Creates a task through the floating menu and checks it in three places: the tasks table, the
     * list row after returning, and today's progress.
     */
    @Test
    public void addedTaskShowsInTheList() throws Exception {
        // Zero rows means openChecklist waits for the task list to be hidden, the empty state.
        openChecklist(0);
        // The create entry sits inside the floating menu, so the menu is opened first; click()
        // idles the looper between the two taps.
        click(R.id.fab_menu);
        click(R.id.fab_create_task);
        Activity add = Harness.next(checklist.get());
        assertEquals(AddTaskActivity.class, add.getClass());
        this.<EditText>view(add, R.id.et_task_name).setText("Write report");
        this.<CheckBox>view(add, R.id.cb_work_task).setChecked(true);
        // pressAfterPause, because a tap in the add screen's first second would be ignored.
        pressAfterPause(add, R.id.btn_add_task);
        // The save reaches the backend asynchronously, so the row count is polled before the
        // screen and row are checked.
        Harness.await(() -> Store.table("tasks").size() == 1);
        assertTrue(add.isFinishing());
        Map<String, Object> task = Store.table("tasks").get(0);
        assertEquals("Write report", task.get("task_name"));
        assertEquals(WORK, task.get("task_type"));
        // A new task is stored with status "0"; ticking it changes that to "1" in the completion
        // tests.
        assertEquals("0", task.get("status"));

        // Resuming reloads the list, and one row is expected now.
        backToChecklist(1);
        TaskItemBinding row = rows().get(0);
        assertEquals("Write report", row.tvTitle.getText().toString());
        // The row shows the localized work label, not the stored "1".
        assertEquals(add.getString(R.string.task_type_work), row.tvType.getText().toString());
        // Adding a task counts as today's checklist progress.
        Harness.await(() -> Harness.todaysProgress() != null && Harness.todaysProgress().getChecklistIsDone());
    }

    /**
     * Validation order: with nothing typed the title message comes first; the type message only
     * shows once a title is set, and neither refusal closes the screen.
     */
    @Test
    public void addTaskNeedsTitleAndTypeAndKeepsDraft() throws Exception {
        openChecklist(0);
        // Starts the add screen directly in ADD mode with no task, skipping the menu.
        AddTaskActivity.start(checklist.get(), AddTaskActivity.IntentType.ADD, null);
        Activity add = Harness.next(checklist.get());
        pressAfterPause(add, R.id.btn_add_task);
        assertTrue(shows(add, add.getString(R.string.please_enter_task_title)));
        this.<EditText>view(add, R.id.et_task_name).setText("Call bank");
        pressAfterPause(add, R.id.btn_add_task);
        assertTrue(shows(add, add.getString(R.string.please_choose_task_type)));
        assertFalse(add.isFinishing());

        // Leaving keeps the typed title as a draft for the next new task.
        add.onBackPressed();
        AddTaskActivity.start(checklist.get(), AddTaskActivity.IntentType.ADD, null);
        Activity again = Harness.next(checklist.get());
        assertEquals("Call bank", this.<EditText>view(again, R.id.et_task_name).getText().toString());
        // The condition holds at once, so this is only a pass through Harness.await before
        // checking that no task reached the backend.
        Harness.await(() -> true);
        assertTrue(Store.table("tasks").isEmpty());
    }

    /**
     * The map returned by task() is the Store's own row, so the test can wait on it changing in
     * place.
     */
    @Test
    public void tappedTaskIsEdited() throws Exception {
        Map<String, Object> task = task("Buy milk", PERSONAL, "0");
        openChecklist(1);
        // llInfo is the part of the row whose tap opens the edit screen, prefilled from the task.
        rows().get(0).llInfo.performClick();
        Activity edit = Harness.next(checklist.get());
        EditText name = view(edit, R.id.et_task_name);
        assertEquals("Buy milk", name.getText().toString());
        assertTrue(this.<CheckBox>view(edit, R.id.cb_personal_task).isChecked());
        name.setText("Buy oat milk");
        // The work box is checked while personal is checked, and the saved type must come out as
        // WORK.
        this.<CheckBox>view(edit, R.id.cb_work_task).setChecked(true);
        pressAfterPause(edit, R.id.btn_add_task);
        Harness.await(() -> "Buy oat milk".equals(task.get("task_name")));
        assertEquals(WORK, task.get("task_type"));
        // Still one row: editing updated the existing task instead of adding another.
        assertEquals(1, Store.table("tasks").size());

        // Same reload as backToChecklist, but waiting on the new title rather than a row count.
        checklist.pause().resume();
        Harness.await(() -> "Buy oat milk".equals(rows().get(0).tvTitle.getText().toString()));
    }

    /**
     * Counter worked example: preset 3, the first tick makes 4 with no dialog, the second makes 5
     * and shows exactly one CongratulationDialog.
     */
    @Test
    public void completedTasksAreCountedAndEveryFifthCongratulated() throws Exception {
        Map<String, Object> personal = task("Tidy desk", PERSONAL, "0");
        Map<String, Object> work = task("Ship release", WORK, "0");
        sp.saveCompletedTaskCounter(3);
        ChecklistFragment fragment = openChecklist(2);

        tick(rowNamed("Tidy desk"));
        // Waits for both the status change and the ticked row leaving the open list, which drops
        // to one row.
        Harness.await(() -> "1".equals(personal.get("status")) && rows().size() == 1);
        assertEquals(4, sp.getComletedTaskCounter());
        assertTrue(congratulations(fragment).isEmpty());

        tick(rowNamed("Ship release"));
        Harness.await(() -> "1".equals(work.get("status")) && sp.getComletedTaskCounter() == 5);
        // Completing a task replaces the NO_DATE end_date with another value.
        assertFalse(NO_DATE.equals(work.get("end_date")));
        assertEquals(1, congratulations(fragment).size());
        // With no open tasks left the list is hidden.
        assertEquals(View.GONE, rv().getVisibility());
        DatabaseClass db = new DatabaseClass(RuntimeEnvironment.getApplication());
        // The completed task is also written to the local database, found by the user id and the
        // task's "ids".
        assertEquals("Ship release", db.getTaskWithId(String.valueOf(user.get("id")), (String) work.get("ids")).getTaskName());
        assertTrue(Harness.todaysProgress().getChecklistIsDone());
        // A done work task (not a personal one) goes to the resume, and the app says so.
        Harness.await(() -> shows(checklist.get(), checklist.get().getString(R.string.message_added_to_resume)));
        // Only the work task reaches the resume table: one row, described by the task name.
        List<Map<String, Object>> resume = Store.table("resume");
        assertEquals(1, resume.size());
        assertEquals("Ship release", resume.get(0).get("description"));
        assertEquals("0", resume.get(0).get("type"));
    }

    /**
     * Completes one of two tasks, finds it alone on the completed screen, and ticks it there to
     * reopen it, which undoes each effect of completing.
     */
    @Test
    public void completedTasksListShowsDoneTasksAndReopensThem() throws Exception {
        task("Open task", PERSONAL, "0");
        Map<String, Object> done = task("Old task", PERSONAL, "0");
        openChecklist(2);
        tick(rowNamed("Old task"));
        // No preset here, so one tick takes the counter from 0 to 1.
        Harness.await(() -> "1".equals(done.get("status")) && sp.getComletedTaskCounter() == 1);

        click(R.id.fab_menu);
        click(R.id.fab_completed_tasks);
        Activity completed = Harness.next(checklist.get());
        assertEquals(CompletedTasksActivity.class, completed.getClass());
        RecyclerView list = view(completed, R.id.rv_completed_tasks);
        Harness.await(() -> list.getAdapter().getItemCount() == 1);
        // Waits out the screen's second load so the row read next belongs to the final list.
        settle();
        TaskItemBinding row = rows(list).get(0);
        assertEquals("Old task", row.tvTitle.getText().toString());

        // On the completed list the same tick button reopens the task.
        tick(row);
        Harness.await(() -> "0".equals(done.get("status")) && list.getVisibility() == View.GONE);
        // Reopening decrements the counter back to 0 and getTaskWithId finds no local copy.
        assertEquals(0, sp.getComletedTaskCounter());
        assertNull(new DatabaseClass(RuntimeEnvironment.getApplication()).getTaskWithId(String.valueOf(user.get("id")), (String) done.get("ids")));
    }

    @Test
    public void deletedTaskLeavesListAndBackend() throws Exception {
        task("Spam task", PERSONAL, "0");
        openChecklist(1);
        // The delete button removes the task from the backend and the list with no confirmation
        // step.
        rows().get(0).ibDelete.performClick();
        Harness.await(() -> Store.table("tasks").isEmpty() && rv().getVisibility() == View.GONE);
    }

    /**
     * Seeds a second user as an accepted friend (status "1"), then shares the only task through
     * the row's popup menu and the invite screen.
     */
    @Test
    public void taskIsSharedWithAFriend() throws Exception {
        Map<String, Object> friend = Store.insert("users", Store.row("fullname", "Bob Ray", "email", "bob@example.com",
                "profile_pic", "", "date_created", "2026-01-01 10:00:00"));
        Store.insert("friends", Store.row("user_id", user.get("id"), "friend_id", friend.get("id"), "status", "1",
                "date_created", "2026-01-01 10:00:00"));
        task("Plan trip", WORK, "0");
        openChecklist(1);
        // ibClock opens a popup menu, reached here as the application's latest popup window; item
        // 0 leads to the invite screen.
        rows().get(0).ibClock.performClick();
        ListView menu = Harness.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        menu.performItemClick(null, 0, 0);
        Activity invite = Harness.next(checklist.get());
        RecyclerView friends = view(invite, R.id.rv_friends);
        Harness.await(() -> friends.getAdapter().getItemCount() == 1);
        // Done with nobody checked is refused with a message and the screen stays open.
        invite.findViewById(R.id.btn_done).performClick();
        assertTrue(shows(invite, invite.getString(R.string.please_invite_at_least_one_friend)));
        // Lays the list out so getChildAt(0) returns the friend's row.
        Harness.layout(friends, 1920);
        ((CheckBox) friends.getChildAt(0).findViewById(R.id.cb_invite)).setChecked(true);
        invite.findViewById(R.id.btn_done).performClick();
        Harness.await(invite::isFinishing);
        assertEquals(invite.getString(R.string.message_task_shared), ShadowToast.getTextOfLatestToast());
        // The share is a new tasks row owned by the friend, recording the sharer in assigned_by
        // and starting open.
        List<Map<String, Object>> shared = Store.where("tasks", t -> friend.get("id").equals(t.get("user_id")));
        assertEquals(1, shared.size());
        assertEquals("Plan trip", shared.get(0).get("task_name"));
        assertEquals(user.get("id"), shared.get(0).get("assigned_by"));
        assertEquals("0", shared.get(0).get("status"));
    }

    /**
     * Writes the row's task into the local table first, so completing it from the timer screen can
     * be counted there afterwards.
     */
    @Test
    public void timedTaskIsMarkedCompleted() throws Exception {
        Map<String, Object> task = task("Read chapter", PERSONAL, "0");
        openChecklist(1);
        // The local task table holds the task, as a strategy's rule leaves it.
        DatabaseClass db = new DatabaseClass(RuntimeEnvironment.getApplication());
        db.insertTask(rows().get(0).getTask());
        TaskTimer.start(checklist.get(), new TasksReportModel(0, String.valueOf(user.get("id")), (String) task.get("ids"),
                "Read chapter", "", NO_DATE, "0", (String) task.get("date_created")), 7);
        Activity timer = Harness.next(checklist.get());
        assertEquals("Read chapter", this.<TextView>view(timer, R.id.tv_title).getText().toString());
        timer.findViewById(R.id.tv_setTimerOne).performClick();
        // Advances the main looper's clock by two minutes so the timer's posted ticks run; the
        // display is then pinned at 00:03:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals("00:03:00", this.<TextView>view(timer, R.id.tv_timer).getText().toString());
        timer.findViewById(R.id.btn_end).performClick();
        // Ending asks for confirmation; pressing yes completes the task and finishes the screen
        // with RESULT_OK.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Harness.await(timer::isFinishing);
        assertEquals("1", task.get("status"));
        // One task for this user now has status "1" in the local table.
        assertEquals(1, db.getTaskListCount(String.valueOf(user.get("id")), "1"));
        assertEquals(Activity.RESULT_OK, shadowOf(timer).getResultCode());
    }

    @Test
    public void searchFiltersTheList() throws Exception {
        task("Water plants", PERSONAL, "0");
        task("Pay rent", WORK, "0");
        openChecklist(2);
        // The SearchView is found by type inside the toolbar.
        SearchView search = Harness.find(checklist.get().findViewById(R.id.white_toolbar), SearchView.class);
        // Expanded before the query is set, as a user would open it.
        search.setIconified(false);
        // An upper-case query still matches "Pay rent", so the filter ignores case; clearing the
        // query brings both rows back.
        search.setQuery("RENT", false);
        Harness.await(() -> rows().size() == 1);
        assertEquals("Pay rent", rows().get(0).tvTitle.getText().toString());
        search.setQuery("", false);
        Harness.await(() -> rows().size() == 2);
    }

    // Helpers

    private int created;

    /**
     * Inserts an open task for the signed-in user with NO_DATE as end date; the created counter
     * gives each call in a test its own date_created, seconds 0, 1, 2 for the first three calls.
     */
    private Map<String, Object> task(String name, String type, String status) {
        Map<String, Object> t = Store.insert("tasks", Store.row("user_id", user.get("id"), "task_name", name,
                "description", "", "end_date", NO_DATE, "status", status,
                "date_created", "2026-01-01 10:00:0" + created++, "task_type", type, "assigned_by", "0", "assigned_by_name", ""));
        // The app and the assertions look tasks up by "ids", so it mirrors the id the Store
        // assigned.
        t.put("ids", t.get("id"));
        return t;
    }

    /**
     * setup() runs the activity through create, start and resume; the method then waits for the
     * given row count, settles, and returns the fragment in fragment_container.
     */
    private ChecklistFragment openChecklist(int rows) {
        checklist = Robolectric.buildActivity(ChecklistActivity.class).setup();
        awaitRows(rows);
        settle();
        return (ChecklistFragment) checklist.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Comes back to the list from a screen it started, which reloads it. */
    private void backToChecklist(int rows) {
        checklist.pause().resume();
        awaitRows(rows);
    }

    /** Lets the answers still on the way arrive: the list screens load their tasks twice as they open. */
    private static void settle() {
        long end = System.currentTimeMillis() + 300;
        Harness.await(() -> System.currentTimeMillis() > end);
    }

    /**
     * Zero rows means the list is hidden; otherwise it must be visible with that many adapter
     * items, which counts items rather than laid-out children.
     */
    private void awaitRows(int rows) {
        Harness.await(() -> rows == 0 ? rv().getVisibility() == View.GONE
                : rv().getVisibility() == View.VISIBLE && rv().getAdapter().getItemCount() == rows);
    }

    private RecyclerView rv() {
        return checklist.get().findViewById(R.id.rv_tasks);
    }

    private List<TaskItemBinding> rows() {
        return rows(rv());
    }

    /**
     * Lays the list out 1920 pixels tall so it has children; only rows laid out within that height
     * are returned, each as its data binding.
     */
    private static List<TaskItemBinding> rows(RecyclerView list) {
        Harness.layout(list, 1920);
        List<TaskItemBinding> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(DataBindingUtil.getBinding(list.getChildAt(i)));
        return rows;
    }

    private TaskItemBinding rowNamed(String name) {
        for (TaskItemBinding row : rows()) if (name.equals(row.tvTitle.getText().toString())) return row;
        // A missing row fails the test with its title rather than a null.
        throw new AssertionError("no row " + name);
    }

    private void tick(TaskItemBinding row) {
        // Completes a task on the open list and reopens it on the completed list.
        row.ibCompleted.performClick();
    }

    private void click(int id) {
        checklist.get().findViewById(id).performClick();
        // Idles the main looper so work posted by the click runs before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks after a second, as a person would (the add screen ignores taps in its first second). */
    private static void pressAfterPause(Activity activity, int id) {
        // Moves the looper clock one second forward first, past the add screen's ignored window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    /**
     * Collects the fragment's child fragments that are CongratulationDialog, so the count shows
     * how many are up.
     */
    private static List<Fragment> congratulations(ChecklistFragment fragment) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) if (f instanceof CongratulationDialog) shown.add(f);
        return shown;
    }

    /** Whether a text (a snackbar's, say) is on screen. */
    private static boolean shows(Activity activity, String text) {
        // The text must be followed by a newline in what Harness.texts returns for the match to
        // count.
        return Harness.texts(activity).contains(text + "\n");
    }
}
