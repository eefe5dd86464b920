/*
 * Holds typed references to the media activity's views and its two included layouts, the white
 * toolbar and the loader, set once by the constructor. Callers get an instance through the static
 * inflate or bind methods. Each of these ends at a library lookup keyed to activity_my_media that
 * returns the binding built for that layout. The constructor registers each included binding as
 * contained so it is treated as a child of this one.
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

import com.google.android.material.tabs.TabLayout;
import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

/**
 * Abstract, with a protected constructor; inflate and bind are the public ways to obtain an
 * instance.
 */
public abstract class ActivityMyMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btRecordAudio;

  @NonNull
  public final ImageView btRecordVideo;

  @NonNull
  public final ImageView btSelectImage;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final BottomNavigationView homeBottomNavView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * This is the binding of an included layout, not a view; its views are reached through that
   * binding.
   */
  @NonNull
  public final LayoutCustomLoaderBinding loader;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout recordsContainer;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView textView11;

  @NonNull
  public final CustomTextView textView12;

  @NonNull
  public final CustomTextView textView9;

  @NonNull
  public final CustomTextView tvTodo;

  @NonNull
  public final View view;

  /**
   * The second included binding; like loader, it is registered as a child in the constructor.
   */
  @NonNull
  public final ToolbarWhiteBinding whiteToolbar;

  /**
   * Parameters arrive already cast by the subclass, in exactly the order declared here.
   * _localFieldCount is how many children the base class observes.
   */
  protected ActivityMyMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btRecordAudio, ImageView btRecordVideo, ImageView btSelectImage,
      ConstraintLayout emptyView, BottomNavigationView homeBottomNavView, ImageView imageView3,
      LinearLayout linearLayout3, LayoutCustomLoaderBinding loader, ConstraintLayout main,
      ConstraintLayout recordsContainer, RecyclerView rvFiles, TabLayout tabLayout,
      CustomTextView textView11, CustomTextView textView12, CustomTextView textView9,
      CustomTextView tvTodo, View view, ToolbarWhiteBinding whiteToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRecordAudio = btRecordAudio;
    this.btRecordVideo = btRecordVideo;
    this.btSelectImage = btSelectImage;
    this.emptyView = emptyView;
    this.homeBottomNavView = homeBottomNavView;
    this.imageView3 = imageView3;
    this.linearLayout3 = linearLayout3;
    this.loader = loader;
    // Registered right after assignment so the field is set when the call reads it; whiteToolbar
    // gets the same call at the end.
    setContainedBinding(this.loader);
    this.main = main;
    this.recordsContainer = recordsContainer;
    this.rvFiles = rvFiles;
    this.tabLayout = tabLayout;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.tvTodo = tvTodo;
    this.view = view;
    this.whiteToolbar = whiteToolbar;
    setContainedBinding(this.whiteToolbar);
  }

  @NonNull
  public static ActivityMyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMyMediaBinding>inflateInternal(inflater, R.layout.activity_my_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters until it is added to some container.
    return ViewDataBinding.<ActivityMyMediaBinding>inflateInternal(inflater, R.layout.activity_my_media, null, false, component);
  }

  public static ActivityMyMediaBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_my_media instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMyMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view came from activity_my_media, because the layout id selects which
    // binding is built.
    return (ActivityMyMediaBinding)bind(component, view, R.layout.activity_my_media);
  }
}
