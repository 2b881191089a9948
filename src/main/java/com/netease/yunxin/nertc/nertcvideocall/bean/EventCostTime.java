/*
 * Gathers timing and identity data for one call's statistics report. Each start method stamps
 * SystemClock.elapsedRealtime, and the matching end method stores the elapsed milliseconds under a
 * fixed key. Invite and cost timings go into a separate call map, which getMap folds into the main
 * map as a JSON string. canReport is true only once callId has been set and the expected number of
 * RTC media stages has ended: one for audio and two for video, as set by channelType. reset
 * returns every field to its initial value so the object can be reused for the next call.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import android.os.SystemClock;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.utils.EventReporter;

import java.util.HashMap;
import java.util.Map;

public class EventCostTime {
    /**
     * Top-level report entries, keyed by the names used in the setters and record calls.
     */
    private final Map<String, Object> map = new HashMap<>();

    /**
     * Holds only the "invite" and "cost" timings. getMap nests it under the "call" key.
     */
    private final Map<String, Object> callMap = new HashMap<>();

    /**
     * Each start timestamp is Long.MAX_VALUE until its start method runs. An end call made without
     * a start therefore produces a negative difference, which record stores as 0.
     */
    private long inviteStartTimestamp = Long.MAX_VALUE;

    private long waitStartTimestamp = Long.MAX_VALUE;

    private long rtcJoinStartTimestamp = Long.MAX_VALUE;

    private long rtcVideoStartTimestamp = Long.MAX_VALUE;

    private long rtcAudioStartTimestamp = Long.MAX_VALUE;

    private long acceptStartTimestamp = Long.MAX_VALUE;

    private long callCostStartTimestamp = Long.MAX_VALUE;

    private long userActionStartTimestamp = Long.MAX_VALUE;

    /**
     * 是否可以上报数据
     */
    private boolean canReport = false;

    /**
     * 经历具体本地事件的统计量
     */
    private long times = -1;

    /**
     * 能否更新通道类型
     */
    private boolean enableUpdateChannelType = true;

    /**
     * Overwrites any earlier value for the key. For example, a start at 1000 ms and an end at 1250
     * ms stores 250. A never-started timestamp gives a negative difference, which is clamped to 0.
     */
    private void record(Map<String, Object> map, String key, long startTimeStamp) {
        long times = SystemClock.elapsedRealtime() - startTimeStamp;
        map.put(key, times >= 0 ? times : 0);
    }

    public EventCostTime accId(String accId) {
        map.put("userAccId", accId);
        return this;
    }

    /**
     * 接听耗时统计点
     */
    public EventCostTime acceptTimeEnd() {
        record(map, "accept", acceptStartTimestamp);
        return this;
    }

    /**
     * 接听耗时统计点
     */
    public EventCostTime acceptTimeStart() {
        acceptStartTimestamp = SystemClock.elapsedRealtime();
        return this;
    }


    /**
     * 设置通话id
     */
    public EventCostTime callId(String callId) {
        // This is the only place that turns canReport on. Only reset turns it off again.
        canReport = true;
        map.put("callId", callId);
        return this;
    }

    /**
     * 邀请耗时统计点
     */
    public EventCostTime callInviteTimeEnd() {
        record(callMap, "invite", inviteStartTimestamp);
        return this;
    }

    /**
     * 邀请耗时统计点
     */
    public EventCostTime callInviteTimeStart() {
        inviteStartTimestamp = SystemClock.elapsedRealtime();
        return this;
    }

    /**
     * 呼叫耗时统计点
     */
    public EventCostTime callTimeEnd() {
        record(callMap, "cost", callCostStartTimestamp);
        return this;
    }

    /**
     * 呼叫耗时统计点
     */
    public EventCostTime callTimeStart() {
        callCostStartTimestamp = SystemClock.elapsedRealtime();
        return this;
    }

    /**
     * 是否可以上报当前统计事件
     * @return 是否可以上报当前统计事件
     */
    public boolean canReport() {
        // times starts at -1 and goes down by one on each rtcAudioTimeEnd or rtcVideoTimeEnd. For
        // a video channel it is set to 2, and after both ends it reaches 0, which allows
        // reporting. For audio it is set to 1, so one end is enough. If channelType is never
        // applied, times is already -1 and only callId matters.
        return canReport && times <= 0;
    }

    /**
     * 当前通话类型
     * @param channelType 通话类型
     */
    public EventCostTime channelType(ChannelType channelType) {
        // When updating is disabled, the expected stage count is left as it is. Channel types
        // other than AUDIO and VIDEO also leave it unchanged.
        if (!enableUpdateChannelType) {
            return this;
        }
        if (channelType == ChannelType.AUDIO) {
            times = 1;
        } else if (channelType == ChannelType.VIDEO) {
            times = 2;
        }
        return this;
    }

    public EventCostTime cid(long cid) {
        map.put("rtcCid", String.valueOf(cid));
        return this;
    }

    /**
     * 设置能否更新通道类型
     * @param need true 能更新.false 不能.
     */
    public EventCostTime enableUpdateChannelType(boolean need) {
        enableUpdateChannelType = need;
        return this;
    }

    /**
     * Mutates state on each call. If any call timing exists, fixed zeros for "create" and "join"
     * are added and the call map is re-serialized under "call". "token" is always set to 0. The
     * returned HashMap is a new map, so later changes to this object do not add or remove its
     * entries.
     */
    public Map<String, Object> getMap() {
        if (!callMap.isEmpty()) {
            callMap.put("create",0);
            callMap.put("join", 0);
            map.put("call", EventReporter.mapToJson(callMap));
        }
        map.put("token", 0);

        return new HashMap<>(map);
    }

    public EventCostTime isCaller(boolean isCaller) {
        map.put("isCaller", isCaller);
        return this;
    }

    /**
     * 重置
     */
    public void reset() {
        // Restoring MAX_VALUE means an end call made before the next start records 0 rather than a
        // stale duration. Clearing both maps drops the previous call's identity and timings.
        inviteStartTimestamp = Long.MAX_VALUE;
        waitStartTimestamp = Long.MAX_VALUE;
        rtcJoinStartTimestamp = Long.MAX_VALUE;
        rtcVideoStartTimestamp = Long.MAX_VALUE;
        rtcAudioStartTimestamp = Long.MAX_VALUE;
        acceptStartTimestamp = Long.MAX_VALUE;
        callCostStartTimestamp = Long.MAX_VALUE;
        userActionStartTimestamp = Long.MAX_VALUE;
        times = -1;
        enableUpdateChannelType = true;
        canReport = false;
        callMap.clear();
        map.clear();
    }

    /**
     * RTC 耗时统计点
     */
    public EventCostTime rtcAudioTimeEnd() {
        // The decrement happens whether or not rtcAudioTimeStart ran, so it counts toward
        // canReport even when the stored duration is 0.
        times -= 1;
        record(map, "rtcAudio", rtcAudioStartTimestamp);
        return this;
    }

    /**
     * RTC 耗时统计点
     */
    public EventCostTime rtcAudioTimeStart() {
        rtcAudioStartTimestamp = SystemClock.elapsedRealtime();
        return this;
    }

    /**
     * RTC 耗时统计点
     */
    public EventCostTime rtcJoinTimeEnd() {
        record(map, "rtcJoin", rtcJoinStartTimestamp);
        return this;
    }

    /**
     * RTC 耗时统计点
     */
    public EventCostTime rtcJoinTimeStart() {
        rtcJoinStartTimestamp = SystemClock.elapsedRealtime();
        return this;
    }

    public EventCostTime rtcUid(long uid) {
        map.put("rtcUid", String.valueOf(uid));
        return this;
    }

    /**
     * RTC 耗时统计点
     */
    public EventCostTime rtcVideoTimeEnd() {
        // Like rtcAudioTimeEnd, this counts one media stage toward canReport regardless of its
        // start.
        times -= 1;
        record(map, "rtcVideo", rtcVideoStartTimestamp);
        return this;
    }

    /**
     * RTC 耗时统计点
     */
    public EventCostTime rtcVideoTimeStart() {
        rtcVideoStartTimestamp = SystemClock.elapsedRealtime();
        return this;
    }

    /**
     * 设置发送信令时间戳
     */
    public EventCostTime signalTimestamp() {
        // Uses wall-clock milliseconds, unlike the elapsed-realtime durations recorded elsewhere.
        map.put("signalTimestamp", System.currentTimeMillis());
        return this;
    }

    public EventCostTime userActionTimeEnd() {
        record(map, "userAction", userActionStartTimestamp);
        return this;
    }

    public EventCostTime userActionTimeStart() {
        userActionStartTimestamp = SystemClock.elapsedRealtime();
        return this;
    }


    /**
     * 等待耗时统计点
     */
    public EventCostTime waitTimeEnd() {
        record(map, "wait", waitStartTimestamp);
        return this;
    }

    /**
     * 等待耗时统计点
     */
    public EventCostTime waitTimeStart() {
        waitStartTimestamp = SystemClock.elapsedRealtime();
        return this;
    }

}
