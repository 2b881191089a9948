// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;

import org.json.JSONArray;

/** The service's audit of a sent message: the message's uuid, the result and the words it objected to. */
public class AuditInfo implements AttachObject {

    @AttachTag("uuid")
    private String uuid;

    @AttachTag("auditResult")
    private int auditResult;

    @AttachTag("trashWords")
    private JSONArray trashWords;

    public boolean isValid() {
        return uuid != null && !uuid.isEmpty();
    }

    public String getUuid() {
        return uuid;
    }

    public int getAuditResult() {
        return auditResult;
    }

    public JSONArray getTrashWords() {
        return trashWords;
    }
}
