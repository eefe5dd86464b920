/*
 * Shows Task items through data binding: each row's TaskItemBinding gets the task and the
 * interaction listener, and the layout's own expressions and binding adapters fill the views. The
 * adapter owns its list and replaces the whole list on each update.
 */
package com.belvolio.me.adapters.checklist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.activities.checklist.OnTaskInteractionListener;
import com.belvolio.me.databinding.TaskItemBinding;
import com.belvolio.me.models.Task;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    private List<Task> dataList = new ArrayList<>();
    private OnTaskInteractionListener onTaskInteractionListener;

    /**
     * The contents are copied into the adapter's own list, so later changes to newDataList do not
     * reach it; every row is then rebound.
     */
    public void updateDataList(List<Task> newDataList) {
        dataList.clear();
        dataList.addAll(newDataList);
        notifyDataSetChanged();
    }

    public void setOnTaskInteractionListener(OnTaskInteractionListener onTaskInteractionListener) {
        this.onTaskInteractionListener = onTaskInteractionListener;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TaskItemBinding taskItemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.task_item, parent, false);
        return new TaskViewHolder(taskItemBinding);
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        // The listener is the one set last, or null if the setter was never called.
        holder.bind(dataList.get(position), onTaskInteractionListener);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class TaskViewHolder extends RecyclerView.ViewHolder {

        private TaskItemBinding mBinding;

        TaskViewHolder(TaskItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void bind(Task task, OnTaskInteractionListener listener) {
            mBinding.setTask(task);
            mBinding.setListener(listener);
            // Runs the bindings now instead of on the next frame, so the row shows this task
            // before RecyclerView measures and draws it.
            mBinding.executePendingBindings();
        }

    }

}
