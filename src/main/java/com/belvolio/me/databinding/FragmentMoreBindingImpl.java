/*
 * Fills in the More screen binding from an inflated fragment_more tree and keeps its one included
 * binding, the white toolbar, in step with it. The static tables tell mapBindings which slot each
 * view and the include go into. The constructor passes those slots to the base class, then
 * invalidates everything to schedule a first pass. A toolbar change sets bit 0x1 and a full
 * invalidation sets 0x2. executeBindings clears the bits and runs the toolbar's pending bindings,
 * because the layout binds no expressions of its own.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.BR;
import com.belvolio.me.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0, the toolbar include at 1, and the eleven views with ids at 2 to
        // 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The first argument is the slot of the view that holds the include, here the root at 0.
        // The toolbar binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white"},
            new int[] {1},
            new int[] {R.layout.toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerBody, 2);
        sViewsWithIds.put(R.id.tv_profile, 3);
        sViewsWithIds.put(R.id.tv_my_media, 4);
        sViewsWithIds.put(R.id.tv_journal, 5);
        sViewsWithIds.put(R.id.tv_invite_friends, 6);
        sViewsWithIds.put(R.id.cb_notification, 7);
        sViewsWithIds.put(R.id.tv_how_app_works, 8);
        sViewsWithIds.put(R.id.tv_user_guide, 9);
        sViewsWithIds.put(R.id.tv_privacy_policy, 10);
        sViewsWithIds.put(R.id.tv_terms_conditions, 11);
        sViewsWithIds.put(R.id.tv_logout, 12);
    }

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the toolbar as id 0. Arguments follow the
        // base constructor's parameter order, not slot order: cbNotification comes first but takes
        // slot 7, the slot mapped to R.id.cb_notification above.
        super(bindingComponent, root, 1
            , (com.belvolio.me.views.CustomCheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.belvolio.me.views.CustomTextView) bindings[8]
            , (com.belvolio.me.views.CustomTextView) bindings[6]
            , (com.belvolio.me.views.CustomTextView) bindings[5]
            , (com.belvolio.me.views.CustomTextView) bindings[12]
            , (com.belvolio.me.views.CustomTextView) bindings[4]
            , (com.belvolio.me.views.CustomTextView) bindings[10]
            , (com.belvolio.me.views.CustomTextView) bindings[3]
            , (com.belvolio.me.views.CustomTextView) bindings[11]
            , (com.belvolio.me.views.CustomTextView) bindings[9]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
            );
        // Clears the tag that marked the root for mapBindings.
        this.main.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before the request, so the coming pass finds it dirty too.
        whiteToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state counts as well, because its rebinds run through this
        // binding.
        if (whiteToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar uses the same lifecycle owner as this binding.
        whiteToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWhiteToolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhiteToolbar(com.belvolio.me.databinding.ToolbarWhiteBinding WhiteToolbar, int fieldId) {
        // Acts only on a change to the toolbar as a whole. Any other field id returns false, so no
        // rebind is requested.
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
            // Flags are cleared under the lock before any work, so a change that arrives during
            // the pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(whiteToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whiteToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
