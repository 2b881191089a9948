// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.storage;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;
import com.netease.nimlib.sdk.v2.storage.params.V2NIMDownloadMessageAttachmentParams;
import com.netease.nimlib.sdk.v2.storage.result.V2NIMGetMediaResourceInfoResult;
import java.util.List;

public interface V2NIMStorageService {
    V2NIMStorageScene addCustomStorageScene(String sceneName, long ttl);

    void cancelUploadFile(V2NIMUploadFileTask fileTask, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback);

    V2NIMUploadFileTask createUploadFileTask(V2NIMUploadFileParams uploadFileParams);

    void downloadAttachment(V2NIMDownloadMessageAttachmentParams params, V2NIMSuccessCallback<String> successCallback, V2NIMFailureCallback failureCallback, V2NIMProgressCallback progressCallback);

    void downloadFile(String url, String filePath, V2NIMSuccessCallback<String> successCallback, V2NIMFailureCallback failureCallback, V2NIMProgressCallback progressCallback);

    void getImageThumbUrl(V2NIMMessageAttachment attachment, V2NIMSize size, V2NIMSuccessCallback<V2NIMGetMediaResourceInfoResult> successCallback, V2NIMFailureCallback failureCallback);

    List<V2NIMStorageScene> getStorageSceneList();

    void getVideoCoverUrl(V2NIMMessageAttachment attachment, V2NIMSize size, V2NIMSuccessCallback<V2NIMGetMediaResourceInfoResult> successCallback, V2NIMFailureCallback failureCallback);

    void shortUrlToLong(String shortUrl, V2NIMSuccessCallback<String> successCallback, V2NIMFailureCallback failureCallback);

    void uploadFile(V2NIMUploadFileTask fileTask, V2NIMSuccessCallback<String> successCallback, V2NIMFailureCallback failureCallback, V2NIMProgressCallback progressCallback);
}
