/*
 * Shows the user's notifications in a RecyclerView, with a toolbar, a bottom navigation bar preset
 * to MORE and a clear-all button. onCreate builds the views, attaches the NotificationViewModel
 * and then starts a load; the ViewModel's LiveData drives the swap between the list and the empty
 * state. One listener object serves both the adapter's item clicks and the ViewModel's clear-all
 * result. Clicks route to another screen by the notification's type string, and a completed
 * clear-all triggers a reload and a snackbar.
 */
package com.belvolio.me.activities.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvolio.me.R;
import com.belvolio.me.activities.AssignmentsReportsActivity;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.basic_screens.HomeActivity;
import com.belvolio.me.activities.books_resources.BooksActivity;
import com.belvolio.me.activities.planning_journal.EventGoalInvites;
import com.belvolio.me.adapters.notification.NotificationAdapter;
import com.belvolio.me.databinding.ActivityNotificationsBinding;
import com.belvolio.me.models.NotificationResponseModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public class NotificationsActivity extends BaseActivity {
    private ActivityNotificationsBinding mBinding;
    private NotificationViewModel viewModel;
    private NotificationAdapter adapter;

    /**
     * Ordinals run from NONE at 0 to BOOK at 6; onNotificationClick never picks NONE.
     */
    public enum NotificationIndex {
        NONE,
        FRIEND_REQUEST,
        FRIEND_ACCEPT,
        CHALLENGE,
        GOAL,
        EVENT,
        BOOK,
    }

    /**
     * The type argument is applied with setFlags, so it replaces the Intent's flags rather than
     * travelling as an extra.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, NotificationsActivity.class);
        starter.setFlags(type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_notifications
        );

        setUpToolbar();
        setUpBottomNavView();
        // initViewModel registers an observer that uses adapter, which setUpRecyclerView only
        // creates afterwards; this holds because LiveData delivers values only once the Activity
        // reaches STARTED, after onCreate returns.
        initViewModel();
        setUpRecyclerView();
        initListeners();
        // A fresh load is requested on every onCreate, including after rotation, even when the
        // retained ViewModel already holds a list.
        loadContent();
    }

    private void setUpToolbar() {
        Func.set_title_to_actionbar(
                getString(R.string.notifications),
                this,
                mBinding.containerToolbar.toolbar,
                true
        );
    }

    /**
     * Marks MORE as the selected tab and uses the inherited handler for tab taps.
     */
    private void setUpBottomNavView() {
        mBinding.containerBottomNav.homeBottomNavView
                .setSelectedIndex(BottomNavigationView.MenuItems.MORE);

        mBinding.containerBottomNav.homeBottomNavView
                .setOnNavigationItemSelectedListener(
                        getOnNavigationItemSelectedListener()
                );
    }

    private void initViewModel() {
        this.viewModel = ViewModelProviders
                .of(this)
                .get(NotificationViewModel.class);

        // The listener is set again on each onCreate, so a ViewModel kept across rotation reports
        // to the current Activity.
        viewModel.setOnNotificationInteractionListener(onNotificationInteractionListener);
        viewModel.getNotificationLiveData().observe(this, (notificationResponseModels) -> {
            // An empty list shows the placeholder and hides the list and the clear-all button; a
            // non-empty one replaces the adapter's data.
            if (notificationResponseModels.isEmpty()) showNoData();
            else {
                adapter.updateDataSet(notificationResponseModels);
                showData();
            }
        });
    }

    private void setUpRecyclerView() {
        mBinding.rvNotification.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new NotificationAdapter();
        // The adapter shares the same listener, so item taps land in onNotificationClick below.
        this.adapter.setOnNotificationInteractionListener(onNotificationInteractionListener);
        mBinding.rvNotification.setAdapter(adapter);
    }

    private void initListeners() {
        mBinding.tvClearAll.setOnClickListener(view -> {
            // Clear-all goes through the listener instead of calling the ViewModel directly, so
            // the removal flow has a single path.
            onNotificationInteractionListener.onRemoveAllButtonClick();
        });
    }

    private void showNoData() {
        mBinding.noData.getRoot().setVisibility(View.VISIBLE);
        // Clear-all is hidden when there is nothing to clear.
        mBinding.tvClearAll.setVisibility(View.GONE);
        mBinding.rvNotification.setVisibility(View.GONE);
    }

    private void showData() {
        mBinding.noData.getRoot().setVisibility(View.GONE);
        mBinding.tvClearAll.setVisibility(View.VISIBLE);
        mBinding.rvNotification.setVisibility(View.VISIBLE);
    }

    private void loadContent() {
        viewModel.loadNotificationData();
    }

    //on item click listener
    private OnNotificationInteractionListener onNotificationInteractionListener = new OnNotificationInteractionListener() {
        // This field is initialised when the Activity is constructed, before onCreate, so it is
        // already non-null when initViewModel and setUpRecyclerView pass it on.
        @Override
        public void onNotificationClick(NotificationResponseModel notificationResponseModel) {
            NotificationIndex notificationIndex;

            // Server type codes are the NotificationIndex ordinals (as the icons and readNotifications
            // read them); the labels below only pick the screen: "3" challenge opens the assignments,
            // "4" goal and "5" event the invitations, "6" book the books, "1" the home screen.
            switch (notificationResponseModel.getType()) {
                case "1":
                    notificationIndex = NotificationIndex.CHALLENGE;
                    break;
                case "3":
                    notificationIndex = NotificationIndex.FRIEND_REQUEST;
                    break;
                case "4":
                    notificationIndex = NotificationIndex.FRIEND_ACCEPT;
                    break;
                case "5":
                    notificationIndex = NotificationIndex.GOAL;
                    break;
                case "6":
                    notificationIndex = NotificationIndex.EVENT;
                    break;
                // Any other string, for example "2", falls to BOOK and so opens the books screen.
                default:
                    notificationIndex = NotificationIndex.BOOK;
                    break;
            }

            // The enum value then picks the screen: "1" gives CHALLENGE and opens HomeActivity on
            // ASSIGNMENTS, "3" gives FRIEND_REQUEST and opens AssignmentsReportsActivity, "4" and
            // "5" share EventGoalInvites, and "6" reaches BooksActivity.
            switch (notificationIndex) {
                case CHALLENGE:
                    // The third argument is this Activity's simple class name,
                    // "NotificationsActivity".
                    HomeActivity.start(
                            NotificationsActivity.this,
                            HomeActivity.HomeFragmentType.ASSIGNMENTS,
                            NotificationsActivity.this.getClass().getSimpleName()
                    );
                    break;

                case FRIEND_REQUEST:
                    AssignmentsReportsActivity.start(NotificationsActivity.this);
                    break;

                case FRIEND_ACCEPT:
                case GOAL:
                    EventGoalInvites.start(NotificationsActivity.this);
                    break;

                case EVENT:
                case BOOK:
                // NONE has no case of its own and would land here, also opening the books screen.
                default:
                    BooksActivity.start(NotificationsActivity.this);
            }
        }

        @Override
        public void onRemoveAllButtonClick() {
            // This only starts the request; the list is reloaded later in onNotificationsRemoved
            // once the server confirms.
            viewModel.removeAllNotifications();
        }

        @Override
        public void onNotificationsRemoved(String message) {
            // Reloading instead of clearing the adapter locally shows what the server now holds;
            // an empty result switches to the no-data view.
            loadContent();
            showSnackBar(mBinding.getRoot(), message);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home and is treated as back; other items go
        // to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } return super.onOptionsItemSelected(item);
    }
}
