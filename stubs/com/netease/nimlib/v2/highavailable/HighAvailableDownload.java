// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.highavailable;

import com.netease.nimlib.v2.download.BaseDownload;

public class HighAvailableDownload extends BaseDownload {
}
