/*
 * Binds a team-summary screen whose root is a ConstraintLayout and whose LinearLayout in slot 1
 * holds four included title layouts, each given a fixed color, an all-caps flag and a string
 * title. The static tables tell mapBindings where to put each view in a 20-slot array. The private
 * constructor passes those slots to the parent class and keeps the four included bindings as
 * contained children. A single dirty bit, set by invalidateAll, makes executeBindings write the
 * constant values once and then flush each child. The layout has no variables, so setVariable and
 * onFieldChange do no work.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class DashboardTeamMemberSummaryBindingImpl extends DashboardTeamMemberSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 matches the array length passed to mapBindings in the public constructor, so
        // valid slots run from 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The includes are registered under slot 1, the LinearLayout that contains them, and their
        // bindings land in slots 2 to 5, each inflating layout_graphic_title.
        sIncludes.setIncludes(1,
            new String[] {"layout_graphic_title", "layout_graphic_title", "layout_graphic_title", "layout_graphic_title"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_graphic_title,
                R.layout.layout_graphic_title,
                R.layout.layout_graphic_title,
                R.layout.layout_graphic_title});
        // Maps view ids to slots 6 to 19 so mapBindings can place views that are found only by id;
        // moving an entry here means the matching cast in the private constructor must move too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.teamSummaryRecyclerView, 9);
        sViewsWithIds.put(R.id.guideline9, 10);
        sViewsWithIds.put(R.id.textView10, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.guideline10, 13);
        sViewsWithIds.put(R.id.guideline11, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.guideline12, 16);
        sViewsWithIds.put(R.id.tv3, 17);
        sViewsWithIds.put(R.id.guideline13, 18);
        sViewsWithIds.put(R.id.tv4, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.belvolio.me.databinding.LayoutGraphicTitleBinding mboundView1;
    @NonNull
    private final com.belvolio.me.databinding.LayoutGraphicTitleBinding mboundView11;
    @NonNull
    private final com.belvolio.me.databinding.LayoutGraphicTitleBinding mboundView12;
    @NonNull
    private final com.belvolio.me.databinding.LayoutGraphicTitleBinding mboundView13;

    public DashboardTeamMemberSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled array, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DashboardTeamMemberSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false. The casts follow the parent's parameter order, not slot order:
        // bindings[13], guideline10 per the id table, comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the two views found by tag, the LinearLayout and the root; id-mapped
        // views are left as they are.
        this.linearLayout2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Field names are offset from slots: mboundView1 holds slot 2, mboundView11 slot 3, and so
        // on. setContainedBinding makes each child rebind along with this binding.
        this.mboundView1 = (com.belvolio.me.databinding.LayoutGraphicTitleBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.belvolio.me.databinding.LayoutGraphicTitleBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.belvolio.me.databinding.LayoutGraphicTitleBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.belvolio.me.databinding.LayoutGraphicTitleBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Called last because invalidateAll calls into the four child bindings, which must already
        // be assigned.
        invalidateAll();
    }

    /**
     * Marks the single bit, invalidates every child, and then schedules one rebind for the whole
     * tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is harmless here, because 0x1 is the only bit
                // executeBindings reads.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are nonzero or if any child still has pending
     * bindings, stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value, since this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the owner on to each included binding so their observers follow the same lifecycle as
     * the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a concurrent invalidateAll sets bits
        // for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // True only after invalidateAll. The values are constant resources, so they are written
        // once per full invalidation and never on a child-only pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // The color is resolved through the root view, so it follows that view's context and
            // theme.
            this.mboundView1.setColor(getColorFromResource(getRoot(), R.color.tasks_remaining_color));
            this.mboundView1.setIsCaps(true);
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.tasks));
            this.mboundView11.setColor(getColorFromResource(getRoot(), R.color.planning_journal_events_today));
            this.mboundView11.setIsCaps(true);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.event));
            this.mboundView12.setColor(getColorFromResource(getRoot(), R.color.assignments_total_in_progress));
            this.mboundView12.setIsCaps(true);
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.assignments));
            this.mboundView13.setColor(getColorFromResource(getRoot(), R.color.books_pending));
            this.mboundView13.setIsCaps(true);
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.books));
        }
        // Children are executed on every pass, whether or not the bit was set, so their own
        // pending changes are still applied.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
