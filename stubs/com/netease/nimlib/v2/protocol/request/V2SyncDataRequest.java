// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.push.protocol.request.SyncDataRequest;

public class V2SyncDataRequest extends SyncDataRequest {
}
