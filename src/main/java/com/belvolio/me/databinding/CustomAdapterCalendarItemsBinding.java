/*
 * Holds the views of a calendar entry row: a swipe-reveal layout whose delete panel lies behind a
 * content area, with a lineColor layout and title, date and place text. It declares no bindable
 * variables, so callers fill the views directly through the public fields. Every static inflate
 * and bind overload targets the custom_adapter_calendar_items layout, and the shorter overloads
 * supply the default binding component.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomAdapterCalendarItemsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout deleteLayout;
    @NonNull
    public final android.widget.LinearLayout layoutItems;
    @NonNull
    public final android.widget.RelativeLayout lineColor;
    @NonNull
    public final com.chauthai.swipereveallayout.SwipeRevealLayout swipeLayout;
    @NonNull
    public final com.belvolio.me.views.CustomTextView tvDate;
    @NonNull
    public final com.belvolio.me.views.CustomTextView tvPlace;
    @NonNull
    public final com.belvolio.me.views.CustomTextView tvTitle;

    /**
     * Each view argument is stored unchanged in the public final field of the same name, after the
     * superclass has been set up.
     */
    protected CustomAdapterCalendarItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout deleteLayout, android.widget.LinearLayout layoutItems
        , android.widget.RelativeLayout lineColor, com.chauthai.swipereveallayout.SwipeRevealLayout swipeLayout
        , com.belvolio.me.views.CustomTextView tvDate, com.belvolio.me.views.CustomTextView tvPlace
        , com.belvolio.me.views.CustomTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteLayout = deleteLayout;
        this.layoutItems = layoutItems;
        this.lineColor = lineColor;
        this.swipeLayout = swipeLayout;
        this.tvDate = tvDate;
        this.tvPlace = tvPlace;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static CustomAdapterCalendarItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomAdapterCalendarItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (CustomAdapterCalendarItemsBinding)ViewDataBinding.inflateInternal(inflater, com.belvolio.me.R.layout.custom_adapter_calendar_items, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomAdapterCalendarItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomAdapterCalendarItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CustomAdapterCalendarItemsBinding)ViewDataBinding.inflateInternal(inflater, com.belvolio.me.R.layout.custom_adapter_calendar_items, null, false, bindingComponent);
    }
    @NonNull
    public static CustomAdapterCalendarItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomAdapterCalendarItemsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id makes the binding found or created for view one of this layout's
        // type.
        return (CustomAdapterCalendarItemsBinding)bind(bindingComponent, view, com.belvolio.me.R.layout.custom_adapter_calendar_items);
    }
}
