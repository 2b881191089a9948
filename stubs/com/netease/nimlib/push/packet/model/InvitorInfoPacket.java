// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.packet.model;

import java.util.Map;

public class InvitorInfoPacket {
    private Map<? extends String,? extends String> invitors;

    public Map<? extends String,? extends String> getInvitors() {
        return invitors;
    }
}
