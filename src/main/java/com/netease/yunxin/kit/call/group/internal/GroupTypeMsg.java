/*
 * Turns a JSON pass-through message into typed fields, then into the group-call objects that the
 * call logic uses. parse accepts only messages flagged isFromCallKitServer. For each of the three
 * signal types it fills a different subset of the public fields, and the to... methods read those
 * fields afterwards. parse assigns only the fields of the type it reads, so the fields of other
 * types keep whatever values they held before.
 */
package com.netease.yunxin.kit.call.group.internal;

import android.text.TextUtils;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.call.group.GroupCallHangupEvent;
import com.netease.yunxin.kit.call.group.GroupCallMember;
import com.netease.yunxin.kit.call.group.NEGroupCallInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 透传消息封装类。
 */
class GroupTypeMsg {

  /**
   * 服务器呼叫信令 。
   */
  public static final int TYPE_CALL = 1;

  /**
   * 服务器更新成员信令。
   */
  public static final int TYPE_MEMBER_UPDATED = 2;

  /**
   * 服务器主动关闭信令 。
   */
  public static final int TYPE_CLOSE = 3;

  private static final String TAG = "GroupTypeMsg";

  /**
   * 信令类型。
   */
  public int type;

  /**
   * 通话id。
   */
  public String callId;

  /**
   * 主叫方 accId。
   */
  public String callerAccId;

  /**
   * 邀请模式。
   */
  public int inviteMode;

  /**
   * 加入模式。
   */
  public int joinMode;

  /**
   * 开始通话时间。
   */
  public long startTimestamp;

  /**
   * 开始呼叫时间。
   */
  public long inviteTimestamp;

  /**
   * 呼叫超时时间。
   */
  public int timeout;

  /**
   * 房间号。
   */
  public String rtcChannelName;

  /**
   * 透传字段。
   */
  public String extraInfo;

  /**
   * 被呼叫accId列表。
   */
  public List<String> calleeList;

  /**
   * 成员列表。
   */
  public List<GroupCallMember> members;

  /**
   * 关闭信令的关闭原因。
   */
  public String reason;

