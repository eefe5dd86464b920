/*
 * Gives typed access to the books screen: the list, its swipe-to-refresh container, the menu
 * button, the parent of the FAB menu, and the bindings of the no-data and FAB-menu includes.
 * Static inflate overloads build R.layout.fragment_books together with its binding, and bind wraps
 * an existing view. The overloads without a component forward DataBindingUtil's default component.
 * The constructor registers both nested bindings as contained, which ties their rebind requests to
 * this binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.belvolio.me.R;

/**
 * Typed handles to the views of fragment_books. layoutFabParent carries a binding tag because it
 * holds the layout_fab_books include; containerNoData and layoutFabMenu are the bindings of the
 * included layouts.
 */
public abstract class FragmentBooksBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding containerNoData;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final LayoutFabBooksBinding layoutFabMenu;

  @NonNull
  public final LinearLayout layoutFabParent;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A subclass calls this with the views and nested bindings already created from the inflated
   * tree.
   */
  protected FragmentBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding containerNoData, FloatingActionButton fabMenu, LayoutFabBooksBinding layoutFabMenu, LinearLayout layoutFabParent, RecyclerView rvBooks, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNoData = containerNoData;
    // Makes this binding the container of containerNoData, so a rebind that the include requests
    // is routed through this binding.
    setContainedBinding(this.containerNoData);
    this.fabMenu = fabMenu;
    this.layoutFabMenu = layoutFabMenu;
    // layoutFabMenu is a LayoutFabBooksBinding here, not the assignments FAB binding, and it is
    // registered in the same way.
    setContainedBinding(this.layoutFabMenu);
    this.layoutFabParent = layoutFabParent;
    this.rvBooks = rvBooks;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds both the view tree and the binding; with attachToRoot false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentBooksBinding>inflateInternal(inflater, R.layout.fragment_books, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller must add the view itself.
    return ViewDataBinding.<FragmentBooksBinding>inflateInternal(inflater, R.layout.fragment_books, null, false, component);
  }

  @NonNull
  public static FragmentBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_books.
    return (FragmentBooksBinding)bind(component, view, R.layout.fragment_books);
  }
}
