/*
 * Concrete binding for activity_checklist: it maps the inflated tree into nine slots, builds three
 * included child bindings, and keeps all of them in step with this one. Slots 1 to 3 hold the
 * toolbar, no-internet and loader bindings, slots 4 to 8 hold views with ids, and slot 0 holds the
 * root. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each visit the
 * three children in the same order: toolbar, no-internet, loader. A BR._all change reported by a
 * child sets that child's own dirty bit, with bit 0x8L kept for this binding's full rebind.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.BR;
import com.belvolio.me.R;

public class ActivityChecklistBindingImpl extends ActivityChecklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 9 slots. The three includes sit directly under the root (slot 0), and their
        // bindings are stored in slots 1, 2 and 3 in the order of the name and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_no_internet", "layout_custom_loader"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbar_white, R.layout.layout_no_internet, R.layout.layout_custom_loader});
        // Id slots start at 4, after the root and the three includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.nav_container, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.home_bottom_nav_view, 8);
    }

    public ActivityChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 1 root, 3 includes and 5 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per child. Their local ids (0 no-internet, 1 toolbar, 2 loader)
        // follow a different order from their slots (1 toolbar, 2 no-internet, 3 loader).
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (com.belvolio.me.views.bottom_navigation.BottomNavigationView) bindings[8]
            , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.belvolio.me.databinding.LayoutNoInternetBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
            );
        // Clears the mapping tag on the root before setRootTag records this binding on it.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is bit 3, just above the three child bits 0x1L, 0x2L and 0x4L, and stands
                // for this binding's full rebind.
                mDirtyFlags = 0x8L;
        }
        // Each child keeps its own dirty state, so each is invalidated on its own.
        whiteToolbar.invalidateAll();
        noInternet.invalidateAll();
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
        // Any one child with pending work makes the whole screen pending; the checks stop at the
        // first that returns true.
        if (whiteToolbar.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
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
        // Every child gets the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        whiteToolbar.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids, not the slot indexes; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((com.belvolio.me.databinding.LayoutNoInternetBinding) object, fieldId);
            case 1 :
                return onChangeWhiteToolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
            case 2 :
                return onChangeLoader((com.belvolio.me.databinding.LayoutCustomLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternet(com.belvolio.me.databinding.LayoutNoInternetBinding NoInternetObject, int fieldId) {
        // BR._all from the no-internet child sets bit 0x1L and asks for a rebind by returning
        // true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhiteToolbar(com.belvolio.me.databinding.ToolbarWhiteBinding WhiteToolbarObject, int fieldId) {
        // The toolbar's bit is 0x2L, matching local field 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.belvolio.me.databinding.LayoutCustomLoaderBinding LoaderObject, int fieldId) {
        // The loader's bit is 0x4L, matching local field 2.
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
        // Clearing happens under the lock and before the children run, so changes reported during
        // the pass set fresh bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this pass, in the same order used by
        // invalidateAll.
        executeBindingsOn(whiteToolbar);
        executeBindingsOn(noInternet);
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noInternet
        flag 1 (0x2L): whiteToolbar
        flag 2 (0x4L): loader
    flag mapping end*/
}
