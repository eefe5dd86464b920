package com.quickblox.sample.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvolio.me.utils.MyApplication;
import com.quickblox.users.model.QBUser;

/**
 * Preferences of the chat helpers: the dashboard tile colours chosen by the user and the chat
 * account last logged in on this device.
 */
public class SharedPrefsHelper {

    private static final String PREFS_NAME = "chat_prefs";
    private static final String KEY_COLOR_PREFIX = "color_";
    private static final String KEY_QB_USER_ID = "qb_user_id";
    private static final String KEY_QB_USER_LOGIN = "qb_user_login";
    private static final String KEY_QB_USER_FULL_NAME = "qb_user_full_name";
    /**
     * The colour of a tile whose colour was never picked (one of PickDashboardColorDialog's).
     */
    private static final String DEFAULT_COLOR = "#0581ff";

    private static SharedPrefsHelper instance;

    private final SharedPreferences prefs;

    private SharedPrefsHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefsHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefsHelper(MyApplication.getAppContext());
        }
        return instance;
    }

    public void saveColor(String key, String colorHex) {
        prefs.edit().putString(KEY_COLOR_PREFIX + key, colorHex).apply();
    }

    public String getColor(String key) {
        return prefs.getString(KEY_COLOR_PREFIX + key, DEFAULT_COLOR);
    }

    public void saveQbUser(QBUser user) {
        prefs.edit()
                .putInt(KEY_QB_USER_ID, user.getId())
                .putString(KEY_QB_USER_LOGIN, user.getLogin())
                .putString(KEY_QB_USER_FULL_NAME, user.getFullName())
                .apply();
    }

    /**
     * The chat account last logged in here, or null after removeQbUser.
     */
    public QBUser getQbUser() {
        if (!prefs.contains(KEY_QB_USER_ID)) {
            return null;
        }
        QBUser user = new QBUser();
        user.setId(prefs.getInt(KEY_QB_USER_ID, 0));
        user.setLogin(prefs.getString(KEY_QB_USER_LOGIN, null));
        user.setFullName(prefs.getString(KEY_QB_USER_FULL_NAME, null));
        return user;
    }

    public void removeQbUser() {
        prefs.edit()
                .remove(KEY_QB_USER_ID)
                .remove(KEY_QB_USER_LOGIN)
                .remove(KEY_QB_USER_FULL_NAME)
                .apply();
    }
}
