/*
 * Implements ItemCategoryProgressDetailsBinding. The root, the view_categories_progress include
 * and two text views are mapped into four slots. Two dirty bits share one lock-guarded word: 0x1
 * for changes from the progress include and 0x2 for a full rebind. executeBindings snapshots these
 * bits, applies a dimension-based width to the include only on a full rebind, and then runs the
 * include's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also act
 * on the include.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ItemCategoryProgressDetailsBindingImpl extends ItemCategoryProgressDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 the included progress, 2 and 3 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_categories_progress"},
            new int[] {1},
            new int[] {R.layout.view_categories_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView22, 2);
        sViewsWithIds.put(R.id.tvCurrentDate, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCategoryProgressDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root, slot 1 for the include, and slots 2 and 3 for the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategoryProgressDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means only the progress include is observed, under local id 0.
        super(bindingComponent, root, 1
            , (com.belvolio.me.databinding.ViewCategoriesProgressBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit, because a full pass covers the include.
                mDirtyFlags = 0x2L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if either this binding or the included progress has work pending.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched here, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner so both follow one lifecycle.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.belvolio.me.databinding.ViewCategoriesProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.belvolio.me.databinding.ViewCategoriesProgressBinding Progress, int fieldId) {
        // Only the all-properties id 0 marks bit 0x1, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The donut stroke width is set on a full invalidation only.
        if ((dirtyFlags & 0x2L) != 0) {
            // getDimension returns offset_4 in pixels as a float for the current display. For
            // example, a change in the include sets only 0x1, and 0x1 & 0x2 is 0, so the width is
            // kept. After invalidateAll the flags are 0x2, so the width is applied again.
            this.progress.setWidth(getRoot().getResources().getDimension(R.dimen.offset_4));
        }
        // Runs after setWidth, so the include's pass in the same frame sees the new width.
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
