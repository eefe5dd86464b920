/*
 * Shows the user's books in two tabs and reloads them through the inherited bookViewModel whenever
 * the screen resumes, the tab changes, the user pulls to refresh or taps retry. The selectedTab
 * field is the only state the pieces share: the tab listener writes it and loadData reads it to
 * choose between the completed and the reading lists. List display is handed to BookListActivity
 * through setUpBookList. The plus button opens AddBookActivity in add mode, and the bottom bar is
 * marked on its BOOKS item.
 */
package com.belvolio.me.activities.books_resources;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.belvolio.me.R;
import com.belvolio.me.databinding.ActivityBooksResourcesBinding;
import com.belvolio.me.enums.IntentType;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.utils.ViewUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

/**
 * Books and resources: tab 0 lists the books being read and tab 1 the completed ones. The plus
 * button adds a book.
 */
public class BooksActivity extends BookListActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Compared with tab.getPosition(), so these must match the order of the tabs in the layout.
     */
    private static final int TAB_READING = 0;
    private static final int TAB_COMPLETED = 1;

    private ActivityBooksResourcesBinding mBinding;
    /**
     * Starts on the reading tab; any value other than TAB_COMPLETED loads the reading list.
     */
    private int selectedTab = TAB_READING;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BooksActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the steps below, since each of them reads views from
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_books_resources);
        Func.set_title_to_actionbar(getString(R.string.books_and_resources), this,
                mBinding.whitetoolbar.toolbar, true);
        setTabLayout();
        // Passes the root, the recycler and the empty-state view so the shared list code can fill
        // or hide them.
        setUpBookList(mBinding.getRoot(), mBinding.rvBooks, mBinding.noData.getRoot());
        implementListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load happens here rather than in onCreate, and the list is also reloaded on
        // returning from AddBookActivity.
        loadData();
    }

    private void setTabLayout() {
        ViewUtil.setTabsCapsFalse(mBinding.tabLayout);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Stores the new position before loading, so loadData picks the list of the tab
                // just selected.
                selectedTab = tab.getPosition();
                loadData();
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                //no action
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
                //no action
            }
        });
    }

    private void implementListeners() {
        Func.setSwipeRefreshLayout(mBinding.swipeRefreshLayout, this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.fabPlus.setOnClickListener(v -> AddBookActivity.startFromScreen(this,
                IntentType.ADD, BottomNavigationView.MenuItems.BOOKS.label));
        // Retry simply runs loadData again, which also re-checks the connection and updates the
        // notice.
        mBinding.noInternet.btnRetry.setOnClickListener(v -> loadData());
        mBinding.homeBottomNavView.setSelectedIndex(BottomNavigationView.MenuItems.BOOKS);
        mBinding.homeBottomNavView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    /**
     * Without a connection the stored books are still listed, under the no-internet notice.
     */
    private void loadData() {
        mBinding.noInternet.getRoot().setVisibility(
                NetworkUtil.checkInternetConnection() ? View.GONE : View.VISIBLE);
        // The loader dialog is raised before either request starts.
        showLoaderDialog();
        if (selectedTab == TAB_COMPLETED)
            bookViewModel.loadCompletedBooks();
        else
            bookViewModel.loadBooks();
    }

    @Override
    public void onRefresh() {
        loadData();
        // The pull spinner is stopped at once; progress is shown by the loader dialog from
        // loadData instead.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }
}
