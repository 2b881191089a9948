// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeam;

/** The SDK's own super team record. */
public class SuperTeamImpl extends SuperTeam {

    public SuperTeamImpl(String id, String name) {
        super(id, name);
    }
}
