package com.belvolio.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import com.belvolio.me.activities.chat.quickblox.ChatDataManager;
import com.belvolio.me.chat_utils.chat.ChatHelper;
import com.belvolio.me.chat_utils.qb.QbDialogHolder;
import com.belvolio.me.chat_utils.qb.QbUsersHolder;
import com.belvolio.me.models.UserModel;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.utils.SharedPref;
import com.google.gson.Gson;
import com.quickblox.chat.QBChatService;
import com.quickblox.core.server.QBCall;
import com.quickblox.core.server.QBTransport;
import com.quickblox.sample.core.utils.SharedPrefsHelper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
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
        // The device's part: an installed app has a signing certificate, and the device an ANDROID_ID.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature("0123456789abcdef")};
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The VM's part: Retrofit sees Android's VM and delivers callbacks on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        // The device's part: the public folders (DCIM) lie in the external storage root; a new process starts with
        // FileProvider's cache of roots empty (Robolectric keeps library statics between tests).
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // A new process has no chat connection: the chat requests still queued by the last test end first, then its
        // connection closes with its listeners (the backend's reset ends its long poll), and the chat's holders
        // start empty.
        CountDownLatch queued = new CountDownLatch(1);
        QBCall.runInBackground(queued::countDown);
        queued.await(30, TimeUnit.SECONDS);
        QBChatService.getInstance().destroy();
        ChatDataManager.getInstance().getDialogList().clear();
        Field firstLoad = ChatDataManager.class.getDeclaredField("chatDataFirstLoad");
        firstLoad.setAccessible(true);
        firstLoad.set(null, true);
        // A new process starts with the app's progress singleton, the view-model factory, the snackbar queue and
        // the chat's singletons empty (each keeps the Application, the snackbar or the chat state of the test that
        // made it).
        for (Field singleton : new Field[]{CategoryProgressManager.class.getDeclaredField("instance"),
                ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance"),
                Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager"),
                QBChatService.class.getDeclaredField("instance"), QBTransport.class.getDeclaredField("instance"),
                ChatHelper.class.getDeclaredField("instance"), QbDialogHolder.class.getDeclaredField("instance"),
                QbUsersHolder.class.getDeclaredField("instance"), SharedPrefsHelper.class.getDeclaredField("instance")}) {
            singleton.setAccessible(true);
            singleton.set(null, null);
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
        long end = System.currentTimeMillis() + 30000;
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

    /** Hands the result the finished activity set back to the activity that started it for a result. */
    public static void back(Activity from, Activity child) {
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The device's part: an installed app that answers the action (a camera app, a gallery). */
    public static void hostApp(String action) throws Exception {
        ComponentName app = new ComponentName("com.example.host", "Host" + Math.abs(action.hashCode()));
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(app, filter);
    }

    /** The texts of the visible text views of the activity's window (snackbars included), one a line. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
}
