// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.event;

import android.content.Context;

/** Handles one kit event for the host. */
public interface EventProcessor<T> {

    void process(T data, Context context, EventCallback callback);
}
