/*
 * Implements the add-book binding in three steps: the static block fixes a 10-slot layout, the
 * public constructor has mapBindings fill that array from the view tree, and the private
 * constructor casts each slot into the parent's fields. mDirtyFlags, guarded by synchronized(this)
 * and starting with every bit set, records pending work. Bits 0 to 2 stand for the no-internet,
 * bottom-nav and toolbar bindings, and bit 3 for a full refresh. invalidateAll sets the
 * full-refresh bit and requests a rebind, while onFieldChange sets a child's bit when that child
 * reports a change to all its fields. executeBindings clears the flags and runs the three children
 * in turn.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.BR;
import com.belvolio.me.R;

public class ActivityAddbookBindingImpl extends ActivityAddbookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 to 3 are the includes, and 4 to 9 are the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // All three includes sit directly under the root: toolbar_white in slot 1,
        // layout_no_internet in slot 2 and bottom_nav_view in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_no_internet", "bottom_nav_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbar_white,
                R.layout.layout_no_internet,
                R.layout.bottom_nav_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_qr_scan, 4);
        sViewsWithIds.put(R.id.btn_qr_scanner, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.img_book, 7);
        sViewsWithIds.put(R.id.edt_title, 8);
        sViewsWithIds.put(R.id.edt_desc, 9);
    }

    public ActivityAddbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3, one per include. The casts follow the parent's parameter
        // order; for example, edt_desc maps to slot 9 and is passed as edtDesc.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[5]
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.belvolio.me.views.CustomEditText) bindings[9]
            , (com.belvolio.me.views.CustomEditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.belvolio.me.databinding.LayoutNoInternetBinding) bindings[2]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
            );
        // main is the root from slot 0. Its tag is cleared, and setRootTag then stores this
        // binding on root for later bind calls.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and assigning it replaces the initial all-ones
                // value. Any child bits are dropped too, since executeBindings reruns every child
                // anyway.
                mDirtyFlags = 0x8L;
        }
        whitetoolbar.invalidateAll();
        noInternet.invalidateAll();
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
        if (noInternet.hasPendingBindings()) {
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
        noInternet.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow slot order: 0 is no-internet (slot 2), 1 is the bottom nav
        // (slot 3) and 2 is the toolbar (slot 1). This matches the flag bits.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((com.belvolio.me.databinding.LayoutNoInternetBinding) object, fieldId);
            case 1 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
            case 2 :
                return onChangeWhitetoolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternet(com.belvolio.me.databinding.LayoutNoInternetBinding NoInternet, int fieldId) {
        // Only BR._all marks the child dirty; any other field id returns false.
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
    private boolean onChangeWhitetoolbar(com.belvolio.me.databinding.ToolbarWhiteBinding whitetoolbar, int fieldId) {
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
            // The flags are cleared before the children run, so a change reported mid-pass leaves
            // a bit set for hasPendingBindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(whitetoolbar);
        executeBindingsOn(noInternet);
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
        flag 1 (0x2L): containerBottomNav
        flag 2 (0x4L): whitetoolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
