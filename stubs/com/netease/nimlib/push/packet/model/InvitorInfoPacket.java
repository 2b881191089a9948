// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.packet.model;

import java.util.HashMap;
import java.util.Map;

/** Invitors of team members: member account to the account that invited it. */
public class InvitorInfoPacket {
    private final Map<String, String> invitors = new HashMap<>();

    public Map<String, String> getInvitors() {
        return invitors;
    }
}
