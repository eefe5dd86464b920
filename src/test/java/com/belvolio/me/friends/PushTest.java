/*
 * Feeds one FCM message per action straight into the messaging service, then inspects the
 * notification it posts and the rows it stores in the app's local database. Each message carries
 * message, title and bookdata. The action and id fields are added except in the action-less case,
 * and id holds the proof JSON only for submitproof. The tap helper reads the PendingIntent of
 * notification id 0 after each push, so every check sees the latest posting under that id. After
 * the loop the local database, the channel and the signed-out path are checked.
 */
package com.belvolio.me.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belvolio.me.Harness;
import com.belvolio.me.activities.assignments.AssignmentActivity;
import com.belvolio.me.activities.assignments.AssignmentDetail;
import com.belvolio.me.activities.basic_screens.HomeActivity;
import com.belvolio.me.activities.basic_screens.LoginActivity;
import com.belvolio.me.activities.basic_screens.LogoutActivity;
import com.belvolio.me.activities.books_resources.BooksActivity;
import com.belvolio.me.activities.planning_journal.CreateEvent;
import com.belvolio.me.activities.planning_journal.EventGoalInvites;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.services.FCMService;
import com.belvolio.me.utils.SharedPref;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Book payload sent as bookdata with every push; afterwards the local books table is expected
     * to hold its title for Ann.
     */
    private static final String BOOK = "{\"completedate\":\"\",\"file\":\"\",\"user_id\":\"7\",\"date_created\":\"2026-01-02 10:00:00\","
            + "\"description\":\"A story\",\"title\":\"Dune\",\"status\":\"0\",\"bookid\":\"40\",\"username\":\"Bob Ray\"}";
    /**
     * Proof payload used as the id of the submitproof push; its challenge_id 30 and id 50 are what
     * getproofs reads back below.
     */
    private static final String PROOF = "{\"id\":\"50\",\"challenge_id\":\"30\",\"userId\":\"7\",\"image\":\"\",\"description\":\"Done\","
            + "\"is_winner\":\"0\",\"date_created\":\"2026-01-02 10:00:00\",\"name\":\"Bob Ray\",\"profile_pic\":\"\"}";

    /**
     * The FCM host hands each action the service handles to onMessageReceived: each shows a notification on the
     * app's channel whose tap opens the action's screen, and the app-event ones keep a local row.
     */
    @Test
    public void eachPushShowsNotificationOpeningItsScreen() throws Exception {
        Harness.backend();
        String ann = (String) Harness.signIn("Ann Lee", "ann@example.com").get("id");
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        // Action name paired with the screen its notification's tap must start; the null entry
        // sends no action or id field at all.
        Object[][] pushes = {
                {"friendRequest", HomeActivity.class}, {"friendAccept", HomeActivity.class},
                {"goalAccept", EventGoalInvites.class}, {"eventAccept", EventGoalInvites.class},
                {"goalInvite", EventGoalInvites.class}, {"eventInvite", EventGoalInvites.class},
                {"challengeInvite", AssignmentActivity.class}, {"challengeAccept", AssignmentActivity.class},
                {"editedchallenge", AssignmentActivity.class}, {"reminder", CreateEvent.class},
                {"challengeStart", HomeActivity.class}, {"goalEnd", HomeActivity.class},
                {"sharedbook", BooksActivity.class}, {"submitproof", AssignmentDetail.class},
                {"logout", LogoutActivity.class}, {"suspendaccount", LogoutActivity.class}, {null, HomeActivity.class}};
        for (Object[] push : pushes) {
            RemoteMessage.Builder message = new RemoteMessage.Builder("app@fcm.googleapis.com")
                    .addData("message", "About " + push[0]).addData("title", "Title").addData("bookdata", BOOK);
            // Only submitproof gets the proof JSON as its id; every other action gets the plain id
            // 20.
            if (push[0] != null) message.addData("action", (String) push[0]).addData("id", "submitproof".equals(push[0]) ? PROOF : "20");
            service.onMessageReceived(message.build());
            Intent tap = tap();
            // The action name is the failure message, so a null action reads as the text null.
            assertEquals(String.valueOf(push[0]), ((Class<?>) push[1]).getName(), tap.getComponent().getClassName());
            if ("friendRequest".equals(push[0])) assertEquals("profile", tap.getStringExtra("type"));
        }
        // Reads the tap of the last push, the action-less one, which must carry sharetype 1.
        assertEquals(1, tap().getIntExtra("sharetype", 0));

        DatabaseClass db = new DatabaseClass(RuntimeEnvironment.getApplication());
        // 14 of the 17 pushes leave a local notification row for Ann.
        assertEquals(14, db.getAllNotifications(ann).size());
        assertEquals("Dune", db.getAllBooks(ann).get(0).getTitle());
        assertEquals("50", db.getproofs("30").get(0).getId());
        // The channel the notifications go to must exist once the service has shown one.
        assertNotNull(manager().getNotificationChannel("M_CH_ID"));

        // Clearing the saved session makes the next push tap open login, and no local row is
        // added, so the count stays 14.
        new SharedPref(RuntimeEnvironment.getApplication()).ClearData();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("action", "friendRequest")
                .addData("message", "Signed out").build());
        assertEquals(LoginActivity.class.getName(), tap().getComponent().getClassName());
        assertEquals(14, db.getAllNotifications(ann).size());
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** What a tap on the shown notification starts. */
    private static Intent tap() {
        // Notification id 0 with no tag; every push in this test is read from that slot.
        Notification notification = shadowOf(manager()).getNotification(0);
        // Each content intent must be an immutable PendingIntent.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        return shadowOf(notification.contentIntent).getSavedIntent();
    }
}
