package com.belvolio.me.activities.profile;

/**
 * The settings rows of the profile layout.
 */
public enum ModuleType {
    NOTIFICATIONS,
    SUBSCRIPTION,
    HOW_TO_MAKE_SUN_SOFT,
    USER_GUIDE,
    PRIVACY_POLICY,
    FAQ
}
