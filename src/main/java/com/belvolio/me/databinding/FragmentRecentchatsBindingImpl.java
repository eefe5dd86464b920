/*
 * Concrete binding for fragment_recentchats that binds no variables of its own; its only work is
 * keeping the three included bindings in step with the parent. The static tables tell mapBindings
 * where each view lands in an 8-entry array: slot 0 is the root, slots 1 to 3 the includes, slots
 * 4 to 7 the views with ids. The constructor casts those slots into the superclass fields, then
 * invalidateAll schedules the first pass. mDirtyFlags records which child reported a change, and
 * executeBindings clears it and runs each child's pending bindings in turn.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belvolio.me.BR;
import com.belvolio.me.R;

public class FragmentRecentchatsBindingImpl extends FragmentRecentchatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight entries matches the count passed to mapBindings; setIncludes on index 0 places the
        // three includes inside the root, paired by position with slots 1, 2 and 3 and with their
        // layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_fab", "layout_no_data", "layout_no_internet"},
            new int[] {1, 2, 3},
            new int[] {R.layout.dialog_fab, R.layout.layout_no_data, R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        // Ids not covered by an include take slots 4 to 7; the constructor's casts use these exact
        // numbers, so renumbering one side without the other breaks the casts.
        sViewsWithIds.put(R.id.swipe_layout_group_channel_list, 4);
        sViewsWithIds.put(R.id.rv_dialogs, 5);
        sViewsWithIds.put(R.id.fab_add, 6);
        sViewsWithIds.put(R.id.fab_menu, 7);
    }

    public FragmentRecentchatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRecentchatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, matching the three cases in onFieldChange;
        // the casts below follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 3
            , (com.belvolio.me.databinding.DialogFabBinding) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[2]
            , (com.belvolio.me.databinding.LayoutNoInternetBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the root's own tag, then setRootTag stores this binding on the root view so it
        // can later be looked up from that view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which the map below ties to no variable; any set bit makes
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh of the parent forces every included
        // layout to rebind as well.
        dialogFab.invalidateAll();
        noData.invalidateAll();
        noInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent's own flags are checked under the lock first; after that each child is
            // asked, so the result is true if this binding or any include has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dialogFab.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, since this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include receives the same lifecycle owner as the parent, keeping all four bindings
        // on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        dialogFab.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which included binding changed: 0 is noInternet, 1 noData, 2
        // dialogFab; any other id returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((com.belvolio.me.databinding.LayoutNoInternetBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.belvolio.me.databinding.LayoutNoDataBinding) object, fieldId);
            case 2 :
                return onChangeDialogFab((com.belvolio.me.databinding.DialogFabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternet(com.belvolio.me.databinding.LayoutNoInternetBinding NoInternet, int fieldId) {
        // Only a whole-binding change (BR._all) counts; any narrower field id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.belvolio.me.databinding.LayoutNoDataBinding NoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogFab(com.belvolio.me.databinding.DialogFabBinding DialogFab, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, always in the order dialogFab,
        // noData, noInternet.
        executeBindingsOn(dialogFab);
        executeBindingsOn(noData);
        executeBindingsOn(noInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noInternet
        flag 1 (0x2L): noData
        flag 2 (0x4L): dialogFab
        flag 3 (0x8L): null
    flag mapping end*/
}
