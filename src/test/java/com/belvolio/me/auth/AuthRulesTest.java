/*
 * Robolectric tests drive the register, login, splash and Google sign-in screens against the stub
 * backend and check what each one refuses or accepts. Each test seeds rows into the Store "users"
 * table, types into and clicks the real views, then waits for the screen text. It ends by
 * asserting on the stored rows and on the SharedPref login flag. The afterSplash helper reruns the
 * app start so the session check answers the rows each test has just altered.
 */
package com.belvolio.me.auth;

import static com.belvolio.me.auth.AuthJobsTest.awaitHub;
import static com.belvolio.me.auth.AuthJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.belvolio.me.AppStart;
import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.LoginActivity;
import com.belvolio.me.activities.basic_screens.RegisterActivity;
import com.belvolio.me.dialogs.LoaderDialog;
import com.belvolio.me.services.FCMService;
import com.belvolio.me.utils.SharedPref;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.Store;

/** The rules and refusals the start and sign-in jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AuthRulesTest {

    @Test
    public void registerNamesTheMissingOrBadFieldAndRefusesAKnownEmail() throws Exception {
        // The backend goes up first, then a push token is handed to the service, as the
        // AuthJobsTest sign-in tests do, so the form runs with a token in place.
        Harness.backend();
        Robolectric.buildService(FCMService.class).create().get().onNewToken(AuthJobsTest.TOKEN);
        // Hal is seeded so that only the last case, with every field valid, reaches the
        // duplicate-email refusal.
        Store.insert("users", Store.row("fullname", "Hal", "email", "hal@example.com", "password", "secret1"));
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each row is name, email, password and the message expected on screen; the three fields
        // are retyped on every pass, so each case fully replaces the one before it.
        String[][] cases = {
                {"", "hal@example.com", "secret1", "Please enter a name."},
                {"Hal", "", "secret1", "Please enter your email."},
                {"Hal", "hal@", "secret1", register.getString(R.string.please_enter_valid_email)},
                {"Hal", "hal@example.com", "", register.getString(R.string.please_enter_password)},
                {"Hal", "hal@example.com", "secret1", "This email is already registered"}};
        // The expected message is awaited after every click, so the cases run strictly one after
        // another.
        for (String[] c : cases) {
            type(register, R.id.edt_name, c[0]);
            type(register, R.id.edt_email, c[1]);
            type(register, R.id.edt_password, c[2]);
            register.findViewById(R.id.btn_register).performClick();
            Harness.await(() -> Harness.texts(register).contains(c[3]));
        }
        // Still one row, Hal's, so no case created a user, and the login flag was never set.
        assertEquals(1, Store.table("users").size());
        assertFalse(new SharedPref(register).getLogin());
    }

    @Test
    public void loginWithAWrongPasswordIsRefused() throws Exception {
        Harness.backend();
        Robolectric.buildService(FCMService.class).create().get().onNewToken(AuthJobsTest.TOKEN);
        Store.insert("users", Store.row("fullname", "Ida", "email", "ida@example.com", "password", "secret1"));
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_email, "ida@example.com");
        type(login, R.id.edt_password, "wrong1");
        login.findViewById(R.id.btn_login).performClick();
        Harness.await(() -> Harness.texts(login).contains("Invalid email or password"));
        // The button is enabled again after the refusal, so the user can retry.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        assertFalse(new SharedPref(login).getLogin());
    }

    @Test
    public void startLogsOutWhenTheSessionNoLongerHolds() throws Exception {
        Harness.backend();
        Map<String, Object> user = Harness.signIn("Jo", "jo@example.com");
        // The returned map is the stored row, so this change is what the splash session check sees
        // on its next run.
        user.put("device_id", "other-device");
        assertEquals(LoginActivity.class, afterSplash().getClass());
        assertFalse(new SharedPref(RuntimeEnvironment.getApplication()).getLogin());
        // The logout does not rewrite the row's device id.
        assertEquals("other-device", user.get("device_id"));

        // Second case: a user whose row is flagged suspended is sent back to login in the same
        // way.
        Harness.signIn("Kim", "kim@example.com").put("is_suspend", "1");
        assertEquals(LoginActivity.class, afterSplash().getClass());
        assertFalse(new SharedPref(RuntimeEnvironment.getApplication()).getLogin());
    }

    @Test
    public void googleSignInOfAKnownEmailLogsIntoItsChatAccount() throws Exception {
        Activity login = AuthJobsTest.loginScreen();
        // An existing email account with loginType "1" and a password, which the Google answer
        // must join rather than duplicate.
        Map<String, Object> user = Store.insert("users", Store.row("fullname", "Lu", "email", "lu@example.com",
                "password", "secret1", "loginType", "1"));
        AuthJobsTest.chatAccount("Lu", "lu@example.com");
        // The permission is granted before the click so the Google chooser is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        login.findViewById(R.id.img_google).performClick();
        AuthJobsTest.googleAnswer(login, "g-7", "lu@example.com");
        awaitHub(login);
        // No second user is created; the Google id is written onto the existing row, and the
        // session takes that row's id.
        assertEquals(1, Store.table("users").size());
        assertEquals("g-7", user.get("google_id"));
        assertEquals(user.get("id"), new SharedPref(login).getUserId());
    }

    @Test
    public void googleOnSignUpOfAKnownEmailLogsIntoItsChatAccount() throws Exception {
        Activity login = AuthJobsTest.loginScreen();
        Store.insert("users", Store.row("fullname", "Mo", "email", "mo@example.com", "password", "secret1", "loginType", "1"));
        AuthJobsTest.chatAccount("Mo", "mo@example.com");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        // The same Google rule, reached from the register screen opened through the login screen's
        // link.
        login.findViewById(R.id.tv_register).performClick();
        Activity register = Harness.next(login);
        register.findViewById(R.id.img_google).performClick();
        AuthJobsTest.googleAnswer(register, "g-8", "mo@example.com");
        awaitHub(register);
        assertEquals(1, Store.table("users").size());
    }

    @Test
    public void cancelledGoogleChooserLeavesNoLoader() throws Exception {
        // The cast gives access to the support fragment manager used at the end.
        FragmentActivity login = (FragmentActivity) AuthJobsTest.loginScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        login.findViewById(R.id.img_google).performClick();
        // The chooser started by the click is answered with a cancel result that carries a
        // sign-in-cancelled Status under "googleSignInStatus".
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        // Idling runs the posted work, so any loader shown for the chooser would have been
        // dismissed by now.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(login.getSupportFragmentManager().findFragmentByTag(LoaderDialog.TAG));
    }

    /** Launches the app, lets the splash run out and its session check answer, and starts the next screen. */
    private static Activity afterSplash() throws Exception {
        Activity splash = AppStart.launch();
        AppStart.splashTimer();
        // The next screen is read only once the splash has finished, that is, after the session
        // check has chosen where to go.
        Harness.await(splash::isFinishing);
        return Harness.next(splash);
    }
}
