package com.example.npm.webview;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.qqfgerg.ksqegvg";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ass";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.0.5";
  public static final String url = "  https://m.site.example/  ";
  public static final Integer app_id = 0;
}
