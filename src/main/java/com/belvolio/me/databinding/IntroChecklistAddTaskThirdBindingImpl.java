/*
 * Connects the intro_checklist_add_task_third layout to its binding base class. The constructor
 * maps the inflated view tree into a five-slot array, passes the slots to the superclass and then
 * marks everything dirty. One dirty-flag word, guarded by the instance lock, records two things: a
 * change from the bottom navigation binding (bit 0x1) and a due full rebind (bit 0x2).
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included bottom navigation binding, so the include is refreshed together with this one.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

/**
 * Binds intro_checklist_add_task_third. Only the included bottom navigation is observed, and the
 * layout has no variables.
 */
public class IntroChecklistAddTaskThirdBindingImpl extends IntroChecklistAddTaskThirdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots. Slot 0 is the root, slot 1 the bottom navigation include, and slots 2 to 4 are
        // the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_nav_view"},
            new int[] {1},
            new int[] {R.layout.bottom_nav_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline14, 2);
        sViewsWithIds.put(R.id.textView23, 3);
        sViewsWithIds.put(R.id.viewAction, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IntroChecklistAddTaskThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 entries using the two static tables.
        // The size must cover the highest slot used, 4, or the casts in the private constructor
        // would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IntroChecklistAddTaskThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only containerBottomNav uses local id
        // 0, which onFieldChange dispatches on. Each cast reads the slot that the static tables
        // assigned, so those tables and these indexes must change together.
        super(bindingComponent, root, 1
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, so the view's tag is free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the include is bound once even
        // though this layout has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending 0x1 bit, because a full pass
                // already covers the include.
                mDirtyFlags = 0x2L;
        }
        containerBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller checking this binding
        // sees the whole tree.
        if (containerBottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so both bindings follow one lifecycle.
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerBottomNav(com.belvolio.me.databinding.BottomNavViewBinding ContainerBottomNav, int fieldId) {
        // fieldId 0 is the all-properties id, so only a whole-object change of the include marks
        // bit 0x1, and any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout declares no variables
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading them, because no expression in this layout depends
            // on them. The only work left is to run the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(containerBottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerBottomNav
        flag 1 (0x2L): null
    flag mapping end*/
}
