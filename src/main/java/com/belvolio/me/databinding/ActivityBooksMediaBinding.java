/*
 * Holds typed references to the views of the books media layout and the static entry points that
 * create them. Each inflate overload ends in inflateInternal with the same layout resource, and
 * each bind overload wraps a view that is already inflated; the forms without a component pass the
 * default binding component. A subclass supplies the located views to the constructor, which
 * stores them and registers the included toolbar binding as a child of this one.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.belvolio.me.R;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public abstract class ActivityBooksMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BottomNavigationView homeBottomNavView;

  @NonNull
  public final RelativeLayout navContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view;

  @NonNull
  public final ToolbarWhiteBinding whitetoolbar;

  /**
   * Called only by a subclass, which passes views already found in the inflated hierarchy.
   * setContainedBinding runs after the toolbar field is assigned because it takes that binding
   * object and records this binding as its container.
   */
  protected ActivityBooksMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, BottomNavigationView homeBottomNavView,
      RelativeLayout navContainer, TabLayout tabLayout, View view, ToolbarWhiteBinding whitetoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.homeBottomNavView = homeBottomNavView;
    this.navContainer = navContainer;
    this.tabLayout = tabLayout;
    this.view = view;
    this.whitetoolbar = whitetoolbar;
    setContainedBinding(this.whitetoolbar);
  }

  @NonNull
  public static ActivityBooksMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBooksMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so with attachToRoot false the root only
    // supplies layout parameters and the returned view is not added to it.
    return ViewDataBinding.<ActivityBooksMediaBinding>inflateInternal(inflater, R.layout.activity_books_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBooksMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBooksMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no container layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityBooksMediaBinding>inflateInternal(inflater, R.layout.activity_books_media, null, false, component);
  }

  public static ActivityBooksMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBooksMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast holds
    // only for a view inflated from activity_books_media.
    return (ActivityBooksMediaBinding)bind(component, view, R.layout.activity_books_media);
  }
}
