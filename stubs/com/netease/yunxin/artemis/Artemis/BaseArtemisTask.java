// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.artemis.Artemis;

import org.json.JSONObject;

/**
 * A network probe task: taskRun probes and sets mCode (0 = success), aggregateResult reports,
 * finishTask releases what the probe held.
 */
public abstract class BaseArtemisTask {
    protected final String taskId;
    protected final String taskName;
    protected final String taskType;
    protected final int timeout;
    protected final JSONObject taskArgs;
    protected final String townsend;
    protected final String actionUrl;
    protected final int retryCount;
    protected final String mReportAddr;
    protected final String appKey;
    protected final YXArtemisRunTaskCallback callback;
    protected int mCode = -1;

    public BaseArtemisTask(String taskId, String taskName, String taskType, int timeout, JSONObject taskArgs, String townsend,
                           String actionUrl, int retryCount, String reportAddr, String appKey, YXArtemisRunTaskCallback callback) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskType = taskType;
        this.timeout = timeout;
        this.taskArgs = taskArgs;
        this.townsend = townsend;
        this.actionUrl = actionUrl;
        this.retryCount = retryCount;
        this.mReportAddr = reportAddr;
        this.appKey = appKey;
        this.callback = callback;
    }

    public abstract void taskRun();

    public abstract void aggregateResult();

    public abstract void finishTask();
}
