/*
 * Runs the email sign-up screen, which also offers Google sign-in and a way back to login. A
 * register tap goes through validateData, which checks name, email and password and needs a stored
 * push token, then checkInternet, which saves the password and builds the request, then
 * callSignUp, which adds the device id and token and posts it. signUp stores the returned user and
 * hands off to quickblox_login when the server reports the email already exists, or to
 * quickblox_signup otherwise. The accounts permission for Google sign-in is answered in
 * onRequestPermissionsResult as on the login screen.
 */
package com.belvolio.me.activities.basic_screens;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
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
import com.belvolio.me.network.requests.SignUpRequest;
import com.belvolio.me.network.response.SignUpResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends SocialLoginActivity implements View.OnClickListener {

    private EditText edt_name, edt_email, edt_password;
    private TextView tv_login;
    private Button btn_register;
    private ImageView img_back, img_google;
    private String strName = "";
    private String strEmail = "";
    private String strPassword = "";
    private static final String PERMISSION_TYPE_ACCOUNT = "account";
    private static final String ACTION_RETRY = "RETRY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_register);
        initialize();
        implementListeners();
    }

    private void initialize() {
        edt_name = findViewById(R.id.edt_name);
        edt_email = findViewById(R.id.edt_email);
        edt_password = findViewById(R.id.edt_password);
        tv_login = findViewById(R.id.tv_login);
        btn_register = findViewById(R.id.btn_register);
        img_back = findViewById(R.id.img_back);
        img_google = findViewById(R.id.img_google);
        QBSettings.getInstance().init(getApplicationContext(), "YOUR_QB_APP_ID", "YOUR_QB_AUTH_KEY", "YOUR_QB_AUTH_SECRET");
        QBSettings.getInstance().setAccountKey("YOUR_QB_ACCOUNT_KEY");
    }

    private void implementListeners() {
        img_back.setOnClickListener(this);
        img_google.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        tv_login.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                super.onBackPressed();
                break;

            case R.id.img_google:
                if (checkPermissionACC()) {
                    signInWithGPlus();
                } else {
                    requestPermissionACC();
                }
                break;

            case R.id.btn_register:
                validateData();
                break;

            case R.id.tv_login:
                // CLEAR_TOP removes the activities above an existing LoginActivity, this one
                // included, rather than stacking a second login screen.
                startActivity(new Intent(this, LoginActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
        }
    }

    private void validateData() {
        strName = edt_name.getText().toString().trim();
        strEmail = edt_email.getText().toString().trim();
        strPassword = edt_password.getText().toString().trim();
        // Checks run in order and stop at the first failure: name, email present, email format,
        // password. Values are trimmed first, so a name of only spaces fails.
        if (!Func.ValidateEditText(strName)) {
            showSnackBar(getString(R.string.please_enter_name));
        } else if (!Func.ValidateEditText(strEmail)) {
            showSnackBar(getString(R.string.please_enter_email));
        } else if (!Func.isValidEmail(strEmail)) {
            showSnackBar(getString(R.string.please_enter_valid_email));
        } else if (!Func.ValidateEditText(strPassword)) {
            showSnackBar(getString(R.string.please_enter_password));
        } else {
            // Sign-up needs the push token; without one, retry the FCM registration
            if (sp.getAccessToken() != null && sp.getAccessToken().trim().length() != 0) {
                checkInternet();
            } else {
                showSnackBar(getString(R.string.message_bad_internet_connection));
                registerFCM();
            }
        }
    }

    private void checkInternet() {
        if (NetworkUtil.checkInternetConnection()) {
            // The password is stored as soon as the connection check passes, before the server has
            // accepted the sign-up.
            sp.savePass(strPassword);
            SignUpRequest request = new SignUpRequest();
            request.setUserName(strName);
            request.setEmail(strEmail);
            request.setPassword(strPassword);
            // Sign-ups from this email form send login type "1".
            request.setLoginType("1");
            callSignUp(request);

        } else {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.main), "No Internet Connection", Snackbar.LENGTH_LONG)
                    .setAction(ACTION_RETRY, view -> checkInternet());
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    @Override
    void callSignUp(SignUpRequest request) {
        showLoaderDialog();
        request.setUniqueDeviceId(Func.DeviceId(this));
        request.setTokenId(sp.getAccessToken());
        api.signUpAPI(request.getFields()).enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                signUp(response);
            }

            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                hideLoaderDialog();
                showSnackBar(getString(R.string.message_bad_internet_connection));
            }
        });
    }

    private void signUp(Response<SignUpResponse> response) {
        try {
            // A non-200 status shows an alert and returns early; the finally block still hides the
            // loader.
            if (response.code() != 200) {
                showDefaultAlertDialog("Server isn't responding. Please try after some time.");
                return;
            }
            // A 200 with no body ends silently, apart from hiding the loader.
            if (response.body() != null) {
                SignUpResponse signUpResponse = response.body();
                if (signUpResponse.isResponseCode()) {
                    // The user is saved before the branch, because the QuickBlox calls read the
                    // email, name and picture back from stored data.
                    sp.saveUserData(signUpResponse.getSignUpResponse());
                    // The comparison ignores case, so "exist" or "EXIST" both lead to QuickBlox
                    // login, and any other value creates a QuickBlox user; a null value throws and
                    // is caught below.
                    if (signUpResponse.getSignUpResponse().getEmailExist().equalsIgnoreCase("exist"))
                        quickblox_login(sp.getEmailId());
                    else
                        quickblox_signup(sp.getFullName(), sp.getEmailId(), sp.getProfilePic());
                } else {
                    showSnackBar(signUpResponse.getMessageWhatHappen());
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed; the user sees no message.
            e.printStackTrace();
        } finally {
            // The loader is hidden on every path, including right after a QuickBlox call starts on
            // success.
            hideLoaderDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] iResults) {
        // Same handling as the login screen: only code 5 is acted on, a grant starts Google
        // sign-in, and a denial shows the deny or permission dialog depending on the rationale
        // flag.
        if (requestCode == 5) {
            if ((iResults.length > 0) && (iResults[0] == PackageManager.PERMISSION_GRANTED)) {
                signInWithGPlus();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.GET_ACCOUNTS)) {
                    alertDialogDeny(getString(R.string.account));
                } else {
                    alertDialogPermission(PERMISSION_TYPE_ACCOUNT);
                }
            }
        }
    }
}
