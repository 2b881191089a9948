// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz;

import com.netease.nimlib.ipc.model.SyncTimeTags;

import java.util.HashMap;
import java.util.Map;

/** The saved times of the login sync: of the whole sync and of each team's members. */
public class SyncPreferences {
    private static final SyncTimeTags syncTimeTags = new SyncTimeTags();
    private static final Map<String, Long> teamMemberTags = new HashMap<>();
    private static final Map<String, Long> superTeamMemberTags = new HashMap<>();

    public static SyncTimeTags getSyncTimeTags() {
        return syncTimeTags;
    }

    public static synchronized long getTeamMemberSyncTag(String teamId) {
        Long tag = teamMemberTags.get(teamId);
        return tag == null ? 0L : tag;
    }

    public static synchronized long getSuperTeamMemberSyncTag(String teamId) {
        Long tag = superTeamMemberTags.get(teamId);
        return tag == null ? 0L : tag;
    }

    public static void setLastSyncTime(long time) {
    }
}
