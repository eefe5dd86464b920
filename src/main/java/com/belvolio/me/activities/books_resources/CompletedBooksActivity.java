package com.belvolio.me.activities.books_resources;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.books.BookAdapter;
import com.belvolio.me.databinding.ActivityCompletedBooksBinding;
import com.belvolio.me.enums.IntentType;
import com.belvolio.me.models.Book;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

/**
 * Lists the books already completed, with open, edit and delete like the books tab.
 */
public class CompletedBooksActivity extends BaseActivity
        implements OnBookInteractionListener, SwipeRefreshLayout.OnRefreshListener {

    private ActivityCompletedBooksBinding mBinding;
    private BookViewModel bookViewModel;
    private BookAdapter bookAdapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CompletedBooksActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_completed_books);
        setToolbar();
        setUpRecyclerView();
        initViewModel();
        Func.setSwipeRefreshLayout(mBinding.swipeRefreshLayout, this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.homeBottomNavView.setSelectedIndex(BottomNavigationView.MenuItems.BOOKS);
        mBinding.homeBottomNavView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so a book edited or deleted elsewhere shows its new state.
        showLoaderDialog();
        bookViewModel.loadCompletedBooks();
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_completed_books), this,
                mBinding.whitetoolbar.toolbar, true);
    }

    private void setUpRecyclerView() {
        mBinding.rvBooks.setLayoutManager(new LinearLayoutManager(this));
        bookAdapter = new BookAdapter();
        bookAdapter.setOnBookInteractionListener(this);
        mBinding.rvBooks.setAdapter(bookAdapter);
    }

    private void initViewModel() {
        bookViewModel = new BookViewModel(getApplication());
        bookViewModel.setOnBooksInteractionListener(this);
        bookViewModel.getBookLiveData().observe(this, list -> {
            bookAdapter.updateDataSet(list);
            if (list.size() > 0) {
                mBinding.rvBooks.setVisibility(View.VISIBLE);
                mBinding.noData.getRoot().setVisibility(View.GONE);
            } else {
                mBinding.rvBooks.setVisibility(View.GONE);
                mBinding.noData.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRefresh() {
        bookViewModel.loadCompletedBooks();
        mBinding.swipeRefreshLayout.setRefreshing(false);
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
        showSnackBar(mBinding.getRoot(), message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
