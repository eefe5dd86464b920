/*
 * load records which list to show, then asks the server if the device is online. A successful
 * reply replaces the local rows and publishes the fresh list, while being offline, a failed
 * request or a rejected reply publish the stored rows instead. publish filters the books by
 * showCompleted into dataList and posts a copy to bookLiveData. The listener has to be set before
 * load or deleteBook, since every path calls it without a null check. A confirmed delete removes
 * the book from dataList and the table and lowers the dashboard count.
 */
package com.belvolio.me.activities.books_resources;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.Book;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.network.ApiServices;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.network.response.book.BookResponse;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one list of books for a screen: the books still being read (loadBooks) or the completed
 * ones (loadCompletedBooks). The server list is mirrored into the local Books table, which is
 * also what is shown when the server can't be reached.
 */
public class BookViewModel extends AndroidViewModel {

    private static final String TAG = "BookViewModel";
    /**
     * Key of the dashboard row that counts the books not yet completed.
     */
    private static final String BOOK_DASHBOARD_NUMBER = "5";
    /**
     * A book with status "1" counts as completed; any other status, null included, counts as still
     * being read.
     */
    private static final String STATUS_COMPLETED = "1";

    private OnBookInteractionListener mListener;
    private final MutableLiveData<List<Book>> bookLiveData = new MutableLiveData<>();
    /**
     * Holds the filtered list last published. deleteBook removes from it and posts it again, so it
     * has to match what the screen shows.
     */
    private final List<Book> dataList = new ArrayList<>();
    private boolean showCompleted;

    private final DatabaseClass database;
    private final ApiServices api;
    private final SharedPref sp;

    public BookViewModel(@NonNull Application application) {
        super(application);
        database = new DatabaseClass(application);
        api = RetrofitInstance.getInstance().getApiService();
        sp = new SharedPref(application);
    }

    public void setOnBooksInteractionListener(OnBookInteractionListener listener) {
        mListener = listener;
    }

    public LiveData<List<Book>> getBookLiveData() {
        return bookLiveData;
    }

    public void loadBooks() {
        load(false);
    }

    public void loadCompletedBooks() {
        load(true);
    }

    private void load(boolean completed) {
        // Set before any request, so publish filters with the mode of the latest call.
        showCompleted = completed;
        if (!NetworkUtil.checkInternetConnection()) {
            publish(database.getBookList(sp.getUserId()));
            mListener.onBooksLoaded();
            return;
        }

        api.getBooksList(sp.getUserId()).enqueue(new Callback<BookResponse>() {
            @Override
            public void onResponse(@NonNull Call<BookResponse> call, @NonNull Response<BookResponse> response) {
                onBooksResponse(response);
                mListener.onBooksLoaded();
            }

            @Override
            public void onFailure(@NonNull Call<BookResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "apiError getBooksList " + t.getMessage());
                publish(database.getBookList(sp.getUserId()));
                mListener.onBooksLoaded();
            }
        });
    }

    private void onBooksResponse(Response<BookResponse> response) {
        BookResponse body = response.body();
        // ResponseCode is compared as text, ignoring case, so "TRUE" also passes.
        if (response.isSuccessful() && body != null && "true".equalsIgnoreCase(body.getResponseCode())) {
            // A null book list is treated as empty: the table is still cleared and the screen
            // shows its no-data panel.
            List<Book> books = body.getBooks() != null ? body.getBooks() : new ArrayList<>();
            // All stored rows are deleted before the reply's books are inserted, so the table
            // holds only the latest server list.
            database.deleteBooks();
            for (Book book : books)
                database.insertBook(book, sp.getUserId());
            publish(books);
        } else {
            publish(database.getBookList(sp.getUserId()));
        }
    }

    /**
     * Keeps the books of the list this model shows, in the order given.
     */
    private void publish(List<Book> books) {
        dataList.clear();
        for (Book book : books) {
            // With showCompleted false and statuses "1", "0" and null, the "0" and null books are
            // kept; with true, only the "1" book.
            if (STATUS_COMPLETED.equals(book.getStatus()) == showCompleted)
                dataList.add(book);
        }
        // Posts a copy, so later changes to dataList do not alter the list the observers already
        // hold.
        bookLiveData.postValue(new ArrayList<>(dataList));
    }

    /**
     * Deletes on the server first; the local row, the dashboard count and the list change only
     * after the server confirms.
     */
    public void deleteBook(Book book) {
        if (!NetworkUtil.checkInternetConnection()) {
            mListener.onBookDeleted("No Internet Connection");
            return;
        }
        api.deleteBooks(book.getId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                onBookDeleted(response, book);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e(TAG, "apiError deleteBooks " + t.getMessage());
                mListener.onBookDeleted("Server isn't responding. Please try after some time.");
            }
        });
    }

    private void onBookDeleted(Response<ResponseBody> response, Book book) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                MainResponse mainResponse = new Gson().fromJson(response.body().string(), MainResponse.class);
                // An unreadable body, or a parse that yields null, throws here and ends in the
                // catch's generic message.
                if (mainResponse.isResponseCode()) {
                    database.deletebook(book.getId());
                    if (!STATUS_COMPLETED.equals(book.getStatus())) {
                        // Only books not yet completed are counted on the dashboard: a count of 3
                        // becomes 2 when such a book is deleted, and deleting a completed book
                        // leaves it alone.
                        int count = database.getDashBoardItem(BOOK_DASHBOARD_NUMBER).getCount() - 1;
                        database.updateDashboardCount(BOOK_DASHBOARD_NUMBER, count);
                    }
                    dataList.remove(book);
                    bookLiveData.postValue(new ArrayList<>(dataList));
                }
                // The server's message is passed on whether ResponseCode was true or false; only a
                // true reply changes the list.
                mListener.onBookDeleted(mainResponse.getMessageWhatHappen());
            } else
                mListener.onBookDeleted("Server isn't responding. Please try after some time.");
        } catch (Exception e) {
            e.printStackTrace();
            mListener.onBookDeleted("Something went wrong. Please try again after some time.");
        }
    }
}
