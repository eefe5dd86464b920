/*
 * Concrete binding for the past-strategies layout that fills the fields its abstract parent
 * declares and drives the four included layouts' bindings. The static tables tell mapBindings
 * where each included layout and each view with an id lands in a seven-slot array, and the private
 * constructor casts those slots into the parent's fields. The layout binds no variables of its
 * own. The dirty flags therefore only record that a child changed or that a full refresh was asked
 * for, and executeBindings clears them and runs each child's pending bindings.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.BR;
import com.belvolio.me.R;

public class ActivityPastStrategiesBindingImpl extends ActivityPastStrategiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: slot 0 is the root, slots 1 to 4 are the included layouts in the
        // order of the names below, and slots 5 and 6 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_no_data", "layout_custom_loader", "bottom_nav_view"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.toolbar_white,
                R.layout.layout_no_data,
                R.layout.layout_custom_loader,
                R.layout.bottom_nav_view});
        sViewsWithIds = new SparseIntArray();
        // The swipe refresh layout and the list have ids but no bindings of their own, so they are
        // found only by id and stored in slots 5 and 6.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_past_strategies, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPastStrategiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPastStrategiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, one for each included binding that
        // onFieldChange handles as ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[4]
            , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[3]
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then records this
        // binding on the root so that a later bind call on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 0x10, which the flag mapping ties to no child. Any nonzero
                // value makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so a full refresh of this screen also refreshes the
        // toolbar, empty-state, loader and bottom navigation layouts.
        whitetoolbar.invalidateAll();
        noData.invalidateAll();
        loader.invalidateAll();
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
        // The method checks its own flags first. If they are clear, it returns true as soon as any
        // included binding still has pending work, and false only when none does.
        if (whitetoolbar.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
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
        loader.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the mapping at the end of the class: 0 is noData, 1 is
        // containerBottomNav, 2 is loader and 3 is whitetoolbar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoData((com.belvolio.me.databinding.LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
            case 2 :
                return onChangeLoader((com.belvolio.me.databinding.LayoutCustomLoaderBinding) object, fieldId);
            case 3 :
                return onChangeWhitetoolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoData(LayoutNoDataBinding NoData, int fieldId) {
        // Only a change reported for all properties (BR._all) marks the child dirty. For example,
        // a full change from noData sets bit 0x1 and returns true, while any other field id leaves
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerBottomNav(BottomNavViewBinding ContainerBottomNav, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(LayoutCustomLoaderBinding Loader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhitetoolbar(ToolbarWhiteBinding Whitetoolbar, int fieldId) {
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
            // The flags are cleared before the children run, so a change reported while
            // executeBindingsOn is working is recorded as new work rather than lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(whitetoolbar);
        executeBindingsOn(noData);
        executeBindingsOn(loader);
        executeBindingsOn(containerBottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noData
        flag 1 (0x2L): containerBottomNav
        flag 2 (0x4L): loader
        flag 3 (0x8L): whitetoolbar
        flag 4 (0x10L): null
    flag mapping end*/
}
