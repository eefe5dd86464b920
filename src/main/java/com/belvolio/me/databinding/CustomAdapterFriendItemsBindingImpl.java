/*
 * Holds the friend row's views and keeps them in step with three variables: adapterType, friend
 * and listener. Each setter stores its value, raises one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed. Clicks and check changes go through numbered callbacks into two dispatch
 * methods, which read the current friend and listener when the event fires.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

/**
 * Binds one friend row: picture and name from the friend, the action shown for the adapter type
 * ("choice" the check box, "search" the add button, "friend" the unfriend button), and every
 * click passed to the listener with the row's friend.
 */
public class CustomAdapterFriendItemsBindingImpl extends CustomAdapterFriendItemsBinding implements com.belvolio.me.generated.callback.OnClickListener.Listener, com.belvolio.me.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are found by their binding tags, 9 and 10 by id.
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression still get slots in the bindings array (9 and 10), so
        // the superclass constructor can hand them to its fields.
        sViewsWithIds.put(R.id.container_actions, 9);
        sViewsWithIds.put(R.id.layout_action, 10);
    }
    // callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    public CustomAdapterFriendItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indexes 0 to 10. mapBindings walks the root's view tree and fills
        // the array by tag and by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustomAdapterFriendItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belvolio.me.views.CustomCheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.belvolio.me.views.CustomTextView) bindings[2]
            , (com.belvolio.me.views.CustomTextView) bindings[8]
            );
        // Clears the tags used to find each view so they do not stay on the views. setRootTag then
        // stores this binding on the root so it can be fetched from the view.
        this.cbInvite.setTag(null);
        this.imbAccept.setTag(null);
        this.imbAddFriend.setTag(null);
        this.imbDecline.setTag(null);
        this.imbUnFriend.setTag(null);
        this.imgFriends.setTag(null);
        this.parentLayout.setTag(null);
        this.tvName.setTag(null);
        this.unblock.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvolio.me.generated.callback.OnClickListener(this, 1);
        // The callbacks carry source ids 1 to 7, which the dispatch methods switch on: 1 row, 2
        // accept, 3 decline, 4 add friend, 5 unfriend, 6 invite check box, 7 unblock.
        mCallback2 = new com.belvolio.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.belvolio.me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.belvolio.me.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.belvolio.me.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.belvolio.me.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback7 = new com.belvolio.me.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits. That is enough because 0x8 is tested by
                // every update block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit reports pending work, including the listener bit 0x4, which no view
            // update reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids come from the BR class. An id this layout does not declare returns false,
     * telling the caller the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belvolio.me.BR.adapterType == variableId) {
            setAdapterType((java.lang.String) variable);
        }
        else if (com.belvolio.me.BR.friend == variableId) {
            setFriend((com.belvolio.me.models.Friend) variable);
        }
        else if (com.belvolio.me.BR.listener == variableId) {
            setListener((com.belvolio.me.fragments.friends.OnFriendInteractionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterType(@Nullable java.lang.String AdapterType) {
        // The value is stored before its bit is raised. executeBindings reads the fields only
        // after clearing the bits, so a value set during a pass is applied in that pass or the
        // next.
        this.mAdapterType = AdapterType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belvolio.me.BR.adapterType);
        super.requestRebind();
    }
    @Override
    public void setFriend(@Nullable com.belvolio.me.models.Friend Friend) {
        this.mFriend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belvolio.me.BR.friend);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.belvolio.me.fragments.friends.OnFriendInteractionListener Listener) {
        // Clicks read mListener when they happen, so no view needs rebinding.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.belvolio.me.BR.listener);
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
            // Copying and clearing inside the lock means a setter called while views are updating
            // raises a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterType = mAdapterType;
        com.belvolio.me.models.Friend friend = mFriend;
        boolean adapterTypeEqualsChoice = false;
        boolean adapterTypeEqualsSearch = false;
        boolean adapterTypeEqualsFriend = false;
        int adapterTypeEqualsChoiceViewVISIBLEViewGONE = 0;
        int adapterTypeEqualsSearchViewVISIBLEViewGONE = 0;
        int adapterTypeEqualsFriendViewVISIBLEViewGONE = 0;
        java.lang.String friendFullName = null;
        java.lang.String friendIconUrl = null;

        // 0x9 is adapterType plus full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null adapterType leaves all three tests false, so the check box, add button
                // and unfriend button are all GONE. Any value other than choice, search or friend
                // has the same result.
                if (adapterType != null) {
                    // read adapterType.equals("choice")
                    adapterTypeEqualsChoice = adapterType.equals("choice");
                    // read adapterType.equals("search")
                    adapterTypeEqualsSearch = adapterType.equals("search");
                    // read adapterType.equals("friend")
                    adapterTypeEqualsFriend = adapterType.equals("friend");
                }
                // Example: adapterType "search" yields GONE, VISIBLE, GONE for the check box, add
                // button and unfriend button.
                adapterTypeEqualsChoiceViewVISIBLEViewGONE = ((adapterTypeEqualsChoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                adapterTypeEqualsSearchViewVISIBLEViewGONE = ((adapterTypeEqualsSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                adapterTypeEqualsFriendViewVISIBLEViewGONE = ((adapterTypeEqualsFriend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is friend plus full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null friend leaves the name and icon URL null, and those nulls are passed on
                // to the text view and to setImage.
                if (friend != null) {
                    // read friend.fullName
                    friendFullName = friend.getFullName();
                    // read friend.iconUrl
                    friendIconUrl = friend.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.cbInvite.setVisibility(adapterTypeEqualsChoiceViewVISIBLEViewGONE);
            this.imbAddFriend.setVisibility(adapterTypeEqualsSearchViewVISIBLEViewGONE);
            this.imbUnFriend.setVisibility(adapterTypeEqualsFriendViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh because the callback objects never change;
        // each looks up friend and listener when fired.
        if ((dirtyFlags & 0x8L) != 0) {
            this.parentLayout.setOnClickListener(mCallback1);
            this.imbAccept.setOnClickListener(mCallback2);
            this.imbDecline.setOnClickListener(mCallback3);
            this.imbAddFriend.setOnClickListener(mCallback4);
            this.imbUnFriend.setOnClickListener(mCallback5);
            // With a null inverse listener, check changes reach only mCallback6; no two-way
            // binding writes the state back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbInvite, mCallback6, (androidx.databinding.InverseBindingListener)null);
            this.unblock.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.belvolio.me.adapters.friends.FriendsBindingAdapter.setImage(this.imgFriends, friendIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, friendFullName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener and friend are read when the click happens; a null listener drops it.
        com.belvolio.me.fragments.friends.OnFriendInteractionListener listener = mListener;
        com.belvolio.me.models.Friend friend = mFriend;
        if (listener == null) {
            return;
        }
        // Source 6 never reaches this switch, because the check box reports through
        // _internalCallbackOnCheckedChanged.
        switch(sourceId) {
            case 1: {
                listener.onFriendClick(friend);
                break;
            }
            case 2: {
                listener.acceptInvitation(friend);
                break;
            }
            case 3: {
                listener.declineInvitation(friend);
                break;
            }
            case 4: {
                listener.sendFriendRequest(friend);
                break;
            }
            case 5: {
                listener.removeFriend(friend);
                break;
            }
            case 7: {
                listener.unblockUser(friend);
                break;
            }
        }
    }
    /**
     * Reports the check box's new checked state with the row's friend. As with clicks, nothing
     * happens while no listener is set.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.belvolio.me.fragments.friends.OnFriendInteractionListener listener = mListener;
        com.belvolio.me.models.Friend friend = mFriend;
        if (listener != null) {
            listener.selectFriend(friend, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterType
        flag 1 (0x2L): friend
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
