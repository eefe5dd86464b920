/*
 * Concrete binding for the books resources layout: mapBindings fills twelve slots, which are
 * passed to the abstract parent. A five-bit mask records pending work: bits 0 to 3 stand for the
 * four included layouts and bit 4 for a full invalidation. There are no variables, so binding
 * means running the included bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach all four children, and onFieldChange translates a child's change into
 * its bit. The mask is guarded by synchronizing on this.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ActivityBooksResourcesBindingImpl extends ActivityBooksResourcesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. Slot 0 is the root, and its direct includes go to 2 (toolbar), 4 (no
        // internet) and 5 (loader). Slot 1 is an unnamed LinearLayout. Slots 6 to 11 are views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_no_internet", "layout_custom_loader"},
            new int[] {2, 4, 5},
            new int[] {R.layout.toolbar_white, R.layout.layout_no_internet, R.layout.layout_custom_loader});
        // The no-data include sits inside the LinearLayout at slot 1 rather than under the root,
        // so it has its own entry keyed by parent index 1 and lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data"},
            new int[] {3},
            new int[] {R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        // These indexes must agree with the cast positions in the private constructor.
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.rv_books, 8);
        sViewsWithIds.put(R.id.fab_plus, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.home_bottom_nav_view, 11);
    }
    /**
     * All bits set, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Has no id and is held only so that its mapping tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBooksResourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBooksResourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: the observed fields are the four includes, numbered 0 no internet,
        // 1 no data, 2 loader, 3 toolbar, as onFieldChange expects. bindings[0], the root, becomes
        // the main field.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.belvolio.me.views.bottom_navigation.BottomNavigationView) bindings[11]
            , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[3]
            , (com.belvolio.me.databinding.LayoutNoInternetBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[2]
            );
        // Clears the mapping tags on the root and on the inner LinearLayout.
        this.main.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the own-invalidation bit above the four include bits 0x1 to 0x8.
                // The children are invalidated directly below instead of through their bits.
                mDirtyFlags = 0x10L;
        }
        whitetoolbar.invalidateAll();
        noData.invalidateAll();
        noInternet.invalidateAll();
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the local mask first, then each child in turn; the first pending one returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (whitetoolbar.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to all four included bindings, so each observes with the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        whitetoolbar.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order the included bindings were registered as observed fields; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((com.belvolio.me.databinding.LayoutNoInternetBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.belvolio.me.databinding.LayoutNoDataBinding) object, fieldId);
            case 2 :
                return onChangeLoader((com.belvolio.me.databinding.LayoutCustomLoaderBinding) object, fieldId);
            case 3 :
                return onChangeWhitetoolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the included binding changed
    private boolean onChangeNoInternet(com.belvolio.me.databinding.LayoutNoInternetBinding NoInternet, int fieldId) {
        // Only field 0 counts. For example, a no-internet change turns a clear mask into 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.belvolio.me.databinding.LayoutNoDataBinding NoData, int fieldId) {
        // A no-data change sets 0x2; with 0x1 already set the mask becomes 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.belvolio.me.databinding.LayoutCustomLoaderBinding Loader, int fieldId) {
        // A loader change sets 0x4 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhitetoolbar(com.belvolio.me.databinding.ToolbarWhiteBinding Whitetoolbar, int fieldId) {
        // A toolbar change sets 0x8; if all four children changed, the mask is 0xF.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read, because no expression depends on any bit.
            // Each child then runs its own pending bindings in a fixed order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(whitetoolbar);
        executeBindingsOn(noData);
        executeBindingsOn(noInternet);
        executeBindingsOn(loader);
    }
    /* flag mapping
        flag 0 (0x1L): noInternet
        flag 1 (0x2L): noData
        flag 2 (0x4L): loader
        flag 3 (0x8L): whitetoolbar
        flag 4 (0x10L): null
    flag mapping end*/
}
