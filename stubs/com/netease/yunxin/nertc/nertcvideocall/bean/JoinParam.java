// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.nertc.nertcvideocall.bean;

public class JoinParam {
    private final String channelId;
    private final long value1;
    private final String value2;
    private final boolean value3;
    private final String value4;
    private final long value5;
    private final String value6;

    public JoinParam(String channelId, long value1, String value2, boolean value3, String value4, long value5, String value6) {
        this.channelId = channelId;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }

    public boolean getValue3() {
        return value3;
    }

    public String getValue4() {
        return value4;
    }

    public long getValue5() {
        return value5;
    }

    public String getValue6() {
        return value6;
    }
}
