/*
 * Holds the settings for starting a group call: the call id, the invitees, the group id and type,
 * the invite and join modes, and extra info. The nested Builder collects these through chained
 * setters, and build hands them to the constructor. Callees accumulate over repeated callees
 * calls. The object is Serializable and exposes every value as a public final field.
 */
package com.netease.yunxin.kit.call.group.param;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupCallParam extends BaseActionParam implements Serializable {

    public final String callId;

    /**
     * Stores the list reference it is given. When the object comes from Builder.build, this is the
     * builder's own list, so callees added to that builder afterwards also appear here.
     */
    public final List<String> calleeList;

    public final String groupId;

    public final int groupType;

    public final int inviteMode;

    public final int joinMode;

    public final String extraInfo;

    public GroupCallParam(String callId, List<String> calleeList, String groupId, int groupType, int inviteMode, int joinMode, String extraInfo) {
        // The call id goes both to the BaseActionParam constructor and to this class's own callId
        // field.
        super(callId);
        this.callId = callId;
        this.calleeList = calleeList;
        this.groupId = groupId;
        this.groupType = groupType;
        this.inviteMode = inviteMode;
        this.joinMode = joinMode;
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        return "GroupCallParam{" +
                "callId='" + callId + '\'' +
                ", calleeList=" + calleeList +
                ", groupId='" + groupId + '\'' +
                ", groupType=" + groupType +
                ", inviteMode=" + inviteMode +
                ", joinMode=" + joinMode +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }

    public static class Builder {

        private String callId;

        /**
         * Starts empty rather than null, so a built param always has a non-null callee list even
         * if callees was never called.
         */
        private final List<String> calleeList = new ArrayList<>();

        private String groupId;

        private int groupType;

        private int inviteMode;

        private int joinMode;

        private String extraInfo;

        /**
         * Any setter not called leaves its value at the Java default: null for the strings and 0
         * for the ints.
         */
        public GroupCallParam build() {
            return new GroupCallParam(callId, calleeList, groupId, groupType, inviteMode, joinMode, extraInfo);
        }

        public Builder callId(String callId) {
            this.callId = callId;
            return this;
        }

        /**
         * Appends rather than replaces. For example, callees("a", "b") followed by callees("c")
         * gives [a, b, c]. A null array is ignored, but null elements inside a non-null array are
         * added as they are.
         */
        public Builder callees(String... callees) {
            if (null != callees) {
                calleeList.addAll(Arrays.asList(callees));
            }
            return this;
        }

        public Builder extraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        /**
         * Group id and group type are always set together.
         */
        public Builder groupInfo(String groupId, int groupType) {
            this.groupId = groupId;
            this.groupType = groupType;
            return this;
        }

        public Builder inviteMode(int inviteMode) {
            this.inviteMode = inviteMode;
            return this;
        }

        public Builder joinMode(int joinMode) {
            this.joinMode = joinMode;
            return this;
        }
    }
}
