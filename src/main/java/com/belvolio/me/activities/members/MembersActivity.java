/*
 * Lists the members of an item and opens a detail screen when one is tapped. start() packs an item
 * ID and a creator ID as extras. onCreate reads them, sets the toolbar and the bottom navigation
 * with the checklist tab selected, creates a MembersViewModel and the adapter, then requests the
 * members. The observer feeds the adapter or shows the empty view, and taps open
 * MemberDetailActivity.
 */
package com.belvolio.me.activities.members;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.friends.MemberAdapter;
import com.belvolio.me.databinding.ActivityMembersBinding;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public class MembersActivity extends BaseActivity {

    private static final String EXTRA_ITEM_ID = "item_id";
    private static final String EXTRA_CREATOR_ID = "creator_id";
    private ActivityMembersBinding mBinding;
    private String itemId;
    private String creatorId;
    private MemberAdapter memberAdapter;
    private MembersViewModel membersViewModel;

    public static void start(Context context, String itemId, String creatorId) {
        Intent starter = new Intent(context, MembersActivity.class);
        starter.putExtra(EXTRA_ITEM_ID, itemId);
        starter.putExtra(EXTRA_CREATOR_ID, creatorId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_members);

        // getData runs first because setUpRecyclerView passes creatorId to the adapter and
        // loadContent sends itemId.
        getData();
        setUpToolbar();
        setUpBottomNavigationView();
        initViewModel();
        // The observer from initViewModel uses memberAdapter, created here; LiveData only delivers
        // after the activity starts, so the adapter exists by then.
        setUpRecyclerView();
        loadContent();
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
             itemId = bundle.getString(EXTRA_ITEM_ID);
             creatorId = bundle.getString(EXTRA_CREATOR_ID);
        }
    }

    private void setUpToolbar () {
        Func.set_title_to_actionbar(getString(R.string.screen_strategy_members), this, mBinding.containerToolbar.toolbar, true);
    }

    private void setUpBottomNavigationView() {
        mBinding.containerBottomNav.homeBottomNavView.setSelectedIndex(BottomNavigationView.MenuItems.CHECKLIST);
        mBinding.containerBottomNav.homeBottomNavView.setOnNavigationItemSelectedListener(this.getOnNavigationItemSelectedListener());
    }

    private void initViewModel() {
        membersViewModel = new MembersViewModel(getApplication());
        // The same listener instance is also given to the adapter.
        membersViewModel.setOnMemberInteractionListener(onMemberInteractionListener);
        membersViewModel.getMembersLiveData().observe(this, list -> {
            // An empty list only shows the placeholder; the adapter is not updated in that case.
            if (list.isEmpty()) {
                mBinding.noData.getRoot().setVisibility(View.VISIBLE);
            } else {
                memberAdapter.updateDataList(list);
                mBinding.noData.getRoot().setVisibility(View.GONE);
            }
        });
    }

    private void setUpRecyclerView() {
        mBinding.rvMembers.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new MemberAdapter();
        memberAdapter.setOnMemberInteractionListener(onMemberInteractionListener);
        memberAdapter.setCreatorId(creatorId);
        mBinding.rvMembers.setAdapter(memberAdapter);
    }

    private void loadContent() {
        // Starts the asynchronous fetch; results come back through the observer from
        // initViewModel.
        membersViewModel.loadMembersData(itemId);
    }

    /**
     * OnMemberInteractionListener has a single method, so this lambda implements onMemberClick. As
     * a field initialiser it is set before onCreate uses it.
     */
    private OnMemberInteractionListener onMemberInteractionListener = (friend) -> {
        MemberDetailActivity.start(MembersActivity.this, friend);
    };

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
