/*
 * Maps an inflated fragment_planning_journal tree into the base class's fields and tracks two
 * included bindings. mapBindings fills a seven-slot array from the static tables. The constructor
 * passes the slots on, keeps the RelativeLayout root, and invalidates everything to schedule a
 * first pass. Each include has its own dirty bit, 0x1 for containerNoData and 0x2 for
 * layoutFabMenu, and 0x4 stands for a full invalidation. executeBindings clears the flags and then
 * runs the two includes in that order.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.BR;
import com.belvolio.me.R;

/**
 * Binding for fragment_planning_journal with no variables. Its only work is keeping the included
 * layout_no_strategies and layout_fab_strategies bindings up to date.
 */
public class FragmentPlanningJournalBindingImpl extends FragmentPlanningJournalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, 1 and 2 are the includes, and 3 to 6 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under the root at slot 0 and fill slots 1 and 2 in the order
        // listed.
        sIncludes.setIncludes(0,
            new String[] {"layout_no_strategies", "layout_fab_strategies"},
            new int[] {1, 2},
            new int[] {com.belvolio.me.R.layout.layout_no_strategies, com.belvolio.me.R.layout.layout_fab_strategies});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_strategies, 4);
        sViewsWithIds.put(R.id.layout_fab_parent, 5);
        sViewsWithIds.put(R.id.fab_menu, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPlanningJournalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlanningJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observed-field table for the two includes, local ids 0 and 1. The base
        // constructor expects containerNoData, fabMenu, layoutFabMenu, layoutFabParent,
        // rvStrategies and swipeRefreshLayout, so the slots go in as 1, 6, 2, 5, 4, 3.
        super(bindingComponent, root, 2
            , (com.belvolio.me.databinding.LayoutNoStrategiesBinding) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.belvolio.me.databinding.LayoutFabStrategiesBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so lookups from that view return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated before requestRebind, so the single scheduled pass
        // refreshes them too.
        containerNoData.invalidateAll();
        layoutFabMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, because their passes run inside this binding's
        // executeBindings.
        if (containerNoData.hasPendingBindings()) {
            return true;
        }
        if (layoutFabMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both includes so they follow the same lifecycle owner as this binding.
        containerNoData.setLifecycleOwner(lifecycleOwner);
        layoutFabMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is containerNoData and 1 is layoutFabMenu, matching dirty bits 0x1 and
        // 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerNoData((com.belvolio.me.databinding.LayoutNoStrategiesBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFabMenu((com.belvolio.me.databinding.LayoutFabStrategiesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerNoData(com.belvolio.me.databinding.LayoutNoStrategiesBinding ContainerNoData, int fieldId) {
        // Only BR._all, a change to the include as a whole, sets the bit and returns true. Any
        // other id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFabMenu(com.belvolio.me.databinding.LayoutFabStrategiesBinding LayoutFabMenu, int fieldId) {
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
            // Cleared under the lock before the includes run, so a change that arrives mid-pass
            // leaves bits for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings at once, inside this pass.
        executeBindingsOn(containerNoData);
        executeBindingsOn(layoutFabMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerNoData
        flag 1 (0x2L): layoutFabMenu
        flag 2 (0x4L): null
    flag mapping end*/
}
