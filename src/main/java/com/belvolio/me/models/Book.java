/*
 * Holds one book as eleven string fields that Gson fills from the JSON keys in @SerializedName and
 * that pass between components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in the same order. Getters
 * and setters expose every field, and BookListModel builds on the setters and the no-argument
 * constructor.
 */
package com.belvolio.me.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A book of the books list ("bookListingResponse"). shared is "2" for a book a friend shared,
 * with sharedBy holding that friend's name.
 */
public class Book implements Parcelable {

    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("userId")
    private String mUserId;

    @Expose
    @SerializedName("title")
    private String mTitle;

    @Expose
    @SerializedName("description")
    private String mDescription;

    @Expose
    @SerializedName("file")
    private String mFile;

    @Expose
    @SerializedName("status")
    private String mStatus;

    /**
     * Dates stay as the server's strings; nothing here parses or checks them.
     */
    @Expose
    @SerializedName("date_created")
    private String mDateCreated;

    @Expose
    @SerializedName("completeDate")
    private String mDateCompleted;

    @Expose
    @SerializedName("shared")
    private String mShared;

    @Expose
    @SerializedName("shared_name")
    private String mSharedBy;

    @Expose
    @SerializedName("shared_by_id")
    private String mSharedById;

    /**
     * Needed by BookListModel, whose constructors call it implicitly before copying fields through
     * the setters.
     */
    public Book() {
    }

    /**
     * Must read in exactly the order that writeToParcel writes. Reading mDescription before mTitle
     * would swap the two, and a field added to one method but not the other shifts every later
     * field.
     */
    protected Book(Parcel in) {
        mId = in.readString();
        mUserId = in.readString();
        mTitle = in.readString();
        mDescription = in.readString();
        mFile = in.readString();
        mStatus = in.readString();
        mDateCreated = in.readString();
        mDateCompleted = in.readString();
        mShared = in.readString();
        mSharedBy = in.readString();
        mSharedById = in.readString();
    }

    /**
     * A parcelled BookListModel also comes back through this creator, as a Book.
     */
    public static final Creator<Book> CREATOR = new Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel in) {
            return new Book(in);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getFile() {
        return mFile;
    }

    public void setFile(String file) {
        mFile = file;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getDateCreated() {
        return mDateCreated;
    }

    public void setDateCreated(String dateCreated) {
        mDateCreated = dateCreated;
    }

    public String getDateCompleted() {
        return mDateCompleted;
    }

    public void setDateCompleted(String dateCompleted) {
        mDateCompleted = dateCompleted;
    }

    public String getShared() {
        return mShared;
    }

    public void setShared(String shared) {
        mShared = shared;
    }

    public String getSharedBy() {
        return mSharedBy;
    }

    public void setSharedBy(String sharedBy) {
        mSharedBy = sharedBy;
    }

    public String getSharedById() {
        return mSharedById;
    }

    public void setSharedById(String sharedById) {
        mSharedById = sharedById;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so unset fields survive the
        // round trip; flags is not used.
        dest.writeString(mId);
        dest.writeString(mUserId);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeString(mFile);
        dest.writeString(mStatus);
        dest.writeString(mDateCreated);
        dest.writeString(mDateCompleted);
        dest.writeString(mShared);
        dest.writeString(mSharedBy);
        dest.writeString(mSharedById);
    }
}
