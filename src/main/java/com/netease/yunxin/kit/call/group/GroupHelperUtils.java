/*
 * Builds the NEGroupCallInfo for a group call from the local user, its call parameters and, when
 * one is present, the result returned for the call.
 */
package com.netease.yunxin.kit.call.group;

import com.netease.yunxin.kit.call.group.param.GroupCallParam;
import com.netease.yunxin.kit.call.group.result.GroupCallResult;

/**
 * 工具类
 */
public final class GroupHelperUtils {

  /**
   * 生成群组信息
   *
   * @param usr        本地用户ID
   * @param uid        本地用户的RTC UID
   * @param args       群呼参数
   * @param resultData 群呼结果
   * @return 群呼信息
   */
  public static NEGroupCallInfo generateGroupCallInfo(
          String usr,
          long uid,
          GroupCallParam args,
          GroupCallResult resultData) {
    // Without a result, the local callId, the given uid and the current time are used; with one,
    // its callId, callerUid and startTimestamp. In both cases usr becomes the caller and is added
    // first with state 2, so callerAccId must be set before appendOrUpdateCaller is called.
    NEGroupCallInfo callInfo;
    if (resultData == null) {
      callInfo = new NEGroupCallInfo();
      callInfo.callId = args.callId;
      callInfo.callerAccId = usr;
      callInfo.appendOrUpdateCaller(uid, 2);
      callInfo.inviteTimestamp = callInfo.startTimestamp = System.currentTimeMillis();
    } else {
      callInfo = new NEGroupCallInfo();
      callInfo.callId = resultData.callId;
      callInfo.callerAccId = usr;
      callInfo.appendOrUpdateCaller(resultData.callerUid, 2);
      callInfo.inviteTimestamp = callInfo.startTimestamp = resultData.startTimestamp;
    }
    // Each callee is added with uid 0 and state 1 and no duplicate check; args and its calleeList
    // must be non-null.
    for (String accId : args.calleeList) {
      callInfo.memberList.add(new GroupCallMember(accId));
    }
    callInfo.extraInfo = args.extraInfo;
    callInfo.groupId = args.groupId;
    callInfo.groupType = args.groupType;
    callInfo.inviteMode = args.inviteMode;
    callInfo.joinMode = args.joinMode;
    // timeout and rtcChannelName are left at 0 and null.
    return callInfo;
  }
}
