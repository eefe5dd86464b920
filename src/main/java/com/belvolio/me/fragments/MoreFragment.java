/*
 * Settings screen that opens other screens, switches push notifications on the server and signs
 * the user out. Rows are bound in onViewCreated, and onClick routes each view id to an activity
 * start, to the host's profile screen or to the logout flow. Logout runs in order: a confirm
 * dialog, a connectivity check, the app's logout API, then a QuickBlox sign-out whose success
 * clears local and chat state and restarts at the login screen. The notification checkbox posts
 * the new setting to the API and saves it in preferences only when the server accepts it.
 */
package com.belvolio.me.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.messages.services.SubscribeService;
import com.quickblox.sample.core.utils.SharedPrefsHelper;
import com.quickblox.users.QBUsers;
import com.belvolio.me.R;
import com.belvolio.me.activities.audio_video_journal.MyMediaActivity;
import com.belvolio.me.activities.basic_screens.BlockListActivity;
import com.belvolio.me.activities.basic_screens.HomeActivity;
import com.belvolio.me.activities.basic_screens.HowItWorksActivity;
import com.belvolio.me.activities.basic_screens.LoginActivity;
import com.belvolio.me.activities.basic_screens.ReferFriendActivity;
import com.belvolio.me.activities.basic_screens.WebActivity;
import com.belvolio.me.chat_utils.chat.ChatHelper;
import com.belvolio.me.chat_utils.qb.QbDialogHolder;
import com.belvolio.me.databinding.FragmentMoreBinding;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.network.response.BaseResponse;
import com.belvolio.me.network.response.LogoutResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Values sent to the push API and kept in preferences, ON when enabled and OFF when disabled;
     * the checkbox starts checked only when the stored status equals the ON value, ignoring case.
     */
    private static final String PUSH_NOTIFICATIONS_ON = "0";
    private static final String PUSH_NOTIFICATIONS_OFF = "1";
    private FragmentMoreBinding mBinding;
    /**
     * Last value the user picked on the checkbox; it is read both when the request is built and
     * when a successful reply is saved, so both use the same choice.
     */
    private boolean pushEnabled;

    public static MoreFragment newInstance() {
        Bundle args = new Bundle();

        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // initialize must run before implementListeners: setting the checkbox from preferences
        // while no listener is attached means restoring the saved state sends no push request.
        super.onViewCreated(view, savedInstanceState);
        initialize();
        setToolbar();
        implementListeners();
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_more), getActivity(), mBinding.whiteToolbar.toolbar, false);
    }

    private void initialize() {
        // Lets onCreateOptionsMenu add menu_layout to the host's options menu.
        setHasOptionsMenu(true);
        mBinding.cbNotification.setChecked(sp.getPushStatus().equalsIgnoreCase(PUSH_NOTIFICATIONS_ON));
    }

    private void implementListeners() {
        mBinding.tvLogout.setOnClickListener(this);
        mBinding.tvHowAppWorks.setOnClickListener(this);
        mBinding.tvUserGuide.setOnClickListener(this);
        mBinding.tvPrivacyPolicy.setOnClickListener(this);
        mBinding.tvTermsConditions.setOnClickListener(this);
        mBinding.cbNotification.setOnCheckedChangeListener(this);
        mBinding.tvInviteFriends.setOnClickListener(this);
        mBinding.tvProfile.setOnClickListener(this);
        mBinding.tvJournal.setOnClickListener(this);
        mBinding.tvMyMedia.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case matches a clicked view id; an id with no case falls through and nothing
        // happens.
        switch (v.getId()) {
            case R.id.blocklist:
                BlockListActivity.start(getActivity());
                break;
            case R.id.tv_how_app_works:
                HowItWorksActivity.start(getActivity());
                break;
            case R.id.tv_invite_friends:
                ReferFriendActivity.start(getActivity());
                break;
            case R.id.tv_logout:
                logoutDialog();
                break;
            case R.id.tv_my_media:
                MyMediaActivity.start(getActivity());
                break;
            case R.id.tv_privacy_policy:
                WebActivity.start(getActivity(), WebActivity.WebPage.PRIVACY_POLICY);
                break;
            case R.id.tv_profile:
                // The switch to the profile screen is done by HomeActivity itself; under any other
                // host the tap is ignored.
                if (getActivity() instanceof HomeActivity)
                    ((HomeActivity) getActivity()).setProfileScreen();
                break;
            case R.id.tv_terms_conditions:
                WebActivity.start(getActivity(), WebActivity.WebPage.FAQ);
                break;
            case R.id.tv_user_guide:
                WebActivity.start(getActivity(), WebActivity.WebPage.USER_GUIDE);
                break;
        }
    }

    /**
     * Asks for confirmation first; the negative button only closes the dialog, and the positive
     * one closes it and starts callLogout only when a connection is available, otherwise nothing
     * more happens.
     */
    private void logoutDialog() {
        TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(getString(R.string.dialog_message_logout));
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                twoButtonDialog.dismiss();
                if (NetworkUtil.checkInternetConnection()) {
                    callLogout();
                }
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });
        // requireNonNull throws if the fragment is no longer attached when the dialog is shown.
        twoButtonDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "TwoButtonDialog");
    }

    /**
     * Sends the user id and this device's id to the logout API; the loader stays up until the
     * reply is handled, and a network failure only hides it, leaving the user signed in.
     */
    private void callLogout() {
        showLoaderDialog();
        api.logoutAPI(sp.getUserId(), Func.DeviceId(Objects.requireNonNull(getActivity()))).enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(@NonNull Call<LogoutResponse> call, @NonNull Response<LogoutResponse> response) {
                logout(response);
            }

            @Override
            public void onFailure(@NonNull Call<LogoutResponse> call, @NonNull Throwable t) {
                hideLoaderDialog();
            }
        });
    }

    /**
     * Only an HTTP 200 with a body whose response code is true goes on to the QuickBlox sign-out;
     * a missing body or any other status shows a generic snack bar, and a false code shows the
     * server's own message.
     */
    private void logout(@NonNull Response<LogoutResponse> response) {
        try {
            if (response.code() == 200) {
                if (response.body() == null) {
                    hideLoaderDialog();
                    showSnackBar(mBinding.main, "Server isn't responding. Please try after some time.");
                    return;
                }
                LogoutResponse data = response.body();
                if (data.isResponseCode()) {
                    quickblox_logout();
                } else {
                    hideLoaderDialog();
                    showSnackBar(mBinding.main, data.getMessageWhatHappen());
                }
            } else {
                hideLoaderDialog();
                showSnackBar(mBinding.main, "Server isn't responding. Please try after some time.");
            }
        } catch (Exception e) {
            // An exception while handling the reply is printed and reported with a generic message
            // instead of escaping the callback.
            e.printStackTrace();
            showSnackBar(mBinding.main, "Something went wrong. Please try again after some time.");
        }
        // Runs on every path, so the loader is already hidden while the QuickBlox sign-out is
        // still running.
        hideLoaderDialog();
    }

    /**
     * Signs out of QuickBlox asynchronously; local data is cleared only after this succeeds.
     */
    private void quickblox_logout() {
        QBUsers.signOut().performAsync(new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void result, Bundle bundle) {
                // Account data held in app preferences, the chat helper, the push subscription,
                // the saved QuickBlox user and the dialog cache is cleared before the login screen
                // opens.
                sp.ClearData();
                ChatHelper.getInstance().destroy();
                SubscribeService.unSubscribeFromPushes(getContext());
                SharedPrefsHelper.getInstance().removeQbUser();
                QbDialogHolder.getInstance().clear();
                startActivity(new Intent(getContext(), LoginActivity.class));
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so back does not return to the signed-in screens.
                Objects.requireNonNull(getActivity()).finishAffinity();
            }

            @Override
            public void onError(QBResponseException errors) {
                // On failure only a log entry is written; the app's own logout call has already
                // succeeded and local data stays in place.
                Log.e("statusLogout", "failure");
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each toggle is sent at once; with no connection a snack bar shows, the checkbox keeps
        // its new state and the stored status keeps the old one.
        if (buttonView.getId() == R.id.cb_notification) {
            this.pushEnabled = isChecked;
            if (NetworkUtil.checkInternetConnection()) {
                enablePush();
            } else {
                showSnackBar(mBinding.containerBody, "No Internet Connection");
            }
        }
    }

    private void enablePush() {
        showLoaderDialog();
        // The request carries the user id and the chosen value mapped to the ON or OFF constant.
        api.enablePushAPI(sp.getUserId(), pushEnabled ? PUSH_NOTIFICATIONS_ON : PUSH_NOTIFICATIONS_OFF).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                onPushEnabled(response);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                hideLoaderDialog();
            }
        });
    }

    /**
     * The stored status changes only for a 200 reply whose body reports success; a null body shows
     * nothing, a false code or another status shows an alert, and finally hides the loader in
     * every case.
     */
    private void onPushEnabled(@NonNull Response<BaseResponse> response) {
        try {
            if (response.code() == 200) {
                if (response.body() != null) {
                    BaseResponse data = response.body();
                    if (data.isResponseCode()) {
                        sp.setPushStatus(pushEnabled ? PUSH_NOTIFICATIONS_ON : PUSH_NOTIFICATIONS_OFF);
                        showSnackBar(mBinding.main, data.getMessageWhatHappen());
                    } else {
                        showAlertDialog(data.getMessageWhatHappen());
                    }
                }
            } else {
                showAlertDialog("Server isn't responding. Please try after some time.");
            }
        } catch (Exception e) {
            showAlertDialog("Something went wrong. Please try again after some time.");
        } finally {
            hideLoaderDialog();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_layout, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
