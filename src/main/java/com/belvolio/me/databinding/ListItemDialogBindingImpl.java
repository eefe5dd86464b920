/*
 * Binds one chat-dialog row: a QBChatDialog fills the icon, name and last-message views, and a
 * click on the row container goes to the listener with the current dialog. Setters store a value,
 * set a dirty bit (listener 0x1, dialog 0x2) and request a rebind. executeBindings takes and
 * clears the bits under a lock, then applies only the parts those bits cover. The click listener
 * is attached once, on the 0x4 bit that invalidateAll sets. It reads mDialog and mListener when
 * the click happens, so later setter calls take effect without re-attaching it.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ListItemDialogBindingImpl extends ListItemDialogBinding implements com.belvolio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The unread-count view has no binding here, so it is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.text_dialog_unread_count, 4);
    }
    /**
     * A single click listener reused across passes; it routes clicks to _internalCallbackOnClick
     * with source id 1.
     */
    private final View.OnClickListener mCallback7;

    public ListItemDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageDialogIcon.setTag(null);
        this.root.setTag(null);
        this.textDialogLastMessage.setTag(null);
        this.textDialogName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first binding pass has a listener to attach.
        mCallback7 = new com.belvolio.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, not the dialog bit 0x2, but executeBindings tests 0x6, and 0x4
                // & 0x6 is non-zero, so the dialog views still bind on the first pass.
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
        // 26 and 12 are the variable ids for listener and dialog; any other id returns false and
        // changes nothing, and a value of the wrong type fails at the cast.
        if (26 == variableId) {
            setListener((com.belvolio.me.activities.chat.quickblox.OnChatItemInteractionListener) variable);
        }
        else if (12 == variableId) {
            setDialog((com.quickblox.chat.model.QBChatDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.belvolio.me.activities.chat.quickblox.OnChatItemInteractionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The OR keeps bits that are already pending, so a dialog set before the next pass is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.quickblox.chat.model.QBChatDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three views use the same dialog even if setDialog runs mid-pass.
        com.quickblox.chat.model.QBChatDialog dialog = mDialog;

        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(mCallback7);
        }
        // 0x6 is the dialog bit or the initial bit. A listener-only change skips all view updates
        // because the listener is read at click time: after setListener alone dirtyFlags is 0x1,
        // and 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            com.belvolio.me.activities.chat.quickblox.DialogAdapter.setDialogImage(this.imageDialogIcon, dialog);
            com.belvolio.me.activities.chat.quickblox.DialogAdapter.setLastMessage(this.textDialogLastMessage, dialog);
            com.belvolio.me.activities.chat.quickblox.DialogAdapter.setDialogName(this.textDialogName, dialog);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.quickblox.chat.model.QBChatDialog dialog = mDialog;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.belvolio.me.activities.chat.quickblox.OnChatItemInteractionListener listener = mListener;



        // With no listener the click is dropped; the dialog is passed as it stands, possibly null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onChatItemClickListener(dialog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
