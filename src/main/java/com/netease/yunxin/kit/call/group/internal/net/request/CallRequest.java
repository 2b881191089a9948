/*
 * Builds the request that starts a group call. The path ends in /call/, followed by the callId
 * when one is set, and the body lists the callees together with the invite, join, safe-mode and
 * timeout settings. The constructor leaves the optional fields groupId, groupType and pushParam
 * unset. Callers assign them before toProxyData if they should be sent.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import com.netease.yunxin.kit.call.group.param.GroupPushParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CallRequest extends BaseRequest {

  /**
   * Final and filled once from inviteList. The elements are copied, so later changes to the
   * caller's list are not seen here.
   */
  public final List<String> calleeList = new ArrayList<>();

  public String callId;

  public String callerAccId;

  public String groupId;

  public int groupType;

  public long callerUid;

  public int inviteMode = 0;

  public int rtcSafeMode = 1;

  public int joinMode = 0;

  public GroupPushParam pushParam;

  public String extraInfo;

  public int timeout;

  public CallRequest(
      String callId,
      String callerAccId,
      long callerUid,
      List<String> inviteList,
      String extraInfo,
      int timeout) {
    // A null inviteList throws NullPointerException before any other field is set.
    this.calleeList.addAll(Objects.requireNonNull(inviteList));
    this.callId = callId;
    this.callerAccId = callerAccId;
    this.callerUid = callerUid;
    this.extraInfo = extraInfo;
    this.timeout = timeout;
  }

  @Override
  public int prepareForMethod() {
    return 3;
  }

  @Override
  public String prepareForPath() {
    // With a null or empty callId, the path stops at /call/; appKey k gives
    // /scene/groupCall/k/call/. With callId c, it becomes /scene/groupCall/k/call/c.
    String pathTemp = "/scene/groupCall/" + appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      pathTemp += callId;
    }
    return pathTemp;
  }

  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    Map<String, Object> jsonMap = new HashMap<>();
    // A callerUid of 0 or below is left out of the body.
    if (callerUid > 0) {
      jsonMap.put("callerUid", callerUid);
    }
    jsonMap.put("calleeList", calleeList);
    // The group is sent only when both parts are set: groupId g with groupType 0 sends neither.
    if (!TextUtils.isEmpty(groupId) && groupType != 0) {
      jsonMap.put("groupId", groupId);
      jsonMap.put("groupType", groupType);
    }
    jsonMap.put("inviteMode", inviteMode);
    // The JSON key is safeMode, though the field is rtcSafeMode; its default is 1.
    jsonMap.put("safeMode", rtcSafeMode);
    jsonMap.put("joinMode", joinMode);
    jsonMap.put("timeout", timeout);
    if (pushParam != null) {
      jsonMap.put("pushParam", pushParam);
    }
    // Empty or null extraInfo is left out of the body.
    if (!TextUtils.isEmpty(extraInfo)) {
      jsonMap.put("extraInfo", extraInfo);
    }
    return jsonMap;
  }

  @Override
  public String toString() {
    return "CallRequest{"
        + "appKey='"
        + appKey
        + '\''
        + ", calleeList="
        + calleeList
        + ", callId='"
        + callId
        + '\''
        + ", callerAccId='"
        + callerAccId
        + '\''
        + ", callerUid="
        + callerUid
        + ", groupId='"
        + groupId
        + '\''
        + ", groupType="
        + groupType
        + ", inviteMode="
        + inviteMode
        + ", rtcSafeMode="
        + rtcSafeMode
        + ", joinMode="
        + joinMode
        + ", pushParam='"
        + pushParam
        + '\''
        + ", extraInfo='"
        + extraInfo
        + '\''
        + ", timeout="
        + timeout
        + '}';
  }
}
