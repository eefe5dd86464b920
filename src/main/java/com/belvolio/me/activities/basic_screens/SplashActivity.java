/*
 * Launch screen that waits three seconds, then sends the user to the intro, the reports screen or
 * the login screen. onCreate saves the current Firebase token into sp as the access token and,
 * when online, loads a quote into tv_quote and refreshes the chat dialog list. After the delay, a
 * user not marked as logged in goes to IntroScreen; a logged-in user is checked with the splash
 * API. Status "1" opens AssignmentsReportsActivity, another status calls callLogout, and a false
 * response code opens LoginActivity. Network failures and non-200 replies keep the user signed in,
 * and the pending delay is cancelled on back press and destroy.
 */
package com.belvolio.me.activities.basic_screens;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.belvolio.me.R;
import com.belvolio.me.activities.AssignmentsReportsActivity;
import com.belvolio.me.activities.chat.quickblox.ChatDataManager;
import com.belvolio.me.network.response.CategoryListResponse;
import com.belvolio.me.network.response.SplashResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import java.security.MessageDigest;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SplashActivity extends BaseActivity {

    /**
     * Delay in milliseconds before the routing runnable in initialize fires.
     */
    private static final int SPLASH_TIME_OUT = 3000; //3 seconds
    private static final String TAG = "Splash";
    private TextView tvQuote;
    /**
     * Holds the delayed routing runnable so onBackPressed and onDestroy can cancel it.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initialize();
        // getToken can return null before Firebase has issued a token; the previously stored token
        // is then kept.
        String newTokenStr = FirebaseInstanceId.getInstance().getToken();
        if (newTokenStr != null) sp.setAccessToken(newTokenStr);
        tvQuote = findViewById(R.id.tv_quote);
        if (NetworkUtil.checkInternetConnection()) {
            getQuote();
            // Both fetches are skipped offline, leaving tv_quote as the layout defines it.
            ChatDataManager.getInstance().updateDialogList();
        }
        // Logs only whether a token was received, not the token.
        Log.e(TAG, "ID received: " + (newTokenStr != null));
    }

    private void initialize() {
        handler = new Handler();
        try {
            // Logs the base64 SHA digest of each signing certificate of the package; any failure
            // here is only logged and the routing below is still posted.
            PackageInfo info = getPackageManager().getPackageInfo("com.belvolio.me", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            Log.e(TAG, Objects.requireNonNull(e.getMessage()));
        }
        // After 3000 ms a user not marked as logged in is sent to IntroScreen with the origin
        // "splash".
        handler.postDelayed(() -> {
            if (sp.getLogin()){
                checkInternet();
            } else {
                IntroScreen.start(this, "splash");
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    private void checkInternet() {
        // Offline, a logged-in user goes straight to the reports screen without the server check.
        if (NetworkUtil.checkInternetConnection()) check_login();
        else {
            if (sp.getLogin()){
                AssignmentsReportsActivity.start(this);
                finish();
            } else IntroScreen.start(this, "splash");
        }
    }

    private void getQuote() {
        // Uses the categories endpoint only for its quote; failures are ignored and the text is
        // left as it is.
        api.getCategoriesAPI(sp.getUserId()).enqueue(new Callback<CategoryListResponse>() {
            @Override
            public void onResponse(Call<CategoryListResponse> call, Response<CategoryListResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() == null) {
                            return;
                        }
                        CategoryListResponse quotes = response.body();
                        if (quotes.isResponseCode()) {
                            // A null quote clears the text instead of showing "null".
                            String quote = quotes.getQuoteMessage() != null ? quotes.getQuoteMessage() : "";
                            tvQuote.setText(quote);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<CategoryListResponse> call, Throwable t) {
            }
        });
    }

    private void check_login() {
        Log.e(TAG, "device id: " + Func.DeviceId(this));
        // The server check needs the user id, the token saved in onCreate and the device id.
        api.splashAPI(sp.getUserId(), sp.getAccessToken(), Func.DeviceId(this)).enqueue(new Callback<SplashResponse>() {
            @Override
            public void onResponse(Call<SplashResponse> call, Response<SplashResponse> response) {
                checkLogin(response);
            }

            @Override
            public void onFailure(Call<SplashResponse> call, Throwable t) {
                Log.e(TAG, String.valueOf(t.getMessage()));
                // A failed request is treated as still signed in, so the user is not locked out
                // offline or on server errors.
                AssignmentsReportsActivity.start(SplashActivity.this);
                finish();
            }
        });
    }

    private void checkLogin(Response<SplashResponse> response) {
        try {
            if (response.code() == 200) {
                if (response.isSuccessful()) {
                    // A null body returns without navigating, leaving the splash on screen.
                    if (response.body() == null) {
                        return;
                    }
                    SplashResponse result = response.body();
                    if (result.isResponseCode()) {
                        // Status "1" means the session is still valid; any other value triggers
                        // callLogout.
                        if (result.getStatus().equalsIgnoreCase("1")) {
                            AssignmentsReportsActivity.start(this);
                            finish();
                        } else callLogout();
                    } else {
                        // A false response code sends the user to LoginActivity.
                        startActivity(new Intent(this, LoginActivity.class));
                        finish();
                    }
                } else showSnackBar(findViewById(R.id.main),"Something went wrong. Please try again after some time.");
            } else {
                // The check could not be made, as when the request fails: go on signed in.
                AssignmentsReportsActivity.start(this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception such as a null status shows the snackbar and leaves the splash open.
            showSnackBar(findViewById(R.id.main),"Something went wrong. Please try again after some time.");
        }
    }

    @Override
    public void onBackPressed() {
        // Removing every pending message stops the routing runnable from opening a screen after
        // the user has left.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
