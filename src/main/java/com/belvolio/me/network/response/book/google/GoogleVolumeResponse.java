/*
 * Holds a Google Books volumes search result as Gson parses it: the items array becomes
 * GoogleBookResponse objects and totalItems becomes a count.
 */
package com.belvolio.me.network.response.book.google;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleVolumeResponse {

    @SerializedName("kind")
    private String kind;

    /**
     * A primitive int, so a reply without totalItems yields 0; kind is parsed but has no getter.
     */
    @SerializedName("totalItems")
    private int totalItems;

    @SerializedName("items")
    private List<GoogleBookResponse> books;

    public int getTotalItems() {
        return totalItems;
    }

    public List<GoogleBookResponse> getBooks() {
        return books;
    }
}
