/*
 * Holds fixed values that identify this build, such as its package, version and build type; all
 * are static constants read directly.
 */
package com.qiyukf.unicorn.ysfkit;

/**
 * 构建信息
 */
public final class BuildInfo {

    public static final String PACKAGE_NAME = "com.qiyukf.unicorn.ysfkit";
    public static final String BUILD_TYPE = "release";
    public static final String COMMIT_HASH = "5d110bd88b";
    public static final int VERSION_CODE = 100960;
    public static final String VERSION_NAME = "5.7.1";
    public static final boolean DEBUG = false;
}
