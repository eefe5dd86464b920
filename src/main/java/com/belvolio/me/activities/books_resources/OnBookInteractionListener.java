package com.belvolio.me.activities.books_resources;

import com.belvolio.me.models.Book;

/**
 * Callbacks for loading, opening, editing and removing books in a list.
 */
public interface OnBookInteractionListener {
    void onBooksLoaded();

    void onBookClick(Book book);

    void onButtonRemoveBookClick(Book book);

    void onButtonEditBookClick(Book book);

    void onBookDeleted(String message);
}
