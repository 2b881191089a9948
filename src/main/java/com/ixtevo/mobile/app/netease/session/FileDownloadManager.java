/*
 * Tracks attachment downloads the app starts, keyed by message UUID, and reports their outcome to
 * one listener. download stores the SDK's abortable future. Observers registered in the private
 * constructor of the lazily created singleton receive status and progress events, but act only on
 * UUIDs still tracked. Entries are dropped on success, on failure or through cancelDownload. Two
 * static helpers check whether the file is on disk and whether it has expired.
 */
package com.ixtevo.mobile.app.netease.session;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FileDownloadManager {

    private static FileDownloadManager downloadManager;

    public static FileDownloadManager getInstance() {

        if (downloadManager == null) {
            downloadManager = new FileDownloadManager();
        }

        return downloadManager;
    }

    /**
     * Membership here is what lets the observers pick out this manager's downloads.
     */
    private Map<String, AbortableFuture<Void>> downloadMap = new HashMap<>();

    /**
     * Latest progress per tracked UUID, kept so that getProgress can answer later.
     */
    private Map<String, AttachmentProgress> progressMap = new HashMap<>();

    private FileDownloadManager() {
        registerObservers(true);
    }

    private Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (!downloadMap.containsKey(message.getUuid())) {
                return;
            }

            if (listener == null) {
                return;
            }

            // Success needs both the transferred status and the file existing at the attachment
            // path. A transferred status with no file matches neither branch, so the entry stays
            // tracked, as it also does when the return above fires because no listener is set.
            if (message.getAttachStatus() == AttachStatusEnum.transferred && hasDownload(message)) {
                listener.onSuccess(message);
                remove(message);
            } else if (message.getAttachStatus() == AttachStatusEnum.fail) {
                listener.onFail(message);
                remove(message);
            }
        }
    };

    private Observer<AttachmentProgress> attachmentProgressObserver = new Observer<AttachmentProgress>() {
        @Override
        public void onEvent(AttachmentProgress progress) {
            if (!downloadMap.containsKey(progress.getUuid())) {
                return;
            }
            // Stored before the listener check, so progress is recorded even while no listener is
            // set.
            progressMap.put(progress.getUuid(), progress);

            if (listener != null) {
                listener.onProgress(progress);
            }
        }
    };

    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class)
                .observeMsgStatus(statusObserver, register);
        NIMClient.getService(MsgServiceObserve.class)
                .observeAttachmentProgress(attachmentProgressObserver, register);
    }

    private void remove(IMMessage message) {
        downloadMap.remove(message.getUuid());
        progressMap.remove(message.getUuid());
    }

    public void cancelDownload(IMMessage message) {
        // Removing first means later status events for this UUID fail the containsKey check, so
        // the listener gets no onFail for a cancelled download.
        AbortableFuture<Void> future = downloadMap.remove(message.getUuid());
        progressMap.remove(message.getUuid());

        if (future != null) {
            future.abort();
        }
    }

    public void download(IMMessage message) {
        AbortableFuture<Void> future = NIMClient.getService(MsgService.class)
                .downloadAttachment(message, false);
        // A second call for the same UUID replaces the stored future without aborting the first
        // one.
        downloadMap.put(message.getUuid(), future);
    }

    /**
     * True only when the local path is non-empty and a file exists there. The attachment must be a
     * FileAttachment, or the cast throws.
     */
    public static boolean hasDownload(@NonNull IMMessage message) {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String path = attachment.getPath();

        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            return file.exists();
        }

        return false;
    }

    public static boolean isOutOfDate(@NonNull IMMessage message) {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        long expire = attachment.getExpire();

        if (expire <= 0) {
            // With no positive expiry, the default is 7 days after the message time:
            // 7*24*60*60*1000 = 604,800,000 ms, which fits in int before it widens to long. A
            // message sent at T expires at T + 604800000.
            expire = message.getTime() + 7 * 24 * 60 * 60 * 1000;
        }

        return System.currentTimeMillis() > expire;
    }

    public AttachmentProgress getProgress(IMMessage message) {
        return progressMap.get(message.getUuid());
    }

    /**
     * One listener serves every download, and setting a new one replaces the old one.
     */
    private DownloadListener listener;

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public interface DownloadListener {

        public void onSuccess(IMMessage message);

        public void onFail(IMMessage message);

        public void onProgress(AttachmentProgress progress);
    }
}
