// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.ai.params;

import java.io.Serializable;

/** Model settings of a proxied AI call; the app sets none, so the model's own defaults apply. */
public class V2NIMAIModelConfigParams implements Serializable {
}
