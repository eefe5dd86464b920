/*
 * Shows a themed dialog with the number of completed tasks and closes on any tap of its content.
 * The count travels in the arguments, so it survives recreation, and the theme is set in onCreate
 * before the dialog is built.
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
import com.belvolio.me.databinding.DialogCongratulationBinding;

public class CongratulationDialog extends DialogFragment {

    private static final String EXTRA_COUNT = "extra_count";
    private int count;
    private DialogCongratulationBinding mBinding;

    public static CongratulationDialog newInstance(int count) {
        CongratulationDialog fragment = new CongratulationDialog();
        Bundle args = new Bundle();
        args.putInt(EXTRA_COUNT, count);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_congratulation, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the count stays 0.
        if (getArguments() != null) {
            count = getArguments().getInt(EXTRA_COUNT);
        }

        // The count is filled into the string resource's format placeholder, so a count of 5 shows
        // the message with 5 in it.
        mBinding.tvInfo.setText(String.format(getString(R.string.msg_you_have_completed_tasks), count));

        // A tap anywhere on the root view dismisses the dialog.
        mBinding.getRoot().setOnClickListener(v -> dismiss());


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the framework creates the dialog window.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CongratulationDialogTheme);
    }
}
