/*
 * Declares the view handles and two bindable strings for the proof submission layout, plus static
 * inflate and bind entry points tied to R.layout.activity_submit_proof. A subclass fills the final
 * fields through the protected constructor and implements the two setters. The getters just read
 * back the stored fields, which are null until a setter runs. Overloads without a component
 * argument fall back to DataBindingUtil's default component.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.belvolio.me.R;
import com.belvolio.me.views.CustomEditText;
import com.belvolio.me.views.CustomTextView;

public abstract class ActivitySubmitProofBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddMedia;

  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final RelativeLayout containerProofImage;

  @NonNull
  public final AppBarLayout containerToolbar;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final CustomEditText edtDesc;

  @NonNull
  public final CustomEditText etOtherType;

  @NonNull
  public final ImageView imgAddPhoto;

  @NonNull
  public final ImageView imgProof;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvProofImages;

  @NonNull
  public final Spinner spEvidenceType;

  @NonNull
  public final CustomTextView titleTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CustomTextView tvSubmittedAs;

  /**
   * Value the evidence-type spinner selection is bound to. It is written by the subclass setter,
   * which also marks the binding dirty.
   */
  @Bindable
  protected String mSubmittedAs;

  /**
   * Text of the "other type" edit field, bound in both directions by the subclass.
   */
  @Bindable
  protected String mTypeOther;

  /**
   * _localFieldCount tells the base class how many observed children to track; the subclass passes
   * 1, for containerBottomNav.
   */
  protected ActivitySubmitProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddMedia, BottomNavViewBinding containerBottomNav,
      RelativeLayout containerProofImage, AppBarLayout containerToolbar,
      CustomTextView customTextView, CustomEditText edtDesc, CustomEditText etOtherType,
      ImageView imgAddPhoto, ImageView imgProof, ConstraintLayout main, RecyclerView rvProofImages,
      Spinner spEvidenceType, CustomTextView titleTv, MaterialToolbar toolbar,
      CustomTextView tvSubmittedAs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMedia = btnAddMedia;
    this.containerBottomNav = containerBottomNav;
    // Registers the included bottom nav binding as contained, tying it to this binding as its
    // parent.
    setContainedBinding(this.containerBottomNav);
    this.containerProofImage = containerProofImage;
    this.containerToolbar = containerToolbar;
    this.customTextView = customTextView;
    this.edtDesc = edtDesc;
    this.etOtherType = etOtherType;
    this.imgAddPhoto = imgAddPhoto;
    this.imgProof = imgProof;
    this.main = main;
    this.rvProofImages = rvProofImages;
    this.spEvidenceType = spEvidenceType;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvSubmittedAs = tvSubmittedAs;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies property observers and
   * requests a rebind.
   */
  public abstract void setSubmittedAs(@Nullable String submittedAs);

  @Nullable
  public String getSubmittedAs() {
    return mSubmittedAs;
  }

  public abstract void setTypeOther(@Nullable String typeOther);

  @Nullable
  public String getTypeOther() {
    return mTypeOther;
  }

  /**
   * Inflates with the default component; attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static ActivitySubmitProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning this abstract type
    // backed by the concrete implementation.
    return ViewDataBinding.<ActivitySubmitProofBinding>inflateInternal(inflater, R.layout.activity_submit_proof, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitProofBinding>inflateInternal(inflater, R.layout.activity_submit_proof, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_submit_proof; the binding is looked up by that
   * layout id, so a view from another layout will not match.
   */
  @NonNull
  public static ActivitySubmitProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitProofBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubmitProofBinding)bind(component, view, R.layout.activity_submit_proof);
  }
}
