/*
 * Pushes three values into the views. title becomes the text of tvGraphTitle, isCaps goes with
 * that same text view to DashboardNewAdapter.setChatAuthor, and color becomes the background
 * drawable of vGraphColor. Each setter stores its value, sets its own bit in mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * applies only the parts whose bit, or the full-invalidate bit 0x8, is set.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutGraphicTitleBindingImpl extends LayoutGraphicTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutGraphicTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root ConstraintLayout in slot 0, the text view in slot 1 and the
        // colour view in slot 2. With sViewsWithIds null, all three are found by their layout
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGraphicTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The superclass exposes no field for the root, so it is kept here; its tag is cleared
        // like the others once mapping is done.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGraphTitle.setTag(null);
        this.vGraphColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in all three masks of executeBindings, so a full invalidate
                // reapplies title, isCaps and color.
                mDirtyFlags = 0x8L;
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
        // variable ids: 41 = title, 21 = isCaps, 7 = color
        if (41 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setIsCaps((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        // The field is written before the bit is set, so a rebind that sees the bit also reads the
        // new value.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(41) informs observers of this binding that title changed.
        // requestRebind schedules executeBindings rather than applying the text here.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setIsCaps(@Nullable java.lang.Boolean isCaps) {
        this.mIsCaps = isCaps;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setColor(@Nullable java.lang.Integer color) {
        this.mColor = color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
            // Copying and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit, which triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean isCaps = mIsCaps;
        java.lang.Integer color = mColor;

        int colorJavaLangIntegerUnbox = 0;

        // Example: after only setColor, the flags are 0x4. 0x4 & 0xc is nonzero, so the colour is
        // unboxed, while 0x4 & 0x9 and 0x4 & 0xa are zero, so the text and caps calls are skipped.
        // safeUnbox turns a null color into 0.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read color
                        colorJavaLangIntegerUnbox = androidx.databinding.ViewDataBinding.safeUnbox(color);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGraphTitle, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.belvolio.me.adapters.dashboard.DashboardNewAdapter.setChatAuthor(this.tvGraphTitle, isCaps);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable, so a null color ends as 0,
            // which is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vGraphColor, androidx.databinding.adapters.Converters.convertColorToDrawable(colorJavaLangIntegerUnbox));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isCaps
        flag 2 (0x4L): color
        flag 3 (0x8L): null
    flag mapping end*/
}
