/*
 * Exposes the item_proof_image layout to code as a data binding: the proof ImageView plus two
 * bindable variables, a Bitmap and an OnProofInteractionListener, read back through plain getters.
 * The setters are abstract, so the concrete subclass decides how storing a value marks the view
 * for rebinding. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_proof_image. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvolio.me.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.OnProofInteractionListener;

public abstract class ItemProofImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProof;

  /**
   * Bitmap last passed to setImage, null until set; it is read both when binding the image and
   * when a remove click is reported.
   */
  @Bindable
  protected Bitmap mImage;

  @Bindable
  protected OnProofInteractionListener mListener;

  protected ItemProofImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProof) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProof = imgProof;
  }

  public abstract void setImage(@Nullable Bitmap image);

  @Nullable
  public Bitmap getImage() {
    return mImage;
  }

  /**
   * Implementations store the listener in mListener, since getListener returns that field
   * directly.
   */
  public abstract void setListener(@Nullable OnProofInteractionListener listener);

  @Nullable
  public OnProofInteractionListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false the inflated view only takes layout parameters from root and is not
   * added to it.
   */
  @NonNull
  public static ItemProofImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProofImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProofImageBinding>inflateInternal(inflater, R.layout.item_proof_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProofImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProofImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProofImageBinding>inflateInternal(inflater, R.layout.item_proof_image, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_proof_image layout, since the result is cast
   * to this type.
   */
  public static ItemProofImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProofImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProofImageBinding)bind(component, view, R.layout.item_proof_image);
  }
}
