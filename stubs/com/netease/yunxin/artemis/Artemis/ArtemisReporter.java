// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.artemis.Artemis;

import android.util.Log;

/** Reports probe results. There is no report server here: results go to the log. */
public class ArtemisReporter {
    private static final ArtemisReporter instance = new ArtemisReporter();

    public static ArtemisReporter getInstance() {
        return instance;
    }

    public void report(BaseArtemisTask task, String result, String message, String reportAddr) {
        Log.i("Artemis", task.taskId + " " + task.taskType + " " + result + " " + message);
    }
}
