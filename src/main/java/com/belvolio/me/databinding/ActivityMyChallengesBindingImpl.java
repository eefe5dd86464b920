/*
 * Binds the my-challenges activity layout. The static tables tell mapBindings where each included
 * layout and each view with an id sits in a 14-slot array, and the private constructor hands those
 * slots to the base class. The six included bindings are the only observed fields, and a change in
 * any of them sets its own bit in mDirtyFlags. hasPendingBindings reports those bits or any
 * child's pending work. executeBindings clears the bits and then runs each child binding, setting
 * no view values itself.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ActivityMyChallengesBindingImpl extends ActivityMyChallengesBinding  {

    /**
     * Records which included layouts sit inside which parent slot; only mapBindings in the public
     * constructor reads it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that are not includes to their slot in the bindings array,
     * slots 8 to 13 here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: 0 is the root, 1 the FAB parent, 2 to 7 the included layouts and 8
        // to 13 the views with ids. The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // These includes have slot 0 as their parent. The three arrays run in parallel, so
        // toolbar_white lands in slot 2 and bottom_nav_view in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_no_data", "layout_no_internet", "layout_custom_loader", "bottom_nav_view"},
            new int[] {2, 3, 4, 5, 7},
            new int[] {R.layout.toolbar_white, R.layout.layout_no_data, R.layout.layout_no_internet, R.layout.layout_custom_loader, R.layout.bottom_nav_view});
        // Only the FAB menu layout is included inside slot 1, the LinearLayout that becomes
        // layoutFabParent.
        sIncludes.setIncludes(1, 
            new String[] {"layout_fab_challenges"},
            new int[] {6},
            new int[] {R.layout.layout_fab_challenges});
        // Slot numbers below must agree with the casts in the private constructor; for example,
        // challenge_list goes to slot 12 and is cast to RecyclerView there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.upcoming, 9);
        sViewsWithIds.put(R.id.past, 10);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 11);
        sViewsWithIds.put(R.id.challenge_list, 12);
        sViewsWithIds.put(R.id.fab_menu, 13);
    }

    /**
     * Maps the inflated view tree into the array once, then delegates so the base fields can be
     * assigned as finals.
     */
    public ActivityMyChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, one per included binding, matching
        // localFieldId 0 to 5 in onFieldChange. Each cast must follow the base constructor's
        // parameter order, not slot order, so slot 12 comes first.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[7]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.belvolio.me.databinding.LayoutFabChallengesBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[3]
            , (com.belvolio.me.databinding.LayoutNoInternetBinding) bindings[4]
            , (com.belvolio.me.views.CustomRadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.belvolio.me.views.CustomRadioButton) bindings[9]
            );
        // These two views were located through their view tags during mapping; the tags are
        // cleared once the views are held in fields.
        this.layoutFabParent.setTag(null);
        this.main.setTag(null);
        // Ties this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Marks everything dirty and schedules a first rebind before construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit no child owns, so the flags stay nonzero until executeBindings
                // runs, even when no child has changed.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, because their dirty flags are kept separately from this
        // one's.
        containerToolbar.invalidateAll();
        noData.invalidateAll();
        noInternet.invalidateAll();
        loader.invalidateAll();
        layoutFabMenu.invalidateAll();
        containerBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first under the lock, then each child in turn; the first one
            // with work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerToolbar.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        if (layoutFabMenu.hasPendingBindings()) {
            return true;
        }
        if (containerBottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables: nothing is stored, and every id is answered with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every included binding so each can observe lifecycle-aware
        // data itself.
        super.setLifecycleOwner(lifecycleOwner);
        containerToolbar.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
        layoutFabMenu.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a child was registered under; for example, a loader change
        // arrives as 2 and sets bit 0x4. Unknown ids fall through to false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerToolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
            case 1 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
            case 2 :
                return onChangeLoader((com.belvolio.me.databinding.LayoutCustomLoaderBinding) object, fieldId);
            case 3 :
                return onChangeNoInternet((com.belvolio.me.databinding.LayoutNoInternetBinding) object, fieldId);
            case 4 :
                return onChangeNoData((com.belvolio.me.databinding.LayoutNoDataBinding) object, fieldId);
            case 5 :
                return onChangeLayoutFabMenu((com.belvolio.me.databinding.LayoutFabChallengesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerToolbar(com.belvolio.me.databinding.ToolbarWhiteBinding ContainerToolbar, int fieldId) {
        // Only fieldId 0, a change to the child binding as a whole, marks this binding dirty; any
        // other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerBottomNav(com.belvolio.me.databinding.BottomNavViewBinding ContainerBottomNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.belvolio.me.databinding.LayoutCustomLoaderBinding Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternet(com.belvolio.me.databinding.LayoutNoInternetBinding NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.belvolio.me.databinding.LayoutNoDataBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFabMenu(com.belvolio.me.databinding.LayoutFabChallengesBinding LayoutFabMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so a change raised while they execute sets
            // a fresh bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Children run in the same order used by invalidateAll and setLifecycleOwner.
        executeBindingsOn(containerToolbar);
        executeBindingsOn(noData);
        executeBindingsOn(noInternet);
        executeBindingsOn(loader);
        executeBindingsOn(layoutFabMenu);
        executeBindingsOn(containerBottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerToolbar
        flag 1 (0x2L): containerBottomNav
        flag 2 (0x4L): loader
        flag 3 (0x8L): noInternet
        flag 4 (0x10L): noData
        flag 5 (0x20L): layoutFabMenu
        flag 6 (0x40L): null
    flag mapping end*/
}
