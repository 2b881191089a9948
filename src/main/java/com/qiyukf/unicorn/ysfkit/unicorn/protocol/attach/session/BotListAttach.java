/*
 * Message attachment registered under flag 211 that carries a session id and a list of bot
 * entries. Only the session id has a setter, so the bot list gets its value only from the parsed
 * payload.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachFlag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.entity.BotInfo;

import java.util.List;

@AttachFlag(211)
public class BotListAttach extends Attachment {
    @AttachTag("sessionid")
    private long sessionId;
    @AttachTag("bot")
    private List<BotInfo> bots;

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public List<BotInfo> getBots() {
        return bots;
    }

    public long getSessionId() {
        return sessionId;
    }
}
