/*
 * Builds the challenges floating menu binding by looking up six child views by id under the root
 * LinearLayout. It casts each one into the parent constructor. Because the layout has no variables
 * and no observed fields, its only state is one dirty bit: invalidateAll raises it,
 * hasPendingBindings reports it and executeBindings lowers it without touching any view.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class LayoutFabChallengesBindingImpl extends LayoutFabChallengesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The invitations row comes first and takes slots 1 to 3. The create-challenges row takes
        // slots 4 to 6, in container, label, button order.
        sViewsWithIds.put(R.id.layout_invitations, 1);
        sViewsWithIds.put(R.id.tv_fab_invitations, 2);
        sViewsWithIds.put(R.id.fab_invitations, 3);
        sViewsWithIds.put(R.id.layout_create_challenges, 4);
        sViewsWithIds.put(R.id.tv_fab_create_challenges, 5);
        sViewsWithIds.put(R.id.fab_create_challenges, 6);
    }

    public LayoutFabChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0 plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFabChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. As a result, the create-challenges
        // button (slot 6) is passed ahead of the invitations button (slot 3), and likewise slot 5
        // comes before slot 2 for the labels.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belvolio.me.views.CustomTextView) bindings[5]
            , (com.belvolio.me.views.CustomTextView) bindings[2]
            );
        // The root from slot 0 loses its mapping tag, then setRootTag attaches this binding to it.
        this.containerFabMenu.setTag(null);
        setRootTag(root);
        // Comes after all field assignments, so the first rebind sees a fully built object.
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
        // Any variable id returns true and nothing is stored.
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
            // Nothing is bound to any view, so clearing the flag is the whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
