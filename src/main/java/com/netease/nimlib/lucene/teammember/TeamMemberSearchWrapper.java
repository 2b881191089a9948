/*
 * Bridges the team-member search API to the full-text index and to the team databases. Index
 * writes go straight to TeamMemberSearchManager, either one member or a list at a time, and any
 * failure is logged and dropped. A search first converts the caller's params to
 * InternalSearchParams. It then gets (accountId, teamNick) hits from the index, looks those pairs
 * up in both the normal-team and super-team tables, and groups the members found by team
 * reference. When a transaction is given, the result map, status code and message are handed back
 * through it, and it is finished once.
 */
package com.netease.nimlib.lucene.teammember;

import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.transaction.DbTransaction;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.lucene.teammember.model.TeamMemberSearchRecord;
import com.netease.nimlib.lucene.teammember.params.InternalSearchParams;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamRefer;
import com.netease.nimlib.sdk.v2.team.params.V2NIMSearchTeamMemberParams;
import com.netease.nimlib.superteam.SuperTeamDBHelperV2;
import com.netease.nimlib.team.TeamDBHelperV2;
import com.netease.nimlib.v2.team.model.TeamReferImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 群成员搜索的模块入口。
 *
 * <br>对外提供三个公共能力：
 * 1. 增量更新（updateTeamMemberIndex）。
 * 2. 批量更新（batchUpdateTeamMemberIndex）。
 * 3. 搜索查询（searchTeamMembers）。
 *
 * <br>搜索结果（群 -> 成员列表）连同状态码与错误信息通过 DbTransaction 回传。
 */
public class TeamMemberSearchWrapper {

    private static final String TAG = "LuceneTeamMemberSearchWrapper";

