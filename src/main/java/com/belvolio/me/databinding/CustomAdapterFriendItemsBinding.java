/*
 * Abstract binding for a friend list row. It exposes eleven views as public final fields: a check
 * box, four image buttons, an image, two text views and three containers. It declares three
 * bindable values (an adapter type string, a Friend and an OnFriendInteractionListener) with
 * abstract setters and plain getters. Static inflate and bind factories resolve the
 * custom_adapter_friend_items layout through ViewDataBinding.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.fragments.friends.OnFriendInteractionListener;
import com.belvolio.me.models.Friend;
import com.belvolio.me.views.CustomCheckBox;
import com.belvolio.me.views.CustomTextView;

public abstract class CustomAdapterFriendItemsBinding extends ViewDataBinding {
    @NonNull
    public final CustomCheckBox cbInvite;
    @NonNull
    public final RelativeLayout containerActions;
    @NonNull
    public final ImageButton imbAccept;
    @NonNull
    public final ImageButton imbAddFriend;
    @NonNull
    public final ImageButton imbDecline;
    @NonNull
    public final ImageButton imbUnFriend;
    @NonNull
    public final ImageView imgFriends;
    @NonNull
    public final LinearLayout layoutAction;
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final CustomTextView tvName;
    @NonNull
    public final CustomTextView unblock;
    /**
     * Stored as a plain String, with no check in this class on which values it may hold.
     */
    @Bindable
    protected String mAdapterType;
    @Bindable
    protected Friend mFriend;
    @Bindable
    protected OnFriendInteractionListener mListener;

    /**
     * Views are stored in parameter order. Several share a type (four ImageButtons, two
     * RelativeLayouts, two CustomTextViews), so the compiler won't catch a caller that swaps two
     * of them, and the wrong view would end up behind a field name.
     */
    protected CustomAdapterFriendItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomCheckBox cbInvite, RelativeLayout containerActions, ImageButton imbAccept, ImageButton imbAddFriend,
        ImageButton imbDecline, ImageButton imbUnFriend, ImageView imgFriends, LinearLayout layoutAction,
        RelativeLayout parentLayout, CustomTextView tvName, CustomTextView unblock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbInvite = cbInvite;
        this.containerActions = containerActions;
        this.imbAccept = imbAccept;
        this.imbAddFriend = imbAddFriend;
        this.imbDecline = imbDecline;
        this.imbUnFriend = imbUnFriend;
        this.imgFriends = imgFriends;
        this.layoutAction = layoutAction;
        this.parentLayout = parentLayout;
        this.tvName = tvName;
        this.unblock = unblock;
    }

    /**
     * The setters are abstract, so how a new value reaches the views depends on the concrete
     * binding. The getters below only read the protected fields, which are null until assigned.
     */
    public abstract void setAdapterType(@Nullable String adapterType);

    public abstract void setFriend(@Nullable Friend friend);

    public abstract void setListener(@Nullable OnFriendInteractionListener listener);

    @Nullable
    public OnFriendInteractionListener getListener() {
        return mListener;
    }

    @Nullable
    public Friend getFriend() {
        return mFriend;
    }

    @Nullable
    public String getAdapterType() {
        return mAdapterType;
    }

    @NonNull
    public static CustomAdapterFriendItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true the row is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomAdapterFriendItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, typed as this
        // class.
        return ViewDataBinding.<CustomAdapterFriendItemsBinding>inflateInternal(inflater, R.layout.custom_adapter_friend_items, root, attachToRoot, component);
    }

    @NonNull
    public static CustomAdapterFriendItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomAdapterFriendItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no root and attachToRoot false, the row stays unattached, so the caller adds
        // getRoot() itself.
        return ViewDataBinding.<CustomAdapterFriendItemsBinding>inflateInternal(inflater, R.layout.custom_adapter_friend_items, null, false, component);
    }

    @NonNull
    public static CustomAdapterFriendItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomAdapterFriendItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated. The view is meant to be the root of
        // custom_adapter_friend_items.
        return (CustomAdapterFriendItemsBinding)bind(component, view, R.layout.custom_adapter_friend_items);
    }
}
