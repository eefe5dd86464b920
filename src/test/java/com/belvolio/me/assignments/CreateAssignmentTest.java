/*
 * Drives the assignment form end to end under Robolectric against the stub backend. Each test
 * reaches the form the way the app does (the hub's menu, a list row's edit button, or an admin
 * template), fills it, submits it, waits for the form to finish, and then checks the row in Store,
 * the local DatabaseClass rows and the screen opened next. setUp must run before each test: it
 * starts the backend and signs in the user whose id the stored rows are checked against.
 */
package com.belvolio.me.assignments;

import static com.belvolio.me.assignments.Assignments.day;
import static com.belvolio.me.assignments.Assignments.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.AssignmentsReportsActivity;
import com.belvolio.me.activities.assignments.AssignmentDetail;
import com.belvolio.me.activities.assignments.AssignmentStatusActivity;
import com.belvolio.me.activities.assignments.GanAssignmentsActivity;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.ChallengesModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class CreateAssignmentTest {

    /**
     * The signed-in user's backend row, filled by setUp; its "id" is what a created challenge's
     * "userId" must equal.
     */
    private Map<String, Object> me;

    @Before
    public void setUp() throws Exception {
        // The backend has to be up before signIn, which stores the user there.
        Harness.backend();
        me = Harness.signIn("Bob", "bob@mail.test");
    }

    /**
     * Created from the hub's menu it is stored on the backend (Non-Billable, without evidence required, as the box is
     * left) and in the local rows, marks the day's assignments done and opens the running assignment; edited from the
     * list's row it changes in both places and keeps its type.
     */
    @Test
    public void createFromHubThenEditFromList() throws Exception {
        // setup() takes the hub through create, start and resume, so its views and click handlers
        // exist before the button is clicked; the controller is kept so the hub can be paused and
        // resumed later to reload its list.
        ActivityController<AssignmentsReportsActivity> controller = Robolectric.buildActivity(AssignmentsReportsActivity.class).setup();
        AssignmentsReportsActivity hub = controller.get();
        hub.findViewById(R.id.fab_create_challenges).performClick();

        // The click only starts the form; Harness.next brings up that started activity, and the
        // cast is needed because pickDate works through its fragment manager.
        FragmentActivity form = (FragmentActivity) Harness.next(hub);
        ((EditText) form.findViewById(R.id.edt_title)).setText("Walk 10k steps");
        ((EditText) form.findViewById(R.id.edt_desc)).setText("Every evening");
        ((Spinner) form.findViewById(R.id.sp_challenge)).setSelection(1);
        // Start today and end five days on; the row's dates are checked against the same offsets
        // below, for example day(5) is today plus five as an ISO date.
        pickDate(form, R.id.tv_startDate, 0);
        pickDate(form, R.id.tv_endDate, 5);
        // The save runs asynchronously, so the test waits for the form to finish itself and relies
        // on that happening only once the backend has the row that Store.find reads next.
        form.findViewById(R.id.btn_start).performClick();
        Harness.await(form::isFinishing);

        Map<String, Object> row = Store.find("challenges", "title", "Walk 10k steps");
        assertEquals(me.get("id"), row.get("userId"));
        assertEquals(day(0), row.get("startDate"));
        assertEquals(day(5), row.get("endDate"));
        // Spinner position 1 is stored as type "1".
        assertEquals("1", row.get("type"));
        // "Evidence required" was left unticked.
        assertEquals("0", row.get("chlnge_proof"));
        // A fresh DatabaseClass reads the local rows the form wrote, looked up by the backend id.
        DatabaseClass db = new DatabaseClass(RuntimeEnvironment.getApplication());
        assertEquals("Every evening", db.getAssignmentDetail((String) row.get("id")).getDetail().getDescription());
        // Saving also marks today's progress as having its assignments done.
        assertTrue(Harness.todaysProgress().getAssignmentsIsDone());
        assertEquals(AssignmentDetail.class, Harness.next(form).getClass());

        // Pausing and resuming the hub makes it load its list again, now with the new assignment.
        controller.pause().resume();
        RecyclerView list = hub.findViewById(R.id.rv_assignments);
        // Both counts are awaited, because the adapter can hold the item before the RecyclerView
        // has laid out the child whose edit button is clicked.
        Harness.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.edit).performClick();
        Activity edit = Harness.next(hub);
        // The form shows the stored type, Non-Billable, once the details are in.
        Spinner type = edit.findViewById(R.id.sp_challenge);
        // The edit form loads the details after it opens, so the spinner is awaited instead of
        // read at once; position 1 shows that the stored type came back.
        Harness.await(() -> type.getSelectedItemPosition() == 1);
        EditText title = edit.findViewById(R.id.edt_title);
        assertEquals("Walk 10k steps", title.getText().toString());
        title.setText("Walk 12k steps");
        edit.findViewById(R.id.btn_start).performClick();
        Harness.await(edit::isFinishing);

        // row is the live map Store holds, so the edit shows up in it without another lookup; the
        // end date and type stay as they were because only the title changed.
        assertEquals("Walk 12k steps", row.get("title"));
        assertEquals(day(5), row.get("endDate"));
        assertEquals("1", row.get("type"));
        ChallengesModel local = db.getAssignmentDetail((String) row.get("id"));
        assertEquals("Walk 12k steps", local.getDetail().getTitle());
    }

    /** An admin's template fills the form, locked, and starts an assignment of type "2". */
    @Test
    public void startFromAdminTemplate() throws Exception {
        // The template row carries the type the started assignment must take over.
        Store.insert("admin_challenges", Store.row("type", "2", "title", "No sugar week",
                "description", "A week without sweets", "date_created", day(-30) + " 10:00:00"));
        // Nothing in the app starts the templates screen; it is started here as the app declares it.
        GanAssignmentsActivity templates = Robolectric.buildActivity(GanAssignmentsActivity.class).setup().get();
        // The list fills asynchronously, so the single template row is awaited before its checkbox
        // is ticked.
        RecyclerView list = templates.findViewById(R.id.rv_gan_challenges);
        Harness.await(() -> list.getChildCount() == 1);
        // Ticking the template selects it, and the start button then opens the form filled from
        // it.
        list.getChildAt(0).findViewById(R.id.cb_check).performClick();
        templates.findViewById(R.id.btn_start).performClick();

        FragmentActivity form = (FragmentActivity) Harness.next(templates);
        EditText title = form.findViewById(R.id.edt_title);
        assertEquals("No sugar week", title.getText().toString());
        // A title taken from a template is locked, so the field is disabled.
        assertFalse(title.isEnabled());
        pickDate(form, R.id.tv_startDate, 1);
        pickDate(form, R.id.tv_endDate, 7);
        form.findViewById(R.id.btn_start).performClick();
        Harness.await(form::isFinishing);

        Map<String, Object> row = Store.find("challenges", "title", "No sugar week");
        assertEquals("2", row.get("type"));
        assertEquals(day(1), row.get("startDate"));
        // Starting from a template opens the status screen, not the detail screen that the hub's
        // path opens.
        assertEquals(AssignmentStatusActivity.class, Harness.next(form).getClass());
    }
}
