/*
 * Serializable holder carrying only a team id, set by the constructor.
 */
package com.netease.nim.uikit.business.team.model;

import java.io.Serializable;

public class UpChatListBean implements Serializable {
    public String teamId;

    public UpChatListBean(String teamId) {
        this.teamId = teamId;
    }
}
