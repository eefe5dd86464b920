/*
 * One entry of a resume section, shown as a list row. It copies the fields of a ResumeModel
 * together with its section type, reports view type RESUME_ITEM_ROW_TYPE, and binds through an
 * item view holder. Being Parcelable, it uses writeToParcel and the Parcel constructor to carry
 * its six string fields across a Parcel.
 */
package com.belvolio.me.models.resume;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.activities.user_profile.resume.OnResumeInteractionListener;
import com.belvolio.me.adapters.resume.ResumeViewHolderFactory;

/**
 * This is resume item
 */
public class ResumeRowTypeItem implements ResumeRowType, Parcelable {

    private String  id;
    private String  userId;
    private String  startDate;
    private String  endDate;
    private String  description;
    private String  dateCreated;
    /**
     * The section this entry belongs to, set by the ResumeModel constructor or by setType.
     */
    private ResumeRowType.ResumeItemType type;

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an empty array
     * of the requested size.
     */
    public static final Parcelable.Creator<ResumeRowTypeItem> CREATOR = new Parcelable.Creator<ResumeRowTypeItem>() {
        @Override
        public ResumeRowTypeItem createFromParcel(Parcel in) { return new ResumeRowTypeItem(in); }

        @Override
        public ResumeRowTypeItem[] newArray(int size) {
            return new ResumeRowTypeItem[size];
        }
    };

    /**
     * Leaves every field null until the setters are called.
     */
    public ResumeRowTypeItem() {
    }

    /**
     * resumeModel must not be null, since every field is read from it at once.
     */
    public ResumeRowTypeItem(final ResumeModel resumeModel, ResumeItemType type) {

        this.id             = resumeModel.getId();
        this.userId         = resumeModel.getUserId();
        this.startDate      = resumeModel.getStartDate();
        this.endDate        = resumeModel.getEndDate();
        this.description    = resumeModel.getDescription();
        this.dateCreated    = resumeModel.getDateCreated();
        this.type           = type;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them (id, userId, startDate,
     * endDate, description, dateCreated); reordering one side alone would shift every later field.
     */
    protected ResumeRowTypeItem(Parcel in) {
        id          = in.readString();
        userId      = in.readString();
        startDate   = in.readString();
        endDate     = in.readString();
        description = in.readString();
        dateCreated = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public ResumeItemType getType() { return type; }

    public void setType(final ResumeItemType type) { this.type = type; }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDescription() {
        return description;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The holder must be one created for RESUME_ITEM_ROW_TYPE, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final OnResumeInteractionListener listener) {
        ((ResumeViewHolderFactory.ResumeItemViewHolder) holder).bind(ResumeRowTypeItem.this, listener);
    }

    @Override
    public int getItemViewType() {
        return RESUME_ITEM_ROW_TYPE;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeString(id);
        parcel.writeString(userId);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(description);
        parcel.writeString(dateCreated);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
