// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.link;

import com.netease.nimlib.util.IdUtils;

/** Account ids for anonymous room logins. */
public class AnonymousIdGenerator {

    public String generate() {
        return "nimanon_" + IdUtils.newId();
    }
}
