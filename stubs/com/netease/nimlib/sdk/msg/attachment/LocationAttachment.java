// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.v2.message.model.attachment.LocationAttachmentImpl;

/** A place sent in a location message, held as the V2 location attachment holds it. */
public class LocationAttachment extends LocationAttachmentImpl implements MsgAttachment {

    public LocationAttachment(double latitude, double longitude, String address) {
        super(latitude, longitude, address);
    }

    @Override
    public String toJson(boolean send) {
        return getRaw();
    }
}
