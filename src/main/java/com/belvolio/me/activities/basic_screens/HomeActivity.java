package com.belvolio.me.activities.basic_screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.belvolio.me.R;
import com.belvolio.me.activities.ChatsFriendsActivity;
import com.belvolio.me.databinding.ActivityHomeBinding;
import com.belvolio.me.fragments.AssignmentsFragment;
import com.belvolio.me.fragments.DashboardFragment;
import com.belvolio.me.fragments.MoreFragment;
import com.belvolio.me.fragments.ProfileFragment;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

/**
 * Home screen: one section fragment in the body above the bottom navigation. The dashboard is
 * shown unless the intent asks for another section. The extra "type" = "profile" opens the
 * profile, and "sharetype" = 1 opens the chats on top of the home screen.
 */
public class HomeActivity extends BaseActivity {

    private static final String EXTRA_FRAGMENT_TYPE = "EXTRA_KEY_FRAGMENT_TYPE";
    private static final String EXTRA_FROM_SCREEN = "EXTRA_KEY_FROM_SCREEN";
    private static final String STATE_CURRENT_TYPE = "STATE_CURRENT_TYPE";
    private static final String EXTRA_SHARE_TYPE = "sharetype";
    private static final String EXTRA_TYPE = "type";
    private static final String TYPE_PROFILE = "profile";
    private static final int SHARE_TYPE_CHAT = 1;

    public enum HomeFragmentType {
        DASHBOARD,
        ASSIGNMENTS,
        PROFILE,
        MORE
    }

    private ActivityHomeBinding mBinding;
    private HomeFragmentType currentType;

    /**
     * fromScreen is a bottom navigation label; an unknown label keeps the default selection.
     */
    public static void start(Context context, HomeFragmentType fragmentType, String fromScreen) {
        Intent starter = new Intent(context, HomeActivity.class);
        starter.putExtra(EXTRA_FRAGMENT_TYPE, fragmentType);
        starter.putExtra(EXTRA_FROM_SCREEN, fromScreen);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        mBinding.containerBottomNav.homeBottomNavView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
        if (savedInstanceState == null)
            handleIntent(getIntent());
        else {
            currentType = (HomeFragmentType) savedInstanceState.getSerializable(STATE_CURRENT_TYPE);
            // The bar's selection is not kept across recreation, so it is marked again as the
            // intent did, without replacing the restored fragment or reopening the chats.
            mBinding.containerBottomNav.homeBottomNavView.setSelectedLabel(getIntent().getStringExtra(EXTRA_FROM_SCREEN));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(STATE_CURRENT_TYPE, currentType);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        HomeFragmentType fragmentType = HomeFragmentType.DASHBOARD;
        String fromScreen = null;
        if (intent != null) {
            if (intent.getSerializableExtra(EXTRA_FRAGMENT_TYPE) instanceof HomeFragmentType)
                fragmentType = (HomeFragmentType) intent.getSerializableExtra(EXTRA_FRAGMENT_TYPE);
            if (TYPE_PROFILE.equals(intent.getStringExtra(EXTRA_TYPE)))
                fragmentType = HomeFragmentType.PROFILE;
            fromScreen = intent.getStringExtra(EXTRA_FROM_SCREEN);
        }
        showFragment(fragmentType);

        mBinding.containerBottomNav.homeBottomNavView.setSelectedLabel(fromScreen);

        if (intent != null && intent.getIntExtra(EXTRA_SHARE_TYPE, 0) == SHARE_TYPE_CHAT)
            ChatsFriendsActivity.start(this);
    }

    /**
     * The profile starts the edit screen through this activity, so the result is handed on to it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments())
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    public void setProfileScreen() {
        showFragment(HomeFragmentType.PROFILE);
    }

    private void showFragment(HomeFragmentType fragmentType) {
        Fragment fragment;
        switch (fragmentType) {
            case ASSIGNMENTS:
                fragment = AssignmentsFragment.newInstance();
                break;
            case PROFILE:
                fragment = new ProfileFragment();
                break;
            case MORE:
                fragment = MoreFragment.newInstance();
                break;
            case DASHBOARD:
            default:
                fragment = new DashboardFragment();
                break;
        }
        currentType = fragmentType;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_body, fragment)
                .commit();
        if (fragmentType == HomeFragmentType.MORE)
            mBinding.containerBottomNav.homeBottomNavView.setSelectedIndex(BottomNavigationView.MenuItems.MORE);
    }

    /**
     * Back from any other section returns to the dashboard first.
     */
    @Override
    public void onBackPressed() {
        if (currentType != HomeFragmentType.DASHBOARD) {
            showFragment(HomeFragmentType.DASHBOARD);
        } else {
            super.onBackPressed();
        }
    }
}
