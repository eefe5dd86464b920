/*
 * Implements the category progress binding: setModel and setWidth store a value, set a dirty bit
 * and request a rebind, and executeBindings later pushes the values into the five rings through
 * CategoryProgressBindingsAdapter. A width change resizes and spaces the rings, and a model change
 * marks each ring done or not from one of five Boolean flags. The model is not observed, so a
 * change inside it shows only after setModel is called again.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.belvolio.me.adapters.category_progress.CategoryProgressBindingsAdapter;
import com.belvolio.me.models.CategoryProgressModel;

public class ViewCategoriesProgressBindingImpl extends ViewCategoriesProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view kept in the bindings array carries a binding expression, so none
        // needs an id entry.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewCategoriesProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five rings at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCategoriesProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (DonutProgress) bindings[1]
            , (DonutProgress) bindings[2]
            , (DonutProgress) bindings[3]
            , (DonutProgress) bindings[4]
            , (DonutProgress) bindings[5]
            );
        this.donutProgress1.setTag(null);
        this.donutProgress2.setTag(null);
        this.donutProgress3.setTag(null);
        this.donutProgress4.setTag(null);
        this.donutProgress5.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both masks in executeBindings include it, so every
                // adapter call runs on the next pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 is the model and 45 the width; any other id returns false.
        if (29 == variableId) {
            setModel((CategoryProgressModel) variable);
        }
        else if (45 == variableId) {
            setWidth((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CategoryProgressModel Model) {
        // Bit 0x1 selects the done-state part of executeBindings through mask 0x5.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setWidth(@Nullable Float Width) {
        // Bit 0x2 selects the sizing part of executeBindings through mask 0x6.
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter called during this pass sets fresh
            // bits and causes another pass.
            mDirtyFlags = 0;
        }
        CategoryProgressModel model = mModel;
        float widthValue = 0;
        Boolean assignmentsIsDone = null;
        Boolean checklistIsDone = null;
        Boolean journalIsDone = null;
        Boolean booksResourcesIsDone = null;
        Float width = mWidth;
        Boolean myMediaIsDone = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every Boolean stays null, and null is what setCategoryDone
                // receives for each ring.
                if (model != null) {
                    // read model.assignmentsIsDone
                    assignmentsIsDone = model.getAssignmentsIsDone();
                    // read model.checklistIsDone
                    checklistIsDone = model.getChecklistIsDone();
                    // read model.journalIsDone
                    journalIsDone = model.getJournalIsDone();
                    // read model.booksResourcesIsDone
                    booksResourcesIsDone = model.getBooksResourcesIsDone();
                    // read model.myMediaIsDone
                    myMediaIsDone = model.getMyMediaIsDone();
                }
        }
        // safeUnbox turns a null width into 0f, so clearing the width still calls the adapters,
        // with 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(width)
                widthValue = ViewDataBinding.safeUnbox(width);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The first ring gets only a width, while rings 2 to 5 also get setMargin with the
            // same value; for a width of 40f all five get width 40f and rings 2 to 5 also get
            // margin 40f.
            CategoryProgressBindingsAdapter.setWidth(this.donutProgress1, widthValue);
            CategoryProgressBindingsAdapter.setMargin(this.donutProgress2, widthValue);
            CategoryProgressBindingsAdapter.setWidth(this.donutProgress2, widthValue);
            CategoryProgressBindingsAdapter.setMargin(this.donutProgress3, widthValue);
            CategoryProgressBindingsAdapter.setWidth(this.donutProgress3, widthValue);
            CategoryProgressBindingsAdapter.setMargin(this.donutProgress4, widthValue);
            CategoryProgressBindingsAdapter.setWidth(this.donutProgress4, widthValue);
            CategoryProgressBindingsAdapter.setMargin(this.donutProgress5, widthValue);
            CategoryProgressBindingsAdapter.setWidth(this.donutProgress5, widthValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Ring order to flag: 1 checklist, 2 journal, 3 myMedia, 4 assignments, 5
            // booksResources; reordering these lines changes which ring shows which category.
            CategoryProgressBindingsAdapter.setCategoryDone(this.donutProgress1, checklistIsDone);
            CategoryProgressBindingsAdapter.setCategoryDone(this.donutProgress2, journalIsDone);
            CategoryProgressBindingsAdapter.setCategoryDone(this.donutProgress3, myMediaIsDone);
            CategoryProgressBindingsAdapter.setCategoryDone(this.donutProgress4, assignmentsIsDone);
            CategoryProgressBindingsAdapter.setCategoryDone(this.donutProgress5, booksResourcesIsDone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
