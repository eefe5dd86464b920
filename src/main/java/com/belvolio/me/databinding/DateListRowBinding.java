/*
 * Declares the binding contract for the date_list_row layout: the row's views, which are a text
 * view and a nested progress binding, plus four bindable values (a selection flag, a title, an
 * index and click handlers). Concrete subclasses implement the setters, and the getters return
 * whatever was last stored. The static inflate and bind overloads resolve the layout resource and
 * cast the result to this type. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.activities.category_progress.week_calendar.WeekCalendarHandlers;

public abstract class DateListRowBinding extends ViewDataBinding {
  @NonNull
  public final ViewCategoriesProgressBinding progress;

  @NonNull
  public final TextView textView22;

  /**
   * Kept boxed, so it is null until a value is set; how null is treated is left to the
   * implementation's setter and bindings.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected WeekCalendarHandlers mHandlers;

  /**
   * setContainedBinding links the nested progress binding as a child, so it is invalidated and
   * executed together with this row.
   */
  protected DateListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCategoriesProgressBinding progress, TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    setContainedBinding(this.progress);
    this.textView22 = textView22;
  }

  /**
   * Abstract, so a subclass can mark its dirty bit and request a rebind whenever the value
   * changes.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setHandlers(@Nullable WeekCalendarHandlers handlers);

  @Nullable
  public WeekCalendarHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static DateListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates date_list_row and returns the binding for it, cast to this type.
    return ViewDataBinding.<DateListRowBinding>inflateInternal(inflater, R.layout.date_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static DateListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<DateListRowBinding>inflateInternal(inflater, R.layout.date_list_row, null, false, component);
  }

  /**
   * Builds the binding for a view that was already inflated from date_list_row, instead of
   * inflating a new one.
   */
  public static DateListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateListRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateListRowBinding)bind(component, view, R.layout.date_list_row);
  }
}
