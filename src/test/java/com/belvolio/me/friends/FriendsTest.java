/*
 * Tests friend features against the in-memory Store: the friends tab listing and answering
 * requests, people search and sending a request, the filters FriendsViewModel applies to friend
 * lists, a refused request on ChatDetail, and switching tabs before the friends list arrives. The
 * static helpers seed users and friend links and read RecyclerView rows as their visible texts;
 * BlockTest imports them too. setUp only starts the backend, so each test signs in its own user.
 */
package com.belvolio.me.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.ChatsFriendsActivity;
import com.belvolio.me.activities.assignments.InviteFriendsActivity;
import com.belvolio.me.activities.chat.quickblox.ChatDetail;
import com.belvolio.me.fragments.friends.FriendsViewModel;
import com.belvolio.me.models.Friend;
import com.google.android.material.tabs.TabLayout;

import com.quickblox.chat.QBChatService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @Before
    public void setUp() throws Exception {
        Harness.backend();
    }

    /** Friends tab: a friend and two received requests; one is accepted, the other declined. */
    @Test
    public void friendsTabListsFriendsAndAnswersInvitations() throws Exception {
        String ann = (String) Harness.signIn("Ann Lee", "ann@example.com").get("id");
        String bob = user("Bob Ray"), carl = user("Carl Dunn"), dan = user("Dan Fox");
        // link(from, to, status): one accepted friendship and two pending requests, all sent to
        // the signed-in user.
        link(carl, ann, "1");
        link(bob, ann, "0");
        link(dan, ann, "0");

        Activity activity = friendsTab();
        RecyclerView list = activity.findViewById(R.id.rv_friends);
        Harness.await(() -> rows(list).size() == 3);
        // Pending requests come before friends in this list.
        assertEquals(List.of("Bob Ray", "Dan Fox", "Carl Dunn"), names(list));

        // Accepting the first request sets its status to "1" and moves that row below the
        // remaining request.
        row(list, 0).findViewById(R.id.imb_accept).performClick();
        Harness.await(() -> "1".equals(Store.where("friends", f -> bob.equals(f.get("user_id"))).get(0).get("status"))
                && names(list).equals(List.of("Dan Fox", "Bob Ray", "Carl Dunn")));

        // Declining deletes the friends row rather than changing its status.
        row(list, 0).findViewById(R.id.imb_decline).performClick();
        Harness.await(() -> names(list).equals(List.of("Bob Ray", "Carl Dunn")));
        assertTrue(Store.where("friends", f -> dan.equals(f.get("user_id"))).isEmpty());
    }

    /** Friends tab menu, add friends: search a name, send a request; the row goes and the user has a request. */
    @Test
    public void searchFindsPeopleAndSendsFriendRequest() throws Exception {
        String bob = (String) Harness.signIn("Bob Ray", "bob@example.com").get("id");
        String ann = user("Ann Lee");
        // Seeds one user per case: an unlinked match, an existing friend, a user already asked,
        // and a user who blocked the searcher; all names contain "ann".
        user("Annie Hall");
        link(user("Anna Friend"), bob, "1");
        link(bob, user("Anne Asked"), "0");
        Store.insert("blocks", Store.row("user_id", user("Ann Blocked"), "blocked_id", bob));

        Activity friends = friendsTab();
        friends.findViewById(R.id.fab_menu).performClick();
        friends.findViewById(R.id.fab_add_friends).performClick();
        Activity search = Harness.next(friends);
        SearchView searchView = (SearchView) ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
        RecyclerView list = search.findViewById(R.id.rv_friends);

        // The lower-case query matches capitalized names, and only the two unlinked users come
        // back.
        searchView.setQuery("ann", false);
        Harness.await(() -> names(list).equals(List.of("Ann Lee", "Annie Hall")));
        // Sending a request removes the row, shows a confirmation text, stores a pending friends
        // row from searcher to target, and adds a notification for the target.
        row(list, 0).findViewById(R.id.imb_addFriend).performClick();
        Harness.await(() -> names(list).equals(List.of("Annie Hall")) && Harness.texts(search).contains("Friend request sent"));
        assertEquals(1, Store.where("friends", f -> bob.equals(f.get("user_id")) && ann.equals(f.get("friend_id"))
                && "0".equals(f.get("status"))).size());
        assertEquals("1", Store.find("notifications", "user_id", ann).get("type"));
    }

    /**
     * The friend lists leave out blocked users, and the invite pickers also the item's owner and those invited;
     * a request the state doesn't allow is refused with the server's message.
     */
    @Test
    public void friendListsAndRequestsFollowTheRules() throws Exception {
        String ann = (String) Harness.signIn("Ann Lee", "ann@example.com").get("id");
        String bob = user("Bob Ray"), carl = user("Carl Dunn"), dan = user("Dan Fox"), eve = user("Eve Moss");
        // Four friends; below, one is blocked, one owns the goal and one is invited to it with
        // status "0".
        for (String friend : new String[]{bob, carl, dan, eve}) link(ann, friend, "1");
        Store.insert("blocks", Store.row("user_id", ann, "blocked_id", carl));
        String goal = (String) Store.insert("goals", Store.row("userId", eve, "title", "Run")).get("id");
        Store.insert("goal_members", Store.row("item_id", goal, "user_id", dan, "status", "0"));

        FriendsViewModel model = new FriendsViewModel(RuntimeEnvironment.getApplication());
        List<List<String>> seen = new ArrayList<>();
        // observeForever lets the LiveData deliver without a lifecycle owner; each delivery is
        // stored as its list of names.
        model.getFriendsLiveData().observeForever(list -> seen.add(list.stream().map(Friend::getFullName).collect(Collectors.toList())));
        model.loadFriendsData(FriendsViewModel.FriendListType.ALL_FRIENDS.ordinal());
        Harness.await(() -> seen.size() == 1);
        model.getFriendsWithoutInvitation(goal, InviteFriendsActivity.ItemType.GOAL);
        Harness.await(() -> seen.size() == 2);
        // The first list leaves out only the blocked friend; the invite list also leaves out the
        // goal's owner and its invited member, leaving one friend.
        assertEquals(List.of(List.of("Bob Ray", "Dan Fox", "Eve Moss"), List.of("Bob Ray")), seen);

        Activity detail = Robolectric.buildActivity(ChatDetail.class, new Intent().putExtra("id", bob).putExtra("name", "Bob Ray")
                .putExtra("friendType", ChatDetail.FriendType.SEARCHED_FRIEND)).setup().get();
        // This screen is opened as a searched friend for someone already a friend, so the request
        // is refused with the server's message in a dialog and the screen stays open.
        detail.findViewById(R.id.remove).performClick();
        // The loader dialog shows first; wait for the message dialog that follows the answer.
        Harness.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        assertEquals("You are already friends", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(detail.isFinishing());
    }

    /** The chats tab is picked again before the friends tab's list arrives: the answer finds no view to touch. */
    @Test
    public void leavingFriendsTabBeforeItsAnswerLeavesNoHarm() throws Exception {
        Harness.signIn("Ann Lee", "ann@example.com");
        Activity activity = Robolectric.buildActivity(ChatsFriendsActivity.class).setup().get();
        // Waits until the chat sign-in has answered, either by a toast or by being logged in.
        Harness.await(() -> ShadowToast.getLatestToast() != null || QBChatService.getInstance().isLoggedIn());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        // Real time, so the friends list's background answer can arrive after the tab was left;
        // the test passes if nothing throws.
        Thread.sleep(1000);
        Harness.await(() -> true);
    }

    /** The chats and friends screen, on its friends tab once the chats tab has had its chat sign-in answer. */
    static Activity friendsTab() {
        Activity activity = Robolectric.buildActivity(ChatsFriendsActivity.class).setup().get();
        // The friends tab is selected only once the chats tab's sign-in has answered, shown by a
        // toast or a logged-in chat service.
        Harness.await(() -> ShadowToast.getLatestToast() != null || QBChatService.getInstance().isLoggedIn());
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The friends tab's list view exists only once its content has been created.
        Harness.await(() -> activity.findViewById(R.id.rv_friends) != null);
        return activity;
    }

    /**
     * Inserts a user whose email is built from the name with spaces turned into dots, and returns
     * the new id.
     */
    static String user(String name) {
        return (String) Store.insert("users", Store.row("fullname", name, "email", name.replace(' ', '.') + "@example.com",
                "profile_pic", "", "date_created", "2026-01-01 10:00:00")).get("id");
    }

    static void link(String from, String to, String status) {
        // One friends row from sender to receiver; the tests use status "1" for accepted and "0"
        // for pending.
        Store.insert("friends", Store.row("user_id", from, "friend_id", to, "status", status));
    }

    /** The list's rows, laid out. */
    static List<View> rows(RecyclerView list) {
        // A 4000-pixel height lays out every row these tests create.
        Harness.layout(list, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static View row(RecyclerView list, int index) {
        return rows(list).get(index);
    }

    /** The first text of each row. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Takes each row's first visible non-empty text; a row without one throws
        // IndexOutOfBoundsException.
        for (View row : rows(list)) names.add(texts(row).get(0));
        return names;
    }

    /**
     * Walks the tree depth first, a view's own text before its children's; visibility is checked
     * on each view alone, and empty texts are skipped.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
