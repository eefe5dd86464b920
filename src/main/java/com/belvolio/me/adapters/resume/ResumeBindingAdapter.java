package com.belvolio.me.adapters.resume;

import android.text.TextUtils;
import android.widget.TextView;

import com.belvolio.me.R;
import com.belvolio.me.models.resume.ResumeRowTypeItem;

public abstract class ResumeBindingAdapter {
    /**
     * End date stored for an ongoing item (see AddUpdateResumeDialog).
     */
    private static final String ONGOING_END_DATE = "0000-00-00";

    /**
     * Shows "start - end", with the ongoing label in place of the end date of an ongoing item.
     */
    public static void setDate(TextView textView, ResumeRowTypeItem item) {
        if (item == null || TextUtils.isEmpty(item.getStartDate())) {
            textView.setText("");
            return;
        }
        if (TextUtils.isEmpty(item.getEndDate())) {
            textView.setText(item.getStartDate());
            return;
        }
        String endDate = ONGOING_END_DATE.equals(item.getEndDate())
                ? textView.getContext().getString(R.string.ongoing)
                : item.getEndDate();
        textView.setText(String.format("%s - %s", item.getStartDate(), endDate));
    }
}
