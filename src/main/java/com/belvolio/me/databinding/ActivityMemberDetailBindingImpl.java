/*
 * Binds the member detail layout: mapBindings resolves a 4-slot array (0 the root RelativeLayout,
 * 1 the included transparent toolbar, 2 the user image, 3 the username text) and the private
 * constructor passes it to the superclass. Only the toolbar include is observed; its whole-object
 * change sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full rebind.
 * executeBindings clears the flags and then only runs the toolbar binding.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ActivityMemberDetailBindingImpl extends ActivityMemberDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the slot count given to mapBindings. The single include under slot 0
        // takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_image, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
    }

    public ActivityMemberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the toolbar include, which is why onFieldChange
        // handles only id 0.
        super(bindingComponent, root, 1
            , (com.belvolio.me.databinding.ToolbarTransparentBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.belvolio.me.views.CustomTextView) bindings[3]
            );
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just 0x2, so pending work is recorded as
                // a full rebind before the toolbar is invalidated too.
                mDirtyFlags = 0x2L;
        }
        containerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainerToolbar((com.belvolio.me.databinding.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerToolbar(com.belvolio.me.databinding.ToolbarTransparentBinding ContainerToolbar, int fieldId) {
        // Any fieldId other than 0 returns false and leaves the flags untouched, so no rebind is
        // requested.
        switch (fieldId) {
            case 0 :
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(containerToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
