/*
 * Exercises the assignments hub's rules against the stub backend: the creation form's field
 * checks, who may edit, the status screen of upcoming and withdrawn invitations, inviting friends
 * and deleting declined invitations. Each test seeds the backend's store, opens the hub or a list
 * screen, drives it by clicks and then checks either the texts on screen or the rows left in the
 * store. Every screen after the first is built with Harness.next from the intent the previous one
 * started.
 */
package com.belvolio.me.assignments;

import static com.belvolio.me.Harness.texts;
import static com.belvolio.me.assignments.Assignments.challenge;
import static com.belvolio.me.assignments.Assignments.day;
import static com.belvolio.me.assignments.Assignments.member;
import static com.belvolio.me.assignments.Assignments.pickDate;
import static com.belvolio.me.assignments.Assignments.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.AssignmentsReportsActivity;
import com.belvolio.me.activities.assignments.AssignmentStatusActivity;
import com.belvolio.me.activities.assignments.DeclinedAssignmentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class AssignmentRulesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh backend store and emptied app singletons.
        Harness.backend();
    }

    /**
     * The form reports the first missing field and sends nothing; a shared assignment can't be edited; one of the
     * user's own that this device doesn't hold is loaded from the backend for editing.
     */
    @Test
    public void formChecksAndEditRights() throws Exception {
        Map<String, Object> ann = user("Ann");
        Map<String, Object> me = Harness.signIn("Bob", "bob@mail.test");
        // Ann's challenge, begun yesterday and accepted by Bob, is shared with him; the next one
        // is his own.
        member(challenge(ann, "Morning run", -1, 6), me, "1");
        Map<String, Object> mine = challenge(me, "Cook at home", -1, 9);
        AssignmentsReportsActivity hub = Robolectric.buildActivity(AssignmentsReportsActivity.class).setup().get();
        RecyclerView list = hub.findViewById(R.id.rv_assignments);
        // The test relies on the shared challenge being row 0 and Bob's own being row 1.
        Harness.await(() -> list.getChildCount() == 2);

        hub.findViewById(R.id.fab_create_challenges).performClick();
        FragmentActivity form = (FragmentActivity) Harness.next(hub);
        // Each press reports only the first field still missing, in the order title, start date,
        // end date.
        form.findViewById(R.id.btn_start).performClick();
        Harness.await(() -> Harness.texts(form).contains(app.getString(R.string.please_enter_title)));
        ((EditText) form.findViewById(R.id.edt_title)).setText("Walk");
        form.findViewById(R.id.btn_start).performClick();
        Harness.await(() -> Harness.texts(form).contains(app.getString(R.string.please_select_start_date)));
        // Only the start date is picked, so the third press stops at the end date.
        pickDate(form, R.id.tv_startDate, 1);
        form.findViewById(R.id.btn_start).performClick();
        Harness.await(() -> Harness.texts(form).contains(app.getString(R.string.please_select_end_date)));
        // Still the two seeded challenges: none of the failed presses created one.
        assertEquals(2, Store.table("challenges").size());

        list.getChildAt(0).findViewById(R.id.edit).performClick();
        // Harness.texts also reads snackbars, where this refusal appears.
        Harness.await(() -> Harness.texts(hub).contains(app.getString(R.string.snack_bar_message_cant_edit_shared_assignment)));
        list.getChildAt(1).findViewById(R.id.edit).performClick();
        FragmentActivity edit = (FragmentActivity) Harness.next(hub);
        EditText title = edit.findViewById(R.id.edt_title);
        // The title fills in only once the backend's answer arrives, so the test waits for it.
        Harness.await(() -> "Cook at home".equals(title.getText().toString()));
        title.setText("Cook twice a week");
        edit.findViewById(R.id.btn_start).performClick();
        Harness.await(edit::isFinishing);
        // These read the row map kept from the insert; the end date must be unchanged after the
        // title edit.
        assertEquals("Cook twice a week", mine.get("title"));
        assertEquals(day(9), mine.get("endDate"));
    }

    /**
     * An upcoming assignment of the user's opens its status with the friends' buttons; an invitation withdrawn
     * meanwhile can't be accepted, and the screen stays with the backend's message.
     */
    @Test
    public void statusOfUpcomingAndWithdrawnInvitation() throws Exception {
        Map<String, Object> ann = user("Ann");
        Map<String, Object> me = Harness.signIn("Bob", "bob@mail.test");
        // Ann's swim, starting in two days, is a pending invitation to Bob; Cook at home is Bob's
        // own, starting in three.
        Map<String, Object> swim = challenge(ann, "Evening swim", 2, 6);
        member(swim, me, "0");
        challenge(me, "Cook at home", 3, 9);
        AssignmentsReportsActivity hub = Robolectric.buildActivity(AssignmentsReportsActivity.class).setup().get();
        RecyclerView list = hub.findViewById(R.id.rv_assignments);
        Harness.await(() -> list.getChildCount() == 2);

        list.getChildAt(1).findViewById(R.id.ll_item).performClick();
        Activity upcoming = Harness.next(hub);
        assertEquals(AssignmentStatusActivity.class, upcoming.getClass());
        // The own upcoming challenge opens the status screen with the wait "3 days", and the
        // invite button shows for its owner.
        assertTrue(Harness.texts(upcoming).contains(app.getString(R.string.your_assignment_will_starts_in, "3 days")));
        assertTrue(upcoming.findViewById(R.id.btn_invite).isShown());

        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        Activity invitation = Harness.next(hub);
        // The membership is removed after the invitation screen opened, so accepting meets a
        // withdrawn invitation.
        Store.delete("challenge_members", m -> swim.get("id").equals(m.get("item_id")));
        invitation.findViewById(R.id.btn_accept).performClick();
        Harness.await(() -> Harness.texts(invitation).contains("No invitation to this assignment."));
        // After the refusal the screen stays open with accept enabled again.
        assertFalse(invitation.isFinishing());
        assertTrue(invitation.findViewById(R.id.btn_accept).isEnabled());
    }

    /** Inviting needs a friend picked; a friend picked and then unpicked isn't invited. */
    @Test
    public void invitesOnlyPickedFriends() throws Exception {
        Map<String, Object> bob = user("Bob");
        Map<String, Object> cy = user("Cy");
        Map<String, Object> me = Harness.signIn("Ann", "ann@mail.test");
        // Ann's own challenge starts tomorrow; both Bob and Cy are her friends, so the invite list
        // shows two rows.
        Map<String, Object> run = challenge(me, "Morning run", 1, 6);
        Harness.friends(me, bob);
        Harness.friends(me, cy);
        AssignmentsReportsActivity hub = Robolectric.buildActivity(AssignmentsReportsActivity.class).setup().get();
        RecyclerView list = hub.findViewById(R.id.rv_assignments);
        Harness.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        Activity status = Harness.next(hub);
        status.findViewById(R.id.btn_invite).performClick();
        Activity invite = Harness.next(status);
        RecyclerView friends = invite.findViewById(R.id.rv_friends);
        Harness.await(() -> friends.getChildCount() == 2);
        // Done with nobody picked sends nothing and shows the message.
        invite.findViewById(R.id.btn_done).performClick();
        Harness.await(() -> Harness.texts(invite).contains(app.getString(R.string.please_invite_at_least_one_friend)));
        // Bob's box is clicked twice and ends unchecked, Cy's once, so only Cy should be invited.
        for (String name : new String[]{"Bob", "Cy", "Bob"}) pick(friends, name);
        invite.findViewById(R.id.btn_done).performClick();
        Harness.await(invite::isFinishing);
        // Exactly one membership row for the challenge, and it belongs to Cy.
        assertEquals(1, Store.where("challenge_members", m -> run.get("id").equals(m.get("item_id"))).size());
        assertEquals(cy.get("id"), Store.find("challenge_members", "item_id", run.get("id")).get("user_id"));
    }

    /**
     * Clicks the checkbox of each row whose text starts with the name and a line break, so a name
     * that only begins a longer name does not match; each click toggles the box.
     */
    private static void pick(RecyclerView friends, String name) {
        for (int i = 0; i < friends.getChildCount(); i++)
            if (texts(friends.getChildAt(i)).startsWith(name + "\n"))
                friends.getChildAt(i).findViewById(R.id.cb_invite).performClick();
    }

    /** Deleting a declined invitation removes only the user's part in the assignment; the last one leaves "no data". */
    @Test
    public void deletingADeclinedInvitationKeepsTheAssignment() throws Exception {
        Map<String, Object> ann = user("Ann");
        Map<String, Object> me = Harness.signIn("Bob", "bob@mail.test");
        Map<String, Object> swim = challenge(ann, "Evening swim", 2, 6);
        // Bob declined Ann's swim, so it appears on the declined list, which is opened directly.
        member(swim, me, "2");
        Activity declined = Robolectric.buildActivity(DeclinedAssignmentsActivity.class).setup().get();
        RecyclerView list = declined.findViewById(R.id.invitation_list);
        Harness.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        // Deleting asks for confirmation in the two-button dialog; yes waits for it and presses
        // its yes button.
        Harness.yes(((FragmentActivity) declined).getSupportFragmentManager());
        Harness.await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, declined.findViewById(R.id.no_data).getVisibility());
        // Only Bob's membership is gone; Ann's challenge row stays in the store.
        assertNull(Store.find("challenge_members", "item_id", swim.get("id")));
        assertNotNull(Store.find("challenges", "id", swim.get("id")));
    }
}
