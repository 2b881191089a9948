/*
 * Merges a list of messages into one custom chat-record message and hands it to the callback.
 */
package com.ixtevo.mobile.app.netease.main.helper;

import com.ixtevo.mobile.app.netease.session.extension.MultiRetweetAttachment;
import com.netease.nim.uikit.api.model.CreateMessageCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息相关的工具方法
 */
public class MessageHelper {

    /** How many messages the merged record shows as its abstract. */
    private static final int ABSTRACT_COUNT = 4;

    /**
     * 把多条消息合并成一条合并转发消息，交给 callback；没有消息时回调失败
     */
    public static void createMultiRetweet(List<IMMessage> msgs, boolean isMerge, CreateMessageCallback callback) {
        // Null or empty input reports failure with code -1 and never reaches onFinished.
        if (msgs == null || msgs.isEmpty()) {
            callback.onFailed(-1);
            return;
        }
        IMMessage first = msgs.get(0);
        List<String[]> abstracts = new ArrayList<>();
        // Only the first four messages give abstracts, each as {sender account, content}. A list
        // of 10 yields 4 entries, and a list of 2 yields 2.
        for (int i = 0; i < msgs.size() && i < ABSTRACT_COUNT; i++) {
            IMMessage msg = msgs.get(i);
            abstracts.add(new String[]{msg.getFromAccount(), msg.getContent()});
        }
        // Session id and type come from the first message alone, so the record goes to that
        // message's session.
        MultiRetweetAttachment attachment = new MultiRetweetAttachment(first.getSessionId(), first.getSessionId(), abstracts);
        callback.onFinished(MessageBuilder.createCustomMessage(first.getSessionId(), first.getSessionType(), "[聊天记录]", attachment));
    }
}
