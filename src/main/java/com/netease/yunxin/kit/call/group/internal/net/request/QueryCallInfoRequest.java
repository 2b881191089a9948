/*
 * Builds the query for a call's details: method code 1, path /call/{callId}, and no body. Only the
 * path and the shared header identify the call and the user.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import java.util.Map;

public class QueryCallInfoRequest extends BaseRequest {

  public String callId;

  /**
   * accId is stored and shown in toString but is not sent. The header's user comes from the static
   * currentUserAccId.
   */
  public String accId;

  public QueryCallInfoRequest(String callId, String accId) {
    this.callId = callId;
    this.accId = accId;
  }

  @Override
  public String prepareForPath() {
    String pathTemp = "/scene/groupCall/" + appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      pathTemp += callId;
    }
    return pathTemp;
  }

  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    // Defers to the base, which returns null, so prepareForBody yields null and no body is sent.
    return super.prepareForBodyWithMap();
  }

  @Override
  public int prepareForMethod() {
    return 1;
  }

  @Override
  public String toString() {
    return "QueryCallInfoRequest{"
        + "appKey='"
        + appKey
        + '\''
        + ", callId='"
        + callId
        + '\''
        + ", accId='"
        + accId
        + '\''
        + '}';
  }
}
