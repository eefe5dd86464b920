/*
 * Static data binding adapters for the book row. The "bookImage" attribute loads the book's file
 * as a square cover through Func, with a fixed name for a missing file, and "date" shows a
 * relative date string. The class is abstract and is never created; data binding calls its static
 * methods.
 */
package com.belvolio.me.adapters.books;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.belvolio.me.R;
import com.belvolio.me.models.Book;
import com.belvolio.me.utils.Func;

public abstract class BookBindingAdapter {

    @BindingAdapter("bookImage")
    public static void setImage(ImageView imageView, Book book) {
        // A null Book throws here; a null or empty file becomes a fixed non-empty name, and
        // ic_dummy_books is passed to Func as the default image.
        String bookImage = book.getFile();
        if (book.getFile() == null || book.getFile().equalsIgnoreCase("")) {
            bookImage = "no_image";
        }
        Func.setSquareImageViewResize(imageView, bookImage, imageView.getContext(), R.drawable.ic_dummy_books);
    }

    @BindingAdapter("date")
    public static void setDate(TextView textView, String date) {
        // The date string is passed to Func unchanged, together with 0.
        textView.setText(Func.getDateDiffString(date, 0));
    }
}
