/*
 * Connects the strategies floating-action-button menu layout to its views, with no data variables
 * to apply. mapBindings fills a seven-slot array: slot 0 by the root's layout tag, and slots 1 to
 * 6 from the ids in sViewsWithIds. The private constructor hands those slots to
 * LayoutFabStrategiesBinding in that class's parameter order. A single dirty bit, set by
 * invalidateAll and cleared by executeBindings, is all hasPendingBindings reports.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class LayoutFabStrategiesBindingImpl extends LayoutFabStrategiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here are the same indices the private constructor reads from bindings,
        // so renumbering one side alone would cast the wrong view.
        sViewsWithIds.put(R.id.layout_past_strategies, 1);
        sViewsWithIds.put(R.id.tv_past_strategies, 2);
        sViewsWithIds.put(R.id.fab_past_strategies, 3);
        sViewsWithIds.put(R.id.layout_create_strategy, 4);
        sViewsWithIds.put(R.id.tv_create_strategy, 5);
        sViewsWithIds.put(R.id.fab_create_strategy, 6);
    }

    public LayoutFabStrategiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFabStrategiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 6
        // (fab_create_strategy) goes second as fabCreateStrategy, and slot 3 (fab_past_strategies)
        // goes third as fabPastStrategies.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belvolio.me.views.CustomTextView) bindings[5]
            , (com.belvolio.me.views.CustomTextView) bindings[2]
            );
        this.containerFabMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for a full invalidation, which the flag mapping below lists as
                // null.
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
            // Clearing the bit is the whole rebind, because there are no expressions to evaluate.
            // After it runs, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
