/*
 * Builds the request that adds callees to an existing call. It is sent with method code 2 to
 * /call/{callId}/member/invite, and the body carries the callee list and the inviting user's
 * accId.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class InviteRequest extends BaseRequest {

  public final List<String> calleeList = new ArrayList<>();

  public String callId;

  public String accId;

  public InviteRequest(
      String callId,
      String accId,
      List<String> inviteList) {
    // A null inviteList throws NullPointerException; its entries are copied into the final
    // calleeList.
    this.calleeList.addAll(Objects.requireNonNull(inviteList));
    this.callId = callId;
    this.accId = accId;
  }

  @Override
  public int prepareForMethod() {
    return 2;
  }

  @Override
  public String prepareForPath() {
    String pathTemp = "/scene/groupCall/" + appKey + "/call/";
    // An empty callId drops that segment and leaves /call//member/invite.
    if (!TextUtils.isEmpty(callId)) {
      pathTemp += callId;
    }
    pathTemp += "/member/invite";
    return pathTemp;
  }

  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    Map<String, Object> jsonMap = new HashMap<>();
    jsonMap.put("calleeList", calleeList);
    // The inviter's accId goes under the key currentUserAccId.
    jsonMap.put("currentUserAccId", accId);
    return jsonMap;
  }

  @Override
  public String toString() {
    return "InviteRequest{"
        + "appKey='"
        + appKey
        + '\''
        + ", calleeList="
        + calleeList
        + ", callId='"
        + callId
        + '\''
        + ", accId='"
        + accId
        + '\''
        + '}';
  }

}
