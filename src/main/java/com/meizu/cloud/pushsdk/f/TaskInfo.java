/*
 * Holds a push task's id, sequence id and push timestamp as strings and turns them into a JSON
 * object string. Values are gathered in the nested Builder, and build passes the builder to the
 * constructor, which swaps null or empty values for empty strings. A TaskInfo made through the
 * builder therefore has no null fields.
 */
package com.meizu.cloud.pushsdk.f;

import android.text.TextUtils;

import com.meizu.cloud.pushsdk.g.MessageKeys;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TaskInfo {

    private String taskId;

    private String seqId;

    private String pushTimestamp;

    /**
     * This constructor leaves all three fields null, unlike the builder path.
     */
    public TaskInfo() {
    }

    public static class Builder {

        private String taskId;

        private String seqId;

        private String pushTimestamp;

        public TaskInfo build() {
            return new TaskInfo(this);
        }

        public Builder setSeqId(String seqId) {
            this.seqId = seqId;
            return this;
        }

        public Builder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setPushTimestamp(String pushTimestamp) {
            this.pushTimestamp = pushTimestamp;
            return this;
        }


    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPushTimestamp() {
        return pushTimestamp;
    }

    public String getSeqId() {
        return seqId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String toJson() {
        // The key names come from MessageKeys, so the JSON uses the same names as other code that
        // reads those constants.
        Map<String, String> action = new HashMap<>();
        action.put(MessageKeys.TASK_ID, taskId);
        action.put(MessageKeys.SEQ_ID, seqId);
        action.put(MessageKeys.PUSH_TIMESTAMP, pushTimestamp);
        return new JSONObject(action).toString();
    }

    public TaskInfo(Builder builder) {
        // Null or empty builder values become "". For example, a builder with only taskId "t1" set
        // yields a task_id of "t1" and empty seq_id and push_timestamp in toJson.
        taskId = !TextUtils.isEmpty(builder.taskId) ? builder.taskId : "";
        seqId = !TextUtils.isEmpty(builder.seqId) ? builder.seqId : "";
        pushTimestamp= !TextUtils.isEmpty(builder.pushTimestamp) ? builder.pushTimestamp : "";
    }

}
