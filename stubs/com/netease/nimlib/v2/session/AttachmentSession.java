// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.session;

import com.netease.nimlib.invocation.ResultSink;

public class AttachmentSession extends ResultSink {
}
