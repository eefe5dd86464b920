/*
 * Callbacks that link the resume screen, its list adapter, its add or edit dialog and its view
 * model: item clicks, dialog submissions, and completion or validation messages sent back to the
 * screen.
 */
package com.belvolio.me.activities.user_profile.resume;

import com.belvolio.me.models.resume.ResumeRowType;
import com.belvolio.me.models.resume.ResumeRowTypeItem;

public interface OnResumeInteractionListener {
    void onAddResumeItemClick(ResumeRowType.ResumeItemType resumeItemType);
    void onRemoveResumeItemClick(ResumeRowTypeItem resumeItem);
    void onUpdateResumeItemClick(ResumeRowTypeItem resumeItem);
    void onResumeDataLoaded();
    void onResumeInteractionManaged(String str);
    void addResumeItem(ResumeRowTypeItem resumeItem);
    void updateResumeItem(ResumeRowTypeItem resumeItem);
    void onInvalidDataListener(String str);
}
