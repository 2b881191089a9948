/*
 * A read-only record of one call. All four fields are strings with no setters, so the caller must
 * parse the times and compare callType itself.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;

/**
 * One call through the hidden (secret) number of a phone consult. callType "0" is an outgoing call;
 * startTime and releaseTime ("yyyy-MM-dd HH:mm:ss") give its length.
 */
public class SecretRecordBean implements Serializable {
    private String callTime;
    private String callType;
    private String startTime;
    private String releaseTime;

    public String getCallTime() {
        return callTime;
    }

    public String getCallType() {
        return callType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getReleaseTime() {
        return releaseTime;
    }
}
