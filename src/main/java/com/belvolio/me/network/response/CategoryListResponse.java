/*
 * Extends the common envelope with the data behind a category listing. This covers the list of
 * CategoryModel entries, four separate counts and a quote message, all filled by Gson from the
 * annotated keys. Plain getters and setters pass these values through unchanged.
 */
package com.belvolio.me.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.CategoryModel;

import java.util.ArrayList;

public class CategoryListResponse extends BaseResponse {
    /**
     * The count fields are primitive ints, so a missing key leaves them at 0, and a 0 cannot be
     * told apart from an absent key.
     */
    @Expose
    @SerializedName("booksCount")
    private int mBooksCount;
    /**
     * Unlike the counts, this list is null, not empty, when categoryResponse is missing, so
     * callers must check it before iterating.
     */
    @Expose
    @SerializedName("categoryResponse")
    private ArrayList<CategoryModel> mCategoryResponse;
    @Expose
    @SerializedName("challengeCount")
    private int mChallengeCount;
    /**
     * The key is spelled evntGoalCount, and the field follows that spelling; correcting the
     * spelling in the annotation alone would stop Gson from matching the JSON.
     */
    @Expose
    @SerializedName("evntGoalCount")
    private int mEvntGoalCount;
    @Expose
    @SerializedName("quoteMessage")
    private String mQuoteMessage;

    /**
     * Read from the key taskWork rather than a key containing count, so renaming the annotation to
     * match the field name would break the mapping.
     */
    @Expose
    @SerializedName("taskWork")
    private int mTaskCount;

    public String getQuoteMessage() {
        return mQuoteMessage;
    }

    public void setQuoteMessage(String mQuoteMessage) {
        this.mQuoteMessage = mQuoteMessage;
    }

    public int getTaskCount() {
        return mTaskCount;
    }

    public void setTaskCount(int mTaskCount) {
        this.mTaskCount = mTaskCount;
    }

    public int getEvntGoalCount() {
        return mEvntGoalCount;
    }

    public void setEvntGoalCount(int mEvntGoalCount) {
        this.mEvntGoalCount = mEvntGoalCount;
    }

    public int getChallengeCount() {
        return mChallengeCount;
    }

    public void setChallengeCount(int mChallengeCount) {
        this.mChallengeCount = mChallengeCount;
    }


    public int getBooksCount() {
        return mBooksCount;
    }

    public void setBooksCount(int mBooksCount) {
        this.mBooksCount = mBooksCount;
    }

    public ArrayList<CategoryModel> getCategoryResponse() {
        return mCategoryResponse;
    }

    public void setCategoryResponse(ArrayList<CategoryModel> mCategoryResponse) {
        this.mCategoryResponse = mCategoryResponse;
    }
}
