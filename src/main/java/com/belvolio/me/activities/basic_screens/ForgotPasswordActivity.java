/*
 * Collects an email address and asks the server to send a password reset for it, on a full-screen
 * window. Send first checks that the trimmed text is present, then that it is well-formed, then
 * that a connection exists, and only then calls forgetPasswordAPI with the email stored in
 * strEmail. The back image closes the screen. On a positive response the server's message is shown
 * as a toast and the login screen opens with the task cleared. Any other result keeps the user
 * here with a snackbar or dialog.
 */
package com.belvolio.me.activities.basic_screens;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.belvolio.me.R;
import com.belvolio.me.network.response.BaseResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {

    private static final String ACTION_RETRY = "RETRY";
    private Button btn_Send;
    private EditText edt_email;
    private ImageView img_back;
    /**
     * Filled by validateData and read by callForgot, so a retry resends the address that passed
     * validation.
     */
    private String strEmail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before setContentView, so the layout is laid out full-screen
        // from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_forgot_password);
        initialize();
        implementListeners();
    }

    /*Function for initializing UI elements*/
    void initialize() {
        btn_Send = findViewById(R.id.btn_Send);
        img_back = findViewById(R.id.img_back);
        edt_email = findViewById(R.id.edt_email);
    }

    /* Function for implementing listeners */
    void implementListeners() {
        img_back.setOnClickListener(this);
        btn_Send.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_Send:
                validateData();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /*Called to validate user input*/
    void validateData() {
        strEmail = edt_email.getText().toString().trim();
        // The empty check comes first, so a blank field gets its own message rather than the
        // invalid-format one.
        if (!Func.ValidateEditText(strEmail)) {
            showSnackBar(getString(R.string.please_enter_email));
        } else if (!Func.isValidEmail(strEmail)) {
            showSnackBar(getString(R.string.please_enter_valid_email));
        } else {
            checkInternet();
        }
    }

    /*Called to check internet connectivity*/
    void checkInternet() {
        if (NetworkUtil.checkInternetConnection()) {
            callForgot();
        } else {
            // Retry only repeats the connection check; it does not validate the field again, and
            // it sends the earlier strEmail.
            Snackbar snackbar = Snackbar.make(findViewById(R.id.main), "No Internet Connection", Snackbar.LENGTH_SHORT).setAction(ACTION_RETRY, view -> checkInternet());
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    /*Called to call forgot password api*/
    void callForgot() {
        showLoaderDialog();
        api.forgetPasswordAPI(strEmail).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                onForgotCalled(response);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoaderDialog();
                showSnackBar("Something went wrong. Please try again after some time.");
            }
        });
    }

    private void onForgotCalled(Response<BaseResponse> response) {
        try {
            // The early return still reaches the finally block, which hides the loader.
            if (response.code() != 200) {
                showSnackBar("Server isn't responding. Please try after some time.");
                return;
            }
            // A null body with a 200 code only hides the loader; the user sees no message.
            if (response.body() != null) {
                BaseResponse res = response.body();
                if (res.isResponseCode()) {
                    Toast.makeText(getApplicationContext(), res.getMessageWhatHappen(), Toast.LENGTH_SHORT).show();
                    login();
                } else {
                    showSnackBar(res.getMessageWhatHappen());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while handling the response is shown as a dialog, not a snackbar.
            showDefaultAlertDialog("Something went wrong. Please try again after some time.");
        } finally {
            hideLoaderDialog();
        }
    }

    /*Opens the login screen and clears the back stack*/
    void login() {
        startActivity(new Intent(this, LoginActivity.class));
        // finishAffinity closes this screen and the activities below it in the task, so back from
        // login does not return here.
        finishAffinity();
    }

}
