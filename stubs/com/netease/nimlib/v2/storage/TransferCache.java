// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.storage;

import com.netease.nimlib.v2.upload.UploadManager;

import java.util.HashMap;
import java.util.Map;

/** The uploads under way by task id, and the long URLs of short ones already asked for. */
public class TransferCache {
    private static final TransferCache instance = new TransferCache();
    private final Map<String, UploadManager.UploadTask> uploads = new HashMap<>();
    private final Map<String, String> longUrls = new HashMap<>();

    public static TransferCache getInstance() {
        return instance;
    }

    public synchronized void putUploadTask(String taskId, UploadManager.UploadTask task) {
        uploads.put(taskId, task);
    }

    public synchronized UploadManager.UploadTask removeUploadTask(String taskId) {
        return uploads.remove(taskId);
    }

    public synchronized String getLongUrl(String shortUrl) {
        return longUrls.get(shortUrl);
    }

    public synchronized void cacheLongUrl(String shortUrl, String longUrl) {
        longUrls.put(shortUrl, longUrl);
    }
}
