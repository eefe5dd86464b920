/*
 * Holds one category record that Gson maps to and from JSON keys such as count, id, title and
 * quote, and that can be passed on as Serializable. Fields are filled by Gson, by one of the three
 * value constructors, or by setters, and anything left unset stays null or zero. The image id and
 * color key have getters but no setters, so only a constructor or Gson can give them a value.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryModel implements Serializable {

    @Expose
    @SerializedName("count")
    private int mCount;
    @Expose
    @SerializedName("id")
    private String mId;
    @Expose
    @SerializedName("userid")
    private String mUserId;
    @Expose
    @SerializedName("imageId")
    private int mImageId;

    @Expose
    @SerializedName("title")
    private String mTitle;

    @Expose
    @SerializedName("colorKey")
    private String mColorKey;
    @Expose
    @SerializedName("progressColor")
    private int mProgressColor;

    @Expose
    @SerializedName("image")
    private String mImage;
    @Expose
    @SerializedName("lowerTitle")
    private String mLowerTitle;
    @Expose
    @SerializedName("upperTitle")
    private String mUpperTitle;
    @Expose
    @SerializedName("date_created")
    private String mDateCreated;
    @Expose
    @SerializedName("quote")
    private String mQuote;

    /**
     * No-argument constructor gives Gson a plain instance, with every field null or zero.
     */
    public CategoryModel() {
    }

    /**
     * Sets only the five display strings; the numeric fields stay 0 and the ids stay null.
     */
    @Deprecated
    public CategoryModel(String image, String lowerTitle, String upperTitle, String dateCreated, String quote) {
        mImage = image;
        mLowerTitle = lowerTitle;
        mUpperTitle = upperTitle;
        mDateCreated = dateCreated;
        mQuote = quote;
    }


    /**
     * Sets image id, title and color key; progress color stays 0.
     */
    public CategoryModel(int imageId, String title, String colorKey) {
        mImageId = imageId;
        mTitle = title;
        mColorKey = colorKey;
    }


    public CategoryModel(int imageId, String title, String colorKey, int progressColor) {
        mImageId = imageId;
        mTitle = title;
        mColorKey = colorKey;
        mProgressColor = progressColor;
    }

    /**
     * Only userid, id and count appear, so two models with different titles can print identically,
     * and a null id prints as the word null.
     */
    @Override
    public String toString() {
        return "" + "userid : " + mUserId + "  id : " + mId + "  count : " + mCount;
    }

    public int getImageId() {
        return mImageId;
    }


    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getUpperTitle() {
        return mUpperTitle;
    }

    public void setUpperTitle(String upperTitle) {
        mUpperTitle = upperTitle;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public String getLowerTitle() {
        return mLowerTitle;
    }

    public void setLowerTitle(String lowerTitle) {
        mLowerTitle = lowerTitle;
    }

    public String getDateCreated() {
        return mDateCreated;
    }

    public void setDateCreated(String dateCreated) {
        mDateCreated = dateCreated;
    }


    public String getQuote() {
        return mQuote;
    }

    public void setQuote(String quote) {
        mQuote = quote;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public String getColorKey() {
        return mColorKey;
    }

    public int getProgressColor() {
        return mProgressColor;
    }

    public void setProgressColor(int progressColor) {
        mProgressColor = progressColor;
    }
}
