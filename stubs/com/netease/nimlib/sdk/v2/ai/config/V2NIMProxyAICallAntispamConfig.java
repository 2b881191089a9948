// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.ai.config;

import java.io.Serializable;

/** Anti-spam settings of a proxied AI call; the app sets none, so the defaults apply. */
public class V2NIMProxyAICallAntispamConfig implements Serializable {
}
