// Stand-in for Meizu push (com.meizu.cloud:push-internal), which no registry serves: only what the kit's code calls; it reaches no server.
package com.meizu.cloud.pushsdk.o;

import android.content.Context;

import com.meizu.cloud.pushsdk.j.Logger2;

/** Delivery statistics for Meizu's push server; no server is reached here, the report is only logged. */
public class StatsReporter {

    public static void reportThroughMessage(Context context, String packageName, String taskId, String seqId, String timestamp) {
        Logger2.info("StatsReporter", "through message " + taskId + "/" + seqId + " of " + packageName + " at " + timestamp);
    }
}
