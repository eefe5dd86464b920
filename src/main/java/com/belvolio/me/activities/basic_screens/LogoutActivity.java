/*
 * Shows a session-expired or account-suspended notice and, when OK is tapped, logs the device out
 * on the server and then locally. onCreate cancels notifications, reads the type extra and picks
 * the message. The OK tap shows the loader, which hides the message, and sends the logout call.
 * Both the response and the failure callback run logout, which clears stored data, closes every
 * activity in the task and opens LoginActivity.
 */
package com.belvolio.me.activities.basic_screens;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.belvolio.me.R;
import com.belvolio.me.dialogs.LoaderDialog;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.network.response.LogoutResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.SharedPref;
import com.belvolio.me.views.CustomTextView;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "LogoutActivity";
    private static final String EXTRA_TYPE = "type";
    private SharedPref sp;
    private LoaderDialog loaderDialog;
    /**
     * Defaults to 0, so with no extras the session-expired text is shown.
     */
    private int type = 0;
    private LinearLayout containerMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        setContentView(R.layout.activity_logout);
        cancelNotifications();
        getData();
        init();
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a bundle without "type" also means
            // session expired, while for example type 3 shows the suspended text.
            type = bundle.getInt(EXTRA_TYPE);
        }
    }

    private void cancelNotifications() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    private void init() {
        sp = new SharedPref(getApplicationContext());
        containerMessage = findViewById(R.id.linearmessage);
        CustomTextView tv = findViewById(R.id.message);
        CustomTextView tv1 = findViewById(R.id.btn_ok);
        tv1.setOnClickListener(this);
        // Type 0 means the session expired, anything else means the account was suspended
        tv.setText(getString((type == 0) ? R.string.session_expired : R.string.session_suspand));
        loaderDialog = LoaderDialog.newInstance();
        loaderDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LoaderDialogTheme);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_ok) {
            LogoutAPI();
        }
    }

    private void LogoutAPI() {
        try {
            // The loader is shown before enqueueing; if building or enqueueing the call throws,
            // the catch hides it again and no local logout happens.
            showLoaderDialog();
            RetrofitInstance.getInstance().
                    getApiService().
                    logoutAPI(sp.getUserId(), Func.DeviceId(this)).
                    enqueue(new Callback<LogoutResponse>() {
                        @Override
                        public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                            // Local logout runs whatever the server answers, and the failure
                            // callback does the same, so an error status or a network failure
                            // still signs the user out on the device.
                            logout();
                        }

                        @Override
                        public void onFailure(Call<LogoutResponse> call, Throwable t) {
                            Log.e(TAG, "Logout request failed", t);
                            logout();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoaderDialog();
        }
    }

    private void logout() {
        try {
            // Stored data is cleared first, so LoginActivity starts with no saved session.
            sp.ClearData();
            NotificationManager notificationManager = (NotificationManager) Objects.requireNonNull(getSystemService(Context.NOTIFICATION_SERVICE));
            notificationManager.cancelAll();
            // finishAffinity closes this activity and those below it in the task before
            // LoginActivity starts, so Back cannot return to a signed-in screen.
            finishAffinity();
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.animator.enter_from_left, R.animator.exit_to_right);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The loader is dismissed on every path, including when clearing data or navigation
            // throws.
            hideLoaderDialog();
        }
    }

    private void showLoaderDialog() {
        loaderDialog.show(getSupportFragmentManager(), "");
        // The loader and the message take turns: the message container is hidden while loading and
        // restored when the loader is dismissed.
        containerMessage.setVisibility(View.GONE);
    }

    private void hideLoaderDialog() {
        loaderDialog.dismiss();
        containerMessage.setVisibility(View.VISIBLE);
    }
}
