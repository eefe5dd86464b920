/*
 * Shows the signed-in user's name, email and profile picture, and opens the password, reports,
 * resume and edit-profile screens. The views are filled first from the values cached in sp while a
 * profile request to api runs. A successful answer is written back into sp, and the views are
 * filled again from there, so sp is the only source the views read. When offline, a retry snackbar
 * repeats the request, and a successful return from the edit screen starts the request again.
 */
package com.belvolio.me.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.belvolio.me.R;
import com.belvolio.me.activities.reports.GetReport;
import com.belvolio.me.activities.user_profile.ChangePasswordActivity;
import com.belvolio.me.activities.user_profile.EditProfileActivity;
import com.belvolio.me.activities.user_profile.resume.ResumeActivity;
import com.belvolio.me.databinding.FragmentProfileBinding;
import com.belvolio.me.network.response.ViewProfileResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends BaseFragment implements View.OnClickListener {

    private FragmentProfileBinding mBinding;
    /**
     * Request code passed to EditProfileActivity; onActivityResult compares against it to decide
     * whether to fetch the profile again.
     */
    private int REQUEST_CODE_EDIT = 103;
    private static final String ACTION_RETRY = "RETRY";

    public ProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
        implementListeners();
        // checkInternet only starts an asynchronous request, so setDataInViews runs right after it
        // with the cached values; fresh data replaces them when the response arrives.
        checkInternet();
        setDataInViews();
    }

    private void initialize() {
        Func.set_title_to_actionbar(getString(R.string.screen_profile), getActivity(), mBinding.appBarLayout.toolbar, false);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called, and those supply
        // the edit action.
        setHasOptionsMenu(true);
        // Password change is only offered for login type "1"
        mBinding.tvChangePassword.setVisibility(sp.getLoginType().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
    }

    private void implementListeners() {
        mBinding.tvResume.setOnClickListener(this);
        mBinding.tvReports.setOnClickListener(this);
        mBinding.tvChangePassword.setOnClickListener(this);
    }

    private void checkInternet() {
        if (NetworkUtil.checkInternetConnection())
            callProfile();
        else {
            // When offline, RETRY calls this method again, so each failed retry shows a new
            // snackbar until a connection is found.
            Snackbar snackbar = Snackbar
                    .make(mBinding.getRoot(), "No Internet Connection", Snackbar.LENGTH_LONG)
                    .setAction(ACTION_RETRY, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            checkInternet();
                        }
                    });
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    private void callProfile() {
        // Each path out of this request hides the loader exactly once: onFailure does it directly,
        // and onResponse does it through getProfileData.
        showLoaderDialog();
        Call<ViewProfileResponse> call = api.viewProfileAPI(sp.getUserId());
        call.enqueue(new Callback<ViewProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<ViewProfileResponse> call, @NonNull Response<ViewProfileResponse> response) {
                getProfileData(response);
            }

            @Override
            public void onFailure(@NonNull Call<ViewProfileResponse> call, @NonNull Throwable t) {
                // A failed call closes the loader without any message, and the cached values stay
                // on screen.
                hideLoaderDialog();
            }
        });
    }

    private void getProfileData(Response<ViewProfileResponse> response) {
        try {
            if (response.code() == 200) {
                // An empty 200 body hides the loader and returns early, so it skips the hide at
                // the end of the method.
                if (response.body() == null) {
                    hideLoaderDialog();
                    return;
                }
                ViewProfileResponse responseModel = response.body();
                // isResponseCode is the server's own success flag inside a 200 reply; only then is
                // the user model saved and shown, otherwise the server's message is shown.
                if (responseModel.isResponseCode()) {
                    sp.saveUserData(responseModel.getUserModel());
                    setDataInViews();
                } else {
                    showSnackBar(mBinding.getRoot().findViewById(R.id.main), responseModel.getMessageWhatHappen());
                }
            } else {
                showSnackBar(mBinding.getRoot().findViewById(R.id.main), "Server isn't responding. Please try after some time.");
            }
        } catch (Exception e) {
            // An exception while reading the body is only logged, and the loader is still hidden
            // below.
            e.printStackTrace();
        }
        hideLoaderDialog();
    }

    private void setDataInViews() {
        mBinding.tvName.setText(sp.getFullName());
        mBinding.tvEmail.setText(sp.getEmailId());
        Func.setCircularImageView(mBinding.imgProfile, sp.getProfilePic(), getActivity(), R.drawable.ic_profile_big);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the edit request triggers a new fetch; a cancelled edit leaves the
        // views as they are.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_EDIT) {
                checkInternet();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_password:
                ChangePasswordActivity.start(getActivity());
                break;

            case R.id.tv_reports:
                GetReport.start(getActivity());
                break;

            case R.id.tv_resume:
                ResumeActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.edit) {
            EditProfileActivity.start(getActivity(), REQUEST_CODE_EDIT);
        }

        // The edit action is not reported as consumed; the super result is returned for every
        // item.
        return super.onOptionsItemSelected(item);
    }
}
