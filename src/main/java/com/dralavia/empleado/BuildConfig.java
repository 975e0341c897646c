package com.dralavia.empleado;

import okhttp3.logging.HttpLoggingInterceptor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dralavia.empleado";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.2";
  public static final String BASE_URL = "https://app.example/";
  public static final String BASE_URL_WEB = "https://app.example/";
  public static final HttpLoggingInterceptor.Level LEVEL_LOGS = HttpLoggingInterceptor.Level.NONE;
  public static final Boolean allowedBasicAuth = false;
}
