/*
 * Bundles the inputs for a proxied AI model call. Account, request ID and content are fixed at
 * construction. Messages, prompt variables, model config, antispam config and the streaming flag
 * can be set later through setters or the nested Builder. build copies the Builder's values in
 * without checking them. isValid checks the required fields, each context message and the JSON
 * form of promptVariables, and logs a warning on the first failure. Model config and antispam
 * config are carried here but not checked.
 */
package com.netease.nimlib.sdk.v2.ai.params;

import android.text.TextUtils;

import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.util.Validators;
import com.netease.nimlib.sdk.v2.ai.config.V2NIMProxyAICallAntispamConfig;

import java.util.List;

public class V2NIMProxyAIModelCallParams {
    /**
     * AI账号
     */
    private final String accountId;

    /**
     * 请求ID，不能为空
     */
    private final String requestId;

    /*
     * AI模型生成参数
     */
    private final V2NIMAIModelCallContent content;

    /**
     * 多轮对话上下文参数
     */
    private List<V2NIMAIModelCallMessage> messages;

    /**
     * 存储prompt结构化数据
     */
    private String promptVariables;

    /**
     * 模型配置参数
     */
    private V2NIMAIModelConfigParams modelConfigParams;

    /*
     * 反垃圾配置参数
     */
    private V2NIMProxyAICallAntispamConfig antispamConfig;

    /**
     * 是否使用AI流式接口
     */
    private boolean aiStream = false;

    private static final String TAG = "V2NIMProxyAIModelCallParams";

    /**
     * Delegates with all three required values null; such an instance fails isValid at the
     * accountId check.
     */
    private V2NIMProxyAIModelCallParams() {
        this(null, null, null);
    }

    public String getAccountId() {
        return accountId;
    }

    public V2NIMProxyAICallAntispamConfig getAntispamConfig() {
        return antispamConfig;
    }

    public V2NIMAIModelCallContent getContent() {
        return content;
    }

    public List<V2NIMAIModelCallMessage> getMessages() {
        return messages;
    }

    public V2NIMAIModelConfigParams getModelConfigParams() {
        return modelConfigParams;
    }

    public String getPromptVariables() {
        return promptVariables;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isAIStream() {
        return aiStream;
    }

    /**
     * Checks run in order: accountId, requestId, content, messages, promptVariables. The first
     * failure returns false, so at most one warning is logged per call.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(accountId)) {
            Logger2.warn(TAG, "accountId is empty");
            return false;
        }
        if (TextUtils.isEmpty(requestId)) {
            Logger2.warn(TAG, "requestId is empty");
            return false;
        }
        // A null content is rejected here before its own isValid is called, so that call never
        // sees a null receiver.
        if (content == null || !content.isValid()) {
            Logger2.warn(TAG, "content is invalid");
            return false;
        }
        // An absent or empty context is allowed. When a list is present, every entry must pass its
        // own isValid, and one bad entry rejects the whole params.
        if (messages != null && !messages.isEmpty()) {
            for (V2NIMAIModelCallMessage message : messages) {
                if (!message.isValid()) {
                    Logger2.warn(TAG, "message is invalid");
                    return false;
                }
            }
        }
        // Null skips this check. Any non-null value is passed to Validators.isValidJson and
        // rejected if that returns false.
        if (promptVariables != null && !Validators.isValidJson(promptVariables)) {
            Logger2.warn(TAG, "promptVariables is invalid");
            return false;
        }
        return true;
    }

    public void setAIStream(boolean aiStream) {
        this.aiStream = aiStream;
    }

    public void setAntispamConfig(V2NIMProxyAICallAntispamConfig antispamConfig) {
        this.antispamConfig = antispamConfig;
    }

    public void setMessages(List<V2NIMAIModelCallMessage> messages) {
        this.messages = messages;
    }

    public void setModelConfigParams(V2NIMAIModelConfigParams modelConfigParams) {
        this.modelConfigParams = modelConfigParams;
    }

    public void setPromptVariables(String promptVariables) {
        this.promptVariables = promptVariables;
    }

    /**
     * Sets only the three required fields. The optional fields keep null and aiStream keeps false
     * until setters or the Builder fill them.
     */
    public V2NIMProxyAIModelCallParams(String accountId, String requestId, V2NIMAIModelCallContent content) {
        this.accountId = accountId;
        this.requestId = requestId;
        this.content = content;
        this.aiStream = false;
    }

    /**
     * Mutable collector for all eight values. Each setter returns the same Builder for chaining;
     * values never set stay null, and aiStream stays false.
     */
    public static class Builder {
        private String accountId;
        private String requestId;
        private V2NIMAIModelCallContent content;
        private List<V2NIMAIModelCallMessage> messages;
        private String promptVariables;
        private V2NIMAIModelConfigParams modelConfigParams;
        private V2NIMProxyAICallAntispamConfig antispamConfig;
        private boolean aiStream = false;

        public Builder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder aiStream(boolean aiStream) {
            this.aiStream = aiStream;
            return this;
        }

        public Builder antispamConfig(V2NIMProxyAICallAntispamConfig antispamConfig) {
            this.antispamConfig = antispamConfig;
            return this;
        }

        /**
         * Creates a new params object on each call from the builder's current values, so one
         * builder can produce several objects. The messages list reference is assigned, not
         * copied, so later changes to that list show in every object built from it.
         */
        public V2NIMProxyAIModelCallParams build() {
            V2NIMProxyAIModelCallParams params = new V2NIMProxyAIModelCallParams(accountId, requestId, content);
            params.messages = this.messages;
            params.promptVariables = this.promptVariables;
            params.modelConfigParams = this.modelConfigParams;
            params.antispamConfig = this.antispamConfig;
            params.aiStream = this.aiStream;
            return params;
        }

        public Builder content(V2NIMAIModelCallContent content) {
            this.content = content;
            return this;
        }

        public Builder messages(List<V2NIMAIModelCallMessage> messages) {
            this.messages = messages;
            return this;
        }

        public Builder modelConfigParams(V2NIMAIModelConfigParams modelConfigParams) {
            this.modelConfigParams = modelConfigParams;
            return this;
        }

        public Builder promptVariables(String promptVariables) {
            this.promptVariables = promptVariables;
            return this;
        }

        public Builder requestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

    }

}
