/*
 * Attachment registered under flag 6 that holds a session's satisfaction-evaluation data: the
 * score, close reason, invite text and both a plain and a rich description. Readers use
 * getDisplayMessage to pick the rich text when it is present, toSummary for the plain text, and
 * isEvaluationAutoPopup to decide on the automatic prompt. clickRerequest is the one value callers
 * set before the attachment's JSON is built.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import android.text.TextUtils;

import com.netease.nimlib.util.JSONHelper;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachFlag;

import org.json.JSONObject;

@AttachFlag(6)
public class EvaluationAttach extends Attachment {

    /**
     * Ten public reason codes, 0 to 9, for callers to use; nothing in this class compares
     * closeReason or any other field against them.
     */
    public static final int REASON_0 = 0;

    public static final int REASON_1 = 1;

    public static final int REASON_2 = 2;

    public static final int REASON_3 = 3;

    public static final int REASON_4 = 4;

    public static final int REASON_5 = 5;

    public static final int REASON_6 = 6;

    public static final int REASON_7 = 7;

    public static final int REASON_8 = 8;

    public static final int REASON_9 = 9;

    /**
     * 会话描述
     */
    @AttachTag("message")
    private String message;

    /**
     * 是否自动弹出满意度评价，1是
     */
    @AttachTag("evaluation_auto_popup")
    private int evaluationAutoPopup;

    /**
     * 满意度评分
     */
    @AttachTag("evaluate")
    private int evaluate;

    /**
     * 会话id
     */
    @AttachTag("sessionid")
    private long sessionId;

    /**
     * 邀请消息
     */
    @AttachTag("messageInvite")
    private String messageInvite;

    /**
     * 关闭原因
     */
    @AttachTag("close_reason")
    private int closeReason;

    /**
     * 会话描述富文本消息
     */
    @AttachTag("richmessage")
    private String richMessage;

    /**
     * Defaults to false and changes only through setClickRerequest.
     */
    @AttachTag("isclickrerequest")
    private boolean clickRerequest = false;


    @Override
    protected JSONObject buildJson(boolean send) {
        JSONObject jsonObject = super.buildJson(send);
        JSONHelper.put(jsonObject, "isclickrerequest", this.isClickRerequest());
        return super.buildJson(send);
    }

    public void setClickRerequest(boolean clickRerequest) {
        this.clickRerequest = clickRerequest;
    }

    /**
     * The summary uses only the plain message, never richMessage, so a null message gives a null
     * summary even when rich text exists.
     */
    @Override
    public String toSummary() {

        return message;
    }

    /**
     * Falls back to message when richMessage is null or empty; for example, richMessage "" and
     * message "Thanks" give "Thanks".
     */
    public String getDisplayMessage() {
        return TextUtils.isEmpty(richMessage) ? message : richMessage;
    }

    public int getCloseReason() {
        return closeReason;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageInvite() {
        return messageInvite;
    }

    public String getRichMessage() {
        return richMessage;
    }

    public long getSessionId() {
        return sessionId;
    }

    public boolean isClickRerequest() {
        return clickRerequest;
    }

    /**
     * True only for the value 1; 0 or any other number, such as 2, reads as false.
     */
    public boolean isEvaluationAutoPopup() {
        return evaluationAutoPopup == 1;
    }

    public boolean isDisplayable() {
        return true;
    }
}
