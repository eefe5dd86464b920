/*
 * Covers the strategy (goal) form, AddStrategyActivity. Each test first starts a fresh backend and
 * signs Ann in. A strategy is created from the journal tab with dates, a time and ticked rules,
 * then checked on the server and in the local DatabaseClass tables. A seeded strategy is opened,
 * its rules are added, edited and deleted, and it is saved with a new title. A strategy held only
 * in the local tables is opened offline. The form's checks run in a fixed order, and nothing is
 * sent until every check passes. The helpers pickDates and addRule drive the date pickers and the
 * rule field the same way in each test.
 */
package com.belvolio.me.planning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.checklist.ChecklistActivity;
import com.belvolio.me.activities.planning_journal.AddStrategyActivity;
import com.belvolio.me.database.DatabaseClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Map;

import server.Store;

/** Strategies (goals) and their rules: creating, viewing, editing, and the form's rules. */
@RunWith(RobolectricTestRunner.class)
public class StrategyTest {

    /**
     * Id of the signed-in user, set again before each test.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        Harness.backend();
        userId = (String) Harness.signIn("Ann Lee", "ann@example.com").get("id");
    }

    @Test
    public void strategyWithRulesIsCreatedFromTheJournal() throws Exception {
        // Screens.journal opens the checklist with its planning-journal tab selected.
        ChecklistActivity checklist = Screens.journal();
        // The create action is reached through the menu button, so the two clicks must come in
        // this order.
        Screens.click(checklist, R.id.fab_menu);
        Screens.click(checklist, R.id.fab_create_strategy);
        AddStrategyActivity add = (AddStrategyActivity) Harness.next(checklist);
        // The end date is two days after the start.
        LocalDate start = LocalDate.now(), end = start.plusDays(2);
        ((EditText) add.findViewById(R.id.edt_title)).setText("Get fit");
        pickDates(add, start, end);
        Screens.click(add, R.id.tv_time);
        // Screens.click has already idled the looper, so the fragment tagged "timePicker" is
        // showing when it is looked up.
        TimePickerDialog time = (TimePickerDialog) ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("timePicker")).getDialog();
        // Two hours thirty minutes, which the goal stores as 2 × 60 + 30 = 150 minutes.
        time.updateTime(2, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        addRule(add, "Stretch");
        addRule(add, "Drink water");
        addRule(add, "Walk daily");
        // A ticked rule that is deleted hands its row to the next rule, which shows its own box.
        ((CheckBox) Screens.row(add, R.id.lv_rules, "Stretch").findViewById(R.id.cb_step)).setChecked(true);
        // Deletes the ticked Stretch rule; the next line confirms the deletion.
        Screens.row(add, R.id.lv_rules, "Stretch").findViewById(R.id.delete).performClick();
        Harness.yes(add.getSupportFragmentManager());
        // Three rules were added and one deleted, leaving two.
        Harness.await(() -> Screens.count(add, R.id.lv_rules) == 2);
        // The Drink water rule now sits in the row Stretch had, but its box shows its own unticked
        // state.
        assertFalse(((CheckBox) Screens.row(add, R.id.lv_rules, "Drink water").findViewById(R.id.cb_step)).isChecked());
        ((CheckBox) Screens.row(add, R.id.lv_rules, "Drink water").findViewById(R.id.cb_step)).setChecked(true);
        // Saving with Drink water ticked should turn it into a task.
        Screens.click(add, R.id.save);
        // The goal is only in the store once the form has finished.
        Harness.await(add::isFinishing);

        Map<String, Object> goal = Store.find("goals", "title", "Get fit");
        String id = (String) goal.get("id");
        // The start date is saved from the first second of its day.
        assertEquals(start + " 00:00:00", goal.get("start_date"));
        // The end date is saved to the last second of its day, so the whole end day is included.
        assertEquals(end + " 23:59:59", goal.get("end_date"));
        // Total time in minutes, from the 2:30 picked above.
        assertEquals("150", goal.get("total_time"));
        // Rules on the server are linked by goalId; the deleted Stretch rule is not among them.
        assertEquals(2, Store.where("rules", r -> id.equals(r.get("goalId"))).size());
        // The ticked rule became a checklist task (once), on the server and in the local table.
        DatabaseClass db = new DatabaseClass(RuntimeEnvironment.getApplication());
        // The local task table fills after the screen closes, so the test waits for it.
        Harness.await(() -> db.getTaskListCount(userId) == 1);
        assertEquals(1, Store.where("tasks", t -> "Drink water".equals(t.get("task_name"))).size());
        // The unticked rule did not become a task.
        assertTrue(Store.where("tasks", t -> "Walk daily".equals(t.get("task_name"))).isEmpty());
        assertEquals("Get fit", db.getGoal(id).getTitle());
        // The local copy holds the goal and both of its remaining rules as steps.
        assertEquals(2, db.getStepList(id).size());
    }

    @Test
    public void savedStrategyAndItsRulesAreEdited() throws Exception {
        LocalDate start = LocalDate.now();
        // The goal runs from today to three days later.
        String id = (String) Harness.goal(userId, "Get fit", start.toString(), start.plusDays(3).toString()).get("id");
        // One existing rule, linked to the goal through goalId.
        Store.insert("rules", Store.row("goalId", id, "userId", userId, "rule_name", "Drink water", "date_created", start + " 09:00:00"));
        ChecklistActivity checklist = Screens.journal();
        Harness.await(() -> Screens.count(checklist, R.id.rv_strategies) == 1);
        // The tap goes to the row's layout_items view, which opens the strategy for editing.
        Screens.row(checklist, R.id.rv_strategies, "Get fit").findViewById(R.id.layout_items).performClick();
        AddStrategyActivity edit = (AddStrategyActivity) Harness.next(checklist);
        EditText title = edit.findViewById(R.id.edt_title);
        // The form fills after it starts, so the test waits for the title before reading anything.
        Harness.await(() -> title.getText().toString().equals("Get fit"));
        // The test expects the seeded goal's time to be shown in hours and minutes.
        assertEquals("1 Hr 30 Min", ((TextView) edit.findViewById(R.id.tv_time)).getText().toString());

        // A rule added to a saved strategy is sent straight away, so the list grows to two.
        addRule(edit, "Read");
        Harness.await(() -> Screens.count(edit, R.id.lv_rules) == 2);
        Screens.row(edit, R.id.lv_rules, "Drink water").findViewById(R.id.edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_item)).setText("Drink 2 l of water");
        // The edit dialog has its own field, edt_item, and its own button, btn_add.
        dialog.findViewById(R.id.btn_add).performClick();
        // Both the server row and the list row must show the new text before the edited row is
        // deleted.
        Harness.await(() -> Store.find("rules", "rule_name", "Drink 2 l of water") != null
                && Screens.shows(edit, R.id.lv_rules, "Drink 2 l of water"));
        // The edited row keeps its server id: deleting it reaches the server.
        Screens.row(edit, R.id.lv_rules, "Drink 2 l of water").findViewById(R.id.delete).performClick();
        Harness.yes(edit.getSupportFragmentManager());
        Harness.await(() -> Screens.count(edit, R.id.lv_rules) == 1);
        // Only the rule added during editing is left on the server for this goal.
        assertEquals("Read", Store.where("rules", r -> id.equals(r.get("goalId"))).get(0).get("rule_name"));
        // Changing rules is expected to mark today's journal as done.
        assertTrue(Harness.todaysProgress().getJournalIsDone());

        title.setText("Get fitter");
        Screens.click(edit, R.id.save);
        Harness.await(edit::isFinishing);
        // The form finishes with RESULT_OK after saving an edit.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Get fitter", Store.find("goals", "id", id).get("title"));
    }

    /** Offline, a strategy created on this device opens from the local copy (Calender and Steps rows). */
    @Test
    public void strategyOpensFromTheLocalCopyWhenOffline() {
        // Goal "77" and step "78" exist only in the local tables, never in the store, so the form
        // can only fill from the local copy.
        DatabaseClass db = new DatabaseClass(RuntimeEnvironment.getApplication());
        db.insertCalender("77", "Get fit", "", "2026-01-02 09:00:00", "2026-01-02 00:00:00", "2026-01-05 23:59:59",
                "", "0", userId, "", "", "90");
        // Links step "78" to goal "77".
        db.insertSteps("78", userId, "77", "Walk daily", "2026-01-02 09:00:00");
        // With no active network, the form must take its offline path.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddStrategyActivity.class)
                .putExtra("goalId", "77").putExtra("intent_type", "");
        AddStrategyActivity view = Robolectric.buildActivity(AddStrategyActivity.class, intent).setup().get();
        assertEquals("Get fit", ((EditText) view.findViewById(R.id.edt_title)).getText().toString());
        // The stored end "2026-01-05 23:59:59" is shown as month-day-year, "01-05-2026".
        assertEquals("01-05-2026", ((TextView) view.findViewById(R.id.tv_endDate)).getText().toString());
        // The single local step appears as one rule.
        assertEquals(1, Screens.count(view, R.id.lv_rules));
    }

