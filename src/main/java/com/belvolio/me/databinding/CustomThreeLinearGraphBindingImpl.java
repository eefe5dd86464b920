/*
 * Builds the three-graph binding and keeps it in step with its three included graph-title
 * bindings. The static tables place the root at slot 0, the LinearLayout holding the includes at
 * slot 1, the included bindings at slots 2 to 4, and the remaining views with ids at slots 5 to
 * 13. Invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to all
 * three included bindings. A change callback from an included binding sets that binding's dirty
 * bit. executeBindings writes nothing to this layout's own views and only runs the children's
 * passes.
 */
package com.belvolio.me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class CustomThreeLinearGraphBindingImpl extends CustomThreeLinearGraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // 14 slots, matching the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The includes sit inside the view at slot 1 and take slots 2, 3 and 4, each inflated from
        // layout_graphic_title.
        sIncludes.setIncludes(1
            , new String[] {"layout_graphic_title", "layout_graphic_title", "layout_graphic_title"}
            , new int[] {2, 3, 4}
            , new int[] {com.belvolio.me.R.layout.layout_graphic_title,
                            com.belvolio.me.R.layout.layout_graphic_title,
                            com.belvolio.me.R.layout.layout_graphic_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLayoutTitle, 5);
        sViewsWithIds.put(R.id.graphContainer, 6);
        sViewsWithIds.put(R.id.leftLine, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.leftLine2, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.tv3, 13);
    }

    public CustomThreeLinearGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CustomThreeLinearGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, one per included binding. Their ids in
        // onFieldChange are 0 for secondGraph, 1 for firstGraph and 2 for thirdGraph, which is not
        // field order.
        super(bindingComponent, root, 3
            , (com.belvolio.me.databinding.LayoutGraphicTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belvolio.me.databinding.LayoutGraphicTitleBinding) bindings[3]
            , (com.belvolio.me.databinding.LayoutGraphicTitleBinding) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            );
        // Clears the tags on the include host and the root before setRootTag stores this binding
        // on the root.
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for the whole layout, and the lower three bits belong to the
                // included bindings.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh reaches their views as well as this
        // layout's.
        firstGraph.invalidateAll();
        secondGraph.invalidateAll();
        thirdGraph.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, so this returns true even when only thirdGraph is
        // dirty.
        if (firstGraph.hasPendingBindings()) {
            return true;
        }
        if (secondGraph.hasPendingBindings()) {
            return true;
        }
        if (thirdGraph.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, keeping all four bindings on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstGraph.setLifecycleOwner(lifecycleOwner);
        secondGraph.setLifecycleOwner(lifecycleOwner);
        thirdGraph.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child; for example, id 1 with fieldId 0 sets bit 0x2 for
        // firstGraph and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondGraph((com.belvolio.me.databinding.LayoutGraphicTitleBinding) object, fieldId);
            case 1 :
                return onChangeFirstGraph((com.belvolio.me.databinding.LayoutGraphicTitleBinding) object, fieldId);
            case 2 :
                return onChangeThirdGraph((com.belvolio.me.databinding.LayoutGraphicTitleBinding) object, fieldId);
        }
        // Ids outside 0 to 2 report no change.
        return false;
    }
    // field id 0 means that every property of the included binding changed
    private boolean onChangeSecondGraph(com.belvolio.me.databinding.LayoutGraphicTitleBinding SecondGraph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property, meaning a fieldId other than 0, is not counted here.
        return false;
    }
    private boolean onChangeFirstGraph(com.belvolio.me.databinding.LayoutGraphicTitleBinding FirstGraph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdGraph(com.belvolio.me.databinding.LayoutGraphicTitleBinding ThirdGraph, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are cleared without being read, because no view of this layout takes a
            // bound value.
            mDirtyFlags = 0;
        }
        // Runs each child's binding pass in the order first, second, third.
        executeBindingsOn(firstGraph);
        executeBindingsOn(secondGraph);
        executeBindingsOn(thirdGraph);
    }
    /* flag mapping
        flag 0 (0x1L): secondGraph
        flag 1 (0x2L): firstGraph
        flag 2 (0x4L): thirdGraph
        flag 3 (0x8L): null
    flag mapping end*/
}
