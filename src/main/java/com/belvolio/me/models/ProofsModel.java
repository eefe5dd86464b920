/*
 * Describes a proof posted for a challenge, as Gson parses it: author, text, vote and like counts,
 * images, comments and winner markers. compareTo sorts proofs by total votes, highest first. Some
 * getters swap a missing value for a default so callers can skip null checks. It is Serializable,
 * so the ProofImage and ProofComment objects in its lists must be serializable too.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProofsModel implements Comparable<ProofsModel>, Serializable {

    private String id;
    @SerializedName("challenge_id")
    private String challengeId;
    /**
     * userId, image, description, fullname, images, comments and winnerDeclare have no
     * SerializedName, so their JSON keys must match the field names exactly, for example camelCase
     * "userId".
     */
    private String userId;
    private String image;
    private String description;
    @SerializedName("is_winner")
    private Boolean isWinner;

    @SerializedName("date_created")
    private String dateCreated;
    private String fullname;
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("user_vote")
    private String userVote;
    @SerializedName("proof_type")
    private String proofType;
    @SerializedName("is_voted")
    private int isVoted;
    @SerializedName("disliked_by_me")
    private Boolean dislikedByMe;
    @SerializedName("total_liked")
    private Integer likedCount;
    @SerializedName("total_disliked")
    private Integer dislikedCount;

    @SerializedName("total_vote")
    private int totalVote;

    private List<ProofImage> images;

    private List<ProofComment> comments;

    /**
     * A primitive int with key "winnerDeclare", defaulting to 0 when absent.
     */
    private int winnerDeclare;

    public int getTotalVote() {
        return totalVote;
    }

    public void setTotalVote(int totalVote) {
        this.totalVote = totalVote;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getWinner() {
        return isWinner;
    }

    public void setWinner(Boolean winner) {
        isWinner = winner;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getUserVote() {
        // Returns "" instead of null, so callers can call equals on the result directly.
        return userVote != null ? userVote : "";
    }

    public void setUserVote(String userVote) {
        this.userVote = userVote;
    }

    public String getProofType() {
        return proofType;
    }

    public void setProofType(String proofType) {
        this.proofType = proofType;
    }

    /**
     * The int field is boxed on return, so this never yields null.
     */
    public Integer getVoted() {
        return isVoted;
    }

    public void setVoted(int voted) {
        isVoted = voted;
    }

    public Boolean getDislikedByMe() {
        return dislikedByMe;
    }

    public void setDislikedByMe(Boolean dislikedByMe) {
        this.dislikedByMe = dislikedByMe;
    }

    public Integer getLikedCount() {
        // A missing count reads as 0 here and in getDislikedCount.
        return likedCount != null ? likedCount : 0;
    }

    public void setLikedCount(Integer likedCount) {
        this.likedCount = likedCount;
    }

    public Integer getDislikedCount() {
        return dislikedCount != null ? dislikedCount : 0;
    }

    public void setDislikedCount(Integer dislikedCount) {
        this.dislikedCount = dislikedCount;
    }

    public List<ProofComment> getComments() {
        return comments;
    }

    public void setComments(List<ProofComment> comments) {
        this.comments = comments;
    }

    public List<ProofImage> getImages() {
        return images;
    }

    public void setImages(List<ProofImage> images) {
        this.images = images;
    }

    @Override
    public int compareTo(ProofsModel model) {
        // Sorts in descending order of votes. With this=5 and model=8 it returns 3, so this proof
        // sorts after the one with more votes. Equal totals return 0.
        return (model.getTotalVote() - this.totalVote);
    }

    public int getWinnerDeclare() {
        return winnerDeclare;
    }

    public void setWinnerDeclare(int winnerDeclare) {
        this.winnerDeclare = winnerDeclare;
    }
}
