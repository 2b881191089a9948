/*
 * Carries the server extension text to write onto a conversation when it is updated.
 */
package com.netease.nimlib.sdk.v2.conversation.params;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.PrivacyUtils;

/**
 * 会话更新类
 */
public class V2NIMConversationUpdate {

    private String serverExtension;

    /**
     * 获取服务器扩展信息
     *
     * @return 服务器扩展信息
     */
    public String getServerExtension() {
        return serverExtension;
    }

    /**
     * 设置服务器扩展信息
     *
     * @param serverExtension 服务器扩展信息
     */
    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    @Override
    public String toString() {
        // Unless raw log output is turned on in LogConfig, the extension goes through
        // PrivacyUtils.mask before it is put in the text. The logged text then shows the masked
        // form rather than the value as set.
        if (LogConfig.isRawOutputEnabled()) {
            return "V2NIMConversationUpdate{" +
                    "serverExtension='" + serverExtension + '\'' +
                    '}';
        } else {
            return "V2NIMConversationUpdate{" +
                    "serverExtension='" + PrivacyUtils.mask(serverExtension) + '\'' +
                    '}';
        }
    }

    public V2NIMConversationUpdate() {
    }

    public V2NIMConversationUpdate(String serverExtension) {
        this.serverExtension = serverExtension;
    }
}
