/*
 * Signs a user in with Facebook or Google and turns either account into a SignUpRequest for the
 * app's sign-up API. On the Facebook path, the LoginManager callback registered in onCreate
 * fetches the profile with a Graph request, ends the Facebook session and calls callSignUp. On the
 * Google path, signInWithGPlus launches the sign-in intent, and onActivityResult sends request
 * code G_SIGN_IN to handleSignInResult and every other code to the Facebook CallbackManager.
 * callSignUp adds the device id and stored token, and signUp saves the returned user to sp, then
 * calls quickblox_login or quickblox_signup and hides the loader in its finally block.
 */
package com.belvolio.me.activities.basic_screens;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.belvolio.me.R;
import com.belvolio.me.network.requests.SignUpRequest;
import com.belvolio.me.network.response.SignUpResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialLoginActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
                                                                 GoogleApiClient.OnConnectionFailedListener {

    /**
     * Built by setGoogleClient during onCreate, so signInWithGPlus only works after onCreate has
     * run.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that lets onActivityResult tell the Google result apart from results meant for
     * Facebook.
     */
    private static final int G_SIGN_IN = 100;
    /**
     * Created in initializeFacebookSDK; onActivityResult passes it non-Google results, which is
     * how the LoginManager callback below gets invoked.
     */
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is registered before the layout exists, so it is in place before the
        // Facebook button can be tapped.
        initializeFacebookSDK();
        setGoogleClient();
    }

    // Both sign-in screens hold the Facebook button; the sign-in needs the account's email
    @Override
    public void setContentView(int layoutResID) {
        // The button only exists once the layout is inflated, so the permission is set after
        // super.setContentView; any layout passed here must contain btn_facebook or the cast call
        // fails on null.
        super.setContentView(layoutResID);
        ((LoginButton) findViewById(R.id.btn_facebook)).setPermissions("email");
    }

    // Facebook Methods
    void initializeFacebookSDK() {

        // Initialize Callback Manager
        callbackManager = CallbackManager.Factory.create();

        // Register Callback
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Only starts the profile fetch; requestData reads the token this login
                        // has just made current.
                        requestData();
                    }

                    @Override
                    public void onCancel() {
                        // No loader has been shown on the Facebook path yet, so cancelling only
                        // needs the toast.
                        Toast.makeText(SocialLoginActivity.this, getString(R.string.cancelled), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(FacebookException error) {

                    }
                });
    }

    void requestData() {

        // Runs when the Graph reply arrives; a null JSON body ends the flow with nothing shown and
        // the loader never opened.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), (object, response) -> {
            JSONObject jsonObject = response.getJSONObject();

            if (jsonObject != null) {
                String email = jsonObject.optString("email", "");
                // The Facebook session is ended as soon as the profile is read, before the email
                // check, so it is not kept in either branch.
                LoginManager.getInstance().logOut();
                // optString falls back to an empty string, so an account that shares no email
                // stops here with a snackbar.
                if (email.length() > 0) {
                    SignUpRequest signUpRequest = new SignUpRequest();
                    signUpRequest.setFacebookId(jsonObject.optString("id", ""));
                    signUpRequest.setUserName(jsonObject.optString("name", ""));
                    signUpRequest.setLoginType("2");
                    signUpRequest.setEmail(jsonObject.optString("email", ""));
                    // The picture URL is built from the Facebook id already set on the request; a
                    // missing id leaves an empty path segment.
                    signUpRequest.setProfilePic(String.format("https://graph.facebook.com/%s/picture?type=normal", signUpRequest.getFacebookId()));
                    showLoaderDialog();
                    callSignUp(signUpRequest);
                } else {
                    showSnackBar(getCurrentFocus(), getString(R.string.no_email_exist_with_this_account));
                }
            }
        });

        Bundle parameters = new Bundle();
        // Asks for five fields, but the callback above reads only id, name and email.
        parameters.putString("fields", "id,name,link,email,picture");
        request.setParameters(parameters);
        request.executeAsync();

    }
    // \Facebook Methods

    @Override
    public void onConnected(Bundle bundle) {
        // Starts Google sign-in when a GoogleApiClient that has this activity registered reports
        // it is connected.
        signInWithGPlus();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e("googleLogin ", "onConnectionFailure");
    }

    /**
     * Configures the Google sign in client and its settings
     * GoogleSignInClient - to be used to sign in under the default configuration
     *  Request a default set of all of the following: email address and user's basic profile (name)
     */
    public void setGoogleClient() {
        // DEFAULT_SIGN_IN gives the id and basic profile; requestEmail is needed for
        // account.getEmail to be filled.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Invokes the GoogleSignInClient's sign in intent
     */
    public void signInWithGPlus() {
        // When offline no loader is shown, so only the snackbar appears.
        if (NetworkUtil.checkInternetConnection()) {
            showLoaderDialog();
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            // The outcome comes back in onActivityResult under G_SIGN_IN; the loader stays up
            // until handleSignInResult or signUp hides it.
            startActivityForResult(signInIntent, G_SIGN_IN);
        } else showSnackBar(getCurrentFocus(), "No Internet Connection");
    }

    void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which is handled
            // in the catch below.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                String name = account.getGivenName();
                // Only the given name is required; when it is empty the loader is hidden and no
                // sign-up or message follows.
                if (!TextUtils.isEmpty(name)) {
                    SignUpRequest request = new SignUpRequest();
                    request.setUserName(name);
                    request.setEmail(account.getEmail());
                    request.setLoginType("3");
                    request.setGoogleId(account.getId());
                    // The photo URL is optional and becomes an empty string when the account has
                    // none.
                    request.setProfilePic(account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "");
                    callSignUp(request);
                } else hideLoaderDialog();
            }
        } catch (ApiException e) {
            hideLoaderDialog();
            Toast.makeText(this, "Something went wrong. Please try again after some time.", Toast.LENGTH_SHORT).show();
            Log.e(getLocalClassName(), "signInResult:failed code=" + e.getStatusCode());

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == G_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);

        } else {
            // Any request code other than G_SIGN_IN, including Facebook's, is handed to the
            // Facebook SDK.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    void callSignUp(SignUpRequest request) {
        // Both social paths reach this point, so device id and push token are set here once;
        // SplashActivity stores the Firebase token into sp as the access token.
        request.setUniqueDeviceId(Func.DeviceId(this));
        request.setTokenId(sp.getAccessToken());

        // Retrofit on Android delivers both callbacks on the main thread, so signUp can touch
        // views and dialogs directly.
        api.signUpAPI(request.getFields()).enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                // Every HTTP reply, including error codes, goes to signUp, which checks the status
                // itself.
                signUp(response);
            }

            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                Log.e("SocialLoginActivity", Objects.toString(t.getMessage()));
                hideLoaderDialog();
            }
        });
    }

    private void signUp(Response<SignUpResponse> response) {
        try {
            if (response.code() == 200) {
                if (response.body() != null) {
                    SignUpResponse result = response.body();
                    // A false response code is a server-side refusal whose message is shown as a
                    // dialog.
                    if (result.isResponseCode()) {
                        String username = result.getSignUpResponse().getEmail();
                        // The user is saved before the chat step because quickblox_signup reads
                        // name, email and picture back from sp.
                        sp.saveUserData(result.getSignUpResponse());
                        // Quickblox Login
                        if (result.getSignUpResponse().getEmailExist().equalsIgnoreCase("exist"))
                            quickblox_login(username);
                        else
                            quickblox_signup(sp.getFullName(), sp.getEmailId(), sp.getProfilePic());
                    } else showDefaultAlertDialog(result.getMessageWhatHappen());
                }
            } else showSnackBar("Server isn't responding. Please try after some time.");
        } catch (Exception e) {
            // Covers any exception in the chain above, for example a null nested response or
            // emailExist value.
            showDefaultAlertDialog("Something went wrong. Please try again after some time.");
        } finally {
            // Runs on every exit from signUp, so the loader shown by either sign-in path is closed
            // here.
            hideLoaderDialog();
        }
    }
}
