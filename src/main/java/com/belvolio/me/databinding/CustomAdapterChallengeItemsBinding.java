/*
 * Declares the view handles and two bindable variables for a challenge row. The row is a
 * swipe-reveal layout with edit and delete panels, a category image, and text views for title,
 * type, creator, description and misc. Concrete subclasses implement setListener and setChallenge
 * and apply those values to the views; the getters return the last stored values. Every static
 * inflate and bind overload targets the custom_adapter_challenge_items layout, and the shorter
 * overloads supply the default binding component.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomAdapterChallengeItemsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout delete;
    @NonNull
    public final android.widget.LinearLayout edit;
    @NonNull
    public final android.widget.ImageView imgCategory;
    @NonNull
    public final android.widget.LinearLayout llItem;
    @NonNull
    public final com.chauthai.swipereveallayout.SwipeRevealLayout swipeLayout;
    @NonNull
    public final com.belvolio.me.views.CustomTextView tvCreator;
    @NonNull
    public final com.belvolio.me.views.CustomTextView tvDesc;
    @NonNull
    public final com.belvolio.me.views.CustomTextView tvMisc;
    @NonNull
    public final com.belvolio.me.views.CustomTextView tvTitle;
    @NonNull
    public final com.belvolio.me.views.CustomTextView tvType;
    /**
     * Handler for interactions with the row, kept until replaced through setListener. It may be
     * null.
     */
    @Bindable
    protected com.belvolio.me.activities.assignments.OnAssignmentInteractionListener mListener;
    /**
     * Challenge shown by the row, replaced through setChallenge. It may be null.
     */
    @Bindable
    protected com.belvolio.me.models.ChallengesModel mChallenge;

    /**
     * Each view argument is stored unchanged in the public final field of the same name.
     * _localFieldCount goes to ViewDataBinding for tracking observable fields.
     */
    protected CustomAdapterChallengeItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout delete, android.widget.LinearLayout edit
        , android.widget.ImageView imgCategory, android.widget.LinearLayout llItem
        , com.chauthai.swipereveallayout.SwipeRevealLayout swipeLayout, com.belvolio.me.views.CustomTextView tvCreator
        , com.belvolio.me.views.CustomTextView tvDesc, com.belvolio.me.views.CustomTextView tvMisc
        , com.belvolio.me.views.CustomTextView tvTitle, com.belvolio.me.views.CustomTextView tvType
    ) {
        // The superclass must be set up before the view fields are assigned, as Java requires
        // super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.edit = edit;
        this.imgCategory = imgCategory;
        this.llItem = llItem;
        this.swipeLayout = swipeLayout;
        this.tvCreator = tvCreator;
        this.tvDesc = tvDesc;
        this.tvMisc = tvMisc;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }
    /**
     * Subclasses store the listener in mListener, which getListener returns.
     */
    public abstract void setListener(@Nullable com.belvolio.me.activities.assignments.OnAssignmentInteractionListener Listener);
    @Nullable
    public com.belvolio.me.activities.assignments.OnAssignmentInteractionListener getListener() {
        return mListener;
    }
    /**
     * Subclasses store the challenge in mChallenge, which getChallenge returns.
     */
    public abstract void setChallenge(@Nullable com.belvolio.me.models.ChallengesModel Challenge);
    @Nullable
    public com.belvolio.me.models.ChallengesModel getChallenge() {
        return mChallenge;
    }
    @NonNull
    public static CustomAdapterChallengeItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the row is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomAdapterChallengeItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (CustomAdapterChallengeItemsBinding)ViewDataBinding.inflateInternal(inflater, com.belvolio.me.R.layout.custom_adapter_challenge_items, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomAdapterChallengeItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the row without a parent, so it starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomAdapterChallengeItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CustomAdapterChallengeItemsBinding)ViewDataBinding.inflateInternal(inflater, com.belvolio.me.R.layout.custom_adapter_challenge_items, null, false, bindingComponent);
    }
    @NonNull
    public static CustomAdapterChallengeItemsBinding bind(@NonNull View view) {
        // Wraps a row view that is already inflated, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomAdapterChallengeItemsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id makes the binding found or created for view one of this layout's
        // type.
        return (CustomAdapterChallengeItemsBinding)bind(bindingComponent, view, com.belvolio.me.R.layout.custom_adapter_challenge_items);
    }
}
