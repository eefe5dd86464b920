/*
 * Binds the friends floating-action-button menu layout to its views and carries no data variables.
 * The public constructor has mapBindings collect seven views into an array: slot 0 is the root
 * container and slots 1 to 6 are the views listed in sViewsWithIds. The private constructor then
 * passes them to the superclass by type. Dirty tracking uses a single bit. invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings only clears it, since
 * there is nothing to write into the views.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class LayoutFabFriendsBindingImpl extends LayoutFabFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id is paired with the array slot mapBindings fills for it, and the private
        // constructor reads those slots by the same numbers, so the two must change together.
        sViewsWithIds.put(R.id.layout_blocked_friends, 1);
        sViewsWithIds.put(R.id.tv_blocked_friends, 2);
        sViewsWithIds.put(R.id.fab_blocked_friends, 3);
        sViewsWithIds.put(R.id.layout_add_friends, 4);
        sViewsWithIds.put(R.id.tv_add_friends, 5);
        sViewsWithIds.put(R.id.fab_add_friends, 6);
    }

    public LayoutFabFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array: one slot for the root plus the six id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFabFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belvolio.me.views.CustomTextView) bindings[5]
            , (com.belvolio.me.views.CustomTextView) bindings[2]
            );
        // The root's layout tag is only needed while mapping, so it is cleared here. setRootTag
        // then attaches this binding to the root view, where a later bind on the same view can
        // find it.
        this.containerFabMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
