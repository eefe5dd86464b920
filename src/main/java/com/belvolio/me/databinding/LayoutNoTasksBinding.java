/*
 * Gives typed access to the image, container and text view of the layout_no_tasks layout, and
 * creates or attaches a binding for it. Each inflate overload without a component fills in
 * DataBindingUtil's default component and forwards to the matching component form. That form calls
 * ViewDataBinding.inflateInternal with the layout id. bind does the same for a view that is
 * already inflated. The three view fields are final and set once in the constructor, so a subclass
 * must pass all of them when it is built.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

public abstract class LayoutNoTasksBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgNoData;
    @NonNull
    public final LinearLayout llNoTasks;
    @NonNull
    public final CustomTextView tvNoData;

    /**
     * Subclasses pass the binding component, the root view and the count of observed local fields
     * to ViewDataBinding, then the three views it found in the layout.
     */
    protected LayoutNoTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgNoData, LinearLayout llNoTasks, CustomTextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNoData = imgNoData;
        this.llNoTasks = llNoTasks;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static LayoutNoTasksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNoTasksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which layout is inflated; root and attachToRoot are passed through
        // unchanged to decide the parent and whether the new tree is added to it.
        return ViewDataBinding.<LayoutNoTasksBinding>inflateInternal(inflater, R.layout.layout_no_tasks, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNoTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNoTasksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree is returned without a parent.
        return ViewDataBinding.<LayoutNoTasksBinding>inflateInternal(inflater, R.layout.layout_no_tasks, null, false, component);
    }

    public static LayoutNoTasksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNoTasksBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build, and the cast holds only for a
        // view inflated from layout_no_tasks.
        return (LayoutNoTasksBinding)bind(component, view, R.layout.layout_no_tasks);
    }
}
