/*
 * Captures every argument of one upload so it can be handed to a thread or executor and run later.
 * run passes the fields unchanged, in constructor order, to the static UploadManager.upload, with
 * the owning manager as the first argument. The runnable holds no state beyond these final fields.
 */
package com.netease.nimlib.net.nos.upload;

import com.netease.nimlib.report.model.UploadEvent;

import java.util.Map;

public final class UploadRunnable implements Runnable {
    private final UploadManager host;
    private final String sceneKey;
    private final String uploadKey;
    private final long expireTime;
    private final UploadCallback callback;
    private final String token;
    private final boolean resumable;
    /**
     * Raw Map kept by reference, so changes the caller makes before run executes are seen by the
     * upload.
     */
    private final Map headers;
    private final int connectTimeout;
    private final int readTimeout;
    private final UploadRequest request;
    private final UploadEvent report;

    public UploadRunnable(UploadManager host, String sceneKey, String uploadKey, long expireTime,
            UploadCallback callback, String token, boolean resumable, Map headers, int connectTimeout, int readTimeout, UploadRequest request,
            UploadEvent report) {
        this.host = host;
        this.sceneKey = sceneKey;
        this.uploadKey = uploadKey;
        this.expireTime = expireTime;
        this.callback = callback;
        this.token = token;
        this.resumable = resumable;
        this.headers = headers;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.request = request;
        this.report = report;
    }

    @Override
    public final void run() {
        // Each call starts a full upload with the same arguments, so running this instance twice
        // uploads twice.
        UploadManager.upload(host, sceneKey, uploadKey, expireTime, callback, token, resumable, headers, connectTimeout, readTimeout, request, report);
    }
}
