// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.link;

import com.netease.nimlib.v2.login.BaseLoginState;

/** Entering a room on a link that is up. */
public class ChatroomLoginState extends BaseLoginState<LoginInfo2> {
    public ChatroomLoginState(Params params) {
        super(params);
    }
}
