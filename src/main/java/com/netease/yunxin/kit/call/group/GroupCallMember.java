/*
 * Describes one participant of a group call by account id, RTC uid, call state, and the action and
 * reason of its last state change. Identity is the account id alone: equals and hashCode ignore
 * uid, state, action and reason, so list lookups such as indexOf and remove match any member with
 * the same accId.
 */
package com.netease.yunxin.kit.call.group;

import java.io.Serializable;
import java.util.Objects;

/** 群呼成员信息 */
public class GroupCallMember implements Serializable {

  //用户唯一标识；
  public String accId;

  //用户加入channel到的uid；
  public long uid = 0;

  //用户的通话状态；
  public int state = 1;

  /**
   * 用户状态更新时的附加动作
   */
  public String action;

  /**
   * 用户状态更新时的附加原因
   */
  public String reason;

  /**
   * Leaves uid at 0 and state at 1.
   */
  public GroupCallMember(String accId) {
    this.accId = accId;
  }

  public GroupCallMember(String accId, long uid) {
    this.accId = accId;
    this.uid = uid;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class check, so an instance of a subclass never equals a GroupCallMember.
    if (o == null || GroupCallMember.class != o.getClass()) {
      return false;
    }
    GroupCallMember member = (GroupCallMember) o;
    return Objects.equals(accId, member.accId);
  }

  @Override
  public int hashCode() {
    // A null accId hashes to 0, which agrees with equals, where two null ids are equal.
    return (accId != null ? accId.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "GroupCallMember{"
        + "accId='"
        + accId
        + '\''
        + ", uid="
        + uid
        + ", state="
        + state
        + ", action='"
        + action
        + '\''
        + ", reason='"
        + reason
        + '\''
        + '}';
  }
}
