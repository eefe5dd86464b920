/*
 * Drives the notifications screen against the stub backend's notifications table. Rows are seeded
 * for the signed-in user and for another user, and the screen is opened with the bell's intent.
 * The test then checks the list order, where each row's tap leads, the read marking and Clear All.
 * The open helper is called twice, so the second screen reloads whatever the first one left
 * behind. The store is read directly to see what the screen changed on the server.
 */
package com.belvolio.me.friends;

import static com.belvolio.me.friends.FriendsTest.names;
import static com.belvolio.me.friends.FriendsTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.AssignmentsReportsActivity;
import com.belvolio.me.activities.basic_screens.HomeActivity;
import com.belvolio.me.activities.books_resources.BooksActivity;
import com.belvolio.me.activities.notification.NotificationsActivity;
import com.belvolio.me.activities.planning_journal.EventGoalInvites;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * The dashboard bell's screen lists the unread notifications newest first; a tap opens the screen of the
     * type; the assignments screen marks challenge ones read; Clear All deletes them.
     */
    @Test
    public void notificationsListOpenMarkReadAndClear() throws Exception {
        Harness.backend();
        String ann = (String) Harness.signIn("Ann Lee", "ann@example.com").get("id");
        // Each type gets one row, dated a day later than the one before, so newest first reverses
        // this order: type 6 comes first and type 1 last.
        String[] types = {"1", "3", "4", "5", "6"};
        for (int i = 0; i < types.length; i++) {
            Store.insert("notifications", Store.row("user_id", ann, "type", types[i], "message", "Note " + types[i],
                    "read", "0", "date_created", "2026-01-0" + (i + 1) + " 10:00:00"));
        }
        // A row for another user id; it must never show, and it must still be in the table after
        // Clear All, which the last assertion checks.
        Store.insert("notifications", Store.row("user_id", "999", "type", "1", "message", "Not Ann's", "read", "0",
                "date_created", "2026-01-09 10:00:00"));

        Activity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_notification);
        Harness.await(() -> names(list).equals(List.of("Note 6", "Note 5", "Note 4", "Note 3", "Note 1")));
        // Paired by index with the on-screen order 6, 5, 4, 3, 1, so type 6 opens books, types 5
        // and 4 open invites, type 3 opens assignments reports and type 1 opens the dashboard.
        Class<?>[] opens = {BooksActivity.class, EventGoalInvites.class, EventGoalInvites.class,
                AssignmentsReportsActivity.class, HomeActivity.class};
        for (int i = 0; i < opens.length; i++) {
            row(list, i).performClick();
            assertEquals(opens[i].getName(), shadowOf(screen).peekNextStartedActivity().getComponent().getClassName());
            // Every started intent but the last is taken off the queue after peeking, so the
            // intent from the last row stays queued for Harness.next below.
            if (i < opens.length - 1) shadowOf(screen).getNextStartedActivity();
        }
        Harness.next(screen);
        // Store.find returns Ann's type 3 row, the only row seeded with that type.
        Harness.await(() -> "1".equals(Store.find("notifications", "type", "3").get("read")));

        Activity again = open();
        RecyclerView rows = again.findViewById(R.id.rv_notification);
        // Note 3 drops out of the reopened list once it is read, while the other four stay unread.
        Harness.await(() -> names(rows).equals(List.of("Note 6", "Note 5", "Note 4", "Note 1")));
        again.findViewById(R.id.tv_clear_all).performClick();
        Harness.await(() -> again.findViewById(R.id.no_data).getVisibility() == View.VISIBLE
                && Harness.texts(again).contains("All notifications removed."));
        // Only the other user's row is left, so Clear All deleted Ann's rows on the server and not
        // just on screen.
        assertEquals(List.of("Not Ann's"), Store.table("notifications").stream().map(n -> n.get("message")).collect(Collectors.toList()));
    }

    /** With the intent the dashboard's bell builds. */
    private static Activity open() {
        // No-history flag as the bell sets it; setup runs the activity from create through resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return Robolectric.buildActivity(NotificationsActivity.class, intent).setup().get();
    }
}
