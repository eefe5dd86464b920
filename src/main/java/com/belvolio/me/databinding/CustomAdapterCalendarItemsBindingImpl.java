/*
 * Finds every view of the calendar row by id and hands them to the superclass fields. No
 * expressions are bound, so executeBindings only clears the dirty flag. The invalidateAll call in
 * the constructor schedules that single empty pass.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomAdapterCalendarItemsBindingImpl extends CustomAdapterCalendarItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot, 1 to 7, in the eight-slot bindings array. Slot 0 is the root
        // LinearLayout, found without an id.
        sViewsWithIds.put(com.belvolio.me.R.id.swipe_layout, 1);
        sViewsWithIds.put(com.belvolio.me.R.id.delete_layout, 2);
        sViewsWithIds.put(com.belvolio.me.R.id.layout_items, 3);
        sViewsWithIds.put(com.belvolio.me.R.id.lineColor, 4);
        sViewsWithIds.put(com.belvolio.me.R.id.tv_title, 5);
        sViewsWithIds.put(com.belvolio.me.R.id.tv_date, 6);
        sViewsWithIds.put(com.belvolio.me.R.id.tv_place, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomAdapterCalendarItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomAdapterCalendarItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order ties views to fields, for example deleteLayout comes from slot 2 and
        // tvTitle from slot 5. A slot changed in the id table must change here too.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[1]
            , (com.belvolio.me.views.CustomTextView) bindings[6]
            , (com.belvolio.me.views.CustomTextView) bindings[7]
            , (com.belvolio.me.views.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root once it has been resolved into bindings[0].
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the lock is the whole rebind, since no view depends on
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
