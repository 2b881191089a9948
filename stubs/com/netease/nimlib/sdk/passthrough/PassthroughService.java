// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.passthrough;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;

/** Passes HTTP requests to the app server over the IM link; there is no link here, so they fail. */
public class PassthroughService {

    public InvocationFuture<PassthroughProxyData> httpProxy(PassthroughProxyData data) {
        return InvocationFuture.failed(ResponseCode.RES_ENONEXIST);
    }
}
