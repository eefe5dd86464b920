/*
 * Exposes the views of the activity_checklist layout, whose root ConstraintLayout is the field
 * main, along with three included layouts held as child bindings: loader, noInternet and
 * whiteToolbar. The static factories pass R.layout.activity_checklist to the base library calls,
 * which return the implementing subclass. The constructor registers each child as contained in
 * this binding right after assigning it, so rebind requests from any of them go through this
 * parent.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.belvolio.me.R;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

@SuppressWarnings("unchecked")
public abstract class ActivityChecklistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BottomNavigationView homeBottomNavView;

  /**
   * Child binding for the included layout_custom_loader.
   */
  @NonNull
  public final LayoutCustomLoaderBinding loader;

  /**
   * The root container of the layout, filled from slot 0.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout navContainer;

  /**
   * Child binding for the included layout_no_internet.
   */
  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view;

  /**
   * Spelled whiteToolbar here, unlike whitetoolbar on the other screens, so code shared between
   * screens cannot assume one field name.
   */
  @NonNull
  public final ToolbarWhiteBinding whiteToolbar;

  /**
   * _localFieldCount is 3, one for each child binding; all nine view arguments are positional.
   */
  protected ActivityChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, BottomNavigationView homeBottomNavView,
      LayoutCustomLoaderBinding loader, ConstraintLayout main, RelativeLayout navContainer,
      LayoutNoInternetBinding noInternet, TabLayout tabLayout, View view,
      ToolbarWhiteBinding whiteToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.homeBottomNavView = homeBottomNavView;
    this.loader = loader;
    // Each child must be registered as contained after its field is set, since setContainedBinding
    // reads the value passed to it.
    setContainedBinding(this.loader);
    this.main = main;
    this.navContainer = navContainer;
    this.noInternet = noInternet;
    setContainedBinding(this.noInternet);
    this.tabLayout = tabLayout;
    this.view = view;
    this.whiteToolbar = whiteToolbar;
    setContainedBinding(this.whiteToolbar);
  }

  @NonNull
  public static ActivityChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass for activity_checklist with all three children already created.
    return ViewDataBinding.<ActivityChecklistBinding>inflateInternal(inflater, R.layout.activity_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters stay unapplied until attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChecklistBinding>inflateInternal(inflater, R.layout.activity_checklist, null, false, component);
  }

  /**
   * view must be the root of an activity_checklist tree.
   */
  public static ActivityChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChecklistBinding)bind(component, view, R.layout.activity_checklist);
  }
}
