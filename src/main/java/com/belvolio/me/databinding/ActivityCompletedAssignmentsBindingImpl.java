/*
 * Binds the completed-assignments screen's view tree to typed fields and keeps its four included
 * layouts rebinding with it. Static tables tell mapBindings which slot of a seven-entry array each
 * include and each id-bearing view lands in, and the private constructor hands those slots to the
 * parent class. The long mDirtyFlags is shared state: onFieldChange sets bits, hasPendingBindings
 * reads them, and executeBindings clears them before each include runs its own bindings. The
 * screen has no variables, so a rebind here only cascades into the includes.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolio.me.BR;

public class ActivityCompletedAssignmentsBindingImpl extends ActivityCompletedAssignmentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // There are seven slots: 0 is the root, 1 to 4 are these includes, and 5 and 6 are the
        // views found by id. The three arrays line up by position, so "toolbar_white" goes to slot
        // 1 with R.layout.toolbar_white, and so on through "bottom_nav_view" in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_no_data", "layout_custom_loader", "bottom_nav_view"},
            new int[] {1, 2, 3, 4},
            new int[] {com.belvolio.me.R.layout.toolbar_white, com.belvolio.me.R.layout.layout_no_data,
                com.belvolio.me.R.layout.layout_custom_loader, com.belvolio.me.R.layout.bottom_nav_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvolio.me.R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(com.belvolio.me.R.id.rv_completed_assignments, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCompletedAssignmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size passed here must cover every slot number in the two tables, because the
        // private constructor reads bindings[0] through bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCompletedAssignmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per include, matching the four cases in
        // onFieldChange. The casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 4
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[4]
            , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[3]
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root, so looking
        // the binding up from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call replaces it with the 0x10 full-refresh
        // value and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the full-refresh bit, flag 4, which no onChange
                // method sets. The includes are invalidated separately right after.
                mDirtyFlags = 0x10L;
        }
        whitetoolbar.invalidateAll();
        noData.invalidateAll();
        loader.invalidateAll();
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
        if (whitetoolbar.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        if (containerBottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this layout, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        whitetoolbar.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 noData, 1 containerBottomNav, 2 loader and 3 whitetoolbar. An unknown id
        // returns false, meaning there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNoData((com.belvolio.me.databinding.LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
            case 2 :
                return onChangeLoader((com.belvolio.me.databinding.LayoutCustomLoaderBinding) object, fieldId);
            case 3 :
                return onChangeWhitetoolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoData(com.belvolio.me.databinding.LayoutNoDataBinding NoData, int fieldId) {
        // Only BR._all marks the include dirty: from flags 0 this gives 0x1, and
        // hasPendingBindings stays true until executeBindings. The next three methods keep the
        // same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerBottomNav(com.belvolio.me.databinding.BottomNavViewBinding ContainerBottomNav, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.belvolio.me.databinding.LayoutCustomLoaderBinding Loader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhitetoolbar(com.belvolio.me.databinding.ToolbarWhiteBinding Whitetoolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change reported while the includes run sets a new bit for the
            // next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(whitetoolbar);
        executeBindingsOn(noData);
        executeBindingsOn(loader);
        executeBindingsOn(containerBottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noData
        flag 1 (0x2L): containerBottomNav
        flag 2 (0x4L): loader
        flag 3 (0x8L): whitetoolbar
        flag 4 (0x10L): null
    flag mapping end*/
}
