/*
 * Resolves storage folders as absolute paths ending in a separator: the shared DCIM folder, and
 * the app cache folder, which prefers external cache and falls back to internal.
 */
package com.minevan.base.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

/**
 * 存储工具类，比如检查sd卡，获取sd卡路径等
 */
public class StorageUtils {

    private static final String WRITE_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    //获取相册DCIM地址
    public static String getDcimPath() {
        return getExternalStorageRoot() + "DCIM" + File.separator;
    }

    private static boolean hasStoragePermission(Context context) {
        return (context.checkCallingOrSelfPermission(WRITE_STORAGE_PERMISSION)
                == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean isSdCardMounted() {
        //获取ExternalStorage设备的当前状态
        String state = Environment.getExternalStorageState();
        //判断获取的状态为已经挂载在sd卡中
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public static String getExternalCachePath(Context context) {
        // External cache is used only when storage is mounted and not removable; with a removable
        // card the internal cache is used.
        File cacheDir = null;
        //已经挂载sd卡并sd卡并不是可移除的
        if (isSdCardMounted() && !Environment.isExternalStorageRemovable()) {
            //应用在外部存储上的缓存目录，不可用时为空
            cacheDir = context.getExternalCacheDir();
        }

        //如果cacheDir为空则获取内部缓存目录
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        // Returns null when even the internal cache folder is missing or is not a directory;
        // DownloadHelper then skips the download.
        if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()) {
            return cacheDir.getAbsolutePath() + File.separator;
        }
        return null;
    }

    //获取公共文件存储卡的路径
    public static String getExternalStorageRoot() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator;
    }

    public static String getCachePath(Context context, String path, String picUrl) {
        String directory = getExternalCachePath(context);
        // Only composes the path and does not create the subfolder; returns null when no cache
        // folder is found.
        return directory != null ? directory + File.separator + path + File.separator + picUrl : null;
    }

}
