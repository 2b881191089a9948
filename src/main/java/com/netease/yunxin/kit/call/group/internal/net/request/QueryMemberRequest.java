/*
 * Builds the query for a call's member list: method code 1, path /call/{callId}/members, and no
 * body.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import java.util.Map;

public class QueryMemberRequest extends BaseRequest {

  public String callId;

  /**
   * accId appears only in toString. The header's user comes from the static currentUserAccId.
   */
  public String accId;

  public QueryMemberRequest(String callId, String accId) {
    this.callId = callId;
    this.accId = accId;
  }

  @Override
  public int prepareForMethod() {
    return 1;
  }

  @Override
  public String prepareForPath() {
    // With appKey k and callId c, the path is /scene/groupCall/k/call/c/members.
    String pathTemp = "/scene/groupCall/" + appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      pathTemp += callId;
    }
    pathTemp += "/members";
    return pathTemp;
  }

  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    return super.prepareForBodyWithMap();
  }

  @Override
  public String toString() {
    return "QueryMemberRequest{"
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
