/*
 * Wraps a SuperTeamMember as a contact of type 3, keyed by the member's account. The display name
 * is not stored: each call looks it up through TeamHelper from the member's team id and account.
 */
package com.netease.nim.uikit.business.contact.core.model;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;

public class SuperTeamMemberContact extends AbsContact {
  private SuperTeamMember teamMember;

  public SuperTeamMemberContact(SuperTeamMember teamMember) {
    this.teamMember = teamMember;
  }

  public String getContactId() {
    return this.teamMember.getAccount();
  }

  public String getDisplayName() {
    // Recomputed on every call, so sorting and grouping always use the current lookup result.
    return TeamHelper.getSuperTeamMemberDisplayName(this.teamMember.getTid(), this.teamMember.getAccount());
  }

  public int getContactType() {
    return 3;
  }
}