    @Test
    public void formIsCheckedBeforeAnythingIsSent() {
        // Built with no extras, so the form is a new, empty strategy.
        AddStrategyActivity add = Robolectric.buildActivity(AddStrategyActivity.class).setup().get();
        // With an empty form, the first complaint is the missing title.
        Screens.click(add, R.id.save);
        assertTrue(Harness.texts(add).contains(add.getString(R.string.please_enter_goal_title)));
        ((EditText) add.findViewById(R.id.edt_title)).setText("Get fit");
        // The end date cannot be picked before the start date; an alert explains this.
        Screens.click(add, R.id.tv_endDate);
        assertEquals(add.getString(R.string.please_select_start_date_first),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // With a title but no start date, saving is rejected for the start date.
        Screens.click(add, R.id.save);
        assertTrue(Harness.texts(add).contains(add.getString(R.string.please_select_start_date)));
        // Adding a rule with an empty rule field is rejected.
        Screens.click(add, R.id.btn_add);
        assertTrue(Harness.texts(add).contains(add.getString(R.string.please_enter_rules_description)));

        // Picking an end date in a later month keeps the start date as the next end picker's lower bound.
        LocalDate start = LocalDate.now(), end = start.plusDays(40);
        // Forty days is longer than any month, so the end date always falls in a later month.
        pickDates(add, start, end);
        Screens.click(add, R.id.tv_endDate);
        // The end picker reopens under the same "datePicker" tag as the start picker.
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker.getDatePicker().getMinDate());
        // Only the day of the year is compared, which is enough to show that the lower bound is
        // still the start date.
        assertEquals(start.getDayOfYear(), min.get(Calendar.DAY_OF_YEAR));
        // Dismissed without choosing, so the picked dates stay as they were.
        picker.dismiss();

        Screens.click(add, R.id.save);
        // With dates set but no time, saving is rejected for the hours.
        assertTrue(Harness.texts(add).contains(add.getString(R.string.please_enter_hours)));
        // No check passed in full, so nothing reached the server.
        assertTrue(Store.table("goals").isEmpty());
        // The form stays open after every rejected save.
        assertFalse(add.isFinishing());
    }

    /**
     * The start date must be picked first, because the end picker refuses to open before a start
     * date is set.
     */
    private static void pickDates(AddStrategyActivity activity, LocalDate start, LocalDate end) {
        Harness.pickDate(activity.getSupportFragmentManager(), activity.findViewById(R.id.tv_startDate), "datePicker", start);
        Harness.pickDate(activity.getSupportFragmentManager(), activity.findViewById(R.id.tv_endDate), "datePicker", end);
    }

    /**
     * Fills the rule field and presses add; Screens.click idles the looper, so the rule is listed
     * when this returns.
     */
    private static void addRule(AddStrategyActivity activity, String rule) {
        ((EditText) activity.findViewById(R.id.edt_rules)).setText(rule);
        Screens.click(activity, R.id.btn_add);
    }
}
