/*
 * Bottom sheet dialog with a title, a cancel button and a column of buttons that callers add at
 * run time. The layout is inflated and set as content from the constructor, so setTitle and
 * addButton can be used as soon as the dialog is created.
 */
package com.belvolio.me.fragments;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvolio.me.R;
import com.belvolio.me.databinding.NavigationBottomSheetLayoutBinding;

public class NavigationBottomSheetDialog extends BottomSheetDialog {

    private NavigationBottomSheetLayoutBinding mBinding;

    public NavigationBottomSheetDialog(@NonNull Context context) {
        super(context);
        create();
    }

    @Override
    public void create() {
        // Inflated with no parent; setContentView then puts the root inside the sheet's container,
        // which is why getParent is read only after it.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.navigation_bottom_sheet_layout, null, false);
        setContentView(mBinding.getRoot());
        BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
        mBinding.ibCancel.setOnClickListener(v -> cancel());
    }

    public void setTitle(String title) {
        if (mBinding != null) {
            mBinding.tvTitle.setText(title);
        }
    }

    /**
     * Builds a full-width button whose height and left padding come from dimens, with
     * start-aligned text not forced to capitals; buttons appear in the container in the order this
     * is called.
     */
    public void addButton(String title, View.OnClickListener listener) {
        Button button = new Button(mBinding.getRoot().getContext());
        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                mBinding.getRoot().getResources().getDimensionPixelSize(com.belvolio.me.R.dimen.navigation_button_height)));
        button.setPadding(mBinding.getRoot().getResources().getDimensionPixelSize(com.belvolio.me.R.dimen.navigation_button_left_margin),
                0, 0, 0);
        button.setText(title);
        button.setBackground(mBinding.getRoot().getResources().getDrawable(com.belvolio.me.R.drawable.navigation_sheet_button_background));
        button.setOnClickListener(listener);
        button.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        button.setAllCaps(false);
        mBinding.buttonContainer.addView(button);
    }

}
