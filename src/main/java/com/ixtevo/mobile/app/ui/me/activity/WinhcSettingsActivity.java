package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.contract2.UserAuthContract;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.me.bean.CaseNumBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.pay.UserInfoPresenter;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.session.UserSessionManager;

/**
 * @描述：设置. Account rows open their screens; 退出登录 logs out on the server, clears the session
 * and opens the login screen.
 */
public class WinhcSettingsActivity extends BaseActivity<UserAuthContract.UserAuthPresenter> implements UserAuthContract.UserAuthView, View.OnClickListener {

    @Override
    protected int initContentView() {
        return R.layout.activity_winhc_settings;
    }

    @Override
    public UserAuthContract.UserAuthPresenter initPresenter() {
        return new UserInfoPresenter(this, this);
    }

    @Override
    protected void initView() {
        ((TopBar) findViewById(R.id.topBar)).setTv_middle("设置");
        int[] rows = {R.id.settings_user_info, R.id.settings_phone, R.id.settings_pwd, R.id.settings_wechat,
                R.id.settings_about, R.id.settings_logout};
        for (int id : rows) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.settings_user_info) {
            readyGo(UserInfoActivity.class);
        } else if (id == R.id.settings_phone) {
            readyGo(UpdatePhoneActivity.class);
        } else if (id == R.id.settings_pwd) {
            readyGo(UpdatePwdActivity.class);
        } else if (id == R.id.settings_wechat) {
            readyGo(WXBindActivity.class);
        } else if (id == R.id.settings_about) {
            readyGo(AboutActivity.class);
        } else if (id == R.id.settings_logout) {
            mPresenter.logout();
        }
    }

    /**
     * Logout done (UserInfoPresenter.logout).
     */
    @Override
    public void showAuthLoaded() {
        UserSessionManager.getInstance().clearUserInfo();
        LoginActivity.start(this);
        finish();
    }

    @Override
    public void showAuthStatus(String s, String idcard, String phone, String companyName, String id) {
    }

    @Override
    public void showCertifyResult(UserLawyerCertifyBean result) {
    }

    @Override
    public void showCertifySubmitted(UserLawyerCertifyBean reback) {
    }

    @Override
    public void showCertifyError(UserLawyerCertifyBean result) {
    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean bean) {
    }

    @Override
    public void showCaseNum(CaseNumBean result) {
    }

    @Override
    public void showUserInfo(LocalUserInfo result) {
    }

    @Override
    public void showOssToken(AliOssResponse result) {
    }

    @Override
    public void showAuthDetail(String id, String adminList, String clientId, String state, String consumpTxt,
                               String callback, String count, String idcard) {
    }

    @Override
    public void showUserInfoUpdate(LocalUserInfo result) {
    }

    @Override
    public void showAuthResult(Object result) {
    }
}
