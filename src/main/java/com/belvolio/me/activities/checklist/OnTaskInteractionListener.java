/*
 * Callbacks a task screen receives: results reported by the view model, such as loaded, status
 * changed or added to resume, and taps on a task row.
 */
package com.belvolio.me.activities.checklist;

import android.view.View;

import com.belvolio.me.models.Task;

public interface OnTaskInteractionListener {
	void onTaskStatusChanged();

	void onTasksLoaded();

	void onTaskAddedToResume();

	void showCongratulationDialog(int countCompletedTasks);

	void onButtonTaskCompletedClick(Task task);

	void onButtonRemoveTaskClick(Task task);

	void onContentClick(Task task);

	void onMoreButtonClick(View v, Task task);
}
