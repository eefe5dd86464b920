/*
 * Declares typed access to item_notification_list: two text views, plus two bindable variables, a
 * NotificationResponseModel and an OnNotificationInteractionListener. The abstract setters are
 * filled in by the subclass, which stores the value and schedules a rebind. The getters return
 * whatever was last set. The static inflate and bind overloads all resolve
 * R.layout.item_notification_list, and those without a component pass DataBindingUtil's default
 * one into the deprecated forms.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.activities.notification.OnNotificationInteractionListener;
import com.belvolio.me.models.NotificationResponseModel;

/**
 * Binding for item_notification_list: the type icon, message and time of one notification, and
 * the row click passed to the listener.
 */
public abstract class ItemNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setNotification runs. The subclass reads it both while binding and when the row is
   * clicked.
   */
  @Bindable
  protected NotificationResponseModel mNotification;

  /**
   * Null until setListener runs. When it is still null at click time, the click reports nothing.
   */
  @Bindable
  protected OnNotificationInteractionListener mListener;

  /**
   * _localFieldCount counts observed fields; the subclass passes 0. The views arrive time first,
   * then title.
   */
  protected ItemNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null. The subclass's binding then skips the icon, time and title, and the views keep
   * their previous content.
   */
  public abstract void setNotification(@Nullable NotificationResponseModel notification);

  @Nullable
  public NotificationResponseModel getNotification() {
    // Returns the stored reference itself, not a copy.
    return mNotification;
  }

  public abstract void setListener(@Nullable OnNotificationInteractionListener listener);

  @Nullable
  public OnNotificationInteractionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. root with false lends only layout params, which
    // suits adapters that attach rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationListBinding>inflateInternal(inflater, R.layout.item_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the row unattached, with its layout_ attributes unresolved
    // against any container.
    return ViewDataBinding.<ItemNotificationListBinding>inflateInternal(inflater, R.layout.item_notification_list, null, false, component);
  }

  @NonNull
  public static ItemNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_notification_list layout.
    return (ItemNotificationListBinding)bind(component, view, R.layout.item_notification_list);
  }
}
