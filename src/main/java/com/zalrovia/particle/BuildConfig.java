package com.zalrovia.particle;

/**
 * 构建配置类，包含模块的版本信息和构建类型。
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zalrovia.particle";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.0.0";
  public static final int VERSION_CODE = 1000000;
}
