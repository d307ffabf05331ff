package com.mk.laloteria;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mk.loteriamx";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "12.0";
  // Fields from build type: release
  public static final String rootBd = "loteria";
  public static final String enviroment = "prod";
  public static final String urlpush = "http://push.example/push/index.php";
  public static final String proyectpush = "YOUR_FIREBASE_PROJECT_ID";
  public static final Boolean publiciti = true;
}
