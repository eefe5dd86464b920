/*
 * Declares the typed view and include fields of the completed-books layout, plus static ways to
 * get them, either by inflating R.layout.activity_completed_books or by binding an existing view
 * of it. A concrete subclass fills the fields through the protected constructor. The overloads
 * without a component fall through to those taking DataBindingUtil's default component.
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

import com.belvolio.me.R;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public abstract class ActivityCompletedBooksBinding extends ViewDataBinding {
  /**
   * This is a plain view, not an include binding, so the constructor stores it without registering
   * it as contained.
   */
  @NonNull
  public final BottomNavigationView homeBottomNavView;

  @NonNull
  public final LayoutCustomLoaderBinding loader;

  @NonNull
  public final RelativeLayout navContainer;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View view;

  @NonNull
  public final ToolbarWhiteBinding whitetoolbar;

  protected ActivityCompletedBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView homeBottomNavView, LayoutCustomLoaderBinding loader,
      RelativeLayout navContainer, LayoutNoDataBinding noData, RecyclerView rvBooks,
      SwipeRefreshLayout swipeRefreshLayout, View view, ToolbarWhiteBinding whitetoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBottomNavView = homeBottomNavView;
    this.loader = loader;
    // Registering loader, noData and whitetoolbar as contained links them to this binding, so
    // their rebind requests are routed through it. Plain views such as rvBooks and navContainer
    // are only stored.
    setContainedBinding(this.loader);
    this.navContainer = navContainer;
    this.noData = noData;
    setContainedBinding(this.noData);
    this.rvBooks = rvBooks;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.view = view;
    this.whitetoolbar = whitetoolbar;
    setContainedBinding(this.whitetoolbar);
  }

  @NonNull
  public static ActivityCompletedBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root is created standalone and is not yet attached
    // anywhere.
    return ViewDataBinding.<ActivityCompletedBooksBinding>inflateInternal(inflater, R.layout.activity_completed_books, null, false, component);
  }

  @NonNull
  public static ActivityCompletedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the new root is added to parent or only given layout params
    // from it.
    return ViewDataBinding.<ActivityCompletedBooksBinding>inflateInternal(inflater, R.layout.activity_completed_books, parent, attachToParent, component);
  }

  public static ActivityCompletedBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompletedBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view's layout is activity_completed_books, the layout id that bind is
    // asked to look up.
    return (ActivityCompletedBooksBinding)bind(component, view, R.layout.activity_completed_books);
  }
}
