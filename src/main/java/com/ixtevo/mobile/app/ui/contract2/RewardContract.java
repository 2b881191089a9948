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
         * out, with the token placed last.
         */
        void getRewardList(List<Integer> pid, String jdName, Integer timeF, Integer timeT, String exWay, String cityR,
                           String artType, List<Integer> gmType, Integer orderType, String award, String token);

        void queryRewardOverview();

        void getSubmitted(String receiveUid, String token);

        void getMyFavor(String favorUid, String token);

        void queryBankAccounts();

        void getALiYunOSSToken(String uid, String token);

        /**
         * uid is a primitive int but rid is boxed, so only the reward id may be null.
         */
        void getRewardDetailInfo(int uid, Integer rid);

        void getRewardDynamicList(int jdId);

        void saveBankAccounts(BankInfoBean bankInfo);

        void getMyApplysList(int uid, int typeReceive);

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
         * Both showSubmitResult and showRewardError take a failure string, so a view must handle
         * failures arriving through either.
         */
        void showSubmitResult(String fail);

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
