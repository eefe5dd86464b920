/*
 * Runs the email and password sign-in screen. onCreate finds the views, configures QuickBlox,
 * attaches one click listener to all four controls, starts FCM registration and logs the signing
 * key hash. A login tap goes through validateData, which checks the fields and the stored push
 * token, then checkInternet, then callLogin, which posts the request and hands the reply to login.
 * On success the user is saved and control passes to quickblox_login; every failure path
 * re-enables the login button and hides the loader. The Google button needs the accounts
 * permission, whose answer arrives in onRequestPermissionsResult.
 */
package com.belvolio.me.activities.basic_screens;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;
import com.quickblox.auth.session.QBSettings;
import com.belvolio.me.R;
import com.belvolio.me.network.requests.SignInRequest;
import com.belvolio.me.network.response.SignInResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends SocialLoginActivity implements View.OnClickListener {

    private static final String TAG = "LoginActivity";
    private static final String PERMISSION_TYPE_ACCOUNT = "account";
    private static final String ACTION_RETRY = "RETRY";
    private Button btn_login;
    private EditText edt_email, edt_password;
    private TextView tv_forgotPassword, tv_register;
    private ImageView img_google;
    /**
     * Set by validateData and read later by callLogin, so the request carries the trimmed values
     * that passed validation.
     */
    private String strEmail = "";
    private String strPassword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        // initialize must run before implementListeners, because the listeners are attached to the
        // views it looks up and would otherwise hit null fields.
        initialize();
        implementListeners();
        // Starts FCM registration early; validateData calls registerFCM again if the token is
        // still empty when login is tapped.
        registerFCM();
        getKeyHash();
    }

    // Logs the Base64 SHA hash of each signing certificate of the app
    private void getKeyHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.belvolio.me", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // "SHA" selects SHA-1, so each 20-byte digest Base64-encodes to 28 characters, and
                // Base64.DEFAULT adds a trailing newline.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.e(TAG, Objects.requireNonNull(e.getMessage()));
        }
    }

    void initialize() {
        img_google = findViewById(R.id.img_google);
        edt_email = findViewById(R.id.edt_email);
        edt_password = findViewById(R.id.edt_password);
        tv_forgotPassword = findViewById(R.id.tv_forgotPassword);
        tv_register = findViewById(R.id.tv_register);
        btn_login = findViewById(R.id.btn_login);
        QBSettings.getInstance().init(getApplicationContext(), "YOUR_QB_APP_ID", "YOUR_QB_AUTH_KEY", "YOUR_QB_AUTH_SECRET");
        QBSettings.getInstance().setAccountKey("YOUR_QB_ACCOUNT_KEY");
    }

    void implementListeners() {
        img_google.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_forgotPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The view id picks the action, and clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.img_google:
                // Google sign-in starts at once if the accounts permission is held; otherwise the
                // permission is requested and the answer comes back through
                // onRequestPermissionsResult.
                if (checkPermissionACC()) {
                    signInWithGPlus();
                } else {
                    requestPermissionACC();
                }
                break;

            case R.id.btn_login:
                validateData();
                break;

            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;

            case R.id.tv_forgotPassword:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
        }
    }

    void validateData() {
        strEmail = edt_email.getText().toString().trim();
        strPassword = edt_password.getText().toString().trim();
        // Checks run in order and stop at the first failure, showing one message: empty email,
        // then email format, then empty password.
        if (!Func.ValidateEditText(strEmail)) {
            showSnackBar(getString(R.string.please_enter_email));
        } else if (!Func.isValidEmail(strEmail)) {
            showSnackBar(getString(R.string.please_enter_valid_email));
        } else if (!Func.ValidateEditText(strPassword)) {
            showSnackBar(getString(R.string.please_enter_password));
        } else {
            // Login needs the push token; without one, retry the FCM registration
            if (sp.getAccessToken() != null && sp.getAccessToken().trim().length() != 0) {
                checkInternet();
            } else {
                showSnackBar(getString(R.string.message_bad_internet_connection));
                registerFCM();
            }
        }
    }

    void checkInternet() {
        // With no connection, the RETRY action calls this method again, so each tap rechecks and
        // either logs in or shows a fresh snackbar; the layout must contain R.id.main for
        // Snackbar.make.
        if (NetworkUtil.checkInternetConnection()) {
            callLogin();
        } else {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.main), "No Internet Connection", Snackbar.LENGTH_LONG)
                    .setAction(ACTION_RETRY, view -> checkInternet());
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    void callLogin() {
        // The button stays disabled until a failure path re-enables it, so repeated taps cannot
        // enqueue a second request while one is in flight.
        btn_login.setEnabled(false);
        showLoaderDialog();
        // The password is saved before the request is sent, so it is stored even when the login
        // then fails.
        sp.savePass(strPassword);
        SignInRequest request = new SignInRequest(strEmail, strPassword, Func.DeviceId(this), sp.getAccessToken());
        api.loginAPI(request.getFields()).enqueue(new Callback<SignInResponse>() {
            @Override
            public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                login(response);
            }

            @Override
            public void onFailure(Call<SignInResponse> call, Throwable t) {
                // A network failure is only logged; the loader closes and the button comes back,
                // with no message shown.
                Log.e("apiError LoginActivity", String.valueOf(t.getMessage()));
                hideLoaderDialog();
                btn_login.setEnabled(true);
            }
        });
    }

    private void login(Response<SignInResponse> response) {
        try {
            // Only HTTP 200 is treated as an answer; any other status shows the generic server
            // message.
            if (response.code() == 200) {
                // A 200 with an empty body resets the button and loader without any message.
                if (response.body() == null) {
                    btn_login.setEnabled(true);
                    hideLoaderDialog();
                    return;
                }

                SignInResponse signInResponse = response.body();
                // isResponseCode is the server's own success flag inside a 200 reply; when false,
                // its message text is shown.
                if (signInResponse.isResponseCode()) {
                    signInResponse.getUserModel().getId();
                    String email = signInResponse.getUserModel().getEmail();
                    signInResponse.getUserModel().getFullName();
                    signInResponse.getUserModel().getProfilePic();
                    signInResponse.getUserModel().getNotificationStatus();
                    signInResponse.getUserModel().getLoginType();
                    // The user model is stored and quickblox_login takes over with the returned
                    // email; this path leaves the button disabled and the loader showing.
                    sp.saveUserData(signInResponse.getUserModel());
                    quickblox_login(email);
                } else {
                    btn_login.setEnabled(true);
                    showSnackBar(signInResponse.getMessageWhatHappen());
                    hideLoaderDialog();
                }
            } else {
                btn_login.setEnabled(true);
                showSnackBar("Server isn't responding. Please try after some time.");
                hideLoaderDialog();
            }
        } catch (Exception e) {
            // Any exception while reading the reply, such as a null user model, ends in the same
            // reset with a generic message.
            btn_login.setEnabled(true);
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
            hideLoaderDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] iResults) {
        if (requestCode == 5) {
            if ((iResults.length > 0) && (iResults[0] == PackageManager.PERMISSION_GRANTED)) {
                signInWithGPlus();
            } else {
                // After a denial, a false rationale flag means the user chose not to be asked
                // again, so the deny dialog is shown; otherwise alertDialogPermission is shown for
                // the account type. Results for request codes other than 5 are ignored.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.GET_ACCOUNTS)) {
                    alertDialogDeny(getString(R.string.account));
                } else {
                    alertDialogPermission(PERMISSION_TYPE_ACCOUNT);
                }
            }
        }
    }
}
