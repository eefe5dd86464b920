/*
 * Holds references to the views of the dialog_audiorecord layout: a button row with play and start
 * buttons, an image, a next-round label, a Chronometer timer and a close label. These let callers
 * control recording and playback from code. No bindable variables are declared. The static inflate
 * and bind overloads return a binding for that layout, using DataBindingUtil's default component
 * when none is passed.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomButton;
import com.belvolio.me.views.CustomTextView;

public abstract class DialogAudiorecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final CustomButton btnPlay;

  @NonNull
  public final CustomButton btnStart;

  @NonNull
  public final ImageView imgFindJobs;

  @NonNull
  public final CustomTextView nextRound;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final CustomTextView tvClose;

  /**
   * Assigns each view once; callers then use the fields directly, for example to start or stop the
   * timer.
   */
  protected DialogAudiorecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, CustomButton btnPlay, CustomButton btnStart, ImageView imgFindJobs,
      CustomTextView nextRound, Chronometer timer, CustomTextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.btnPlay = btnPlay;
    this.btnStart = btnStart;
    this.imgFindJobs = imgFindJobs;
    this.nextRound = nextRound;
    this.timer = timer;
    this.tvClose = tvClose;
  }

  /**
   * Delegates to the component overload with the default component; with attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static DialogAudiorecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudiorecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_audiorecord and casts the resulting binding to this type.
    return ViewDataBinding.<DialogAudiorecordBinding>inflateInternal(inflater, R.layout.dialog_audiorecord, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudiorecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudiorecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the dialog view detached, without parent layout parameters.
    return ViewDataBinding.<DialogAudiorecordBinding>inflateInternal(inflater, R.layout.dialog_audiorecord, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_audiorecord instead of inflating a new one.
   */
  public static DialogAudiorecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudiorecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind call is cast to this type, because it is declared as a
    // general binding.
    return (DialogAudiorecordBinding)bind(component, view, R.layout.dialog_audiorecord);
  }
}
