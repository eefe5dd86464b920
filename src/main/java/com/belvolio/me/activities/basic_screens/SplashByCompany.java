/*
 * Full-screen splash that shows the quote from the categories API and opens
 * AssignmentsReportsActivity after one second. The quote request and the delayed runnable run
 * independently, so the next screen opens after the delay whether or not the quote has arrived.
 * The same runnable is posted in onCreate and removed in onDestroy, so leaving early cancels the
 * navigation.
 */
package com.belvolio.me.activities.basic_screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belvolio.me.R;
import com.belvolio.me.activities.AssignmentsReportsActivity;
import com.belvolio.me.network.response.CategoryListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashByCompany extends BaseActivity {

    // Splash screen timer
    private static final int SPLASH_DELAY = 1000;
    private TextView tvQuote;
    private final Handler splashHandler = new Handler();
    /**
     * Kept as one field instance because removeCallbacks only removes the exact Runnable that was
     * posted; a fresh method reference would not match.
     */
    private final Runnable openNextRunnable = this::openNextActivity;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SplashByCompany.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is inflated into a
        // fullscreen window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        tvQuote = findViewById(R.id.tv_quote);

        getQuote();

        // Posts the navigation 1000 ms ahead; onDestroy removes it if the activity goes away
        // first.
        splashHandler.postDelayed(openNextRunnable, SPLASH_DELAY);
    }

    private void openNextActivity() {
        // finish removes the splash so Back from the next screen does not return to it.
        AssignmentsReportsActivity.start(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        splashHandler.removeCallbacks(openNextRunnable);
        super.onDestroy();
    }

    private void getQuote() {
        api.getCategoriesAPI(sp.getUserId()).enqueue(new Callback<CategoryListResponse>() {
            @Override
            public void onResponse(Call<CategoryListResponse> call, Response<CategoryListResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        if (response.body() == null) {
                            return;
                        }
                        CategoryListResponse quotes = response.body();
                        if (quotes.isResponseCode()) {
                            // A null quote clears the text instead of showing "null"; a false
                            // response code leaves the text unchanged.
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
}
