// Stand-in for Meizu push (com.meizu.cloud:push-internal), which no registry serves: only what the kit's code calls; it reaches no server.
package com.meizu.cloud.pushsdk.q.d;

import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.q.MessageListener;

/** Handles one type of push intent: reads the message from it, reports and dispatches it. */
public abstract class MessageHandler {

    public abstract String getType();

    protected abstract Object parseMessage(Context context, Intent intent);

    public abstract void reportMessage(Context context, Object message);

    public abstract void dispatchMessage(Context context, Object message, MessageListener listener);
}
