/*
 * Serializable holder pairing a team id with a name, both public and set by the constructor.
 */
package com.netease.nim.uikit.business.team.model;

import java.io.Serializable;

public class RefreshContactsListBean implements Serializable {
    public String teamId;
    public String name;

    public RefreshContactsListBean(String teamId, String name) {
        this.teamId = teamId;
        this.name = name;
    }
}
