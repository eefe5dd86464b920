/*
 * Lists only completed books, reusing BookListActivity's list setup with this screen's own
 * recycler and empty-state view. The books are loaded on every resume with the loader dialog, and
 * on a pull to refresh without it. The bottom bar is marked on BOOKS, as on the main books screen.
 */
package com.belvolio.me.activities.books_resources;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvolio.me.R;
import com.belvolio.me.databinding.ActivityCompletedBooksBinding;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

/**
 * Lists the books already completed, with open, edit and delete like the books tab.
 */
public class CompletedBooksActivity extends BookListActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityCompletedBooksBinding mBinding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CompletedBooksActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_completed_books);
        setToolbar();
        // Passes the root, the recycler and the empty-state view so the shared list code can fill
        // or hide them.
        setUpBookList(mBinding.getRoot(), mBinding.rvBooks, mBinding.noData.getRoot());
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

    @Override
    public void onRefresh() {
        // Unlike onResume, no loader dialog is shown; the pull spinner is stopped straight after
        // the request starts.
        bookViewModel.loadCompletedBooks();
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }
}
