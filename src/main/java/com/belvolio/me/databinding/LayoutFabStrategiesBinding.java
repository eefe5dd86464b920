/*
 * Declares typed handles for the strategies floating-action-button menu and the static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_fab_strategies. Every bind overload casts what ViewDataBinding.bind returns for
 * a view that is already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the seven views, which a
 * concrete subclass such as LayoutFabStrategiesBindingImpl finds in the inflated tree and passes
 * in.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

public abstract class LayoutFabStrategiesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerFabMenu;

  @NonNull
  public final FloatingActionButton fabCreateStrategy;

  @NonNull
  public final FloatingActionButton fabPastStrategies;

  @NonNull
  public final LinearLayout layoutCreateStrategy;

  @NonNull
  public final LinearLayout layoutPastStrategies;

  @NonNull
  public final CustomTextView tvCreateStrategy;

  @NonNull
  public final CustomTextView tvPastStrategies;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass can track; LayoutFabStrategiesBindingImpl passes 0.
   */
  protected LayoutFabStrategiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerFabMenu, FloatingActionButton fabCreateStrategy,
      FloatingActionButton fabPastStrategies, LinearLayout layoutCreateStrategy,
      LinearLayout layoutPastStrategies, CustomTextView tvCreateStrategy,
      CustomTextView tvPastStrategies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFabMenu = containerFabMenu;
    this.fabCreateStrategy = fabCreateStrategy;
    this.fabPastStrategies = fabPastStrategies;
    this.layoutCreateStrategy = layoutCreateStrategy;
    this.layoutPastStrategies = layoutPastStrategies;
    this.tvCreateStrategy = tvCreateStrategy;
    this.tvPastStrategies = tvPastStrategies;
  }

  @NonNull
  public static LayoutFabStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This follows the usual LayoutInflater contract. With attachToRoot true the inflated tree is
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is for the layout's top view, not for root.
    return ViewDataBinding.<LayoutFabStrategiesBinding>inflateInternal(inflater, R.layout.layout_fab_strategies, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFabStrategiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view gets no layout parameters from
    // a parent, so the caller must add it to a container itself.
    return ViewDataBinding.<LayoutFabStrategiesBinding>inflateInternal(inflater, R.layout.layout_fab_strategies, null, false, component);
  }

  @NonNull
  public static LayoutFabStrategiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabStrategiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_fab_strategies, because that
    // layout id picks which binding class is built.
    return (LayoutFabStrategiesBinding)bind(component, view, R.layout.layout_fab_strategies);
  }
}
