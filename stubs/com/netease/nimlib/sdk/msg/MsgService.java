// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.msg;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.util.FileUtils;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The local message store. Sending hands a message to the store and to the observers; files
 * "uploaded" with a message are kept in the store's folder and their url points there, so a
 * download copies them back. Nothing reaches a server.
 */
public class MsgService {
    private final Map<String, List<IMMessage>> sessions = new LinkedHashMap<>();
    private final Map<String, RecentContact> recents = new LinkedHashMap<>();
    private MsgAttachmentParser customParser;

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.customParser = parser;
    }

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        message.setFromAccount(NIMClient.getService(AuthService.class).getAccount());
        message.setDirect(MsgDirectionEnum.Out);
        if (message.getAttachment() instanceof FileAttachment) {
            upload(message);
        }
        message.setStatus(MsgStatusEnum.success);
        if (!resend || !contains(message)) {
            store(message);
        }
        MsgServiceObserve.notify(observe().status, message);
        return InvocationFuture.succeeded(null);
    }

    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        message.setStatus(MsgStatusEnum.success);
        store(message);
        if (notify) {
            MsgServiceObserve.notify(observe().receive, Collections.singletonList(message));
        }
        return InvocationFuture.succeeded(null);
    }

    /** The messages of a session, oldest first. */
    public List<IMMessage> queryMessages(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> list = sessions.get(key(sessionId, sessionType));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return recents.get(key(contactId, sessionType));
    }

    public void deleteRecentContact(String contactId, SessionTypeEnum sessionType) {
        recents.remove(key(contactId, sessionType));
    }

    public void updateIMMessage(IMMessage message) {
        // Only the status observers hear of the change here; nothing else is written. The stored
        // list already holds this same object whenever it was stored.
        MsgServiceObserve.notify(observe().status, message);
    }

    public void updateIMMessageStatus(IMMessage message) {
        MsgServiceObserve.notify(observe().status, message);
    }

    public void clearChattingHistory(String sessionId, SessionTypeEnum sessionType, boolean ignore) {
        sessions.remove(key(sessionId, sessionType));
    }

    public void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync, String ext) {
        // Only the local list is removed here, and sync and ext are ignored. The SDK also deletes
        // the session's history on its server.
        sessions.remove(key(sessionId, sessionType));
    }

    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        // The replacement is ignored and the content comes back unchanged, with no word list
        // checked. The SDK matches it against its local anti-spam lexicon.
        return new LocalAntiSpamResult(0, content);
    }

    public void cancelUploadAttachment(IMMessage message) {
        message.setAttachStatus(AttachStatusEnum.fail);
        MsgServiceObserve.notify(observe().status, message);
    }

    /** Copies the attachment from the store (its url) to its save path, reporting progress. */
    public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        // The thumb flag is ignored, and the whole file is always copied on the main thread. The
        // SDK fetches only the thumbnail when the flag is true.
        AbortableFuture<Void> future = new AbortableFuture<>();
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        message.setAttachStatus(AttachStatusEnum.transferring);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (future.isAborted()) {
                return;
            }
            try {
                File source = new File(URI.create(attachment.getUrl()));
                copy(source, new File(attachment.getPathForSave()), message.getUuid());
                message.setAttachStatus(AttachStatusEnum.transferred);
                MsgServiceObserve.notify(observe().status, message);
                future.success(null);
            } catch (Exception e) {
                message.setAttachStatus(AttachStatusEnum.fail);
                MsgServiceObserve.notify(observe().status, message);
                future.fail(ResponseCode.RES_ENONEXIST);
            }
        });
        return future;
    }

    private boolean contains(IMMessage message) {
        for (IMMessage m : queryMessages(message.getSessionId(), message.getSessionType())) {
            if (m.isTheSame(message)) {
                return true;
            }
        }
        return false;
    }

    /** Keeps the message as the local database would: a custom attachment is read back from its JSON. */
    private void store(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (customParser != null && attachment != null && message.getMsgType() == MsgTypeEnum.custom) {
            MsgAttachment stored = customParser.parse(attachment.toJson(false));
            if (stored != null) {
                message.setAttachment(stored);
            }
        }
        String key = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = sessions.get(key);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(key, list);
        }
        list.add(message);
        if (!recents.containsKey(key)) {
            recents.put(key, new RecentContact(message.getSessionId(), message.getSessionType()));
        }
    }

    /** Speech recognition is a server service: the transcription of a voice message fails. */
    public AbortableFuture<String> transVoiceToText(String url, String path, long duration) {
        AbortableFuture<String> future = new AbortableFuture<>();
        future.fail(ResponseCode.RES_EXCEPTION);
        return future;
    }

    private void upload(IMMessage message) {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        message.setAttachStatus(AttachStatusEnum.transferring);
        try {
            File source = new File(attachment.getPath());
            File stored = new File(new File(System.getProperty("java.io.tmpdir"), "nim/nos"), message.getUuid());
            copy(source, stored, message.getUuid());
            attachment.setUrl(stored.toURI().toString());
            message.setAttachStatus(AttachStatusEnum.transferred);
        } catch (Exception e) {
            message.setAttachStatus(AttachStatusEnum.fail);
        }
    }

    private void copy(File source, File target, String uuid) throws Exception {
        target.getParentFile().mkdirs();
        long total = source.length();
        FileUtils.copy(source, target, done -> MsgServiceObserve.notify(observe().progress, new AttachmentProgress(uuid, done, total)));
    }
}
