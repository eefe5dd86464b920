/*
 * Declares the binding for the view_categories_progress_dashboard layout, exposing its
 * RelativeLayout container, five DonutProgress rings and five TextViews as final fields. It
 * declares no bindable variables, so it has no setters and its subclass pushes no data into the
 * views on its own. Callers get it from the static inflate or bind methods and then reach the
 * views directly through these fields.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.belvolio.me.R;

public abstract class ViewCategoriesProgressDashboardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dashboardItemContainer;

  @NonNull
  public final DonutProgress donutProgress1;

  @NonNull
  public final DonutProgress donutProgress2;

  @NonNull
  public final DonutProgress donutProgress3;

  @NonNull
  public final DonutProgress donutProgress4;

  @NonNull
  public final DonutProgress donutProgress5;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  /**
   * Every field is set once here from the view references the subclass finds in the layout and
   * never changes afterward; _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected ViewCategoriesProgressDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dashboardItemContainer, DonutProgress donutProgress1,
      DonutProgress donutProgress2, DonutProgress donutProgress3, DonutProgress donutProgress4,
      DonutProgress donutProgress5, TextView textView17, TextView textView18, TextView textView19,
      TextView textView20, TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardItemContainer = dashboardItemContainer;
    this.donutProgress1 = donutProgress1;
    this.donutProgress2 = donutProgress2;
    this.donutProgress3 = donutProgress3;
    this.donutProgress4 = donutProgress4;
    this.donutProgress5 = donutProgress5;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  /**
   * Uses DataBindingUtil's default component; parent supplies layout params, and the root is added
   * to it only when attachToParent is true.
   */
  @NonNull
  public static ViewCategoriesProgressDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.view_categories_progress_dashboard, parent, attachToParent, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewCategoriesProgressDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewCategoriesProgressDashboardBinding>inflateInternal(inflater, R.layout.view_categories_progress_dashboard, parent, attachToParent, component);
  }

  /**
   * Same as passing a null parent and attachToParent false, so the returned root is not attached
   * to any view group.
   */
  @NonNull
  public static ViewCategoriesProgressDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.view_categories_progress_dashboard, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCategoriesProgressDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCategoriesProgressDashboardBinding>inflateInternal(inflater, R.layout.view_categories_progress_dashboard, null, false, component);
  }

  /**
   * Expects a view inflated from view_categories_progress_dashboard; the layout id is handed to
   * the base bind so the result belongs to this layout, which the cast relies on.
   */
  @NonNull
  public static ViewCategoriesProgressDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static ViewCategoriesProgressDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCategoriesProgressDashboardBinding)bind(component, view, R.layout.view_categories_progress_dashboard);
  }
}
