/*
 * Binds the completed-tasks activity layout to typed fields. A static table puts the root
 * RelativeLayout in slot 0, five included layouts (toolbar, no-data, no-internet, loader, bottom
 * nav) in slots 1–5, and the refresh layout and task list in slots 6–7. The public constructor has
 * mapBindings fill an eight-slot array from the inflated root, and the private one unpacks that
 * array into the superclass. The five includes are the only observed fields: a change from one
 * sets its bit in mDirtyFlags, hasPendingBindings reads the bits, and executeBindings clears them
 * and then runs the includes. Every access to mDirtyFlags holds the lock on this.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolio.me.R;

public class ActivityCompletedTasksBindingImpl extends ActivityCompletedTasksBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots are used: index 0 is the root, 1–5 are the included layouts, and 6–7 are the
        // views found by id. This count must match the 8 passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // This include list belongs to the view in slot 0. The three arrays line up by position,
        // so the second entry puts layout_no_data into slot 2, which matches the cast of
        // bindings[2] in the private constructor.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_white", "layout_no_data", "layout_no_internet", "layout_custom_loader", "bottom_nav_view"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{R.layout.toolbar_white, R.layout.layout_no_data, R.layout.layout_no_internet, R.layout.layout_custom_loader
                        , R.layout.bottom_nav_view});
        // These are views that have an id but no binding expression, keyed by resource id with
        // their slot number as the value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_completed_tasks, 7);
    }

    public ActivityCompletedTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the filled slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCompletedTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields, one per included binding, which onFieldChange
        // numbers 0 to 4. Each cast must follow the slot numbers set in the static block, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 5
                , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[5]
                , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[2]
                , (com.belvolio.me.databinding.LayoutNoInternetBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
        );
        // The root's tag is cleared once mapping is done, and setRootTag then ties this binding to
        // the root view.
        this.main.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the bit for the whole binding rather than any one include. It is
                // assigned, not OR-ed in, so it replaces any earlier bits.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated as well, so a full rebind reaches the toolbar, the
        // empty-state views, the loader and the bottom navigation.
        whitetoolbar.invalidateAll();
        noData.invalidateAll();
        noInternet.invalidateAll();
        loader.invalidateAll();
        containerBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the same lock the writers take. The includes are then asked
        // in turn, and the first one with work ends the search with true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variable is stored here, and every id is answered with true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all five includes so that each follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        whitetoolbar.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0–4 stand for noInternet, noData, containerBottomNav, loader and
        // whitetoolbar, and id n sets bit 1<<n. For example, a change reported by loader arrives
        // as id 3 and sets 0x8. Any other id returns false, so no rebind follows.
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
    private boolean onChangeNoInternet(com.belvolio.me.databinding.LayoutNoInternetBinding NoInternet, int fieldId) {
        // Only fieldId 0, a change to the whole included binding, marks this binding dirty. Any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.belvolio.me.databinding.LayoutNoDataBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerBottomNav(com.belvolio.me.databinding.BottomNavViewBinding ContainerBottomNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.belvolio.me.databinding.LayoutCustomLoaderBinding Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhitetoolbar(com.belvolio.me.databinding.ToolbarWhiteBinding Whitetoolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the includes run, so a change that arrives during this pass
        // sets a fresh bit and is picked up by the next one. No expression of this layout reads
        // the bits, so all the work here is done by the includes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(whitetoolbar);
        executeBindingsOn(noData);
        executeBindingsOn(noInternet);
        executeBindingsOn(loader);
        executeBindingsOn(containerBottomNav);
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
