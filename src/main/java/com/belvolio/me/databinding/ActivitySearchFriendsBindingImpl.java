/*
 * Binds the search-friends screen, which has no variables of its own, so it mostly relays work to
 * five included layouts. A static table maps those includes and two id'd views into an 8-slot
 * array. The constructor hands the slots to the parent's fields. Invalidation, pending-binding
 * checks, lifecycle owners and rebinds are forwarded to each child binding. A whole-object change
 * reported by a child sets one bit of mDirtyFlags, chosen by its local field index.
 * executeBindings clears the bits and flushes every child.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolio.me.BR;

public class ActivitySearchFriendsBindingImpl extends ActivitySearchFriendsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the total slot count: root at 0, add_friends at 1, the five includes at 2–6 and
        // rv_friends at 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Includes hang under the root (index 0), and the three arrays line up by position. For
        // example, "toolbar_white" fills slot 2 with R.layout.toolbar_white, and "bottom_nav_view"
        // fills slot 6. Reordering one array without the others puts a binding of the wrong type
        // into a slot, and the casts in the private constructor then fail.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_no_data", "layout_no_internet", "layout_custom_loader", "bottom_nav_view"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.belvolio.me.R.layout.toolbar_white, com.belvolio.me.R.layout.layout_no_data, com.belvolio.me.R.layout.layout_no_internet,
                com.belvolio.me.R.layout.layout_custom_loader, com.belvolio.me.R.layout.bottom_nav_view});
        // Views with ids but no binding expression still get slots, so the parent can expose them
        // as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvolio.me.R.id.add_friends, 1);
        sViewsWithIds.put(com.belvolio.me.R.id.rv_friends, 7);
    }

    public ActivitySearchFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local fields, one per included binding, matching cases 0–4 of
        // onFieldChange. Arguments follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[1]
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[6]
            , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[3]
            , (com.belvolio.me.databinding.LayoutNoInternetBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[2]
            );
        // Drops the binding tag from the root view now that mapBindings has located it.
        this.main.setTag(null);
        setRootTag(root);
        // Forces a full bind on the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit mapped to "null" below, i.e. the whole binding rather than any
                // child. It is assigned, not OR-ed, because a full invalidate covers every other
                // bit.
                mDirtyFlags = 0x20L;
        }
        // Children track their pending state separately from mDirtyFlags, so each must be
        // invalidated itself.
        whitetoolbar.invalidateAll();
        noData.invalidateAll();
        noInternet.invalidateAll();
        loader.invalidateAll();
        containerBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the change handlers write with. Then each child
        // is asked in turn, and the first true short-circuits the rest.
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
        // Passes the same owner to every include so the children bind against the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        whitetoolbar.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which include reported a change, and each case sets its own bit
        // from the flag mapping below. For example, case 3 (loader) sets 0x8. Unknown ids return
        // false, so no rebind is requested.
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
    private boolean onChangeNoInternet(com.belvolio.me.databinding.LayoutNoInternetBinding ViewNoInternetBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to a single
        // property of the include returns false and is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.belvolio.me.databinding.LayoutNoDataBinding ViewNoDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerBottomNav(com.belvolio.me.databinding.BottomNavViewBinding ContainerBottomNavBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.belvolio.me.databinding.LayoutCustomLoaderBinding LoaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhitetoolbar(com.belvolio.me.databinding.ToolbarWhiteBinding WhitetoolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this screen, so nothing is stored, and the call reports success
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bit is read here; clearing the flags and executing every child on each pass is
            // how the dirty state is consumed.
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
        flag 0 (0x1L): NoInternet
        flag 1 (0x2L): NoData
        flag 2 (0x4L): containerBottomNav
        flag 3 (0x8L): Loader
        flag 4 (0x10L): Whitetoolbar
        flag 5 (0x20L): null
    flag mapping end*/
}
