/*
 * Declares the team-management screen's success callbacks and the presenter calls that start team
 * edits, member updates, case links, invite-member loading and team dissolution.
 */
package com.ixtevo.mobile.app.ui.casecenter.contract;

import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.RelativeWithCaseBean;
import com.netease.nim.uikit.business.contact.core.model.InviteMemberBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

public interface TeamManageContract {
    interface TeamManageView extends LifecycleView{
        void setRelativeWithCaseSuccess();
        void updateTeamInfoSuccess();
        /**
         * The element type comes from the imported uikit contact model, not from this app's bean
         * packages.
         */
        void getInviteMemberDataSuccess(List<InviteMemberBean> list);
        void getRelativeCaseListSuccess(List<CaseDetailBean> list);
        void dissolutionTeamSuccess();
    }
    interface TeamManagePresenter extends ActivityListener{
        /**
         * updateTeamInfo and getRelativeCaseList take the same five strings in the same order,
         * paging values included.
         */
        void updateTeamInfo(String creditorName, String isRealte, String teamId, String pageNum, String pageSize);
        void updateTeamMembers(String team,String uids,String addFlag);
        void setRelativeWithCase(RelativeWithCaseBean data);
        void getInviteMemberData();
        void getRelativeCaseList(String creditorName,String isRealte,String teamId,String pageNum,String pageSize);
        void dissolutionTeam(String tid);
    }
}
