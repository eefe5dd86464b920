/*
 * Wraps the inflated fragment_week_calendar layout: seven DateListRowBinding includes, one per
 * weekday, plus a current-date TextView and a weeks container. Unlike the other bindings it
 * carries a bindable WeekCalendarHandlers property: setHandlers is left abstract for a subclass,
 * while getHandlers reads the protected mHandlers field that subclass is expected to fill. The
 * constructor registers each day binding as contained, tying all seven to this parent. The inflate
 * and bind factories delegate to ViewDataBinding with R.layout.fragment_week_calendar.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.activities.category_progress.week_calendar.WeekCalendarHandlers;

public abstract class FragmentWeekCalendarBinding extends ViewDataBinding {
  @NonNull
  public final DateListRowBinding friday;

  @NonNull
  public final DateListRowBinding monday;

  @NonNull
  public final DateListRowBinding saturday;

  @NonNull
  public final DateListRowBinding sunday;

  @NonNull
  public final DateListRowBinding thursday;

  @NonNull
  public final DateListRowBinding tuesday;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final DateListRowBinding wednesday;

  @NonNull
  public final LinearLayout weeksContainer;

  @Bindable
  protected WeekCalendarHandlers mHandlers;

  /**
   * Day parameters arrive in alphabetical order (friday, monday, saturday, sunday, thursday,
   * tuesday, then wednesday after tvCurrentDate); callers must pass them in that same order, or
   * days end up in the wrong fields.
   */
  protected FragmentWeekCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateListRowBinding friday, DateListRowBinding monday, DateListRowBinding saturday,
      DateListRowBinding sunday, DateListRowBinding thursday, DateListRowBinding tuesday,
      TextView tvCurrentDate, DateListRowBinding wednesday, LinearLayout weeksContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friday = friday;
    // Each day include is registered as contained right after it is stored; tvCurrentDate and
    // weeksContainer are plain views and are not.
    setContainedBinding(this.friday);
    this.monday = monday;
    setContainedBinding(this.monday);
    this.saturday = saturday;
    setContainedBinding(this.saturday);
    this.sunday = sunday;
    setContainedBinding(this.sunday);
    this.thursday = thursday;
    setContainedBinding(this.thursday);
    this.tuesday = tuesday;
    setContainedBinding(this.tuesday);
    this.tvCurrentDate = tvCurrentDate;
    this.wednesday = wednesday;
    setContainedBinding(this.wednesday);
    this.weeksContainer = weeksContainer;
  }

  /**
   * Abstract; the implementing subclass decides how the handlers are stored and when a rebind
   * follows.
   */
  public abstract void setHandlers(@Nullable WeekCalendarHandlers handlers);

  @Nullable
  public WeekCalendarHandlers getHandlers() {
    // Returns whatever a subclass last put in mHandlers, or null if nothing has been set.
    return mHandlers;
  }

  @NonNull
  public static FragmentWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentWeekCalendarBinding>inflateInternal(inflater, R.layout.fragment_week_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach inflates the root standalone, without parent layout
    // parameters.
    return ViewDataBinding.<FragmentWeekCalendarBinding>inflateInternal(inflater, R.layout.fragment_week_calendar, null, false, component);
  }

  public static FragmentWeekCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_week_calendar.
    return (FragmentWeekCalendarBinding)bind(component, view, R.layout.fragment_week_calendar);
  }
}
