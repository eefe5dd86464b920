package com.belvolio.me.models.resume;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.activities.user_profile.resume.OnResumeInteractionListener;

/**
 * This is resume row type interface
 */
public interface ResumeRowType {
    int RESUME_HEADER_ROW_TYPE          = 0;
    int RESUME_ITEM_ROW_TYPE            = 1;
    int RESUME_NO_DATA_ITEM_ROW_TYPE    = 3;

    enum ResumeItemType {
        SKILLS,
        CERTIFICATIONS,
        EMPLOYMENT_HISTORY,
        PROJECT_DETAILS,
        EDUCATION_QUALIFICATIONS {
            // Last constant returns null because the default next() would index past values() and
            // throw.
            @Override public ResumeItemType next() { return null;
            }
        };

        /**
         * Returns the constant declared after this one, so reordering the constants changes the
         * resume section order.
         */
        public ResumeItemType next() {
            return values()[ordinal() + 1];
        }
    }

    int getItemViewType();

    /**
     * This is method to bind view with model
     * @param holder holder
     * @param onResumeInteractionListener listener
     */
    void onBindViewHolder(RecyclerView.ViewHolder holder, OnResumeInteractionListener onResumeInteractionListener);
}
