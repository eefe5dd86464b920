/*
 * Robolectric tests for the checklist journal's lists: current strategies with pending
 * invitations, past strategies, and goal and event invitations opened from a push. Rows are seeded
 * through Harness.goal and Screens.member, with a status string per member. From the assertions,
 * "0" is pending, "1" accepted and "2" declined. Each test acts through the screens and then reads
 * the signed-in user's membership status back with status(). Every list change is awaited, because
 * the lists reload after backend calls.
 */
package com.belvolio.me.planning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.checklist.ChecklistActivity;
import com.belvolio.me.activities.planning_journal.AddStrategyActivity;
import com.belvolio.me.activities.planning_journal.EventGoalDetails;
import com.belvolio.me.activities.planning_journal.EventGoalInvites;
import com.belvolio.me.activities.planning_journal.PastStrategiesActivity;
import com.belvolio.me.services.FCMService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.util.Map;

import server.Store;

/** The journal's lists: current and past strategies, and goal and event invitations with their details. */
@RunWith(RobolectricTestRunner.class)
public class JournalListTest {

    /**
     * Goals running from today to five days ahead are current; one ending yesterday counts as
     * past.
     */
    private final String today = LocalDate.now().toString(), later = LocalDate.now().plusDays(5).toString();
    private String me, bob;

    @Before
    public void setUp() throws Exception {
        Harness.backend();
        // The other user is created before the sign-in, so the session belongs to the second user.
        bob = (String) Harness.user("Bob Ray", "bob@example.com").get("id");
        me = (String) Harness.signIn("Ann Lee", "ann@example.com").get("id");
    }

    @Test
    public void currentStrategiesAndPendingInvitationsAreManaged() throws Exception {
        // One own goal, one accepted invitation and two pending ones make four rows.
        Map<String, Object> mine = Harness.goal(me, "Get fit", today, later);
        Screens.member("goal_members", Harness.goal(bob, "Cook weekly", today, later).get("id"), me, "1");
        Map<String, Object> run = Harness.goal(bob, "Run a 10k", today, later);
        Map<String, Object> piano = Harness.goal(bob, "Learn piano", today, later);
        Screens.member("goal_members", run.get("id"), me, "0");
        Screens.member("goal_members", piano.get("id"), me, "0");
        ChecklistActivity checklist = Screens.journal();
        Harness.await(() -> Screens.count(checklist, R.id.rv_strategies) == 4);
        // The inviting creator's name is shown on rows of other users' goals.
        assertTrue(Harness.texts(checklist).contains("Bob Ray"));

        Screens.row(checklist, R.id.rv_strategies, "Run a 10k").findViewById(R.id.btn_accept).performClick();
        // Accepting keeps the row, so the count stays at four, but its accept button disappears.
        Harness.await(() -> "1".equals(status(run)) && Screens.count(checklist, R.id.rv_strategies) == 4
                && Screens.row(checklist, R.id.rv_strategies, "Run a 10k").findViewById(R.id.btn_accept) == null);
        // A joined strategy opens read-only: only its creator may change it.
        Screens.row(checklist, R.id.rv_strategies, "Run a 10k").findViewById(R.id.layout_items).performClick();
        AddStrategyActivity joined = (AddStrategyActivity) Harness.next(checklist);
        Harness.await(() -> joined.findViewById(R.id.save).getVisibility() == View.GONE);
        assertFalse(joined.findViewById(R.id.edt_title).isEnabled());
        // Declining removes the row and stores status "2".
        Screens.row(checklist, R.id.rv_strategies, "Learn piano").findViewById(R.id.btn_decline).performClick();
        Harness.await(() -> Screens.count(checklist, R.id.rv_strategies) == 3);
        assertEquals("2", status(piano));
        // Deleting the user's own goal removes it from the backend.
        Screens.row(checklist, R.id.rv_strategies, "Get fit").findViewById(R.id.delete_layout).performClick();
        Harness.await(() -> Screens.count(checklist, R.id.rv_strategies) == 2);
        assertNull(Store.find("goals", "id", mine.get("id")));
    }

