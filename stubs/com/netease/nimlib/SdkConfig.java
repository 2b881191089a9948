// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib;

/** Where the SDK keeps its files: the storage root set by NIMClient.config (SDKOptions.sdkStorageRootPath). */
public class SdkConfig {
    public static String rootPath;
    public static String basePath;
    public static String storageDir;

    public static void setStorageRoot(String path) {
        rootPath = path;
        basePath = path;
        storageDir = path;
    }
}
