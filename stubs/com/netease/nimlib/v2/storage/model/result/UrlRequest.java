// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.storage.model.result;

import com.netease.nimlib.biz.request.ImRequest;
import java.util.HashMap;

/** The request's parameters are its body values. */
public class UrlRequest extends ImRequest {
    public UrlRequest(String p0, HashMap<Object,Object> p1) {
        super(p0, p1);
    }
}
