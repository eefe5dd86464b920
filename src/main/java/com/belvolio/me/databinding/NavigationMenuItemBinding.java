/*
 * Binds the navigation_menu_item layout to an icon button, a count badge image, a title text view
 * and a count text view, and holds one bindable variable, the menu item model. Callers inflate or
 * bind through the static overloads, then call setModel. The concrete subclass pushes the model's
 * values into the views. getModel returns whatever was last set, which can be null.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.models.NavigationMenuItemViewModel;

public abstract class NavigationMenuItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton ibCheckList;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final TextView tvChecklist;

  @NonNull
  public final TextView tvChecklistCount;

  /**
   * Written only through setModel in the subclass, which also registers this binding to observe
   * the model's changes.
   */
  @Bindable
  protected NavigationMenuItemViewModel mModel;

  protected NavigationMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibCheckList, ImageView ivCount, TextView tvChecklist, TextView tvChecklistCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCheckList = ibCheckList;
    this.ivCount = ivCount;
    this.tvChecklist = tvChecklist;
    this.tvChecklistCount = tvChecklistCount;
  }

  /**
   * Implementations must store the model, mark the bindings dirty and request a rebind. Passing
   * null leaves the views with default values such as empty text and GONE badges.
   */
  public abstract void setModel(@Nullable NavigationMenuItemViewModel model);

  @Nullable
  public NavigationMenuItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself, as a list adapter usually does.
    return ViewDataBinding.<NavigationMenuItemBinding>inflateInternal(inflater, R.layout.navigation_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationMenuItemBinding>inflateInternal(inflater, R.layout.navigation_menu_item, null, false, component);
  }

  @NonNull
  public static NavigationMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because bind chooses the binding
    // class by the layout id.
    return (NavigationMenuItemBinding)bind(component, view, R.layout.navigation_menu_item);
  }
}
