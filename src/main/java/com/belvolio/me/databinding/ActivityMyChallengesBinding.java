/*
 * Holds typed references to the my-challenges screen: fourteen final fields covering a
 * RelativeLayout root, a RadioGroup and two CustomRadioButtons, a challenge RecyclerView in a
 * SwipeRefreshLayout, a floating action button with its LinearLayout parent, and six included
 * sub-layouts as nested bindings. The static inflate and bind overloads all resolve to
 * activity_my_challenges through the base class. A subclass passes every view in through the
 * protected constructor.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvolio.me.R;
import com.belvolio.me.views.CustomRadioButton;

public abstract class ActivityMyChallengesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView challengeList;

  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final ToolbarWhiteBinding containerToolbar;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final LayoutFabChallengesBinding layoutFabMenu;

  @NonNull
  public final LinearLayout layoutFabParent;

  @NonNull
  public final LayoutCustomLoaderBinding loader;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final CustomRadioButton past;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomRadioButton upcoming;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must match this
   * sequence exactly. Swapping two arguments of the same type, such as past and upcoming, would
   * still compile but cross the two buttons.
   */
  protected ActivityMyChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView challengeList, BottomNavViewBinding containerBottomNav,
      ToolbarWhiteBinding containerToolbar, FloatingActionButton fabMenu,
      LayoutFabChallengesBinding layoutFabMenu, LinearLayout layoutFabParent,
      LayoutCustomLoaderBinding loader, RelativeLayout main, LayoutNoDataBinding noData,
      LayoutNoInternetBinding noInternet, CustomRadioButton past, RadioGroup radioGroup,
      SwipeRefreshLayout swipeRefreshLayout, CustomRadioButton upcoming) {
    // Six includes (bottom nav, toolbar, fab menu layout, loader, no-data, no-internet) get
    // setContainedBinding. The other eight fields are plain views.
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeList = challengeList;
    this.containerBottomNav = containerBottomNav;
    setContainedBinding(this.containerBottomNav);
    this.containerToolbar = containerToolbar;
    setContainedBinding(this.containerToolbar);
    this.fabMenu = fabMenu;
    this.layoutFabMenu = layoutFabMenu;
    setContainedBinding(this.layoutFabMenu);
    this.layoutFabParent = layoutFabParent;
    this.loader = loader;
    setContainedBinding(this.loader);
    this.main = main;
    this.noData = noData;
    setContainedBinding(this.noData);
    this.noInternet = noInternet;
    setContainedBinding(this.noInternet);
    this.past = past;
    this.radioGroup = radioGroup;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upcoming = upcoming;
  }

  @NonNull
  public static ActivityMyChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_my_challenges here, and the component argument may be
    // null.
    return ViewDataBinding.<ActivityMyChallengesBinding>inflateInternal(inflater, R.layout.activity_my_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyChallengesBinding>inflateInternal(inflater, R.layout.activity_my_challenges, null, false, component);
  }

  /**
   * bind reuses an existing view tree rather than inflating one. The cast in the two-argument form
   * assumes that tree's root came from activity_my_challenges.
   */
  public static ActivityMyChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyChallengesBinding)bind(component, view, R.layout.activity_my_challenges);
  }
}
