/*
 * Header row of the resume list. It carries a display title and the section it heads, reports view
 * type RESUME_HEADER_ROW_TYPE, and passes itself and the listener to a header view holder for
 * binding.
 */
package com.belvolio.me.models.resume;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.activities.user_profile.resume.OnResumeInteractionListener;
import com.belvolio.me.adapters.resume.ResumeViewHolderFactory;

/**
 * This is resume header item
 */

public class ResumeRowTypeHeader implements ResumeRowType {
    private ResumeItemType itemType;
    private String title;

    public ResumeRowTypeHeader(String title, ResumeItemType itemType) {
        this.title      = title;
        this.itemType   = itemType;
    }

    public String getTitle() {
        return title;
    }

    public ResumeItemType getItemType() {
        return itemType;
    }

    /**
     * The holder must be one created for RESUME_HEADER_ROW_TYPE, otherwise this cast throws
     * ClassCastException.
     */
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final OnResumeInteractionListener onResumeInteractionListener) {
        ((ResumeViewHolderFactory.ResumeHeaderViewHolder) holder).bind(ResumeRowTypeHeader.this, onResumeInteractionListener);
    }

    @Override
    public int getItemViewType() {
        return RESUME_HEADER_ROW_TYPE;
    }
}
