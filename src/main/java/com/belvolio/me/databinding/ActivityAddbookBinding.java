/*
 * Exposes the views of the add-book layout as typed final fields, among them the QR-scan container
 * and button, the image, and the title and description fields. It also offers static factories
 * that inflate R.layout.activity_addbook or wrap a view tree that already holds it. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads end in the base class bind;
 * both fill in the default component when none is passed. Three fields hold nested bindings: the
 * bottom nav, the no-internet layout and the toolbar. The constructor registers each as contained,
 * so the parent drives their lifecycle owner and rebinds.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomEditText;

public abstract class ActivityAddbookBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnQrScanner;

  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final RelativeLayout containerQrScan;

  @NonNull
  public final CustomEditText edtDesc;

  @NonNull
  public final CustomEditText edtTitle;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final ToolbarWhiteBinding whitetoolbar;

  /**
   * Parameters come in name order, not layout order. That is why ActivityAddbookBindingImpl passes
   * bindings[9] for edtDesc ahead of bindings[8] for edtTitle.
   */
  protected ActivityAddbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnQrScanner, BottomNavViewBinding containerBottomNav,
      RelativeLayout containerQrScan, CustomEditText edtDesc, CustomEditText edtTitle,
      ImageView imgBook, View line, RelativeLayout main, LayoutNoInternetBinding noInternet,
      ToolbarWhiteBinding whitetoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrScanner = btnQrScanner;
    this.containerBottomNav = containerBottomNav;
    setContainedBinding(this.containerBottomNav);
    this.containerQrScan = containerQrScan;
    this.edtDesc = edtDesc;
    this.edtTitle = edtTitle;
    this.imgBook = imgBook;
    this.line = line;
    // main is also the root view; ActivityAddbookBindingImpl fills it from slot 0.
    this.main = main;
    this.noInternet = noInternet;
    setContainedBinding(this.noInternet);
    this.whitetoolbar = whitetoolbar;
    setContainedBinding(this.whitetoolbar);
  }

  @NonNull
  public static ActivityAddbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddbookBinding>inflateInternal(inflater, R.layout.activity_addbook, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityAddbookBinding>inflateInternal(inflater, R.layout.activity_addbook, null, false, component);
  }

  public static ActivityAddbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddbookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_addbook tree, because the base bind result is cast
    // to this type.
    return (ActivityAddbookBinding)bind(component, view, R.layout.activity_addbook);
  }
}
