package com.belvolio.me;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.myganapp";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 20;

  public static final String VERSION_NAME = "1.9";
}
