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
         * feedbackType and contentType are boxed, so either may be null.
         */
        void submitAuthInfo(String feedback, String image, Integer feedbackType, Integer contentType);

        void authPerson(AuthPersonReq personReq);

        void authLawyerApplys(UserLawyerCertifyBean userLawyerCertifyBean);

        void userAuth(UserLawyerCertifyBean userLawyerCertifyBean);

        void queryCertificationInfo(String userId);

        void queryAuthInfo();

        void queryUserCaseNum();

        void queryUserInfo();

        void getALiYunOSSToken(String userId, String device);

        /**
         * setupType is a plain string, so the value format is up to the implementation.
         */
        void submitAuthCertificate(String gender, String birthday, String province, String city, String email, String setupType);

        /**
         * 认证法律职业账号
         *
         * @param userName
         * @param lawfirmName
         * @param lawyerNo
         * @param lawyerYear
         * @param province
         * @param city
         */
        void userExt4Lawyers(String userName, String lawfirmName, String lawyerNo, String
                lawyerYear, String province, String city);

        /**
         * Same endpoint as submitAuthCertificate; setupType tells the server which group of
         * fields is sent.
         */
        void submitAuthDetails(String avatar, String mobileCheckNo, String mobileNo, String newPwd,
                               String nickName, String userName, String oldPwd, String setupType);

        void queryCoinBalance();

        /**
         * Logging out sits in this contract, so the auth screen must handle leaving the session.
         */
        void logout();

        /**
         * 提交备案信息
         *
         * @param loginType
         * @param mobileNo
         * @param password
         * @param mobileCheckNo
         * @param unionId
         * @param thirdLoginId
         * @param nickName
         */
        void submitAuthRecord(String loginType, String mobileNo, String password, String mobileCheckNo, String unionId, String thirdLoginId,
                              String nickName, String avatar);
    }

    interface UserAuthView extends LifecycleView {

        /**
         * Authentication status comes as separate strings, not a bean, so argument order matters
         * at every call.
         */
        void showAuthStatus(String gender, String birthday, String province, String city, String email);

        /**
         * A certification result, a submission and an error all carry UserLawyerCertifyBean, so
         * the callback name is what tells the outcome apart.
         */
        void showCertifyResult(UserLawyerCertifyBean result);

        void showAuthLoaded();

        void showCertifySubmitted(UserLawyerCertifyBean result);

        void showCertifyError(UserLawyerCertifyBean result);

        void showCoinBalance(WinCoinBalanceBean bean);

        void showCaseNum(CaseNumBean result);

        void showUserInfo(LocalUserInfo result);

        void showOssToken(AliOssResponse result);

        /**
         * Eight positional strings, so caller and implementer must keep them in the same order.
         */
        void showAuthDetail(String avatar, String mobileCheckNo, String mobileNo, String newPwd,
                            String nickName, String userName, String oldPwd, String setupType);

        /**
         * Separate from showUserInfo, so a refreshed user can be handled differently from the
         * first load.
         */
        void showUserInfoUpdate(LocalUserInfo result);

        void showAuthResult(Object result);
    }
}
