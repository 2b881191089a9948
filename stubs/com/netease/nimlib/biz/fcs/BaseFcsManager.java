// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.fcs;

import com.netease.nim.highavailable.FCSUploadCallback;
import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.transaction.Transaction;
import com.netease.nimlib.v2.fcs.FcsDownloadInfo;
import com.netease.nimlib.v2.fcs.FcsUploadTask;
import com.netease.nimlib.v2.upload.task.UploadTask;

/** Uploads, downloads and resource URLs through the file storage, per chat-room client. */
public abstract class BaseFcsManager {

    public abstract UploadTask uploadFile(String filePath, String mimeType, String sceneKey, String fileName, Object tag,
                                          boolean enableFcsAccelerate, UploadCallback callback);

    public abstract void cancelUpload(FcsUploadTask task);

    public abstract void addRoomClientId(int roomClientId, String appKey, String accessToken);

    public abstract void removeRoomClientId(int roomClientId, String cid);

    public abstract void downloadSource(FcsDownloadInfo downloadInfo);

    public abstract void requestThumbnailDownload(FcsDownloadInfo downloadInfo, int thumbnailSizeWidth, int thumbnailSizeHeight);

    public abstract void requestVideoCoverDownload(FcsDownloadInfo downloadInfo, int thumbnailSizeWidth, int thumbnailSizeHeight);

    public abstract void cancelAllDownload(int roomClientId);

    public abstract void getImageThumbUrl(Transaction transaction, String url, int thumbnailSizeWidth, int thumbnailSizeHeight);

    public abstract void getVideoCoverUrl(Transaction transaction, String url, int thumbnailSizeWidth, int thumbnailSizeHeight);

    /** The service's upload callback, passing progress and result on to the caller's callback with its tag. */
    public static FCSUploadCallback createUploadCallback(String fileName, String sceneKey, Object tag, UploadCallback<Object> callback) {
        return new FCSUploadCallback() {
            @Override
            public void onUploadProgress(long uploadedSize, long fileSize) {
                if (callback != null) {
                    callback.onProgress(tag, uploadedSize, fileSize);
                }
            }

            @Override
            public void onUploadResult(HAvailableFCSErrorCode errorCode, int httpCode, String url, String responseText) {
                if (callback == null) {
                    return;
                }
                if (errorCode == HAvailableFCSErrorCode.kOK) {
                    callback.onSuccess(tag, url);
                } else {
                    callback.onFailure(tag, httpCode, errorCode, responseText, null);
                }
            }
        };
    }
}
