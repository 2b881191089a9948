// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.service;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.task.SendTask;
import com.netease.nimlib.chatroom.response.EnterRoomResponse;
import com.netease.nimlib.invocation.ResultSink;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.v2.chatroom.ChatroomCore;
import com.netease.nimlib.v2.chatroom.RequestHandler;
import com.netease.nimlib.v2.chatroom.task.ChatroomRequestCallback;
import com.netease.nimlib.v2.download.DownloadConfig;
import com.netease.nimlib.v2.session.AttachmentSession;
import com.netease.nimlib.v2.storage.TransferManager;
import com.netease.nimlib.v2.upload.UploadManager;

/**
 * Base of a room client's services: the room core they are bound to, the checks each call makes
 * (V2 mode, entered), the call's result sink, and the requests they send on the room's link.
 */
public abstract class BaseChatroomService {
    protected ChatroomCore chatroomCore;
    /** The IM side a room service uses beside its link: app key, uploads, transfers. */
    protected final NimCore nimCore = new NimCore();
    private final TransferManager transferManager = new TransferManager();
    private int listenerKey;

    public void bindEngine(ChatroomCore core) {
        chatroomCore = core;
        if (core != null) {
            listenerKey = core.getClientId();
        }
    }

    abstract String getServiceName();

    /** The room client's listeners are kept under its id. */
    protected int getListenerKey() {
        return listenerKey;
    }

    /** The room the calls are made in. */
    protected String getSessionId() {
        return chatroomCore == null ? "" : chatroomCore.getRoomId();
    }

    protected boolean checkV2ModeValid(String service, String method) {
        return ClientConfig.isV2();
    }

    /** Whether the service is bound to a room client that entered its room. */
    protected boolean isLoggedIn(String method) {
        return checkV2ModeValid(getServiceName(), method) && chatroomCore != null && !chatroomCore.isShutdown()
                && chatroomCore.getLoginInfo() != null;
    }

    /** Whether the call may go on; if not, it is answered with ILLEGAL_STATE. */
    protected boolean checkValid(String method) {
        if (isLoggedIn(method)) {
            return true;
        }
        Logger2.error(getServiceName(), method + " called before entering a room");
        fail(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE);
        return false;
    }

    /** The sink the current call answers through. */
    protected ResultSink getSink() {
        return new AttachmentSession();
    }

    protected void fail(V2NIMErrorCode code) {
        notifyFailure(code.getCode(), code.getDescription());
    }

    protected void notifyFailure(int code, String desc) {
        getSink().error(code, desc).send();
    }

    protected void submitRequest(ImRequest request) {
        chatroomCore.addRequest(request);
    }

    protected void submitRequest(ChatroomRequestCallback callback) {
        chatroomCore.addSendTask(callback);
    }

    protected TransferManager getTransferManager() {
        return transferManager;
    }

    protected DownloadConfig getDownloadConfig() {
        return new DownloadConfig();
    }

    protected void completeDownload(AttachmentSession session, String path) {
        session.success(path).send();
    }

    protected void failDownload(AttachmentSession session, int code, String desc) {
        session.error(code, desc).send();
    }

    /** Sends on the bound room client's link; no high-availability transfer (no plugin for it). */
    protected class NimCore implements RequestHandler {
        private final UploadManager uploadManager = new UploadManager();

        public boolean isHighAvailable() {
            return false;
        }

        public UploadManager getUploadManager() {
            return uploadManager;
        }

        public String getAppKey() {
            return ClientConfig.getAppKey();
        }

        @Override
        public boolean addSendTask(SendTask task) {
            return chatroomCore.addSendTask(task);
        }

        @Override
        public int getClientId() {
            return chatroomCore.getClientId();
        }

        @Override
        public String getRoomId() {
            return chatroomCore.getRoomId();
        }

        @Override
        public void onEnterResponse(EnterRoomResponse response) {
            chatroomCore.onEnterResponse(response);
        }
    }
}
