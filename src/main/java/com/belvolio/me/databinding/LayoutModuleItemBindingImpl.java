/*
 * Keeps one settings row in step with four bindable values: an icon drawable, a title string, a
 * click listener and a hideLine flag. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings then swaps the bits for zero under the lock
 * and writes only the values whose bits were set onto the views. Bit 0x10 means a full refresh,
 * and every mask in executeBindings includes it. The constructor sets it through invalidateAll, so
 * the first pass writes every view. mDirtyFlags is shared by the setters and the binding pass, and
 * each read or write of it sits inside a synchronized block.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

/**
 * Binds one settings row: icon, text, the click listener on the whole row and the divider line,
 * hidden when hideLine is true.
 */
public class LayoutModuleItemBindingImpl extends LayoutModuleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 carry binding tags; 4 and 5 are found by id.
        sViewsWithIds = new SparseIntArray();
        // The guideline20 view lands in slot 4 and ivNext in slot 5 of the six-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.guideline20, 4);
        sViewsWithIds.put(R.id.ivNext, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public LayoutModuleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count: the root goes in slot 0, the three tagged views in slots 1 to 3
        // and the two views found by id in slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutModuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local fields mean no observable object is watched, which matches onFieldChange
        // returning false. Slots go to the parent's fields in constructor order, so slot 1 becomes
        // the icon view and slot 2 the title view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.belvolio.me.views.CustomTextView) bindings[2]
            );
        // The tags are cleared once the views are found, so the binding markers do not stay on the
        // views. setRootTag then stores this binding on the root, where a later bind on the same
        // root can find it.
        this.ivModuleIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes the icon, text, listener
        // and line visibility even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending per-variable bits are replaced by 0x10, and
                // that bit matches every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        if (com.belvolio.me.BR.hideLine == variableId) {
            // Each cast throws ClassCastException if the value has the wrong type. An id that
            // matches none of the four leaves every field as it is and returns false.
            setHideLine((java.lang.Boolean) variable);
        }
        else if (com.belvolio.me.BR.moduleIcon == variableId) {
            setModuleIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (com.belvolio.me.BR.moduleText == variableId) {
            setModuleText((java.lang.String) variable);
        }
        else if (com.belvolio.me.BR.onClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideLine(@Nullable java.lang.Boolean HideLine) {
        this.mHideLine = HideLine;
        synchronized(this) {
            // Only mask 0x11 in executeBindings tests bit 0x1, so this change rewrites only the
            // divider's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belvolio.me.BR.hideLine);
        super.requestRebind();
    }
    @Override
    public void setModuleIcon(@Nullable android.graphics.drawable.Drawable ModuleIcon) {
        this.mModuleIcon = ModuleIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belvolio.me.BR.moduleIcon);
        super.requestRebind();
    }
    @Override
    public void setModuleText(@Nullable java.lang.String ModuleText) {
        this.mModuleText = ModuleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.belvolio.me.BR.moduleText);
        super.requestRebind();
    }
    @Override
    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.belvolio.me.BR.onClicked);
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
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and asks for another pass, and its change is not lost.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        java.lang.Boolean hideLine = mHideLine;
        android.graphics.drawable.Drawable moduleIcon = mModuleIcon;
        java.lang.String moduleText = mModuleText;
        android.view.View.OnClickListener onClicked = mOnClicked;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideLine = false;
        int hideLineViewGONEViewVISIBLE = 0;

        // Example: after setHideLine(true), dirtyFlags is 0x1 and 0x1 & 0x11 is nonzero, so the
        // divider becomes GONE. A null hideLine unboxes to false and leaves the divider VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hideLine)
                androidxDatabindingViewDataBindingSafeUnboxHideLine = androidx.databinding.ViewDataBinding.safeUnbox(hideLine);
                // read hideLine ? View.GONE : View.VISIBLE
                hideLineViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHideLine) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null drawable is passed straight to setImageIcon; how it is handled is up to that
            // adapter.
            com.belvolio.me.adapters.DataBindingAdapters.setImageIcon(this.ivModuleIcon, moduleIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The listener sits on the row's root, so a tap anywhere on the row reaches it. A null
            // listener is passed to setOnClickListener unchanged.
            this.mboundView0.setOnClickListener(onClicked);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setVisibility(hideLineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: after setModuleText with a new title, dirtyFlags is 0x4. Only mask 0x14
            // matches, so the title changes and the icon, listener and line are not touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, moduleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideLine
        flag 1 (0x2L): moduleIcon
        flag 2 (0x4L): moduleText
        flag 3 (0x8L): onClicked
        flag 4 (0x10L): null
    flag mapping end*/
}
