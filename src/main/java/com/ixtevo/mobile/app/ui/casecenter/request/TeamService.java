/*
 * Declares Retrofit endpoints for IM teams: creating, dissolving and updating a team and linking
 * it to cases, plus lists of invitable members and of team-linked cases. Create, dissolve and
 * update share the im/team path and are told apart by POST, DELETE and PUT.
 */
package com.ixtevo.mobile.app.ui.casecenter.request;

import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CreateTeamBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.RelativeWithCaseBean;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.contact.core.model.InviteMemberBean;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface TeamService {
    /*********************************
     * 创建网易群
     **********************************/
    @POST("netease-im/im/team")
    Single<BaseBean<String>> createTeam(@Body CreateTeamBean bean);
    /*********************************
     * 案件群解散
     * @param tid 网易IMtid
     **********************************/
    @DELETE("netease-im/im/team")
    Single<BaseBean<Object>> dissolutionTeam(@Query("tid") String tid);

    /**
     * Takes no arguments, so the server alone decides which members come back as invitable.
     */
    @GET("firefly-erp/operInfos")
    Single<BaseBean<List<InviteMemberBean>>> getInviteMemberData();
    /*********************************
     * 群与个案关联列表
     **********************************/
    @GET("firefly-erp/teamRelationCases")
    Single<BaseBean<List<CaseDetailBean>>> getRelativeCaseList(@Query("creditorName")String creditorName,@Query("isRealte") String isRealte,
                                                           @Query("teamId")String teamId,@Query("pageNum")String pageNum,@Query("pageSize")String pageSize);

    /**
     * Posts to a sub-path of the team endpoint, with the team-to-case links carried in a
     * RelativeWithCaseBean body.
     */
    @POST("netease-im/im/team/cases")
    Single<BaseBean<Object>> setRelativeWithCase(@Body RelativeWithCaseBean bean);

    @PUT("netease-im/im/team")
    Single<BaseBean<Object>> updateTeamInfo(@Body JsonObject body);
}
