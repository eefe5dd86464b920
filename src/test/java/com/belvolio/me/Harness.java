package com.belvolio.me;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.chat.quickblox.ChatDataManager;
import com.belvolio.me.chat_utils.chat.ChatHelper;
import com.belvolio.me.chat_utils.qb.QbDialogHolder;
import com.belvolio.me.chat_utils.qb.QbUsersHolder;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.CategoryProgressModel;
import com.belvolio.me.models.UserModel;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.utils.SharedPref;
import com.google.gson.Gson;
import com.quickblox.chat.QBChatService;
import com.quickblox.core.server.QBCall;
import com.quickblox.core.server.QBTransport;
import com.quickblox.sample.core.utils.SharedPrefsHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;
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

    /**
     * A user who signs up on this device has a chat account too: the signed-in user's, made as the sign-up makes it,
     * once the chat has signed in to it. Signing in opens the home screen; the tests start from their own screens.
     */
    public static void chatSignUp(Map<String, Object> user) {
        Robolectric.buildActivity(BaseActivity.class).setup().get()
                .quickblox_signup((String) user.get("fullname"), (String) user.get("email"), "");
        await(() -> user.get("quickblockid") != null && isChatUser(user));
        forgetStartedScreens();
    }

    /** Whether the chat is signed in as the user. */
    public static boolean isChatUser(Map<String, Object> user) {
        return QBChatService.getInstance().getUser() != null
                && String.valueOf(QBChatService.getInstance().getUser().getId()).equals(user.get("quickblockid"));
    }

    /** Forgets the screens the app has started so far. */
    public static void forgetStartedScreens() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** A user the backend knows (not signed in here). */
    public static Map<String, Object> user(String fullName, String email) {
        return Store.insert("users", Store.row("fullname", fullName, "email", email, "profile_pic", ""));
    }

    /** The user's accepted friendship with the friend, in the backend's store. */
    public static void friends(Map<String, Object> user, Map<String, Object> friend) {
        Store.insert("friends", Store.row("user_id", user.get("id"), "friend_id", friend.get("id"), "status", "1"));
    }

    /** A goal in the backend's store, as a creation through the app leaves it. */
    public static Map<String, Object> goal(Object userId, String title, String start, String end) {
        return Store.insert("goals", Store.row("userId", userId, "title", title, "start_date", start + " 00:00:00",
                "end_date", end + " 23:59:59", "total_time", "90", "date_created", start + " 09:00:00"));
    }

    /** Today's row of the progress the dashboard shows. */
    public static CategoryProgressModel todaysProgress() {
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(new Date());
        return new DatabaseClass(RuntimeEnvironment.getApplication()).getCategoryProgressModelByDate(date);
    }

    /** The device's part for photos: a camera app and the granted permissions; the camera folder is not made yet. */
    public static void camera() throws Exception {
        hostApp(MediaStore.ACTION_IMAGE_CAPTURE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A JPEG picture of the size at the path (what a camera app writes). */
    public static void jpeg(String path, int width, int height) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** What the URL serves. */
    public static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** What a tap on the notification the app shows starts. */
    public static Intent tapped() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
    }

    /** Presses "yes" in the two-button dialog of the fragment manager, once it is up. */
    public static void yes(FragmentManager dialogs) {
        await(() -> dialogs.findFragmentByTag("TwoButtonDialog") != null);
        ((DialogFragment) dialogs.findFragmentByTag("TwoButtonDialog")).getDialog().findViewById(R.id.btn_yes).performClick();
    }

    /** Taps the date field, picks the date in the picker it opens (under the tag) and presses OK. */
    public static void pickDate(FragmentManager dialogs, View field, String tag, LocalDate date) {
        field.performClick();
        await(() -> dialogs.findFragmentByTag(tag) != null);
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) dialogs.findFragmentByTag(tag)).requireDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> dialogs.findFragmentByTag(tag) == null);
    }

    /** Lays the list out in a window of the height, as a frame would. */
    public static RecyclerView layout(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    /** The first view of the type under the view (the view itself included), or null. */
    @SuppressWarnings("unchecked")
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The texts of the visible text views of the activity's window (snackbars included), one a line, once the main
     * looper has run what is due.
     */
    public static String texts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible text views under the view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
}
