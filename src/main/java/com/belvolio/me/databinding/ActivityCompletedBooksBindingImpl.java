/*
 * Binds the completed-books screen's view tree to the fields of ActivityCompletedBooksBinding and
 * keeps three included layouts (toolbar, loader and no-data) rebinding with it. mapBindings fills
 * a ten-slot array from two static tables, with one include nested inside a LinearLayout, and the
 * private constructor hands the slots to the parent. mDirtyFlags is shared: onFieldChange sets a
 * bit per include, hasPendingBindings reads it, and executeBindings clears it before running each
 * include. The bottom navigation here is a plain view, so it takes no part in this.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolio.me.BR;

public class ActivityCompletedBooksBindingImpl extends ActivityCompletedBooksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 is a LinearLayout, 2 to 4 are includes, and 5 to 9
        // are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_custom_loader"},
            new int[] {2, 4},
            new int[] {com.belvolio.me.R.layout.toolbar_white, com.belvolio.me.R.layout.layout_custom_loader});
        // noData's include lies inside the LinearLayout, so it is listed under parent slot 1. That
        // is why slot 1 and the field mboundView1 exist, although that view is not looked up by
        // id.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data"},
            new int[] {3},
            new int[] {com.belvolio.me.R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvolio.me.R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(com.belvolio.me.R.id.rv_books, 6);
        sViewsWithIds.put(com.belvolio.me.R.id.nav_container, 7);
        sViewsWithIds.put(com.belvolio.me.R.id.view, 8);
        sViewsWithIds.put(com.belvolio.me.R.id.home_bottom_nav_view, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCompletedBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCompletedBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields, one each for noData, loader and whitetoolbar. The
        // casts follow the parent constructor's parameter order, so homeBottomNavView comes first,
        // from slot 9.
        super(bindingComponent, root, 3
            , (com.belvolio.me.views.bottom_navigation.BottomNavigationView) bindings[9]
            , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both containers lose their tags, and setRootTag then stores this binding on root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x8 is flag 3, the full-refresh bit just above the three per-include bits;
                // no onChange method sets it.
                mDirtyFlags = 0x8L;
        }
        whitetoolbar.invalidateAll();
        noData.invalidateAll();
        loader.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        whitetoolbar.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 noData, 1 loader and 2 whitetoolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoData((com.belvolio.me.databinding.LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeLoader((com.belvolio.me.databinding.LayoutCustomLoaderBinding) object, fieldId);
            case 2 :
                return onChangeWhitetoolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoData(com.belvolio.me.databinding.LayoutNoDataBinding NoData, int fieldId) {
        // Only BR._all counts. From 0, a noData change gives 0x1, and a loader change after it
        // gives 0x3. Other field ids return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.belvolio.me.databinding.LayoutCustomLoaderBinding Loader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhitetoolbar(com.belvolio.me.databinding.ToolbarWhiteBinding Whitetoolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the includes run keeps any change reported during the pass as a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(whitetoolbar);
        executeBindingsOn(noData);
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noData
        flag 1 (0x2L): loader
        flag 2 (0x4L): whitetoolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
