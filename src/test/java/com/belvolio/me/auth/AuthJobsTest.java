/*
 * Covers the app's start and sign-in paths under Robolectric: splash and intro, email registration
 * and sign-in, password reset, Google and Facebook sign-in, log out from the more screen, and the
 * logout a suspend push forces. Most tests reach the sign-in screen through loginScreen, which
 * starts the backend, hands FCMService a token, launches the splash and skips the intro; awaitHub
 * then waits for the hub to be started before the Store rows and SharedPref are checked. Google
 * and Facebook answers are built in the test and delivered as activity results to the screen that
 * asked, and chatAccount makes a QuickBlox account ahead of an email sign-in.
 */
package com.belvolio.me.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.belvolio.me.AppStart;
import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.AssignmentsReportsActivity;
import com.belvolio.me.activities.basic_screens.IntroScreen;
import com.belvolio.me.activities.basic_screens.LoginActivity;
import com.belvolio.me.activities.basic_screens.LogoutActivity;
import com.belvolio.me.services.FCMService;
import com.belvolio.me.utils.SharedPref;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.messaging.RemoteMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import server.Store;

/** The start and sign-in jobs, each from where the app reaches it, with the stub backend up. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    /**
     * The token loginScreen hands to FCMService; registration must store it as the user's
     * token_id.
     */
    static final String TOKEN = "fcm-token-1";

    @Test
    public void signedInStartChecksTheSessionAndOpensTheHub() throws Exception {
        Harness.backend();
        // signIn stores a session, so the splash takes the signed-in path.
        Map<String, Object> user = Harness.signIn("Ann Lee", "ann@example.com");
        Activity splash = AppStart.launch();
        TextView quote = splash.findViewById(R.id.tv_quote);
        // The quote is awaited so the splash's load has run before its timer is fired.
        Harness.await(() -> quote.getText().length() > 0);
        AppStart.splashTimer();
        Harness.await(() -> splash.isFinishing());
        assertEquals(AssignmentsReportsActivity.class, Harness.next(splash).getClass());
        // The session check left the backend row's token_id set to "device-token".
        assertEquals("device-token", user.get("token_id"));
    }

    @Test
    public void introPagesThroughToSignIn() throws Exception {
        // No signIn here, so the signed-out splash leads to the intro.
        Harness.backend();
        Activity splash = AppStart.launch();
        AppStart.splashTimer();
        assertTrue(splash.isFinishing());
        Activity intro = Harness.next(splash);
        ViewPager pager = intro.findViewById(R.id.intro_view_pager);
        // Pages 1 to 3 are reached by next; the fourth click, on the last page, finishes the intro
        // and opens the sign-in screen.
        for (int page = 1; page < 4; page++) {
            intro.findViewById(R.id.btn_intro_next).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        intro.findViewById(R.id.btn_intro_next).performClick();
        assertTrue(intro.isFinishing());
        assertEquals(LoginActivity.class, Harness.next(intro).getClass());
    }

    @Test
    public void registerWithEmail() throws Exception {
        Activity login = loginScreen();
        login.findViewById(R.id.tv_register).performClick();
        Activity register = Harness.next(login);
        type(register, R.id.edt_name, "Bo Chan");
        type(register, R.id.edt_email, "bo@example.com");
        type(register, R.id.edt_password, "secret1");
        register.findViewById(R.id.btn_register).performClick();
        // awaitHub waits for the hub to be started, not for the register screen to finish.
        awaitHub(register);
        Map<String, Object> row = Store.find("users", "email", "bo@example.com");
        assertEquals("Bo Chan", row.get("fullname"));
        // token_id is the one FCMService was handed in loginScreen.
        assertEquals(TOKEN, row.get("token_id"));
        SharedPref sp = new SharedPref(register);
        assertEquals(row.get("id"), sp.getUserId());
        // A non-empty chat id shows that registration also made the chat account.
        assertFalse(sp.getquickblox_id().isEmpty());
    }

    @Test
    public void signInWithEmailAndPassword() throws Exception {
        Activity login = loginScreen();
        Map<String, Object> user = Store.insert("users", Store.row("fullname", "Cy Dee", "email", "cy@example.com",
                "password", "secret1", "loginType", "1", "profile_pic", ""));
        // The chat account must already exist; the sign-in stores its id, checked as non-empty
        // below.
        chatAccount("Cy Dee", "cy@example.com");
        // FCM refreshes the token while one is stored: sign-in sends the new one.
        Robolectric.buildService(FCMService.class).create().get().onNewToken("fcm-token-2");
        type(login, R.id.edt_email, "cy@example.com");
        type(login, R.id.edt_password, "secret1");
        login.findViewById(R.id.btn_login).performClick();
        awaitHub(login);
        SharedPref sp = new SharedPref(login);
        assertEquals(user.get("id"), sp.getUserId());
        assertEquals("Cy Dee", sp.getFullName());
        assertFalse(sp.getquickblox_id().isEmpty());
        // The sign-in also stored the device id "device-1" on the user's row.
        assertEquals("device-1", user.get("device_id"));
        assertEquals("fcm-token-2", user.get("token_id"));
    }

    @Test
    public void forgotPasswordAnswersForUnknownAndKnownEmail() throws Exception {
        Activity login = loginScreen();
        Store.insert("users", Store.row("fullname", "Di", "email", "di@example.com", "password", "secret1"));
        login.findViewById(R.id.tv_forgotPassword).performClick();
        Activity forgot = Harness.next(login);
        // An unknown address gets a message in the screen and the screen stays; the known one
        // finishes it with a toast and returns to sign-in.
        type(forgot, R.id.edt_email, "nobody@example.com");
        forgot.findViewById(R.id.btn_Send).performClick();
        Harness.await(() -> Harness.texts(forgot).contains("No account is registered with nobody@example.com"));
        type(forgot, R.id.edt_email, "di@example.com");
        forgot.findViewById(R.id.btn_Send).performClick();
        Harness.await(() -> forgot.isFinishing());
        assertEquals("A link to reset your password has been sent to di@example.com", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, Harness.next(forgot).getClass());
    }

    @Test
    public void googleSignInSignsUpThroughTheBackend() throws Exception {
        Activity login = loginScreen();
        // The permission is granted first, so the click goes straight to the sign-in request that
        // googleAnswer answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        login.findViewById(R.id.img_google).performClick();
        googleAnswer(login, "g-42", "eve@example.com");
        awaitHub(login);
        Map<String, Object> row = Store.find("users", "email", "eve@example.com");
        // The backend created the user with loginType "3" and the Google id from the answer.
        assertEquals("3", row.get("loginType"));
        assertEquals("g-42", row.get("google_id"));
        assertEquals(row.get("id"), new SharedPref(login).getUserId());
    }

    @Test
    public void facebookAnswerReachesTheRegisteredCallback() throws Exception {
        Activity login = loginScreen();
        // The request code of the SDK's login results, which routes the result to the callback the
        // screen registered.
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        // A cancelled result without data makes the callback show the cancelled toast.
        shadowOf(login).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null);
        assertEquals(login.getString(R.string.cancelled), ShadowToast.getTextOfLatestToast());

        // A signed-in answer: the callback's Graph API request for the profile reaches the SDK's executor (the
        // boundary: it would go to Facebook's server), where it is held.
        List<String> graphCallers = new ArrayList<>();
        Executor sdkExecutor = FacebookSdk.getExecutor();
        // Each task handed to the executor records its stack's method names and is never run, so
        // the Graph request goes nowhere.
        FacebookSdk.setExecutor(task -> {
            for (StackTraceElement caller : new Throwable().getStackTrace()) graphCallers.add(caller.getMethodName());
        });
        // The SDK's request and result classes are not public, so a Request for the email
        // permission and a token Result are built by reflection and packed under the key the SDK
        // reads from the result intent.
        Class<?> requestType = Class.forName("com.facebook.login.LoginClient$Request");
        Constructor<?> newRequest = requestType.getDeclaredConstructor(LoginBehavior.class, java.util.Set.class,
                DefaultAudience.class, String.class, String.class, String.class);
        newRequest.setAccessible(true);
        Object request = newRequest.newInstance(LoginBehavior.NATIVE_WITH_FALLBACK, Collections.singleton("email"),
                DefaultAudience.FRIENDS, "rerequest", FacebookSdk.getApplicationId(), "auth-1");
        // The token expires an hour (3600000 ms) from now.
        AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-7",
                Collections.singleton("email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3600000), new Date(), null);
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", requestType, AccessToken.class);
        tokenResult.setAccessible(true);
        Intent answer = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
        shadowOf(login).callOnActivityResult(requestCode, Activity.RESULT_OK, answer);
        // The SDK's own executor is put back once the answer has been handled.
        FacebookSdk.setExecutor(sdkExecutor);
        // The SDK took the token from the answer as the current one, and the profile request
        // reached the executor from requestData.
        assertEquals("fb-7", AccessToken.getCurrentAccessToken().getUserId());
        assertTrue(graphCallers.contains("requestData"));
    }

    @Test
    public void facebookControlStartsFacebooksLoginScreenAskingForTheEmail() throws Exception {
        Activity login = loginScreen();
        AccessToken.setCurrentAccessToken(null); // signed out of Facebook, as a new process is (the SDK keeps it in a static)
        login.findViewById(R.id.btn_facebook).performClick();
        // The click starts FacebookActivity; the request it carries is read by reflection to check
        // that the email permission was asked for.
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), started.getComponent().getClassName());
        Object request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        Method permissions = request.getClass().getDeclaredMethod("getPermissions");
        permissions.setAccessible(true);
        assertTrue(((java.util.Set<?>) permissions.invoke(request)).contains("email"));
    }

    @Test
    public void logOutFromTheMoreScreen() throws Exception {
        Harness.backend();
        Map<String, Object> user = Harness.signIn("Fay Gu", "fay@example.com");
        // A set device_id lets the test see logout clear it to "".
        user.put("device_id", "device-1");
        Activity hub = Robolectric.buildActivity(AssignmentsReportsActivity.class).setup().get();
        // This tab of the hub opens the screen with the logout control, whose confirmation dialog
        // Harness.yes answers.
        hub.findViewById(R.id.fifthViewGroup).performClick();
        FragmentActivity home = (FragmentActivity) Harness.next(hub);
        home.findViewById(R.id.tv_logout).performClick();
        Harness.yes(home.getSupportFragmentManager());
        Harness.await(() -> home.isFinishing());
        assertEquals(LoginActivity.class, Harness.next(home).getClass());
        assertFalse(new SharedPref(home).getLogin());
        // Logout cleared the session flag in SharedPref and the device id on the backend.
        assertEquals("", user.get("device_id"));
    }

    @Test
    public void suspendPushOpensTheForcedLogoutScreen() throws Exception {
        Harness.backend();
        Harness.signIn("Gil Ho", "gil@example.com");
        Activity hub = Robolectric.buildActivity(AssignmentsReportsActivity.class).setup().get();
        // The push with action "suspendaccount" is delivered to the service directly.
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app")
                .addData("action", "suspendaccount").addData("title", "Account").addData("message", "Suspended").build());
        // The app runs: the push's broadcast brings the screen up over the hub.
        Harness.await(() -> true);
        Intent shown = shadowOf(hub).getNextStartedActivity();
        assertEquals(LogoutActivity.class.getName(), shown.getComponent().getClassName());
        // The type extra 1 tells the logout screen to show the suspension message.
        assertEquals(1, shown.getIntExtra("type", 0));
        // The notification is tapped.
        Activity logout = Robolectric.buildActivity(LogoutActivity.class, Harness.tapped()).setup().get();
        assertEquals(logout.getString(R.string.session_suspand), ((TextView) logout.findViewById(R.id.message)).getText().toString());
        logout.findViewById(R.id.btn_ok).performClick();
        Harness.await(() -> logout.isFinishing());
        assertEquals(LoginActivity.class, Harness.next(logout).getClass());
        assertFalse(new SharedPref(logout).getLogin());
    }

    /** From the app's start to the sign-in screen, signed out; the FCM host has handed over its token. */
    static Activity loginScreen() throws Exception {
        Harness.backend();
        // The token is handed over before the launch, so registration and sign-in have it to send.
        Robolectric.buildService(FCMService.class).create().get().onNewToken(TOKEN);
        Activity splash = AppStart.launch();
        AppStart.splashTimer();
        Activity intro = Harness.next(splash);
        // The splash leads to the intro only while signed out.
        assertEquals(IntroScreen.class, intro.getClass());
        // Skip leaves the intro at once and opens the sign-in screen.
        intro.findViewById(R.id.tv_intro_skip).performClick();
        return Harness.next(intro);
    }

    /** The chat account a user made when registering. */
    static void chatAccount(String name, String email) throws Exception {
        QBUser account = new QBUser();
        account.setFullName(name);
        account.setEmail(email);
        // The password is read from BaseActivity's private static field by reflection, so the
        // account has the password the app uses for the chat service.
        java.lang.reflect.Field password = com.belvolio.me.activities.basic_screens.BaseActivity.class.getDeclaredField("QB_USER_PASSWORD");
        password.setAccessible(true);
        account.setPassword((String) password.get(null));
        // A one-element array lets the callback set the flag the await reads; an error fails the
        // test from inside the callback.
        boolean[] made = new boolean[1];
        QBUsers.signUp(account).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser user, android.os.Bundle bundle) {
                made[0] = true;
            }

            @Override
            public void onError(QBResponseException e) {
                throw new AssertionError(e);
            }
        });
        Harness.await(() -> made[0]);
    }

    /** The sign-in host's answer to the request the screen started: the chosen Google account. */
    static void googleAnswer(Activity screen, String id, String email) throws Exception {
        // The Google request is the next activity started for a result; receiveResult pairs the
        // answer with its intent.
        Intent signIn = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The account is built from JSON carrying the given id and email; the id fills the second
        // identifier field too.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"" + id + "\",\"email\":\"" + email + "\","
                + "\"givenName\":\"Eve\",\"expirationTime\":\"9999999999\",\"obfuscatedIdentifier\":\"" + id
                + "\",\"grantedScopes\":[]}");
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
    }

    /**
     * Peeks instead of taking the next started activity, so the hub's intent stays in the queue;
     * waits until that intent names the hub.
     */
    static void awaitHub(Activity from) {
        Harness.await(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && AssignmentsReportsActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /**
     * Fills an EditText by id, as typing would.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
