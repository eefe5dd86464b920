/*
 * Reads and writes the signed-in user, the push setting, the FCM token, the chat account id, a
 * chat-screen flag, a completed-task count, the task timer and create-screen drafts, all in one
 * private preferences file. Each value has its own constant key and a getter and setter. Missing
 * strings read back as empty, and missing flags and numbers read back as false or zero.
 * saveUserData marks the session as logged in, and ClearData ends it while keeping only the push
 * token.
 */
package com.belvolio.me.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvolio.me.models.UserModel;
import com.quickblox.users.model.QBUser;

/**
 * The signed-in user's data, the push token, screen drafts and the task timer, kept in the app's
 * SharedPreferences.
 */
public class SharedPref {

    /**
     * This is the preferences file name. Renaming it starts from an empty file, so every stored
     * value would read back as its default.
     */
    private static final String PREF_NAME = "belvolio_pref";

    /**
     * These keys hold session and profile data. saveUserData writes all of them but the password,
     * token, chat id, chat flag and counter, and ClearData removes every key except the access
     * token.
     */
    private static final String KEY_LOGIN = "login";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_FULL_NAME = "full_name";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PROFILE_PIC = "profile_pic";
    private static final String KEY_LOGIN_TYPE = "login_type";
    private static final String KEY_PUSH_STATUS = "push_status";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_QUICKBLOX_ID = "quickblox_id";
    private static final String KEY_CHAT_SCREEN = "chat_screen";
    private static final String KEY_COMPLETED_TASK_COUNTER = "completed_task_counter";

    /**
     * These three keys hold one timer snapshot, and saveTimer always writes them together in a
     * single edit.
     */
    private static final String KEY_TIMER_RUNNING = "timer_running";
    private static final String KEY_TIMER_TYPE = "timer_type";
    private static final String KEY_TIMER_START = "timer_start";

    /**
     * Each of these keys holds a draft field of a create screen. None of them survives ClearData.
     */
    private static final String KEY_NEW_STRATEGY_NAME = "new_strategy_name";
    private static final String KEY_NEW_STRATEGY_START_DATE = "new_strategy_start_date";
    private static final String KEY_NEW_STRATEGY_END_DATE = "new_strategy_end_date";
    private static final String KEY_NEW_STRATEGY_TIME = "new_strategy_time";
    private static final String KEY_NEW_TASK_NAME = "new_task_name";
    private static final String KEY_NEW_BOOK_TITLE = "new_book_title";
    private static final String KEY_NEW_BOOK_DESCRIPTION = "new_book_description";
    private static final String KEY_NEW_ASSIGNMENT_TITLE = "new_assignment_title";
    private static final String KEY_NEW_ASSIGNMENT_DESCRIPTION = "new_assignment_description";
    private static final String KEY_NEW_ASSIGNMENT_START_DATE = "new_assignment_start_date";
    private static final String KEY_NEW_ASSIGNMENT_END_DATE = "new_assignment_end_date";

    // "0" is push on, as MoreFragment sends it to the backend.
    private static final String PUSH_ON = "0";

    private final SharedPreferences pref;

