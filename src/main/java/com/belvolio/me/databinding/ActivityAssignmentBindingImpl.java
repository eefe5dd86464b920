/*
 * Implements the assignment binding in three steps: the static block fixes a 14-slot layout, the
 * public constructor has mapBindings fill the array from the view tree, and the private
 * constructor casts each slot into the parent's fields. mDirtyFlags, guarded by synchronized(this)
 * and starting with every bit set, tracks pending work. Bits 0 to 3 stand for the toolbar,
 * bottom-nav, no-internet and FAB-menu bindings, and bit 4 for a full refresh. invalidateAll sets
 * the full-refresh bit, invalidates all four children and requests a rebind. onFieldChange marks a
 * child when it reports a change to all fields, and executeBindings clears the flags and runs the
 * children in a fixed order.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.BR;
import com.belvolio.me.R;

public class ActivityAssignmentBindingImpl extends ActivityAssignmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots: 0 is the root, 1 is the FAB parent, 2 to 5 are the includes,
        // and 6 to 13 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // These includes sit directly under the root: toolbar_white in slot 2, layout_no_internet
        // in slot 3 and bottom_nav_view in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_no_internet", "bottom_nav_view"},
            new int[] {2, 3, 5},
            new int[] {R.layout.toolbar_white,
                R.layout.layout_no_internet,
                R.layout.bottom_nav_view});
        // The FAB menu include sits inside slot 1, the layoutFabParent LinearLayout, and fills
        // slot 4. That is why slot 1 is tracked even though it has no entry in sViewsWithIds.
        sIncludes.setIncludes(1, 
            new String[] {"layout_fab_assignments"},
            new int[] {4},
            new int[] {R.layout.layout_fab_assignments});
        sViewsWithIds = new SparseIntArray();
        // As an example of the mapping, rv_challenges goes to slot 8, which the private
        // constructor casts to RecyclerView and passes as rvChallenges.
        sViewsWithIds.put(R.id.container_tabs, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.rv_challenges, 8);
        sViewsWithIds.put(R.id.no_data, 9);
        sViewsWithIds.put(R.id.ll_nodata, 10);
        sViewsWithIds.put(R.id.img_no_data, 11);
        sViewsWithIds.put(R.id.tv_nodata, 12);
        sViewsWithIds.put(R.id.fab_menu, 13);
    }

    public ActivityAssignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAssignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4, one per include. The cast list follows the parent's
        // parameter order, not slot order.
        super(bindingComponent, root, 4
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.belvolio.me.databinding.LayoutFabAssignmentsBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.belvolio.me.databinding.LayoutNoInternetBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.belvolio.me.views.CustomTextView) bindings[12]
            );
        // Clears the tags on slots 1 and 0 after mapping. setRootTag then stores this binding on
        // root, so a later bind on it can find it.
        this.layoutFabParent.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and assigning it replaces the initial all-ones
                // value. Any child bits are dropped too, since executeBindings reruns all four
                // children anyway.
                mDirtyFlags = 0x10L;
        }
        containerToolbar.invalidateAll();
        noInternet.invalidateAll();
        layoutFabMenu.invalidateAll();
        containerBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the lock, then each child is asked in turn;
        // the first one with pending work ends the check.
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
        if (layoutFabMenu.hasPendingBindings()) {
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
        layoutFabMenu.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the flag bits: 0 is the toolbar, 1 the bottom nav, 2 no-internet
        // and 3 the FAB menu. This order differs from their slots, which are 2, 5, 3 and 4.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerToolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
            case 1 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
            case 2 :
                return onChangeNoInternet((com.belvolio.me.databinding.LayoutNoInternetBinding) object, fieldId);
            case 3 :
                return onChangeLayoutFabMenu((com.belvolio.me.databinding.LayoutFabAssignmentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerToolbar(com.belvolio.me.databinding.ToolbarWhiteBinding ContainerToolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty; any other field id returns false.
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
    private boolean onChangeNoInternet(com.belvolio.me.databinding.LayoutNoInternetBinding NoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFabMenu(com.belvolio.me.databinding.LayoutFabAssignmentsBinding LayoutFabMenu, int fieldId) {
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
            // The flags are cleared before the children run, so a change reported mid-pass leaves
            // a bit set for hasPendingBindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(containerToolbar);
        executeBindingsOn(noInternet);
        executeBindingsOn(layoutFabMenu);
        executeBindingsOn(containerBottomNav);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerToolbar
        flag 1 (0x2L): containerBottomNav
        flag 2 (0x4L): noInternet
        flag 3 (0x8L): layoutFabMenu
        flag 4 (0x10L): null
    flag mapping end*/
}
