/*
 * Builds the request for a user to join a call. It is sent with method code 2 to
 * /call/{callId}/member/join, and the body carries the user's RTC uid and accId.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class JoinRequest extends BaseRequest {

  public String callId;

  public String accId;

  public long rtcUid;

  public JoinRequest(String callId, String accId, long rtcUid) {

    this.callId = callId;
    this.accId = accId;
    this.rtcUid = rtcUid;
  }

  @Override
  public int prepareForMethod() {
    return 2;
  }

  @Override
  public String prepareForPath() {
    String pathTemp = "/scene/groupCall/" + appKey + "/call/";
    // With appKey k and callId c, the path is /scene/groupCall/k/call/c/member/join. An empty
    // callId leaves call//member/join.
    if (!TextUtils.isEmpty(callId)) {
      pathTemp += callId;
    }
    pathTemp += "/member/join";
    return pathTemp;
  }

  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    Map<String, Object> jsonMap = new HashMap<>();
    // rtcUid is always sent, even when it is 0; UpdateRequest drops a non-positive uid.
    jsonMap.put("currentUserUid", rtcUid);
    jsonMap.put("currentUserAccId", accId);
    return jsonMap;
  }

  @Override
  public String toString() {
    return "JoinRequest{"
        + "appKey='"
        + appKey
        + '\''
        + ", callId='"
        + callId
        + '\''
        + ", accId='"
        + accId
        + '\''
        + ", rtcUid="
        + rtcUid
        + '}';
  }
}
