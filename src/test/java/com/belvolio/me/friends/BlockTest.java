/*
 * Blocking and unblocking checked against the Store's blocks table, using FriendsTest's static
 * helpers to seed users, friendships and to read list rows. setUp keeps the signed-in user's id.
 * One test blocks from a friend's detail screen and unblocks from the blocked-users screen reached
 * through the friends tab, making sure a reload shows the entry once; the other unblocks from
 * BlockListActivity, seeded with a block directly.
 */
package com.belvolio.me.friends;

import static com.belvolio.me.friends.FriendsTest.link;
import static com.belvolio.me.friends.FriendsTest.names;
import static com.belvolio.me.friends.FriendsTest.row;
import static com.belvolio.me.friends.FriendsTest.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BlockListActivity;
import com.belvolio.me.activities.friends.BlockedUsersActivity;
import com.belvolio.me.dialogs.LoaderDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class BlockTest {

    private String ann;

    @Before
    public void setUp() throws Exception {
        Harness.backend();
        ann = (String) Harness.signIn("Ann Lee", "ann@example.com").get("id");
    }

    /** A friend's detail screen blocks them; the friends tab's blocked-users screen lists them once and unblocks. */
    @Test
    public void blockFriendThenUnblockFromBlockedUsers() throws Exception {
        String bob = user("Bob Ray");
        // Friendships are seeded in both directions, and both friends appear in the list whoever
        // sent the request.
        link(ann, bob, "1");
        link(user("Carl Dunn"), ann, "1");

        Activity friends = FriendsTest.friendsTab();
        RecyclerView list = friends.findViewById(R.id.rv_friends);
        Harness.await(() -> names(list).equals(List.of("Bob Ray", "Carl Dunn")));
        row(list, 0).performClick();
        AppCompatActivity detail = (AppCompatActivity) Harness.next(friends);
        detail.findViewById(R.id.block).performClick();
        // The block needs confirming through the detail screen's dialog before the blocks row is
        // written.
        Harness.yes(detail.getSupportFragmentManager());
        Harness.await(() -> !Store.where("blocks", b -> ann.equals(b.get("user_id")) && bob.equals(b.get("blocked_id"))).isEmpty());

        friends.findViewById(R.id.fab_menu).performClick();
        friends.findViewById(R.id.fab_blocked_friends).performClick();
        // Built from the intent the friends screen started, so the test keeps the controller for
        // the pause and resume below.
        ActivityController<BlockedUsersActivity> controller = Robolectric.buildActivity(BlockedUsersActivity.class,
                shadowOf(friends).getNextStartedActivity());
        BlockedUsersActivity blocked = controller.setup().get();
        RecyclerView rows = blocked.findViewById(R.id.rv_blocked_users);
        Harness.await(() -> names(rows).equals(List.of("Bob Ray")));
        // Resuming loads the list again; once the loader dialog is gone the blocked user must
        // still be listed only once.
        controller.pause().resume();
        Harness.await(() -> blocked.getSupportFragmentManager().findFragmentByTag(LoaderDialog.TAG) == null);
        assertEquals(List.of("Bob Ray"), names(rows));

        row(rows, 0).findViewById(R.id.unblock).performClick();
        // Unblocking empties both the list and the blocks table.
        Harness.await(() -> names(rows).isEmpty() && Store.table("blocks").isEmpty());
    }

    /** The older blocked-users screen (its More entry has no listener): a tap unblocks and the list reloads empty. */
    @Test
    public void blockListUnblocksOnTap() throws Exception {
        // Only a block is seeded; no friendship is needed for the entry to be listed.
        Store.insert("blocks", Store.row("user_id", ann, "blocked_id", user("Bob Ray")));

        Activity screen = Robolectric.buildActivity(BlockListActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.blocklist);
        Harness.await(() -> names(rows).equals(List.of("Bob Ray")));
        row(rows, 0).findViewById(R.id.unblock).performClick();
        // After the reload the empty state shows.
        Harness.await(() -> Store.table("blocks").isEmpty() && screen.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
    }
}
