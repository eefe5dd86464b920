/*
 * Binds fragment_books, a layout with no variables, so its work is to find its views and keep its
 * two included layouts, the no-data panel and the books floating menu, in step. The public
 * constructor maps the view tree into a seven-slot array, and the private one casts those slots
 * into the base fields. Invalidation, pending checks, lifecycle owner and execution are then each
 * passed on to both includes. A long of dirty bits, read and written while synchronized on this,
 * records what needs rebinding, and executeBindings clears it before running the includes.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.BR;
import com.belvolio.me.R;

public class FragmentBooksBindingImpl extends FragmentBooksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the RelativeLayout root, 1 the LinearLayout that hosts the FAB menu
        // include, 2 and 3 the two included bindings, and 4 to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the index of the view that contains the include, so layout_no_data
        // sits under the root (slot 0) and layout_fab_books under slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data"},
            new int[] {2},
            new int[] {R.layout.layout_no_data});
        sIncludes.setIncludes(1, 
            new String[] {"layout_fab_books"},
            new int[] {3},
            new int[] {R.layout.layout_fab_books});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_books, 5);
        sViewsWithIds.put(R.id.fab_menu, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.belvolio.me.databinding.LayoutFabBooksBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.layoutFabParent.setTag(null);
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the whole-layout bit 0x4; bits 0x1
                // and 0x2 are then set only by onFieldChange.
                mDirtyFlags = 0x4L;
        }
        containerNoData.invalidateAll();
        layoutFabMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerNoData.hasPendingBindings()) {
            return true;
        }
        if (layoutFabMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerNoData.setLifecycleOwner(lifecycleOwner);
        layoutFabMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the no-data include and 1 is the FAB menu include; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerNoData((com.belvolio.me.databinding.LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFabMenu((com.belvolio.me.databinding.LayoutFabBooksBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerNoData(com.belvolio.me.databinding.LayoutNoDataBinding ContainerNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFabMenu(com.belvolio.me.databinding.LayoutFabBooksBinding LayoutFabMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock before the includes run means a change reported while they
        // execute sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(containerNoData);
        executeBindingsOn(layoutFabMenu);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerNoData
        flag 1 (0x2L): layoutFabMenu
        flag 2 (0x4L): null
    flag mapping end*/
}
