/*
 * Abstract binding for the profile screen layout. It exposes the header, edit button, user icon,
 * text views and settings containers, along with the bindings of six module-item rows and the
 * bottom navigation bar. It declares two bindable variables, a ModuleHandlers and a UserModel.
 * Their setters are left to a subclass, while the getters here read the stored fields. Every
 * static inflate and bind factory targets R.layout.activity_profile.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.activities.profile.ModuleHandlers;
import com.belvolio.me.models.UserModel;
import com.belvolio.me.views.CustomTextView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout settingsContainer;

  /**
   * The six settings rows share one included layout type, and each field is a separate binding of
   * that layout.
   */
  @NonNull
  public final LayoutModuleItemBinding settingsFaq;

  @NonNull
  public final LayoutModuleItemBinding settingsHowToMake;

  @NonNull
  public final LayoutModuleItemBinding settingsNotification;

  @NonNull
  public final LayoutModuleItemBinding settingsPrivacyPolicy;

  @NonNull
  public final LayoutModuleItemBinding settingsSubscription;

  @NonNull
  public final LayoutModuleItemBinding settingsUserGuide;

  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvLogout;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvSettings;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewGroupSettings;

  /**
   * Both bindable fields may be null, and this class never assigns them itself; only a subclass's
   * setter can give them a value.
   */
  @Bindable
  protected ModuleHandlers mHandlers;

  @Bindable
  protected UserModel mUserModel;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavViewBinding containerBottomNav, ConstraintLayout header, ImageButton ibEdit,
      ImageView ivUserIcon, LinearLayout settingsContainer, LayoutModuleItemBinding settingsFaq,
      LayoutModuleItemBinding settingsHowToMake, LayoutModuleItemBinding settingsNotification,
      LayoutModuleItemBinding settingsPrivacyPolicy, LayoutModuleItemBinding settingsSubscription,
      LayoutModuleItemBinding settingsUserGuide, CustomTextView tvEmail, CustomTextView tvLogout,
      CustomTextView tvName, CustomTextView tvSettings, CustomTextView tvTitle,
      ConstraintLayout viewGroupSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottomNav = containerBottomNav;
    // Seven included bindings are linked to this one: the bottom navigation and the six settings
    // rows. The other fields are plain view references.
    setContainedBinding(this.containerBottomNav);
    this.header = header;
    this.ibEdit = ibEdit;
    this.ivUserIcon = ivUserIcon;
    this.settingsContainer = settingsContainer;
    this.settingsFaq = settingsFaq;
    setContainedBinding(this.settingsFaq);
    this.settingsHowToMake = settingsHowToMake;
    setContainedBinding(this.settingsHowToMake);
    this.settingsNotification = settingsNotification;
    setContainedBinding(this.settingsNotification);
    this.settingsPrivacyPolicy = settingsPrivacyPolicy;
    setContainedBinding(this.settingsPrivacyPolicy);
    this.settingsSubscription = settingsSubscription;
    setContainedBinding(this.settingsSubscription);
    this.settingsUserGuide = settingsUserGuide;
    setContainedBinding(this.settingsUserGuide);
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvSettings = tvSettings;
    this.tvTitle = tvTitle;
    this.viewGroupSettings = viewGroupSettings;
  }

  /**
   * This is abstract here. getHandlers returns whatever mHandlers holds, which stays null until a
   * subclass assigns it.
   */
  public abstract void setHandlers(@Nullable ModuleHandlers handlers);

  @Nullable
  public ModuleHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * This is abstract as well, and getUserModel returns mUserModel as a subclass left it, or null
   * if it was never set.
   */
  public abstract void setUserModel(@Nullable UserModel userModel);

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the library's default binding component, so a caller that sets none gets the same
    // result as the four-argument form with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the profile root comes back unattached, and the
    // caller must add it to an activity or container.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from the profile layout; the cast assumes the view
    // came from activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
