/*
 * Holds the signed-in user's checklist tasks fetched from the API and publishes a reverse-sorted
 * view of those whose status matches the selected list type, plus live counts of uncompleted and
 * completed tasks. Each change (add, delete, edit, status toggle) goes out as a Retrofit request,
 * and the local list and counters are changed only in its callback, after an HTTP 200 with a body.
 * Counters are rebuilt from the whole list on load and then adjusted one step at a time. The
 * listener is called from the load, status-change and resume callbacks, so it must be set before
 * those requests are made. The static sync method instead rewrites the local database's task table
 * from the server.
 */
package com.belvolio.me.activities.checklist;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.Task;
import com.belvolio.me.network.ApiServices;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.network.response.TaskResponse;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.SharedPref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.belvolio.me.activities.checklist.TaskViewModel.TaskCounterActions.DECREMENT_COMPLETED_TASK_COUNTER;
import static com.belvolio.me.activities.checklist.TaskViewModel.TaskCounterActions.DECREMENT_UNCOMPLETED_TASK_COUNTER;
import static com.belvolio.me.activities.checklist.TaskViewModel.TaskCounterActions.INCREMENT_COMPLETED_TASK_COUNTER;
import static com.belvolio.me.activities.checklist.TaskViewModel.TaskCounterActions.INCREMENT_UNCOMPLETED_TASK_COUNTER;

public class TaskViewModel extends AndroidViewModel {

    private static final String TAG = "TaskViewModel";

    private DatabaseClass database;
    private SharedPref sp;
    private ApiServices api;
    /**
     * Holds only the tasks whose status string equals String.valueOf(taskListType); filterList
     * narrows it further by name.
     */
    private MutableLiveData<List<Task>> filteredLiveData;
    /**
     * Master copy of all tasks: replaced wholesale by onTasksLoaded, changed in place by the other
     * callbacks, and sorted in place each time the filtered view is rebuilt.
     */
    private List<Task> taskList;
    /**
     * Starts at 0, so the to-do list (status "0") is shown until changeTaskListType is called.
     */
    private int taskListType;
    private OnTaskInteractionListener onTaskInteractionListener;
    /**
     * Has no value until setTaskCounters posts one; updateTaskCounters skips a counter that is
     * still empty, so changes made before the first load are not counted.
     */
    private MutableLiveData<Integer> undoneTaskCounter;
    private MutableLiveData<Integer> doneTaskCounter;

    /**
     * Status values as exchanged with the server; flipStatus and the counters treat any value
     * other than "0" as completed.
     */
    private static final String TASK_STATUS_UNCOMPLETED = "0";
    private static final String TASK_STATUS_COMPLETED = "1";

    /**
     * List types match task statuses through String.valueOf, so type 1 shows tasks with status
     * "1".
     */
    static final int TASK_LIST_TYPE_TO_DO = 0;
    static final int TASK_LIST_TYPE_COMPLETED = 1;


    public TaskViewModel(@NonNull Application application) {
        super(application);
        taskList = new ArrayList<>();
        undoneTaskCounter = new MutableLiveData<>();
        doneTaskCounter = new MutableLiveData<>();
        filteredLiveData = new MutableLiveData<>();
        api = RetrofitInstance.getInstance().getApiService();
        database = new DatabaseClass(application);
        sp = new SharedPref(application);
    }

    public void setOnTaskInteractionListener(OnTaskInteractionListener onTaskInteractionListener) {
        this.onTaskInteractionListener = onTaskInteractionListener;
    }

