/*
 * Holds typed references for the notifications screen: three included layout bindings (bottom nav,
 * toolbar and no-data layout), plus the notification list and the clear-all text. Instances come
 * from inflate or bind, each keyed to activity_notifications. The constructor registers all three
 * included bindings as children.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;

/**
 * The root view has no field here; only the subclass keeps it, as mboundView0.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final ToolbarWhiteBinding containerToolbar;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvClearAll;

  /**
   * The subclass passes 3 as _localFieldCount, one per included binding.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavViewBinding containerBottomNav, ToolbarWhiteBinding containerToolbar,
      LayoutNoDataBinding noData, RecyclerView rvNotification, TextView tvClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottomNav = containerBottomNav;
    // Each included binding is registered right after its field is set; the two plain views need
    // no registration.
    setContainedBinding(this.containerBottomNav);
    this.containerToolbar = containerToolbar;
    setContainedBinding(this.containerToolbar);
    this.noData = noData;
    setContainedBinding(this.noData);
    this.rvNotification = rvNotification;
    this.tvClearAll = tvClearAll;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters until it is added to a container.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view came from activity_notifications, the layout id passed here.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
