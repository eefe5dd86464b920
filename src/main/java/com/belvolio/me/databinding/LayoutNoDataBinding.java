/*
 * Provides static entry points that inflate layout_no_data, or wrap a view already inflated from
 * it, and return its binding with the tvNodata text view exposed. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated ones. Those
 * pass the layout id to ViewDataBinding, which calls the constructor with the looked-up view.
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
import com.belvolio.me.views.CustomTextView;

/**
 * Binding for layout_no_data, the empty-list placeholder. Callers toggle its root and may
 * replace the text of tvNodata.
 */
public abstract class LayoutNoDataBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvNodata;

  /**
   * The subclass passes zero for _localFieldCount and the view found for tv_nodata.
   */
  protected LayoutNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is left unattached.
    return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without a parent's layout params.
    return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, null, false, component);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_no_data for the cast to succeed.
    return (LayoutNoDataBinding)bind(component, view, R.layout.layout_no_data);
  }
}
