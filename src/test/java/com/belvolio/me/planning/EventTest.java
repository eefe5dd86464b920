/*
 * Robolectric tests for the event form: creating an event from the calendar chooser with its
 * validation order, then showing a stored event read-only from a report and editing it from a
 * reminder push. Both the backend's "events" table and the local DatabaseClass copy are checked
 * after saving. setUp signs a user in. The device time zone is saved in a field and restored in
 * tearDown, because the second test changes the JVM default, which would otherwise carry into
 * later tests.
 */
package com.belvolio.me.planning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.planning_journal.CreateEvent;
import com.belvolio.me.activities.planning_journal.CreateGoalOrEvent;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.EventsModel;
import com.belvolio.me.services.FCMService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.TimeZone;

import server.Store;

/** Events: created from the calendar chooser, opened from a reminder push or a report row, and edited. */
@RunWith(RobolectricTestRunner.class)
public class EventTest {

    /**
     * Dates on the form are shown month-day-year.
     */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MM-dd-yyyy");
    private final TimeZone zone = TimeZone.getDefault();
    private String me;

    @Before
    public void setUp() throws Exception {
        Harness.backend();
        me = (String) Harness.signIn("Ann Lee", "ann@example.com").get("id");
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void eventIsCreatedFromTheCalendarChooser() throws Exception {
        // The intent type "calender" opens the chooser from which the event form is started.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateGoalOrEvent.class).putExtra("intentType", "calender");
        CreateGoalOrEvent chooser = Robolectric.buildActivity(CreateGoalOrEvent.class, intent).setup().get();
        Screens.click(chooser, R.id.tv_createEvent);
        CreateEvent create = (CreateEvent) Harness.next(chooser);
        LocalDate end = LocalDate.now().plusDays(3);
        Screens.click(create, R.id.save);
        // The form rejects saves in a fixed order: title first, then end date, then place. The
        // start date is never asked for, because it defaults to today.
        assertTrue(Harness.texts(create).contains(create.getString(R.string.please_enter_title)));
        ((EditText) create.findViewById(R.id.edt_title)).setText("Team lunch");
        Screens.click(create, R.id.save);
        assertTrue(Harness.texts(create).contains(create.getString(R.string.please_select_end_date)));
        Harness.pickDate(create.getSupportFragmentManager(), create.findViewById(R.id.tv_endDate), "DatePickerFragment", end);
        Screens.click(create, R.id.save);
        assertTrue(Harness.texts(create).contains(create.getString(R.string.please_enter_place)));
        // After three rejected saves, nothing has been stored.
        assertTrue(Store.table("events").isEmpty());

        // No reminder is set: it is optional.
        ((EditText) create.findViewById(R.id.edt_place)).setText("Cafe");
        ((EditText) create.findViewById(R.id.edt_comments)).setText("Bring ideas");
        Screens.click(create, R.id.save);
        // A valid save finishes the form; the wait lets the backend call and the toast complete
        // first.
        Harness.await(create::isFinishing);
        assertEquals("Event created", ShadowToast.getTextOfLatestToast());
        Map<String, Object> event = Store.find("events", "title", "Team lunch");
        // The untouched start date was stored as today.
        assertEquals(LocalDate.now().toString(), event.get("startDate"));
        assertEquals(end.toString(), event.get("endDate"));
        assertEquals("Cafe", event.get("eventPlace"));
        // The event is also written locally, keyed by the backend id.
        EventsModel local = new DatabaseClass(RuntimeEnvironment.getApplication()).getEvent((String) event.get("id"));
        assertEquals("Team lunch", local.getEventTitle());
        assertEquals("Cafe", local.getEventPlace());
    }

    /** A report row shows the event read-only; its reminder push opens it for the owner to edit. */
    @Test
    public void eventIsShownFromAReportRowAndEditedFromItsReminder() throws Exception {
        // A device in Singapore, whose offset today (+8:00) is not the one of 1970 (+7:30).
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Singapore"));
        // The start lies two days ahead, so it has not passed and may be moved one day further.
        LocalDate start = LocalDate.now().plusDays(2), moved = start.plusDays(1);
        // The reminder "10:30" is stored in UTC.
        Map<String, Object> event = Store.insert("events", Store.row("userId", me, "title", "Team lunch", "eventComment", "",
                "eventPlace", "Cafe", "startDate", start.toString(), "endDate", start.toString(), "reminder", "10:30",
                "reminderVal", "0", "date_created", LocalDate.now() + " 09:00:00"));
        String id = (String) event.get("id");
        DatabaseClass db = new DatabaseClass(RuntimeEnvironment.getApplication());
        Gson gson = new Gson();
        // A Gson round trip turns the stored row map into an EventsModel, so the local table
        // already holds this event before the edit.
        db.insertCalender(gson.fromJson(gson.toJson(event), EventsModel.class), "1");

        // The intent type "report" opens the event read-only: the title is disabled and save is
        // hidden.
        Intent report = new Intent(RuntimeEnvironment.getApplication(), CreateEvent.class).putExtra("eventId", id).putExtra("intent_type", "report");
        CreateEvent shown = Robolectric.buildActivity(CreateEvent.class, report).setup().get();
        EditText shownTitle = shown.findViewById(R.id.edt_title);
        Harness.await(() -> shownTitle.getText().toString().equals("Team lunch"));
        assertFalse(shownTitle.isEnabled());
        assertEquals(View.GONE, shown.findViewById(R.id.save).getVisibility());

        // Delivers a reminder push carrying the event id; Harness.tapped then returns the intent
        // of the notification the app posts.
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app@fcm.example")
                .addData("action", "reminder").addData("id", id).addData("message", "Team lunch starts soon").build());
        // Starting the form from that intent is what tapping the notification would do.
        CreateEvent edit = Robolectric.buildActivity(CreateEvent.class, Harness.tapped()).setup().get();
        EditText title = edit.findViewById(R.id.edt_title);
        Harness.await(() -> title.getText().toString().equals("Team lunch"));
        assertEquals(start.format(SHOWN), ((TextView) edit.findViewById(R.id.tv_startDate)).getText().toString());
        // The reminder is kept in UTC and shown in the device's time.
        assertEquals("18:30", ((TextView) edit.findViewById(R.id.tv_reminder)).getText().toString());
        title.setText("Team dinner");
        // The start date has not passed, so it can still be moved.
        Harness.pickDate(edit.getSupportFragmentManager(), edit.findViewById(R.id.tv_startDate), "DatePickerFragment", moved);
        Harness.pickDate(edit.getSupportFragmentManager(), edit.findViewById(R.id.tv_endDate), "DatePickerFragment", moved);
        Screens.click(edit, R.id.save);
        Harness.await(edit::isFinishing);
        // The stored row map itself holds the saved values.
        assertEquals("Team dinner", event.get("title"));
        // The reminder goes back stored as 10:30 UTC, even though the form showed 18:30.
        assertEquals("10:30", event.get("reminder"));
        assertEquals(moved.toString(), event.get("startDate"));
        // The local copy is updated in place, not added again.
        assertEquals(1, db.getCalenderData("", 2, "", "", null).size());
        assertEquals("Team dinner", db.getEvent(id).getEventTitle());
    }
}
