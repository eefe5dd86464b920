/*
 * Binds the fragment_media layout. mapBindings finds the root, the two includes and ten views with
 * ids in one walk, and the constructor passes them to FragmentMediaBinding in its parameter order.
 * The layout has no expressions of its own, so its dirty bits record only invalidation or a full
 * change in an include. Each pass clears the bits and runs the two includes.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.BR;
import com.belvolio.me.R;

public class FragmentMediaBindingImpl extends FragmentMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: the root at 0, layout_no_data at 1, layout_custom_loader at 2,
        // and the ten views with ids at 3 to 12. The count must equal the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_no_data", "layout_custom_loader"},
            new int[] {1, 2},
            new int[] {com.belvolio.me.R.layout.layout_no_data, com.belvolio.me.R.layout.layout_custom_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_recording, 3);
        sViewsWithIds.put(R.id.tv_add_new_task, 4);
        sViewsWithIds.put(R.id.tv_tap_to_start_recording, 5);
        sViewsWithIds.put(R.id.container_recording_items, 6);
        sViewsWithIds.put(R.id.btn_record_audio, 7);
        sViewsWithIds.put(R.id.btn_select_image, 8);
        sViewsWithIds.put(R.id.btn_record_video, 9);
        sViewsWithIds.put(R.id.tv_todo, 10);
        sViewsWithIds.put(R.id.rv_files, 11);
        sViewsWithIds.put(R.id.fab_completed_media, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches ids 0 and 1 in onFieldChange. Slot 9 (btn_record_video)
        // is passed before slot 8 (btn_select_image) because btnRecordVideo is the second view
        // parameter.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.belvolio.me.databinding.LayoutNoDataBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.belvolio.me.views.CustomTextView) bindings[4]
            , (com.belvolio.me.views.CustomTextView) bindings[5]
            , (com.belvolio.me.views.CustomTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 2 and schedules a pass, so both includes are bound once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings does not test flag 2 (0x4); it clears it along with the other
                // bits.
                mDirtyFlags = 0x4L;
        }
        containerNoData.invalidateAll();
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerNoData.hasPendingBindings()) {
            return true;
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so any id gets true and the argument is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerNoData.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the no-data include and id 1 the loader. Each handler sets bit 1 << id on
        // BR._all and returns true so a rebind follows; a change to a single property returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerNoData((com.belvolio.me.databinding.LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeLoader((com.belvolio.me.databinding.LayoutCustomLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerNoData(com.belvolio.me.databinding.LayoutNoDataBinding ContainerNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.belvolio.me.databinding.LayoutCustomLoaderBinding Loader, int fieldId) {
        if (fieldId == BR._all) {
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
            // The bits are cleared under the lock before the includes run, so a change raised
            // while they run sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(containerNoData);
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerNoData
        flag 1 (0x2L): loader
        flag 2 (0x4L): null
    flag mapping end*/
}
