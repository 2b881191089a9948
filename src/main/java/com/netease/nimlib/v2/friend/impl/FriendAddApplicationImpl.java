/*
 * Holds one friend-add application record and keeps three views of its messages in step: the
 * latest message text, a list of V2NIMPostscript entries, and that list as a JSON array string.
 * The constructor, setPostscriptHistoryJson and setPostscriptHistory each rebuild all three from
 * the form they receive, and the last entry's content becomes the current message. fromPacket
 * builds an instance from a FriendInfoPacket by reading numbered fields, mapping the numeric
 * status and deciding the read flag, then replaces the update time the constructor set. JSON
 * entries use the keys accid, time and msg, written by toJson and read by fromJson.
 */
package com.netease.nimlib.v2.friend.impl;

import static com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED;
import static com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_DIRECT_ADD;
import static com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT;
import static com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED;

import android.text.TextUtils;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.JsonUtils;
import com.netease.nimlib.util.LogUtils;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.sdk.v2.common.V2NIMPostscript;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加好友申请实现类
 */
public class FriendAddApplicationImpl implements V2NIMFriendAddApplication {
    private final String applicantAccountId;
    private final String recipientAccountId;
    private final String operatorAccountId;
    private String postscript;
    /**
     * Whenever one of the three rebuild paths fills this list, postscript is set to the content of
     * its last entry.
     */
    private final List<V2NIMPostscript> postscripts = new ArrayList<>();  // 记录处理留言
    /**
     * JSON array form of the history, or null when there is none; toString prints this string
     * rather than the list.
     */
    private String postscriptHistoryJson = null;
    private final V2NIMFriendAddApplicationStatus status;
    private final long timestamp;
    /**
     * Starts equal to timestamp and can change afterwards only through setUpdateTimestamp.
     */
    private long updateTimestamp;
    private String serverId;
    private final long messageId;
    private boolean read;

