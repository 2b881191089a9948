/*
 * Tracks attachment downloads started through the NIM message service and reports them to one
 * shared listener. download() stores each transfer's future under the message UUID. The two SDK
 * observers are registered when the lazily created singleton is built, and they act only on UUIDs
 * still in that map. Progress is cached for getProgress and forwarded. A success or failure status
 * is reported and then clears the UUID from both maps, as cancelDownload also does.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util.file;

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

    private static FileDownloadManager instance;

    /**
     * Keyed by message UUID; a key being present is what marks a download as tracked by this
     * manager.
     */
    private Map<String, AbortableFuture<Void>> futures = new HashMap<>();

    private Map<String, AttachmentProgress> progresses = new HashMap<>();

    private DownloadCallback listener;

    public interface DownloadCallback {
        void onSuccess(IMMessage message);

        void onFail(IMMessage message);

        void onProgress(AttachmentProgress progress);
    }

    // observers
    private Observer<IMMessage> messageObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (!futures.containsKey(message.getUuid())) {
                return;
            }

            // With no listener the event is dropped before removeTask, so the UUID stays tracked
            // and a later status event can still be reported.
            if (FileDownloadManager.this.listener == null) {
                return;
            }

            // A transferred status alone is not enough: the attachment path must point at an
            // existing file, otherwise nothing is reported and the task stays open.
            if (message.getAttachStatus() == AttachStatusEnum.transferred && isDownloaded(message)) {
                FileDownloadManager.this.listener.onSuccess(message);
                removeTask(message);
            } else if (message.getAttachStatus() == AttachStatusEnum.fail) {
                FileDownloadManager.this.listener.onFail(message);
                removeTask(message);
            }
        }
    };

    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeAttachmentProgress(progressObserver, register);
    }

    public static boolean isDownloaded(@NonNull IMMessage message) {
        // The attachment must be a FileAttachment or the cast throws; a null or empty path counts
        // as not downloaded.
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String path = attachment.getPath();
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            return file.exists();
        }
        return false;
    }

    public static boolean isExpired(@NonNull IMMessage message) {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        long exp = attachment.getExpire();
        // With no server expiry (zero or negative), the deadline falls back to seven days after
        // the message time: a message at time T expires at T + 604800000 ms.
        if (exp <= 0) {
            exp = message.getTime() + 7 * 24 * 3600 * 1000L;
        }

        long now = System.currentTimeMillis();
        return now > exp;
    }

    private void removeTask(IMMessage message) {
        futures.remove(message.getUuid());
        progresses.remove(message.getUuid());
    }

    /**
     * Instance field initializers, this one included, run before the constructor body, so both
     * observers exist when registerObservers(true) hands them to the SDK.
     */
    private Observer<AttachmentProgress> progressObserver = new Observer<AttachmentProgress>() {
        @Override
        public void onEvent(AttachmentProgress progress) {
            if (!futures.containsKey(progress.getUuid())) {
                return;
            }

            progresses.put(progress.getUuid(), progress);

            if (FileDownloadManager.this.listener != null) {
                FileDownloadManager.this.listener.onProgress(progress);
            }
        }
    };

    public void download(IMMessage message) {
        AbortableFuture<Void> future = NIMClient.getService(MsgService.class).downloadAttachment(message, false);
        futures.put(message.getUuid(), future);
    }

    public AttachmentProgress getProgress(IMMessage message) {
        return progresses.get(message.getUuid());
    }

    public static FileDownloadManager getInstance() {
        if (instance == null) {
            instance = new FileDownloadManager();
        }
        return instance;
    }

    private FileDownloadManager() {
        registerObservers(true);
    }

    public void setListener(DownloadCallback listener) {
        this.listener = listener;
    }

    public void cancelDownload(IMMessage message) {
        // Removing the entries first means later status or progress events for this UUID are
        // ignored by both observers, even if the SDK still delivers them.
        AbortableFuture<Void> future = futures.remove(message.getUuid());
        progresses.remove(message.getUuid());

        if (future != null) {
            future.abort();
        }
    }
}
