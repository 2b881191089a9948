// Stand-in for Banner 1.4 (com.youth.banner): a main-thread handler for posted runnables.
package com.youth.banner;

import android.os.Handler;
import android.os.Looper;

public class WeakHandler {
    /**
     * Holds runnables strongly, unlike Banner's weak-reference handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean post(Runnable r) {
        return handler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        handler.removeCallbacks(r);
    }
}
