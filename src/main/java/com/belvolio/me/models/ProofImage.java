/*
 * Describes one image attached to a proof, filled by Gson from snake_case keys into string fields.
 * It is Serializable so that ProofsModel, which holds a list of these, can be Java-serialized.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProofImage implements Serializable {
    /**
     * Has no SerializedName, so Gson matches the JSON key "id" by the field name.
     */
    private String id;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("image_path")
    private String imagePath;
    @SerializedName("image_field")
    private String imageField;
    @SerializedName("proof_id")
    private String proofId;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageField() {
        return imageField;
    }

    public void setImageField(String imageField) {
        this.imageField = imageField;
    }

    public String getProofId() {
        return proofId;
    }

    public void setProofId(String proofId) {
        this.proofId = proofId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
