/*
 * Declares the typed handle for the proofs list-item layout: twelve public view fields set once in
 * the constructor, plus static factories. The factories either inflate custom_adapter_proofs_items
 * or attach to a view that is already inflated. Each short inflate or bind overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which asks ViewDataBinding to
 * build the binding and casts the result to this type. Callers then read the fields directly
 * instead of looking views up by id.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

public abstract class CustomAdapterProofsItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgWinner;

  @NonNull
  public final RelativeLayout lineView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final CustomTextView tvAssignedAs;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvUnVotes;

  @NonNull
  public final CustomTextView tvVotes;

  @NonNull
  public final LinearLayout votesViewGroup;

  /**
   * Only a subclass can call this. It forwards _localFieldCount, the number of observable fields,
   * to ViewDataBinding and stores each view reference, and these fields cannot be reassigned
   * afterwards.
   */
  protected CustomAdapterProofsItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgProfile, ImageView imgWinner, RelativeLayout lineView,
      LinearLayout linearLayout4, ConstraintLayout llItem, CustomTextView tvAssignedAs,
      CustomTextView tvDate, CustomTextView tvDescription, CustomTextView tvName,
      CustomTextView tvUnVotes, CustomTextView tvVotes, LinearLayout votesViewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.imgWinner = imgWinner;
    this.lineView = lineView;
    this.linearLayout4 = linearLayout4;
    this.llItem = llItem;
    this.tvAssignedAs = tvAssignedAs;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvUnVotes = tvUnVotes;
    this.tvVotes = tvVotes;
    this.votesViewGroup = votesViewGroup;
  }

  @NonNull
  public static CustomAdapterProofsItemsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAdapterProofsItemsBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<CustomAdapterProofsItemsBinding>inflateInternal(inflater, R.layout.custom_adapter_proofs_items, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAdapterProofsItemsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAdapterProofsItemsBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no layout parameters
    // taken from a parent.
    return ViewDataBinding.<CustomAdapterProofsItemsBinding>inflateInternal(inflater, R.layout.custom_adapter_proofs_items, null, false, component);
  }

  public static CustomAdapterProofsItemsBinding bind(View view) {
    // Uses the default component, like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAdapterProofsItemsBinding bind(View view, @Nullable Object component) {
    // The cast assumes that view is the root of a custom_adapter_proofs_items layout.
    return (CustomAdapterProofsItemsBinding)bind(component, view, R.layout.custom_adapter_proofs_items);
  }
}
