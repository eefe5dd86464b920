/*
 * Hosts the checklist screen: two tabs that swap the fragment container between the checklist and
 * the planning journal, plus a search action in the toolbar. onCreate shows the checklist fragment
 * itself rather than waiting for a tab event. Each change to the search text is forwarded to
 * whichever fragment is currently in the container. Only a ChecklistFragment reacts to that text.
 */
package com.belvolio.me.activities.checklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.databinding.ActivityChecklistBinding;
import com.belvolio.me.fragments.ChecklistFragment;
import com.belvolio.me.fragments.PlanningJournalFragment;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.ViewUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public class ChecklistActivity extends BaseActivity {

	private ActivityChecklistBinding mBinding;

	public static void start(Activity activity) {
		Intent intent = new Intent(activity, ChecklistActivity.class);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_checklist);

		setToolbar();
		setTabLayout();
		addListeners();
		showChecklistFragment();
	}

	private void setToolbar() {
		Func.set_title_to_actionbar(getString(R.string.checklist), this, mBinding.whiteToolbar.toolbar, false);
	}

	private void setTabLayout() {

		ViewUtil.setTabsCapsFalse(mBinding.tabLayout);

		mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Position 0 is the checklist and 1 the journal; other positions do nothing. Each
				// selection creates a fresh fragment through replace, so the state of the earlier
				// one is dropped.
				switch (tab.getPosition()) {
					case 0:
						showChecklistFragment();
						break;
					case 1:
						showPlanningJournalFragment();
						break;
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {}
		});

	}

	private void showChecklistFragment() {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, ChecklistFragment.newInstance())
				.commit();
	}

	private void showPlanningJournalFragment() {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, PlanningJournalFragment.newInstance())
				.commit();
	}

	private void addListeners() {
		// Marks the checklist entry as selected in the shared bottom navigation.
		mBinding.homeBottomNavView.setSelectedIndex(BottomNavigationView.MenuItems.CHECKLIST);
		mBinding.homeBottomNavView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu_search, menu);

		SearchView searchView =
							(SearchView) menu.findItem(R.id.search).getActionView();

		TextView searchText = 	(TextView)
							searchView.findViewById(R.id.search_src_text);

		View searchCloseView
							= searchView.findViewById(R.id.search_close_btn);

		// A view holds one click listener, so this replaces the close button's own handling: it
		// only empties the query and leaves the search view open.
		searchCloseView.setOnClickListener(view -> searchText.setText(""));

		setUpSearchView(searchView);

		// Returning true lets the inflated search menu be displayed.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void setUpSearchView(SearchView searchView) {
		// The same text field as searchText above, looked up again to style its colors and hint.
		EditText searchEditText = searchView.findViewById(R.id.search_src_text);
		searchEditText.setTextColor(ContextCompat.getColor(this, R.color.textColor));
		searchEditText.setHint(getString(R.string.search_view_hint));
		searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.textColor));

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// False leaves submission to the SearchView's default handling; filtering already
				// happens as the text changes.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
				// While the journal tab is showing, typing has no effect.
				if (fragment instanceof ChecklistFragment) ((ChecklistFragment) fragment).filterTasks(newText);
				return true;
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
