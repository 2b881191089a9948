package com.qiyukf.unicorn.ysfkit.unicorn.util.storge;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.qiyukf.unicorn.ysfkit.unicorn.util.SdkVersionUtils;

import java.io.File;

/**
 * --------SDK file storage structure--------
 *
 * --------如果要处理 SDK 存储内存卡上的文件, 优先使用这里的方法并对外提供
 */
public class StorageUtils {

    public static final long ONE_MEGABYTE = 1024L * 1024;

    // the default minimum of free space required for file size, if down load file
    // space is less than a threshold, then down load  action could not work
    static final long DEFAULT_MIN_SIZE = 20 * ONE_MEGABYTE;

    private static final long ONE_HUNDRED_MEGABYTES = 100 * ONE_MEGABYTE;

    /**
     * @return checking storage state,return true if available, return false else
     */
    public static boolean isStorageMounted() {
        return StorageManager.getInstance().isExternalStorageMounted();
    }

    /**
     * create path according to key, prepare for storing request file
     */
    public static String getOrCreatePath(String keyOrPath, YsfStorageType ysfStorageType) {
        String path = StorageManager.getInstance().getFilePath(keyOrPath, ysfStorageType);
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        File dir = new File(path).getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }

        return path;
    }

    public static void init(Context context) {
        StorageManager.getInstance().init(context);
    }

    /**
     * @return return empty string if file path doesn't exist
     */
    public static String getExistingPath(String keyOrPath, YsfStorageType ysfStorageType) {
        return StorageManager.getInstance().findExistingPath(keyOrPath, ysfStorageType);
    }

    /**
     * check free space is available or not
     *
     * @param fileType enum file type
     * @return true if enough space exists, return false else
     */
    public static boolean hasEnoughSpace(YsfStorageType fileType) {
        if (!StorageManager.getInstance().isExternalStorageMounted()) {
            return false;
        }
        long rootAvailableSpace = StorageManager.getInstance().getRootAvailableSpace();
        boolean hasEnough = rootAvailableSpace >= fileType.getStorageMinSize();
        return hasEnough;
    }

    /***
     * media file name suffix check
     */
    public static boolean isMediaFileName(String name) {
        return name.toLowerCase().endsWith("")
                || name.toLowerCase().endsWith("");
    }

    /**
     * get image photos directory
     */
    public static String getPicturesDir(Context context) {
        boolean isGreaterThanOreo = SdkVersionUtils.isGreaterThanOreo();
        String dir;
        if (isGreaterThanOreo) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) == null ?

                    "" : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        } else {
            dir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getAbsolutePath();
        }
        return dir + "";
    }

    /**
     * get the root directory of a storage type
     */

    public static String getTypeDir(YsfStorageType ysfStorageType) {
        return StorageManager.getInstance().getTypeRootPath(ysfStorageType);
    }

    /**
     * get movies directory
     */
    public static String getMoviesDir(Context context) {
        boolean isGreaterThanOreo = SdkVersionUtils.isGreaterThanOreo();
        String dir;
        if (isGreaterThanOreo) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) == null ?

                    "" : context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
        } else {
            dir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getAbsolutePath();
        }
        return dir + "";
    }

    /**
     * clear storage file
     */
    public static boolean clearStorage(YsfStorageType ysfStorageType) {
        String typeDir = getTypeDir(ysfStorageType);
        File dir = new File(typeDir);
        deleteRecursive(dir, true);
        return true;
    }

    public static void deleteFile(File file) {
        deleteRecursive(file, false);
    }

    private static void deleteRecursive(File file, boolean keepRootPath) {
        if (file == null || !file.exists()) {
            return;
        }

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File tmpFile : files) {
                    deleteRecursive(tmpFile, false);
                }
            }
        }
        if (!file.isFile() && keepRootPath) {
        } else {
            file.delete();
        }
    }
}
