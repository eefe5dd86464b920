/*
 * Concrete binding for the media activity. Its static tables place the two included layouts in
 * slots 1 and 2 and fifteen views with ids in slots 3 to 17 of an 18-slot array, which the
 * constructor passes to the base class. Only whiteToolbar and loader are observed, and a change in
 * either sets one bit of mDirtyFlags. executeBindings clears the flags and runs those two
 * children. Only invalidateAll sets bit 0x4, which keeps a rebind pending even when neither child
 * has changed.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ActivityMyMediaBindingImpl extends ActivityMyMediaBinding  {

    /**
     * Both included layouts sit directly under slot 0, the root ConstraintLayout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots: 0 is the root, 1 the toolbar, 2 the loader and 3 to 17 the views
        // with ids. This matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "layout_custom_loader"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_white, R.layout.layout_custom_loader});
        // home_bottom_nav_view is a plain view at slot 17 here, so it is cast to
        // BottomNavigationView instead of being mapped as an include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.recordsContainer, 4);
        sViewsWithIds.put(R.id.textView9, 5);
        sViewsWithIds.put(R.id.textView11, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
        sViewsWithIds.put(R.id.btRecordAudio, 8);
        sViewsWithIds.put(R.id.btSelectImage, 9);
        sViewsWithIds.put(R.id.btRecordVideo, 10);
        sViewsWithIds.put(R.id.tvTodo, 11);
        sViewsWithIds.put(R.id.rvFiles, 12);
        sViewsWithIds.put(R.id.emptyView, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
        sViewsWithIds.put(R.id.textView12, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.home_bottom_nav_view, 17);
    }

    public ActivityMyMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed fields, localFieldId 0 for whiteToolbar and 1 for loader. The casts
        // follow the base parameter order, so slot 8 comes first as btRecordAudio.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.belvolio.me.views.bottom_navigation.BottomNavigationView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.belvolio.me.views.CustomTextView) bindings[6]
            , (com.belvolio.me.views.CustomTextView) bindings[15]
            , (com.belvolio.me.views.CustomTextView) bindings[5]
            , (com.belvolio.me.views.CustomTextView) bindings[11]
            , (android.view.View) bindings[16]
            , (com.belvolio.me.databinding.ToolbarWhiteBinding) bindings[1]
            );
        // The root was located by its tag during mapping; that tag is cleared now that main holds
        // the view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from 0x4 rather than 0 keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        whiteToolbar.invalidateAll();
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own bits are set or if either child reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (whiteToolbar.hasPendingBindings()) {
            return true;
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables; any id gets true and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        whiteToolbar.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a loader change arrives as localFieldId 1 and sets 0x2; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWhiteToolbar((com.belvolio.me.databinding.ToolbarWhiteBinding) object, fieldId);
            case 1 :
                return onChangeLoader((com.belvolio.me.databinding.LayoutCustomLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhiteToolbar(com.belvolio.me.databinding.ToolbarWhiteBinding WhiteToolbar, int fieldId) {
        // Only a whole-binding change, fieldId 0, marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.belvolio.me.databinding.LayoutCustomLoaderBinding Loader, int fieldId) {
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
            // The flags are cleared before the children run, so a change raised during their
            // execution is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar first, then the loader, the same order as invalidateAll.
        executeBindingsOn(whiteToolbar);
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whiteToolbar
        flag 1 (0x2L): loader
        flag 2 (0x4L): null
    flag mapping end*/
}
