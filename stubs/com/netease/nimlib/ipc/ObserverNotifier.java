// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.ipc;

import android.util.Log;

/** Hands SDK events to the UI process's observers; in-process here, nobody in the app listens, so the event is logged. */
public class ObserverNotifier {

    public static void notifyObservers(String event, Object data) {
        Log.i("ObserverNotifier", event + ": " + data);
    }
}
