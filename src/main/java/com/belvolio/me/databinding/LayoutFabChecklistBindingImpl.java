/*
 * Attaches the checklist floating menu's views to typed fields by mapping six ids under the root
 * LinearLayout into an array at construction. The root fills slot 0. The mapped views are passed
 * to the parent in its parameter order. Binding state is limited to one dirty bit, because nothing
 * is observed and no variables exist.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class LayoutFabChecklistBindingImpl extends LayoutFabChecklistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Completed-tasks views take slots 1 to 3 and create-task views take slots 4 to 6, each
        // row in container, label, button order.
        sViewsWithIds.put(R.id.layout_completed_tasks, 1);
        sViewsWithIds.put(R.id.tv_fab_completed_tasks, 2);
        sViewsWithIds.put(R.id.fab_completed_tasks, 3);
        sViewsWithIds.put(R.id.layout_create_task, 4);
        sViewsWithIds.put(R.id.tv_fab_create_task, 5);
        sViewsWithIds.put(R.id.fab_create_task, 6);
    }

    public LayoutFabChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7: the root slot plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFabChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order puts the two buttons (slots 3 and 6) before the two
        // containers (slots 1 and 4), and the labels (slots 2 and 5) last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.belvolio.me.views.CustomTextView) bindings[2]
            , (com.belvolio.me.views.CustomTextView) bindings[5]
            );
        // Clears the root's mapping tag. setRootTag then stores this binding on it.
        this.containerFabMenu.setTag(null);
        setRootTag(root);
        // Called last, so the rebind request only happens once every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit under the lock is the only effect. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
