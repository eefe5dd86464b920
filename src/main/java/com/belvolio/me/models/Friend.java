/*
 * Represents a user that Gson reads from JSON and that Android can pass between components as a
 * Parcelable. The Parcel constructor must read the four strings in exactly the order writeToParcel
 * writes them, so adding a field means changing both together. equals and hashCode both use only
 * the id, so the class works as a HashSet or HashMap key.
 */
package com.belvolio.me.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user in the friends, search and member lists. It reads the same keys as FriendsModel. Two
 * friends are equal when their ids are, so a list can drop a row by a copy of its friend.
 */
public class Friend implements Parcelable {

    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("fullname")
    private String mFullName;

    @Expose
    @SerializedName("profile_pic")
    private String mIconUrl;

    @Expose
    @SerializedName("quickblockid")
    private String mQuickBlockId;

    public Friend() {
    }

    protected Friend(Parcel in) {
        mId = in.readString();
        mFullName = in.readString();
        mIconUrl = in.readString();
        mQuickBlockId = in.readString();
    }

    public static final Creator<Friend> CREATOR = new Creator<Friend>() {
        @Override
        public Friend createFromParcel(Parcel in) {
            return new Friend(in);
        }

        @Override
        public Friend[] newArray(int size) {
            return new Friend[size];
        }
    };

    public String getId() {
        return mId;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getQuickBlockId() {
        return mQuickBlockId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Friend)) return false;
        Friend friend = (Friend) o;
        // A friend with a null id equals only itself, because the null check fails before any
        // comparison, even against another friend whose id is also null.
        return mId != null && mId.equals(friend.mId);
    }

    @Override
    public int hashCode() {
        // Null ids hash to 0, which stays consistent with equals, since such friends never equal
        // another object.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mFullName);
        dest.writeString(mIconUrl);
        dest.writeString(mQuickBlockId);
    }
}
