/*
 * Edits one resume entry's description and date range and hands it back through a listener to be
 * added or updated. newInstance packs the entry and the action into the arguments, and
 * onViewCreated reads them, wires listeners and fills the view, in that order. The date fields
 * open a DatePickerFragment whose callbacks write the picked date back, while the ongoing checkbox
 * and the end date clear each other. Validation reports the first problem to the listener, and
 * only a full pass writes the fields into the entry, calls add or update and dismisses.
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
import com.belvolio.me.activities.user_profile.resume.OnResumeInteractionListener;
import com.belvolio.me.databinding.DialogAddUpdateResumeBinding;
import com.belvolio.me.enums.DataAction;
import com.belvolio.me.models.resume.ResumeRowType;
import com.belvolio.me.models.resume.ResumeRowTypeItem;

import java.util.Objects;

public class AddUpdateResumeDialog extends DialogFragment {

    public static final String TAG = "AddUpdateResumeDialog";
    /**
     * Stored as the end date of an ongoing entry, and read back by setContent as a checked ongoing
     * box.
     */
    private static final String DATE_TEMPLATE = "0000-00-00";
    private static final String EXTRA_RESUME_ITEM = "resume_item";
    private static final String EXTRA_DATA_ACTION = "data_action";
    private ResumeRowTypeItem resumeItem;
    private DataAction dataAction;
    private DialogAddUpdateResumeBinding mBinding;
    private OnResumeInteractionListener mListener;


    /**
     * The entry and action go into the arguments, so they survive recreation; the listener is kept
     * only in a field and must be set by the caller.
     */
    public static AddUpdateResumeDialog newInstance(ResumeRowTypeItem resumeRowTypeItem, DataAction dataAction) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_RESUME_ITEM, resumeRowTypeItem);
        args.putSerializable(EXTRA_DATA_ACTION, dataAction);
        AddUpdateResumeDialog fragment = new AddUpdateResumeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_update_resume, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getData must run before setView, which reads the entry's type and the action.
        getData();
        setListeners();
        setView();
    }

    public void setOnResumeInteractionListener(OnResumeInteractionListener listener) {
        mListener = listener;
    }

    private void getData() {
        if (getArguments() != null) {
            resumeItem = getArguments().getParcelable(EXTRA_RESUME_ITEM);
            dataAction = (DataAction) getArguments().getSerializable(EXTRA_DATA_ACTION);
        }
    }

    private void setListeners() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());

        // Checking "ongoing" empties the end date; unchecking leaves it empty until a new date is
        // picked.
        mBinding.cbOngoing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBinding.tvEndDate.setText("");
            }
        });

        mBinding.tvStartDate.setOnClickListener(v -> {
            // The current start text is passed on; the picker splits it on dashes only when it is
            // not empty.
            DatePickerFragment datePickerFragment = new DatePickerFragment(DatePickerFragment.DateType.START_DATE, mBinding.tvStartDate.getText().toString());
            datePickerFragment.setOnDatePickedListener(onDatePickedListener);
            datePickerFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "");
        });

        mBinding.tvEndDate.setOnClickListener(v -> {
            // The end picker also receives the start date text, which it uses as the earliest
            // selectable day.
            DatePickerFragment datePickerFragment = new DatePickerFragment(DatePickerFragment.DateType.END_DATE, mBinding.tvStartDate.getText().toString());
            datePickerFragment.setOnDatePickedListener(onDatePickedListener);
            datePickerFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "");
        });

        mBinding.btnAction.setOnClickListener(v -> validateData());
    }


    private void setView() {
        setTitle();

        // Skills entries carry no dates, so the date area and the ongoing box are hidden.
        if (resumeItem.getType() == ResumeRowType.ResumeItemType.SKILLS) {
            mBinding.duration.setVisibility(View.GONE);
            mBinding.cbOngoing.setVisibility(View.GONE);
        }

        // With ADD the button keeps its layout text and the fields stay empty.
        if (dataAction == DataAction.UPDATE) {
            mBinding.btnAction.setText(getString(R.string.update));
            setContent();
        }
    }

    private void setTitle() {
        // A type with no case here leaves the title as set in the layout.
        switch (resumeItem.getType()) {
            case SKILLS:
                mBinding.tvTitle.setText(getString(R.string.resume_item_skills_and_responsibilities));
                break;
            case CERTIFICATIONS:
                mBinding.tvTitle.setText(getString(R.string.resume_item_certifications));
                break;
            case EMPLOYMENT_HISTORY:
                mBinding.tvTitle.setText(getString(R.string.resume_item_employment_history));
                break;
            case PROJECT_DETAILS:
                mBinding.tvTitle.setText(getString(R.string.resume_item_project_details));
                break;
            case EDUCATION_QUALIFICATIONS:
                mBinding.tvTitle.setText(getString(R.string.resume_item_educational_qualifications));
                break;
        }
    }

    private void setContent() {
        mBinding.etDescription.setText(resumeItem.getDescription());
        mBinding.tvStartDate.setText(resumeItem.getStartDate());

        // The template end date turns into a checked ongoing box instead of being shown as text.
        if (resumeItem.getEndDate().equals(DATE_TEMPLATE)) {
            mBinding.cbOngoing.setChecked(true);
        } else {
            mBinding.tvEndDate.setText(resumeItem.getEndDate());
        }
    }

    /**
     * Checks run in order and stop at the first failure, saving nothing; a skills entry needs only
     * a description.
     */
    private void validateData() {
        if (mBinding.etDescription.getText().toString().isEmpty()) {
            mListener.onInvalidDataListener(getString(R.string.please_enter_description));
        } else if (resumeItem.getType() != ResumeRowType.ResumeItemType.SKILLS && mBinding.tvStartDate.getText().toString().isEmpty()) {
            mListener.onInvalidDataListener(getString(R.string.please_select_start_date));
        } else if (resumeItem.getType() != ResumeRowType.ResumeItemType.SKILLS && (mBinding.tvEndDate.getText().toString().isEmpty() && !mBinding.cbOngoing.isChecked())) {
            mListener.onInvalidDataListener(getString(R.string.please_select_end_date));
        } else {
            // The entry passed in is changed in place and then handed to the listener.
            resumeItem.setDescription(mBinding.etDescription.getText().toString());
            resumeItem.setStartDate(mBinding.tvStartDate.getText().toString());

            if (mBinding.cbOngoing.isChecked()) {
                resumeItem.setEndDate(DATE_TEMPLATE);
            } else {
                resumeItem.setEndDate(mBinding.tvEndDate.getText().toString());
            }

            // An action other than ADD or UPDATE saves nothing but still dismisses.
            if (dataAction == DataAction.ADD) {
                mListener.addResumeItem(resumeItem);
            } else if (dataAction == DataAction.UPDATE) {
                mListener.updateResumeItem(resumeItem);
            }

            dismiss();
        }
    }

    /**
     * Picking an end date unchecks ongoing, just as checking ongoing clears the end date, so the
     * two never hold at once.
     */
    private OnDatePickedListener onDatePickedListener = new OnDatePickedListener() {
        @Override
        public void onStartDatePicked(String date) {
            mBinding.tvStartDate.setText(date);
        }

        @Override
        public void onEndDatePicked(String date) {
            mBinding.tvEndDate.setText(date);
            mBinding.cbOngoing.setChecked(false);
        }
    };

}