    /**
     * Fills the transaction with a map from team reference to matched members. Every early exit
     * inside the try still runs the finally block, so the caller always gets a finished
     * transaction. When params are invalid or nothing matches, that transaction holds an empty map
     * and the success code.
     */
    public static void searchTeamMembers(DbTransaction transaction, V2NIMSearchTeamMemberParams params) {
        // Without a transaction there is nowhere to report, so the call only logs and returns, and
        // nothing is finished.
        if (transaction == null) {
            Logger2.w(TAG, "searchTeamMembersEx: transaction is null");
            return;
        }
        // 结果的“内存态模型”：群维度 -> 成员列表
        Map<V2NIMTeamRefer, List<V2NIMTeamMember>> matchResult = new HashMap<>();
        // transaction 的状态码与错误文案（默认成功）
        int code = V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode();
        String msg = "";

        try {
            // 1) 业务参数合法性校验：空参数/非法参数直接返回空结果
            if (params == null || !params.isValid()) {
                Logger2.d(TAG, "searchTeamMembersEx: invalid search params");
                transaction.setResult(matchResult);
                return;
            }

            // 2) 把 SDK 对外参数结构，转换为内部搜索参数（补齐上限、开关、匹配类型）
            InternalSearchParams searchParams = toInternalParams(params);
            if (searchParams == null || !searchParams.isValid()) {
                Logger2.e(TAG, "searchTeamMembersEx: failed to convert params");
                transaction.setResult(matchResult);
                return;
            }

            // 3) 调用搜索引擎，拿到候选结果：包含 accountId 和索引里存储的 teamNick
            List<TeamMemberSearchRecord> searchResults = TeamMemberSearchManager.getInstance()
                    .search(searchParams);
            if (searchResults.isEmpty()) {
                Logger2.d(TAG, "searchTeamMembersEx: no search results found");
                transaction.setResult(matchResult);
                return;
            }

            // 4) 构建 nickPairs：(accountId, teamNick)，用于后续 DB 查询
            List<Pair<String, String>> nickPairs = new ArrayList<>();
            // Hits without an accountId are dropped because the database lookup keys on it; a null
            // teamNick is passed through unchanged.
            for (TeamMemberSearchRecord record : searchResults) {
                if (record != null && !TextUtils.isEmpty(record.getAccountId())) {
                    nickPairs.add(new Pair<>(record.getAccountId(), record.getTeamNick()));
                }
            }

            if (nickPairs.isEmpty()) {
                Logger2.d(TAG, "searchTeamMembersEx: no valid account ids found");
                transaction.setResult(matchResult);
                return;
            }

            // 5) 未指定 teamRefers 时为 null，表示不限定群范围；否则只在指定群范围内搜索。
            Set<V2NIMTeamRefer> teamRefers = params.getTeamRefers() == null || params.getTeamRefers().isEmpty()
                    ? null
                    : new HashSet<>(params.getTeamRefers());

            // 6) DB 查询：输入 nickPairs，返回映射（teamId -> 该群中命中的成员列表）
            //    普通群与超大群分别查询
            Map<String, List<V2NIMTeamMember>> normalMembers = TeamDBHelperV2
                    .queryTeamMemberMapByNicks(nickPairs);
            // Both tables receive the same pairs, so one account can show up under a normal team
            // and a super team in the same result.
            Map<String, List<V2NIMTeamMember>> superTeamMembers = SuperTeamDBHelperV2
                    .queryTeamMemberMapByNicks(nickPairs);

            // 7) 过滤为最终输出：
            //    - teamRefers 为空时：返回所有精确命中的群
            //    - teamRefers 非空时：只保留指定群
            //    - 同时按 teamType 转换为 V2NIMTeamRefer 作为 map-key
            addNormalTeamMatches(matchResult, normalMembers, teamRefers);
            // Super-team entries are added after normal-team ones. If a key equals one already in
            // the map, put replaces that key's member list.
            addSuperTeamMatches(matchResult, superTeamMembers, teamRefers);

            Logger2.d(TAG, "searchTeamMembersEx: found " + countMembers(matchResult)
                    + " members in " + matchResult.size() + " teams for keywords: " + params.getKeywordList());
        } catch (Exception e) {
            // Any exception becomes an internal error code. The map keeps whatever entries were
            // added before the failure, and the finally block still returns it.
            code = V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL.getCode();
            msg = "searchTeamMembersEx error " + e.getMessage();
            Logger2.e(TAG, "searchTeamMembersEx error", e);
        } finally {
            // 8) 通过 transaction 回传结果
            //    即使上面发生异常，也会回传状态码与错误信息
            transaction.setResult(matchResult).setStatus(code, msg).finish();
        }
    }

    /**
     * Keeps a team only when its member list is non-empty and, if a scope was given, its reference
     * is in teamRefers. A null teamRefers means no scope, so every non-empty team is kept.
     */
    private static void addNormalTeamMatches(Map<V2NIMTeamRefer, List<V2NIMTeamMember>> matchResult,    //群id -> teamMember
                                             Map<String, List<V2NIMTeamMember>> normalTeamMemberMap,    //群id -> teamMember
                                             Set<V2NIMTeamRefer> teamRefers) {
        if (normalTeamMemberMap == null || normalTeamMemberMap.isEmpty()) {
            return;
        }
        //遍历查询结果，按群范围过滤后写入结果
        for (Map.Entry<String, List<V2NIMTeamMember>> entry : normalTeamMemberMap.entrySet()) {
            String teamId = entry.getKey();
            List<V2NIMTeamMember> members = entry.getValue();
            if (members == null || members.isEmpty()) {
                continue;
            }
            // The key is rebuilt from the id and the normal-team type so it can be tested against
            // the caller's set. HashSet.contains compares it through TeamReferImpl's hashCode and
            // equals.
            V2NIMTeamRefer teamRefer = createTeamRefer(teamId, V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL);
            if (teamRefers == null || teamRefers.contains(teamRefer)) {
                matchResult.put(teamRefer, members);
            }
        }
    }

