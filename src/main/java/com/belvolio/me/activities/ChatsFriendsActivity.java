/*
 * Shows a screen with a titled toolbar, two tabs and a bottom navigation bar, and switches one
 * container between recent chats and friends. The chats fragment is added under a string tag, and
 * onActivityResult uses that tag to find the fragment again. A successful result with the group
 * chat request code passes the chosen user ids and picture to the chats fragment. Any other
 * successful result is forwarded to that fragment unchanged. Unsuccessful results are only logged.
 */
package com.belvolio.me.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.chat.quickblox.RecentChatsFrag;
import com.belvolio.me.databinding.ActivityChatsFriendsBinding;
import com.belvolio.me.fragments.friends.FriendsFragment;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.ViewUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.util.ArrayList;

public class ChatsFriendsActivity extends BaseActivity {
    /**
     * Request code for the new group chat result; other results go to the chats fragment.
     */
    public static final int INTENT_REQUEST_NEW_GROUP_CHANNEL = 302;
    private ActivityChatsFriendsBinding mBinding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChatsFriendsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before the setup helpers, because each of them reads views from
        // it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chats_friends);
        setToolbar();
        setTabLayout();
        addListeners();
        showChatsFragment();
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_chats_friends), this,
                mBinding.whitetoolbar.toolbar, false);
    }

    private void setTabLayout() {
        ViewUtil.setTabsCapsFalse(mBinding.tabLayout);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Tab 0 shows chats and tab 1 shows friends, and any other position leaves the
                // container unchanged.
                switch (tab.getPosition()) {
                    case 0:
                        showChatsFragment();
                        break;
                    case 1:
                        showFriendsFragment();
                        break;
                }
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

    private void showChatsFragment() {
        // The tag is the key that onActivityResult uses to find this fragment, so both places must
        // use the same string.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, RecentChatsFrag.newInstance(),
                        "RecentChatsFrag").commit();
    }

    private void showFriendsFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, FriendsFragment.newInstance())
                .commit();
    }

    private void addListeners() {
        // Marks the chat entry as current in the bottom bar, and navigation to other screens goes
        // through the base activity's listener.
        mBinding.homeBottomNavView.setSelectedIndex(BottomNavigationView.MenuItems.CHAT);
        mBinding.homeBottomNavView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is routed, so a cancelled screen reaches neither branch and is just
        // logged.
        if (resultCode == Activity.RESULT_OK) {
            RecentChatsFrag chats = (RecentChatsFrag) getSupportFragmentManager().findFragmentByTag("RecentChatsFrag");
            // The chats fragment starts its screens through this activity, so their results come here.
            if (requestCode != INTENT_REQUEST_NEW_GROUP_CHANNEL && chats != null) {
                chats.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == INTENT_REQUEST_NEW_GROUP_CHANNEL) {
                // The returning screen must put the user id list under EXTRA_NEW_CHANNEL_URL and
                // the picture under PROFILE_PIC, because these keys are read here.
                ArrayList<String> userIds = data.getStringArrayListExtra("EXTRA_NEW_CHANNEL_URL");
                String profilePic = data.getStringExtra("PROFILE_PIC");
                //region Pass the selected users to the fragment
                RecentChatsFrag _frag = (RecentChatsFrag) getSupportFragmentManager()
                        .findFragmentByTag("RecentChatsFrag");
                // After a switch to the friends tab, replace has removed the chats fragment, so
                // the lookup returns null and the selected users are dropped.
                if (_frag != null)
                    _frag.onUsersForChatSelected(userIds, profilePic);
                //endregion
            }
        } else {
            Log.d("GrChLIST", "resultCode not STATUS_OK");
        }

    }
}
