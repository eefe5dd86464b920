/*
 * Checks the lists of assignments that other users created, and the gallery picker, against the
 * stub backend and the device's DatabaseClass. The first test seeds three challenges in the
 * backend and one in the local database, walks the hub's menu to the completed and the declined
 * lists, opens the two-tab assignments screen, and finally deletes the user's own assignment
 * through its row's delete button, checking that both the backend row and the local rows go. The
 * second test gives the gallery one recording and checks the result it hands back.
 */
package com.belvolio.me.assignments;

import static com.belvolio.me.assignments.Assignments.challenge;
import static com.belvolio.me.assignments.Assignments.day;
import static com.belvolio.me.assignments.Assignments.member;
import static com.belvolio.me.assignments.Assignments.rows;
import static com.belvolio.me.assignments.Assignments.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.AssignmentsReportsActivity;
import com.belvolio.me.activities.assignments.AssignmentActivity;
import com.belvolio.me.activities.assignments.GanGalleryActivity;
import com.belvolio.me.database.DatabaseClass;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Map;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ListsAndGalleryTest {

    @Before
    public void setUp() throws Exception {
        // Only the backend is started here; each test signs in on its own, since the first one
        // needs another user created before the sign-in.
        Harness.backend();
    }

    /**
     * The hub's menu opens the completed and the declined assignments, the assignments screen shows the completed
     * ones in its second tab, and a swipe's delete removes an assignment on the backend and on the device.
     */
    @Test
    public void completedAndDeclinedListsAndDelete() throws Exception {
        // Seeding: an accepted membership ("1") in a challenge that ended yesterday (days -9 to
        // -1) feeds the completed list, a declined one ("2") in a future challenge feeds the
        // declined list, and the user's own challenge from yesterday to nine days on is the single
        // row of the hub's list.
        Map<String, Object> ann = user("Ann");
        Map<String, Object> me = Harness.signIn("Bob", "bob@mail.test");
        member(challenge(ann, "Old walk", -9, -1), me, "1");
        member(challenge(ann, "Evening swim", 2, 6), me, "2");
        Map<String, Object> cook = challenge(me, "Cook at home", -1, 9);
        String id = (String) cook.get("id");
        DatabaseClass db = new DatabaseClass(RuntimeEnvironment.getApplication());
        // The local copy uses the backend id, so the delete can be checked on the device by that
        // same id; a proof for it is stored too, so the delete has local proofs to remove.
        db.insertassignment("0", (String) me.get("id"), (String) me.get("id"), "Cook at home", "", "Bob", id,
                day(-1), day(9), "1", "1");
        db.insert_ass_proof("7", id, (String) ann.get("id"), "", "Soup", "0", day(0) + " 08:00:00", "Ann", "", "false", 0);

        AssignmentsReportsActivity hub = Robolectric.buildActivity(AssignmentsReportsActivity.class).setup().get();
        RecyclerView list = hub.findViewById(R.id.rv_assignments);
        // The hub's single row is awaited first, since its delete button is used at the end.
        Harness.await(() -> list.getChildCount() == 1);
        // The menu button is clicked before each of its actions, as a user opens the menu first.
        hub.findViewById(R.id.fab_menu).performClick();
        hub.findViewById(R.id.fab_completed_assignments).performClick();
        Activity completed = Harness.next(hub);
        RecyclerView done = completed.findViewById(R.id.rv_completed_assignments);
        Harness.await(() -> done.getAdapter().getItemCount() == 1);
        // rows binds every item into a new holder, so the text does not depend on what has been
        // laid out; only the start of the row is matched because the completion date follows it.
        assertTrue(rows(done).contains("Old walk\nOld walk every day\nCreated by : Ann\n\nCompleted on "));
        hub.findViewById(R.id.fab_menu).performClick();
        hub.findViewById(R.id.fab_invitations).performClick();
        Activity declined = Harness.next(hub);
        RecyclerView invitations = declined.findViewById(R.id.invitation_list);
        Harness.await(() -> invitations.getAdapter().getItemCount() == 1);
        assertTrue(rows(invitations).contains("Evening swim\nEvening swim every day\nCreated by : Ann\n\nDeclined \n"));

        // The assignments screen, as a push notification opens it.
        AssignmentActivity screen = Robolectric.buildActivity(AssignmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssignmentActivity.class)).setup().get();
        // Both tabs show their items in the one RecyclerView, so the first tab's own assignment is
        // awaited before the second tab is selected.
        TabLayout tabs = screen.findViewById(R.id.container_tabs);
        RecyclerView second = screen.findViewById(R.id.rv_challenges);
        // Both tabs share one view model: the first tab's load must be in before the second is asked for.
        Harness.await(() -> rows(second).contains("Cook at home"));
        // Tab index 1 is the second tab, which lists the completed assignments.
        tabs.selectTab(tabs.getTabAt(1));
        Harness.await(() -> second.getAdapter().getItemCount() == 1 && rows(second).contains("Old walk\nOld walk every day\n"));

        // The delete asks for a confirmation in a dialog held by the hub's fragment, so it is
        // answered through that fragment's child fragment manager.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        FragmentManager tab = hub.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager();
        Harness.yes(tab);
        // The backend row and the list's count are both awaited, so the local checks run only
        // after the delete has gone through.
        Harness.await(() -> Store.find("challenges", "id", id) == null && list.getAdapter().getItemCount() == 0);
        // The local lookup by the deleted id now has no challenge id, and its proofs are gone.
        assertNull(db.getAssignmentDetail(id).getChallengeId());
        assertTrue(db.getproofs(id).isEmpty());
        // Today's progress still counts the day's assignments as done after the delete.
        assertTrue(Harness.todaysProgress().getAssignmentsIsDone());
    }

    /**
     * The gallery of the media journal's pictures, started as the proof editor starts it, hands back the picked
     * picture's path. (The editor starts it when its source chooser answers "gan_gallery", which it never does.)
     */
    @Test
    public void galleryHandsBackAPicture() throws Exception {
        Map<String, Object> me = Harness.signIn("Bob", "bob@mail.test");
        // A real JPEG in the app's files directory; its absolute path is what the gallery must
        // hand back.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Image_1.jpg");
        Harness.jpeg(picture.getPath(), 40, 40);
        // The gallery lists this recording row of type "2", which points at the picture's path.
        new DatabaseClass(RuntimeEnvironment.getApplication()).insertRecording((String) me.get("id"), "2", "Image_1",
                picture.getAbsolutePath(), "");
        Activity gallery = Robolectric.buildActivity(GanGalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GanGalleryActivity.class)).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.list_images);
        // The grid fills asynchronously, so its single cell is awaited before the tap.
        Harness.await(() -> grid.getChildCount() == 1);
        // The tap finishes the gallery at once with RESULT_OK and the path parsed as a Uri, so no
        // wait is needed before the checks.
        grid.getChildAt(0).findViewById(R.id.parent_layout).performClick();
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertEquals(Uri.parse(picture.getAbsolutePath()), shadowOf(gallery).getResultIntent().getData());
    }
}
