/*
 * Holds typed references to the views of the books resources layout: a list with swipe refresh, an
 * add button, tabs, bottom navigation and four included layouts (toolbar, loader, no-data,
 * no-internet). The inflate overloads all reach inflateInternal with the activity_books_resources
 * layout. The bind overloads wrap an already inflated view, and the variants without a component
 * use the default one. The constructor stores the views that a subclass located and registers each
 * of the four included bindings as a child of this binding.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.belvolio.me.R;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public abstract class ActivityBooksResourcesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabPlus;

  @NonNull
  public final BottomNavigationView homeBottomNavView;

  @NonNull
  public final LayoutCustomLoaderBinding loader;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view;

  @NonNull
  public final ToolbarWhiteBinding whitetoolbar;

  /**
   * Called only from a subclass with views already mapped from the inflated tree. main is the root
   * view itself. Each setContainedBinding call follows its field assignment, so it receives a
   * non-null binding and records this binding as that child's container.
   */
  protected ActivityBooksResourcesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabPlus, BottomNavigationView homeBottomNavView,
      LayoutCustomLoaderBinding loader, RelativeLayout main, LayoutNoDataBinding noData,
      LayoutNoInternetBinding noInternet, RecyclerView rvBooks,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, View view,
      ToolbarWhiteBinding whitetoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabPlus = fabPlus;
    this.homeBottomNavView = homeBottomNavView;
    this.loader = loader;
    setContainedBinding(this.loader);
    this.main = main;
    this.noData = noData;
    setContainedBinding(this.noData);
    this.noInternet = noInternet;
    setContainedBinding(this.noInternet);
    this.rvBooks = rvBooks;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.view = view;
    this.whitetoolbar = whitetoolbar;
    setContainedBinding(this.whitetoolbar);
  }

  @NonNull
  public static ActivityBooksResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the form callers need when they have no custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBooksResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is added to root.
    return ViewDataBinding.<ActivityBooksResourcesBinding>inflateInternal(inflater, R.layout.activity_books_resources, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBooksResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBooksResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityBooksResourcesBinding>inflateInternal(inflater, R.layout.activity_books_resources, null, false, component);
  }

  public static ActivityBooksResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBooksResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only for a view inflated from
    // activity_books_resources.
    return (ActivityBooksResourcesBinding)bind(component, view, R.layout.activity_books_resources);
  }
}
