package net.galderex.medusa.test2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.galderex.medusa.test2";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 363;
  public static final String VERSION_NAME = "1.0.0.363";
}
