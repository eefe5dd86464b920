/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification whose tap
 * opens a screen chosen from the payload's action value. onMessageReceived logs the message and
 * hands it to setNotification. That method puts the tap target into the shared notificationIntent
 * field, may write a shared book or a submitted proof into DatabaseClass, and then calls one of
 * the two sendNotification overloads. The six-argument overload stores a NotificationModel and
 * broadcasts MY_ACTION when a user id is saved, then hands off to the three-argument overload.
 * That overload reads notificationIntent and the message field, so both must be set before it
 * runs.
 */
package com.belvolio.me.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.AssignmentActivity;
import com.belvolio.me.activities.assignments.AssignmentDetail;
import com.belvolio.me.activities.basic_screens.HomeActivity;
import com.belvolio.me.activities.basic_screens.LoginActivity;
import com.belvolio.me.activities.basic_screens.LogoutActivity;
import com.belvolio.me.activities.books_resources.BooksActivity;
import com.belvolio.me.activities.planning_journal.CreateEvent;
import com.belvolio.me.activities.planning_journal.EventGoalInvites;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.FriendsModel;
import com.belvolio.me.models.NotificationModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.Helper;
import com.belvolio.me.utils.SharedPref;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Action of the broadcast sent after a notification is stored; the broadcast carries the
     * NotificationModel under EXTRA_DATA_PASSED.
     */
    public static final String MY_ACTION = "MY_ACTION";
    /**
     * picture is assigned only in the friendRequest/friendAccept branch, so every other action
     * passes whatever an earlier push left there, or null. message holds the latest payload text
     * and also feeds the expanded notification text.
     */
    private String picture, message;
    /**
     * Created on first use by onNewToken or setNotification. The six-argument sendNotification
     * reads it directly, so it depends on setNotification having run first.
     */
    private SharedPref sp;
    /**
     * Set by setNotification before each post and read by the three-argument sendNotification.
     */
    private Intent notificationIntent;
    /**
     * Created lazily in the six-argument sendNotification; the sharedbook and submitproof branches
     * replace it with a new instance each time.
     */
    private DatabaseClass sqlDB;
    private static final String EXTRA_DATA_PASSED = "DATAPASSED";
    private static final String EXTRA_CHALLENGE_ID = "challengeId";

    /**
     * Chooses how the six-argument sendNotification builds the stored text. FRIENDS_REQUEST and
     * ASSIGNMENTS keep the message as sent, and MESSAGE rewrites it around the sender's friend
     * name.
     */
    private enum NotificationType {
        MESSAGE,
        ASSIGNMENTS, FRIENDS_REQUEST
    }

    @Override
    public void onNewToken(String fcm_id) {
        super.onNewToken(fcm_id);
        // Whichever callback runs first creates sp, so this one cannot assume setNotification has
        // already done so.
        if (sp == null) {
            sp = new SharedPref(getApplicationContext());
        }
        // A refreshed token replaces the stored one, which is no longer valid.
        sp.setAccessToken(fcm_id);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // These checks only log. Every message, with or without a data or notification payload,
        // goes on to setNotification.
        Log.d(TAG, "From: " + remoteMessage);
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        setNotification(remoteMessage);
    }

    /**
     * Records the push locally and broadcasts it inside the app, then posts it through the
     * three-argument overload. time is the message's sent time in milliseconds, stored as its
     * decimal string.
     */
    private void sendNotification(String title, String message, String pictureUrl, String id, long time,
                                  NotificationType type) {

        if (sqlDB == null) {
            sqlDB = new DatabaseClass(getApplicationContext());
        }

        NotificationModel model = new NotificationModel();
        model.setTime(String.valueOf(time));
        model.setUserId(id);

        Intent intent = new Intent();
        intent.setAction(MY_ACTION);

        String friendName;
        switch (type) {
            case FRIENDS_REQUEST:
            case ASSIGNMENTS:
                model.setData(message);
                break;
            // Chat pushes need the sender to be a locally stored friend. If getFriendById finds
            // none, nothing is stored or broadcast, and only the system notification is shown.
            case MESSAGE:
                FriendsModel friend = sqlDB.getFriendById(id);
                if (friend == null) {
                    sendNotification(title, message, pictureUrl);
                    return;
                }
                friendName = friend.getFullName();
                // The check is case-sensitive. For friend Alex and message "Alex: hi", every
                // "Alex:" is removed, giving "Alex sent you message:  hi" with two spaces. "liked
                // your post" becomes "Alex liked your post", while "Alex waved" becomes "Alex sent
                // you message: Alex waved".
                if (message.contains(friendName)) {
                    String finalMsg = friendName + " sent you message: "
                            + message.replace(friendName + ":", "");
                    model.setData(finalMsg);
                } else {
                    String finalMsg = friendName + " " + message;
                    model.setData(finalMsg);
                }
                break;
        }

        intent.putExtra(EXTRA_DATA_PASSED, model);
        // Storing and broadcasting happen only while a user id is saved; the system notification
        // below is posted either way.
        if (!TextUtils.isEmpty(sp.getUserId())) {
            sqlDB.insertNotification(sp.getUserId(), model.getTime(), model.getData());
            sendBroadcast(intent);
        }
        sendNotification(title, message, pictureUrl);
    }

    /**
     * Posts the system notification, using the shared notificationIntent as the tap target and the
     * message field as the expanded text. Title, collapsed text and ticker come from the
     * arguments.
     */
    private void sendNotification(String title, String message, String pictureUrl) {

        Bitmap picture;

        // A non-empty URL goes through Func.getBitmapFromURL and then Func.getCircleBitmap; a null
        // or empty one falls back to the app icon resource.
        if (pictureUrl != null && !pictureUrl.isEmpty()) {
            picture = Func.getBitmapFromURL(pictureUrl);
            picture = Func.getCircleBitmap(picture);
        } else {
            picture = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_appicon);
        }

        // If the target activity is already in the task, the activities above it are cleared, and
        // SINGLE_TOP makes the existing instance receive the intent instead of being recreated.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // With request code 0 and FLAG_UPDATE_CURRENT, a new intent matching an existing
        // PendingIntent replaces that PendingIntent's extras rather than creating a second one.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Creating a channel whose id already exists leaves its importance unchanged, so calling
        // this for every push is harmless; before Android 8.0 the compat call does nothing.
        notificationManager.createNotificationChannel(new NotificationChannelCompat.Builder("M_CH_ID",
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.app_name)).build());
        NotificationCompat.Builder b = new NotificationCompat.Builder(this, "M_CH_ID");

        b.setContentIntent(contentIntent)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(this.message))
                .setSmallIcon(R.drawable.ic_notify)
                .setLargeIcon(picture)
                .setAutoCancel(true)
                .setTicker(message)
                .setWhen(System.currentTimeMillis())
                .setOngoing(false);

        Notification notification = b.build();

       // These are OR-ed onto the built object, so flags already set by the builder stay. On
       // Android 8.0 and later, the channel's settings rather than these defaults decide sound and
       // vibration.
       notification.flags |= Notification.FLAG_AUTO_CANCEL;
       notification.defaults |= Notification.DEFAULT_SOUND;
       notification.defaults |= Notification.DEFAULT_VIBRATE;

        // The id is always 0, so each new notification replaces the one still showing instead of
        // adding another.
        notificationManager.notify(0, notification);
    }

    /**
     * Picks the tap target and the storage path from the payload's action key, matched
     * case-insensitively. A logged-out user gets a notification that opens LoginActivity, whatever
     * the action. For a logged-in user, an action that matches no branch posts nothing. A push
     * with no action is treated as a chat message unless the chat-screen flag is set or no user id
     * is saved.
     */
    public void setNotification(RemoteMessage remoteMessage) {

        if (sp == null) {
            sp = new SharedPref(getApplicationContext());
        }

        // Every branch uses the app name as title except suspendaccount and logout, which take the
        // title from the payload.
        String title = getString(R.string.app_name);
        String type = remoteMessage.getData().get("action");

        message = remoteMessage.getData().get("message");

        Log.e("push Received", remoteMessage.getData().toString());

        if (sp.getLogin()) {
            if (type != null) {

                if (type.equalsIgnoreCase("friendRequest") || type.equalsIgnoreCase("friendAccept")) {
                    // friendRequest gives listType 1 and friendAccept gives 2; both open
                    // HomeActivity with type profile.
                    int listType = type.equalsIgnoreCase("friendRequest") ? 1 : 2;

                    picture = remoteMessage.getData().get("profile_pic");
                    notificationIntent = new Intent(this, HomeActivity.class)
                            .putExtra("back", 1).putExtra("listType", listType).putExtra("type", "profile");
                    // The id argument is empty for every non-chat action, so the stored
                    // NotificationModel has an empty user id.
                    sendNotification(title, message, picture, "", remoteMessage.getSentTime(), NotificationType.FRIENDS_REQUEST);

                } else if (type.equalsIgnoreCase("challengeInvite")) {
                    notificationIntent = new Intent(this, AssignmentActivity.class)
                            .putExtra("back", 1).putExtra("listtype", 1);
                    sendNotification(title, message, picture, "", remoteMessage.getSentTime(), NotificationType.ASSIGNMENTS);
                } else if (type.equalsIgnoreCase("challengeAccept")) {
                    notificationIntent = new Intent(this, AssignmentActivity.class).putExtra("listtype", 1);
                    sendNotification(title, message, picture, "", remoteMessage.getSentTime(), NotificationType.ASSIGNMENTS);
                } else if (type.equalsIgnoreCase("goalInvite") || type.equalsIgnoreCase("eventInvite")) {
                    // goalInvite maps to listType 0 and eventInvite to 1; the accept branch below
                    // uses the same mapping.
                    int listType = type.equalsIgnoreCase("goalInvite") ? 0 : 1;

                    notificationIntent = new Intent(this, EventGoalInvites.class)
                            .putExtra("back", 1).putExtra("listType", listType);

                    sendNotification(title, message, picture, "", remoteMessage.getSentTime(), NotificationType.ASSIGNMENTS);
                } else if (type.equalsIgnoreCase("eventAccept") || type.equalsIgnoreCase("goalAccept")) {
                    notificationIntent = new Intent(this, EventGoalInvites.class)
                            .putExtra("back", 1).putExtra("listType", type.equalsIgnoreCase("goalAccept") ? 0 : 1);
                    sendNotification(title, message, picture, "", remoteMessage.getSentTime(), NotificationType.ASSIGNMENTS);
                } else if (type.equalsIgnoreCase("reminder")) {
                    // The payload's id key becomes the eventId extra; a missing key yields a null
                    // extra.
                    String id = remoteMessage.getData().get("id");

                    notificationIntent = new Intent(this, CreateEvent.class).putExtra("back", 1)
                            .putExtra("eventId", id);

                    sendNotification(title, message, picture, "", remoteMessage.getSentTime(), NotificationType.ASSIGNMENTS);
                } else if (type.equalsIgnoreCase("challengeStart") || type.equalsIgnoreCase("challengeEnd") || type.equalsIgnoreCase("eventStart") || type.equalsIgnoreCase("eventEnd") || type.equalsIgnoreCase("goalStart") || type.equalsIgnoreCase("goalEnd")) {

                    String id = remoteMessage.getData().get("id");
                    notificationIntent = new Intent(this, HomeActivity.class).putExtra("back", 1)
                            .putExtra("eventId", id);

                    sendNotification(title, message, picture, "", remoteMessage.getSentTime(), NotificationType.ASSIGNMENTS);

                } else if (type.equalsIgnoreCase("sharedbook")) {
                    try {
                        sqlDB = new DatabaseClass(getApplicationContext());
                        // bookdata must be a JSON string holding every key read below. Bad JSON or
                        // a missing key throws JSONException, which skips both the insert and the
                        // notification.
                        JSONObject jb = new JSONObject(remoteMessage.getData().get("bookdata"));

                        String sep = jb.getString("completedate");
                        String sep1 = jb.getString("file");
                        String sep2 = jb.getString("user_id");
                        String sep3 = jb.getString("date_created");

                        String sep4 = jb.getString("description");
                        String sep5 = jb.getString("title");
                        String sep6 = jb.getString("status");
                        String book_id = jb.getString("bookid");
                        String username = jb.getString("username");
                        sqlDB.insertBooks(sep2, sep5, sep4, sep1, sep6, sep3, sep, book_id, "2", username, sp.getUserId());
                        notificationIntent = new Intent(this, BooksActivity.class);
                        sendNotification(title, message, picture, "", remoteMessage.getSentTime(), NotificationType.ASSIGNMENTS);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (type.equalsIgnoreCase("editedchallenge")) {

                    notificationIntent = new Intent(this, AssignmentActivity.class);
                    sendNotification(title, message, picture, "", remoteMessage.getSentTime(), NotificationType.ASSIGNMENTS);
                } else if (type.equalsIgnoreCase("editedchallenge")) {
                    notificationIntent = new Intent(this, AssignmentActivity.class);
                    sendNotification(title, message, picture, "", remoteMessage.getSentTime(), NotificationType.ASSIGNMENTS);
                } else if (type.equalsIgnoreCase("submitproof")) {
                    try {
                        sqlDB = new DatabaseClass(getApplicationContext());

                        // Here the id key holds a whole JSON object describing one submitted
                        // proof, not a plain id.
                        JSONObject jb = new JSONObject(remoteMessage.getData().get("id"));

                        String id = jb.getString("id");
                        String challengeId = jb.getString("challenge_id");
                        String userId = jb.getString("userId");
                        String file = jb.getString("image");
                        String desscription = jb.getString("description");
                        String status = jb.getString("is_winner");
                        String dateCreated = jb.getString("date_created");
                        String name = jb.getString("name");
                        String profilePic = jb.getString("profile_pic");

                        // An is_winner value of "1" (ignoring case) is stored with "true", and any
                        // other value with "false"; the raw value is stored as well.
                        if (status.equalsIgnoreCase("1"))
                            sqlDB.insert_ass_proof(id, challengeId, userId, file, desscription, status,
                                    dateCreated, name, profilePic, "true", 0);
                        else
                            sqlDB.insert_ass_proof(id, challengeId, userId, file, desscription, status,
                                    dateCreated, name, profilePic, "false", 0);
                        notificationIntent = new Intent(this, AssignmentDetail.class).putExtra(EXTRA_CHALLENGE_ID, challengeId).
                                putExtra("listType", 1).putExtra("intent_type", "");
                        sendNotification(title, message, picture, "", remoteMessage.getSentTime(), NotificationType.ASSIGNMENTS);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type.equalsIgnoreCase("suspendaccount")) {
                    notificationIntent = new Intent(this, LogoutActivity.class).putExtra("type", 1);

                    title = remoteMessage.getData().get("title");
                    // An empty picture URL makes the three-argument overload use the app icon, and
                    // the push is neither stored nor broadcast as a NotificationModel.
                    sendNotification(title, message, "");

                    // The broadcast named after the action goes out only when Helper.isAppRunning
                    // reports the app's package as running.
                    if (Helper.isAppRunning(this, "com.belvolio.me"))
                        sendBroadcast(new Intent("suspendaccount"));
                } else if (type.equalsIgnoreCase("logout")) {
                    notificationIntent = new Intent(this, LogoutActivity.class);

                    title = remoteMessage.getData().get("title");
                    sendNotification(title, message, "");

                    if (Helper.isAppRunning(this, "com.belvolio.me"))
                        sendBroadcast(new Intent("logout"));
                }
            } else if (!sp.getChatscreen() && sp.getUserId().length() > 0) {
                // Chat pushes are dropped while getChatscreen is true or the saved user id is
                // empty; getUserId must not return null, since length is called on it.
                notificationIntent = new Intent(this, HomeActivity.class).putExtra("sharetype", 1);
                // With a user_id, the push goes through the MESSAGE path and is stored under the
                // sender's friend name; without one it is only posted.
                if (remoteMessage.getData() != null && remoteMessage.getData().get("user_id") != null)
                    sendNotification(title, message, picture, remoteMessage.getData().get("user_id"),
                            remoteMessage.getSentTime(), NotificationType.MESSAGE);
                else
                    sendNotification(title, message, picture);
            }
        } else {
            // For a logged-out user nothing is stored, and tapping the notification opens
            // LoginActivity.
            notificationIntent = new Intent(this, LoginActivity.class);

                sendNotification(title, message, picture);
        }
    }
}
