/*
 * Defines the string constants used as keys for push message data.
 */
package com.meizu.cloud.pushsdk.g;

public class MessageKeys {

    /**
     * TaskInfo.toJson writes TASK_ID, SEQ_ID and PUSH_TIMESTAMP as its three JSON keys, so
     * changing these values changes that JSON output.
     */
    public static final String TASK_ID = "task_id";

    public static final String SEQ_ID = "seq_id";

    public static final String UPLOAD_DATA_PACKAGE_NAME = "upload_data_package_name";

    public static final String TITLE = "title";

    public static final String CONTENT = "content";

    public static final String CLICK_TYPE = "clickType";

    public static final String PARAMETERS = "parameters";

    public static final String ACTIVITY = "activity";

    public static final String URL = "url";

    public static final String PK = "pk";

    public static final String PUSH_TIMESTAMP = "push_timestamp";

    public static final String THROUGH_MESSAGE = "through_message";

    public static final String NOTIFICATION_MESSAGE = "notification_message";

    public static final String DELAYED_REPORT_MILLIS = "delayed_report_millis";

}
