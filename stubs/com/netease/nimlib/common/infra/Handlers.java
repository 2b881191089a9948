// Stand-in for the NetEase IM SDK bundled with the Qiyu kit, which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.common.infra;

import android.content.Context;
import android.os.Handler;

/** Handlers on the main thread of a context. */
public class Handlers {

    public static Handler newHandler(Context context) {
        return new Handler(context.getMainLooper());
    }
}
