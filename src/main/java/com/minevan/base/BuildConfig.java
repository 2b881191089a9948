package com.minevan.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String PACKAGE_NAME = "com.minevan.base";

  @Deprecated
  public static final String DEPRECATED_PACKAGE_NAME = "com.minevan.base";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";

  public static final String API_BASE_URL = "https://gw.appbackend.example/";

  public static final String WEB_BASE_URL = "https://m.appbackend.example/wx-mobile/";
}
