/*
 * Builds the profile screen binding from an inflated fragment_profile tree and keeps its included
 * white toolbar in step with it. The static tables place the root at slot 0, the toolbar include
 * at slot 1 and the six views with ids at 2 to 7, and mapBindings fills an eight-slot array from
 * them. A toolbar change sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears
 * the flags and runs the toolbar's pending bindings, which is all a pass does.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.BR;
import com.belvolio.me.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root at slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white"},
            new int[] {1},
            new int[] {R.layout.toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.tv_resume, 5);
        sViewsWithIds.put(R.id.tv_reports, 6);
        sViewsWithIds.put(R.id.tv_change_password, 7);
    }

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the one observed field, the toolbar as local id 0. Arguments follow the
        // base constructor's parameter order, so tvChangePassword, fourth in that order, takes
        // slot 7, while tvName takes slot 3.
        super(bindingComponent, root, 1
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.belvolio.me.views.CustomTextView) bindings[7]
            , (com.belvolio.me.views.CustomTextView) bindings[4]
            , (com.belvolio.me.views.CustomTextView) bindings[3]
            , (com.belvolio.me.views.CustomTextView) bindings[6]
            , (com.belvolio.me.views.CustomTextView) bindings[5]
            );
        // Clears the tag that marked the root for mapBindings.
        this.main.setTag(null);
        // Records this binding on the root view so lookups from it return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-invalidate bit 0x2, before the
                // toolbar is invalidated and a pass is scheduled.
                mDirtyFlags = 0x2L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state counts, because its rebinds run through this binding.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar shares this binding's lifecycle owner.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.belvolio.me.databinding.ToolbarWhiteBinding AppBarLayout, int fieldId) {
        // Only a change to the toolbar as a whole sets bit 0x1 and returns true; any other id
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the toolbar runs, so a change that arrives mid-pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
