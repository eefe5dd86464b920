/*
 * Gson maps a book-listing reply onto this class: ResponseCode as a String and the
 * bookListingResponse array as Book models. Both are readable only through getters.
 */
package com.belvolio.me.network.response.book;

import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.Book;

import java.util.List;

public class BookResponse {

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("bookListingResponse")
    private List<Book> books;

    public String getResponseCode() {
        return responseCode;
    }

    public List<Book> getBooks() {
        return books;
    }
}
