/*
 * Declares the typed handle for the proof-edit screen layout: one final field per view with an id,
 * the included loader's own binding, and a bindable view-model slot that subclasses fill. Every
 * static inflate and bind overload ends in the library's inflateInternal or bind with the
 * activity_proof_edit layout, so callers receive the concrete binding class registered for that
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.proof_edit.ProofEditViewModel;
import com.belvolio.me.views.CustomButton;
import com.belvolio.me.views.CustomEditText;
import com.belvolio.me.views.CustomTextView;

public abstract class ActivityProofEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addImageViewGroup;

  @NonNull
  public final CustomButton btAddImage;

  @NonNull
  public final AppBarLayout containerToolbar;

  @NonNull
  public final CustomEditText etOtherType;

  /**
   * Only subclass setViewModel writes this, and it also marks bindings dirty there; getViewModel
   * returns it as is and may give null before any model is set.
   */
  @Bindable
  protected ProofEditViewModel mViewModel;

  @NonNull
  public final LayoutCustomLoaderBinding loader;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final Spinner spEvidenceType;

  @NonNull
  public final CustomTextView textView13;

  @NonNull
  public final CustomTextView titleTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CustomTextView tvSave;

  @NonNull
  public final CustomEditText tvShortDescription;

  @NonNull
  public final CustomTextView tvSubmittedAs;

  protected ActivityProofEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addImageViewGroup, CustomButton btAddImage, AppBarLayout containerToolbar,
      CustomEditText etOtherType, LayoutCustomLoaderBinding loader, RecyclerView rvImages,
      Spinner spEvidenceType, CustomTextView textView13, CustomTextView titleTv,
      MaterialToolbar toolbar, CustomTextView tvSave, CustomEditText tvShortDescription,
      CustomTextView tvSubmittedAs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageViewGroup = addImageViewGroup;
    this.btAddImage = btAddImage;
    this.containerToolbar = containerToolbar;
    this.etOtherType = etOtherType;
    this.loader = loader;
    // Registers the included loader binding as a child, so invalidation, pending-binding checks
    // and rebinds of this layout also reach it.
    setContainedBinding(this.loader);
    this.rvImages = rvImages;
    this.spEvidenceType = spEvidenceType;
    this.textView13 = textView13;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
    this.tvShortDescription = tvShortDescription;
    this.tvSubmittedAs = tvSubmittedAs;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so the views pick up the
   * new model's values on the next pass.
   */
  public abstract void setViewModel(@Nullable ProofEditViewModel viewModel);

  @Nullable
  public ProofEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProofEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProofEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProofEditBinding>inflateInternal(inflater, R.layout.activity_proof_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProofEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProofEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityProofEditBinding>inflateInternal(inflater, R.layout.activity_proof_edit, null, false, component);
  }

  public static ActivityProofEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProofEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_proof_edit and casts the binding the library finds for
    // that layout.
    return (ActivityProofEditBinding)bind(component, view, R.layout.activity_proof_edit);
  }
}
