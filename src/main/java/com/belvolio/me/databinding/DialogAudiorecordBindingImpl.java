/*
 * Connects the inflated audio-record dialog layout to the typed view fields of
 * DialogAudiorecordBinding. The static table gives view ids the binding slots 1 to 7. mapBindings
 * fills an eight-slot array from the view tree, with slot 0 left for the root LinearLayout, and
 * the private constructor hands those views to the superclass. The layout has no variables or
 * observable fields, so binding work is only the setting, testing and clearing of mDirtyFlags.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class DialogAudiorecordBindingImpl extends DialogAudiorecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        // Slot numbers are positions in the array that mapBindings returns; slot 0 is not in this
        // table because it holds the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.img_find_jobs, 2);
        sViewsWithIds.put(R.id.timer, 3);
        sViewsWithIds.put(R.id.next_round, 4);
        sViewsWithIds.put(R.id.btn_layout, 5);
        sViewsWithIds.put(R.id.btn_start, 6);
        sViewsWithIds.put(R.id.btn_play, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAudiorecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 must exceed the highest slot number in sViewsWithIds, which is 7; a
        // smaller count would leave no room for btn_play.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAudiorecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are matched to views by slot, not by parameter order: btn_layout is slot 5,
        // btn_play slot 7 and tv_close slot 1. A view whose type differs from its cast throws
        // ClassCastException here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.belvolio.me.views.CustomButton) bindings[7]
            , (com.belvolio.me.views.CustomButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.belvolio.me.views.CustomTextView) bindings[4]
            , (android.widget.Chronometer) bindings[3]
            , (com.belvolio.me.views.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // Runs after every field is set, so the first binding pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones starting value with the single
                // flag 0x1, which stands for the layout as a whole.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
