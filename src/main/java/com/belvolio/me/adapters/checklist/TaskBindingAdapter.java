/*
 * Binding adapters that turn Task fields held as strings into view state. Status picks the
 * completed or not-completed icon, task type picks personal or work text, and assignedBy decides
 * whether the sharer's name and the shared icon show.
 */
package com.belvolio.me.adapters.checklist;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.belvolio.me.R;
import com.belvolio.me.models.Task;

public abstract class TaskBindingAdapter {

    @BindingAdapter({"imageCompleted"})
    public static void setImage(ImageButton imageView, Task task) {
        // Only "1" and "0" are handled; any other status leaves the image the view already had.
        if (task.getStatus().equals("1"))
            Glide.with(imageView.getContext())
                    .load(R.drawable.ic_task_completed)
                    .into(imageView);
        else if (task.getStatus().equals("0"))
            Glide.with(imageView.getContext())
                    .load(R.drawable.ic_task_not_completed)
                    .into(imageView);
    }

    @BindingAdapter({"taskType"})
    public static void setTaskType(TextView textView, Task task) {
        // Values other than "0" and "1" leave the text unchanged.
        if (task.getTaskType().equals("0"))
            textView.setText(textView.getContext().getString(R.string.task_type_personal));
        else if (task.getTaskType().equals("1"))
            textView.setText(textView.getContext().getString(R.string.task_type_work));
    }

    @BindingAdapter({"sharedBy"})
    public static void setSharedBy(TextView sharedByTextView, Task task) {
        // A task whose assignedBy is "0" gets no sharer line; any other value shows
        // assignedByName.
        if (!task.getAssignedBy().equals("0")) {
            sharedByTextView.setVisibility(View.VISIBLE);
            sharedByTextView.setText(task.getAssignedByName());
        } else
            sharedByTextView.setVisibility(View.GONE);
    }

    @BindingAdapter({"sharedIconVisibility"})
    public static void setSharedIconVisibility(ImageView imageView, Task task) {
        // Uses the same "0" test as sharedBy, so the icon and the name show or hide together.
        if (task.getAssignedBy().equals("0"))
            imageView.setVisibility(View.GONE);
        else
            imageView.setVisibility(View.VISIBLE);
    }

}
