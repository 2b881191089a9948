// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.common.ui.popupmenu;

import android.content.Context;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class PopupMenuItem {
    private final Context context;
    private final int tag;
    private final String sessionId;
    private final SessionTypeEnum sessionTypeEnum;
    private final String title;

    public PopupMenuItem(Context context, int tag, String sessionId, SessionTypeEnum sessionTypeEnum, String title) {
        this.context = context;
        this.tag = tag;
        this.sessionId = sessionId;
        this.sessionTypeEnum = sessionTypeEnum;
        this.title = title;
    }

    public Context getContext() {
        return context;
    }

    public int getTag() {
        return tag;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionTypeEnum() {
        return sessionTypeEnum;
    }

    public String getTitle() {
        return title;
    }
}
