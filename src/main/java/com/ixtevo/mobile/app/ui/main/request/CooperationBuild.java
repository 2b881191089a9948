/*
 * Wraps CooperationService so callers can request the user profile, recommendation and
 * coordination data, reward listings, entrust lists and case sources as RxJava Singles. Every
 * method forwards its arguments unchanged to one shared proxy.
 */
package com.ixtevo.mobile.app.ui.main.request;

import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.RequestEntrustBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.main.bean.index.CooperationReusltBean;
import com.ixtevo.mobile.app.ui.main.bean.index.FollowMonitorBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.LocalUserInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class CooperationBuild {
    /**
     * Static and created by the first constructor call, then reused by all instances.
     */
    private static CooperationService mService;

    public CooperationBuild() {
        if (null == mService) {
            mService = HttpClientManager.getInstance().getService(CooperationService.class);
        }
    }

    /**
     * 查询当前用户信息
     * @return
     */
    public Single<BaseBean<LocalUserInfo>> queryUserInfo() {
        // Decodes the profile straight into LocalUserInfo; nothing is stored here.
        return mService.queryUserInfo();
    }

    /**
     * 获取推荐信息
     * @return
     */
    public Single<BaseBean<ArrayList<FollowMonitorBean>>> getFollowListInfo() {
        return mService.getFollowListInfo();
    }

    /**
     * 获取委托法律服务信息
     * @return
     */
    public Single<BaseBean<CooperationReusltBean>> getCooperationInfo() {
        return mService.getCooperationInfo();
    }

    /**
     * 案件数据
     * @param clueTypeList
     * @param rewardTitle
     * @param zoneSign
     * @param emergencySign
     * @param orderSign
     * @param province
     * @param fuzzySearch
     * @param amtLists
     * @param userId
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Single<BaseBean<List<RewardBean>>> getRewardList(List<Integer> clueTypeList,
                                                        String rewardTitle,
                                                        Integer zoneSign,
                                                        Integer emergencySign,
                                                        String orderSign,
                                                        String province,
                                                        String fuzzySearch,
                                                        List<Integer> amtLists,
                                                        Integer userId,
                                                        String pageNum,
                                                        String pageSize) {

        // Retrofit repeats the key once for each element of the two List arguments; for example,
        // clueTypeList [1, 3] gives clueTypeList=1&clueTypeList=3. Null arguments are left out of
        // the URL.
        return mService.getRewardList(clueTypeList, rewardTitle, zoneSign, emergencySign, orderSign, province,
                fuzzySearch, amtLists, userId, pageNum, pageSize);
    }

    public Single<BaseBean<EntrustResponseBean>> getEntrustList(RequestEntrustBean bean) {
        // Posts the bean as a JSON body, unlike the other methods here, which use query
        // parameters.
        return mService.getEntrustList(bean);
    }

    public Single<BaseBean<List<CaseSourceBean>>> getCaseSource(String caseAmtSign, String caseId, String caseSourceSign, String city, String province,
                                                            String cpCaseTypeId, String fuzzySearch, String orderSign, String pageNum, String pageSize) {
        // Every filter and both paging values are Strings passed straight through, and any null
        // filter is omitted from the query string.
        return mService.getCaseSource(caseAmtSign, caseId, caseSourceSign, city, province,
                cpCaseTypeId, fuzzySearch, orderSign, pageNum, pageSize);
    }

}
