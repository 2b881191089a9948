/*
 * Assembles the NIM SDKOptions. The app key comes from manifest metadata, the notification
 * defaults from DemoCache, and storage goes under the app cache directory, with console logging
 * off.
 */
package com.ixtevo.mobile.app.netease.config;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/**
 * 云信 SDK 初始化配置
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.appKey = readAppKey(context);
        options.statusBarNotificationConfig = DemoCache.getNotificationConfig();
        options.sdkStorageRootPath = getAppCacheDir(context);
        options.consoleLogEnabled = false;
        return options;
    }

    /**
     * 云信的缓存根目录：应用的外部缓存目录，没有时用内部缓存目录
     */
    public static String getAppCacheDir(Context context) {
        // The external cache directory is null when shared storage is unavailable, so the internal
        // cache is used. "/nim" is appended in both cases, for example ".../cache/nim".
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + "/nim";
    }

    /**
     * AndroidManifest 中 com.netease.nim.appKey 的值，没有时为 null
     */
    private static String readAppKey(Context context) {
        try {
            android.content.pm.ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            // A failed lookup or absent metadata yields null, which leaves options.appKey null.
            return info.metaData != null ? info.metaData.getString("com.netease.nim.appKey") : null;
        } catch (Exception e) {
            return null;
        }
    }
}
