/*
 * Bundles a Team from the imported team SDK with an int type and a list position, all in public,
 * writable fields. This class gives type no meaning.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import com.netease.nimlib.sdk.team.model.Team;

import java.io.Serializable;

public class RefreshTeamsListBean implements Serializable {

    public Team team;
    public int type;
    public int position;

    public RefreshTeamsListBean(Team team, int type, int position) {
        this.team = team;
        this.type = type;
        this.position = position;
    }
}
