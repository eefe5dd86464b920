/*
 * Maps the part of a Books API volume that the app reads: the title, the description and the cover
 * thumbnail. They are reached through getVolumeInfo and then getImageLinks.
 */
package com.belvolio.me.network.response.book.google;

import com.google.gson.annotations.SerializedName;

/**
 * One volume of a Books API volumes reply. imageLinks is absent for a volume without a cover.
 */
public class GoogleBookResponse {

    @SerializedName("volumeInfo")
    private VolumeInfo volumeInfo;

    /**
     * This is null if the volume has no volumeInfo key, so check it before reading the title.
     */
    public VolumeInfo getVolumeInfo() {
        return volumeInfo;
    }

    /**
     * It is static nested, so Gson can create it without an enclosing instance.
     */
    public static class VolumeInfo {

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("imageLinks")
        private ImageLinks imageLinks;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public ImageLinks getImageLinks() {
            return imageLinks;
        }
    }

    public static class ImageLinks {

        @SerializedName("thumbnail")
        private String thumbnail;

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
