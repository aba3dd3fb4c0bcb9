package com.zallatia.ceki.turkishsignlanguage;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zallatia.ceki.turkishsignlanguage";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "TurkishSignLanguage";
  public static final int VERSION_CODE = 84;
  public static final String VERSION_NAME = "9.0";
}
