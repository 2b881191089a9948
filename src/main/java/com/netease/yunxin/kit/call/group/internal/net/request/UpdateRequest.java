/*
 * Builds the request that changes one member's state in a call, sent with method code 2. The
 * member accId and the new state go into the path. The reason goes into the body, along with the
 * RTC uid when it is positive.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UpdateRequest extends BaseRequest {

  public String callId;

  public String userAccId;

  public long userRtcUid;

  public String state;

  public String reason;

  public UpdateRequest(
      String callId,
      String userAccId,
      long userRtcUid,
      String state,
      String reason) {
    this.callId = callId;
    this.userAccId = userAccId;
    this.userRtcUid = userRtcUid;
    this.state = state;
    this.reason = reason;
  }

  @Override
  public int prepareForMethod() {
    return 2;
  }

  @Override
  public String prepareForPath() {
    // With callId c, userAccId u and state s, the path ends /call/c/member/u/state/s. userAccId
    // and state are appended as given, so a null value becomes the text null.
    String pathTemp = "/scene/groupCall/" + appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      pathTemp += callId;
    }
    pathTemp += "/member/" + userAccId + "/state/" + state;
    return pathTemp;
  }

  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    Map<String, Object> jsonMap = new HashMap<>();
    // A uid of 0 or below is left out of the body.
    if (userRtcUid > 0) {
      jsonMap.put("currentUserUid", userRtcUid);
    }
    // reason is put under its key even when it is null.
    jsonMap.put("reason", reason);
    return jsonMap;
  }

  @Override
  public String toString() {
    return "UpdateRequest{"
        + "appKey='"
        + appKey
        + '\''
        + ", callId='"
        + callId
        + '\''
        + ", userAccId='"
        + userAccId
        + '\''
        + ", userRtcUid="
        + userRtcUid
        + ", state='"
        + state
        + '\''
        + ", reason='"
        + reason
        + '\''
        + '}';
  }
}
