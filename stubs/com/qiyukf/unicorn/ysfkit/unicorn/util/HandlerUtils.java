// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.content.Context;
import android.os.Handler;

/** A handler on the main thread of a context. */
public class HandlerUtils {

    public static Handler getHandler(Context context) {
        return new Handler(context.getMainLooper());
    }
}
