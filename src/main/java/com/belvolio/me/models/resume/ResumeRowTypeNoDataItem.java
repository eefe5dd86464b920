/*
 * Placeholder row for a resume section with no entries. It reports view type
 * RESUME_NO_DATA_ITEM_ROW_TYPE and holds no data, so binding leaves the holder unchanged.
 */
package com.belvolio.me.models.resume;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.activities.user_profile.resume.OnResumeInteractionListener;

/**
 * This is No data row type for resume
 */

public class ResumeRowTypeNoDataItem implements ResumeRowType {

    @Override
    public int getItemViewType() {
        return RESUME_NO_DATA_ITEM_ROW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 OnResumeInteractionListener onResumeInteractionListener) {

    }
}
