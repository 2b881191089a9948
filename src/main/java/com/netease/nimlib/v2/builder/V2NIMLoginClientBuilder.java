/*
 * Collects six login-client fields through chained setters and passes them to V2NIMLoginClientImpl
 * in build, with fields that are never set staying null or 0.
 */
package com.netease.nimlib.v2.builder;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;
import com.netease.nimlib.v2.login.model.V2NIMLoginClientImpl;

public class V2NIMLoginClientBuilder {
    private V2NIMLoginClientType type;
    private String os;
    private long timestamp;
    private String customTag;
    private int customClientType;
    private String clientId;

    private V2NIMLoginClientBuilder() {
    }

    public static V2NIMLoginClientBuilder builder() {
        return new V2NIMLoginClientBuilder();
    }

    public V2NIMLoginClient build() {
        // The six builder fields fill the leading constructor parameters in declaration order. The
        // remaining six arguments are fixed as null, null, 0, 0, false, 0, so nothing set through
        // this builder reaches them.
        return new V2NIMLoginClientImpl(type, os, timestamp, customTag, customClientType, clientId, null, null, 0, 0, false, 0);
    }

    public V2NIMLoginClientBuilder setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public V2NIMLoginClientBuilder setCustomClientType(int customClientType) {
        this.customClientType = customClientType;
        return this;
    }

    public V2NIMLoginClientBuilder setCustomTag(String customTag) {
        this.customTag = customTag;
        return this;
    }

    public V2NIMLoginClientBuilder setOs(String os) {
        this.os = os;
        return this;
    }

    public V2NIMLoginClientBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public V2NIMLoginClientBuilder setType(V2NIMLoginClientType type) {
        this.type = type;
        return this;
    }
}
