package com.ixtevo.mobile.app.ui.contract2;

import com.ixtevo.mobile.app.ui.auth.bean.AuthPersonReq;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.me.bean.CaseNumBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

/**
 * User authentication contract: identity, lawyer certification, record filing and account data.
 */
public interface UserAuthContract {
    interface UserAuthPresenter extends ActivityListener {

        /**
         * auditStatus and status are boxed, so either may be null.
         */
        void submitAuthInfo(String uid, String idcard, Integer auditStatus, Integer status);

        void authPerson(AuthPersonReq personReq);

        void authLawyerApplys(UserLawyerCertifyBean userLawyerCertifyBean);

        void userAuth(UserLawyerCertifyBean userLawyerCertifyBean);

        void queryCertificationInfo(String uid);

        void queryAuthInfo();

        void queryUserCaseNum();

        void queryUserInfo();

        void getALiYunOSSToken(String uid, String token);

        /**
         * isRecord is a string flag, not a boolean, so the value format is up to the
         * implementation.
         */
        void submitAuthCertificate(String isRecord, String file, String uid, String token, String username, String id);

        /**
         * 认证法律职业账号
         *
         * @param isRecord
         * @param paperNo
         * @param paperUrl
         * @param uid
         * @param token
         * @param username
         */
        void userExt4Lawyers(String isRecord, String paperNo, String paperUrl, String
                uid, String token, String username);

        /**
         * Same parameter order as submitAuthRecord, which adds no fields, so both can be fed from
         * one form.
         */
        void submitAuthDetails(String loudId, String token, String uid, String username,
                               String idcard, String adminId, String userPic, String consumTxt);

        void queryCoinBalance();

        /**
         * Logging out sits in this contract, so the auth screen must handle leaving the session.
         */
        void logout();

        /**
         * 提交备案信息
         *
         * @param loudId
         * @param token
         * @param uid
         * @param username
         * @param idcard
         * @param adminId
         * @param userPic
         */
        void submitAuthRecord(String loudId, String token, String uid, String username, String idcard, String adminId,
                              String userPic, String consumpTxt);
    }

    interface UserAuthView extends LifecycleView {

        /**
         * Authentication status comes as separate strings, not a bean, so argument order matters
         * at every call.
         */
        void showAuthStatus(String s, String idcard, String phone, String companyName, String id);

        /**
         * A certification result, a submission and an error all carry UserLawyerCertifyBean, so
         * the callback name is what tells the outcome apart.
         */
        void showCertifyResult(UserLawyerCertifyBean result);

        void showAuthLoaded();

        void showCertifySubmitted(UserLawyerCertifyBean reback);

        void showCertifyError(UserLawyerCertifyBean result);

        void showCoinBalance(WinCoinBalanceBean bean);

        void showCaseNum(CaseNumBean result);

        void showUserInfo(LocalUserInfo result);

        void showOssToken(AliOssResponse result);

        /**
         * Eight positional strings, so caller and implementer must keep them in the same order.
         */
        void showAuthDetail(String id, String adminList, String clientId, String state,
                            String consumpTxt, String callback, String count, String idcard);

        /**
         * Separate from showUserInfo, so a refreshed user can be handled differently from the
         * first load.
         */
        void showUserInfoUpdate(LocalUserInfo result);

        void showAuthResult(Object result);
    }
}
