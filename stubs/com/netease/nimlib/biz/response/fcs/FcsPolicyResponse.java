// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.response.fcs;

import com.netease.nimlib.biz.response.ResponseMessage;

/** The file-storage service's answer, passed back to it as raw bytes. */
public class FcsPolicyResponse extends ResponseMessage {
    private byte[] body;

    public byte[] getBody() {
        return body;
    }
}
