/*
 * Coordinates four nested progress bindings for item_team_member and owns no variables of its own.
 * A static table describes the included layouts and the ids of other views, so that mapBindings
 * can place every view into one of 14 slots. A full invalidate sets bit 0x10 and invalidates each
 * child, and the next executeBindings gives each child its drawable. Later passes only ask the
 * children to execute their own pending bindings. Change notifications from the children set bits
 * 0x1 to 0x8 through onFieldChange, which keeps this binding marked as pending.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ItemTeamMemberBindingImpl extends ItemTeamMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which hosts four includes in slots 1 to 4, all using the
        // custom_linear_progress layout; the table is sized 14 to match the slot count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"custom_linear_progress", "custom_linear_progress", "custom_linear_progress", "custom_linear_progress"},
            new int[] {1, 2, 3, 4},
            new int[] {com.belvolio.me.R.layout.custom_linear_progress,
                com.belvolio.me.R.layout.custom_linear_progress,
                com.belvolio.me.R.layout.custom_linear_progress,
                com.belvolio.me.R.layout.custom_linear_progress});
        // Views found by id go to slots 5 through 13, after the root and the four includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline8, 5);
        sViewsWithIds.put(R.id.guideline7, 6);
        sViewsWithIds.put(R.id.guideline6, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.view6, 9);
        sViewsWithIds.put(R.id.view7, 10);
        sViewsWithIds.put(R.id.view8, 11);
        sViewsWithIds.put(R.id.view9, 12);
        sViewsWithIds.put(R.id.view10, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 1 is tasksProgress, 2 is eventsProgress, 3 is
        // assignmentsProgress and 4 is booksProgress. The 4 passed first is the local field count,
        // one per nested binding.
        super(bindingComponent, root, 4
            , (com.belvolio.me.databinding.CustomLinearProgressBinding) bindings[3]
            , (com.belvolio.me.databinding.CustomLinearProgressBinding) bindings[4]
            , (com.belvolio.me.databinding.CustomLinearProgressBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.belvolio.me.databinding.CustomLinearProgressBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so its own views are rebuilt along with this layout.
        tasksProgress.invalidateAll();
        eventsProgress.invalidateAll();
        assignmentsProgress.invalidateAll();
        booksProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, since the children execute through
        // this binding.
        if (tasksProgress.hasPendingBindings()) {
            return true;
        }
        if (eventsProgress.hasPendingBindings()) {
            return true;
        }
        if (assignmentsProgress.hasPendingBindings()) {
            return true;
        }
        if (booksProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any lifecycle-aware values inside them follow the
        // same lifecycle.
        tasksProgress.setLifecycleOwner(lifecycleOwner);
        eventsProgress.setLifecycleOwner(lifecycleOwner);
        assignmentsProgress.setLifecycleOwner(lifecycleOwner);
        booksProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 route to events, books, tasks and assignments respectively, and
        // each handler sets its own bit from 0x1 to 0x8; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEventsProgress((com.belvolio.me.databinding.CustomLinearProgressBinding) object, fieldId);
            case 1 :
                return onChangeBooksProgress((com.belvolio.me.databinding.CustomLinearProgressBinding) object, fieldId);
            case 2 :
                return onChangeTasksProgress((com.belvolio.me.databinding.CustomLinearProgressBinding) object, fieldId);
            case 3 :
                return onChangeAssignmentsProgress((com.belvolio.me.databinding.CustomLinearProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventsProgress(com.belvolio.me.databinding.CustomLinearProgressBinding EventsProgress, int fieldId) {
        // Only fieldId 0 marks the child dirty and returns true; other ids return false. For
        // example, a tasksProgress change with fieldId 0 sets 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooksProgress(com.belvolio.me.databinding.CustomLinearProgressBinding BooksProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTasksProgress(com.belvolio.me.databinding.CustomLinearProgressBinding TasksProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssignmentsProgress(com.belvolio.me.databinding.CustomLinearProgressBinding AssignmentsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Backgrounds are set only on a full invalidate. A child-change bit such as 0x4 fails this
        // test (0x4 & 0x10 is 0), so the pass goes straight to the child passes below.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each drawable is loaded through AppCompatResources using the root view's context,
            // one per progress bar.
            this.assignmentsProgress.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.belvolio.me.R.drawable.custom_progressbar_assignments));
            this.booksProgress.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.belvolio.me.R.drawable.custom_progressbar_books));
            this.eventsProgress.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.belvolio.me.R.drawable.custom_progressbar_events));
            this.tasksProgress.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.belvolio.me.R.drawable.custom_progressbar_tasks));
        }
        // These calls run whatever bits were set, so each child applies its own pending changes in
        // this same pass.
        executeBindingsOn(tasksProgress);
        executeBindingsOn(eventsProgress);
        executeBindingsOn(assignmentsProgress);
        executeBindingsOn(booksProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventsProgress
        flag 1 (0x2L): booksProgress
        flag 2 (0x4L): tasksProgress
        flag 3 (0x8L): assignmentsProgress
        flag 4 (0x10L): null
    flag mapping end*/
}
