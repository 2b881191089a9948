// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.contact.core.provider;

import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;

import java.util.Locale;

/** Whether a team or member matches a search: its name or id holds the text, case ignored. */
public class ContactSearch {

    public static boolean hitSuperTeam(SuperTeam team, TextQuery query) {
        return hit(team.getName(), query) || hit(team.getId(), query);
    }

    public static boolean hitSuperTeamMember(SuperTeamMember member, TextQuery query) {
        return hit(TeamHelper.getSuperTeamMemberDisplayName(member.getTid(), member.getAccount()), query) || hit(member.getAccount(), query);
    }

    /**
     * Plain case-insensitive substring matching only; the UIKit's search also matches pinyin
     * spellings of Chinese names.
     */
    private static boolean hit(String text, TextQuery query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query.text.toLowerCase(Locale.ROOT));
    }
}