    /**
     * Applies the same filtering as addNormalTeamMatches, but builds keys with the super-team type
     * because this map came from the super-team tables.
     */
    private static void addSuperTeamMatches(Map<V2NIMTeamRefer, List<V2NIMTeamMember>> matchResult,
                                            Map<String, List<V2NIMTeamMember>> superTeamMemberMap,
                                            Set<V2NIMTeamRefer> teamRefers) {
        if (superTeamMemberMap == null || superTeamMemberMap.isEmpty()) {
            return;
        }
        for (Map.Entry<String, List<V2NIMTeamMember>> entry : superTeamMemberMap.entrySet()) {
            String teamId = entry.getKey();
            List<V2NIMTeamMember> members = entry.getValue();
            if (members == null || members.isEmpty()) {
                continue;
            }
            V2NIMTeamRefer teamRefer = createTeamRefer(teamId, V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER);
            if (teamRefers == null || teamRefers.contains(teamRefer)) {
                matchResult.put(teamRefer, members);
            }
        }
    }

    private static V2NIMTeamRefer createTeamRefer(String teamId, V2NIMTeamType teamType) {
        return new TeamReferImpl(teamId, teamType);
    }

    /**
     * Sums list sizes for the log line only, so a member found in two teams is counted twice.
     */
    private static int countMembers(Map<V2NIMTeamRefer, List<V2NIMTeamMember>> matchResult) {
        int total = 0;
        for (List<V2NIMTeamMember> members : matchResult.values()) {
            if (members != null) {
                total += members.size();
            }
        }
        return total;
    }

    /**
     * Returns null if building the params throws; searchTeamMembers treats that as a conversion
     * failure and answers with an empty result.
     */
    private static InternalSearchParams toInternalParams(com.netease.nimlib.sdk.v2.team.params.V2NIMSearchTeamMemberParams params) {
        try {
            InternalSearchParams searchParams = new InternalSearchParams();
            searchParams.setKeywords(params.getKeywordList());
            searchParams.setKeywordMatchType(params.getKeywordMatchType());
            // Account-id matching needs both the caller's flag and the client-wide switch. With
            // the switch off, the request flag is ignored.
            searchParams.setSearchAccountId(params.isSearchAccountId() && ClientConfig.isSearchAccountIdEnabled());
            searchParams.setSearchTeamNick(params.isSearchTeamNick());
            // Fixed cap on index hits for one search; nothing in the caller's params changes it.
            searchParams.setLimit(10000);
            return searchParams;
        } catch (Exception e) {
            Logger2.e(TAG, "convertToInternalParams error", e);
            return null;
        }
    }

    /**
     * Passes a single member to the index. Null input and any exception are logged and swallowed,
     * so callers get no signal of failure.
     */
    public static void updateTeamMemberIndex(V2NIMTeamMember teamMember) {
        if (teamMember == null) {
            Logger2.e(TAG, "updateTeamMemberIndex: teamMember is null");
            return;
        }
        try {
            TeamMemberSearchManager.getInstance().updateTeamMember(teamMember);
            Logger2.d(TAG, "updateTeamMemberIndex: updated teamId:" + teamMember.getTeamId()
                    + " accountId:" + teamMember.getAccountId() + " teamNick:" + teamMember.getTeamNick());
        } catch (Exception e) {
            Logger2.e(TAG, "batchUpdateTeamMemberIndex error", e);
        }
    }

    /**
     * Works like updateTeamMemberIndex but for a list; a null or empty list is a no-op.
     */
    public static void batchUpdateTeamMemberIndex(List<V2NIMTeamMember> teamMembers) {
        if (teamMembers == null || teamMembers.isEmpty()) {
            Logger2.d(TAG, "batchUpdateTeamMemberIndex: empty teamMembers");
            return;
        }
        try {
            TeamMemberSearchManager.getInstance().batchUpdateTeamMembers(teamMembers);
            Logger2.d(TAG, "batchUpdateTeamMemberIndex: updated " + teamMembers.size() + " records");
        } catch (Exception e) {
            Logger2.e(TAG, "batchUpdateTeamMemberIndex error", e);
        }
    }
}
