/*
 * Declares the binding for the view_categories_progress layout: five DonutProgress rings plus two
 * bindable variables, a CategoryProgressModel and a Float width. A subclass stores the variables
 * and schedules redraws through setModel and setWidth, and the getters return what was last
 * stored. The static inflate and bind methods create or attach a binding for that layout, filling
 * the rings from it.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.belvolio.me.R;
import com.belvolio.me.models.CategoryProgressModel;

public abstract class ViewCategoriesProgressBinding extends ViewDataBinding {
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

  /**
   * Last model passed to setModel; null until one is set, and read by the subclass when it
   * rebinds.
   */
  @Bindable
  protected CategoryProgressModel mModel;

  /**
   * Boxed so it can be null; the subclass unboxes it before sizing the rings.
   */
  @Bindable
  protected Float mWidth;

  /**
   * The five rings come from the layout's binding slots; _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected ViewCategoriesProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DonutProgress donutProgress1, DonutProgress donutProgress2, DonutProgress donutProgress3,
      DonutProgress donutProgress4, DonutProgress donutProgress5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donutProgress1 = donutProgress1;
    this.donutProgress2 = donutProgress2;
    this.donutProgress3 = donutProgress3;
    this.donutProgress4 = donutProgress4;
    this.donutProgress5 = donutProgress5;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind, since getModel
   * only returns the stored field.
   */
  public abstract void setModel(@Nullable CategoryProgressModel model);

  @Nullable
  public CategoryProgressModel getModel() {
    return mModel;
  }

  public abstract void setWidth(@Nullable Float width);

  @Nullable
  public Float getWidth() {
    return mWidth;
  }

  /**
   * Uses the default component set through DataBindingUtil; parent supplies layout params, and the
   * root is added to it only when attachToParent is true.
   */
  @NonNull
  public static ViewCategoriesProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.view_categories_progress, parent, attachToParent, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewCategoriesProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewCategoriesProgressBinding>inflateInternal(inflater, R.layout.view_categories_progress, parent, attachToParent, component);
  }

  /**
   * Same as passing a null parent and attachToParent false, so the returned root is not attached
   * anywhere.
   */
  @NonNull
  public static ViewCategoriesProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.view_categories_progress, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCategoriesProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCategoriesProgressBinding>inflateInternal(inflater, R.layout.view_categories_progress, null, false, component);
  }

  /**
   * Expects a view inflated from view_categories_progress; the component variant casts the result
   * to this type.
   */
  @NonNull
  public static ViewCategoriesProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static ViewCategoriesProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCategoriesProgressBinding)bind(component, view, R.layout.view_categories_progress);
  }
}
