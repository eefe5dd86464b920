/*
 * Covers the profile reached from More: what it shows from the server, editing the name and photo,
 * and the password change screen. openProfile builds on MoreTest.openMore and returns once the
 * change password row exists and the loader dialog is gone, so later reads see the server's
 * answer. Tests change the signed-in user's row in the store before opening a screen. After an
 * action they read that same row to see what the backend received.
 */
package com.belvolio.me.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.HomeActivity;
import com.belvolio.me.activities.user_profile.ChangePasswordActivity;
import com.belvolio.me.dialogs.LoaderDialog;
import com.belvolio.me.utils.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import server.StubBackend;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The user's row in the store; changing it before a screen loads changes what the server
     * returns.
     */
    private Map<String, Object> me;

    @Before
    public void setUp() throws Exception {
        Harness.backend();
        me = Harness.signIn("Ann Lee", "ann@example.com");
    }

    /** The profile as the More screen opens it, once its loader (which covers the screen) has gone with the answer. */
    static HomeActivity openProfile() throws Exception {
        HomeActivity home = MoreTest.openMore();
        home.findViewById(R.id.tv_profile).performClick();
        Harness.await(() -> home.findViewById(R.id.tv_change_password) != null
                && home.getSupportFragmentManager().findFragmentByTag(LoaderDialog.TAG) == null);
        return home;
    }

    @Test
    public void profileShowsTheServersCopyAndOffersPasswordOnlyToEmailUsers() throws Exception {
        // The server's name differs from the one used to sign in, so seeing it shows the profile
        // reloads it and saves it locally.
        me.put("fullname", "Ann B. Lee");
        HomeActivity home = openProfile();
        TextView name = home.findViewById(R.id.tv_name);
        Harness.await(() -> "Ann B. Lee".contentEquals(name.getText()));
        assertEquals("ann@example.com", ((TextView) home.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("Ann B. Lee", new SharedPref(home).getFullName());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_change_password).getVisibility());

        // With login type 3 on the server, the change password row must end up hidden.
        me.put("loginType", "3");
        HomeActivity google = openProfile();
        Harness.await(() -> "3".equals(new SharedPref(google).getLoginType()));
        // The profile is rebuilt only after the saved login type reads 3, so the visibility check
        // sees the new type.
        google.setProfileScreen();
        Harness.await(() -> google.findViewById(R.id.tv_change_password) != null
                && google.findViewById(R.id.tv_change_password).getVisibility() == View.GONE);
    }

    @Test
    public void editNameAndCameraPhotoUpdatesBackendChatUserAndProfile() throws Exception {
        // The sign-up's chat account, signed in on this device.
        Harness.chatSignUp(me);
        SharedPref sp = new SharedPref(RuntimeEnvironment.getApplication());
        HomeActivity home = openProfile();
        shadowOf(home).clickMenuItem(R.id.edit);
        // The edit menu item starts the edit screen, which Harness.next then builds.
        Activity edit = Harness.next(home);

        // The device's part: a camera app, its folder and the permissions the user grants.
        Harness.camera();
        edit.findViewById(R.id.img_profile).performClick();
        // The photo dialog's camera choice starts the camera intent taken off the queue below.
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent camera = shadowOf(edit).getNextStartedActivity();
        // mCurrentPhotoPath is a file: URI string; cutting the prefix gives the plain path passed
        // to Harness.jpeg.
        String path = ((com.belvolio.me.activities.basic_screens.CameraGallery) edit).mCurrentPhotoPath.substring("file:".length());
        Harness.jpeg(path, 80, 60);
        // Answering the camera intent with RESULT_OK leads the edit screen to start the crop
        // screen.
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Activity crop = Harness.next(edit);
        // Done is clicked on every poll until the crop screen finishes, so a click made before the
        // screen is ready is simply retried.
        Harness.await(() -> {
            shadowOf(crop).clickMenuItem(R.id.done);
            return crop.isFinishing();
        });
        Harness.back(edit, crop);

        ((EditText) edit.findViewById(R.id.edt_name)).setText("Ann Smith");
        edit.findViewById(R.id.btn_save).performClick();
        Harness.await(edit::isFinishing);
        // Save finishes the edit screen with RESULT_OK, the result the profile receives below.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Ann Smith", me.get("fullname"));
        String photo = (String) me.get("profile_pic");
        // The photo was uploaded to the stub backend under its uploads path.
        assertTrue(photo.startsWith(StubBackend.BASE + "/uploads/"));
        try (InputStream in = new URL(photo).openStream()) {
            // A JPEG file begins with the byte 0xFF, so the served file is the uploaded JPEG.
            assertEquals(0xFF, in.read());
        }
        // The chat user made by chatSignUp, looked up by the id saved on this device.
        Map<String, Object> chatUser = Store.find("chat_users", "id", sp.getquickblox_id());
        Harness.await(() -> "Ann Smith".equals(chatUser.get("full_name")));
        // The chat user's custom_data holds the same photo URL as the backend profile.
        assertEquals(photo, chatUser.get("custom_data"));

        Harness.back(home, edit);
        // Back on the profile, the new name appears once the profile reloads it.
        Harness.await(() -> "Ann Smith".contentEquals(((TextView) home.findViewById(R.id.tv_name)).getText()));
    }

    @Test
    public void changePasswordChecksLengthMatchAndTheOldPassword() throws Exception {
        HomeActivity home = openProfile();
        home.findViewById(R.id.tv_change_password).performClick();
        ChangePasswordActivity screen = (ChangePasswordActivity) Harness.next(home);

        // Five characters are refused as too short; six are accepted in the later tries.
        change(screen, "secret1", "abc12", "abc12");
        Harness.await(() -> Harness.texts(screen).contains(screen.getString(R.string.message_password_is_short)));
        // New and confirm values that differ are refused with the mismatch message.
        change(screen, "secret1", "abcdef", "abcdeg");
        Harness.await(() -> Harness.texts(screen).contains(screen.getString(R.string.confirm_password_do_not_matched)));
        change(screen, "wrong1", "abcdef", "abcdef");
        Harness.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // A wrong current password brings up this message, while the stored password stays secret1
        // and the screen stays open.
        assertEquals("Current password is incorrect", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("secret1", me.get("password"));
        assertFalse(screen.isFinishing());

        // With the right old password the change goes through and the screen closes.
        change(screen, "secret1", "abcdef", "abcdef");
        Harness.await(screen::isFinishing);
        assertEquals("abcdef", me.get("password"));
    }

    /**
     * Fills the current, new and confirm fields in that order, then presses update.
     */
    private static void change(Activity screen, String old, String next, String confirm) {
        ((EditText) screen.findViewById(R.id.edt_cp)).setText(old);
        ((EditText) screen.findViewById(R.id.edt_new)).setText(next);
        ((EditText) screen.findViewById(R.id.edt_confirm)).setText(confirm);
        screen.findViewById(R.id.btn_update).performClick();
    }
}
