// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.model;

import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType;

public class V2NIMLoginClientImpl extends V2NIMLoginClient {
    private final V2NIMLoginClientType type;
    private final String os;
    private final long timestamp;
    private final String customTag;
    private final int customClientType;
    private final String clientId;
    private final Object value6;
    private final Object value7;
    private final int value8;
    private final int value9;
    private final boolean value10;
    private final int value11;

    public V2NIMLoginClientImpl(V2NIMLoginClientType type, String os, long timestamp, String customTag, int customClientType, String clientId, Object value6, Object value7, int value8, int value9, boolean value10, int value11) {
        this.type = type;
        this.os = os;
        this.timestamp = timestamp;
        this.customTag = customTag;
        this.customClientType = customClientType;
        this.clientId = clientId;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
    }

    public V2NIMLoginClientType getType() {
        return type;
    }

    public String getOs() {
        return os;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getCustomTag() {
        return customTag;
    }

    public int getCustomClientType() {
        return customClientType;
    }

    public String getClientId() {
        return clientId;
    }

    public Object getValue6() {
        return value6;
    }

    public Object getValue7() {
        return value7;
    }

    public int getValue8() {
        return value8;
    }

    public int getValue9() {
        return value9;
    }

    public boolean getValue10() {
        return value10;
    }

    public int getValue11() {
        return value11;
    }
}
