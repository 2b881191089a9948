/*
 * Holds the text and numeric type of one AI model call input. isValid checks that both are present
 * and logs a warning on the first gap. toString masks the text unless detailed logging is on.
 */
package com.netease.nimlib.sdk.v2.ai.params;

import android.text.TextUtils;

import com.netease.nimlib.log.LogSwitch;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.util.StringMasker;

import java.io.Serializable;

/**
 * AI模型生成参数
 */
public class V2NIMAIModelCallContent implements Serializable {

    /**
     * 内容
     */
    private String msg;

    /**
     * 消息类型
     */
    private Integer type;

    private static final String TAG = "V2NIMAIModelCallContent";

    public V2NIMAIModelCallContent() {
        this(null, null);
    }

    public String getMsg() {
        return msg;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Checks msg before type, so content with an empty msg and a null type logs only the msg
     * warning. A null msg and an empty msg both fail the TextUtils.isEmpty check.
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
        return true;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The full text appears only when detailed logging is enabled; otherwise msg goes through
        // StringMasker. type is printed unmasked in both branches.
        if (LogSwitch.isDetailEnabled()) {
            return "V2NIMAIModelCallContent{" + "msg='" + msg + '\'' + ", type=" + type + '}';
        }
        return "V2NIMAIModelCallContent{" + "msg='" + StringMasker.mask(msg) + '\'' + ", type=" + type + '}';
    }

    public V2NIMAIModelCallContent(String msg, Integer type) {
        this.msg = msg;
        this.type = type;
    }
}
