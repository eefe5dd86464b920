/*
 * Declares the typed handle for the navigation layout: six included menu item bindings, the
 * navigation ImageButton and a bindable view model slot. The static inflate and bind methods
 * resolve R.layout.fragment_home_navigation through ViewDataBinding and return the subclass that
 * the data binding library selects for that layout. That subclass calls the protected constructor,
 * which stores each view and binding it is handed. Storing the view model and refreshing the views
 * from it is left to the subclass's setViewModel.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.models.NavigationFragmentViewModel;

/**
 * Binding for fragment_home_navigation: six included menu items fed from a
 * NavigationFragmentViewModel, and the navigation button.
 */
public abstract class FragmentHomeNavigationBinding extends ViewDataBinding {
  @NonNull
  public final NavigationMenuItemBinding assignmentsContainer;

  @NonNull
  public final NavigationMenuItemBinding audioVideoContainer;

  @NonNull
  public final NavigationMenuItemBinding bookResourcesContainer;

  @NonNull
  public final NavigationMenuItemBinding calendarContainer;

  @NonNull
  public final NavigationMenuItemBinding checklistContainer;

  @NonNull
  public final ImageButton ibNavigation;

  @NonNull
  public final NavigationMenuItemBinding reportsContainer;

  @Bindable
  protected NavigationFragmentViewModel mViewModel;

  protected FragmentHomeNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationMenuItemBinding assignmentsContainer, NavigationMenuItemBinding audioVideoContainer,
      NavigationMenuItemBinding bookResourcesContainer, NavigationMenuItemBinding calendarContainer,
      NavigationMenuItemBinding checklistContainer, ImageButton ibNavigation,
      NavigationMenuItemBinding reportsContainer) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass supplies the
    // number.
    super(_bindingComponent, _root, _localFieldCount);
    this.assignmentsContainer = assignmentsContainer;
    // Marks this binding as the container of the include, so the include routes its rebind
    // requests through this binding instead of scheduling them itself. The same step follows each
    // included menu item below.
    setContainedBinding(this.assignmentsContainer);
    this.audioVideoContainer = audioVideoContainer;
    setContainedBinding(this.audioVideoContainer);
    this.bookResourcesContainer = bookResourcesContainer;
    setContainedBinding(this.bookResourcesContainer);
    this.calendarContainer = calendarContainer;
    setContainedBinding(this.calendarContainer);
    this.checklistContainer = checklistContainer;
    setContainedBinding(this.checklistContainer);
    // A plain view, not a binding, so it is not registered as contained.
    this.ibNavigation = ibNavigation;
    this.reportsContainer = reportsContainer;
    setContainedBinding(this.reportsContainer);
  }

  public abstract void setViewModel(@Nullable NavigationFragmentViewModel viewModel);

  @Nullable
  public NavigationFragmentViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null if nothing has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, if one was set, for any binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches the matching binding. attachToRoot has the
    // same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentHomeNavigationBinding>inflateInternal(inflater, R.layout.fragment_home_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams until the view is
    // added to a parent.
    return ViewDataBinding.<FragmentHomeNavigationBinding>inflateInternal(inflater, R.layout.fragment_home_navigation, null, false, component);
  }

  @NonNull
  public static FragmentHomeNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The cast holds because
    // the layout id selects this binding type.
    return (FragmentHomeNavigationBinding)bind(component, view, R.layout.fragment_home_navigation);
  }
}
