// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.link;

import com.netease.nimlib.chatroom.ClientInfoProvider;
import com.netease.nimlib.push.packet.property.Property;

/** The two property sets of a room's enter request: the link login and the room entry. */
public class LoginRequestFactory {

    /** Who logs in on the link: account, token, extension, client and whether it is a reconnect. */
    public static Property createLoginProperty(boolean heartbeat, LoginInfo2 loginInfo, String token, String loginExt) {
        Property property = new Property();
        property.put(1, loginInfo.getAccount());
        property.put(2, token);
        property.put(3, loginExt);
        property.put(4, ClientInfoProvider.getClientInfo());
        property.put(5, heartbeat ? "1" : "0");
        return property;
    }

    /** What room is entered, and as whom (nick, anonymous or not). */
    public static Property createEnterProperty(LoginInfo2 loginInfo, String token, String loginExt) {
        Property property = new Property();
        property.put(1, loginInfo.getRoomId());
        property.put(2, loginInfo.getRoomNick());
        property.put(3, loginInfo.getEnterParams().isAnonymousMode() ? "1" : "0");
        return property;
    }
}
