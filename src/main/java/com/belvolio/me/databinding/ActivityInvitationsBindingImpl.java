/*
 * Connects the invitations screen layout to code: a RelativeLayout root holding five included
 * sub-layouts, a swipe-refresh container and a RecyclerView, all resolved once by mapBindings into
 * an array whose fixed slots feed the superclass fields. Each included binding is watched as a
 * local field, and a whole-object change on one sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings clears the bits and runs every include in turn. invalidateAll,
 * hasPendingBindings and setLifecycleOwner pass the same call down to all five includes, so the
 * parent and its children stay in step.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ActivityInvitationsBindingImpl extends ActivityInvitationsBinding {

    /**
     * Include table: the three arrays name the five included layouts under the view at slot 0 and
     * give their bindings slots 1 to 5. Its size of 8 equals the binding count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * ID-only views are found by id and placed in fixed slots, the swipe-refresh layout at 6 and
     * the list at 7, which the constructor then reads back.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_no_data", "layout_no_internet", "layout_custom_loader", "bottom_nav_view"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.toolbar_white, R.layout.layout_no_data, R.layout.layout_no_internet,
                R.layout.layout_custom_loader, R.layout.bottom_nav_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.invitation_list, 7);
    }

    public ActivityInvitationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per include. Each cast depends on the
        // slots set by the two tables above, so editing either table means moving these indices
        // too.
        super(bindingComponent, root, 5
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[2]
            , (com.belvolio.me.databinding.LayoutNoInternetBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
            );
        // Clears the mapping tag on the root view. setRootTag then stores this binding on root so
        // it can be found from the view, and invalidateAll queues the first full bind.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with just 0x20, the
                // full-rebind bit. The includes are then invalidated on their own and one rebind
                // is requested.
                mDirtyFlags = 0x20L;
        }
        whitetoolbar.invalidateAll();
        noData.invalidateAll();
        noInternet.invalidateAll();
        loader.invalidateAll();
        containerBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock their writers take. Only when they are 0 are the
        // includes asked, and the first include with work ends the check with true.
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
        if (noInternet.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        whitetoolbar.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow the include slots: noData is slot 2 but id 1, and
        // whitetoolbar is slot 1 but id 4. Any id outside 0 to 4 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((com.belvolio.me.databinding.LayoutNoInternetBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.belvolio.me.databinding.LayoutNoDataBinding) object, fieldId);
            case 2 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
            case 3 :
                return onChangeLoader((com.belvolio.me.databinding.LayoutCustomLoaderBinding) object, fieldId);
            case 4 :
                return onChangeWhitetoolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternet(com.belvolio.me.databinding.LayoutNoInternetBinding ContainerNoInternet, int fieldId) {
        // Only fieldId 0, a change to the whole include, counts. It ORs in 0x1 and returns true so
        // the base class requests a rebind; starting from flags 0 they become 0x1 and
        // hasPendingBindings turns true. Any other id returns false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.belvolio.me.databinding.LayoutNoDataBinding ContainerNoData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeContainerBottomNav(com.belvolio.me.databinding.BottomNavViewBinding ContainerBottomNav, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.belvolio.me.databinding.LayoutCustomLoaderBinding Loader, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeWhitetoolbar(com.belvolio.me.databinding.ToolbarWhiteBinding Whitetoolbar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means a change that arrives while the includes run sets a fresh bit that
        // survives for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(whitetoolbar);
        executeBindingsOn(noData);
        executeBindingsOn(noInternet);
        executeBindingsOn(loader);
        executeBindingsOn(containerBottomNav);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noInternet
        flag 1 (0x2L): noData
        flag 2 (0x4L): containerBottomNav
        flag 3 (0x8L): loader
        flag 4 (0x10L): whitetoolbar
        flag 5 (0x20L): null
    flag mapping end*/
}
