/*
 * Concrete binding for the notifications screen, built from a 6-slot array. Slot 0 is the root
 * RelativeLayout, slots 1 to 3 hold the toolbar, no-data and bottom nav includes, and slots 4 and
 * 5 hold the clear-all text and the list. The three includes are the observed fields, each owning
 * one dirty bit; invalidateAll also sets 0x8, which no child owns. executeBindings resets the
 * flags and then runs the three children, setting no view values of its own.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, the same count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // All three includes sit under the root in slot 0. The parallel arrays put toolbar_white
        // in slot 1, layout_no_data in 2 and bottom_nav_view in 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_no_data", "bottom_nav_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbar_white, R.layout.layout_no_data, R.layout.bottom_nav_view});
        // Only two plain views are mapped by id: tv_clear_all at slot 4 and rv_notification at
        // slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_clear_all, 4);
        sViewsWithIds.put(R.id.rv_notification, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed fields, one per include: localFieldId 0 is the toolbar, 1 noData
        // and 2 the bottom nav. This is not the order of the base parameters, where the bottom nav
        // comes first.
        super(bindingComponent, root, 3
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[3]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no public field, so it is kept privately and its mapping tag is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the unowned bit, so a pending rebind is reported even if no child has
                // changed.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated separately because their dirty state is their own.
        containerToolbar.invalidateAll();
        noData.invalidateAll();
        containerBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits, then the toolbar, noData and the bottom nav; the first hit returns
        // true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerToolbar.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        if (containerBottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No layout variables: every id is answered with true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerToolbar.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a noData change comes in as 1 and sets 0x2, while id 2 is the bottom nav
        // and sets 0x4. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerToolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.belvolio.me.databinding.LayoutNoDataBinding) object, fieldId);
            case 2 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerToolbar(com.belvolio.me.databinding.ToolbarWhiteBinding ContainerToolbar, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other ids are ignored.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the children run, so changes raised during their
            // execution survive to the next pass.
            mDirtyFlags = 0;
        }
        // Same child order as invalidateAll and setLifecycleOwner.
        executeBindingsOn(containerToolbar);
        executeBindingsOn(noData);
        executeBindingsOn(containerBottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerToolbar
        flag 1 (0x2L): noData
        flag 2 (0x4L): containerBottomNav
        flag 3 (0x8L): null
    flag mapping end*/
}
