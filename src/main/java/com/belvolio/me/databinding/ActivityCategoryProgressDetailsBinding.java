/*
 * Holds typed references to the views of the category progress details layout: a back image, a
 * date text view, a view pager and an included progress layout. The inflate overloads all end in
 * inflateInternal with that layout resource, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component pass the default one. The constructor stores views a
 * subclass found and registers only the progress binding as a child.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

public abstract class ActivityCategoryProgressDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewCategoriesProgressBinding progress;

  @NonNull
  public final CustomTextView tvCurrentDate;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only from a subclass. progress is the sole included binding, so it is the only one
   * handed to setContainedBinding, right after its field is assigned.
   */
  protected ActivityCategoryProgressDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ViewCategoriesProgressBinding progress,
      CustomTextView tvCurrentDate, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progress = progress;
    setContainedBinding(this.progress);
    this.tvCurrentDate = tvCurrentDate;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityCategoryProgressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for callers that do not supply their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryProgressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; with attachToRoot false the root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityCategoryProgressDetailsBinding>inflateInternal(inflater, R.layout.activity_category_progress_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryProgressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryProgressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the returned root is not in any container.
    return ViewDataBinding.<ActivityCategoryProgressDetailsBinding>inflateInternal(inflater, R.layout.activity_category_progress_details, null, false, component);
  }

  public static ActivityCategoryProgressDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryProgressDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_category_progress_details.
    return (ActivityCategoryProgressDetailsBinding)bind(component, view, R.layout.activity_category_progress_details);
  }
}
