/*
 * Binds the resume_item layout: a swipe-to-reveal row whose front container shows an icon, a title
 * and a time, with edit and delete panels behind it. It holds two bindable variables, a click
 * listener and the resume row item, each with an abstract setter and a getter that returns the
 * last value set, possibly null. The static overloads inflate the layout or wrap an existing root,
 * and all of them resolve through ViewDataBinding with this layout's id, returning the subclass
 * that the library chooses.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belvolio.me.R;
import com.belvolio.me.activities.user_profile.resume.OnResumeInteractionListener;
import com.belvolio.me.models.resume.ResumeRowTypeItem;
import com.belvolio.me.views.CustomTextView;

public abstract class ResumeItemBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Written through setListener in the subclass. The row's edit and delete views are the likely
   * targets for its callbacks.
   */
  @Bindable
  protected OnResumeInteractionListener mListener;

  /**
   * The row data whose fields feed the title and time views. It is set through setResumeItem, not
   * directly.
   */
  @Bindable
  protected ResumeRowTypeItem mResumeItem;

  /**
   * The SwipeRevealLayout is exposed alongside its children so an adapter can open or close the
   * row, for example when a view is recycled.
   */
  protected ResumeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout delete, LinearLayout edit, ImageView imageView4,
      SwipeRevealLayout swipeLayout, TextView tvTime, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.delete = delete;
    this.edit = edit;
    this.imageView4 = imageView4;
    this.swipeLayout = swipeLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener and request a rebind so the new handlers reach the views.
   */
  public abstract void setListener(@Nullable OnResumeInteractionListener listener);

  @Nullable
  public OnResumeInteractionListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the row item and mark the bindings dirty, so the texts refresh on the
   * next pass.
   */
  public abstract void setResumeItem(@Nullable ResumeRowTypeItem resumeItem);

  @Nullable
  public ResumeRowTypeItem getResumeItem() {
    return mResumeItem;
  }

  @NonNull
  public static ResumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, which suits list rows that
    // the adapter attaches itself.
    return ViewDataBinding.<ResumeItemBinding>inflateInternal(inflater, R.layout.resume_item, root, attachToRoot, component);
  }

  @NonNull
  public static ResumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row gets no layout parameters from a container, so its root layout
    // width and height settings may not apply until it is attached.
    return ViewDataBinding.<ResumeItemBinding>inflateInternal(inflater, R.layout.resume_item, null, false, component);
  }

  @NonNull
  public static ResumeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the resume_item layout, because the binding is
    // chosen by the layout id passed here.
    return (ResumeItemBinding)bind(component, view, R.layout.resume_item);
  }
}
