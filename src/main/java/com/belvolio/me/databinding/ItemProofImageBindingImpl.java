/*
 * Keeps the proof image and its listener in sync with the views of item_proof_image through a
 * bitmask of dirty flags. Setters record a bit and request a rebind, and executeBindings later
 * takes and clears the mask under the object's lock and applies only the parts whose bits are set.
 * The image reaches imgProof through ProofImagesBindingAdapter.setImage. The second ImageView gets
 * one click handler, whose callback reads mImage and mListener at click time and forwards a remove
 * request.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProofImageBindingImpl extends ItemProofImageBinding implements com.belvolio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback29;

    public ItemProofImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root RelativeLayout, 1 is imgProof and 2 is the
        // unnamed second ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProofImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imgProof.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.belvolio.me.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x4, so the first pass both binds the image and
        // attaches the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These ids match the ones passed to notifyPropertyChanged in the setters; any other id
        // returns false and stores nothing.
        if (19 == variableId) {
            setImage((android.graphics.Bitmap) variable);
        }
        else if (26 == variableId) {
            setListener((com.belvolio.me.activities.assignments.OnProofInteractionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable android.graphics.Bitmap Image) {
        this.mImage = Image;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the whole
            // mask in one synchronized step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.belvolio.me.activities.assignments.OnProofInteractionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap image = mImage;
        com.belvolio.me.activities.assignments.OnProofInteractionListener listener = mListener;
        // Mask 0x5 covers an image change or a full invalidate. For example, after setImage alone
        // the mask is 0x1: 0x1 & 0x5 is nonzero, so the adapter runs, while 0x1 & 0x4 is zero, so
        // the click handler is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            com.belvolio.me.adapters.proof.ProofImagesBindingAdapter.setImage(this.imgProof, image);
        }
        // A listener change sets only 0x2 and rebinds nothing here, because the click callback
        // reads mListener itself when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // image
        android.graphics.Bitmap image = mImage;
        // listener
        com.belvolio.me.activities.assignments.OnProofInteractionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the click a no-op; the image passed on may still be null if none
        // was set.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onProofImageRemove(image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
