/*
 * Downloads a URL into either the DCIM folder or the app cache folder and passes progress events
 * to an optional DownloadListener2. The three public entry points all lead to downloadFile, which
 * checks the URL, derives a file name, picks the folder from StorageUtils and hands off to
 * startDownload, which forwards HttpClientManager's callbacks. saveImageToGallery works on its
 * own: it registers an already saved image with the media store.
 */
package com.minevan.base.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.minevan.base.HttpClientManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.StorageUtils;
import com.minevan.base.util.StringUtils;
import com.minevan.base.util.ToastHelper2;

import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.Call;

public class DownloadHelper {
    /**
     * 下载文件到缓存目录
     */
    public static void downloadToCache(Context context, String downUrl, DownloadListener2 listener) {
        downloadFile(context, downUrl, false, listener);
    }

    /**
     * 下载文件到相册
     */
    public static void downloadToGallery(Context context, String downUrl, DownloadListener2 listener) {
        downloadFile(context, downUrl, true, listener);
    }

    /**
     * 下载文件到指定位置
     *
     * @param isInGallery true下载到DCIM相册目录 false下载到/sdcard/android/data/包名/cache/ 目录
     */
    public static void downloadTo(Context context, String downUrl, boolean isInGallery, DownloadListener2 listener) {
        downloadFile(context, downUrl, isInGallery, listener);
    }

    /**
     * 下载文件，保存到指定的目录
     */
    private static void downloadFile(Context context, String downUrl, boolean isSaveToGallery, DownloadListener2 listener) {
        // A null or empty URL, or one not starting with "http" ("https" also passes), shows a
        // toast and stops without calling the listener.
        if (StringUtils.isEmpty(downUrl) || !downUrl.startsWith("http")) {
            ToastHelper2.showToast("此文件不支持在线预览，请选择邮箱发送查看");
            return;
        }

        Logger2.info("下载地址  ---downUrl---" + downUrl);
        // The current time in milliseconds is the name only when the URL contains no slash.
        String fileName = System.currentTimeMillis() + "";
        if (downUrl.contains("/")) {
            fileName = downUrl.substring(downUrl.lastIndexOf("/") + 1);//获取最后一个/之后的字段
        }
        Logger2.info("保存发文件名 ---fileName---" + fileName);

        //保存的路径
        String cachePath;
        if (isSaveToGallery) {
            //DCIM相册目录
            cachePath = StorageUtils.getDcimPath();
        } else {
            //保存路径：/sdcard/android/data/包名/cache
            cachePath = StorageUtils.getExternalCachePath(context);
        }

        // With no folder the download is skipped silently, and the listener hears nothing.
        if (cachePath == null) {
            return;
        }
        startDownload(downUrl, cachePath, fileName, listener);
    }

    /**
     * 下载文件
     */
    public static void startDownload(String downUrl, String cachePath, String fileName, DownloadListener2 listener) {
        // startDownload is public, so it repeats the URL check for direct callers.
        if (StringUtils.isEmpty(downUrl) || !downUrl.startsWith("http")) {
            ToastHelper2.showToast("此文件不支持在线预览，请选择邮箱发送查看");
            return;
        }

        Logger2.info("下载地址  ---downUrl---" + downUrl);
        Logger2.info("保存发文件名 ---fileName---" + fileName);

        // The target path is cachePath joined to fileName with a separator; each callback is
        // passed on only when a listener was supplied.
        HttpClientManager.getInstance().downloadFile(downUrl, downUrl, cachePath + File.separator + fileName, new ProgressCallback<String>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onSuccess(String fileName) {
                if (listener != null) {
                    listener.onSuccess(fileName);
                }
            }

            @Override
            public void onComplete() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    public static void saveImageToGallery(Context context, File productImgFile) {
        // If the image cannot be read, the stack trace is printed and the scan broadcast below is
        // still sent.
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), productImgFile.getAbsolutePath(), "", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(productImgFile)));
    }


    public interface DownloadListener2 {
        void onStart();

        void onError(Exception e);

        void onSuccess(String savePath);

        void onFinish();
    }

}
