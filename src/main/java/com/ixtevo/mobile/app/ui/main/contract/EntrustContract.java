/*
 * Declares the presenter and view pair for the entrust area. The presenter fetches user info,
 * entrust lists, followed monitors, case sources, rewards and cooperation info. The view receives
 * each result as its own bean or list. Request filters are passed as a RequestEntrustBean or as
 * long flat parameter lists.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.RequestEntrustBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.main.bean.index.CooperationReusltBean;
import com.ixtevo.mobile.app.ui.main.bean.index.FollowMonitorBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;
import java.util.List;

public interface EntrustContract {

    interface EntrustPresenter extends ActivityListener {

        void queryUserInfo();

        void getEntrustList(RequestEntrustBean entrustBean);

        void getFollowListInfo();

        /**
         * All ten parameters are Strings, in the order amount sign, case id, source sign, city,
         * province, case type id, fuzzy search, order sign, then paging. A misordered call still
         * compiles.
         */
        void getCaseSource(String caseAmtSign,String caseId, String caseSourceSign, String city, String province, String cpCaseTypeId, String fuzzySearch, String orderSign, String pageNum, String pageSize);

        /**
         * The clue types and amounts are lists; the paging values are strings.
         */
        void getRewardList(List<Integer> clueTypeList, String rewardTitle,Integer zoneSign,Integer emergencySign, String orderSign, String province, String fuzzySearch,
                           List<Integer> amtLists, Integer userId, String pageNum, String pageSize);

        void getCooperationInfo();
    }

    interface EntrustView extends LifecycleView {

        /**
         * Receives the LocalUserInfo model, the same type UserView.showUserInfo takes.
         */
        void showUserInfo(LocalUserInfo localUserInfo);

        void showEntrust(EntrustResponseBean entrustResponseBean);

        void showFollowList(ArrayList<FollowMonitorBean> followMonitorBean);

        void showCaseSources(List<CaseSourceBean> caseSourceBeans);

        void showRewards(List<RewardBean> rewards);

        void showCooperation(CooperationReusltBean cooperationReusltBean);

    }
}
