/*
 * Declares the typed view references and the two bindable variables of a bottom navigation layout,
 * and leaves setModel and setHandler to a concrete subclass. The protected constructor receives
 * each view from that subclass and stores it once in a final field. The static inflate methods
 * inflate R.layout.view_bottom_navigation through ViewDataBinding.inflateInternal, and the bind
 * methods wrap a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component
 * explicitly.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.bottom_navigation.BottomNavigationModel;
import com.belvolio.me.views.bottom_navigation.OnNavigationHandler;

/**
 * Binding for the view_bottom_navigation layout: five item groups, each an icon and a label, and
 * a divider line. Variables: model (selected index) and handler (item taps).
 */
public abstract class ViewBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fifthViewGroup;

  @NonNull
  public final ConstraintLayout firstViewGroup;

  @NonNull
  public final ConstraintLayout forthViewGroup;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout secondViewGroup;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final ConstraintLayout thirdViewGroup;

  /**
   * Read by getModel; it stays null until the subclass stores a model here, so callers of getModel
   * must handle null.
   */
  @Bindable
  protected BottomNavigationModel mModel;

  /**
   * Same contract as mModel, read by getHandler.
   */
  @Bindable
  protected OnNavigationHandler mHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * subclass tracks; the view arguments must arrive in the order of these parameters, since each
   * one is stored under its parameter's name.
   */
  protected ViewBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fifthViewGroup, ConstraintLayout firstViewGroup,
      ConstraintLayout forthViewGroup, ImageView imageView2, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, View line,
      ConstraintLayout secondViewGroup, TextView textView24, TextView textView25,
      TextView textView26, TextView textView27, TextView textView28,
      ConstraintLayout thirdViewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthViewGroup = fifthViewGroup;
    this.firstViewGroup = firstViewGroup;
    this.forthViewGroup = forthViewGroup;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.line = line;
    this.secondViewGroup = secondViewGroup;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.thirdViewGroup = thirdViewGroup;
  }

  public abstract void setModel(@Nullable BottomNavigationModel model);

  @Nullable
  public BottomNavigationModel getModel() {
    return mModel;
  }

  public abstract void setHandler(@Nullable OnNavigationHandler handler);

  @Nullable
  public OnNavigationHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomNavigationBinding>inflateInternal(inflater, R.layout.view_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached, and the layout parameters of the XML
    // root are not applied until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBottomNavigationBinding>inflateInternal(inflater, R.layout.view_bottom_navigation, null, false, component);
  }

  @NonNull
  public static ViewBottomNavigationBinding bind(@NonNull View view) {
    // For a view already inflated from view_bottom_navigation, for example one included in another
    // layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (ViewBottomNavigationBinding)bind(component, view, R.layout.view_bottom_navigation);
  }
}
