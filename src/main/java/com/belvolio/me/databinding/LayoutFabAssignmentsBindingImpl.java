/*
 * Wires the assignments floating menu: a root LinearLayout with three rows (completed assignments,
 * invitations and create challenges). Each row has a container, a label and a floating action
 * button. The nine views are located once by id during construction and passed to the parent in
 * its own parameter order. Binding state is a single dirty bit with no variables or observed
 * fields, so a rebind changes no view and only resets that bit.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class LayoutFabAssignmentsBindingImpl extends LayoutFabAssignmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids are numbered row by row as container, label, then button. Each row therefore takes
        // three consecutive slots: 1 to 3, 4 to 6 and 7 to 9.
        sViewsWithIds.put(R.id.layout_completed_assignments, 1);
        sViewsWithIds.put(R.id.tv_completed_assignments, 2);
        sViewsWithIds.put(R.id.fab_completed_assignments, 3);
        sViewsWithIds.put(R.id.layout_invitations, 4);
        sViewsWithIds.put(R.id.tv_fab_invitations, 5);
        sViewsWithIds.put(R.id.fab_invitations, 6);
        sViewsWithIds.put(R.id.layout_create_challenges, 7);
        sViewsWithIds.put(R.id.tv_fab_create_challenges, 8);
        sViewsWithIds.put(R.id.fab_create_challenges, 9);
    }

    public LayoutFabAssignmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutFabAssignmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order. For example, the completed-assignments
        // button at slot 3 is passed second, ahead of the create-challenges button at slot 9 and
        // the invitations button at slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.belvolio.me.views.CustomTextView) bindings[2]
            , (com.belvolio.me.views.CustomTextView) bindings[8]
            , (com.belvolio.me.views.CustomTextView) bindings[5]
            );
        // containerFabMenu is bindings[0], the root. Its tag is cleared before setRootTag marks
        // the root with this binding.
        this.containerFabMenu.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and requests a rebind after the views are assigned.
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
        // Returns true for any variable id and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change
        // notification can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view expressions, so running bindings only clears the bit that
            // invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
