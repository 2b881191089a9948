// Stand-in for Meizu push (com.meizu.cloud:push-internal), which no registry serves: only what the kit's code calls; it reaches no server.
package com.meizu.cloud.pushsdk.q.c;

/** A pass-through push message and its task data. */
public class PushMessage {

    private String taskId;

    private String seqId;

    private String message;

    private String pushTimestamp;

    private String packageName;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPushTimestamp() {
        return pushTimestamp;
    }

    public void setPushTimestamp(String pushTimestamp) {
        this.pushTimestamp = pushTimestamp;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
