/*
 * Declares the member_item row's image and username views and three bindable inputs: the member (a
 * Friend), the creator id string and an OnMemberInteractionListener. The subclass implements the
 * abstract setters and uses the member and creator id together to style the row. The getters here
 * only return the stored fields. The static inflate and bind overloads produce a binding for
 * member_item and fill in DataBindingUtil's default component when none is given.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.activities.members.OnMemberInteractionListener;
import com.belvolio.me.models.Friend;

public abstract class MemberItemBinding extends ViewDataBinding {
    /**
     * Compared with the member's id when binding; null means no member is treated as the creator.
     */
    @Bindable
    protected String mCreatorId;
    /**
     * Read at click time, so a null listener makes clicks do nothing.
     */
    @Bindable
    protected OnMemberInteractionListener mListener;
    @Bindable
    protected Friend mMember;
    @NonNull
    public final ImageView ivUserImage;
    @NonNull
    public final TextView tvUsername;

    /**
     * Only two views are public; the subclass keeps the row container and a third text view
     * privately.
     */
    protected MemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivUserImage, TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserImage = ivUserImage;
        this.tvUsername = tvUsername;
    }

    /**
     * Takes effect on the next binding pass, where it decides the username colour and whether the
     * row's extra text view is shown.
     */
    public abstract void setCreatorId(@Nullable String creatorId);

    @Nullable
    public String getCreatorId() {
        return mCreatorId;
    }

    /**
     * A new member changes the name, image and creator styling on the next pass.
     */
    public abstract void setMember(@Nullable Friend member);

    @Nullable
    public Friend getMember() {
        return mMember;
    }

    public abstract void setListener(@Nullable OnMemberInteractionListener listener);

    @Nullable
    public OnMemberInteractionListener getListener() {
        return mListener;
    }

    @NonNull
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root and attachToRoot are passed through to decide the parent and whether the row is
        // attached at once.
        return ViewDataBinding.<MemberItemBinding>inflateInternal(inflater, R.layout.member_item, root, attachToRoot, component);
    }

    @NonNull
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<MemberItemBinding>inflateInternal(inflater, R.layout.member_item, null, false, component);
    }

    public static MemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from member_item, whose id tells the base class
        // which binding to build.
        return (MemberItemBinding)bind(component, view, R.layout.member_item);
    }
}
