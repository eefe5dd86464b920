/*
 * Holds typed references to the fragment_media layout's views and included bindings, plus static
 * factories that inflate or bind that layout. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_media and casts the result to this type. The
 * shorter overloads only supply DataBindingUtil's default component.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRecordAudio;

  @NonNull
  public final ImageView btnRecordVideo;

  @NonNull
  public final ImageView btnSelectImage;

  /**
   * The included no-data and loader layouts are held as bindings, not views, so their own views
   * and variables stay reachable through them.
   */
  @NonNull
  public final LayoutNoDataBinding containerNoData;

  @NonNull
  public final ConstraintLayout containerRecording;

  @NonNull
  public final LinearLayout containerRecordingItems;

  @NonNull
  public final FloatingActionButton fabCompletedMedia;

  @NonNull
  public final LayoutCustomLoaderBinding loader;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final CustomTextView tvAddNewTask;

  @NonNull
  public final CustomTextView tvTapToStartRecording;

  @NonNull
  public final CustomTextView tvTodo;

  protected FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRecordAudio, ImageView btnRecordVideo, ImageView btnSelectImage,
      LayoutNoDataBinding containerNoData, ConstraintLayout containerRecording,
      LinearLayout containerRecordingItems, FloatingActionButton fabCompletedMedia,
      LayoutCustomLoaderBinding loader, RecyclerView rvFiles, CustomTextView tvAddNewTask,
      CustomTextView tvTapToStartRecording, CustomTextView tvTodo) {
    // _localFieldCount is passed up as the number of local observable ids the subclass may
    // register; each other argument is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecordAudio = btnRecordAudio;
    this.btnRecordVideo = btnRecordVideo;
    this.btnSelectImage = btnSelectImage;
    this.containerNoData = containerNoData;
    // Makes this binding the container of the include, so the include's rebinds go through this
    // binding.
    setContainedBinding(this.containerNoData);
    this.containerRecording = containerRecording;
    this.containerRecordingItems = containerRecordingItems;
    this.fabCompletedMedia = fabCompletedMedia;
    this.loader = loader;
    // The loader include is attached the same way.
    setContainedBinding(this.loader);
    this.rvFiles = rvFiles;
    this.tvAddNewTask = tvAddNewTask;
    this.tvTapToStartRecording = tvTapToStartRecording;
    this.tvTodo = tvTodo;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_media, parent, attachToParent, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_media, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  public static FragmentMediaBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_media view with the default component instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
