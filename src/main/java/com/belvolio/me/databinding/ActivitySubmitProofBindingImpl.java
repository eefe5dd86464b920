/*
 * Binds the proof submission screen in both directions. The strings submittedAs and typeOther flow
 * into the spinner and the "other type" edit text. User edits come back through two inverse
 * listeners that call the same setters code uses. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings snapshots and clears the bits, then reapplies only the
 * adapters whose inputs changed. The edit text's visibility is derived from whether submittedAs
 * equals the other_text string resource. The included bottom nav binding is invalidated, observed
 * and flushed alongside.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.belvolio.me.BR;

public class ActivitySubmitProofBindingImpl extends ActivitySubmitProofBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: root at 0, spinner at 1, etOtherType at 2, the bottom nav include at 3, and
        // the id'd views at 4–14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_nav_view"},
            new int[] {3},
            new int[] {com.belvolio.me.R.layout.bottom_nav_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvolio.me.R.id.container_toolbar, 4);
        sViewsWithIds.put(com.belvolio.me.R.id.toolbar, 5);
        sViewsWithIds.put(com.belvolio.me.R.id.title_tv, 6);
        sViewsWithIds.put(com.belvolio.me.R.id.container_proof_image, 7);
        sViewsWithIds.put(com.belvolio.me.R.id.img_add_photo, 8);
        sViewsWithIds.put(com.belvolio.me.R.id.img_proof, 9);
        sViewsWithIds.put(com.belvolio.me.R.id.rv_proof_images, 10);
        sViewsWithIds.put(com.belvolio.me.R.id.btn_add_media, 11);
        sViewsWithIds.put(com.belvolio.me.R.id.customTextView, 12);
        sViewsWithIds.put(com.belvolio.me.R.id.edt_desc, 13);
        sViewsWithIds.put(com.belvolio.me.R.id.tvSubmittedAs, 14);
    }
    /**
     * Runs when the edit text's text changes, once the watcher is attached in a full bind. It
     * reads the text back and passes it to setTypeOther, which sets bit 0x4 and rebinds, closing
     * the two-way loop.
     */
    private InverseBindingListener etOtherTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of typeOther
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherType);
            java.lang.String typeOther = mTypeOther;
            ActivitySubmitProofBindingImpl targetBinding = ActivitySubmitProofBindingImpl.this;
            if (targetBinding != null)
            {
    		        targetBinding.setTypeOther(callbackArg_0);
            }
        }
    };
    /**
     * Runs on spinner selection changes reported through setSubmittingAs. It reads the selection
     * with getSelectedProject and passes it to setSubmittedAs, which sets bit 0x2.
     */
    private InverseBindingListener spEvidenceTypesubmittedAsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of submittedAs
            java.lang.String callbackArg_0 = com.belvolio.me.adapters.proof_edit.ProofEditBindingAdapter.getSelectedProject(spEvidenceType);
            java.lang.String submittedAs = mSubmittedAs;
            ActivitySubmitProofBindingImpl targetBinding = ActivitySubmitProofBindingImpl.this;
            if (targetBinding != null)
            {
    		            targetBinding.setSubmittedAs(callbackArg_0);
            }
        }
    };

    public ActivitySubmitProofBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitProofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the bottom nav include, handled as index 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.belvolio.me.views.CustomTextView) bindings[12]
            , (com.belvolio.me.views.CustomEditText) bindings[13]
            , (com.belvolio.me.views.CustomEditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Spinner) bindings[1]
            , (com.belvolio.me.views.CustomTextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.belvolio.me.views.CustomTextView) bindings[14]
            );
        // Clears the tags on the root and on the two views driven by expressions, now that
        // mapBindings has found them.
        this.etOtherType.setTag(null);
        this.main.setTag(null);
        this.spEvidenceType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "null" bit. It also matches the 0xa and 0xc masks in executeBindings
                // (0x8 & 0xa = 0x8), so a full invalidate reapplies every adapter and attaches the
                // text watcher.
                mDirtyFlags = 0x8L;
        }
        containerBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerBottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 and 42 are the same ids these setters pass to notifyPropertyChanged; any other id is
        // rejected with false.
        if (39 == variableId) {
            setSubmittedAs((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setTypeOther((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmittedAs(@Nullable java.lang.String SubmittedAs) {
        // The value is stored before the bit is set, so a pass triggered by this bit reads the new
        // value from mSubmittedAs.
        this.mSubmittedAs = SubmittedAs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setTypeOther(@Nullable java.lang.String TypeOther) {
        this.mTypeOther = TypeOther;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 exists. Its bit 0x1 is tested by no mask in executeBindings; it just keeps
        // hasPendingBindings true until the next pass clears it.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerBottomNav(com.belvolio.me.databinding.BottomNavViewBinding ContainerBottomNavBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter running mid-pass sets fresh bits
        // for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String submittedAs = mSubmittedAs;
        java.lang.String typeOther = mTypeOther;
        boolean viewVisible = false;

        // 0xa covers submittedAs (0x2) plus a full invalidate (0x8). A null submittedAs leaves
        // viewVisible false. A value equal to the other_text resource gives true, and any other
        // string gives false.
        if ((dirtyFlags & 0xaL) != 0 && submittedAs != null) {
            viewVisible = submittedAs.equals(etOtherType.getResources().getString(com.belvolio.me.R.string.other_text));
        }

        // 0xc covers typeOther (0x4) plus a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherType, typeOther);
        }
        // Visibility and spinner selection are reapplied together from the same submittedAs. The
        // inverse listener is handed over so the adapter can report user selections back.
        if ((dirtyFlags & 0xaL) != 0) {
            com.belvolio.me.adapters.proof_edit.ProofEditBindingAdapter.updateOtherViewVisible(this.etOtherType, viewVisible);
            com.belvolio.me.adapters.proof_edit.ProofEditBindingAdapter.setSubmittingAs(this.spEvidenceType, submittedAs, spEvidenceTypesubmittedAsAttrChanged);
        }
        // Runs only on a full invalidate (0x8), such as the constructor's first bind, so the
        // watcher is not reattached on every text change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherTypeandroidTextAttrChanged);
        }
        // The bottom nav child is flushed on every pass, whatever bits were set.
        executeBindingsOn(containerBottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerBottomNav
        flag 1 (0x2L): submittedAs
        flag 2 (0x4L): typeOther
        flag 3 (0x8L): null
    flag mapping end*/
}
