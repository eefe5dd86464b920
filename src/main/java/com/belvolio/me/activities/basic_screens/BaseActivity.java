/*
 * Common groundwork for the app's activities. onCreate builds the preferences, API service,
 * database and loader that subclasses use through public fields, so those fields are only ready
 * after super.onCreate. While a screen is resumed, a receiver for logout and suspension broadcasts
 * opens LogoutActivity. Camera capture state (media type, file path and time stamp) is kept
 * through saved instance state while the camera app is in front, then consumed in
 * onActivityResult, which stores a media record. Chat sign-up leads to sign-in, which saves the
 * chat user, reports its id to the backend and opens the assignments home. Logout clears local
 * data whether or not the server answers.
 */
package com.belvolio.me.activities.basic_screens;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.belvolio.me.R;
import com.belvolio.me.activities.AssignmentsReportsActivity;
import com.belvolio.me.activities.BooksMediaActivity;
import com.belvolio.me.activities.ChatsFriendsActivity;
import com.belvolio.me.activities.assignments.AssignmentDetail;
import com.belvolio.me.activities.assignments.AssignmentStatusActivity;
import com.belvolio.me.activities.checklist.ChecklistActivity;
import com.belvolio.me.chat_utils.chat.ChatHelper;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.dialogs.LoaderDialog;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.network.ApiServices;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.network.response.BaseResponse;
import com.belvolio.me.network.response.LogoutResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.SharedPref;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's screens: shared preferences, REST and SQLite access, the loader, snackbars and
 * alerts, runtime permissions, photo/video capture, push token and chat account sign-in, the
 * session-ended path and the bottom navigation between the sections.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";
    /**
     * Request codes that the screens compare in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE_READ_WRITE = 3;
    /**
     * Passed to ActivityCompat.requestPermissions. The results are forwarded to fragments in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE_CG = 4;
    private static final int PERMISSION_REQUEST_CODE_ACC = 5;
    private static final int PERMISSION_REQUEST_CODE_MIC = 6;
    /**
     * Request code of the camera capture started here. onActivityResult handles no other code
     * itself.
     */
    private static final int REQUEST_CAPTURE_MEDIA = 200;
    /**
     * Values alertDialogPermission matches, ignoring case. Any other value means the accounts
     * permission.
     */
    private static final String PERMISSION_TYPE_CAMERA = "camera";
    private static final String PERMISSION_TYPE_RECORD = "record";
    /**
     * Must equal the FileProvider authority the app declares, or FileProvider.getUriForFile throws
     * IllegalArgumentException.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.belvolio.me.fileprovider";
    /**
     * The chat account password; the chat screens log in with the same one.
     */
    private static final String QB_USER_PASSWORD = "QB_USER_PASSWORD_PLACEHOLDER";
    /**
     * Broadcasts that FCMService sends while the app runs.
     */
    private static final String ACTION_LOGOUT = "logout";
    private static final String ACTION_SUSPEND_ACCOUNT = "suspendaccount";
    /**
     * Extra carrying 0 or 1 to LogoutActivity, chosen by the broadcast action.
     */
    private static final String EXTRA_LOGOUT_TYPE = "type";
    /**
     * Keys for the capture state, so a screen recreated while the camera app was open still knows
     * which file to store.
     */
    private static final String STATE_MEDIA_TYPE = "capturedMediaType";
    private static final String STATE_CAPTURED_FILE_PATH = "capturedFilePath";
    private static final String STATE_CAPTURED_TIME_STAMP = "capturedTimeStamp";

    /**
     * Assigned in onCreate and read directly by subclasses, so they are null until super.onCreate
     * has run.
     */
    public SharedPref sp;
    public ApiServices api;
    /**
     * One shared slot for a subclass's current request. Only the last call stored here is
     * cancelled in onDestroy.
     */
    public Call<ResponseBody> call;
    public DatabaseClass sqlDB;
    private LoaderDialog loaderDialog;
    /**
     * Guards against showing the same DialogFragment twice, which would throw, and makes extra
     * hide calls do nothing.
     */
    private boolean loaderShown;
    /**
     * 1 audio, 2 image, 3 video, 4 gallery; kept so a permission result resumes the same action.
     */
    private int mediaType;
    /**
     * The file the camera writes to. Null means no capture is pending.
     */
    private String capturedFilePath;
    private String capturedTimeStamp;

    private final BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Session expired (type 0) or account suspended (type 1).
            startActivity(new Intent(BaseActivity.this, LogoutActivity.class)
                    .putExtra(EXTRA_LOGOUT_TYPE, ACTION_SUSPEND_ACCOUNT.equals(intent.getAction()) ? 1 : 0));
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = new SharedPref(this);
        api = RetrofitInstance.getInstance().getApiService();
        sqlDB = new DatabaseClass(this);
        loaderDialog = LoaderDialog.newInstance();
        loaderDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LoaderDialogTheme);
        // Restores a capture that started before the activity was recreated.
        if (savedInstanceState != null) {
            mediaType = savedInstanceState.getInt(STATE_MEDIA_TYPE);
            capturedFilePath = savedInstanceState.getString(STATE_CAPTURED_FILE_PATH);
            capturedTimeStamp = savedInstanceState.getString(STATE_CAPTURED_TIME_STAMP);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_MEDIA_TYPE, mediaType);
        outState.putString(STATE_CAPTURED_FILE_PATH, capturedFilePath);
        outState.putString(STATE_CAPTURED_TIME_STAMP, capturedTimeStamp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_LOGOUT);
        filter.addAction(ACTION_SUSPEND_ACCOUNT);
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps do
        // not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(sessionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(sessionReceiver, filter);
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume, so only the screen in front reacts to a session
        // broadcast.
        unregisterReceiver(sessionReceiver);
        super.onPause();
    }

    /**
     * The toolbar's up arrow behaves like the Back button.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any request still in flight, so its callback does not reach a destroyed screen.
        if (call != null)
            call.cancel();
    }

    // Loader

    public void showLoaderDialog() {
        // Skips showing after onSaveInstanceState, because a fragment transaction committed then
        // throws IllegalStateException. A show skipped this way leaves loaderShown false, so the
        // matching hide does nothing.
        if (loaderShown || isFinishing() || getSupportFragmentManager().isStateSaved())
            return;
        loaderShown = true;
        loaderDialog.show(getSupportFragmentManager(), LoaderDialog.TAG);
    }

    public void hideLoaderDialog() {
        if (!loaderShown)
            return;
        loaderShown = false;
        // Allows state loss, so a response that arrives after the state was saved can still close
        // the loader.
        loaderDialog.dismissAllowingStateLoss();
    }

    // Messages

    public void showSnackBar(String message) {
        // Attaches to the activity's content root, so callers need no view of their own.
        showSnackBar(findViewById(android.R.id.content), message);
    }

    public void showSnackBar(View view, String message) {
        // Snackbar.make throws when it finds no parent to attach to, so detached views are skipped.
        if (view != null && view.getParent() != null)
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public void showDefaultAlertDialog(String message) {
        Func.showAlertDialog(this, message);
    }

    /**
     * Shows a message whose OK button opens the app's settings screen.
     */
    public void alertDialogDeny(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setNegativeButton(getString(R.string.dialog_ok), (dialog, id) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // Points the settings screen at this app's own details page, where the user
                    // can grant a permission that was refused.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    // The new task and no-history flags keep the settings page out of this app's
                    // back stack and recent list once the user leaves it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                });
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Explains a permission and asks again on "proceed": "camera" for camera and storage, "record"
     * for the microphone, anything else for the accounts.
     */
    public void alertDialogPermission(final String permissionType) {
        // The explanation text follows the same three-way choice as the positive button below.
        final TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(
                permissionType.equalsIgnoreCase(PERMISSION_TYPE_CAMERA) ?
                        getString(R.string.message_enable_storage_permission) :
                        permissionType.equalsIgnoreCase(PERMISSION_TYPE_RECORD) ?
                                getString(R.string.record) : getString(R.string.account),
                getString(R.string.dialog_btn_text_proceed),
                getString(R.string.dialog_btn_text_exit)
        );
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                if (permissionType.equalsIgnoreCase(PERMISSION_TYPE_CAMERA))
                    requestPermissionCG();
                else if (permissionType.equalsIgnoreCase(PERMISSION_TYPE_RECORD))
                    requestPermissionMIC();
                else
                    requestPermissionACC();
                twoButtonDialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.show(getSupportFragmentManager(), TwoButtonDialog.TAG);
    }

    // Permissions

    private boolean isGranted(String... permissions) {
        // Every permission listed must be granted. An empty list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * Accounts, for the Google sign-in.
     */
    public boolean checkPermissionACC() {
        return isGranted(Manifest.permission.GET_ACCOUNTS);
    }

    public void requestPermissionACC() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.GET_ACCOUNTS},
                PERMISSION_REQUEST_CODE_ACC);
    }

    /**
     * Camera and storage, for capturing and picking images and videos.
     */
    public boolean checkPermissionCG() {
        // Both storage permissions are checked along with the camera, so refusing either one
        // counts as not granted.
        return isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void requestPermissionCG() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE_CG);
    }

    /**
     * Microphone, for audio recordings.
     */
    public boolean checkPermissionMIC() {
        return isGranted(Manifest.permission.RECORD_AUDIO);
    }

    public void requestPermissionMIC() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                PERMISSION_REQUEST_CODE_MIC);
    }

    /**
     * Storage, for downloading reports.
     */
    public boolean checkPermissionReadWrite() {
        return isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void requestPermissionReadWrite() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE_READ_WRITE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tab fragments ask through their activity, so the result is handed on to them.
        for (Fragment fragment : getSupportFragmentManager().getFragments())
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // Media capture

    public void setMediaType(int mediaType) {
        // Set by screens before asking for permissions, so the same action can resume once the
        // result arrives.
        this.mediaType = mediaType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void captureImage() {
        // Type 2 chooses the pictures folder, the image name and the image messages.
        startCapture(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2);
    }

    public void recordVideo() {
        // Type 3 chooses the videos folder, the video name and the video messages.
        startCapture(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 3);
    }

    /**
     * Starts the camera with a FileProvider uri of a new file in the app's pictures (type 2) or
     * videos folder; the result stores it as a media record.
     */
    private void startCapture(Intent intent, int type) {
        // Without an app that can handle the intent, nothing starts and no capture state is set.
        if (intent.resolveActivity(getPackageManager()) == null)
            return;
        // getExternalFilesDir returns null when shared storage is unavailable, and requireNonNull
        // then throws.
        File storageDir = new File(Objects.requireNonNull(getExternalFilesDir(null)).getAbsolutePath(),
                getString(type == 2 ? R.string.folder_pictures : R.string.folder_videos));
        if (!storageDir.exists())
            storageDir.mkdirs();
        // Has one-second precision, so two captures in the same second would get the same file
        // name.
        capturedTimeStamp = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.getDefault()).format(new Date());
        File file = new File(storageDir, type == 2 ?
                getString(R.string.file_name_prefix_image) + capturedTimeStamp + getString(R.string.format_jpg) :
                getString(R.string.file_name_prefix_video) + capturedTimeStamp + getString(R.string.format_mp4));
        capturedFilePath = file.getAbsolutePath();
        mediaType = type;
        Uri uri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to, and read, the FileProvider uri this app owns.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE_MEDIA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a capture started here is handled; screens with their own capture keep theirs.
        if (requestCode != REQUEST_CAPTURE_MEDIA || capturedFilePath == null)
            return;
        if (resultCode == RESULT_OK) {
            // Stores the user id, the type as text, the display name (prefix plus time stamp), the
            // file path and an empty last value.
            sqlDB.insertRecording(sp.getUserId(), String.valueOf(mediaType),
                    getString(mediaType == 2 ? R.string.file_name_prefix_image : R.string.file_name_prefix_video)
                            + capturedTimeStamp, capturedFilePath, "");
        } else if (resultCode == RESULT_CANCELED) {
            Toast.makeText(this, getString(mediaType == 2 ? R.string.image_capturing_cancelled
                    : R.string.video_recording_cancelled), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(mediaType == 2 ? R.string.failed_to_capture_image
                    : R.string.failed_to_record_video), Toast.LENGTH_SHORT).show();
        }
        // Clears the pending path, so a repeated result for the same request is ignored.
        capturedFilePath = null;
    }

    // Account

    /**
     * Stores the push token, which the sign-in and sign-up requests send.
     */
    public void registerFCM() {
        // Runs asynchronously, so the token may not be stored yet when this method returns.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null)
                sp.setAccessToken(task.getResult());
            else
                Log.e(TAG, "FCM token not received", task.getException());
        });
    }

    /**
     * Signs in to the chat account of the given email, then opens the signed-in home screen.
     */
    public void quickblox_login(String email) {
        showLoaderDialog();
        QBUser user = new QBUser();
        user.setEmail(email);
        user.setPassword(QB_USER_PASSWORD);
        QBUsers.signIn(user).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle bundle) {
                // Gives the password to the user returned by sign-in, so the saved user and the
                // chat login below both hold it.
                qbUser.setPassword(QB_USER_PASSWORD);
                sp.saveQbUser(qbUser);
                // The backend keeps the chat id, which the friend lists carry to start chats.
                api.updateQuickBlockId(sp.getUserId(), String.valueOf(qbUser.getId())).enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        Log.e(TAG, "chat id not saved: " + t.getMessage());
                    }
                });
                ChatHelper.getInstance().login(qbUser, new QBEntityCallback<Void>() {
                    @Override
                    public void onSuccess(Void result, Bundle bundle) {
                        // Success and failure of the chat login both lead home. Only the account
                        // sign-in itself can stop the flow.
                        openSignedInHome();
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        // The chat screens log in again when they open.
                        Log.e(TAG, "chat login: " + e.getMessage());
                        openSignedInHome();
                    }
                });
            }

            @Override
            public void onError(QBResponseException e) {
                // Sign-in failed: the loader closes and the user stays on the current screen.
                hideLoaderDialog();
                showSnackBar(e.getMessage() != null ? e.getMessage()
                        : "Something went wrong. Please try again after some time.");
            }
        });
    }

    /**
     * Creates the chat account of a new user, then signs in to it.
     */
    public void quickblox_signup(String fullName, String email, String profilePic) {
        showLoaderDialog();
        QBUser user = new QBUser();
        user.setFullName(fullName);
        user.setEmail(email);
        user.setPassword(QB_USER_PASSWORD);
        // The profile picture is kept as the chat user's custom data.
        user.setCustomData(profilePic);
        QBUsers.signUp(user).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle bundle) {
                // Signs in with the same email, and that sign-in opens the home screen.
                quickblox_login(email);
            }

            @Override
            public void onError(QBResponseException e) {
                hideLoaderDialog();
                showSnackBar(e.getMessage() != null ? e.getMessage()
                        : "Something went wrong. Please try again after some time.");
            }
        });
    }

    private void openSignedInHome() {
        hideLoaderDialog();
        AssignmentsReportsActivity.start(this);
        // Finishes every activity in this task below as well, so Back cannot return to the sign-in
        // screens.
        finishAffinity();
    }

    /**
     * The session has ended: tells the server, forgets the user and returns to the login screen.
     */
    public void callLogout() {
        showLoaderDialog();
        // Sends the user id and device id. Both the reply and a failure lead to endSession, so the
        // local logout always happens.
        api.logoutAPI(sp.getUserId(), Func.DeviceId(this)).enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(@NonNull Call<LogoutResponse> call, @NonNull Response<LogoutResponse> response) {
                endSession();
            }

            @Override
            public void onFailure(@NonNull Call<LogoutResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "logout: " + t.getMessage());
                endSession();
            }
        });
    }

    private void endSession() {
        hideLoaderDialog();
        // Clears the stored user before the login screen opens, and finishAffinity removes the
        // signed-in screens.
        sp.ClearData();
        startActivity(new Intent(this, LoginActivity.class));
        finishAffinity();
    }

    // Screens

    /**
     * Opens the status or detail screen for an assignment.
     */
    public void showAssignmentInfo(ChallengesModel assignment, int code) {
        // Type "0" opens the status screen in mode 2. Other types open the detail screen once the
        // start date is reached, else the status screen in mode 0 (not yet started).
        if (assignment.getDetail().getType().equals("0"))
            AssignmentStatusActivity.start(this, assignment, 2);
        else {
            if (Func.checkDate(assignment.getStartDate())) {
                // Opens the running detail with listType 0, an empty intent type and the caller's
                // request code, so the caller gets the detail's result.
                AssignmentDetail.start(this, assignment.getChallengeId(), 0, "", assignment, code);
            } else {
                AssignmentStatusActivity.start(this, assignment, 0);
            }
        }
    }

    public void shareIntent(String link) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        // Lets the user pick the app that receives the link as plain text.
        startActivity(Intent.createChooser(sendIntent, "Share URL"));
    }

    /**
     * 0 selects tabTextColor, any other value statusBarColor.
     */
    public void setStatusBarColor(int i) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 0 uses tabTextColor and any other value statusBarColor. The flag lets the window draw
        // the status bar background.
        window.setStatusBarColor(ContextCompat.getColor(this, i == 0 ? R.color.tabTextColor : R.color.statusBarColor));
    }

    public int dp2px(int dp) {
        // Rounds dp times the screen density, for example 16 dp at density 1.5 gives 24 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Opens the section picked in the bottom navigation bar; the section already shown is not
     * opened again.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener getOnNavigationItemSelectedListener() {
        return item -> {
            switch (item) {
                case ASSIGNMENTS:
                    if (!(this instanceof AssignmentsReportsActivity))
                        AssignmentsReportsActivity.start(this);
                    break;
                case CHECKLIST:
                    if (!(this instanceof ChecklistActivity))
                        ChecklistActivity.start(this);
                    break;
                case BOOKS:
                    if (!(this instanceof BooksMediaActivity))
                        BooksMediaActivity.start(this);
                    break;
                case CHAT:
                    if (!(this instanceof ChatsFriendsActivity))
                        ChatsFriendsActivity.start(this);
                    break;
                case MORE:
                    // MORE always opens HomeActivity with the item's label, even from
                    // HomeActivity, unlike the other sections.
                    HomeActivity.start(this, HomeActivity.HomeFragmentType.MORE, item.label);
                    break;
            }
        };
    }
}
