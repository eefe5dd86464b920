/*
 * Concrete binding for activity_chat: it finds each view once, stores it in the parent's fields,
 * and tracks whether a rebind is pending through one dirty flag. The static table assigns each
 * view id a slot in the array that mapBindings fills by walking the inflated tree. The private
 * constructor then casts each slot to its field type. The layout declares no variables or
 * observables, so setVariable, onFieldChange and executeBindings touch no views, and the flag only
 * records a pending pass.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Slot 0 is taken by the root, so the id slots run from 1 to 13; each number here must
        // match the index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whitetoolbar, 1);
        sViewsWithIds.put(R.id.recyclerList, 2);
        sViewsWithIds.put(R.id.layout_chat_send_container, 3);
        sViewsWithIds.put(R.id.button_chat_attachment, 4);
        sViewsWithIds.put(R.id.edit_chat_message, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
        sViewsWithIds.put(R.id.button_chat_send, 7);
        sViewsWithIds.put(R.id.list_chat_messages, 8);
        sViewsWithIds.put(R.id.progress_chat, 9);
        sViewsWithIds.put(R.id.layout_attachment_preview_container, 10);
        sViewsWithIds.put(R.id.divider_chat_attachments, 11);
        sViewsWithIds.put(R.id.adapter_view_attachment_preview, 12);
        sViewsWithIds.put(R.id.divider_chat, 13);
    }

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 id slots; adding an id to the table without raising this
        // size leaves mapBindings no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. bindings[0] is the root
        // ConstraintLayout, which has no entry in the id table.
        super(bindingComponent, root, 0
            , (com.belvolio.me.activities.chat.quickblox.AttachmentPreviewAdapterView) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (se.emilsjolander.stickylistheaders.StickyListHeadersListView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Clears the tag that the root carried for mapping, then setRootTag stores this binding on
        // the root view so the view can be traced back to it.
        this.layoutChatContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout uses and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; the flag is read under the same lock that
            // executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since no local fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
