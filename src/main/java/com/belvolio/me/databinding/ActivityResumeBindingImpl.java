/*
 * Concrete binding for the resume screen with no variables or expressions of its own: its work is
 * keeping the two included bindings, toolbar_white and bottom_nav_view, in step with the parent.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * children, and the dirty flags only record which child reported a change.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belvolio.me.R;

public class ActivityResumeBindingImpl extends ActivityResumeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the toolbar at index 1 and the bottom navigation at index 2;
        // the list is found by id at index 3, for a 4-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "bottom_nav_view"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_white,
                R.layout.bottom_nav_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_resume, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Local field ids
    private static final int FIELD_CONTAINERBOTTOMNAV = 0;
    private static final int FIELD_WHITETOOLBAR = 1;

    public ActivityResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] roots) {
        // Two local fields are observed, one per included binding, matching
        // FIELD_CONTAINERBOTTOMNAV and FIELD_WHITETOOLBAR.
        super(bindingComponent, root, 2
            , (com.belvolio.me.databinding.BottomNavViewBinding) roots[2]
            , (androidx.recyclerview.widget.RecyclerView) roots[3]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) roots[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) roots[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which reaches both included layouts through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 only marks that a full pass is pending; the children are invalidated
                // directly below.
                mDirtyFlags = 0x4L;
        }
        whitetoolbar.invalidateAll();
        containerBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set or either child has work outstanding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (whitetoolbar.hasPendingBindings()) {
            return true;
        }
        if (containerBottomNav.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children share this screen's lifecycle owner.
        whitetoolbar.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each child's id 0 change sets its own bit, 0x1 for the bottom navigation and 0x2 for the
        // toolbar, and returns true so a rebind is requested.
        switch (localFieldId) {
            case FIELD_CONTAINERBOTTOMNAV :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
            case FIELD_WHITETOOLBAR :
                return onChangeWhitetoolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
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
    private boolean onChangeWhitetoolbar(com.belvolio.me.databinding.ToolbarWhiteBinding Whitetoolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without reading them because no binding here depends on them; each pass
        // simply runs both children's pending bindings, toolbar first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(whitetoolbar);
        executeBindingsOn(containerBottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerBottomNav
        flag 1 (0x2L): whitetoolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
