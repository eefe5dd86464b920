/*
 * Concrete binding for the category progress details layout, built from a five-slot array that
 * mapBindings fills. Its mask has two bits: 0x1 for a change reported by the included progress
 * binding and 0x2 for a full invalidation. Unlike the list screens, executeBindings does real
 * work: on a full invalidation it reads the offset_20 dimension and passes it to the progress
 * binding's setWidth, then runs that binding. The mask is read and written only while synchronized
 * on this.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ActivityCategoryProgressDetailsBindingImpl extends ActivityCategoryProgressDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the progress include directly under it, and 2 to 4 the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_categories_progress"},
            new int[] {1},
            new int[] {R.layout.view_categories_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvCurrentDate, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    /**
     * Every bit starts set, which includes 0x2, so the first executeBindings applies the width
     * even without the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCategoryProgressDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must equal the size of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryProgressDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the progress binding, observed as field id 0. The indexes must
        // match sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.belvolio.me.databinding.ViewCategoriesProgressBinding) bindings[1]
            , (com.belvolio.me.views.CustomTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 is what makes the next executeBindings apply the width again.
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
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here; both arguments are ignored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the progress binding observes with the same lifecycle.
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
        // 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1, which does not trigger the width step; that step checks 0x2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A change reported while bindings run
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the width only when the invalidation bit is set. A mask of 0x1 gives 0x1 & 0x2 =
        // 0, so the step is skipped; a mask of 0x3 gives 0x2, so it runs.
        if ((dirtyFlags & 0x2L) != 0) {
            // getDimension turns the dimension resource into a float pixel value for the current
            // display metrics.
            this.progress.setWidth(getRoot().getResources().getDimension(R.dimen.offset_20));
        }
        // Runs the progress binding's pending work after the width has been handed over.
        executeBindingsOn(progress);
    }
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
