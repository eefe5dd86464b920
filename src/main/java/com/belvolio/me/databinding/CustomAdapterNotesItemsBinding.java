/*
 * Abstract binding for a note row set inside a SwipeRevealLayout. It holds nine views and offers
 * inflate and bind factories for custom_adapter_notes_items. It declares no bindable variables or
 * setters, so callers fill the check box and text views directly through the public fields.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belvolio.me.R;
import com.belvolio.me.views.CustomCheckBox;
import com.belvolio.me.views.CustomTextView;

public abstract class CustomAdapterNotesItemsBinding extends ViewDataBinding {
    @NonNull
    public final CustomCheckBox cbStep;
    @NonNull
    public final LinearLayout delete;
    @NonNull
    public final LinearLayout edit;
    @NonNull
    public final RelativeLayout lineView;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    @NonNull
    public final CustomTextView tvAddedBy;
    @NonNull
    public final CustomTextView tvDate;
    @NonNull
    public final CustomTextView tvNotes;

    protected CustomAdapterNotesItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomCheckBox cbStep, LinearLayout delete, LinearLayout edit, RelativeLayout lineView, LinearLayout parent,
        SwipeRevealLayout swipeLayout, CustomTextView tvAddedBy, CustomTextView tvDate, CustomTextView tvNotes) {
        // Views are stored in parameter order. Three LinearLayouts (delete, edit, parent) and
        // three CustomTextViews share types, so a swapped argument would compile and silently bind
        // the wrong view to a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbStep = cbStep;
        this.delete = delete;
        this.edit = edit;
        this.lineView = lineView;
        this.parent = parent;
        this.swipeLayout = swipeLayout;
        this.tvAddedBy = tvAddedBy;
        this.tvDate = tvDate;
        this.tvNotes = tvNotes;
    }

    @NonNull
    public static CustomAdapterNotesItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true the row is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomAdapterNotesItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomAdapterNotesItemsBinding>inflateInternal(inflater, R.layout.custom_adapter_notes_items, root, attachToRoot, component);
    }

    @NonNull
    public static CustomAdapterNotesItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomAdapterNotesItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no root and attachToRoot false, the inflated row has no parent until the caller
        // adds getRoot().
        return ViewDataBinding.<CustomAdapterNotesItemsBinding>inflateInternal(inflater, R.layout.custom_adapter_notes_items, null, false, component);
    }

    @NonNull
    public static CustomAdapterNotesItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomAdapterNotesItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated. The view is meant to be the root of
        // custom_adapter_notes_items.
        return (CustomAdapterNotesItemsBinding)bind(component, view, R.layout.custom_adapter_notes_items);
    }
}
