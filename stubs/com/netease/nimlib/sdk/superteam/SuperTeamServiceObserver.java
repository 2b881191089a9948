// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.superteam;

/** Observer service of super teams; its simple name prefixes the super-team events. */
public interface SuperTeamServiceObserver {
}
