/*
 * Binds the home activity layout. The root RelativeLayout is in slot 0, the bottom-nav include in
 * slot 1 and the body container in slot 2. The single included binding is the only observed field.
 * Its changes set bit 0x1 in mDirtyFlags under the lock on this, and executeBindings clears that
 * bit before running the include.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolio.me.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots are used: 0 is the root, 1 is the bottom-nav include and 2 is
        // container_body. This count must match the 3 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"bottom_nav_view"},
                new int[]{1},
                new int[]{R.layout.bottom_nav_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_body, 2);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is tracked, the bottom-nav include, which onFieldChange sees as id
        // 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[1]
        );
        // The superclass has no field for the root, so it is kept here and its tag is cleared
        // before setRootTag ties this binding to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding bit, one position above the include's 0x1.
                mDirtyFlags = 0x2L;
        }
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
        // The include is checked only when this binding's own flags are all zero.
        if (containerBottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerBottomNav(com.belvolio.me.databinding.BottomNavViewBinding ContainerBottomNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the include runs, so a change raised during the pass sets
        // 0x1 again and is handled in the next one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(containerBottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerBottomNav
        flag 1 (0x2L): null
    flag mapping end*/
}
