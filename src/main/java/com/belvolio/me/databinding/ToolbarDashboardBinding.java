/*
 * Declares the binding for the toolbar_dashboard layout. It exposes five views as public final
 * fields: the container, notification button, title, toolbar and notification count text. It has
 * no variables to bind. The constructor only stores the views it receives. Every static inflate
 * and bind overload ends in ViewDataBinding inflating or binding toolbar_dashboard, using
 * DataBindingUtil's default component when none is passed, then casts the result to this type.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

public abstract class ToolbarDashboardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageButton ibNotifications;

    @NonNull
    public final CustomTextView titleTv;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvNotificationCount;

    /**
     * Subclasses must pass the views in this parameter order. Passing ibNotifications and a
     * TextView in the wrong places would fail the types, but nothing else checks the order.
     */
    protected ToolbarDashboardBinding(
            final Object _bindingComponent, final View _root, final int _localFieldCount, @NonNull final ConstraintLayout constraintLayout, @NonNull final ImageButton ibNotifications, @NonNull final CustomTextView titleTv, @NonNull final MaterialToolbar toolbar, @NonNull final TextView tvNotificationCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.ibNotifications = ibNotifications;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.tvNotificationCount = tvNotificationCount;
    }

    /**
     * Uses the default component, keeping LayoutInflater's meaning of root and attachToRoot.
     */
    @NonNull
    public static ToolbarDashboardBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarDashboardBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return (ToolbarDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarDashboardBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarDashboardBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied.
        return (ToolbarDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_dashboard, null, false, component);
    }

    /**
     * Wraps a view already inflated from toolbar_dashboard instead of inflating a new one.
     */
    public static ToolbarDashboardBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarDashboardBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (ToolbarDashboardBinding) ViewDataBinding.bind(component, view, R.layout.toolbar_dashboard);
    }
}
