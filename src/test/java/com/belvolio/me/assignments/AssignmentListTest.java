/*
 * Fills the stub backend with five challenges around the signed-in user and checks which of them
 * the assignments hub lists and with what status line. Membership status "0" is an open
 * invitation, "1" accepted and "2" declined.
 */
package com.belvolio.me.assignments;

import static com.belvolio.me.assignments.Assignments.challenge;
import static com.belvolio.me.assignments.Assignments.member;
import static com.belvolio.me.assignments.Assignments.rows;
import static com.belvolio.me.assignments.Assignments.user;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.AssignmentsReportsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AssignmentListTest {

    /** The hub's assignments tab lists open invitations and the user's running and upcoming challenges. */
    @Test
    public void hubListsInvitationsAndMyChallenges() throws Exception {
        Harness.backend();
        Map<String, Object> ann = user("Ann");
        Map<String, Object> me = Harness.signIn("Bob", "bob@mail.test");
        member(challenge(ann, "Morning run", 0, 6), me, "0");
        // Of these five, the declined swim here and the walk that ended before today must stay
        // out, leaving three rows.
        member(challenge(ann, "Declined swim", 0, 6), me, "2");
        member(challenge(ann, "Daily reading", -2, 4), me, "1");
        challenge(me, "Cook at home", 3, 9);
        member(challenge(ann, "Old walk", -9, -1), me, "1");

        AssignmentsReportsActivity hub = Robolectric.buildActivity(AssignmentsReportsActivity.class).setup().get();
        RecyclerView list = hub.findViewById(R.id.rv_assignments);
        // Waits on the adapter's count, since the list arrives from the backend after the screen
        // is set up.
        Harness.await(() -> list.getAdapter().getItemCount() == 3);
        String shown = rows(list);
        // Each row reads title, description, creator, an empty line, then the status; the user's
        // own challenge shows "Me" as creator.
        assertTrue(shown, shown.contains("Morning run\nMorning run every day\nCreated by : Ann\n\n Pending \n"));
        assertTrue(shown, shown.contains("Daily reading\nDaily reading every day\nCreated by : Ann\n\nIn Progress\n"));
        assertTrue(shown, shown.contains("Cook at home\nCook at home every day\nCreated by : Me\n\nStarts in 3 days\n"));
    }
}
