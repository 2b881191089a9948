/*
 * Holds the parameters for hanging up a group call: the call id and a reason string. The reason
 * defaults to "normal" when only the call id is given.
 */
package com.netease.yunxin.kit.call.group.param;

public class GroupHangupParam extends BaseActionParam {

    public final String reason;

    public GroupHangupParam(String callId) {
        this(callId, "normal");
    }

    @Override
    public String toString() {
        return "GroupHangupParam{" +
                "callId='" + callId + '\'' +
                ", reason=" + reason +
                '}';
    }

    public GroupHangupParam(String callId, String reason) {
        super(callId);
        this.reason = reason;
    }
}
