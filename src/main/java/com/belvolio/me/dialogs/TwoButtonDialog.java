/*
 * Shows a message with yes and no buttons whose clicks go to an OnDialogButtonsClickListener. The
 * message and optional button labels travel in the arguments bundle, so they survive recreation.
 * The listener is a plain field that has to be set before the view is created, or the buttons get
 * no click handlers. A click never dismisses the dialog itself; the listener has to do that.
 */
package com.belvolio.me.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.belvolio.me.R;
import com.belvolio.me.databinding.DialogTwoButtonBinding;

public class TwoButtonDialog extends DialogFragment {

    public static final String TAG = "TwoButtonDialog";
    private static final String EXTRA_MESSAGE = "message";
    private static final String EXTRA_YES_TEXT = "extra_yes";
    private static final String EXTRA_NO_TEXT = "extra_no";

    private DialogTwoButtonBinding mBinding;
    private OnDialogButtonsClickListener listener;

    /**
     * No label keys are stored, so the layout's default button texts stay.
     */
    public static TwoButtonDialog newInstance(String message) {
        TwoButtonDialog dialogFragment = new TwoButtonDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MESSAGE, message);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public static TwoButtonDialog newInstance(String message, String yesText, String noText) {
        TwoButtonDialog dialogFragment = new TwoButtonDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MESSAGE, message);
        bundle.putString(EXTRA_YES_TEXT, yesText);
        bundle.putString(EXTRA_NO_TEXT, noText);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public void setOnDialogButtonsClickListener(OnDialogButtonsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_two_button, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the dialog closes at once, though initListener still runs.
        if (getArguments() != null) {
            mBinding.message.setText(getArguments().getString(EXTRA_MESSAGE));
            // containsKey rather than a null check, so a label passed explicitly as null still
            // replaces the default and shows empty text.
            if (getArguments().containsKey(EXTRA_YES_TEXT)) {
                mBinding.btnYes.setText(getArguments().getString(EXTRA_YES_TEXT));
            }
            if (getArguments().containsKey(EXTRA_NO_TEXT)) {
                mBinding.btnNo.setText(getArguments().getString(EXTRA_NO_TEXT));
            }
        } else {
            dismiss();
        }
        initListener();
    }

    private void initListener() {
        // The listener is read once here; setting it later does not reach the buttons.
        if (listener != null) {
            mBinding.btnYes.setOnClickListener(view -> listener.onPositiveButtonClick());
            mBinding.btnNo.setOnClickListener(view -> listener.onNegativeButtonClick());
        }
    }

    /**
     * Valid only after onCreateView; before that mBinding is null and this throws a
     * NullPointerException. The text is not kept in arguments, so a recreated dialog loses it.
     */
    public void setPositiveButtonText(String text) {
        mBinding.btnYes.setText(text);
    }

    public void setNegativeButtonText(String text) {
        mBinding.btnNo.setText(text);
    }

}
