/*
 * Implements ItemChatAudioBinding. It maps three slots: the root FrameLayout, the bound container
 * and the play button. setIsMinne and setVariable store the flag, set dirty bit 0x1 and request a
 * rebind. invalidateAll sets bit 0x2. executeBindings reacts to either bit: it chooses one of two
 * chat backgrounds from the unboxed flag, sets it on the container and then passes the raw flag to
 * ChatRecyclerAdapter.setChatAuthor.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ItemChatAudioBindingImpl extends ItemChatAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout and slot 1 the bound container; the rest are found by id.
        sIncludes = null;
        // Only the play button needs an id mapping. The container sits in slot 1 because it
        // carries bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemChatAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root, the container and the play button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The container's tag is cleared once the container has been mapped, the same as the
        // root's.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It falls inside the 0x3 mask in executeBindings, so
                // the background is applied even if isMinne was never set.
                mDirtyFlags = 0x2L;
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
        // Only id 22 is accepted, the same id that setIsMinne passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (22 == variableId) {
            setIsMinne((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMinne(@Nullable java.lang.Boolean IsMinne) {
        // Stores the value first and then marks bit 0x1, notifies observers and requests a rebind.
        // The container is updated only when executeBindings next runs.
        this.mIsMinne = IsMinne;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
        java.lang.Boolean isMinne = mIsMinne;
        boolean isMinneSafeUnbox = false;
        android.graphics.drawable.Drawable isMinneContainerBackground = null;

        // The mask 0x3 covers both bits, so a new isMinne value or a full invalidation leads to
        // the same recomputation.
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so null and false both pick
                // chat_user_msg_bacground, and only true picks chat_my_msg_background.
                isMinneSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isMinne);
                isMinneContainerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), isMinneSafeUnbox ? R.drawable.chat_my_msg_background : R.drawable.chat_user_msg_bacground);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The background is set before setChatAuthor runs, and that call receives the boxed
            // isMinne, which may be null, rather than the unboxed value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, isMinneContainerBackground);
            com.belvolio.me.activities.chat.quickblox.chat_adapter.ChatRecyclerAdapter.setChatAuthor(this.container, isMinne);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMinne
        flag 1 (0x2L): null
    flag mapping end*/
}