    /**
     * Taking the application context means this object never keeps an Activity alive. Every
     * instance opens the same file, so instances made in different screens see the same values.
     */
    public SharedPref(Context context) {
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An absent key reads as "" rather than null, so callers can test with isEmpty() without a
     * null check.
     */
    private String getString(String key) {
        return pref.getString(key, "");
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after this call already sees the new value.
     */
    private void putString(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    /**
     * Stores the user the backend returned and marks the session as logged in. A null status
     * keeps push on.
     */
    public void saveUserData(UserModel user) {
        // All fields go into one editor, so another reader never sees the login flag without the
        // user fields that come with it.
        pref.edit()
                .putBoolean(KEY_LOGIN, true)
                .putString(KEY_USER_ID, user.getId())
                .putString(KEY_FULL_NAME, user.getFullName())
                .putString(KEY_EMAIL, user.getEmail())
                .putString(KEY_PROFILE_PIC, user.getProfilePic())
                .putString(KEY_LOGIN_TYPE, user.getLoginType())
                .putString(KEY_PUSH_STATUS, user.getNotificationStatus() != null ? user.getNotificationStatus() : PUSH_ON)
                .apply();
    }

    /**
     * This reads false both before the first sign-in and after ClearData, because the key is
     * absent in both cases.
     */
    public boolean getLogin() {
        return pref.getBoolean(KEY_LOGIN, false);
    }

    public String getUserId() {
        return getString(KEY_USER_ID);
    }

    public String getFullName() {
        return getString(KEY_FULL_NAME);
    }

    public String getEmailId() {
        return getString(KEY_EMAIL);
    }

    public String getProfilePic() {
        return getString(KEY_PROFILE_PIC);
    }

    public String getLoginType() {
        return getString(KEY_LOGIN_TYPE);
    }

    /**
     * The default matches the one saveUserData uses, so push reads as on until a status is stored.
     */
    public String getPushStatus() {
        return pref.getString(KEY_PUSH_STATUS, PUSH_ON);
    }

    public void setPushStatus(String status) {
        putString(KEY_PUSH_STATUS, status);
    }

    public void savePass(String password) {
        putString(KEY_PASSWORD, password);
    }

    /**
     * The FCM push token, which the sign-in and sign-up requests send as token id.
     */
    public String getAccessToken() {
        return getString(KEY_ACCESS_TOKEN);
    }

    public void setAccessToken(String token) {
        putString(KEY_ACCESS_TOKEN, token);
    }

    /**
     * Keeps the chat account's id once the chat sign-in succeeds.
     */
    public void saveQbUser(QBUser user) {
        // When the chat user has no id yet, "" is stored, and getquickblox_id then looks the same
        // as when nothing was ever saved.
        putString(KEY_QUICKBLOX_ID, user.getId() != null ? String.valueOf(user.getId()) : "");
    }

    public String getquickblox_id() {
        return getString(KEY_QUICKBLOX_ID);
    }

    /**
     * True while a chat screen is open, so a chat push is not posted as a notification.
     */
    public void saveChatScreen(boolean open) {
        pref.edit().putBoolean(KEY_CHAT_SCREEN, open).apply();
    }

    /**
     * This reads false when nothing was stored, so pushes are treated as arriving outside a chat
     * screen by default.
     */
    public boolean getChatscreen() {
        return pref.getBoolean(KEY_CHAT_SCREEN, false);
    }

    public void saveCompletedTaskCounter(int count) {
        pref.edit().putInt(KEY_COMPLETED_TASK_COUNTER, count).apply();
    }

    /**
     * This reads 0 until a count has been saved, and again after ClearData.
     */
    public int getComletedTaskCounter() {
        return pref.getInt(KEY_COMPLETED_TASK_COUNTER, 0);
    }

    /**
     * The running stopwatch of the task timer, kept while its screen is paused.
     */
    public void saveTimer(boolean isRunning, int timerType, long startTime) {
        // The running flag, timer type and start time share one edit, so a reader never sees a
        // start time from one run with the flag of another.
        pref.edit()
                .putBoolean(KEY_TIMER_RUNNING, isRunning)
                .putInt(KEY_TIMER_TYPE, timerType)
                .putLong(KEY_TIMER_START, startTime)
                .apply();
    }

    public boolean getIsRunning() {
        return pref.getBoolean(KEY_TIMER_RUNNING, false);
    }

    public int getTimerType() {
        return pref.getInt(KEY_TIMER_TYPE, 0);
    }

    /**
     * This reads 0 when no timer was saved. A caller that computes elapsed time from it needs to
     * check getIsRunning first.
     */
    public long getStartTime() {
        return pref.getLong(KEY_TIMER_START, 0);
    }

    // Drafts of the create screens, restored when the user comes back without saving.

    public void saveNewStrategyName(String value) {
        // Each draft field is saved on its own key, so a screen can restore some fields even if
        // others were never written.
        putString(KEY_NEW_STRATEGY_NAME, value);
    }

    public String getNewStrategyName() {
        return getString(KEY_NEW_STRATEGY_NAME);
    }

    public void saveNewStrategyStartDate(String value) {
        putString(KEY_NEW_STRATEGY_START_DATE, value);
    }

    public String getNewStrategyStartDate() {
        return getString(KEY_NEW_STRATEGY_START_DATE);
    }

    public void saveNewStrategyEndDate(String value) {
        putString(KEY_NEW_STRATEGY_END_DATE, value);
    }

    public String getNewStrategyEndDate() {
        return getString(KEY_NEW_STRATEGY_END_DATE);
    }

    public void saveNewStrategyTime(String value) {
        putString(KEY_NEW_STRATEGY_TIME, value);
    }

    public String getNewStrategyTime() {
        return getString(KEY_NEW_STRATEGY_TIME);
    }

    public void saveNewTaskName(String value) {
        putString(KEY_NEW_TASK_NAME, value);
    }

    public String getNewTaskName() {
        return getString(KEY_NEW_TASK_NAME);
    }

    public void saveNewBookTitle(String value) {
        putString(KEY_NEW_BOOK_TITLE, value);
    }

    public String getNewBookTitle() {
        return getString(KEY_NEW_BOOK_TITLE);
    }

    public void saveNewBookDescription(String value) {
        putString(KEY_NEW_BOOK_DESCRIPTION, value);
    }

    public String getNewBookDescription() {
        return getString(KEY_NEW_BOOK_DESCRIPTION);
    }

    public void saveNewAssignmentTitle(String value) {
        putString(KEY_NEW_ASSIGNMENT_TITLE, value);
    }

    public String getNewAssignmentTitle() {
        return getString(KEY_NEW_ASSIGNMENT_TITLE);
    }

    public void saveNewAssignmentDescription(String value) {
        putString(KEY_NEW_ASSIGNMENT_DESCRIPTION, value);
    }

    public String getNewAssignmentDescription() {
        return getString(KEY_NEW_ASSIGNMENT_DESCRIPTION);
    }

    public void saveNewAssignmentStartDate(String value) {
        putString(KEY_NEW_ASSIGNMENT_START_DATE, value);
    }

    public String getNewAssignmentStartDate() {
        return getString(KEY_NEW_ASSIGNMENT_START_DATE);
    }

    public void saveNewAssignmentEndDate(String value) {
        putString(KEY_NEW_ASSIGNMENT_END_DATE, value);
    }

    public String getNewAssignmentEndDate() {
        return getString(KEY_NEW_ASSIGNMENT_END_DATE);
    }

    /**
     * Ends the session: everything is removed but the push token, which FCM hands over only when
     * it changes and the next sign-in needs.
     */
    public void ClearData() {
        // The token must be read before the edit, because the clear step would otherwise remove
        // it. An absent token is carried over as "".
        String token = getAccessToken();
        // An editor runs clear() before its puts, whatever order they are chained in, so the token
        // written here survives the wipe.
        pref.edit().clear().putString(KEY_ACCESS_TOKEN, token).apply();
    }
}
