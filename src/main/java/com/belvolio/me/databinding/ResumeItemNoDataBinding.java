/*
 * Declares the binding type for the resume_item_no_data layout, which exposes no views or
 * variables, and provides the static ways to create one. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil's default component.
 * Every overload casts the result to this type.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public abstract class ResumeItemNoDataBinding extends ViewDataBinding {

    /**
     * Passes the local field count through; the implementation passes 0 because it observes
     * nothing.
     */
    protected ResumeItemNoDataBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ResumeItemNoDataBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResumeItemNoDataBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Follows LayoutInflater rules: a non-null root supplies layout parameters, and
        // attachToRoot decides whether the new view is added to root.
        return (ResumeItemNoDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.resume_item_no_data, root, attachToRoot, component);
    }

    @NonNull
    public static ResumeItemNoDataBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResumeItemNoDataBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied.
        return (ResumeItemNoDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.resume_item_no_data, null, false, component);
    }

    public static ResumeItemNoDataBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResumeItemNoDataBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (ResumeItemNoDataBinding) ViewDataBinding.bind(component, view, R.layout.resume_item_no_data);
    }
}
