/*
 * Provides the chatroom side of the storage service: registering custom upload scenes, creating,
 * running and cancelling file uploads, downloading plain files and message attachments, building
 * thumbnail and video cover URLs, and turning short URLs into long ones. Each asynchronous method
 * first checks login, then validates its arguments and reports bad ones through fail with an error
 * code, then takes the current ResultSink from getSink and completes it later from a transfer or
 * request callback. nimCore.isHighAvailable() picks the route: the high-availability download and
 * URL managers, or URLs built locally with NosUrlBuilder. The TransferCache singleton is the
 * shared state: uploadFile stores each running upload under its task id, and cancelUploadFile and
 * the upload callbacks remove it; shortUrlToLong keeps a short-to-long URL map there.
 */
package com.netease.nimlib.v2.chatroom.service;

import android.text.TextUtils;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.biz.request.misc.ShortUrlRequest;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.response.misc.LongUrlResponse;
import com.netease.nimlib.invocation.ResultSink;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.net.transfer.download.DownloadListener;
import com.netease.nimlib.net.transfer.download.NetTask;
import com.netease.nimlib.net.transfer.download.ShortUrlChecker;
import com.netease.nimlib.net.transfer.nos.NosEndpoint;
import com.netease.nimlib.net.transfer.nos.NosUrlBuilder;
import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.sdk.NosTokenSceneConfig;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageScene;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageService;
import com.netease.nimlib.sdk.v2.storage.V2NIMUploadFileParams;
import com.netease.nimlib.sdk.v2.storage.V2NIMUploadFileTask;
import com.netease.nimlib.sdk.v2.storage.enums.V2NIMDownloadAttachmentType;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;
import com.netease.nimlib.sdk.v2.storage.params.V2NIMDownloadMessageAttachmentParams;
import com.netease.nimlib.sdk.v2.storage.result.V2NIMGetMediaResourceInfoResult;
import com.netease.nimlib.util.AppContext;
import com.netease.nimlib.util.FileUtils;
import com.netease.nimlib.v2.chatroom.listener.ChatroomListenerRegistry;
import com.netease.nimlib.v2.chatroom.task.ChatroomRequestCallback;
import com.netease.nimlib.v2.download.BaseDownload;
import com.netease.nimlib.v2.download.NosDownload;
import com.netease.nimlib.v2.highavailable.HighAvailableDownload;
import com.netease.nimlib.v2.session.AttachmentSession;
import com.netease.nimlib.v2.storage.StorageScene;
import com.netease.nimlib.v2.storage.TransferCache;
import com.netease.nimlib.v2.storage.model.params.DownloadAttachmentParams;
import com.netease.nimlib.v2.storage.model.params.ImageThumbParams;
import com.netease.nimlib.v2.storage.model.params.VideoCoverParams;
import com.netease.nimlib.v2.storage.model.result.UrlRequest;
import com.netease.nimlib.v2.upload.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天室存储服务
 */
public class ChatroomStorageService extends BaseChatroomService implements V2NIMStorageService {

    /**
     * 添加自定义场景
     *
     * @param sceneName 场景名称
     * @param ttl       过期时间(ms)
     */
    @Override
    public V2NIMStorageScene addCustomStorageScene(String sceneName, long ttl) {
        // Only the v2 mode is checked here, not login, so a scene can be added before login; on an
        // invalid mode the caller gets null.
        if (!checkV2ModeValid("V2NIMChatroomStorageService", "addCustomStorageScene")) {
            Logger2.error("V2NIMChatroomStorageService", "addCustomStorageScene" + " failed, v2 mode invalid");
            return null;
        }
        // The scene is appended to the account's scene config, with the TTL in milliseconds; the
        // config returned is the one registered with the upload manager below.
        NosTokenSceneConfig nosTokenSceneConfig = AccountHelper.getSceneConfig().appendCustomSceneByMilliseconds(sceneName, ttl);
        boolean isLogined = isLoggedIn("addCustomStorageScene");
        Logger2.debug("V2NIMChatroomStorageService", "addCustomStorageScene loginState:" + isLogined);
        // Only a logged-in session pushes the updated config to the upload manager; otherwise the
        // scene is only recorded in the config held by AccountHelper.
        if (isLogined) {
            UploadManager uploadManager = nimCore.getUploadManager();
            if (uploadManager != null) {
                uploadManager.registerSceneConfig(nimCore.getAppKey(), nosTokenSceneConfig);
            }
        }
        // The returned scene echoes the arguments as passed; it is not read back from the config.
        return new StorageScene(sceneName, ttl);
    }

