/*
 * Follows an assignment from the hub to its status, detail, members and invite screens, with each
 * screen after the hub built from the intent its predecessor started. Accepting or declining an
 * invitation is checked in the stub backend's membership rows, where "1" marks accepted and "2"
 * declined, and in the hub's list after it resumes. The owner's path checks the people count, the
 * member list and that inviting a friend leaves a pending "0" membership.
 */
package com.belvolio.me.assignments;

import static com.belvolio.me.Harness.texts;
import static com.belvolio.me.assignments.Assignments.challenge;
import static com.belvolio.me.assignments.Assignments.member;
import static com.belvolio.me.assignments.Assignments.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.AssignmentsReportsActivity;
import com.belvolio.me.activities.assignments.AssignmentDetail;
import com.belvolio.me.activities.assignments.AssignmentMembersActivity;
import com.belvolio.me.activities.assignments.AssignmentStatusActivity;
import com.belvolio.me.activities.assignments.InviteFriendsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class AssignmentStatusTest {

    @Before
    public void setUp() throws Exception {
        // Fresh store and singletons for each test.
        Harness.backend();
    }

    /** An invitation opened from the list is accepted, another declined; the list then shows the accepted one. */
    @Test
    public void acceptAndDeclineInvitations() throws Exception {
        Map<String, Object> ann = user("Ann");
        Map<String, Object> me = Harness.signIn("Bob", "bob@mail.test");
        Map<String, Object> run = challenge(ann, "Morning run", 0, 6);
        Map<String, Object> swim = challenge(ann, "Evening swim", 2, 6);
        // Both are pending invitations from Ann: the run starts today, the swim in two days.
        member(run, me, "0");
        member(swim, me, "0");
        // The controller is kept so the hub can be paused and resumed later to reload its list.
        ActivityController<AssignmentsReportsActivity> controller = Robolectric.buildActivity(AssignmentsReportsActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_assignments);
        Harness.await(() -> list.getChildCount() == 2);

        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        Activity status = Harness.next(controller.get());
        assertEquals(AssignmentStatusActivity.class, status.getClass());
        // With Bob's invitation still pending the screen is expected to show 1 people; the owner's
        // detail in the next test shows 2 once Bob has accepted.
        assertTrue(texts(status.findViewById(R.id.main)).contains("Morning run\nMorning run every day\n1 people\n"));
        status.findViewById(R.id.btn_accept).performClick();
        Harness.await(status::isFinishing);
        assertEquals("1", Store.find("challenge_members", "item_id", run.get("id")).get("status"));

        // The hub's rows are still the two from before, since it has not been resumed yet.
        list.getChildAt(1).findViewById(R.id.ll_item).performClick();
        Activity second = Harness.next(controller.get());
        second.findViewById(R.id.btn_decline).performClick();
        Harness.await(second::isFinishing);
        assertEquals("2", Store.find("challenge_members", "item_id", swim.get("id")).get("status"));

        // Resuming reloads the list: the declined swim drops out and the accepted run, which
        // started today, shows as in progress.
        controller.pause().resume();
        // Waits for both the adapter count and the laid-out rows to reach one.
        Harness.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertTrue(texts(list).contains("Morning run\nMorning run every day\nCreated by : Ann\n\nIn Progress\n"));
    }

    /** The owner opens a running assignment: its detail, the members who joined, and inviting a friend. */
    @Test
    public void detailShowsMembersAndInvitesFriends() throws Exception {
        Map<String, Object> bob = user("Bob");
        Map<String, Object> cy = user("Cy");
        Map<String, Object> me = Harness.signIn("Ann", "ann@mail.test");
        // Ann owns the run that began yesterday and Bob has accepted it; Cy is a friend who has
        // not joined.
        Map<String, Object> run = challenge(me, "Morning run", -1, 6);
        member(run, bob, "1");
        Harness.friends(me, bob);
        Harness.friends(me, cy);
        AssignmentsReportsActivity hub = Robolectric.buildActivity(AssignmentsReportsActivity.class).setup().get();
        RecyclerView list = hub.findViewById(R.id.rv_assignments);
        Harness.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();

        Activity detail = Harness.next(hub);
        assertEquals(AssignmentDetail.class, detail.getClass());
        // The detail content comes from the backend, so the test waits for the "No evidence" text
        // before reading the rest.
        Harness.await(() -> texts(detail.findViewById(R.id.scroll)).contains("No evidence"));
        String shown = texts(detail.findViewById(R.id.scroll));
        // Ann and the accepted Bob make 2 people.
        assertTrue(shown, shown.contains("Morning run\nMorning run every day\n2 people\n"));
        assertTrue(shown, shown.contains("Me\n"));

        detail.findViewById(R.id.btn_members).performClick();
        Activity members = Harness.next(detail);
        assertEquals(AssignmentMembersActivity.class, members.getClass());
        RecyclerView people = members.findViewById(R.id.lv_members);
        Harness.await(() -> people.getChildCount() == 2);
        assertEquals("Ann\nBob\n", texts(people));

        // Harness.next takes the next intent the detail started, the members one having been taken
        // already.
        detail.findViewById(R.id.btn_invite).performClick();
        Activity invite = Harness.next(detail);
        assertEquals(InviteFriendsActivity.class, invite.getClass());
        RecyclerView friends = invite.findViewById(R.id.rv_friends);
        // Bob is already a member, so only Cy is offered.
        Harness.await(() -> friends.getChildCount() == 1);
        View row = friends.getChildAt(0);
        assertTrue(texts(row).startsWith("Cy\n"));
        ((CheckBox) row.findViewById(R.id.cb_invite)).performClick();
        invite.findViewById(R.id.btn_done).performClick();
        Harness.await(invite::isFinishing);
        // Cy's new membership of the run is pending, status "0".
        assertEquals(1, Store.where("challenge_members", m -> cy.get("id").equals(m.get("user_id"))
                && run.get("id").equals(m.get("item_id")) && "0".equals(m.get("status"))).size());
    }
}
