/*
 * Creates a new checklist task or edits an existing one, depending on the intent type passed
 * through start(). onCreate reads the extras first because the toolbar title, button text and form
 * contents all branch on that type. It builds the view model before wiring the listeners that use
 * it. The two checkboxes act as one choice that sets taskType, and saving stores that type as the
 * enum ordinal in string form. In add mode the typed name is written to preferences when leaving,
 * so an unsaved title comes back on the next visit.
 */
package com.belvolio.me.activities.checklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.databinding.ActivityAddTaskBinding;
import com.belvolio.me.models.Task;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public class AddTaskActivity extends BaseActivity {

	private static final String EXTRA_TASK = "task";
	private static final String EXTRA_INTENT_TYPE = "intent_type";
	private TaskType taskType = TaskType.PERSONAL;
	private ActivityAddTaskBinding mBinding;
	private TaskViewModel taskViewModel;
	private IntentType intentType;
	private Task task;

	/**
	 * Time of the last accepted Add/Update tap in elapsedRealtime milliseconds; 0 lets the first
	 * tap through.
	 */
	private long mLastClickTime = 0;

	public enum IntentType {
		ADD, UPDATE
	}

	public enum TaskType {
		PERSONAL, WORK
	}

	public static void start(Activity activity, IntentType intentType, Task task) {
		Intent intent = new Intent(activity, AddTaskActivity.class);
		intent.putExtra(EXTRA_INTENT_TYPE, intentType);
		intent.putExtra(EXTRA_TASK, task);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_task);

		getData();
		setUpToolbar();
		setUpBottomMenu();
		initViewModel();
		implementListeners();
		setContent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reset on return to this screen so the first tap afterwards is never swallowed by the
		// debounce.
		mLastClickTime = 0;
	}

	private void getData() {
		if (getIntent() != null) {
			// UPDATE mode needs the task extra, since setContent and the save path read it without
			// a null check.
			intentType = (IntentType) getIntent().getSerializableExtra(EXTRA_INTENT_TYPE);
			task = getIntent().getParcelableExtra(EXTRA_TASK);
		}
	}

	private void setUpToolbar() {
		if (intentType == IntentType.ADD) {
			Func.set_title_to_actionbar(getString(R.string.screen_new_task), this, mBinding.whiteToolbar.toolbar, true);
		} else if (intentType == IntentType.UPDATE) {
			Func.set_title_to_actionbar(getString(R.string.update_task), this, mBinding.whiteToolbar.toolbar, true);
		}
	}

	private void setUpBottomMenu() {
		mBinding.containerBottomNav.homeBottomNavView.setSelectedIndex(BottomNavigationView.MenuItems.CHECKLIST);
		mBinding.containerBottomNav.homeBottomNavView
				.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
	}

	private void implementListeners() {

		mBinding.btnAddTask.setOnClickListener(view -> {
			// Taps within 1000 ms of the last accepted one are ignored, e.g. a second tap 400 ms
			// later does nothing, so one task is not added twice.
			if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
			mLastClickTime = SystemClock.elapsedRealtime();

			if (mBinding.etTaskName.getText().toString().isEmpty()) {
				showSnackBar(mBinding.getRoot(), getString(R.string.please_enter_task_title));
			} else if (!mBinding.cbPersonalTask.isChecked() && !mBinding.cbWorkTask.isChecked()) {
				showSnackBar(mBinding.getRoot(), getString(R.string.please_choose_task_type));
			} else {
				if (intentType == IntentType.ADD) {
					taskViewModel.addNewTask(mBinding.etTaskName.getText().toString(), taskType);
					// The field is cleared before onBackPressed, so the draft saved there is empty
					// and a finished title does not reappear next time.
					mBinding.etTaskName.setText("");
				} else if (intentType == IntentType.UPDATE) {
					task.setTaskName(mBinding.etTaskName.getText().toString());
					// Stored as the ordinal string: PERSONAL is "0" and WORK is "1", the same
					// encoding setContent decodes.
					task.setTaskType(String.valueOf(taskType.ordinal()));
					taskViewModel.updateTask(task);
				}
				onBackPressed();
			}
		});

		mBinding.cbPersonalTask.setOnCheckedChangeListener((compoundButton, b) -> {
			// Only checking acts: the other box is unchecked, and its listener sees false and
			// returns, so there is no loop. Unchecking a box leaves taskType at its last value,
			// but the save check rejects a form with both boxes unchecked.
			if (b) {
				taskType = TaskType.PERSONAL;
				mBinding.cbWorkTask.setChecked(false);
			}
		});

		mBinding.cbWorkTask.setOnCheckedChangeListener((compoundButton, b) -> {
			if (b) {
				taskType = TaskType.WORK;
				mBinding.cbPersonalTask.setChecked(false);
			}
		});

	}

	private void initViewModel() {
		taskViewModel = new TaskViewModel(getApplication());
	}

	private void setContent() {
		if (intentType == IntentType.UPDATE) {
			mBinding.etTaskName.setText(task.getTaskName());
			mBinding.btnAddTask.setText(getString(R.string.update));
			// If the stored type matches neither ordinal, neither branch runs and taskType keeps
			// its PERSONAL default.
			if (task.getTaskType().equals(String.valueOf(TaskType.PERSONAL.ordinal()))) {
				taskType = TaskType.PERSONAL;
				mBinding.cbPersonalTask.setChecked(true);
				mBinding.cbWorkTask.setChecked(false);
			} else if (task.getTaskType().equals(String.valueOf(TaskType.WORK.ordinal()))) {
				taskType = TaskType.WORK;
				mBinding.cbPersonalTask.setChecked(false);
				mBinding.cbWorkTask.setChecked(true);
			}
		} else if (intentType == IntentType.ADD) {
			mBinding.etTaskName.setText(sp.getNewTaskName());
			mBinding.btnAddTask.setText(getString(R.string.add));
		}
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
	public void onBackPressed() {
		// Reached from both the toolbar home button and the system back, so the draft is kept
		// however the user leaves.
		if (intentType == IntentType.ADD) {
			sp.saveNewTaskName(mBinding.etTaskName.getText().toString());
		}
		super.onBackPressed();
	}

}
