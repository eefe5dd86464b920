/*
 * Abstract binding for a dashboard tile layout. It exposes the tile's views as public final
 * fields, holds the bound CategoryModel and click listener, and offers static inflate and bind
 * factories that all resolve the custom_adapter_dashboard_items layout through ViewDataBinding.
 * The setters are abstract, so the concrete binding decides how a new value marks views for
 * rebinding.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.fragments.OnDashboardClickListener;
import com.belvolio.me.models.CategoryModel;
import com.belvolio.me.views.CustomTextView;

public abstract class CustomAdapterDashboardItemsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout counterViewGroup;
    @NonNull
    public final RelativeLayout dashboardItemContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View progressColor;
    @NonNull
    public final TextView tvCounter;
    @NonNull
    public final CustomTextView tvTitle;
    @Bindable
    protected CategoryModel mCategoryModel;
    @Bindable
    protected OnDashboardClickListener mListener;

    protected CustomAdapterDashboardItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout counterViewGroup, RelativeLayout dashboardItemContainer, ImageView imageView,
        View progressColor, TextView tvCounter, CustomTextView tvTitle) {
        // The subclass supplies the views it found; localFieldCount is passed to ViewDataBinding
        // and tells it how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.counterViewGroup = counterViewGroup;
        this.dashboardItemContainer = dashboardItemContainer;
        this.imageView = imageView;
        this.progressColor = progressColor;
        this.tvCounter = tvCounter;
        this.tvTitle = tvTitle;
    }

    public abstract void setCategoryModel(@Nullable CategoryModel categoryModel);

    public abstract void setListener(@Nullable OnDashboardClickListener listener);

    @Nullable
    public CategoryModel getCategoryModel() {
        return mCategoryModel;
    }

    @Nullable
    public OnDashboardClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static CustomAdapterDashboardItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true the inflated tile is added
        // to root; otherwise root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomAdapterDashboardItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<CustomAdapterDashboardItemsBinding>inflateInternal(inflater, R.layout.custom_adapter_dashboard_items, root, attachToRoot, component);
    }

    @NonNull
    public static CustomAdapterDashboardItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomAdapterDashboardItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no root and attachToRoot false, the tile is not attached to any parent, so the
        // caller must add getRoot() itself.
        return ViewDataBinding.<CustomAdapterDashboardItemsBinding>inflateInternal(inflater, R.layout.custom_adapter_dashboard_items, null, false, component);
    }

    @NonNull
    public static CustomAdapterDashboardItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomAdapterDashboardItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated instead of inflating a new one. The view is
        // meant to be the root of custom_adapter_dashboard_items.
        return (CustomAdapterDashboardItemsBinding)bind(component, view, R.layout.custom_adapter_dashboard_items);
    }
}
