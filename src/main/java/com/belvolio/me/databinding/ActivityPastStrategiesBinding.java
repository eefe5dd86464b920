/*
 * Abstract binding for the past-strategies screen layout. It holds typed references to that
 * layout's views and to the bindings of four included layouts. Its static factories either inflate
 * the layout from a LayoutInflater or attach to an existing view, and every one of them resolves
 * to R.layout.activity_past_strategies.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvolio.me.R;

public abstract class ActivityPastStrategiesBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final LayoutCustomLoaderBinding loader;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView rvPastStrategies;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarWhiteBinding whitetoolbar;

  protected ActivityPastStrategiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavViewBinding containerBottomNav, LayoutCustomLoaderBinding loader,
      LayoutNoDataBinding noData, RecyclerView rvPastStrategies, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarWhiteBinding whitetoolbar) {
    // The base class receives the component and root before any field is assigned; the local field
    // count is how many child objects this binding can observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottomNav = containerBottomNav;
    // setContainedBinding links each included layout's binding to this one so that its rebinds go
    // through this binding; the RecyclerView and SwipeRefreshLayout are plain views and are not
    // linked.
    setContainedBinding(this.containerBottomNav);
    this.loader = loader;
    setContainedBinding(this.loader);
    this.noData = noData;
    setContainedBinding(this.noData);
    this.rvPastStrategies = rvPastStrategies;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.whitetoolbar = whitetoolbar;
    setContainedBinding(this.whitetoolbar);
  }

  @NonNull
  public static ActivityPastStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so a caller that sets none gets the same
    // result as calling the four-argument form with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPastStrategiesBinding>inflateInternal(inflater, R.layout.activity_past_strategies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPastStrategiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and the caller
    // must add it to an activity or container itself.
    return ViewDataBinding.<ActivityPastStrategiesBinding>inflateInternal(inflater, R.layout.activity_past_strategies, null, false, component);
  }

  public static ActivityPastStrategiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPastStrategiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from activity_past_strategies.
    return (ActivityPastStrategiesBinding)bind(component, view, R.layout.activity_past_strategies);
  }
}
