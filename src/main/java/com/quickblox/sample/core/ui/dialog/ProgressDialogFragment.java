/*
 * Shows and hides a non-cancelable, indeterminate ProgressDialog through a fragment added under a
 * fixed tag, so that show and hide find it without a stored reference. show does nothing when a
 * fragment with that tag is already present. The message travels as a string resource id in the
 * arguments, so a re-created fragment rebuilds the same text.
 */
package com.quickblox.sample.core.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A modal progress dialog with a message, shown at most once per fragment manager.
 */
public class ProgressDialogFragment extends DialogFragment {

    private static final String TAG = ProgressDialogFragment.class.getSimpleName();
    private static final String ARG_MESSAGE_ID = "message_id";

    public static void show(FragmentManager fragmentManager, @StringRes int messageId) {
        if (fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE_ID, messageId);
        fragment.setArguments(args);
        // The dialog ignores the back button, and with setCanceledOnTouchOutside(false) it closes
        // only through hide.
        fragment.setCancelable(false);
        // The dialog may be asked for from an async callback after the state was saved.
        fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    public static void hide(FragmentManager fragmentManager) {
        // Runs pending transactions first, so a show committed just before is found and dismissed
        // rather than left to appear after the hide.
        fragmentManager.executePendingTransactions();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        // Also false when no fragment has the tag, in which case hide does nothing.
        if (fragment instanceof ProgressDialogFragment) {
            ((ProgressDialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setMessage(getString(requireArguments().getInt(ARG_MESSAGE_ID)));
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
