/*
 * Holds the display state of one proof for data binding: its description, evidence type,
 * completion text, comment, like and dislike counts, and the current user's votes. The constructor
 * copies these from a ProofsModel. It classifies the proof type against the evidence_types string
 * array and formats the challenge end date. Each public setter notifies its BR property so bound
 * views refresh. ProofDetailsViewModel and ProofDetailActivity call these setters after votes,
 * reloads and comment-count changes.
 */
package com.belvolio.me.activities.assignments.proof_detail;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belvolio.me.BR;
import com.belvolio.me.R;
import com.belvolio.me.models.ProofsModel;
import com.belvolio.me.utils.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProofDetailsModel extends BaseObservable {
    /**
     * Pattern the challenge end date is expected to follow when parsed.
     */
    private final String COMPLETED_TIME_FORMAT = "yyyy-MM-dd";
    /**
     * Marker shown as submittedAs for any type outside the default list; setSubmittedAs compares
     * against the same literal.
     */
    private final String OTHER_TYPE = "Other";
    private List<String> defaultTypes = new ArrayList<>();
    private String description;
    private String typeOther;
    private String submittedAs;
    private String completedAt;
    private Integer commentsCount;
    private Integer likesCount;
    private Integer dislikesCount;
    private Boolean dislikedByMe;
    private Boolean likedByMe;

    public ProofDetailsModel(ProofsModel model, String challengeEndDate, Context context) {
        // Must be filled before setType runs, because setType decides between a listed type and
        // Other by membership in this list.
        this.defaultTypes.clear();
        this.defaultTypes.addAll(Arrays.asList(context.getResources().getStringArray(R.array.evidence_types)));

        this.description = model.getDescription();
        this.likesCount = model.getLikedCount();
        this.dislikesCount = model.getDislikedCount();
        this.commentsCount = model.getComments().size();
        setType(model.getProofType());
        this.completedAt = getCompletedAtString(challengeEndDate);
        this.dislikedByMe = model.getDislikedByMe();
        // likedByMe is true only when the vote string equals 1 ignoring case, the same value the
        // view model sends for an up vote.
        this.likedByMe = model.getUserVote().equalsIgnoreCase("1");
    }

    /**
     * Parses the yyyy-MM-dd end date, then passes the day of the month, a three-letter English
     * month abbreviation and the year, in that order, to the completed_string_format resource; a
     * ParseException yields an empty string.
     */
    private String getCompletedAtString(String challengeEndDate) {
        try {
            Date date = new SimpleDateFormat(COMPLETED_TIME_FORMAT, Locale.getDefault()).parse(challengeEndDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Locale.US keeps the month abbreviation in English whatever the device locale is.
            String month_name = new SimpleDateFormat("MMM", Locale.US).format(calendar.getTime());
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int year = calendar.get(Calendar.YEAR);
            return String.format(Locale.US, MyApplication.getAppContext().getString(R.string.completed_string_format), day, month_name, year);
        } catch (ParseException e) {
            return "";
        }
    }

    @Bindable
    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
        notifyPropertyChanged(BR.commentsCount);
    }

    @Bindable
    public Integer getDislikesCount() {
        return dislikesCount;
    }

    public void setDislikesCount(Integer dislikesCount) {
        this.dislikesCount = dislikesCount;
        notifyPropertyChanged(BR.dislikesCount);
    }

    @Bindable
    public Integer getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
        notifyPropertyChanged(BR.likesCount);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    @Bindable
    public String getSubmittedAs() {
        return submittedAs;
    }

    public void setSubmittedAs(String submittedAs) {
        this.submittedAs = submittedAs;
        notifyPropertyChanged(BR.submittedAs);
        // Any value other than the exact Other literal clears typeOther, so getType then falls
        // back to submittedAs.
        if (!submittedAs.equals("Other")) setTypeOther("");
    }

    /**
     * Returns the free-text type when one is set, otherwise the chosen list entry; for example,
     * submittedAs Other with typeOther blank returns Other.
     */
    public String getType() {
        if (this.getTypeOther() == null || this.getTypeOther().isEmpty()) return this.getSubmittedAs();
        else return this.getTypeOther();
    }

    /**
     * A type found in evidence_types is stored as is; any other type, say a custom label, becomes
     * submittedAs Other with the label kept in typeOther. No change is notified here, since the
     * constructor is its only caller.
     */
    private void setType(String type) {
        if (this.defaultTypes.contains(type)) this.submittedAs = type;
        else {
            this.submittedAs = OTHER_TYPE;
            this.typeOther = type;
        }
    }

    @Bindable
    public String getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
        notifyPropertyChanged(BR.completedAt);
    }

    @Bindable
    public Boolean getDislikedByMe() {
        return dislikedByMe;
    }

    public void setDislikedByMe(Boolean dislikedByMe) {
        this.dislikedByMe = dislikedByMe;
        notifyPropertyChanged(BR.dislikedByMe);
    }

    @Bindable
    public Boolean getLikedByMe() {
        return likedByMe;
    }

    public void setLikedByMe(Boolean likedByMe) {
        this.likedByMe = likedByMe;
        notifyPropertyChanged(BR.likedByMe);
    }

    /**
     * Sets both flags to opposite values, so after a vote exactly one of liked and disliked is
     * true.
     */
    void setLiked(Boolean isPositive) {
        if (isPositive) {
            setLikedByMe(true);
            setDislikedByMe(false);
        } else {
            setLikedByMe(false);
            setDislikedByMe(true);
        }
    }

    @Bindable
    public String getTypeOther() {
        return typeOther;
    }

    public void setTypeOther(String typeOther) {
        this.typeOther = typeOther;
        notifyPropertyChanged(BR.typeOther);
    }
}
