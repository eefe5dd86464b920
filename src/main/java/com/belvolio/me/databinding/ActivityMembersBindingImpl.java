/*
 * Binds the members layout: mapBindings walks the root once into a 7-slot array (0 the root
 * RelativeLayout, 1 to 4 the toolbar, no-internet, no-data and bottom-nav includes, 5 the
 * swipe-refresh layout, 6 the member list), and the private constructor hands those slots to the
 * superclass. The four includes are the observed local fields; a whole-object change on one ORs
 * its bit into mDirtyFlags and requests a rebind. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to all four includes, and executeBindings only clears the flags and
 * runs them.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ActivityMembersBindingImpl extends ActivityMembersBinding {

    /**
     * Include table: names the four included layouts under slot 0 and assigns them slots 1 to 4.
     * This order (toolbar, no-internet, no-data, bottom nav) differs from the superclass parameter
     * order, so each constructor cast must pick its slot by name, not by position.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 and 6 go to the two ID-only views. Together with the four includes and the root,
     * this gives the 7 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_no_internet", "layout_no_data", "bottom_nav_view"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.toolbar_white, R.layout.layout_no_internet, R.layout.layout_no_data,
                R.layout.bottom_nav_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_members, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is one observed local field per include.
        super(bindingComponent, root, 4
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[4]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[3]
            , (com.belvolio.me.databinding.LayoutNoInternetBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // The root is kept only in this private field because the superclass declares no field for
        // it. Its layout tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial flags with only the full-rebind bit 0x10. The
                // four includes are then invalidated and one rebind is requested.
                mDirtyFlags = 0x10L;
        }
        containerToolbar.invalidateAll();
        noInternet.invalidateAll();
        noData.invalidateAll();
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
        if (containerToolbar.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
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
        containerToolbar.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to noInternet, toolbar, noData and bottom nav, matching bits 0x1 to
        // 0x8. For example, a noData change arrives as id 2 and leaves the flags at 0x4 when they
        // were 0. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((com.belvolio.me.databinding.LayoutNoInternetBinding) object, fieldId);
            case 1 :
                return onChangeContainerToolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
            case 2 :
                return onChangeNoData((com.belvolio.me.databinding.LayoutNoDataBinding) object, fieldId);
            case 3 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternet(com.belvolio.me.databinding.LayoutNoInternetBinding ContainerNoInternet, int fieldId) {
        // Only fieldId 0, a change to the whole include object, marks the flag. The true result
        // lets the base class request a rebind, while other ids return false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeContainerToolbar(com.belvolio.me.databinding.ToolbarWhiteBinding ContainerToolbar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.belvolio.me.databinding.LayoutNoDataBinding ContainerNoData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeContainerBottomNav(com.belvolio.me.databinding.BottomNavViewBinding ContainerBottomNav, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the includes run means a change arriving mid-pass sets a new bit that
        // survives for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(containerToolbar);
        executeBindingsOn(noInternet);
        executeBindingsOn(noData);
        executeBindingsOn(containerBottomNav);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NoInternet
        flag 1 (0x2L): containerToolbar
        flag 2 (0x4L): NoData
        flag 3 (0x8L): containerBottomNav
        flag 4 (0x10L): null
    flag mapping end*/
}
