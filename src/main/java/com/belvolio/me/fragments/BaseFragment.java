/*
 * Base for the app's fragments, providing shared helpers and UI utilities. On each view creation
 * it builds a SharedPref, the API service and a loader dialog, so subclasses must call
 * super.onViewCreated before they use sp, api or the loader. It also offers snackbars, plain and
 * settings alerts, and permission prompts that call BaseActivity's request methods.
 * showAssignmentInfo picks the status or detail screen for an assignment. onDestroy cancels any
 * request stored in call.
 */
package com.belvolio.me.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.AssignmentDetail;
import com.belvolio.me.activities.assignments.AssignmentStatusActivity;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.dialogs.LoaderDialog;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.network.ApiServices;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.SharedPref;

import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BaseFragment extends Fragment {
    /**
     * sp and api are null until onViewCreated has run initializeVariable.
     */
    public SharedPref sp;
    public ApiServices api;
    private LoaderDialog loaderDialog;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * A subclass stores its pending request here so that onDestroy cancels it.
     */
    public Call<ResponseBody> call;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view gets a fresh SharedPref, API reference
        // and loader dialog.
        initializeVariable();
    }

    void initializeVariable() {
        // Throws if the fragment is not attached to an activity.
        sp = new SharedPref(Objects.requireNonNull(getActivity()));
        api = RetrofitInstance.getInstance().getApiService();
        loaderDialog = LoaderDialog.newInstance();
        // The style is set before any show, which is when it takes effect.
        loaderDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LoaderDialogTheme);
    }

    void showAlertDialog(String message) {
        Func.showAlertDialog(getActivity(), message);
    }

    protected void showLoaderDialog() {
        // The loader is shown in the activity's fragment manager, not the child manager, and needs
        // an attached activity.
        loaderDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), LoaderDialog.class.getSimpleName());
    }

    protected void hideLoaderDialog() {
        // Only works after initializeVariable has created the dialog; a loader that isn't shown is left alone.
        if (loaderDialog.getFragmentManager() != null) loaderDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (call != null)
            call.cancel();
    }

    void showSnackBar(View mView, String message) {
        // Skips the snackbar when the view is null or has no parent, because Snackbar.make needs a
        // view that sits in a hierarchy.
        if (mView != null && mView.getParent() != null)
            Snackbar.make(mView, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Shows a message whose OK button opens the app's settings screen
     *
     * @param message is the alert dialog message
     */
    public void alertDialogDeny(String message) {
        AlertDialog.Builder builderDeny = new AlertDialog.Builder(requireActivity());
        builderDeny.setMessage(message)
                .setNegativeButton(getString(R.string.dialog_ok), (dialog, id) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The package URI points the settings screen at this app's own details page.
                    intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
                    // Opens settings in a new task, kept out of history and recents.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                });
        Dialog dialog = builderDeny.create();
        dialog.show();
    }

    /**
     * permissionType picks both the message and the action, ignoring case: "camera" leads to the
     * storage message and requestPermissionCG, "record" leads to requestPermissionMIC, and any
     * other value leads to requestPermissionACC. The host activity must be a BaseActivity, or the
     * cast fails.
     */
    public void alertDialogPermission(final String permissionType) {
        final TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(
                permissionType.equalsIgnoreCase("camera") ?
                        getString(R.string.message_enable_storage_permission) :
                        permissionType.equalsIgnoreCase("record") ?
                                getString(R.string.record) : getString(R.string.account),
                getString(R.string.dialog_btn_text_proceed),
                getString(R.string.dialog_btn_text_exit)
        );
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                if (permissionType.equalsIgnoreCase("camera"))
                    ((BaseActivity) requireActivity()).requestPermissionCG();
                else if (permissionType.equalsIgnoreCase("record"))
                    ((BaseActivity) requireActivity()).requestPermissionMIC();
                else
                    ((BaseActivity) requireActivity()).requestPermissionACC();
                // The dialog is dismissed after the request has been made.
                twoButtonDialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.show(getChildFragmentManager(), TwoButtonDialog.class.getSimpleName());
    }

    /**
     * A single OK button, placed in the negative slot, that only closes the dialog.
     */
    public void showDefaultAlertDialog(String message) {
        AlertDialog.Builder builderCamera = new AlertDialog.Builder(requireActivity());
        builderCamera.setMessage(message)
                .setNegativeButton(getString(R.string.dialog_ok), (dialog, id) -> dialog.dismiss());
        Dialog dialog = builderCamera.create();
        dialog.show();
    }

    /**
     * Opens the status or detail screen for an assignment
     * */
    protected void showAssignmentInfo(ChallengesModel assignment, int code) {
        // A type of "0" always opens the status screen in mode 2. Other types open the detail
        // screen when Func.checkDate accepts the start date. Otherwise they open the status screen
        // in mode 0 (not yet started).
        if (assignment.getDetail().getType().equals("0"))
            AssignmentStatusActivity.start(requireActivity(), assignment, 2);
        else {
            if (Func.checkDate(assignment.getStartDate())) {
                // Passes the challenge id, 0, an empty string, the model itself and the caller's
                // request code.
                AssignmentDetail.start(requireActivity(), assignment.getChallengeId(), 0, "", assignment, code);
            } else {
                AssignmentStatusActivity.start(requireActivity(), assignment, 0);
            }
        }
    }
}
