/*
 * Covers reports, which list a user's tasks, goals and events, books or challenges for a date
 * range. A report is reached either from the hub's report tab or from the profile's reports link;
 * both fill the form through ask and then open ReportsList. Other tests open ReportsList directly
 * with open, using the whole of March 2026, and wait for the expected number of rows. Row taps are
 * checked to open a detail dialog or screen. The download link is tried without and with storage
 * permissions; DownloadService is then run by hand, and the saved PDF and the failure toast are
 * checked. Store rows are seeded so that items outside the range, or belonging to another user
 * without the user taking part, stay out of the lists.
 */
package com.belvolio.me.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.AssignmentsReportsActivity;
import com.belvolio.me.activities.assignments.AssignmentDetail;
import com.belvolio.me.activities.basic_screens.HomeActivity;
import com.belvolio.me.activities.books_resources.BookDescriptionActivity;
import com.belvolio.me.activities.planning_journal.AddStrategyActivity;
import com.belvolio.me.activities.planning_journal.CreateEvent;
import com.belvolio.me.activities.reports.GetReport;
import com.belvolio.me.activities.reports.ReportsList;
import com.belvolio.me.utils.DownloadService;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import server.Store;

/** The reports' jobs: asking for a report, opening its rows, downloading its file, and the profile's way in. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * Rows of the signed-in user (Ann) and of a second user (Bob), reset before each test.
     */
    private Map<String, Object> me, bob;

    @Before
    public void setUp() throws Exception {
        // Must come before the users, which are created on this backend.
        Harness.backend();
        me = Harness.signIn("Ann Lee", "ann@example.com");
        bob = Harness.user("Bob Ray", "bob@example.com");
    }

    @Test
    public void taskReportOfTheChosenRangeListsAndSearches() throws Exception {
        // Pay rent was created on 12 March and completed on 13 March, inside the 10–20 March
        // range.
        task(me, "Pay rent", "2026-03-12 12:00:00", "2026-03-13 12:00:00");
        // Plan trip was created on 15 March and is still pending.
        task(me, "Plan trip", "2026-03-15 12:00:00", null);
        // Old chore is from February, outside the range, so it is left out.
        task(me, "Old chore", "2026-02-01 12:00:00", "2026-02-02 12:00:00");
        // Bob's task falls in the range but belongs to another user, so it is left out.
        task(bob, "Bob's task", "2026-03-15 12:00:00", null);
        AssignmentsReportsActivity hub = Robolectric.buildActivity(AssignmentsReportsActivity.class).setup().get();
        ((TabLayout) hub.findViewById(R.id.container_tabs)).getTabAt(1).select();
        // Selecting the tab only takes effect once the looper has run.
        idle();
        // Passing -1 keeps the spinner's default type, which the test expects to be the task
        // report.
        Activity list = ask(hub, fragment(hub), -1);

        RecyclerView rv = list.findViewById(R.id.rv_reports);
        // The rows load after the list opens, so the test waits for exactly the two of Ann's tasks
        // in the range.
        Harness.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        String texts = Harness.texts(list);
        // The header shows the chosen range. A completed task shows its end date; a pending task
        // shows Pending.
        assertTrue(texts, texts.contains("10 Mar- 20 Mar\nDownload report (PDF)\n") && texts.contains("Pay rent\nCompleted On 13 Mar")
                && texts.contains("Plan trip\nPending") && !texts.contains("Something went wrong"));
        // The share action is shown when the report has rows.
        assertTrue(shadowOf(list).getOptionsMenu().findItem(R.id.share).isVisible());
        SearchView search = Harness.find(list.findViewById(R.id.toolbar), SearchView.class);
        search.setIconified(false);
        // "PLAN" matches "Plan trip", so the filter ignores case.
        search.setQuery("PLAN", false);
        // The count is read at once, so the filtering happens within setQuery without idling.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(Harness.texts(list).contains("Plan trip\n"));
        // An empty query brings back every row.
        search.setQuery("", false);
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void rowsOpenTheirDetails() throws Exception {
        Map<String, Object> t = task(me, "Pay rent", "2026-03-12 12:00:00", null);
        // The description set here after insertion is what the detail dialog is expected to show.
        t.put("description", "Before the 15th");
        Activity list = open(ReportsList.ReportItemType.TASK, 1);
        // Tapping a task row opens a dialog rather than a new screen.
        row(list, R.id.rv_reports, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Pay rent", ((TextView) dialog.findViewById(R.id.edt_title)).getText().toString());
        assertEquals("Before the 15th", ((TextView) dialog.findViewById(R.id.text)).getText().toString());

        // The goal spans nearly all of March.
        Harness.goal(me.get("id"), "Run 5k", "2026-03-01", "2026-03-30");
        // A single-day event in March, listed in the same report as goals.
        Store.insert("events", Store.row("userId", me.get("id"), "title", "Team dinner", "startDate", "2026-03-20",
                "endDate", "2026-03-20", "eventPlace", "Town", "eventComment", "", "reminder", "", "date_created", "2026-03-02 12:00:00"));
        // The goal report holds the goal at position 0 and the event at position 1.
        list = open(ReportsList.ReportItemType.GOAL, 2);
        detail(list, R.id.rv_reports, 0, AddStrategyActivity.class, "Run 5k");
        detail(list, R.id.rv_reports, 1, CreateEvent.class, "Team dinner");

        Store.insert("books", Store.row("userId", me.get("id"), "title", "Deep Work", "description", "Focus", "file", "",
                "status", "0", "date_created", "2026-03-05 12:00:00", "completeDate", ""));
        // The book report draws its rows in rv_books instead of rv_reports.
        detail(open(ReportsList.ReportItemType.BOOK, 1), R.id.rv_books, 0, BookDescriptionActivity.class, "Deep Work");

        // Ann's own challenge.
        challenge(me, "Walk daily");
        Map<String, Object> swim = challenge(bob, "Swim weekly");
        // Status "1" makes Ann a member of Bob's challenge, so it joins her report.
        Store.insert("challenge_members", Store.row("item_id", swim.get("id"), "user_id", me.get("id"), "status", "1"));
        list = open(ReportsList.ReportItemType.CHALLENGE, 2);
        String texts = Harness.texts(list);
        // Ann's own challenge is labelled "Me"; Bob's is labelled with his name.
        assertTrue(texts, texts.contains("Walk daily\n") && texts.contains("Created by : Me\n") && texts.contains("Created by : Bob Ray\n"));
        detail(list, R.id.rv_reports, 0, AssignmentDetail.class, "Walk daily");
    }

    @Test
    public void reportFileIsMadeDownloadedAndSaved() throws Exception {
        task(me, "Pay rent", "2026-03-12 12:00:00", null);
        Activity list = open(ReportsList.ReportItemType.TASK, 1);
        // Without storage permissions, the tap starts no service.
        list.findViewById(R.id.tv_link).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // Granting both read and write permissions lets the same tap go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.findViewById(R.id.tv_link).performClick();
        assertEquals(list.getString(R.string.message_please_wait), ShadowToast.getTextOfLatestToast());
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // Robolectric only records started services, so the service is created and started here by
        // hand.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        // Formatting with an empty argument gives the message text before the file path, so
        // cutting that prefix from the toast leaves the path.
        String saved = list.getString(R.string.report_downloaded, "");
        Harness.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(saved));
        // ISO-8859-1 maps each byte to one character, so the PDF's bytes are read without change.
        String pdf = new String(Files.readAllBytes(new File(ShadowToast.getTextOfLatestToast().substring(saved.length())).toPath()),
                StandardCharsets.ISO_8859_1);
        // The PDF names the report with the range passed in open (the whole of March) and writes
        // the task with its pending state.
        assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.contains("(Checklist report, 2026-03-01 to 2026-03-31) Tj")
                && pdf.contains("(Pay rent - pending) Tj") && pdf.endsWith("%%EOF\n"));

        // Appending "x" to the download's url makes this second run fail, which should show the
        // failure toast.
        Robolectric.buildService(DownloadService.class, download.putExtra("url", download.getStringExtra("url") + "x"))
                .create().startCommand(0, 2);
        Harness.await(() -> list.getString(R.string.report_download_failed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void profileReportsReachTheSameList() throws Exception {
        Harness.goal(me.get("id"), "Run 5k", "2026-03-01", "2026-03-30");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Shows the profile screen, which holds the reports link.
        home.setProfileScreen();
        idle();
        home.findViewById(R.id.tv_reports).performClick();
        GetReport get = (GetReport) Harness.next(home);
        // Spinner position 1 is expected to pick the goal report.
        Activity list = ask(get, get.getSupportFragmentManager().findFragmentById(R.id.fragment_container), 1);
        RecyclerView rv = list.findViewById(R.id.rv_reports);
        // Run 5k spans 1–30 March, so it overlaps the 10–20 March range and is the one row.
        Harness.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertTrue(Harness.texts(list).contains("Run 5k\n"));
    }

    @Test
    public void reportNeedsDatesAndListsOnlyWhatTheUserTakesPartInWithinTheRange() throws Exception {
        AssignmentsReportsActivity hub = Robolectric.buildActivity(AssignmentsReportsActivity.class).setup().get();
        ((TabLayout) hub.findViewById(R.id.container_tabs)).getTabAt(1).select();
        idle();
        // Picking the end date before the start date shows an alert.
        hub.findViewById(R.id.tv_end_date).performClick();
        idle();
        assertEquals(hub.getString(R.string.please_select_start_date_first),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Asking without dates shows a message instead of opening the report.
        hub.findViewById(R.id.btn_report).performClick();
        Harness.await(() -> Harness.texts(hub).contains(hub.getString(R.string.please_select_duration) + "\n"));
        // No report screen was started.
        assertNull(shadowOf(hub).getNextStartedActivity());

        // With no goals, the no_data view is shown and the download link is hidden.
        Activity list = open(ReportsList.ReportItemType.GOAL, 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.tv_link).getVisibility());

        // Ends on 2 March, inside the month, so it overlaps the range and is listed.
        Harness.goal(me.get("id"), "Started before", "2026-02-01", "2026-03-02");
        // Lies wholly in April, after the range.
        Harness.goal(me.get("id"), "Starts after", "2026-04-01", "2026-04-30");
        Object joined = Harness.goal(bob.get("id"), "Joined", "2026-03-10", "2026-03-12").get("id");
        Object invited = Harness.goal(bob.get("id"), "Only invited", "2026-03-10", "2026-03-12").get("id");
        // Status "1": Ann has joined Bob's goal, so it is listed.
        Store.insert("goal_members", Store.row("item_id", joined, "user_id", me.get("id"), "status", "1"));
        // Status "0": Ann is only invited, so the goal is left out.
        Store.insert("goal_members", Store.row("item_id", invited, "user_id", me.get("id"), "status", "0"));
        // Exactly two rows are expected, so the April goal and the goal Ann is only invited to
        // must both be left out.
        list = open(ReportsList.ReportItemType.GOAL, 2);
        String texts = Harness.texts(list);
        assertTrue(texts, texts.contains("Started before\n") && texts.contains("Joined\n"));
    }

    // Helpers

    private static Map<String, Object> task(Map<String, Object> user, String name, String created, String done) {
        // A null done date gives a pending task, with status "0" and an all-zero end date;
        // otherwise the done date is stored with status "1".
        Map<String, Object> t = Store.insert("tasks", Store.row("user_id", user.get("id"), "task_name", name, "description", "",
                "end_date", done == null ? "0000-00-00 00:00:00" : done, "status", done == null ? "0" : "1",
                "date_created", created, "task_type", "0", "assigned_by", "0", "assigned_by_name", ""));
        // The row also carries its id under the key "ids".
        t.put("ids", t.get("id"));
        return t;
    }

    private static Map<String, Object> challenge(Map<String, Object> user, String title) {
        // Each challenge runs from 5 to 25 March.
        return Store.insert("challenges", Store.row("userId", user.get("id"), "title", title, "description", "Keep at it",
                "startDate", "2026-03-05", "endDate", "2026-03-25", "type", "0", "chlnge_proof", "1", "date_created", "2026-03-01 12:00:00"));
    }

    private static Fragment fragment(FragmentActivity activity) {
        // The report form is the fragment in fragment_container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Fills the report form (type position, or -1 to keep it; 10 to 20 March 2026) and opens the report. */
    private static Activity ask(FragmentActivity activity, Fragment form, int type) throws Exception {
        // A type of -1 or below leaves the spinner alone.
        if (type >= 0) ((Spinner) activity.findViewById(R.id.spinner_items)).setSelection(type);
        // Lets the selection take effect before the dates are picked.
        idle();
        activity.findViewById(R.id.tv_start_date).performClick();
        // Months are passed to pick from 1 to 12.
        pick(form, 2026, 3, 10);
        activity.findViewById(R.id.tv_end_date).performClick();
        idle();
        // Once a start date is picked, the end picker must not allow anything earlier: its minimum
        // is 10 March 2026, and Calendar.MARCH is the zero-based month 2.
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker(form).getDatePicker().getMinDate());
        assertEquals(Arrays.asList(2026, Calendar.MARCH, 10), Arrays.asList(min.get(Calendar.YEAR), min.get(Calendar.MONTH), min.get(Calendar.DATE)));
        pick(form, 2026, 3, 20);
        activity.findViewById(R.id.btn_report).performClick();
        // Returns the report screen that the report button started.
        return Harness.next(activity);
    }

    private static DatePickerDialog picker(Fragment form) {
        // The picker dialog is only shown once the looper has run after the click.
        idle();
        // The picker belongs to the form's child fragment manager, not the activity's.
        return (DatePickerDialog) ((DialogFragment) form.getChildFragmentManager().findFragmentByTag("ReportsDatePickerFragment")).getDialog();
    }

    private static void pick(Fragment form, int year, int month, int day) {
        DatePickerDialog dialog = picker(form);
        // DatePickerDialog counts months from 0, so for example pick(form, 2026, 3, 10) sets 10
        // March.
        dialog.updateDate(year, month - 1, day);
        // Confirming with the positive button delivers the date to the form.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The report of March 2026 as ReportsFragment opens it, once its rows are in. */
    private static Activity open(ReportsList.ReportItemType type, int rows) throws Exception {
        // GetReport only hosts the start; the report itself opens as the next activity.
        Activity host = Robolectric.buildActivity(GetReport.class).setup().get();
        // The range is the whole of March 2026, and the list names the four report sections.
        ReportsList.start(host, type, "2026-03-01", "2026-03-31", new ArrayList<>(Arrays.asList(host.getString(R.string.checklist),
                host.getString(R.string.planning_journal), host.getString(R.string.assignments), host.getString(R.string.books_and_resources))), 111);
        Activity list = Harness.next(host);
        // Book reports draw their rows in a separate list.
        RecyclerView rv = list.findViewById(type == ReportsList.ReportItemType.BOOK ? R.id.rv_books : R.id.rv_reports);
        // Zero rows means waiting for the no_data view; otherwise the wait lasts until the adapter
        // holds exactly the given number.
        Harness.await(() -> rows == 0 ? list.findViewById(R.id.no_data).getVisibility() == View.VISIBLE
                : rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Taps the row and checks the screen it opens shows the item. */
    private static void detail(Activity list, int listId, int position, Class<?> screen, String title) throws Exception {
        row(list, listId, position).performClick();
        Activity detail = Harness.next(list);
        // Fails if the tap opened a screen of the wrong kind.
        assertEquals(screen, detail.getClass());
        // The detail screen fills after it starts, so the test waits for the title to appear.
        Harness.await(() -> Harness.texts(detail).contains(title + "\n"));
    }

    private static View row(Activity activity, int listId, int position) {
        // A 1920-pixel layout pass makes sure the row's holder exists. The ll_item child is the
        // part of the row that takes the tap.
        return Harness.layout(activity.findViewById(listId), 1920).findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.ll_item);
    }

    private static void idle() {
        // Runs every task waiting on the main looper, so clicks and selections take effect before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
