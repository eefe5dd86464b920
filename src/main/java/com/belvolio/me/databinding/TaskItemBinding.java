/*
 * Declares the binding for the task_item layout. It exposes twelve views as public final fields
 * and holds a listener and a task that the concrete subclass writes into those views. The
 * constructor only stores the views it receives. The getters return the stored variables, while
 * the setters are abstract so the implementation can mark its dirty mask and request a rebind.
 * Every static inflate and bind overload inflates or binds task_item through ViewDataBinding,
 * using DataBindingUtil's default component when none is passed.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belvolio.me.R;
import com.belvolio.me.activities.checklist.OnTaskInteractionListener;
import com.belvolio.me.models.Task;
import com.belvolio.me.views.CustomTextView;

public abstract class TaskItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout deleteLayout;

    @NonNull
    public final ImageButton ibClock;

    @NonNull
    public final ImageButton ibCompleted;

    @NonNull
    public final ImageButton ibDelete;

    @NonNull
    public final RelativeLayout lineView;

    @NonNull
    public final RelativeLayout llInfo;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final SwipeRevealLayout swipeLayout;

    @NonNull
    public final CustomTextView tvSharedBy;

    @NonNull
    public final CustomTextView tvTime;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvType;

    /**
     * Receives click events from the row. The implementation reads this field at click time and
     * ignores clicks while it is null.
     */
    @Bindable
    protected OnTaskInteractionListener mListener;

    /**
     * Supplies the texts, icons and clock visibility shown by the row. A null task binds null
     * texts and passes null to the custom adapters.
     */
    @Bindable
    protected Task mTask;

    /**
     * The parameter order must match the order in which the implementation casts slots from its
     * bindings array. Swapping two views of the same type, such as the four CustomTextViews, would
     * still compile but bind the wrong views.
     */
    protected TaskItemBinding(
            final Object _bindingComponent, final View _root, final int _localFieldCount, @NonNull final FrameLayout deleteLayout, @NonNull final ImageButton ibClock, @NonNull final ImageButton ibCompleted, @NonNull final ImageButton ibDelete, @NonNull final RelativeLayout lineView, @NonNull final RelativeLayout llInfo, @NonNull final LinearLayout llItem, @NonNull final SwipeRevealLayout swipeLayout, @NonNull final CustomTextView tvSharedBy, @NonNull final CustomTextView tvTime, @NonNull final CustomTextView tvTitle, @NonNull final CustomTextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteLayout = deleteLayout;
        this.ibClock = ibClock;
        this.ibCompleted = ibCompleted;
        this.ibDelete = ibDelete;
        this.lineView = lineView;
        this.llInfo = llInfo;
        this.llItem = llItem;
        this.swipeLayout = swipeLayout;
        this.tvSharedBy = tvSharedBy;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    /**
     * Returns whatever the subclass setter last stored, or null before any call.
     */
    @Nullable
    public OnTaskInteractionListener getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable OnTaskInteractionListener Listener);

    @Nullable
    public Task getTask() {
        return mTask;
    }

    /**
     * Implementations store the task, mark it dirty and request a rebind. The views change on the
     * next binding pass, not during this call.
     */
    public abstract void setTask(@Nullable Task Task);

    @NonNull
    public static TaskItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Root and attachToRoot keep their LayoutInflater meaning: root gives layout parameters,
        // and attachToRoot adds the row to it.
        return (TaskItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_item, root, attachToRoot, component);
    }

    @NonNull
    public static TaskItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates with no parent and without attaching.
        return (TaskItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_item, null, false, component);
    }

    /**
     * Binds a view already inflated from task_item instead of creating one.
     */
    public static TaskItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskItemBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (TaskItemBinding) ViewDataBinding.bind(component, view, R.layout.task_item);
    }
}
