/*
 * Binds one row of a week calendar list. It shows the title in textView22, switches that view's
 * background between the selected and unselected drawables by isSelected, gives the included
 * progress view a fixed width, and sends taps on the row root to handlers.onItemClicked with the
 * current index. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then reads the bits and updates only the views they affect. The nested progress
 * binding is tracked as local field 0, so a change in it sets bit 0x1 and is flushed at the end of
 * every pass.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class DateListRowBindingImpl extends DateListRowBinding implements com.belvolio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the text view at 1 and the included progress binding at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is registered under slot 0, the root that contains it.
        sIncludes.setIncludes(0,
            new String[] {"view_categories_progress"},
            new int[] {2},
            new int[] {R.layout.view_categories_progress});
        // No views here are found by id alone; each of the three slots is filled by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public DateListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DateListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the progress binding, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.belvolio.me.databinding.ViewCategoriesProgressBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView22.setTag(null);
        setRootTag(root);
        // The listener is built with source id 1 and routes clicks to _internalCallbackOnClick. It
        // is created before invalidateAll so the first binding pass installs a non-null listener.
        mCallback9 = new com.belvolio.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 drives the one-time setup and also satisfies the 0x22 and 0x28 masks. For
                // example, 0x20 & 0x22 = 0x20, which is nonzero, so a full invalidation redraws
                // the background and the text as well.
                mDirtyFlags = 0x20L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches each variable id to the setter that notifies that same id; an unknown id
        // leaves the value unused and returns false.
        if (23 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (41 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setHandlers((com.belvolio.me.activities.category_progress.week_calendar.WeekCalendarHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its bit under the lock, notifies observers of that
     * property id, and then schedules a rebind.
     */
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * executeBindings never tests 0x4; the index is read only when a tap happens, so a new index
     * applies to the next tap without any view update.
     */
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Like the index, the handlers are not tested in executeBindings; the click callback reads
     * mHandlers at tap time.
     */
    public void setHandlers(@Nullable com.belvolio.me.activities.category_progress.week_calendar.WeekCalendarHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress binding, is watched; any other id returns false so no
        // rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.belvolio.me.databinding.ViewCategoriesProgressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0; a change to one specific property of the child is not
     * treated as dirtying this row.
     */
    private boolean onChangeProgress(com.belvolio.me.databinding.ViewCategoriesProgressBinding progress, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals after the flags are cleared, so one pass works on a
        // single consistent snapshot.
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Integer index = mIndex;
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable drawableTextView22BackgroundCategoryDateSelectedTextView22BackgroundCategoryDateUnselected = null;
        com.belvolio.me.activities.category_progress.week_calendar.WeekCalendarHandlers handlers = mHandlers;

        // 0x22 combines the isSelected bit with the full-invalidation bit. safeUnbox turns a null
        // isSelected into false, so an unset value shows the unselected background.
        if ((dirtyFlags & 0x22L) != 0) {
                boolean isSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                // The chosen branch bit, 0x80 or 0x40, is recorded only in the local copy and is
                // not read again in this pass.
                dirtyFlags |= isSelectedSafeUnbox ? 0x80L : 0x40L;
                // AppCompatResources loads the drawable through the text view's context, so it is
                // resolved against that view's theme.
                drawableTextView22BackgroundCategoryDateSelectedTextView22BackgroundCategoryDateUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(textView22.getContext(), isSelectedSafeUnbox ? R.drawable.background_category_date_selected : R.drawable.background_category_date_unselected);
        }
        // Runs only on full invalidation, because the listener and the width never change between
        // passes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback9);
            // getDimension returns the offset_4 dimension in pixels as a float.
            this.progress.setWidth(getRoot().getResources().getDimension(R.dimen.offset_4));
        }
        // Uses the same mask as the drawable lookup above, so the drawable is always computed
        // before it is applied.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView22, drawableTextView22BackgroundCategoryDateSelectedTextView22BackgroundCategoryDateUnselected);
        }
        // 0x28 combines the title bit with the full-invalidation bit; a null title is passed
        // through to the adapter as is.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, title);
        }
        // The child is executed on every pass so that its own pending changes are applied even
        // when none of this row's bits are set.
        executeBindingsOn(progress);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads handlers and index when the tap happens. A null handlers object makes the tap a
        // no-op, while a null index is passed on unchanged.
        com.belvolio.me.activities.category_progress.week_calendar.WeekCalendarHandlers handlers = mHandlers;
        java.lang.Integer index = mIndex;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;

        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
            handlers.onItemClicked(index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): index
        flag 3 (0x8L): title
        flag 4 (0x10L): handlers
        flag 5 (0x20L): null
        flag 6 (0x40L): isSelected false
        flag 7 (0x80L): isSelected true
    flag mapping end*/
}
