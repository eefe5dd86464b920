/*
 * Resolves the custom_two_linear_graph view tree into ten slots once and passes binding work to
 * the two nested title bindings. The constructor maps the views through mapBindings and hands the
 * slots to the parent constructor by position. It then clears the binding tags and schedules a
 * first pass with invalidateAll. Every method shares the long mask mDirtyFlags under
 * synchronized(this): bit 0x1 marks secondGraph changed, 0x2 marks firstGraph changed, and 0x4
 * marks a full refresh. The layout has no expressions of its own, so executeBindings only clears
 * the mask and runs the children's pending work.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.BR;

public class CustomTwoLinearGraphBindingImpl extends CustomTwoLinearGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 is linearLayout, 2 and 3 are the includes, and 4
        // to 9 are the views with ids below. This count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both layout_graphic_title includes sit inside slot 1 and land in slots 2 and 3. The
        // constructor casts those slots to firstGraph and secondGraph.
        sIncludes.setIncludes(1, 
            new String[] {"layout_graphic_title", "layout_graphic_title"},
            new int[] {2, 3},
            new int[] {com.belvolio.me.R.layout.layout_graphic_title,
                com.belvolio.me.R.layout.layout_graphic_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belvolio.me.R.id.tvLayoutTitle, 4);
        sViewsWithIds.put(com.belvolio.me.R.id.graphContainer, 5);
        sViewsWithIds.put(com.belvolio.me.R.id.leftLine, 6);
        sViewsWithIds.put(com.belvolio.me.R.id.tv1, 7);
        sViewsWithIds.put(com.belvolio.me.R.id.guideline1, 8);
        sViewsWithIds.put(com.belvolio.me.R.id.tv2, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomTwoLinearGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomTwoLinearGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields, ids 0 and 1, which onFieldChange routes to
        // secondGraph and firstGraph.
        super(bindingComponent, root, 2
            , (com.belvolio.me.databinding.LayoutGraphicTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belvolio.me.databinding.LayoutGraphicTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tag that let mapBindings find this view, which has no id.
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-refresh bit and overwrites any per-child bits. It then cascades to
        // both children before asking for a rebind.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        firstGraph.invalidateAll();
        secondGraph.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when this binding's own mask is 0. A child with pending work
        // still makes this binding report pending.
        if (firstGraph.hasPendingBindings()) {
            return true;
        }
        if (secondGraph.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstGraph.setLifecycleOwner(lifecycleOwner);
        secondGraph.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondGraph((com.belvolio.me.databinding.LayoutGraphicTitleBinding) object, fieldId);
            case 1 :
                return onChangeFirstGraph((com.belvolio.me.databinding.LayoutGraphicTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
     * leaves the mask as it is.
     */
    private boolean onChangeSecondGraph(com.belvolio.me.databinding.LayoutGraphicTitleBinding SecondGraph, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstGraph(com.belvolio.me.databinding.LayoutGraphicTitleBinding FirstGraph, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit before running the children, so a change that arrives during the pass sets
     * a fresh bit and causes another pass. For example, firstGraph reports BR._all, so the mask
     * becomes 0x2. This method then resets it to 0 and runs both children.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstGraph);
        executeBindingsOn(secondGraph);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondGraph
        flag 1 (0x2L): firstGraph
        flag 2 (0x4L): null
    flag mapping end*/
}
