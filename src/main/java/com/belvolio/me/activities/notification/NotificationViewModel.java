/*
 * Fetches, clears and marks read the notifications for the user id stored in SharedPref, all
 * through the Retrofit API service. A loaded list is published through a LiveData that the screen
 * observes. A completed clear-all is reported back through the OnNotificationInteractionListener
 * the screen registers, so that listener must be set before a delete succeeds. Every request is
 * asynchronous via enqueue, and transport failures are only logged.
 */
package com.belvolio.me.activities.notification;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.belvolio.me.R;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.models.NotificationResponseModel;
import com.belvolio.me.network.ApiServices;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.network.response.NotificationResponse;
import com.belvolio.me.utils.MyApplication;
import com.belvolio.me.utils.SharedPref;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationViewModel extends AndroidViewModel {
    private static final String TAG = "NotificationViewModel";
    /**
     * Holds the latest list; it stays unset until a load returns 200 with a body, so observers
     * receive nothing on failure.
     */
    private MutableLiveData<List<NotificationResponseModel>> notificationLiveData;
    /**
     * Read only in onNotificationsRemoved, so it must be non-null by the time a delete succeeds.
     */
    private OnNotificationInteractionListener listener;
    private ApiServices api;
    private SharedPref sp;

    public NotificationViewModel(@NonNull Application app) {
        super(app);
        this.notificationLiveData = new MutableLiveData<>();
        this.api = RetrofitInstance.getInstance().getApiService();
        // SharedPref is built from the Application rather than an Activity, matching the
        // AndroidViewModel lifetime that spans configuration changes.
        this.sp = new SharedPref(app);
    }

    public void setOnNotificationInteractionListener(OnNotificationInteractionListener listener) {
        this.listener = listener;
    }

    public MutableLiveData<List<NotificationResponseModel>> getNotificationLiveData() {
        return notificationLiveData;
    }

    /**
     * Requests the list for the current user id; the result arrives later in
     * onNotificationsLoaded, so callers see data only through getNotificationLiveData.
     */
    public void loadNotificationData() {
        api.getNotificationList(sp.getUserId())
                .enqueue(new Callback<NotificationResponse>() {
                    @Override
                    public void onResponse(
                            @NotNull Call<NotificationResponse> call,
                            @NotNull Response<NotificationResponse> response
                    ) {
                        onNotificationsLoaded(response);
                    }

                    @Override
                    public void onFailure(
                            @NotNull Call<NotificationResponse> call,
                            @NotNull Throwable error
                    ) {
                        // String.valueOf turns a null message into the text "null", so Log.e still
                        // gets a string.
                        Log.e(TAG, String.valueOf(error.getMessage()));
                    }
                });
    }

    private void onNotificationsLoaded(
            @NotNull Response<NotificationResponse> response
    ) {
        // Only an exact 200 passes: a 204 counts as successful to Retrofit but is ignored here, as
        // are error codes, leaving the previous list in place.
        if (response.code() == 200 && response.isSuccessful()) {
            // A missing body leaves the LiveData untouched rather than posting null.
            if (response.body() == null) return;
            // postValue hands the list over to the main thread, so it works whichever thread the
            // callback runs on.
            notificationLiveData.postValue(response.body().getNotificationResponse());
        }
    }

    /**
     * Deletes all of the user's notifications on the server; the screen learns of success only
     * through the listener, which then reloads the list.
     */
    public void removeAllNotifications() {
        api.deleteNotifications(sp.getUserId())
                .enqueue(new Callback<MainResponse>() {
                    @Override
                    public void onResponse(
                            @NotNull Call<MainResponse> call,
                            @NotNull Response<MainResponse> response
                    ) {
                        onNotificationsRemoved(response);
                    }

                    @Override
                    public void onFailure(
                            @NotNull Call<MainResponse> call,
                            @NotNull Throwable error
                    ) {
                        Log.e(TAG, String.valueOf(error.getMessage()));
                    }
                });
    }

    private void onNotificationsRemoved(@NotNull Response<MainResponse> response) {
        if (response.code() == 200 && response.isSuccessful()) {
            if (response.body() == null) return;
            // The message is resolved from the application context, so it does not depend on which
            // Activity is attached as the listener.
            listener.onNotificationsRemoved(
                    MyApplication.getAppContext().getString(R.string.msg_all_notifications_removed)
            );
        }
    }

    /**
     * Marks notifications of the given type as read; any HTTP response, even an error code, is
     * logged as read because the status is not checked.
     */
    public void readNotifications(String type) {
        api.readNotification(sp.getUserId(), type)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(
                            @NotNull Call<ResponseBody> call,
                            @NotNull Response<ResponseBody> response
                    ) {
                        Log.d(TAG, type + " type notifications read");
                    }

                    @Override
                    public void onFailure(
                            @NotNull Call<ResponseBody> call,
                            @NotNull Throwable error
                    ) {
                        Log.e(TAG, String.valueOf(error.getMessage()));
                    }
                });
    }
}
