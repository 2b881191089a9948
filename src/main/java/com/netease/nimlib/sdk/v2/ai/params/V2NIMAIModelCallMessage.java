/*
 * Holds one turn of a multi-turn conversation context: a role, the message text and a numeric
 * type. Two checks share one order, msg then type then role. getInvalidMsg returns the first
 * failing reason as a string, or null when all pass. isValid logs that same reason as a warning
 * and returns false. toString masks the text unless detailed logging is on.
 */
package com.netease.nimlib.sdk.v2.ai.params;

import android.text.TextUtils;

import com.netease.nimlib.log.LogSwitch;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.util.StringMasker;
import com.netease.nimlib.sdk.v2.ai.enums.V2NIMAIModelRoleType;

import java.io.Serializable;

/**
 * 多轮对话上下文参数
 */
public class V2NIMAIModelCallMessage implements Serializable {

    /**
     * 消息角色
     */
    private V2NIMAIModelRoleType role;

    /**
     * 内容
     */
    private String msg;

    /**
     * 消息类型
     */
    private Integer type;

    private static final String TAG = "V2NIMAIModelCallMessage";


    public V2NIMAIModelCallMessage() {
        this(null, null, null);
    }

    /**
     * Returns the reason for the first missing field, so a message missing all three reports only
     * "msg is empty". A null result means every check passed; keep its order and wording in step
     * with isValid.
     */
    public String getInvalidMsg() {
        if (TextUtils.isEmpty(msg)) {
            return "msg is empty";
        }
        if (type == null) {
            return "type is null";
        }
        if (role == null) {
            return "role is null";
        }
        return null;
    }

    public String getMsg() {
        return msg;
    }

    public V2NIMAIModelRoleType getRole() {
        return role;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Runs the same three checks as getInvalidMsg, but reports through a warning log and a boolean
     * instead of a returned reason.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(msg)) {
            Logger2.warn(TAG, "msg is empty");
            return false;
        }
        if (type == null) {
            Logger2.warn(TAG, "type is null");
            return false;
        }
        if (role == null) {
            Logger2.warn(TAG, "role is null");
            return false;
        }
        return true;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRole(V2NIMAIModelRoleType role) {
        this.role = role;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        if (LogSwitch.isDetailEnabled()) {
            // role and type print in both branches; only msg is masked when detailed logging is
            // off.
            return "V2NIMAIModelCallMessage{" + "role=" + role + ", msg='" + msg + '\'' + ", type=" + type + '}';
        }
        return "V2NIMAIModelCallMessage{" + "role=" + role + ", msg='" + StringMasker.mask(msg) + '\'' + ", type=" + type + '}';
    }

    public V2NIMAIModelCallMessage(V2NIMAIModelRoleType role, String msg, Integer type) {
        this.role = role;
        this.msg = msg;
        this.type = type;
    }
}
