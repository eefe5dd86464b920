/*
 * Concrete binding for the blocked users screen. mapBindings fills an 8-slot array, and the
 * constructor casts the slots into the base fields and keeps the root RelativeLayout private.
 * Three includes are observed, and each override forwards to all three in the order toolbar,
 * no-data, loader. A four-bit flag word records which include changed (0x1 no-data, 0x2 loader,
 * 0x4 toolbar) or a full invalidation (0x8). executeBindings clears the word and runs each
 * include's bindings.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ActivityBlockedUsersBindingImpl extends ActivityBlockedUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: the root at 0, the includes at 1 to 3, and the four id'd views at 4 through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // All three includes sit directly under the root: toolbar_white fills slot 1,
        // layout_no_data slot 2 and layout_custom_loader slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_no_data", "layout_custom_loader"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbar_white,
                R.layout.layout_no_data,
                R.layout.layout_custom_loader});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_blocked_users, 4);
        sViewsWithIds.put(R.id.nav_container, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.home_bottom_nav_view, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityBlockedUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBlockedUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include.
        super(bindingComponent, root, 3
            , (com.belvolio.me.views.bottom_navigation.BottomNavigationView) bindings[7]
            , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[6]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then lets the binding be found from the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no include and stands for a full invalidation. The three
                // includes are invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        whitetoolbar.invalidateAll();
        noData.invalidateAll();
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if its own word is nonzero or if any include has some; the includes
        // are checked in the order toolbar, no-data, loader.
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
            // No variable is stored, and every id is reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The three includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        whitetoolbar.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow include order: 0 is noData, 1 is loader and 2 is
        // whitetoolbar, matching bits 0x1, 0x2 and 0x4.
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
        // Only field id 0 counts. For example, a no-data change and then a loader change after
        // invalidateAll take the word from 0x8 to 0x9 to 0xB.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.belvolio.me.databinding.LayoutCustomLoaderBinding Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhitetoolbar(com.belvolio.me.databinding.ToolbarWhiteBinding Whitetoolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the toolbar bit. With all three includes changed and a full
                    // invalidation pending, the word is 0xF.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change raised while they bind is
            // kept for the next pass.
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
