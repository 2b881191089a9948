/*
 * Wraps a SuperTeam as a contact of type 2, keyed by the team id. Its display name is the team
 * name, or the team id when the name is empty.
 */
package com.netease.nim.uikit.business.contact.core.model;

import android.text.TextUtils;

import com.netease.nimlib.sdk.superteam.SuperTeam;

public class SuperTeamContact extends AbsContact {
  private SuperTeam team;

  public SuperTeamContact(SuperTeam team) {
    this.team = team;
  }

  public String getContactId() {
    // Tolerates a null team by returning an empty id.
    return (this.team != null) ? this.team.getId() : "";
  }

  /**
   * Requires a non-null team; a team named "" or null shows its id instead.
   */
  public String getDisplayName() {
    String teamName = this.team.getName();
    return TextUtils.isEmpty(teamName) ? this.team.getId() : teamName;
  }

  public SuperTeam getTeam() {
    return this.team;
  }

  public int getContactType() {
    return 2;
  }
}
