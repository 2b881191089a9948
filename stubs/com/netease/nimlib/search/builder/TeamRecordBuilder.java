// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.search.builder;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.search.model.team.NIMTeamIndexRecord;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.v2.team.model.TeamItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Index records of teams (type 65536 normal, 65537 super). A team's row id is its position in
 * its table, from 1; a sync takes the rows after fromRow up to toRow.
 */
public class TeamRecordBuilder {
    private static final long NORMAL = 65536L;
    private static final long SUPER = 65537L;

    private static NIMTeamIndexRecord record(long type, String id, String name, long time) {
        NIMTeamIndexRecord record = new NIMTeamIndexRecord();
        record.type = type;
        record.id = id;
        record.name = name;
        record.time = time;
        return record;
    }

    public static List<NIMTeamIndexRecord> buildNormalRecords(String table, long fromRow, long toRow) {
        return window(NIMClient.getService(TeamService.class).queryTeamListBlock(), fromRow, toRow,
                team -> record(NORMAL, team.getId(), team.getName(), team.getCreateTime()));
    }

    public static List<NIMTeamIndexRecord> buildSuperRecords(String table, long fromRow, long toRow) {
        return window(SuperTeamDBHelper.queryAllSuperTeams(), fromRow, toRow, team -> {
            SuperTeamImpl impl = (SuperTeamImpl) team;
            return record(SUPER, impl.getId(), impl.getName(), impl.getCreateTime());
        });
    }

    /** The records of the rows after fromRow up to toRow. */
    private static <T> List<NIMTeamIndexRecord> window(List<T> teams, long fromRow, long toRow, Function<T, NIMTeamIndexRecord> toRecord) {
        List<NIMTeamIndexRecord> records = new ArrayList<>();
        for (int row = (int) fromRow + 1; row <= toRow && row <= teams.size(); row++) {
            records.add(toRecord.apply(teams.get(row - 1)));
        }
        return records;
    }

    public static NIMTeamIndexRecord toIndexRecord(TeamItem team) {
        if (team == null || team.getTeamId() == null) {
            return null;
        }
        return record(team.isSuperTeam() ? SUPER : NORMAL, team.getTeamId(), team.getName(), team.getCreateTime());
    }
}
