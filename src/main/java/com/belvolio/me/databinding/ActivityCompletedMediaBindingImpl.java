/*
 * Binds the completed-media screen's view tree to the fields of ActivityCompletedMediaBinding and
 * keeps its four includes (toolbar, no-data, loader and bottom navigation) rebinding with it.
 * mapBindings fills a six-slot array from the static tables, where the list is the only id-bearing
 * view, and the private constructor passes the slots to the parent. mDirtyFlags is shared:
 * onFieldChange sets one bit per include, hasPendingBindings reads it, and executeBindings clears
 * it and runs each include. No variables exist, so a rebind only cascades into the includes.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolio.me.BR;

public class ActivityCompletedMediaBindingImpl extends ActivityCompletedMediaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 to 4 are the includes in the order of the name
        // array, and 5 is the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_no_data", "layout_custom_loader", "bottom_nav_view"},
            new int[] {1, 2, 3, 4},
            new int[] {com.belvolio.me.R.layout.toolbar_white, com.belvolio.me.R.layout.layout_no_data,
                com.belvolio.me.R.layout.layout_custom_loader, com.belvolio.me.R.layout.bottom_nav_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is reached by id; these tables contain no swipe-to-refresh view.
        sViewsWithIds.put(com.belvolio.me.R.id.rv_completed_media, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCompletedMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCompletedMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observed local fields, matching onFieldChange's four cases. The casts
        // follow the parent's parameter order, so containerBottomNav comes first, from slot 4.
        super(bindingComponent, root, 4
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[4]
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[2]
            , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding on root in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, flag 4. It sits above the four per-include bits
                // and nothing else sets it.
                mDirtyFlags = 0x10L;
        }
        whitetoolbar.invalidateAll();
        containerNoData.invalidateAll();
        loader.invalidateAll();
        containerBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the flag read. The included bindings are then asked one by one,
            // and the first with pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (whitetoolbar.hasPendingBindings()) {
            return true;
        }
        if (containerNoData.hasPendingBindings()) {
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
        // With no variables, any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        whitetoolbar.setLifecycleOwner(lifecycleOwner);
        containerNoData.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids differ from the assignments screen: 0 is containerBottomNav, 1
        // containerNoData, 2 loader and 3 whitetoolbar. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
            case 1 :
                return onChangeContainerNoData((com.belvolio.me.databinding.LayoutNoDataBinding) object, fieldId);
            case 2 :
                return onChangeLoader((com.belvolio.me.databinding.LayoutCustomLoaderBinding) object, fieldId);
            case 3 :
                return onChangeWhitetoolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerBottomNav(com.belvolio.me.databinding.BottomNavViewBinding ContainerBottomNav, int fieldId) {
        // BR._all is the only field id that marks the include dirty. For example, from 0 a
        // bottom-nav change gives 0x1, and a later toolbar change makes it 0x9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerNoData(com.belvolio.me.databinding.LayoutNoDataBinding ContainerNoData, int fieldId) {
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
            // The flags are reset first, so a change reported while the includes execute leaves a
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(whitetoolbar);
        executeBindingsOn(containerNoData);
        executeBindingsOn(loader);
        executeBindingsOn(containerBottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerBottomNav
        flag 1 (0x2L): containerNoData
        flag 2 (0x4L): loader
        flag 3 (0x8L): whitetoolbar
        flag 4 (0x10L): null
    flag mapping end*/
}
