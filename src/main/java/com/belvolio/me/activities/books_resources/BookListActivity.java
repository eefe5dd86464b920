package com.belvolio.me.activities.books_resources;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.books.BookAdapter;
import com.belvolio.me.enums.IntentType;
import com.belvolio.me.models.Book;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

/**
 * A screen that lists books from BookViewModel: a click opens the book, the row buttons edit or
 * delete it, and an empty list shows the no-data panel in place of the list.
 */
abstract class BookListActivity extends BaseActivity implements OnBookInteractionListener {

    protected BookViewModel bookViewModel;
    private View root;

    /**
     * Creates the view model and shows its books in rvBooks, or noData when there are none; root
     * carries the snackbars.
     */
    protected void setUpBookList(View root, RecyclerView rvBooks, View noData) {
        this.root = root;
        rvBooks.setLayoutManager(new LinearLayoutManager(this));
        BookAdapter bookAdapter = new BookAdapter();
        bookAdapter.setOnBookInteractionListener(this);
        rvBooks.setAdapter(bookAdapter);

        bookViewModel = new BookViewModel(getApplication());
        bookViewModel.setOnBooksInteractionListener(this);
        bookViewModel.getBookLiveData().observe(this, list -> {
            bookAdapter.updateDataSet(list);
            if (list.size() > 0) {
                rvBooks.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
            } else {
                rvBooks.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBooksLoaded() {
        hideLoaderDialog();
    }

    @Override
    public void onBookClick(Book book) {
        BookDescriptionActivity.startFromScreen(this, book, "books", "1",
                BottomNavigationView.MenuItems.BOOKS.label);
    }

    @Override
    public void onButtonRemoveBookClick(Book book) {
        showLoaderDialog();
        bookViewModel.deleteBook(book);
    }

    @Override
    public void onButtonEditBookClick(Book book) {
        AddBookActivity.start(this, book, IntentType.UPDATE);
    }

    @Override
    public void onBookDeleted(String message) {
        hideLoaderDialog();
        showSnackBar(root, message);
    }
}