    /**
     * Static so callers without a view model can refresh the database; a network failure is only
     * logged and leaves the table as it was.
     */
    public static void synchronizeTasks(ApiServices api, DatabaseClass database, String uid) {
        api.getTaskList(uid).enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                onTasksSynchronized(response, database);
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                Log.e(TAG, "Error while sync tasks: " + t.getMessage());
            }
        });
    }

    /**
     * Deletes every stored task and then inserts the server's list one by one; any exception
     * raised while doing this is logged and not rethrown.
     */
    private static void onTasksSynchronized(Response<TaskResponse> response, DatabaseClass database) {
        try {
            // Requiring code 200 is stricter than isSuccessful alone, so other 2xx responses are
            // ignored here and in the other callbacks.
            if (response.code() == 200 && response.isSuccessful()) {

                if (response.body() == null) return;

                List<Task> taskList = response.body().getTaskListResponse();
                database.deleteTasklist();
                for (Task task : taskList) {
                    database.insertTask(task);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while sync tasks: " + e.getMessage());
        }
    }

    void addNewTask(String taskName, AddTaskActivity.TaskType type) {
        // The task type is sent as its ordinal in string form, the same encoding updateResume
        // compares against.
        api.addTask(sp.getUserId(), taskName, String.valueOf(type.ordinal())).enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                onNewTaskAdded(response);
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                Log.e(TAG, "Can't add new task: " + t.getMessage());
            }
        });
    }

    /**
     * Appends the task the server returned, which carries the server's id, and counts it as
     * uncompleted without checking its status.
     */
    private void onNewTaskAdded(Response<TaskResponse> response) {
        if (response.code() == 200 && response.isSuccessful()) {

            if (response.body() == null) return;

            Task newTask = response.body().getNewTask();
            CategoryProgressManager.getInstance().setCheckListToDone();
            taskList.add(newTask);
            updateFilteredLiveData();
            updateTaskCounters(INCREMENT_UNCOMPLETED_TASK_COUNTER);
        }
    }

    public void loadTasks() {
        api.getTaskList(sp.getUserId()).enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                onTasksLoaded(response);
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                Log.e(TAG, "Can't load tasks: " + t.getMessage());
            }
        });
    }

    /**
     * Replaces the list reference instead of merging, then recounts from scratch, so counters stay
     * in step with whatever the server sent.
     */
    private void onTasksLoaded(Response<TaskResponse> response) {
        if (response.code() == 200 && response.isSuccessful()) {

            if (response.body() == null) return;

            taskList = response.body().getTaskListResponse();
            setTaskCounters();
            updateFilteredLiveData();
            onTaskInteractionListener.onTasksLoaded();
        }
    }

    public void deleteTask(Task task) {
        api.deleteTasksAPI(task.getId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                onTaskDeleted(response, task);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "Can't delete task: " + t.getMessage());
            }
        });
    }

    /**
     * Removal relies on Task.equals matching the instance passed to deleteTask; the counter to
     * lower comes from that task's status, so "1" or any other value lowers the completed count.
     */
    private void onTaskDeleted(Response<ResponseBody> response, Task task) {
        if (response.code() == 200 && response.isSuccessful()) {

            if (response.body() == null) return;

            taskList.remove(task);
            updateFilteredLiveData();
            if (task.getStatus().equals(TASK_STATUS_UNCOMPLETED)) {
                updateTaskCounters(DECREMENT_UNCOMPLETED_TASK_COUNTER);
            } else {
                updateTaskCounters(DECREMENT_COMPLETED_TASK_COUNTER);
            }
            Log.d(TAG, "Task " + task.getId() + " deleted successfully");
        }
    }

    void updateTask(Task updatedTask) {
        api.updateTask(updatedTask.getUserId(), updatedTask.getId(), updatedTask.getTaskName(), updatedTask.getTaskType()).enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                onTaskUpdated(response, updatedTask);
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                Log.e(TAG, "Can't update task: " + t.getMessage());
            }
        });
    }

    /**
     * Finds the local entry by getId and copies name and end date; counters move only if the
     * status actually differs, e.g. "0" to "1" lowers undone by one and raises done by one.
     */
    private void onTaskUpdated(Response<TaskResponse> response, Task updatedTask) {
        if (response.code() == 200 && response.isSuccessful()) {

            if (response.body() == null) return;

            for (int i = 0; i < taskList.size(); i++) {
                if (taskList.get(i).getId().equals(updatedTask.getId())) {
                    taskList.get(i).setTaskName(updatedTask.getTaskName());
                    taskList.get(i).setEndDate(updatedTask.getEndDate());
                    if (!taskList.get(i).getStatus().equals(updatedTask.getStatus())) {
                        taskList.get(i).setStatus(updatedTask.getStatus());
                        if (updatedTask.getStatus().equals(TASK_STATUS_UNCOMPLETED)) {
                            updateTaskCounters(INCREMENT_UNCOMPLETED_TASK_COUNTER, DECREMENT_COMPLETED_TASK_COUNTER);
                        } else {
                            updateTaskCounters(DECREMENT_UNCOMPLETED_TASK_COUNTER, INCREMENT_COMPLETED_TASK_COUNTER);
                        }
                    }
                    break;
                }
            }
            updateFilteredLiveData();


        }
    }

    /**
     * Flips the status and stamps the end date before the request so the request carries the new
     * status; a non-200 reply or a network failure flips the status back.
     */
    public void changeStatus(Task task) {
        flipStatus(task);
        task.setEndDate(Func.getCurrentDateTime(1));
        api.changeTaskStatus(task.getId(), task.getStatus())
                .enqueue(new Callback<TaskResponse>() {
                    @Override
                    public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                        if (response.code() == 200 && response.isSuccessful()) {
                            onTaskStatusChanged(response, task);
                        } else {
                            flipStatus(task);
                        }
                    }

                    @Override
                    public void onFailure(Call<TaskResponse> call, Throwable t) {
                        Log.e(TAG, "Can't change task status: " + t.getMessage());
                        flipStatus(task);
                    }
                });
    }

    /**
     * "0" becomes "1"; every other value becomes "0".
     */
    private void flipStatus(Task task) {
        task.setStatus(task.getStatus().equals(TASK_STATUS_UNCOMPLETED) ? TASK_STATUS_COMPLETED : TASK_STATUS_UNCOMPLETED);
    }

    /**
     * Keeps the local database and the stored completed-task count in step, keyed by getIds: a
     * completed task with no row is inserted, the count rises and the dialog shows the new total;
     * an uncompleted task with a row is deleted and the count falls.
     */
    private void updateTaskCounter(Task task) {
        Task taskToUpdate = database.getTaskWithId(sp.getUserId(), task.getIds());
        if (taskToUpdate == null && task.getStatus().equals(TASK_STATUS_COMPLETED)) {
            database.insertTask(task);
            sp.saveCompletedTaskCounter(sp.getComletedTaskCounter() + 1);
            onTaskInteractionListener.showCongratulationDialog(sp.getComletedTaskCounter());
        } else if (taskToUpdate != null && task.getStatus().equals(TASK_STATUS_UNCOMPLETED)) {
            database.deleteTaskWithId(task.getIds());
            sp.saveCompletedTaskCounter(sp.getComletedTaskCounter() - 1);
        }
    }

    /**
     * On a successful response the listener is told the task was added to the resume; a failure is
     * only logged.
     */
    private void addToSkillList(Task task) {
        api.addResumeField(sp.getUserId(),
                0,
                task.getDateCreated(),
                task.getEndDate(),
                task.getTaskName())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            onTaskInteractionListener.onTaskAddedToResume();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e(TAG, "Can't add task to resume: " + t.getMessage());
                    }
                });
    }

    /**
     * The server's copy replaces the local task in the list, keeping the local ids so later
     * database lookups on that entry still match.
     */
    private void onTaskStatusChanged(Response<TaskResponse> response, Task task) {
        if (response.code() == 200 && response.isSuccessful()) {

            if (response.body() == null) return;

            Task changedTask = response.body().getTaskWithChangedStatus();
            changedTask.setIds(task.getIds());
            taskList.remove(task);
            taskList.add(changedTask);
            updateFilteredLiveData();
            // Counters follow the server's returned status, while updateTaskCounter and
            // updateResume below use the locally flipped task.
            if (changedTask.getStatus().equals(TASK_STATUS_UNCOMPLETED)) {
                updateTaskCounters(INCREMENT_UNCOMPLETED_TASK_COUNTER, DECREMENT_COMPLETED_TASK_COUNTER);
            } else {
                updateTaskCounters(DECREMENT_UNCOMPLETED_TASK_COUNTER, INCREMENT_COMPLETED_TASK_COUNTER);
            }
            updateTaskCounter(task);
            updateResume(task);
            onTaskInteractionListener.onTaskStatusChanged();
        }
    }

    /**
     * Only completed tasks of the WORK type are sent to the resume, matched by the ordinal string;
     * each completion sends it again.
     */
    private void updateResume(Task task) {
        if (task.getStatus().equals(TASK_STATUS_COMPLETED) && task.getTaskType().equals(String.valueOf(AddTaskActivity.TaskType.WORK.ordinal())))
            addToSkillList(task);
    }

    /**
     * Example: statuses "0", "1", "0" post undone 2 and done 1.
     */
    private void setTaskCounters() {
        int undoneTasks = 0;
        int doneTasks = 0;
        for (Task task : taskList) {
            if (task.getStatus().equals(TASK_STATUS_UNCOMPLETED)) undoneTasks++;
            else doneTasks++;
        }
        undoneTaskCounter.postValue(undoneTasks);
        doneTaskCounter.postValue(doneTasks);
    }

    /**
     * Varargs let a status swap move both counters in one call; each action reads the current
     * value and posts that value plus or minus one.
     */
    private void updateTaskCounters(TaskCounterActions... actions) {
        for (TaskCounterActions action : actions) {
            switch (action) {
                case INCREMENT_UNCOMPLETED_TASK_COUNTER:
                    if ((undoneTaskCounter.getValue()) != null) {
                        undoneTaskCounter.postValue((undoneTaskCounter.getValue() + 1));
                    }
                    break;
                case DECREMENT_UNCOMPLETED_TASK_COUNTER:
                    if ((undoneTaskCounter.getValue()) != null) {
                        undoneTaskCounter.postValue((undoneTaskCounter.getValue() - 1));
                    }
                    break;
                case INCREMENT_COMPLETED_TASK_COUNTER:
                    if ((doneTaskCounter.getValue()) != null) {
                        doneTaskCounter.postValue((doneTaskCounter.getValue() + 1));
                    }
                    break;
                case DECREMENT_COMPLETED_TASK_COUNTER:
                    if ((doneTaskCounter.getValue()) != null) {
                        doneTaskCounter.postValue(((doneTaskCounter.getValue()) - 1));
                    }
                    break;
            }
        }
    }


    /**
     * Matches names by case-insensitive substring within the current list type, e.g. "buy" matches
     * "Buy milk"; an empty filter rebuilds the unfiltered view instead.
     */
    public void filterList(String filterText) {
        if (!filterText.isEmpty()) {
            List<Task> searchItemList = new ArrayList<>();
            for (Task task : taskList) {
                if (task.getTaskName().toLowerCase().contains(filterText.toLowerCase()) && task.getStatus().equals(String.valueOf(taskListType))) {
                    searchItemList.add(task);
                }
            }
            filteredLiveData.postValue(searchItemList);
        } else {
            updateFilteredLiveData();
        }
    }

    /**
     * Collections.reverseOrder needs Task to be Comparable, so the list is shown in descending
     * order by Task.compareTo, and taskList itself keeps that order afterwards.
     */
    private void updateFilteredLiveData() {
        List<Task> filteredList = new ArrayList<>();
        Collections.sort(taskList, Collections.reverseOrder());
        for (Task task : taskList) {
            if (task.getStatus().equals(String.valueOf(taskListType))) {
                filteredList.add(task);
            }
        }
        filteredLiveData.postValue(filteredList);

    }

    public MutableLiveData<List<Task>> getTaskLiveData() {
        return filteredLiveData;
    }

    /**
     * Switches between TASK_LIST_TYPE_TO_DO and TASK_LIST_TYPE_COMPLETED and republishes at once
     * so observers see the other list.
     */
    void changeTaskListType(int taskListType) {
        this.taskListType = taskListType;
        updateFilteredLiveData();
    }

    MutableLiveData<Integer> getDoneTaskCounter() {
        return doneTaskCounter;
    }

    MutableLiveData<Integer> getUndoneTaskCounter() {
        return undoneTaskCounter;
    }

    /**
     * Each constant moves one counter by one; updateTaskCounters applies them in the order given.
     */
    enum TaskCounterActions {
        INCREMENT_UNCOMPLETED_TASK_COUNTER,
        DECREMENT_UNCOMPLETED_TASK_COUNTER,
        INCREMENT_COMPLETED_TASK_COUNTER,
        DECREMENT_COMPLETED_TASK_COUNTER
    }
}
