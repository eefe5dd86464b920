/*
 * Implements the add-task binding in three steps: the static block fixes an 8-slot layout, the
 * public constructor has mapBindings fill that array from the view tree, and the private
 * constructor casts each slot into the parent's typed fields. Pending work lives in mDirtyFlags,
 * which is guarded by synchronized(this) and starts with every bit set. Bits 0 and 1 stand for the
 * bottom-nav and toolbar bindings, and bit 2 for a full refresh. invalidateAll sets the
 * full-refresh bit and requests a rebind, and executeBindings clears the flags and runs both
 * included bindings in turn.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.BR;
import com.belvolio.me.R;

public class ActivityAddTaskBindingImpl extends ActivityAddTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 and 2 are the included bindings, and 3 to 7 are
        // the views with ids. The same 8 goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // These includes sit directly under slot 0: toolbar_white fills slot 1 and bottom_nav_view
        // fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "bottom_nav_view"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_white,
                R.layout.bottom_nav_view});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot, so et_task_name lands in bindings[3], which the private
        // constructor casts to etTaskName.
        sViewsWithIds.put(R.id.et_task_name, 3);
        sViewsWithIds.put(R.id.cb_personal_task, 4);
        sViewsWithIds.put(R.id.central_view, 5);
        sViewsWithIds.put(R.id.cb_work_task, 6);
        sViewsWithIds.put(R.id.btn_add_task, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one per included binding, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.belvolio.me.views.CustomCheckBox) bindings[4]
            , (com.belvolio.me.views.CustomCheckBox) bindings[6]
            , (android.view.View) bindings[5]
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and assigning it replaces the initial all-ones
                // value. Plain assignment also drops any child bits, which does no harm because
                // executeBindings reruns both children anyway.
                mDirtyFlags = 0x4L;
        }
        whiteToolbar.invalidateAll();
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
        if (whiteToolbar.hasPendingBindings()) {
            return true;
        }
        if (containerBottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        whiteToolbar.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag order: 0 is the bottom nav and 1 is the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
            case 1 :
                return onChangeWhiteToolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerBottomNav(com.belvolio.me.databinding.BottomNavViewBinding ContainerBottomNav, int fieldId) {
        // Only a change to every field (BR._all) counts; any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhiteToolbar(com.belvolio.me.databinding.ToolbarWhiteBinding WhiteToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during the pass
            // sets a bit again and leaves work pending for hasPendingBindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(whiteToolbar);
        executeBindingsOn(containerBottomNav);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerBottomNav
        flag 1 (0x2L): whiteToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
