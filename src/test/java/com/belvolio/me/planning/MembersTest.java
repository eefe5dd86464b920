/*
 * Checks that a goal's members are listed and that friends can be invited to a goal or to a new
 * event. Before each test, Bob and Cara are created as users and Ann signs in. Ann's id becomes
 * the user_id of one friends row for each of them, and those two rows are what the invite screen
 * offers. Both tests end in inviteCara, which ticks Cara in the friend picker and presses done.
 * They then look up Cara's row in goal_members or event_members and check that it points at the
 * goal or event and carries status "0".
 */
package com.belvolio.me.planning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.InviteFriendsActivity;
import com.belvolio.me.activities.members.MemberDetailActivity;
import com.belvolio.me.activities.members.MembersActivity;
import com.belvolio.me.activities.planning_journal.AddStrategyActivity;
import com.belvolio.me.activities.planning_journal.CreateEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Map;

import server.Store;

/** A goal's members, and inviting friends to a goal or an event. */
@RunWith(RobolectricTestRunner.class)
public class MembersTest {

    /**
     * ISO form of today's date, for example "2026-03-05", so appending " 09:00:00" gives the
     * store's date-time format.
     */
    private final String today = LocalDate.now().toString();
    private String me, bob, cara;

    @Before
    public void setUp() throws Exception {
        // Must run before any user is created, since every later Harness and Store call in this
        // test works on this backend.
        Harness.backend();
        bob = (String) Harness.user("Bob Ray", "bob@example.com").get("id");
        cara = (String) Harness.user("Cara Diaz", "cara@example.com").get("id");
        // Signed in last, so the two friend rows below belong to Ann and name Bob and Cara as her
        // friends.
        me = (String) Harness.signIn("Ann Lee", "ann@example.com").get("id");
        for (String friend : new String[]{bob, cara}) {
            // Status "1" is set on both rows; the test expects the picker to draw its candidates
            // from these rows.
            Store.insert("friends", Store.row("user_id", me, "friend_id", friend, "status", "1", "date_created", today + " 09:00:00"));
        }
    }

    @Test
    public void membersOfAStrategyAreListedAndFriendsInvited() throws Exception {
        // The goal starts and ends today.
        Map<String, Object> goal = Harness.goal(me, "Get fit", today, today);
        // Seeds Bob as a member with status "1"; in this test that marks someone already in the
        // goal, whereas a fresh invitation is written with "0".
        Screens.member("goal_members", goal.get("id"), bob, "1");
        // The goalId extra makes AddStrategyActivity open the saved goal rather than an empty
        // form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddStrategyActivity.class)
                .putExtra("goalId", (String) goal.get("id")).putExtra("intent_type", "");
        AddStrategyActivity strategy = Robolectric.buildActivity(AddStrategyActivity.class, intent).setup().get();
        // The title loads after setup, so the test waits for it rather than reading it at once.
        Harness.await(() -> ((EditText) strategy.findViewById(R.id.edt_title)).getText().toString().equals("Get fit"));

        Screens.click(strategy, R.id.btn_members);
        MembersActivity members = (MembersActivity) Harness.next(strategy);
        // The test expects two rows in the members list.
        Harness.await(() -> Screens.count(members, R.id.rv_members) == 2);
        Screens.row(members, R.id.rv_members, "Bob Ray").performClick();
        // The screen the members list starts when Bob's row is tapped.
        Activity detail = Harness.next(members);
        assertEquals(MemberDetailActivity.class, detail.getClass());
        assertTrue(Harness.texts(detail).contains("Bob Ray"));

        // Goes back to the strategy screen, which is still alive, to open the friend picker from
        // it.
        Screens.click(strategy, R.id.tv_invite);
        Activity invite = Harness.next(strategy);
        // Bob is a member already, so only Cara is offered.
        Harness.await(() -> Screens.count(invite, R.id.rv_friends) == 1);
        inviteCara(invite);
        // get(0) throws if Cara has no goal_members row, which fails the test.
        Map<String, Object> invitation = Store.where("goal_members", m -> cara.equals(m.get("user_id"))).get(0);
        assertEquals(goal.get("id"), invitation.get("item_id"));
        assertEquals("0", invitation.get("status"));
        // Sending the invitation is expected to mark today's journal as done.
        assertTrue(Harness.todaysProgress().getJournalIsDone());
    }

    /** Inviting from a new event saves it first, then opens the friend picker for it. */
    @Test
    public void newEventIsSavedThenFriendsInvited() throws Exception {
        // Built with no extras, so the form starts empty.
        CreateEvent create = Robolectric.buildActivity(CreateEvent.class).setup().get();
        ((EditText) create.findViewById(R.id.edt_title)).setText("Team lunch");
        ((EditText) create.findViewById(R.id.edt_place)).setText("Cafe");
        LocalDate end = LocalDate.now().plusDays(1);
        // The end date is tomorrow. This form's date picker uses the tag "DatePickerFragment", not
        // the "datePicker" tag used by the strategy form.
        Harness.pickDate(create.getSupportFragmentManager(), create.findViewById(R.id.tv_endDate), "DatePickerFragment", end);
        Screens.click(create, R.id.btn_invite);
        // The event must be saved, and CreateEvent must finish, before the picker opens; only then
        // does the store hold the event whose id the invitation must carry.
        Harness.await(create::isFinishing);
        Map<String, Object> event = Store.find("events", "title", "Team lunch");
        // The activity CreateEvent started while finishing is expected to be the friend picker.
        inviteCara(Harness.next(create));
        // Event invitations go to event_members, with the same item_id and status columns as
        // goal_members.
        Map<String, Object> invitation = Store.where("event_members", m -> cara.equals(m.get("user_id"))).get(0);
        assertEquals(event.get("id"), invitation.get("item_id"));
        assertEquals("0", invitation.get("status"));
    }

    /** Ticks Cara in the friend picker and sends the invitation. */
    private static void inviteCara(Activity invite) {
        // Fails early if the screen opened is not the friend picker.
        assertEquals(InviteFriendsActivity.class, invite.getClass());
        // Screens.row throws as soon as no row shows the text, so the rows must be loaded before
        // Cara's is looked up.
        Harness.await(() -> Screens.count(invite, R.id.rv_friends) > 0);
        ((CheckBox) Screens.row(invite, R.id.rv_friends, "Cara Diaz").findViewById(R.id.cb_invite)).setChecked(true);
        // Clicking done idles the main looper through Screens.click.
        Screens.click(invite, R.id.btn_done);
        // Waiting for the picker to finish ensures the invitation has been sent before the caller
        // reads the store.
        Harness.await(invite::isFinishing);
    }
}
