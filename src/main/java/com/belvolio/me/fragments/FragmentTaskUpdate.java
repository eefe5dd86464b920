/*
 * Shows a dialog for renaming one task, which arrives as a Parcelable argument from newInstance.
 * Update checks that the name is not empty, writes it onto that task object, hands the same object
 * to the listener set through setFragmentListener, then dismisses. The listener is held only in a
 * field, so it is not restored with the arguments.
 */
package com.belvolio.me.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.belvolio.me.R;
import com.belvolio.me.databinding.FragmentTaskUpdateBinding;
import com.belvolio.me.models.Task;

import java.util.Objects;

public class FragmentTaskUpdate extends DialogFragment {

    public static final String TAG = "FragmentTaskUpdate";
    private static final String EXTRA_TASK_REPORT_MODEL = "TasksReportModelKey";
    private FragmentTaskUpdateBinding mBinding;
    private Task model;
    private OnUpdateTaskFragmentListener fragmentListener;

    public static FragmentTaskUpdate newInstance(Task task) {
        Bundle args = new Bundle();
        FragmentTaskUpdate fragment = new FragmentTaskUpdate();
        // No title bar, and cancelable, so back closes the dialog.
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
        fragment.setCancelable(true);
        args.putParcelable(EXTRA_TASK_REPORT_MODEL, task);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_update, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // This local variable shadows the field; setModel is what stores the task.
            // requireNonNull throws if the bundle lacks it.
            Task model = Objects.requireNonNull(getArguments().getParcelable(EXTRA_TASK_REPORT_MODEL));
            setModel(model);
        } else {
            // Without arguments the dialog is dismissed, but listeners are still attached below.
            dismiss();
        }


        initListeners();

    }

    private void initListeners() {

        mBinding.tvClose.setOnClickListener(v -> dismiss());

        mBinding.btUpdate.setOnClickListener(v -> updateTask());
    }

    private boolean validateForm() {

        // Only an empty name is rejected; a name made of spaces passes.
        if (mBinding.etName.getText().toString().length() == 0) {
            Toast.makeText(getContext(), "Please put task name", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void updateTask() {
        if (validateForm()){
            // Changes the task in place; the listener receives this same object.
            model.setTaskName(mBinding.etName.getText().toString());

            // With no listener set, no one is told of the change and the dialog simply closes.
            if (fragmentListener != null) {
                fragmentListener.updateTask(model);
                dismiss();
            } else {
                dismiss();
            }
        }

    }

    private void setModel(Task task) {
        this.model = task;
        mBinding.etName.setText(task.getTaskName());
    }

    public void setFragmentListener(OnUpdateTaskFragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }


    public interface OnUpdateTaskFragmentListener {
        void updateTask(Task model);
    }
}
