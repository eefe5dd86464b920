/*
 * Lets the user change their password. The update button runs validateData, which checks the three
 * fields in order, then checkInternet, then changePassword, which sends the current and new
 * password with sp.getUserId() asynchronously. The trimmed passwords are kept in fields between
 * validation and the request. A loader dialog is shown before the request and hidden on failure or
 * after the response is handled. A successful response shows the server message and closes the
 * screen; any other outcome leaves it open with an alert.
 */
package com.belvolio.me.activities.user_profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.network.response.BaseResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.MyApplication;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Label of the action on the offline snackbar; tapping it re-runs checkInternet.
     */
    private static final String ACTION_RETRY = "RETRY";
    /**
     * Counted on the trimmed new password: "abc12" (5 chars) is rejected, "abc123" (6) passes.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;
    private EditText edt_cp, edt_new, edt_confirm;
    private Button btn_update;
    /**
     * Written by validateData and read later by changePassword, so they hold the trimmed text from
     * the most recent successful validation.
     */
    private String strNewPass = "", strCurrentPass = "";

    public ChangePasswordActivity() {
    }

    /**
     * Uses plain startActivity, so the caller gets no result back from this screen.
     */
    public static void start(Activity context) {
        Intent i = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        // initialize must run before implementListeners, because btn_update is null until
        // findViewById assigns it.
        setToolbar();
        initialize();
        implementListeners();
    }

    void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        Func.set_title_to_actionbar(getString(R.string.changePassword), this, toolbar, true);
    }

    void initialize() {

        edt_cp = findViewById(R.id.edt_cp);
        edt_new = findViewById(R.id.edt_new);
        edt_confirm = findViewById(R.id.edt_confirm);
        btn_update = findViewById(R.id.btn_update);

        BottomNavigationView bottomNavigationView = findViewById(R.id.home_bottom_nav_view);
        bottomNavigationView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    void implementListeners() {
        btn_update.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update:
                validateData();
                break;
        }
    }

    /**
     * Only the first failing check shows a snackbar, so each tap gives at most one message. The
     * length rule is tested before the confirm field is looked at. Confirm and new are compared
     * after both are trimmed, so "secret1 " and "secret1" match.
     */
    void validateData() {
        strCurrentPass = edt_cp.getText().toString().trim();
        strNewPass = edt_new.getText().toString().trim();
        String strConfirmPass = edt_confirm.getText().toString().trim();

        if (!Func.ValidateEditText(strCurrentPass)) {
            showSnackBar(getString(R.string.please_enter_current_password));
        } else if (!Func.ValidateEditText(strNewPass)) {
            showSnackBar(getString(R.string.please_enter_new_password));
        } else if (strNewPass.length() < MIN_PASSWORD_LENGTH) {
            showSnackBar(getString(R.string.message_password_is_short));
        } else if (!Func.ValidateEditText(strConfirmPass)) {
            showSnackBar(getString(R.string.please_enter_confirm_password));
        } else if (!strConfirmPass.equals(strNewPass)) {
            showSnackBar(getString(R.string.confirm_password_do_not_matched));
        } else {
            checkInternet();
        }
    }

    public void checkInternet() {
        if (NetworkUtil.checkInternetConnection()) {
            changePassword();
        } else {
            // The retry action calls checkInternet again without re-reading the fields, so the
            // values already validated are the ones sent once a connection exists.
            Snackbar snackbar = Snackbar.make(findViewById(R.id.main), "No Internet Connection", Snackbar.LENGTH_LONG).setAction(ACTION_RETRY, v -> checkInternet());
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    void changePassword() {
        showLoaderDialog();
        // Sends the field values stored by the validateData call that led here.
        Call<BaseResponse> call = api.changePasswordAPI(sp.getUserId(), strCurrentPass, strNewPass);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                onPasswordChanged(response);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                // A transport failure hides the loader and shows an error. The screen stays open.
                ChangePasswordActivity.this.hideLoaderDialog();
                showDefaultAlertDialog("Something went wrong. Please try again after some time.");
            }
        });
    }

    /**
     * A status other than 200 shows an alert without reading the body. A 200 with a null body
     * shows nothing. The finally block hides the loader on every path, including the early return.
     */
    private void onPasswordChanged(Response<BaseResponse> response) {
        try {
            if (response.code() != 200) {
                showDefaultAlertDialog("Server isn't responding. Please try after some time.");
                return;
            }
            if (response.body() != null) {
                BaseResponse response1 = response.body();
                if (response1.isResponseCode()) {
                    // Built with the application context because finish() on the next line closes
                    // this activity.
                    Toast.makeText(MyApplication.getAppContext(), response1.getMessageWhatHappen(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    showDefaultAlertDialog(response1.getMessageWhatHappen());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showDefaultAlertDialog("Something went wrong. Please try again after some time.");
        } finally {
            hideLoaderDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
