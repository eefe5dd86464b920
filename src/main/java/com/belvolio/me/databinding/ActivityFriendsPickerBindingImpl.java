/*
 * Binds the friends-picker activity layout. A static table puts the root in slot 0, five included
 * layouts in slots 1–5, and the refresh layout, friend list and submit button in slots 6–8. The
 * public constructor has mapBindings fill a nine-slot array, and the private one passes the slots
 * to the superclass while keeping the root itself. Changes from the five includes set bits in
 * mDirtyFlags under the lock on this; hasPendingBindings reads those bits and executeBindings
 * clears them before running each include.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolio.me.R;

public class ActivityFriendsPickerBindingImpl extends ActivityFriendsPickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots are used: 0 is the root, 1–5 are the includes, and 6–8 are the refresh
        // layout, friend list and submit button. This count must agree with the 9 given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The arrays line up by position. For example, the fourth entry puts layout_custom_loader
        // in slot 4, which the private constructor casts to LayoutCustomLoaderBinding.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_white", "layout_no_data", "layout_no_internet", "layout_custom_loader", "bottom_nav_view"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{R.layout.toolbar_white, R.layout.layout_no_data, R.layout.layout_no_internet, R.layout.layout_custom_loader
                        , R.layout.bottom_nav_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_friends, 7);
        // btn_submit sits in slot 8, and bindings[8] is the first argument to the superclass
        // constructor, where it becomes btnSubmit.
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    /**
     * The root RelativeLayout has no field in the superclass, so this class keeps its own
     * reference to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFriendsPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFriendsPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 counts the observed include bindings. The arguments follow the superclass's
        // parameter order, not slot order, so each cast must name the slot that the static block
        // gave that view.
        super(bindingComponent, root, 5
                , (com.belvolio.me.views.CustomButton) bindings[8]
                , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[5]
                , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[4]
                , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[2]
                , (com.belvolio.me.databinding.LayoutNoInternetBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared after mapping, and setRootTag then ties this binding to the root view
        // before the first full invalidation.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the whole-binding bit. It is assigned rather than OR-ed, so it
                // replaces any earlier bits.
                mDirtyFlags = 0x20L;
        }
        whiteToolbar.invalidateAll();
        noData.invalidateAll();
        noInternet.invalidateAll();
        loader.invalidateAll();
        containerBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is done under the lock and then moves to each include. It returns true on the
        // first one with pending work and false only when none has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (whiteToolbar.hasPendingBindings()) {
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
        // Nothing is stored, and any variable id gets true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each of the five includes so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        whiteToolbar.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The numbering here differs from the completed-tasks binding: id 3 is whiteToolbar, which
        // sets 0x8, and id 4 is loader, which sets 0x10. A loader change therefore arrives as id
        // 4. Ids outside 0–4 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((com.belvolio.me.databinding.LayoutNoInternetBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.belvolio.me.databinding.LayoutNoDataBinding) object, fieldId);
            case 2 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
            case 3 :
                return onChangeWhiteToolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
            case 4 :
                return onChangeLoader((com.belvolio.me.databinding.LayoutCustomLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternet(com.belvolio.me.databinding.LayoutNoInternetBinding NoInternet, int fieldId) {
        // Only fieldId 0 marks the include as changed; other ids return false and trigger no
        // rebind.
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
    private boolean onChangeWhiteToolbar(com.belvolio.me.databinding.ToolbarWhiteBinding WhiteToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.belvolio.me.databinding.LayoutCustomLoaderBinding Loader, int fieldId) {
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
        // The flags are cleared first, so a change raised while the includes run sets a new bit
        // for the next pass. This layout has no expressions of its own, so only the includes do
        // work here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(whiteToolbar);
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
        flag 3 (0x8L): whiteToolbar
        flag 4 (0x10L): loader
        flag 5 (0x20L): null
    flag mapping end*/
}
