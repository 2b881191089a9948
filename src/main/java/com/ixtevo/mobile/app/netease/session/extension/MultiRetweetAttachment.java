/*
 * A merged-forward message attachment: the source session's id and name plus a list of {sender,
 * message} summary pairs. packData writes the pairs as a JSON array of objects under
 * "messageAbstract", and parseData rebuilds the list from that array. The viewholder then prints
 * one line per pair.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 合并转发消息附件：来源会话与前几条消息的摘要（发送者: 内容）
 */
public class MultiRetweetAttachment extends CustomAttachment {

    private static final String KEY_SESSION_ID = "sessionID";
    private static final String KEY_SESSION_NAME = "sessionName";
    private static final String KEY_ABSTRACTS = "messageAbstract";
    private static final String KEY_SENDER = "sender";
    private static final String KEY_MESSAGE = "message";

    private String sessionID;
    private String sessionName;
    /**
     * This list is final and reused: parseData clears and refills it rather than replacing it, and
     * the getter hands out this same list.
     */
    private final List<String[]> messageAbstractList = new ArrayList<>();

    public MultiRetweetAttachment() {
        super(CustomAttachmentType.MultiRetweet);
    }

    public MultiRetweetAttachment(String sessionID, String sessionName, List<String[]> messageAbstractList) {
        this();
        this.sessionID = sessionID;
        this.sessionName = sessionName;
        // The entries are copied into the internal list, so later changes to the caller's list do
        // not show here, though the String arrays themselves are shared.
        this.messageAbstractList.addAll(messageAbstractList);
    }

    public String getSessionName() {
        return sessionName;
    }

    /** Each entry is {sender, message}. */
    public List<String[]> getMessageAbstractList() {
        return messageAbstractList;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_SESSION_ID, sessionID);
        data.put(KEY_SESSION_NAME, sessionName);
        JSONArray abstracts = new JSONArray();
        for (String[] item : messageAbstractList) {
            JSONObject entry = new JSONObject();
            // Each entry must hold at least two elements: index 0 is the sender and index 1 the
            // message.
            entry.put(KEY_SENDER, item[0]);
            entry.put(KEY_MESSAGE, item[1]);
            abstracts.add(entry);
        }
        data.put(KEY_ABSTRACTS, abstracts);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        sessionID = data.getString(KEY_SESSION_ID);
        sessionName = data.getString(KEY_SESSION_NAME);
        // Clearing first keeps a second parse from appending to the entries left by an earlier
        // one.
        messageAbstractList.clear();
        JSONArray abstracts = data.getJSONArray(KEY_ABSTRACTS);
        // A missing array leaves the list empty rather than failing.
        if (abstracts != null) {
            for (int i = 0; i < abstracts.size(); i++) {
                JSONObject entry = abstracts.getJSONObject(i);
                // A missing sender or message key gives a null element in that pair.
                messageAbstractList.add(new String[]{entry.getString(KEY_SENDER), entry.getString(KEY_MESSAGE)});
            }
        }
    }
}
