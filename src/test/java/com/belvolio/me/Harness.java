package com.belvolio.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.belvolio.me.models.UserModel;
import com.belvolio.me.utils.SharedPref;
import com.google.gson.Gson;

import java.util.Map;
import java.util.function.BooleanSupplier;

import server.Store;
import server.StubBackend;

/** What the tests share: the stub backend, and running the main looper until the app's answer is in. */
public final class Harness {

    private Harness() {
    }

    /**
     * The host's part at start: creates the content providers the manifest declares (as Android does before the
     * app runs; Robolectric only does it on a first query), and starts the stub backend (once) with an empty store.
     */
    public static void backend() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Class<?> cls = Class.forName(provider.name);
            if (!FileProvider.class.isAssignableFrom(cls)) {
                Robolectric.setupContentProvider(cls.asSubclass(ContentProvider.class), provider.authority);
            }
        }
        StubBackend.start();
        StubBackend.reset();
    }

    /**
     * A user the stub backend knows, signed in on this device as the login screen leaves it (SharedPref holds the
     * user). Returns the backend's row.
     */
    public static Map<String, Object> signIn(String fullName, String email) {
        Map<String, Object> user = Store.insert("users", Store.row("fullname", fullName, "email", email,
                "password", "secret1", "profile_pic", "", "notification_status", "0", "loginType", "1",
                "date_created", "2026-01-01 10:00:00"));
        SharedPref sp = new SharedPref(RuntimeEnvironment.getApplication());
        sp.saveUserData(new Gson().fromJson(new Gson().toJson(user), UserModel.class));
        sp.setAccessToken("device-token");
        return user;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the given activity asked for last. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started by " + from.getClass().getSimpleName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
