/*
 * Gives typed access to the loader layout's AVLoadingIndicatorView and its LinearLayout holder,
 * plus the usual ways to obtain the binding. Each inflate overload without a component uses
 * DataBindingUtil's default component and forwards to the matching component form. That form
 * inflates R.layout.loader through ViewDataBinding.inflateInternal, and bind wraps a view that
 * already exists. The layout declares no variables, so the binding only exposes views.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoaderBinding extends ViewDataBinding {
    @NonNull
    public final AVLoadingIndicatorView avi;
    @NonNull
    public final LinearLayout loaderHolder;

    /**
     * Subclasses hand over the component, root, observed-field count and the two mapped views,
     * which stay fixed for the binding's life.
     */
    protected LoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AVLoadingIndicatorView avi, LinearLayout loaderHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avi = avi;
        this.loaderHolder = loaderHolder;
    }

    @NonNull
    public static LoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root and attachToRoot are passed through to decide the parent and whether the loader is
        // added to it immediately.
        return ViewDataBinding.<LoaderBinding>inflateInternal(inflater, R.layout.loader, root, attachToRoot, component);
    }

    @NonNull
    public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<LoaderBinding>inflateInternal(inflater, R.layout.loader, null, false, component);
    }

    public static LoaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.loader, whose id is passed so the
        // base class builds the matching binding.
        return (LoaderBinding)bind(component, view, R.layout.loader);
    }
}
