/*
 * Shows the user's past strategies together with declined invitations in one vertical list.
 * onCreate sets up the toolbar and bottom bar, creates a StrategiesViewModel and starts both
 * loads, then attaches the adapter. The view model posts results to two LiveData streams, which
 * this screen observes to fill the adapter and to switch between the list and the no-data view.
 * Deletes go to the view model through a shared listener. Swipe-to-refresh clears the adapter and
 * repeats both loads.
 */
package com.belvolio.me.activities.planning_journal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.calendar.StrategyAdapter;
import com.belvolio.me.adapters.calendar.item.ItemInvitation;
import com.belvolio.me.adapters.calendar.item.ItemStrategy;
import com.belvolio.me.databinding.ActivityPastStrategiesBinding;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.LinearLayoutManagerWithSmoothScroller;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public class PastStrategiesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityPastStrategiesBinding mBinding;

    private StrategyAdapter mAdapter;

    private StrategiesViewModel mViewModel;

    public static void start(Context context) {
        Intent starter = new Intent(context, PastStrategiesActivity.class);
        context.startActivity(starter);
    }

    /**
     * One listener instance is handed to both the view model and the adapter, so it links network
     * results to the list; only the delete callbacks and onStrategiesLoaded act on this screen.
     */
    private OnStrategyInteractionListener mListener = new OnStrategyInteractionListener() {

        @Override
        public void onDeleteClick(ItemStrategy strategy) {
            // The adapter is not touched here; the item is removed only once the view model
            // reports a successful delete through onStrategyDeleted.
            mViewModel.deleteStrategy(strategy);
        }

        @Override
        public void onStrategiesLoaded() {
            hideLoaderDialog();
        }

        @Override
        public void onStrategyDeleted(ItemStrategy strategy) {
            mAdapter.removeItem(strategy);
        }

        @Override
        public void onStrategyClick(ItemStrategy strategy) {
            // No use of this
        }

        @Override
        public void onInvitationAccepted(ItemInvitation invitation) {
            // No use of this
        }

        @Override
        public void onInvitationDeclined(ItemInvitation invitation) {
            // No use of this
        }

        @Override
        public void acceptInvitation(ItemInvitation invitation) {
            // No use of this
        }

        @Override
        public void declineInvitation(ItemInvitation invitation) {
            // No use of this
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_past_strategies);

        setToolbar();
        initialize();
        // Loads start before setUpRecyclerView creates mAdapter; this works because postValue
        // delivers results to the observers on the main thread only after onCreate has returned.
        initViewModel();
        setUpRecyclerView();
        setUpSwipeLayout();
    }

    private void initialize() {
        mBinding.containerBottomNav.homeBottomNavView.setSelectedIndex(BottomNavigationView.MenuItems.CHECKLIST);
        mBinding.containerBottomNav.homeBottomNavView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    private void setUpSwipeLayout() {
        Func.setSwipeRefreshLayout(mBinding.swipeRefreshLayout, this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_past_strategies), this, mBinding.whitetoolbar.toolbar, true);
    }

    private void initViewModel() {

        mViewModel = new StrategiesViewModel(getApplication());
        mViewModel.setOnStrategyInteractionListener(mListener);

        // Whichever observer fires first hides the dialog; a strategies load posts a list even on
        // failure or a null body, so that observer is the one that dismisses it.
        showLoaderDialog();

        // Action 1 is LOAD_PAST_STRATEGIES here and LOAD_DECLINED_INVITATIONS for invitations, so
        // only ended strategies and declined invitations reach this screen.
        mViewModel.loadStrategies(1);
        mViewModel.loadInvitations(1);

        mViewModel.getStrategiesLiveData().observe(this, list -> {
            // An empty strategy list shows the no-data view and hides the recycler view only when
            // the adapter holds no invitations either.
            if (list.size() > 0) {
                mAdapter.addStrategies(list);
                showContent();
            } else if (mAdapter.getItemCount() == 0) {
                showNoData();
            }

            hideLoaderDialog();
        });

        // Nothing is posted to this stream when the request fails or no invitations come back, so
        // this observer may never run.
        mViewModel.getInvitationsLiveData().observe(this, list -> {
            if (list.size() > 0) {
                mAdapter.addInvitations(list);
                showContent();
            }

            hideLoaderDialog();
        });
    }

    private void setUpRecyclerView() {

        final LinearLayoutManager layoutManager = new LinearLayoutManagerWithSmoothScroller(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvPastStrategies.setLayoutManager(layoutManager);

        mAdapter = new StrategyAdapter(mListener);
        mBinding.rvPastStrategies.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // After clearing, the strategies observer sees an empty adapter, so an empty refresh
        // result shows the no-data view unless invitations were added back first.
        mAdapter.clearDataList();

        mViewModel.loadInvitations(1);
        mViewModel.loadStrategies(1);

        // The spinner stops at once, before results arrive; the observers fill the list later.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    private void showContent() {
        mBinding.rvPastStrategies.setVisibility(View.VISIBLE);
        mBinding.noData.getRoot().setVisibility(View.GONE);
    }

    private void showNoData() {
        mBinding.rvPastStrategies.setVisibility(View.GONE);
        mBinding.noData.getRoot().setVisibility(View.VISIBLE);
    }
}
