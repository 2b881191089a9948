// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMLoginClientChange {
    V2NIM_LOGIN_CLIENT_CHANGE_LIST,
    V2NIM_LOGIN_CLIENT_CHANGE_LOGIN,
    V2NIM_LOGIN_CLIENT_CHANGE_LOGOUT
}
