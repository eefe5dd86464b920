/*
 * Holds one integer key for each bindable name used in layouts and models. The keys are numbered
 * from 0 to 45 without gaps, in alphabetical order of the names, so every key is unique and
 * ordered by name.
 */
package com.belvolio.me;

/**
 * Integer ids used by data binding.
 */
public class BR {
  /**
   * The value 0 is the data binding library's signal that every property changed, so notifying
   * with _all refreshes all bindings of an observable at once.
   */
  public static final int _all = 0;

  public static final int adapterType = 1;

  public static final int author = 2;

  public static final int background = 3;

  public static final int book = 4;

  public static final int categoryModel = 5;

  public static final int challenge = 6;

  public static final int color = 7;

  public static final int commentsCount = 8;

  public static final int completedAt = 9;

  public static final int creatorId = 10;

  public static final int description = 11;

  public static final int dialog = 12;

  public static final int dislikedByMe = 13;

  public static final int dislikesCount = 14;

  public static final int friend = 15;

  public static final int handler = 16;

  public static final int handlers = 17;

  public static final int hideLine = 18;

  public static final int image = 19;

  public static final int index = 20;

  public static final int isCaps = 21;

  public static final int isMinne = 22;

  public static final int isSelected = 23;

  public static final int likedByMe = 24;

  public static final int likesCount = 25;

  public static final int listener = 26;

  public static final int member = 27;

  public static final int message = 28;

  public static final int model = 29;

  public static final int moduleIcon = 30;

  public static final int moduleText = 31;

  public static final int notification = 32;

  public static final int notificationCount = 33;

  public static final int onClicked = 34;

  public static final int resId = 35;

  public static final int resumeItem = 36;

  public static final int selectedIndex = 37;

  public static final int showing = 38;

  public static final int submittedAs = 39;

  public static final int task = 40;

  public static final int title = 41;

  public static final int typeOther = 42;

  public static final int userModel = 43;

  public static final int viewModel = 44;

  /**
   * width holds the highest key, 45, so there are 46 keys in all, and any new name needs a value
   * that no other key uses.
   */
  public static final int width = 45;
}
