// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.response.fcs;

import com.netease.nimlib.biz.response.ResponseMessage;

public class GetServerTimeResponse extends ResponseMessage {
}