    @Test
    public void pastStrategiesAndDeclinedInvitationsAreListed() throws Exception {
        String yesterday = LocalDate.now().minusDays(1).toString();
        // The goal that ended yesterday and the declined invitation are past. The current goal and
        // the pending invitation are not, which leaves two rows.
        Map<String, Object> old = Harness.goal(me, "Old plan", LocalDate.now().minusDays(9).toString(), yesterday);
        Harness.goal(me, "Get fit", today, later);
        Screens.member("goal_members", Harness.goal(bob, "Swim", today, later).get("id"), me, "2");
        Screens.member("goal_members", Harness.goal(bob, "Run a 10k", today, later).get("id"), me, "0");
        ChecklistActivity checklist = Screens.journal();
        Screens.click(checklist, R.id.fab_menu);
        Screens.click(checklist, R.id.fab_past_strategies);
        Activity past = Harness.next(checklist);
        assertEquals(PastStrategiesActivity.class, past.getClass());
        Harness.await(() -> Screens.count(past, R.id.rv_past_strategies) == 2);
        // Declined invitations carry a visible declined marker.
        assertEquals(View.VISIBLE, Screens.row(past, R.id.rv_past_strategies, "Swim").findViewById(R.id.tv_declined).getVisibility());

        Screens.row(past, R.id.rv_past_strategies, "Old plan").findViewById(R.id.delete_layout).performClick();
        Harness.await(() -> Screens.count(past, R.id.rv_past_strategies) == 1);
        assertNull(Store.find("goals", "id", old.get("id")));
    }

    /**
     * A goal invitation's push opens the invitation list; its detail card lists the members and accepts it. An event
     * one is declined.
     */
    @Test
    public void invitationsAreAnsweredFromThePushAndTheDetailCard() throws Exception {
        Map<String, Object> run = Harness.goal(bob, "Run a 10k", today, later);
        Screens.member("goal_members", run.get("id"), me, "0");
        // Adds nine accepted members; the card counts them together with the goal's other people
        // as 10, and its people dialog lists 10 entries.
        for (int i = 1; i <= 9; i++) {
            Screens.member("goal_members", run.get("id"), Harness.user("Runner " + i, "runner" + i + "@example.com").get("id"), "1");
        }
        Map<String, Object> lunch = Store.insert("events", Store.row("userId", bob, "title", "Team lunch", "eventComment", "",
                "eventPlace", "Cafe", "startDate", later, "endDate", later, "reminder", "", "date_created", today + " 09:00:00"));
        Screens.member("event_members", lunch.get("id"), me, "0");

        EventGoalInvites invites = (EventGoalInvites) Robolectric.buildActivity(EventGoalInvites.class, push("goalInvite")).setup().get();
        // A goal-invite push lists only goal invitations, so the pending event does not appear
        // here.
        Harness.await(() -> Screens.count(invites, R.id.rv_invites) == 1);
        Screens.row(invites, R.id.rv_invites, "Run a 10k").findViewById(R.id.layout_items).performClick();
        EventGoalDetails card = (EventGoalDetails) Harness.next(invites);
        String shown = Harness.texts(card);
        assertTrue(shown, shown.contains("Created by Bob Ray") && shown.contains("10 people"));
        Screens.click(card, R.id.tv_people);
        assertEquals(10, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
        Screens.click(card, R.id.btn_accept);
        Harness.await(card::isFinishing);
        assertEquals("1", status(run));
        // Going back from the card reloads the list, which drops the accepted goal.
        Harness.back(invites, card);
        Harness.await(() -> Screens.count(invites, R.id.rv_invites) == 0);

        // An event-invite push opens the same screen listing event invitations.
        EventGoalInvites events = (EventGoalInvites) Robolectric.buildActivity(EventGoalInvites.class, push("eventInvite")).setup().get();
        Harness.await(() -> Screens.count(events, R.id.rv_invites) == 1);
        Screens.row(events, R.id.rv_invites, "Team lunch").findViewById(R.id.imb_decline).performClick();
        Harness.await(() -> Screens.count(events, R.id.rv_invites) == 0);
        assertEquals("2", status(lunch, "event_members"));
    }

    /** The host's part: delivers the push; returns the intent of the notification the app posts. */
    private static Intent push(String action) {
        // Builds the messaging service and hands it a push with the given action, as the platform
        // would.
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app@fcm.example")
                .addData("action", action).addData("message", "Bob Ray invited you").build());
        return Harness.tapped();
    }

    private String status(Map<String, Object> goal) {
        return status(goal, "goal_members");
    }

    private String status(Map<String, Object> item, String table) {
        // Reads the first membership row that matches the item's id and the signed-in user.
        return (String) Store.where(table, m -> item.get("id").equals(m.get("item_id")) && me.equals(m.get("user_id"))).get(0).get("status");
    }
}
