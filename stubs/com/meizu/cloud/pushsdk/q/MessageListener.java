// Stand-in for Meizu push (com.meizu.cloud:push-internal), which no registry serves: only what the kit's code calls; it reaches no server.
package com.meizu.cloud.pushsdk.q;

import android.content.Context;

/** Receives the pass-through messages of the push channel. */
public interface MessageListener {

    void onMessage(Context context, String message, String taskInfo);
}
