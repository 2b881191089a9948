package com.ixtevo.mobile.app.ui.contract2;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.ui.me.bean.RequestRewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardDetailResp;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

/**
 * Reward contract: listing, detail, applying, bank accounts and OSS upload tokens.
 */
public interface RewardContract {
    interface RewardPresenter extends ActivityListener {
        /**
         * Every filter is a boxed type or a list, so callers can pass null to leave that filter
         * out, with the paging values placed last.
         */
        void getRewardList(List<Integer> clueTypeList, String rewardTitle, Integer zoneSign, Integer emergencySign, String orderSign, String province,
                           String fuzzySearch, List<Integer> amtLists, Integer userId, String pageNum, String pageSize);

        void queryRewardOverview();

        void getSubmitted(String pageSize, String pageNum);

        void getMyFavor(String pageSize, String pageNum);

        void queryBankAccounts();

        void getALiYunOSSToken(String userId, String device);

        /**
         * rewardId is a primitive int but userId is boxed, so only the user id may be null.
         */
        void getRewardDetailInfo(int rewardId, Integer userId);

        void getRewardDynamicList(int rewardId);

        void saveBankAccounts(BankInfoBean bankInfo);

        void getMyApplysList(int rewardId, int applyUserId);

        /**
         * 申请悬赏
         *
         * @param rbean RequestRewardBean
         */
        void addApplyReward(RequestRewardBean rbean);

        void cancelReward(int id);

        void collect(int id);
    }

    interface RewardView extends LifecycleView {
        void showRewardList(List<RewardBean> rewardList);

        /**
         * Takes the reward's dynamics as JSON, or null when the request failed.
         */
        void showSubmitResult(String dynamicsJson);

        void showRewardSubmitted();

        void showRewardError(String fail);

        void showOssToken(AliOssResponse ossToken);

        void showBankInfo(BankInfoBean bankInfo);

        void showMyApplys(List<MyApplyResponse> applys);

        /**
         * Receives a string argument rather than a detail bean.
         */
        void showRewardDetailUrl(String urlType);

        void showRewardDetail(RewardDetailResp detailInfo);
    }
}
