/*
 * Wraps the inflated fragment_reports layout in typed, final fields: a form container, an item
 * spinner, start and end date text views and a report button. Every inflate and bind factory
 * delegates to ViewDataBinding with R.layout.fragment_reports, and the runtime chooses the
 * concrete subclass that comes back. There are no included layouts or bindable variables, so the
 * constructor only stores the views it is handed.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomButton;
import com.belvolio.me.views.CustomTextView;

public abstract class FragmentReportsBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnReport;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final Spinner spinnerItems;

  @NonNull
  public final CustomTextView tvEndDate;

  @NonNull
  public final CustomTextView tvStartDate;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it; the implementation below passes 0.
   */
  protected FragmentReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnReport, LinearLayout layoutForm, Spinner spinnerItems, CustomTextView tvEndDate,
      CustomTextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.layoutForm = layoutForm;
    this.spinnerItems = spinnerItems;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters for it.
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach inflate the root standalone, without parent layout
    // parameters.
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, null, false, component);
  }

  public static FragmentReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_reports.
    return (FragmentReportsBinding)bind(component, view, R.layout.fragment_reports);
  }
}
