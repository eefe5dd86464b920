/*
 * Shows the loader layout as a dialog without a title, using the same theme as the congratulation
 * dialog. It takes no arguments and keeps no reference to its binding, since nothing in it is
 * updated after inflation.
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

public class LoaderDialog extends DialogFragment {

    public static final String TAG = "LoaderDialog";

    public static LoaderDialog newInstance() {
        return new LoaderDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here so it applies before the dialog window is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CongratulationDialogTheme);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.loader, container, false).getRoot();
    }


}
