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

/**
 * Contract for entrustment, follow lists, case sources, rewards and cooperation info.
 */
public interface EntrustContract {

    interface EntrustPresenter extends ActivityListener {

        void queryUserInfo();

        void getEntrustList(RequestEntrustBean entrustBean);

        void getFollowListInfo();

        /**
         * All the filters are strings, including the amounts, so their order in the call decides
         * which one is which.
         */
        void getCaseSource(String keyword,String province, String lawyerType, String connectivity, String caseSource, String includeType, String needDepositPdf, String minObjectAmount, String maxObjectAmount, String sortType);

        /**
         * The area filter is made up of areaCodeList together with areaDepth. The paging values
         * are boxed.
         */
        void getRewardList(List<Integer> companyType, String keyword,Integer pageIndex,Integer pageSize, String pageName, String includeType, String needDepositPdf,
                           List<Integer> areaCodeList, Integer areaDepth, String sortType, String type);

        void getCooperationInfo();
    }

    interface EntrustView extends LifecycleView {

        void showUserInfo(LocalUserInfo localUserInfo);

        void showEntrust(EntrustResponseBean entrustResponseBean);

        void showFollowList(ArrayList<FollowMonitorBean> followMonitorBean);

        void showCaseSources(List<CaseSourceBean> caseSourceBeans);

        void showRewards(List<RewardBean> rewards);

        void showCooperation(CooperationReusltBean cooperationReusltBean);

    }
}
