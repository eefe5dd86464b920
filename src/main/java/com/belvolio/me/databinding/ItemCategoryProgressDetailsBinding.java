/*
 * Binding type for item_category_progress_details. It exposes the included progress binding and
 * two text views, with no variables. The inflate overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, and these call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps an already inflated root. The
 * implementation subclass fills the fields and sets the width on the included progress binding.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

/**
 * Binding for one day row of item_category_progress_details: the day label, the date and the
 * included category donuts. It declares no variables.
 */
public abstract class ItemCategoryProgressDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ViewCategoriesProgressBinding progress;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvCurrentDate;

  protected ItemCategoryProgressDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCategoriesProgressBinding progress, TextView textView22,
      TextView tvCurrentDate) {
    // The local field count comes from the subclass, which passes 1 because the progress include
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    // Registers the progress include as a child of this binding, so the two are handled as one
    // tree.
    setContainedBinding(this.progress);
    this.textView22 = textView22;
    this.tvCurrentDate = tvCurrentDate;
  }

  @NonNull
  public static ItemCategoryProgressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A shorthand that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryProgressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this row layout, optionally attaching it to root, and returns its binding already
    // typed.
    return ViewDataBinding.<ItemCategoryProgressDetailsBinding>inflateInternal(inflater, R.layout.item_category_progress_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryProgressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryProgressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the view.
    return ViewDataBinding.<ItemCategoryProgressDetailsBinding>inflateInternal(inflater, R.layout.item_category_progress_details, null, false, component);
  }

  public static ItemCategoryProgressDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryProgressDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_category_progress_details for the cast to
    // succeed.
    return (ItemCategoryProgressDetailsBinding)bind(component, view, R.layout.item_category_progress_details);
  }
}