  /**
   * Reports whether the JSON text carries isFromCallKitServer as true. A missing flag gives false,
   * and so does text that is not a JSON object, which ends in the catch branch. Unlike parse, it
   * doesn't reject empty text up front.
   */
  static boolean ifMsgFromKit(String s) {
    boolean isFromKit = false;
    try {
      JSONObject root = new JSONObject(s);
      isFromKit = root.optBoolean("isFromCallKitServer", false);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return isFromKit;
  }

  /**
   * 解析str 成对象，如果成功，则返回true，反之false。
   *
   * @param s 需要转换的字符串
   * @return true 成功 ， false 失败
   */
  public boolean parse(String s) {
    ALog.d(TAG, "parse:" + s);
    // Null or empty input fails before any JSON work.
    if (TextUtils.isEmpty(s)) {
      return false;
    }
    // ios stays false unless the branch for a known type completes, so any early return or
    // exception yields false.
    boolean ios = false;
    try {
      JSONObject root = new JSONObject(s);
      // Valid JSON without the server flag is still rejected; this is the same test ifMsgFromKit
      // makes.
      if (!root.optBoolean("isFromCallKitServer", false)) {
        return false;
      }
      // optInt gives 0 when type is absent, which matches none of the three constants and falls to
      // the final else.
      type = root.optInt("type");
      if (type == TYPE_CALL) {
        callId = root.optString("callId");
        // The JSON key is callerAccid with a lower-case d, while the field is callerAccId.
        callerAccId = root.optString("callerAccid");
        inviteMode = root.optInt("inviteMode");
        joinMode = root.optInt("joinMode");
        extraInfo = root.optString("extraInfo");
        timeout = root.optInt("timeout");
        startTimestamp = root.optLong("startTimestamp");
        inviteTimestamp = root.optLong("inviteTimestamp");
        rtcChannelName = root.optString("rtcChannelName");
        // calleeList is replaced only when the array is present, and non-string entries are
        // skipped, so ["a", 5, "b"] becomes [a, b]. If the key is missing, the field keeps its
        // previous value, which is null on a fresh instance.
        JSONArray calleeJA = root.optJSONArray("calleeList");
        if (calleeJA != null) {
          List<String> calleeList = new ArrayList<>();
          for (int i = 0; i < calleeJA.length(); i++) {
            Object o = calleeJA.opt(i);
            if (o instanceof String) {
              calleeList.add((String) o);
            }
          }
          this.calleeList = calleeList;
        }
      } else if (type == TYPE_MEMBER_UPDATED) {
        callId = root.optString("callId");
        // Each JSON object in members becomes a GroupCallMember built from imAccid and rtcUid,
        // with action, reason and state copied. Missing keys give empty strings or 0 through the
        // opt getters, and entries that are not objects are skipped.
        JSONArray calleeJA = root.optJSONArray("members");
        if (calleeJA != null) {
          List<GroupCallMember> members = new ArrayList<>();
          for (int i = 0; i < calleeJA.length(); i++) {
            Object o = calleeJA.opt(i);
            if (o instanceof JSONObject) {
              JSONObject oJ = (JSONObject) o;
              GroupCallMember member =
                  new GroupCallMember(oJ.optString("imAccid"), oJ.optLong("rtcUid"));
              member.action = oJ.optString("action");
              member.reason = oJ.optString("reason");
              member.state = oJ.optInt("state");
              members.add(member);
            }
          }
          this.members = members;
        }
      } else if (type == TYPE_CLOSE) {
        callId = root.optString("callId");
        reason = root.optString("reason");
      } else {
        // For an unknown type, the type field has already been overwritten before false is
        // returned.
        return false;
      }
      ios = true;
    } catch (Throwable t) {
      // Any Throwable, malformed JSON included, is logged and leads to false. Fields assigned
      // before the failure keep their new values.
      ALog.e(TAG, "parse error.\n" + t);
    }
    return ios;
  }

  /**
   * Builds the hangup event from callId and reason, which parse fills for TYPE_CLOSE. After other
   * types, reason keeps whatever it held before.
   */
  public GroupCallHangupEvent toHangupEvent() {
    GroupCallHangupEvent event = new GroupCallHangupEvent(callId);
    event.reason = reason;
    return event;
  }

  /**
   * Copies the fields that parse fills for TYPE_CALL and wraps each callee accId in a
   * GroupCallMember. When calleeList is null, memberList is not assigned here.
   */
  public NEGroupCallInfo toNEGroupCallInfo() {
    NEGroupCallInfo info = new NEGroupCallInfo();
    info.callId = callId;
    info.callerAccId = callerAccId;
    info.inviteMode = inviteMode;
    info.joinMode = joinMode;
    info.startTimestamp = startTimestamp;
    info.inviteTimestamp = inviteTimestamp;
    info.timeout = timeout;
    info.rtcChannelName = rtcChannelName;
    info.extraInfo = extraInfo;
    if (calleeList != null) {
      List<GroupCallMember> memberList = new ArrayList<>();
      for (String s : calleeList) {
        memberList.add(new GroupCallMember(s));
      }
      info.memberList = memberList;
    }
    return info;
  }

  @Override
  public String toString() {
    return "GroupTypeMsg{"
        + "callId='"
        + callId
        + '\''
        + ", type="
        + type
        + ", callerAccId='"
        + callerAccId
        + '\''
        + ", calleeList="
        + calleeList
        + ", inviteMode="
        + inviteMode
        + ", joinMode="
        + joinMode
        + ", startTimestamp="
        + startTimestamp
        + ", inviteTimestamp="
        + inviteTimestamp
        + ", timeout="
        + timeout
        + ", rtcChannelName='"
        + rtcChannelName
        + '\''
        + ", extraInfo='"
        + extraInfo
        + '\''
        + ", members="
        + members
        + ", reason='"
        + reason
        + '\''
        + '}';
  }

  /**
   * Returns a new list on each call, so callers can change it without touching members. With no
   * parsed member list, it returns an immutable empty list.
   */
  public List<GroupCallMember> toUpdateUserList() {
    if (members == null) {
      return Collections.emptyList();
    }
    return new ArrayList<>(members);
  }
}
