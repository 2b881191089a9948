// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMLoginAuthType {
    V2NIM_LOGIN_AUTH_TYPE_DEFAULT,
    V2NIM_LOGIN_AUTH_TYPE_DYNAMIC_TOKEN,
    V2NIM_LOGIN_AUTH_TYPE_THIRD_PARTY
}