    /**
     * 取消上传文件
     *
     * @param fileTask        创建的文件上传任务对象
     * @param successCallback 成功回调
     * @param failureCallback 失败回调
     */
    @Override
    public void cancelUploadFile(V2NIMUploadFileTask fileTask, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        // When not logged in, the method returns without calling fail here.
        if (!isLoggedIn("cancelUploadFile")) {
            return;
        }

        // The checks run in order: null task, empty task id, then missing or invalid upload
        // params; each of them reports INVALID_PARAMETER.
        if (fileTask == null) {
            Logger2.error("V2NIMChatroomStorageService", "cancelUploadFile" + " failed, fileTask is invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        if (TextUtils.isEmpty(fileTask.getTaskId())) {
            Logger2.error("V2NIMChatroomStorageService", "cancelUploadFile" + " failed, fileTask taskId is invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        V2NIMUploadFileParams uploadFileParams = fileTask.getUploadParams();

        if (uploadFileParams == null || !uploadFileParams.isValid()) {
            Logger2.error("V2NIMChatroomStorageService", "cancelUploadFile" + " failed, fileTask uploadFileParams is invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        // Removing the task both finds it and drops it, so a second cancel for the same id, or a
        // cancel after the upload already finished (its callbacks remove the task too), finds
        // nothing and reports RESOURCE_NOT_EXIST.
        UploadManager.UploadTask uploadRunnable = TransferCache.getInstance().removeUploadTask(fileTask.getTaskId());
        if (uploadRunnable == null) {
            Logger2.error("V2NIMChatroomStorageService", "cancelUploadFile" + " failed, fileTask uploadRunnable is invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST);
            return;
        }

        // The success sent next answers this cancel call; the cancelled upload reports its own
        // outcome through the UploadCallback given to it in uploadFile.
        nimCore.getUploadManager().cancelUpload(uploadRunnable);
        getSink().complete(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS).send();
    }

    /**
     * 创建上传文件任务
     *
     * @param uploadFileParams 文件上传参数
     */
    @Override
    public V2NIMUploadFileTask createUploadFileTask(V2NIMUploadFileParams uploadFileParams) {
        // This method is synchronous, so every failure is signalled by returning null rather than
        // by failing a sink.
        if (!isLoggedIn("createUploadFileTask")) {
            Logger2.error("V2NIMChatroomStorageService", "createUploadFileTask" + " failed, v2 mode invalid");
            return null;
        }
        if (uploadFileParams == null || !uploadFileParams.isValid()) {
            Logger2.error("V2NIMChatroomStorageService", "createUploadFileTask" + " failed, fileTask uploadFileParams is invalid");
            return null;
        }
        // The task is built from the app context and the params; the task id that uploadFile and
        // cancelUploadFile require is read from this object.
        return new V2NIMUploadFileTask(AppContext.getContext(), uploadFileParams);
    }

    /**
     * 下载消息附件
     *
     * @param params          下载参数
     * @param successCallback 成功回调
     * @param failureCallback 失败回调
     * @param progressCallback 进度回调
     */
    @Override
    public void downloadAttachment(V2NIMDownloadMessageAttachmentParams params, V2NIMSuccessCallback<String> successCallback, V2NIMFailureCallback failureCallback, V2NIMProgressCallback progressCallback) {
        if (!isLoggedIn("downloadAttachment")) {
            return;
        }
        // The API params are wrapped so that isValid can decide whether the download can proceed.
        DownloadAttachmentParams downloadParam = new DownloadAttachmentParams(params);
        if (!downloadParam.isValid()) {
            Logger2.error("V2NIMChatroomStorageService", "downloadAttachment" + " failed, downloadParam is invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        // The sink is used as an AttachmentSession because the listener below needs its progress
        // callback and its resolveFile result.
        final AttachmentSession session = (AttachmentSession) getSink();

        final String localPath = downloadParam.getLocalPath();
        // A null local path skips the shortcut and is passed to the download as is; an existing
        // file at a given path is returned at once with no network request.
        if (localPath != null) {
            File localFile = new File(localPath);
            if (localFile.exists()) {
                session.resolveFile(localPath).send();
                return;
            }
        }
        String url = downloadParam.getUrl();
        // The listener turns each download event into exactly one outcome on the session: success
        // with the result path, or an error code with a reason.
        DownloadListener downloadListener = new DownloadListener() {

            // Stays 0 until onGetLength runs; onProgress drops updates while it is 0, which also
            // keeps the percentage below from dividing by zero.
            private long totalLength;

            // Starting at -1 means that the first computed percentage, even 0, is always reported;
            // after that only changes are posted.
            private int lastPercent = -1;

            @Override
            public void onOK(NetTask task) {
                completeDownload(session, task.getResultPath());
            }

            @Override
            public void onFail(NetTask task, String reason) {
                // A failed transfer becomes FILE_DOWNLOAD_FAILED, carrying the listener's reason
                // text.
                failDownload(session, V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_DOWNLOAD_FAILED.getCode(), reason);
            }

            @Override
            public void onCancel(NetTask task) {
                // Cancellation uses the CANCELLED code and its standard description instead of a
                // reason from the task.
                failDownload(session, V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getDescription());
            }

            @Override
            public void onProgress(NetTask task, long position) {
                V2NIMProgressCallback progressCallback = session.getProgressCallback();
                if (progressCallback == null) {
                    return;
                }
                if (totalLength == 0) {
                    return;
                }
                // The multiplication is done in float so the division does not truncate early; for
                // example position 512 with totalLength 2048 gives 25, and 1/3 of the file gives
                // 33.
                int percent = (int) (100F * position / totalLength);
                if (percent == lastPercent) {
                    return;
                }
                lastPercent = percent;
                // The callback is posted through ChatroomListenerRegistry together with the
                // session instead of being invoked on the download thread.
                ChatroomListenerRegistry.post(() -> progressCallback.onProgress(percent), session);
            }

            @Override
            public void onExpire(NetTask task, String reason) {
                // An expired download is reported exactly like a failed one.
                failDownload(session, V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_DOWNLOAD_FAILED.getCode(), reason);
            }

            @Override
            public void onStart(NetTask task) {
                Logger2.debug("V2NIMChatroomStorageService", "downloadAttachment" + " onStart");
            }

            @Override
            public void onGetLength(NetTask task, long length) {
                Logger2.debug("V2NIMChatroomStorageService", "downloadAttachment" + " onGetLength length: " + length);
                // Records the size that onProgress divides by.
                totalLength = length;
            }
        };
        // On the high-availability route the original URL is kept, and the requested size goes
        // only to startThumbnail or startVideoCover.
        if (nimCore.isHighAvailable()) {
            HighAvailableDownload download = new HighAvailableDownload(url, localPath, downloadListener);
            download.setConfig(getDownloadConfig());
            switch (downloadParam.getType()) {
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL:
                    getTransferManager().getDownloadManager().startThumbnail(download, downloadParam.getWidth(), downloadParam.getHeight());
                    break;
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER:
                    getTransferManager().getDownloadManager().startVideoCover(download, downloadParam.getWidth(), downloadParam.getHeight());
                    break;
                default:
                    getTransferManager().getDownloadManager().start(download);
                    break;
            }
        } else {
            // On the NOS route the URL is rewritten first for thumbnails and video covers; every
            // other type downloads the original URL.
            V2NIMDownloadAttachmentType downloadType = downloadParam.getType();
            switch (downloadType) {
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL:
                    // Thumbnails are built against the internal NOS endpoint with the requested
                    // width and height.
                    url = NosUrlBuilder.buildThumbnailUrl(url, NosEndpoint.Internal, downloadParam.getWidth(), downloadParam.getHeight());
                    break;
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER:
                    url = NosUrlBuilder.buildVideoCoverUrl(url, downloadParam.getWidth(), downloadParam.getHeight());
                    break;
                default:
                    break;
            }
            NosDownload download = new NosDownload(url, localPath, downloadListener);
            download.setConfig(getDownloadConfig());

            // The same type is switched on again so that the rewritten download still starts
            // through the thumbnail or cover entry point with the same dimensions.
            switch (downloadType) {
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL:
                    getTransferManager().getDownloadManager().startThumbnail(download, downloadParam.getWidth(), downloadParam.getHeight());
                    break;
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER:
                    getTransferManager().getDownloadManager().startVideoCover(download, downloadParam.getWidth(), downloadParam.getHeight());
                    break;
                default:
                    getTransferManager().getDownloadManager().start(download);
                    break;
            }
        }
    }

    /**
     * v2 下载文件
     *
     * @param url             文件下载的url
     * @param filePath        文件本地路径
     * @param successCallback 成功回调
     * @param failureCallback 失败回调
     * @param progressCallback 进度回调
     */
    @Override
    public void downloadFile(String url, String filePath, V2NIMSuccessCallback<String> successCallback, V2NIMFailureCallback failureCallback, V2NIMProgressCallback progressCallback) {
        if (!isLoggedIn("downloadFile")) {
            return;
        }
        // The URL and then the file path must be non-empty; either failure reports
        // INVALID_PARAMETER.
        if (TextUtils.isEmpty(url)) {
            Logger2.error("V2NIMChatroomStorageService", "downloadFile" + " failed, url is invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        if (TextUtils.isEmpty(filePath)) {
            Logger2.error("V2NIMChatroomStorageService", "downloadFile" + " failed, filePath is invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        final AttachmentSession session = (AttachmentSession) getSink();

        // An existing file at filePath is returned as the result without checking that it came
        // from this URL.
        File localFile = new File(filePath);
        if (localFile.exists()) {
            Logger2.debug("V2NIMChatroomStorageService", "downloadFile file already exists, filePath: " + filePath);
            session.resolveFile(filePath).send();
            return;
        }

        // Same event mapping as in downloadAttachment: one outcome per download, and progress only
        // after the length is known.
        DownloadListener downloadListener = new DownloadListener() {

            private long totalLength;

            private int lastPercent = -1;

            @Override
            public void onOK(NetTask task) {
                completeDownload(session, task.getResultPath());
            }

            @Override
            public void onFail(NetTask task, String reason) {
                failDownload(session, V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_DOWNLOAD_FAILED.getCode(), reason);
            }

            @Override
            public void onCancel(NetTask task) {
                failDownload(session, V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getDescription());
            }

            @Override
            public void onProgress(NetTask task, long position) {
                V2NIMProgressCallback progressCallback = session.getProgressCallback();
                if (progressCallback == null) {
                    return;
                }
                if (totalLength == 0) {
                    return;
                }
                // For example position 300 of 1200 bytes gives 25; repeated values are skipped by
                // the lastPercent check.
                int percent = (int) (100F * position / totalLength);
                if (percent == lastPercent) {
                    return;
                }
                lastPercent = percent;
                ChatroomListenerRegistry.post(() -> progressCallback.onProgress(percent), session);
            }

            @Override
            public void onExpire(NetTask task, String reason) {
                failDownload(session, V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_DOWNLOAD_FAILED.getCode(), reason);
            }

            @Override
            public void onStart(NetTask task) {
                Logger2.debug("V2NIMChatroomStorageService", "downloadFile" + " onStart");
            }

            @Override
            public void onGetLength(NetTask task, long length) {
                Logger2.debug("V2NIMChatroomStorageService", "downloadFile" + " onGetLength length: " + length);
                totalLength = length;
            }
        };
        // Only the download class depends on the route; plain files have no thumbnail or cover
        // variants, so start is always used.
        BaseDownload download;
        if (nimCore.isHighAvailable()) {
            HighAvailableDownload haDownload = new HighAvailableDownload(url, filePath, downloadListener);
            download = haDownload;
        } else {
            download = new NosDownload(url, filePath, downloadListener);
        }
        download.setConfig(getDownloadConfig());
        getTransferManager().getDownloadManager().start(download);
    }

    /**
     * 获取图片缩略图,
     *
     * @param attachment      附件对象
     * @param size            缩略图尺寸
     * @param successCallback 成功回调
     * @param failureCallback 失败回调
     */
    @Override
    public void getImageThumbUrl(V2NIMMessageAttachment attachment, V2NIMSize size, V2NIMSuccessCallback<V2NIMGetMediaResourceInfoResult> successCallback, V2NIMFailureCallback failureCallback) {
        if (!isLoggedIn("getImageThumbUrl")) {
            return;
        }

        // The attachment and size are wrapped so that isValid can reject unusable input before any
        // URL is built.
        ImageThumbParams imageThumbParams = new ImageThumbParams(attachment, size);
        if (!imageThumbParams.isValid()) {
            Logger2.error("V2NIMChatroomStorageService", "getImageThumbUrl" + " failed, getImageThumbUrl params are invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        // The sink is taken before the branch; on the high-availability route the URL manager
        // completes it later.
        ResultSink sink = getSink();
        if (nimCore.isHighAvailable()) {
            Logger2.debug("V2NIMChatroomStorageService", "getImageThumbUrl" + " getImageThumbUrl from high available manager");
            getTransferManager().getUrlManager().getImageThumbUrl(sink, imageThumbParams.getUrl(), imageThumbParams.getWidth(), imageThumbParams.getHeight());
        } else {
            Logger2.debug("V2NIMChatroomStorageService", "getImageThumbUrl" + " getImageThumbUrl from nos");
            // On the NOS route the thumbnail URL is built locally and the sink succeeds at once,
            // with an UrlRequest carrying an empty header map.
            String imageThumbUrl = NosUrlBuilder.buildThumbnailUrl(imageThumbParams.getUrl(), NosEndpoint.Internal, imageThumbParams.getWidth(), imageThumbParams.getHeight());
            sink.success(new UrlRequest(imageThumbUrl, new HashMap<>(0))).send();
        }
    }

    /**
     * 获取当前生效的Scene列表。
     */
    @Override
    public List<V2NIMStorageScene> getStorageSceneList() {
        // Like addCustomStorageScene, this checks only the v2 mode, so it works before login.
        if (!checkV2ModeValid("V2NIMChatroomStorageService", "getStorageSceneList")) {
            Logger2.error("V2NIMChatroomStorageService", "getStorageSceneList" + " failed, v2 mode invalid");
            return null;
        }
        // Every entry of the config's scene map becomes a StorageScene; the list follows HashMap
        // iteration order, so callers get no particular order.
        HashMap<String, Long> sceneMap = AccountHelper.getSceneConfig().getNosTokenScene();
        List<V2NIMStorageScene> sceneList = new ArrayList<>();
        for (Map.Entry<String, Long> entry : sceneMap.entrySet()) {
            sceneList.add(new StorageScene(entry.getKey(), entry.getValue()));
        }
        return sceneList;
    }

    /**
     * 获取视频封面
     *
     * @param attachment      附件对象
     * @param size            封面大小
     * @param successCallback 成功回调
     * @param failureCallback 失败回调
     */
    @Override
    public void getVideoCoverUrl(V2NIMMessageAttachment attachment, V2NIMSize size, V2NIMSuccessCallback<V2NIMGetMediaResourceInfoResult> successCallback, V2NIMFailureCallback failureCallback) {
        if (!isLoggedIn("getVideoCoverUrl")) {
            return;
        }
        // Same flow as getImageThumbUrl, with video cover params and URLs.
        VideoCoverParams videoCoverParams = new VideoCoverParams(attachment, size);
        if (!videoCoverParams.isValid()) {
            Logger2.error("V2NIMChatroomStorageService", "getVideoCoverUrl" + " failed, getVideoCoverUrl params are invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        ResultSink sink = getSink();
        if (nimCore.isHighAvailable()) {
            Logger2.debug("V2NIMChatroomStorageService", "getVideoCoverUrl" + " getVideoCoverUrl from high available manager");
            getTransferManager().getUrlManager().getVideoCoverUrl(sink, videoCoverParams.getUrl(), videoCoverParams.getWidth(), videoCoverParams.getHeight());
        } else {
            Logger2.debug("V2NIMChatroomStorageService", "getVideoCoverUrl" + " getVideoCoverUrl from nos");
            // NOS cover URLs take no endpoint argument, unlike the thumbnail URL above.
            String imageThumbUrl = NosUrlBuilder.buildVideoCoverUrl(videoCoverParams.getUrl(), videoCoverParams.getWidth(), videoCoverParams.getHeight());
            sink.success(new UrlRequest(imageThumbUrl, new HashMap<>(0))).send();
        }
    }

    /**
     * 短链转长链
     *
     * @param successCallback 成功回调
     * @param failureCallback 失败回调
     */
    @Override
    public void shortUrlToLong(String shortUrl, V2NIMSuccessCallback<String> successCallback, V2NIMFailureCallback failureCallback) {
        if (!isLoggedIn("shortUrlToLong")) {
            return;
        }
        // An empty or null short URL is rejected before the cache is consulted.
        if (TextUtils.isEmpty(shortUrl)) {
            Logger2.error("V2NIMChatroomStorageService", "shortUrlToLong" + " failed, url is invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        ResultSink sink = getSink();
        //先从缓存中获取长链接
        String longUrl = TransferCache.getInstance().getLongUrl(shortUrl);
        // A cache hit returns at once without any request.
        if (!TextUtils.isEmpty(longUrl)) {
            Logger2.debug("V2NIMChatroomStorageService", "shortUrlToLong get from cache success, longUrl: " + longUrl);
            sink.success(longUrl).send();
            return;
        }

        //判断是否是短链, 不是短链则直接返回
        if (!ShortUrlChecker.isShortUrl(shortUrl)) {
            Logger2.debug("V2NIMChatroomStorageService", "shortUrlToLong url is not short url: " + shortUrl);
            sink.success(shortUrl).send();
            // A URL that is not short is cached as mapping to itself, so later calls return it
            // from the cache without the ShortUrlChecker test.
            TransferCache.getInstance().cacheLongUrl(shortUrl, shortUrl);
            return;
        }
        ShortUrlRequest request = new ShortUrlRequest(shortUrl);
        // super.onResponse runs first; this override only adds caching of the resolved URL.
        submitRequest(new ChatroomRequestCallback(nimCore, request) {
            @Override
            public void onResponse(ResponseMessage responseMessage) {
                super.onResponse(responseMessage);
                // A failed response is not cached, so a later call for the same short URL asks
                // again.
                if (!responseMessage.isSuccess()) return;
                if (responseMessage instanceof LongUrlResponse) {
                    LongUrlResponse longUrlResponse = (LongUrlResponse) responseMessage;
                    // An empty long URL is not cached, which keeps the cache check above from ever
                    // storing a blank result.
                    if (!TextUtils.isEmpty(longUrlResponse.getLongUrl())) {
                        TransferCache.getInstance().cacheLongUrl(shortUrl, longUrlResponse.getLongUrl());
                    }
                }
            }
        });
    }

    /**
     * 上传文件
     *
     * @param fileTask        创建的文件上传任务对象
     * @param successCallback 成功回调
     * @param failureCallback 失败回调
     * @param progressCallback 进度回调
     */
    @Override
    public void uploadFile(V2NIMUploadFileTask fileTask, V2NIMSuccessCallback<String> successCallback, V2NIMFailureCallback failureCallback, V2NIMProgressCallback progressCallback) {
        if (!isLoggedIn("uploadFile")) {
            return;
        }

        // The checks run in order: null task, empty task id, invalid params, empty file path; each
        // of them reports INVALID_PARAMETER, and a missing file reports FILE_NOT_FOUND.
        if (fileTask == null) {
            Logger2.error("V2NIMChatroomStorageService", "uploadFile" + " failed, fileTask is invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        if (TextUtils.isEmpty(fileTask.getTaskId())) {
            Logger2.error("V2NIMChatroomStorageService", "uploadFile" + " failed, fileTask taskId is invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        V2NIMUploadFileParams uploadFileParams = fileTask.getUploadParams();

        if (uploadFileParams == null || !uploadFileParams.isValid()) {
            Logger2.error("V2NIMChatroomStorageService", "uploadFile" + " failed, fileTask uploadFileParams is invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        String filePath = uploadFileParams.getFilePath();

        if (TextUtils.isEmpty(filePath)) {
            Logger2.error("V2NIMChatroomStorageService", "uploadFile" + " failed, fileTask filePath is invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        File uploadFile = new File(filePath);
        if (!uploadFile.exists()) {
            Logger2.error("V2NIMChatroomStorageService", "uploadFile" + " failed, file not exist");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_NOT_FOUND);
            return;
        }
        ResultSink sink = getSink();
        boolean isHighAvailable = nimCore.isHighAvailable();
        // The route, app key, file path, MD5 of the file (computed here on the calling thread
        // before the upload is queued) and scene name go to the upload manager, which returns the
        // task object that cancelUploadFile later cancels.
        UploadManager.UploadTask uploadRunnable = nimCore.getUploadManager().upload(isHighAvailable, nimCore.getAppKey(), filePath, "", FileUtils.getFileMd5(filePath), sink, uploadFileParams.getSceneName(), true, new UploadCallback() {

            // Starts at -1 so the first percentage is always posted, then only changes are.
            private int lastPercent = -1;

            @Override
            public void onProgress(Object tag, long current, long total) {
                Logger2.info("V2NIMChatroomStorageService", "upload progress: " + current + "/" + total);
                // Progress is reported only when the sink is an AttachmentSession, since only that
                // type exposes a progress callback.
                if (sink instanceof AttachmentSession) {
                    AttachmentSession session = (AttachmentSession) sink;
                    V2NIMProgressCallback progressCallback = session.getProgressCallback();
                    if (progressCallback == null) {
                        return;
                    }
                    // For example 300 of 1200 bytes gives 25; the float arithmetic keeps the
                    // fraction before the cast truncates it.
                    int percent = (int) (100F * current / total);
                    if (percent == lastPercent) {
                        return;
                    }
                    lastPercent = percent;
                    ChatroomListenerRegistry.post(() -> progressCallback.onProgress(percent), sink);
                }
            }

            @Override
            public void onSuccess(Object tag, String url) {
                // Every end of the upload (success, failure or cancel) drops the task from
                // TransferCache, so a later cancelUploadFile reports RESOURCE_NOT_EXIST.
                TransferCache.getInstance().removeUploadTask(fileTask.getTaskId());
                if (sink != null) {
                    sink.success(url).send();
                }
            }

            @Override
            public void onFailure(Object tag, int httpCode, HAvailableFCSErrorCode fcsErrorCode, String responseText, Throwable exception) {
                TransferCache.getInstance().removeUploadTask(fileTask.getTaskId());
                if (sink != null) {
                    // code 5 or an invalid tag means the scene was rejected
                    if (httpCode == 5 || fcsErrorCode == HAvailableFCSErrorCode.kInvalidTag) {
                        // A rejected scene is reported as INVALID_PARAMETER; any other failure
                        // reports FILE_UPLOAD_FAILED, and both messages carry the tag, HTTP code,
                        // FCS code, response text and exception.
                        sink.error(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("scene invalid: %s %s %s %s,exception: %s", tag, httpCode, fcsErrorCode, responseText, exception)).send();
                    } else {
                        sink.error(V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_UPLOAD_FAILED.getCode(), String.format("upload onFailure: %s %s %s %s,exception: %s", tag, httpCode, fcsErrorCode, responseText, exception)).send();
                    }
                }
            }

            @Override
            public void onCanceled(Object tag) {
                TransferCache.getInstance().removeUploadTask(fileTask.getTaskId());
                if (sink != null) {
                    // A cancelled upload ends the upload call's own sink with the CANCELLED code.
                    sink.error(V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getCode(), "onCanceled: " + tag).send();
                }
            }
        });

        // Registering the task under its id is what lets cancelUploadFile find it while the upload
        // runs.
        TransferCache.getInstance().putUploadTask(fileTask.getTaskId(), uploadRunnable);
    }

    @Override
    String getServiceName() {
        // The same name is used as the log tag throughout this class.
        return "V2NIMChatroomStorageService";
    }
}
