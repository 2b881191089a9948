/*
 * Wraps TeamService for IM team management: dissolving and renaming a team, listing invitable
 * members and linking a team to cases, each returning the service's Single unchanged. The first
 * constructor call fetches a static TeamService proxy, and later instances share it.
 */
package com.ixtevo.mobile.app.ui.casecenter.request;

import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.RelativeWithCaseBean;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.contact.core.model.InviteMemberBean;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

public class TeamBuild {

    private static TeamService mService;

    public TeamBuild() {
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(TeamService.class);
        }
    }


    public Single<BaseBean<Object>> dissolutionTeam(String tid){
        return mService.dissolutionTeam(tid);
    }

    /**
     * @abstract 获取可邀请的成员列表
     */
    public Single<BaseBean<List<InviteMemberBean>>> getInviteMemberData(){
        return mService.getInviteMemberData();
    }

    /**
     * isRealte is passed unchanged to the query key of the same name, and all five values are
     * strings, including the paging ones.
     */
    public Single<BaseBean<List<CaseDetailBean>>> getRelativeCaseList(String creditorName, String isRealte, String teamId, String pageNum, String pageSize){
        return  mService.getRelativeCaseList(creditorName,isRealte,teamId,pageNum,pageSize);
    }

    public Single<BaseBean<Object>> setRelativeWithCase(RelativeWithCaseBean bean){
        return mService.setRelativeWithCase(bean);
    }

    /***
     * 更改群简介
     */
    public Single<BaseBean<Object>> updateTeamInfo(String tid, String intro, String tname) {
        // tid, intro and tname go into one body. If adding one of them throws, the stack trace is
        // printed and the PUT still goes out with the body built so far.
        JsonObject body = new JsonObject();
        try {
            body.addProperty("tid", tid);
            body.addProperty("intro",intro);
            body.addProperty("tname", tname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.updateTeamInfo(body);
    }
}
