/*
 * Holds the state of one group call: ids, group settings, timestamps, and the member list that
 * maps account ids to RTC uids. The caller is stored in memberList like any callee and is found by
 * matching callerAccId, which relies on GroupCallMember equality by accId alone. So callerAccId
 * must be set before the caller is added or looked up. Readers get copies of the list, while
 * update replaces every field from another instance.
 */
package com.netease.yunxin.kit.call.group;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 群呼信息
 */
public class NEGroupCallInfo implements Serializable {
  /** 通话的ID */
  public String callId;

  /** 发起呼叫用户accid */
  public String callerAccId;

  /** 群id */
  public String groupId;

  /** 群类型 */
  public int groupType;

  /** 邀请方式 */
  public int inviteMode;

  /** 接听后加入方式 */
  public int joinMode;

  /** 房间开始时间 */
  public long startTimestamp;

  /** 邀请的毫秒时间戳 */
  public long inviteTimestamp;

  /**
   * 附加信息
   */
  public String extraInfo;

  /** 邀请超时时间 */
  public int timeout;

  /** uid与accId映射关系 */
  public List<GroupCallMember> memberList = new ArrayList<>();

  /**
   * RTC频道名
   */
  public String rtcChannelName;

  /**
   * 添加或更新主被叫的状态
   *  @param uid 呼听成员uid
   * @param state 通话状态
   */
  public void appendOrUpdateCaller(long uid, int state) {
    // This probe member exists only for the indexOf lookup by accId; a matching member is updated
    // in place and keeps its action and reason.
    GroupCallMember member = new GroupCallMember(callerAccId);
    int index = memberList.indexOf(member);
    if (index >= 0) {
      GroupCallMember m = memberList.get(index);
      m.state = state;
      m.uid = uid;
    } else {
      member = new GroupCallMember(callerAccId, uid);
      member.state = state;
      memberList.add(member);
    }
  }

  //获取主叫信息
  public GroupCallMember getCallerInfo() {
    // If the caller is not in the list, a detached member with uid 0 and state 1 is returned;
    // otherwise it is the stored object itself, so changes to it affect this info.
    GroupCallMember callerMember = new GroupCallMember(callerAccId);
    int index = memberList.indexOf(callerMember);
    if (index >= 0) {
      callerMember = memberList.get(index);
    }
    return callerMember;
  }

  //通过accId返回Uid,accId有效
  public long getRtcUidByAccId(String userId) {
    // -1 means there is no list or no member with that accId; the first match wins, and
    // TextUtils.equals treats two null ids as equal.
    if (memberList == null) {
      return -1;
    }
    for (GroupCallMember member : memberList) {
      if (member == null) {
        continue;
      }
      if (TextUtils.equals(member.accId, userId)) {
        return member.uid;
      }
    }

    return -1;
  }

  //获取被叫列表
  public List<GroupCallMember> getUserListWithoutCaller() {
    // remove drops only the first entry whose accId equals callerAccId, and the copy is shallow,
    // so its members are shared with memberList.
    List<GroupCallMember> members = new ArrayList<>(memberList);
    members.remove(new GroupCallMember(callerAccId));
    return members;
  }

  //获取成员列表
  public List<GroupCallMember> getMemberList() {
    // Adding to or removing from the returned list leaves memberList unchanged, but its members
    // are the same objects.
    return new ArrayList<>(memberList);
  }

  @Override
  public String toString() {
    return "NEGroupCallInfo{"
        + "callId='"
        + callId
        + callerAccId
        + '\''
        + ", memberList="
        + memberList
        + ", groupId='"
        + groupId
        + '\''
        + ", groupType="
        + groupType
        + ", inviteMode="
        + inviteMode
        + ", joinMode="
        + joinMode
        + ", startTimestamp="
        + startTimestamp
        + ", inviteTimestamp="
        + inviteTimestamp
        + ", extraInfo='"
        + extraInfo
        + '\''
        + ", timeout="
        + timeout
        + ", rtcChannelName='"
        + rtcChannelName
        + '\''
        + '}';
  }

  /**
   * A null argument is ignored. memberList is assigned, not copied, so both objects share one list
   * afterwards.
   */
  public void update(NEGroupCallInfo info) {
    if (info == null) {
      return;
    }
    this.callId = info.callId;
    this.callerAccId = info.callerAccId;
    this.groupId = info.groupId;
    this.groupType = info.groupType;
    this.inviteMode = info.inviteMode;
    this.joinMode = info.joinMode;
    this.startTimestamp = info.startTimestamp;
    this.inviteTimestamp = info.inviteTimestamp;
    this.extraInfo = info.extraInfo;
    this.timeout = info.timeout;
    this.rtcChannelName = info.rtcChannelName;
    this.memberList = info.memberList;
  }
}
