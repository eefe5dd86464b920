/*
 * Lists four fixed hex color strings in a recycler view and passes the tapped color to an optional
 * listener before closing. The adapter gets the list and this dialog as its item listener, so taps
 * come back through onColorSelected. The listener is set through a setter and not stored in the
 * arguments, so after recreation a tap still closes the dialog but reports nothing until a
 * listener is set again.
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
import com.belvolio.me.adapters.dashboard.PickDashboardColorAdapter;
import com.belvolio.me.databinding.DialogPickDashboardColorBinding;

import java.util.ArrayList;
import java.util.List;

public class PickDashboardColorDialog extends DialogFragment implements PickDashboardColorAdapter.OnItemEventListener {

    public static final String TAG = "PickDashboardColorDialog";
    private DialogPickDashboardColorBinding mBinding;
    private PickDashboardColorAdapter dashboardColorAdapter;

    private OnDialogEventListener mDialogListener;

    /**
     * The arguments bundle is empty, since the dialog needs no input.
     */
    public static PickDashboardColorDialog newInstance() {
        Bundle args = new Bundle();
        PickDashboardColorDialog fragment = new PickDashboardColorDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_pick_dashboard_color, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter with a fresh color list is built each time the view is created.
        dashboardColorAdapter = new PickDashboardColorAdapter(getColors(), this);
        mBinding.recyclerList.setAdapter(dashboardColorAdapter);
    }

    /**
     * Colors are "#" followed by six hex digits.
     */
    private List<String> getColors() {
        List<String> list = new ArrayList<>();

        list.add("#E01E26");
        list.add("#169f06");
        list.add("#0581ff");
        list.add("#edc418");

        return list;
    }

    @Override
    public void onColorSelected(String color) {
        // Without a listener the tap only closes the dialog.
        if (mDialogListener != null) {
            mDialogListener.onColorSelected(color);
        }
        dismiss();
    }

    public void setDialogListener(OnDialogEventListener mDialogListener) {
        this.mDialogListener = mDialogListener;
    }

    /**
     * Implemented by callers that want the chosen color string.
     */
    public interface OnDialogEventListener {
        void onColorSelected(String color);
    }
}
