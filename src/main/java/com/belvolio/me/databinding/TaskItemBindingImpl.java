/*
 * Binds one task row. The constructor maps fourteen view slots and creates five click callbacks,
 * each carrying a source id. setTask and setListener store their value, set a bit in a dirty mask
 * and request a rebind. executeBindings then copies and clears the mask and, depending on the
 * bits, attaches the click listeners and fills the texts, icons and clock visibility from the
 * task. Clicks return through _internalCallbackOnClick, which looks up the listener and task
 * current at that moment.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belvolio.me.R;
import com.belvolio.me.activities.checklist.OnTaskInteractionListener;
import com.belvolio.me.adapters.checklist.TaskBindingAdapter;
import com.belvolio.me.generated.callback.OnClickListener;
import com.belvolio.me.models.Task;
import com.belvolio.me.views.CustomTextView;

public class TaskItemBindingImpl extends TaskItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views (swipe layout, delete layout, item row, line view) take slots 10 to 13.
        // The bound views are found by tag at slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 10);
        sViewsWithIds.put(R.id.delete_layout, 11);
        sViewsWithIds.put(R.id.ll_item, 12);
        sViewsWithIds.put(R.id.lineView, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView8;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * Bit 1 marks a new listener, bit 2 a new task and bit 4 a full invalidation. The mask starts
     * with all bits set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public TaskItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TaskItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots reach the superclass in its parameter order. For example, slot 9 becomes ibClock,
        // slot 2 ibCompleted, slot 1 ibDelete and slot 3 llInfo.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[11],
                (ImageButton) bindings[9],
                (ImageButton) bindings[2],
                (ImageButton) bindings[1],
                (RelativeLayout) bindings[13],
                (RelativeLayout) bindings[3],
                (LinearLayout) bindings[12],
                (SwipeRevealLayout) bindings[10],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[5]
        );

        this.ibClock.setTag(null);
        this.ibCompleted.setTag(null);
        this.ibDelete.setTag(null);
        this.llInfo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image at slot 8 is not exposed by the superclass. It shows the shared icon and is
        // bound only here.
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSharedBy.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);

        this.setRootTag(root);
        // Source ids: 1 is delete, 2 is completed, 3 is the info area, 4 is the title and 5 is the
        // clock button. Each maps to a case in _internalCallbackOnClick.
        this.mCallback17 = new OnClickListener(this, 4);
        this.mCallback15 = new OnClickListener(this, 2);
        this.mCallback16 = new OnClickListener(this, 3);
        this.mCallback14 = new OnClickListener(this, 1);
        this.mCallback18 = new OnClickListener(this, 5);

        this.invalidateAll();
    }

    /**
     * Bit 4 alone passes both masks used in executeBindings (4 & 6 and 4 & 4), so one pass
     * attaches listeners and fills every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Id 26 goes to setListener and id 40 to setTask. Any other id returns false, meaning this
     * layout does not take it.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object data) {
        boolean variableSet = true;
        if (26 == variableId) {
            setListener((OnTaskInteractionListener) data);
        } else if (40 == variableId) {
            setTask((Task) data);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 1 matches neither mask in executeBindings (1 & 6 and 1 & 4 are 0). A new listener
     * changes no view and is picked up at the next click.
     */
    @Override
    public void setListener(@Nullable final OnTaskInteractionListener Listener) {
        mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 2 passes the 6 mask, so every task-derived view is redrawn on the next pass.
     */
    @Override
    public void setTask(@Nullable final Task Task) {
        mTask = Task;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the mask under the lock lets a setter that runs mid-pass set fresh bits
     * and trigger another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final OnTaskInteractionListener Listener = mListener;
        final Task Task = mTask;

        int visibilityIbClockAndroidViewViewGONE = 0;
        String taskTaskNameMTaskTaskName1 = null;
        String taskDateCreated = null;

        // Runs when the task changed or on full invalidation. A null task leaves the date, status
        // and name all null.
        if ((dirtyFlags & 6) != 0) {
            String androidxDatabindingViewDataBindingSafeUnboxMTaskStatus0 = null;
            if (Task != null) {
                taskDateCreated = Task.getDateCreated();
                androidxDatabindingViewDataBindingSafeUnboxMTaskStatus0 = Task.getStatus();
                taskTaskNameMTaskTaskName1 = Task.getTaskName();
            }

            // Status "1" hides the clock button
            final boolean taskStatus0Cast2 = androidxDatabindingViewDataBindingSafeUnboxMTaskStatus0 != null
                    && androidxDatabindingViewDataBindingSafeUnboxMTaskStatus0.equals("1");

            if (taskStatus0Cast2)
                dirtyFlags |= 16L;
            else
                dirtyFlags |= 8L;

            // Only the exact string "1" hides the clock button. For example, status "1" gives
            // GONE, while "0" or null gives VISIBLE.
            visibilityIbClockAndroidViewViewGONE = taskStatus0Cast2 ? View.GONE : View.VISIBLE;
        }

        // Listeners are attached only on full invalidation. They stay valid because each callback
        // reads the listener and task when clicked.
        if ((dirtyFlags & 4) != 0) {
            this.ibClock.setOnClickListener(mCallback18);
            this.ibCompleted.setOnClickListener(mCallback15);
            this.ibDelete.setOnClickListener(mCallback14);
            this.llInfo.setOnClickListener(mCallback16);
            this.tvTitle.setOnClickListener(mCallback17);
        }

        if ((dirtyFlags & 6) != 0) {
            this.ibClock.setVisibility(visibilityIbClockAndroidViewViewGONE);
            // These adapters receive the whole task, which may be null, and decide the completed
            // icon, shared icon, sharer text and type text themselves.
            TaskBindingAdapter.setImage(this.ibCompleted, Task);
            TaskBindingAdapter.setSharedIconVisibility(this.mboundView8, Task);
            TaskBindingAdapter.setSharedBy(this.tvSharedBy, Task);
            // The creation date string is shown as stored, with no formatting here.
            TextViewBindingAdapter.setText(this.tvTime, taskDateCreated);
            TextViewBindingAdapter.setText(this.tvTitle, taskTaskNameMTaskTaskName1);
            TaskBindingAdapter.setTaskType(this.tvType, Task);
        }

    }

    /**
     * Both the info area (3) and the title (4) lead to onContentClick. The clock button (5) is the
     * only case that also passes the clicked view. A null listener drops the click, and the task
     * passed along may be null.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1: {
                final OnTaskInteractionListener Listener = mListener;
                final Task Task = mTask;
                final boolean listener0 = Listener != null;
                if (listener0) {
                    Listener.onButtonRemoveTaskClick(Task);
                }
                break;
            }
            case 2: {
                final OnTaskInteractionListener Listener = mListener;
                final Task Task = mTask;
                final boolean listener0 = Listener != null;
                if (listener0) {
                    Listener.onButtonTaskCompletedClick(Task);
                }
                break;
            }
            case 3: {
                final OnTaskInteractionListener Listener = mListener;
                final Task Task = mTask;
                final boolean listener0 = Listener != null;
                if (listener0) {
                    Listener.onContentClick(Task);
                }
                break;
            }
            case 4: {
                final OnTaskInteractionListener Listener = mListener;
                final Task Task = mTask;
                final boolean listener0 = Listener != null;
                if (listener0) {
                    Listener.onContentClick(Task);
                }
                break;
            }
            case 5: {
                final OnTaskInteractionListener Listener = mListener;
                final Task Task = mTask;
                final boolean listener0 = Listener != null;
                if (listener0) {
                    Listener.onMoreButtonClick(view, Task);
                }
                break;
            }
        }
    }
}
