/*
 * Binds fragment_dashboard, which declares no variables, so it only maps its views and relays work
 * to three included bindings: the dashboard toolbar, the no-data panel and the no-internet panel.
 * Mapping fills a five-slot array that the private constructor casts into base fields.
 * Invalidation, pending checks, lifecycle owner and execution then go to the includes in toolbar,
 * no-data, no-internet order. A synchronized long keeps one dirty bit per include plus a
 * whole-layout bit.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.BR;
import com.belvolio.me.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 to 3 are the toolbar, no-data and no-internet includes, and
        // 4 is the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_dashboard", "layout_no_data", "layout_no_internet"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbar_dashboard, R.layout.layout_no_data, R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_dashboard, 4);
    }

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per include, numbered 0, 1 and 2 in the same order onFieldChange
        // uses; the root RelativeLayout also serves as the base class's main field.
        super(bindingComponent, root, 3
            , (com.belvolio.me.databinding.ToolbarDashboardBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[2]
            , (com.belvolio.me.databinding.LayoutNoInternetBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // main is the root, so its binding tag is the only one cleared.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-layout bit 0x8; bits 0x1 to 0x4 come from the include change
                // callbacks.
                mDirtyFlags = 0x8L;
        }
        appBarLayout.invalidateAll();
        noData.invalidateAll();
        noInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include is asked only when this binding's own flags are zero, and the checks stop at
        // the first include that answers true.
        if (appBarLayout.hasPendingBindings()) {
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
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a BR._all change from the no-internet include arrives as local field 2 and sets
        // bit 0x4. Unknown local ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.belvolio.me.databinding.ToolbarDashboardBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.belvolio.me.databinding.LayoutNoDataBinding) object, fieldId);
            case 2 :
                return onChangeNoInternet((com.belvolio.me.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.belvolio.me.databinding.ToolbarDashboardBinding AppBarLayout, int fieldId) {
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
    private boolean onChangeNoInternet(com.belvolio.me.databinding.LayoutNoInternetBinding NoInternet, int fieldId) {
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
            // Cleared under the lock before the includes run, so a change reported during their
            // execution leaves a fresh bit behind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarLayout);
        executeBindingsOn(noData);
        executeBindingsOn(noInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): noData
        flag 2 (0x4L): noInternet
        flag 3 (0x8L): null
    flag mapping end*/
}