    /**
     * No-arg constructor with every reference null, time 0, unread and messageId -1; being
     * private, only this class can call it.
     */
    private FriendAddApplicationImpl() {
        this(null, null, null, null, null, 0, false, null, -1);
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public String getApplicantAccountId() {
        return applicantAccountId;
    }

    @Override
    public String getOperatorAccountId() {
        return operatorAccountId;
    }

    @Override
    public String getPostscript() {
        return postscript;
    }

    @Override
    public List<V2NIMPostscript> getPostscriptHistory() {
        return new ArrayList<>(postscripts);  // 防止外部修改内部列表
    }

    @Override
    public String getRecipientAccountId() {
        return recipientAccountId;
    }

    @Override
    public String getServerId() {
        return serverId;
    }

    @Override
    public V2NIMFriendAddApplicationStatus getStatus() {
        return status;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    @Override
    public boolean isRead() {
        return this.read;
    }

    @Override
    public String toString() {
        // When LogConfig is enabled, the message text and history are printed as they are;
        // otherwise both pass through LogUtils.mask, while ids, times and status are printed
        // unchanged.
        if (LogConfig.isEnabled()) {
            return "V2NIMFriendAddApplicationImpl{" +
                    "applicantAccountId='" + applicantAccountId + '\'' +
                    ", recipientAccountId='" + recipientAccountId + '\'' +
                    ", serverId='" + serverId + '\'' +
                    ", operatorAccountId='" + operatorAccountId + '\'' +
                    ", postscript='" + postscript + '\'' +
                    ", postscriptHistory=" + postscriptHistoryJson +
                    ", status=" + status +
                    ", timestamp=" + timestamp +
                    ", updateTimestamp=" + updateTimestamp +
                    ", messageId=" + messageId +
                    ", read=" + read +
                    '}';
        } else {
            return "V2NIMFriendAddApplicationImpl{" +
                    "applicantAccountId='" + applicantAccountId + '\'' +
                    ", recipientAccountId='" + recipientAccountId + '\'' +
                    ", serverId='" + serverId + '\'' +
                    ", operatorAccountId='" + operatorAccountId + '\'' +
                    ", postscript='" + LogUtils.mask(postscript) + '\'' +
                    ", postscriptHistory=" + LogUtils.mask(postscriptHistoryJson) +
                    ", status=" + status +
                    ", timestamp=" + timestamp +
                    ", updateTimestamp=" + updateTimestamp +
                    ", messageId=" + messageId +
                    ", read=" + read +
                    '}';
        }
    }

    /**
     * 构造函数
     *
     * @param applicantAccountId 申请人账号ID
     * @param recipientAccountId 接收人账号ID
     * @param operatorAccountId 操作人账号ID
     * @param postscript 留言，可能是单条留言内容或JSON格式的留言历史
     * @param status 好友申请状态
     * @param timestamp 时间戳
     * @param read 是否已读
     * @param serverId 服务器ID
     * @param messageId 消息ID
     */
    public FriendAddApplicationImpl(String applicantAccountId, String recipientAccountId, String operatorAccountId,
                                     String postscript, V2NIMFriendAddApplicationStatus status, long timestamp,
                                     boolean read, String serverId, long messageId) {
        this.applicantAccountId = applicantAccountId;
        this.recipientAccountId = recipientAccountId;
        this.operatorAccountId = operatorAccountId;
        this.serverId = serverId;
        this.status = status;
        this.timestamp = timestamp;
        this.updateTimestamp = timestamp;  // 默认更新时间等于创建时间
        this.messageId = messageId;
        this.read = read;

        // 处理留言参数，支持JSON格式
        if (JsonUtils.isJsonArray(postscript)) {
            // A JSON array string is kept as the history JSON even if it parses to no entries; for
            // example, an array of two objects whose last msg is "hi" gives postscript "hi" and a
            // two-entry list.
            this.postscriptHistoryJson = postscript;
            List<V2NIMPostscript> parsed = parsePostscripts(this.postscriptHistoryJson);
            if (!parsed.isEmpty()) {
                // 取数组最后一条的 content 作为 postscript
                this.postscript = parsed.get(parsed.size() - 1).getContent();
                postscripts.addAll(parsed);
            } else {
                this.postscript = null;
            }
        } else {
            // 不是JSON格式，作为单条留言处理
            this.postscript = postscript;
            // Plain text becomes a one-entry history credited to the operator at the creation
            // timestamp, and the JSON is derived from it; null or empty text leaves the list empty
            // and the JSON null.
            if (!TextUtils.isEmpty(this.postscript)) {
                postscripts.add(new V2NIMPostscript(operatorAccountId, timestamp, this.postscript));
                this.postscriptHistoryJson = serializePostscripts(postscripts);
            }
        }
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public String getPostscriptHistoryJson() {
        return postscriptHistoryJson;
    }

    /**
     * The string is stored as given even when it parses to nothing, while the list and postscript
     * are rebuilt only from what parses.
     */
    public void setPostscriptHistoryJson(String json) {
        this.postscriptHistoryJson = json;
        // Cleared first so entries from the old history never mix with the new ones.
        this.postscripts.clear();
        if (!TextUtils.isEmpty(json)) {
            List<V2NIMPostscript> parsed = parsePostscripts(json);
            if (!parsed.isEmpty()) {
                this.postscript = parsed.get(parsed.size() - 1).getContent();
                this.postscripts.addAll(parsed);
            } else {
                this.postscript = null;  // JSON为空时重置postscript
            }
        } else {
            this.postscript = null;  // json 为空，重置postscript
        }
    }

    /**
     * Returns an empty list for null, blank or unparsable input instead of throwing, so callers
     * need only an isEmpty check. Every element must be a JSON object: a non-object element makes
     * getJSONObject throw, and the whole array then counts as empty.
     */
    private static List<V2NIMPostscript> parsePostscripts(String json) {
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        try {
            JSONArray jsonArray = new JSONArray(json);
            List<V2NIMPostscript> postscriptList = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                V2NIMPostscript postscript = fromJson(jsonArray.getJSONObject(i));
                if (postscript != null) {
                    postscriptList.add(postscript);
                }
            }
            return postscriptList;
        } catch (JSONException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Returns null rather than "[]" for a null or empty list, matching the null JSON used for no
     * history. Null entries and entries whose toJson fails are skipped, so the array can be
     * shorter than the list.
     */
    public static String serializePostscripts(List<V2NIMPostscript> postscripts) {
        if (postscripts == null || postscripts.isEmpty()) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            for (V2NIMPostscript postscript : postscripts) {
                if (postscript != null) {
                    String postscriptJson = toJson(postscript);
                    if (postscriptJson != null) {
                        jsonArray.put(new JSONObject(postscriptJson));
                    }
                }
            }
            return jsonArray.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 设置留言历史（传入 V2NIMPostscript 列表）
     */
    public void setPostscriptHistory(List<V2NIMPostscript> postscripts) {
        // Clearing first means a null or empty argument wipes the list, the JSON and postscript
        // together.
        this.postscripts.clear();
        if (postscripts == null) {
            this.postscriptHistoryJson = null;
            this.postscript = null;
            return;
        }
        if (postscripts.isEmpty()) {
            this.postscriptHistoryJson = null;
            this.postscript = null;
            return;
        }
        this.postscripts.addAll(postscripts);
        this.postscriptHistoryJson = serializePostscripts(this.postscripts);
        // 取最后一条留言的内容作为 postscript
        this.postscript = postscripts.get(postscripts.size() - 1).getContent();
    }

    /**
     * 从好友信息包创建FriendAddApplicationImpl实例
     *
     * @param packet 好友信息包
     * @return FriendAddApplicationImpl实例，如果包为空则返回null
     */
    public static FriendAddApplicationImpl fromPacket(FriendInfoPacket packet) {
        // Packet fields read: 1 applicant, 2 recipient, 3 operator, 4 status code, 6 create time,
        // 7 update time, 8 message text or JSON history, 9 server id.
        if (packet == null) {
            return null;
        }

        String applicantAccountId = packet.getString(1);
        String recipientAccountId = packet.getString(2);
        String operatorAccountId = packet.getString(3);

        int statusInt = packet.getInt(4);
        // Code 1 maps to direct add, 2 to INIT, 3 to agreed and 4 to rejected; any other code
        // keeps this INIT default.
        V2NIMFriendAddApplicationStatus status = V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT;
        switch (statusInt) {
            case 1:
                status = V2NIM_FRIEND_ADD_APPLICATION_STATUS_DIRECT_ADD;
                break;
            case 2:
                status = V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT;
                break;
            case 3:
                status = V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED;
                break;
            case 4:
                status = V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED;
                break;
        }

        long createTime = packet.getLong(6);
        long updateTime = packet.getLong(7);

        // An update time of 0 counts as unset and takes the create time; for example, create 1000
        // and update 0 give update 1000.
        if (updateTime == 0) {
            updateTime = createTime;
        }

        String postscript = packet.getString(8);
        String serverId = packet.getString(9);

        // 检查申请人是否为当前登录账号，如果是则设置为已读
        boolean isRead = false; // 默认为未读

        // Applications the current account sent itself start read only while pending or directly
        // added; agreed or rejected ones, and all applications from other accounts, start unread.
        if (Objects.equals(applicantAccountId, AccountHelper.getCurrentAccountId())) {
            // 只有待处理和直接添加状态的记录才设为已读
            if (status == V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT ||
                status == V2NIM_FRIEND_ADD_APPLICATION_STATUS_DIRECT_ADD) {
                isRead = true;
            }
        }


        FriendAddApplicationImpl application = new FriendAddApplicationImpl(applicantAccountId, recipientAccountId,
                operatorAccountId, postscript, status, createTime, isRead, serverId, -1);
        // Needed after construction because the constructor sets updateTimestamp equal to
        // createTime.
        application.setUpdateTimestamp(updateTime);

        return application;
    }

    private static String toJson(V2NIMPostscript postscript) {
        try {
            JSONObject jsonObject = new JSONObject();
            // putOpt skips null values, so a null account or content leaves that key out of the
            // object.
            jsonObject.putOpt("accid", postscript.getFromAccount());
            jsonObject.putOpt("time", postscript.getTime());
            jsonObject.putOpt("msg", postscript.getContent());
            return jsonObject.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    private static V2NIMPostscript fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            // optString and optLong fall back to "" and 0 for missing keys, so an entry lacking
            // them still parses instead of being dropped.
            String fromAccount = jsonObject.optString("accid");
            long time = jsonObject.optLong("time");
            String content = jsonObject.optString("msg");
            return new V2NIMPostscript(fromAccount, time, content);
        } catch (Exception e) {
            return null;
        }
    }
}
