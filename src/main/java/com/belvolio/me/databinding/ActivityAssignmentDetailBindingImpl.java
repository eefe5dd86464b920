/*
 * Concrete binding for the assignment detail screen. A static table tells mapBindings where each
 * id'd view and each of the two includes sits in a 23-slot array, and the constructor casts those
 * slots into the base class fields. The class has no variables or expressions of its own. It keeps
 * a dirty-flag word for its two included bindings and forwards invalidation, pending-binding
 * checks, the lifecycle owner and binding execution to them. A change reported by an include sets
 * that include's bit; executeBindings clears every bit and runs the includes' own bindings.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ActivityAssignmentDetailBindingImpl extends ActivityAssignmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total slot count: the root at 0, the two includes at 1 and 2, and the twenty
        // id'd views at 3 through 22. It must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Both includes sit directly under the view at slot 0. The three parallel arrays give each
        // include's layout name, slot and layout resource, so toolbar_transparent fills slot 1 and
        // bottom_nav_view fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent", "bottom_nav_view"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_transparent,
                R.layout.bottom_nav_view});
        // Maps each view id to its slot, and the constructor reads the same slot numbers; for
        // example, rvProofs comes from slot 19 and btnInvite from slot 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.img_challenges, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_people_joined, 7);
        sViewsWithIds.put(R.id.tv_joined, 8);
        sViewsWithIds.put(R.id.tv_start_end_date, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_created_by, 11);
        sViewsWithIds.put(R.id.tv_creator, 12);
        sViewsWithIds.put(R.id.tv_msg, 13);
        sViewsWithIds.put(R.id.layout_buttons, 14);
        sViewsWithIds.put(R.id.btn_submit, 15);
        sViewsWithIds.put(R.id.btn_quit, 16);
        sViewsWithIds.put(R.id.layout_list, 17);
        sViewsWithIds.put(R.id.tv_no_data, 18);
        sViewsWithIds.put(R.id.rv_proofs, 19);
        sViewsWithIds.put(R.id.bottom_layout, 20);
        sViewsWithIds.put(R.id.btn_invite, 21);
        sViewsWithIds.put(R.id.btn_members, 22);
    }
    /**
     * Root RelativeLayout taken from slot 0 and kept private rather than exposed as a field.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityAssignmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array before the private
        // constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAssignmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, matching localFieldId 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[20]
            , (com.belvolio.me.views.CustomButton) bindings[21]
            , (com.belvolio.me.views.CustomButton) bindings[22]
            , (com.belvolio.me.views.CustomButton) bindings[16]
            , (com.belvolio.me.views.CustomButton) bindings[15]
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[2]
            , (com.belvolio.me.databinding.ToolbarTransparentBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.belvolio.me.views.CustomTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.belvolio.me.views.CustomTextView) bindings[13]
            , (com.belvolio.me.views.CustomTextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.belvolio.me.views.CustomTextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used during mapping. setRootTag then attaches this binding to the root so
        // it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag word with just 0x4 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit not tied to any include, which keeps a full invalidation distinct
                // from an include change. The includes are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        containerToolbar.invalidateAll();
        containerBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then each include in turn; any nonzero word
        // means there is pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerToolbar.hasPendingBindings()) {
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
            // No variable is stored, and every id is reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner as this binding.
        containerToolbar.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is the bottom bar; any other id is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerToolbar((com.belvolio.me.databinding.ToolbarTransparentBinding) object, fieldId);
            case 1 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerToolbar(com.belvolio.me.databinding.ToolbarTransparentBinding ContainerToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; for example, a pending 0x4 becomes 0x5. Any other field id
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerBottomNav(com.belvolio.me.databinding.BottomNavViewBinding ContainerBottomNav, int fieldId) {
        // The same rule applies with bit 0x2, so changes from both includes plus a full
        // invalidation give 0x7.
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
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported while they bind sets
            // a fresh bit that the next pass picks up.
            mDirtyFlags = 0;
        }
        // The toolbar binds before the bottom bar; neither reads any value from this binding.
        executeBindingsOn(containerToolbar);
        executeBindingsOn(containerBottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerToolbar
        flag 1 (0x2L): containerBottomNav
        flag 2 (0x4L): null
    flag mapping end*/
}
