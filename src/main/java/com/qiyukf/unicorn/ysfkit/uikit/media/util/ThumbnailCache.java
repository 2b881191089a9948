/*
 * Process-wide static map from integer image ids to thumbnail path strings, which is checked
 * before falling back to the caller's default.
 */
package com.qiyukf.unicorn.ysfkit.uikit.media.util;

import android.text.TextUtils;
import android.util.SparseArray;

import com.qiyukf.unicorn.ysfkit.unicorn.log.Logger2;

import java.io.File;

/**
 * 缓存缩略图路径
 */

public class ThumbnailCache {
    private static SparseArray<String> thumbnails = new SparseArray<String>();

    public static String getThumbnailPath(int id, String defaultPath) {
        if (thumbnails == null || thumbnails.indexOfKey(id) < 0) {
            return defaultPath;
        } else {
            try {
                String thumbFilePath = thumbnails.get(id);
                if (TextUtils.isEmpty(thumbFilePath)) {
                    return defaultPath;
                }

                // Drops the first seven characters to check that the file exists but returns the
                // stored string unchanged; a shorter value throws and falls back to defaultPath.
                String realPath = thumbFilePath.substring(7);
                boolean isExist = new File(realPath).exists();
                if (isExist) {
                    return thumbFilePath;
                }
            } catch (Exception e) {
                Logger2.error("getThumbnailWithImageID is error", "thumbFilePath :" + thumbnails.get(id), e);
            }
            return defaultPath;
        }
    }

    /**
     * A repeated id replaces the earlier path, and a null id throws on unboxing.
     */
    public static void putThumbnail(Integer id, String path) {
        thumbnails.put(id, path);
    }

    public static void clearThumbnails() {
        thumbnails.clear();
    }
}
