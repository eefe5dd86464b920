/*
 * Lists completed checklist tasks with pull-to-refresh and lets the user toggle, delete, edit or
 * share each one. The activity is the OnTaskInteractionListener for both the view model and the
 * adapter. The adapter reports row taps, and the view model reports load and status results. Task
 * data reaches the screen only through the view model's LiveData observer, which switches between
 * the list and the no-data view. The view model must exist before the recycler view setup, because
 * that setup calls loadTasks on it.
 */
package com.belvolio.me.activities.checklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.InviteFriendsActivity;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.checklist.TaskAdapter;
import com.belvolio.me.databinding.ActivityCompletedTasksBinding;
import com.belvolio.me.dialogs.CongratulationDialog;
import com.belvolio.me.models.Task;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.LinearLayoutManagerWithSmoothScroller;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public class CompletedTasksActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener, OnTaskInteractionListener {

	private ActivityCompletedTasksBinding mBinding;

	private TaskViewModel taskViewModel;
	private TaskAdapter taskAdapter;

	public static void start(Activity activity) {
		Intent intent = new Intent(activity, CompletedTasksActivity.class);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_completed_tasks);

		setToolbar();
		initialize();
		initViewModel();
		setUpRecyclerView();
		setUpSwipeLayout();
	}

	private void initialize() {
		mBinding.containerBottomNav.homeBottomNavView.setSelectedIndex(BottomNavigationView.MenuItems.CHECKLIST);
		mBinding.containerBottomNav.homeBottomNavView
				.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
	}

	private void initViewModel() {
		taskViewModel = new TaskViewModel(getApplication());
		taskViewModel.setOnTaskInteractionListener(this);
		// 1 selects the completed task list
		taskViewModel.changeTaskListType(1);
		// The loader stays up until the view model reports onTasksLoaded or onTaskStatusChanged.
		showLoaderDialog();
		taskViewModel.loadTasks();
		// An empty list only shows the no-data view; the adapter is updated only when the list is
		// non-empty.
		taskViewModel.getTaskLiveData().observe(this, tasks -> {
			if (tasks.size() > 0) {
				taskAdapter.updateDataList(tasks);
				showContent();
			} else {
				showNoData();
			}
		});
	}

	private void setUpSwipeLayout() {
		Func.setSwipeRefreshLayout(mBinding.swipeRefreshLayout, this);
		mBinding.swipeRefreshLayout.setOnRefreshListener(this);
	}

	private void setToolbar() {
		Func.set_title_to_actionbar(getString(R.string.screen_completed_tasks), this, mBinding.whitetoolbar.toolbar,
															true);
	}

	private void setUpRecyclerView() {

		// The cast is needed because the variable is declared as the base LayoutManager type.
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWithSmoothScroller(this);
		((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
		mBinding.rvCompletedTasks.setLayoutManager(layoutManager);

		taskAdapter = new TaskAdapter();
		taskAdapter.setOnTaskInteractionListener(this);
		mBinding.rvCompletedTasks.setAdapter(taskAdapter);

		taskViewModel.loadTasks();
	}

	private void showContent() {
		mBinding.rvCompletedTasks.setVisibility(View.VISIBLE);
		mBinding.noData.getRoot().setVisibility(View.GONE);
	}

	private void showNoData() {
		mBinding.rvCompletedTasks.setVisibility(View.GONE);
		mBinding.noData.getRoot().setVisibility(View.VISIBLE);
	}

	private void showPopupMenu(View v, Task task) {
		ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.PopupMenu);
		PopupMenu popupMenu = new PopupMenu(wrapper, v);
		popupMenu.getMenuInflater().inflate(R.menu.checklist_more_popup_menu, popupMenu.getMenu());

		popupMenu.setOnMenuItemClickListener(menuItem -> {
			if (menuItem.getItemId() == R.id.popup_menu_item_share) {
				InviteFriendsActivity.start(this, InviteFriendsActivity.ItemType.TASK, task.getId());
				// Sharing also marks the checklist category done in the progress manager, as
				// completing a task does.
				CategoryProgressManager.getInstance().setCheckListToDone();
				return true;
			}
			// False for any other menu item, leaving it unhandled here.
			return false;
		});

		popupMenu.show();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRefresh() {
		taskViewModel.loadTasks();
		// The spinner is stopped at once instead of when loading ends; the refreshed list still
		// arrives through the observer.
		mBinding.swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void onTaskStatusChanged() {
		hideLoaderDialog();
	}

	@Override
	public void onTasksLoaded() {
		hideLoaderDialog();
	}

	@Override
	public void onTaskAddedToResume() {
		showSnackBar(getString(R.string.message_added_to_resume));
	}

	@Override
	public void showCongratulationDialog(int numberOfCompletedTasks) {
		// congratulate on every fifth completed task
		if (numberOfCompletedTasks % 5 == 0) {
			// For example, counts of 10 and 0 show the dialog, while 11 does not.
			CongratulationDialog
					.newInstance(numberOfCompletedTasks)
					.show(getSupportFragmentManager(), "");
		}
	}

	@Override
	public void onButtonTaskCompletedClick(Task task) {
		// The loader is hidden again when the view model calls onTaskStatusChanged.
		showLoaderDialog();
		taskViewModel.changeStatus(task);
		CategoryProgressManager.getInstance().setCheckListToDone();
	}

	@Override
	public void onButtonRemoveTaskClick(Task task) {
		// No loader is shown for a deletion.
		taskViewModel.deleteTask(task);
	}

	@Override
	public void onContentClick(Task task) {
		// Opens the editor in update mode, pre-filled from this task.
		AddTaskActivity.start(this, AddTaskActivity.IntentType.UPDATE, task);
	}

	@Override
	public void onMoreButtonClick(View v, Task task) {
		showPopupMenu(v, task);
	}

}
