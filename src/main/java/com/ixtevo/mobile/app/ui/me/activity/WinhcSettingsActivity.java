/*
 * Routes each settings row to its screen and saves the results that come back. The phone and
 * password screens are started for a result, and onActivityResult turns that result into a
 * submitAuthDetails call. The presenter answers through showAuthDetail, which updates the cached
 * session user after a phone change. Logout is a presenter call whose completion arrives in
 * showAuthLoaded, where the session is cleared and login opens. The other UserAuthView callbacks
 * are empty here.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.content.Intent;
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
import com.minevan.base.util.ToastHelper2;

/**
 * @描述：设置. Account rows open their screens; the new phone number and password come back from
 * theirs and are saved here. 退出登录 logs out on the server, clears the session and opens the
 * login screen.
 */
public class WinhcSettingsActivity extends BaseActivity<UserAuthContract.UserAuthPresenter> implements UserAuthContract.UserAuthView, View.OnClickListener {

    /**
     * Request codes that onActivityResult matches to the phone-change and password-change screens.
     */
    private static final int REQUEST_PHONE = 1;
    private static final int REQUEST_PWD = 2;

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
        // Every id listed here must exist in activity_winhc_settings; otherwise findViewById
        // returns null and the listener call throws.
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
            startActivityForResult(new Intent(this, UpdatePhoneActivity.class), REQUEST_PHONE);
        } else if (id == R.id.settings_pwd) {
            startActivityForResult(new Intent(this, UpdatePwdActivity.class), REQUEST_PWD);
        } else if (id == R.id.settings_wechat) {
            readyGo(WXBindActivity.class);
        } else if (id == R.id.settings_about) {
            readyGo(AboutActivity.class);
        } else if (id == R.id.settings_logout) {
            // Logout goes through the presenter; the session is cleared only in showAuthLoaded,
            // after the presenter reports back.
            mPresenter.logout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results submit nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PHONE) {
            // Only the check code and the new number are sent, with "mobileNo" as the setup type;
            // all other fields stay null.
            mPresenter.submitAuthDetails(null, data.getStringExtra("mobileCheckNo"), data.getStringExtra("mobileNo"),
                    null, null, null, null, "mobileNo");
        } else if (requestCode == REQUEST_PWD) {
            // The new and old passwords are sent with "newPwd" as the setup type; all other fields
            // stay null.
            mPresenter.submitAuthDetails(null, null, null, data.getStringExtra("newPwd"),
                    null, null, data.getStringExtra("oldPwd"), "newPwd");
        }
    }

    /**
     * Logout done (UserInfoPresenter.logout).
     */
    @Override
    public void showAuthLoaded() {
        // The session is cleared before LoginActivity opens, and finish closes this screen so that
        // Back from the login screen does not return to it.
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

    /**
     * Phone number or password saved (avatar, check code, phone, password, nickname, name, old password, type).
     */
    @Override
    public void showAuthDetail(String avatar, String mobileCheckNo, String mobileNo, String newPwd, String nick,
                               String name, String oldPwd, String setupType) {
        // A non-null mobileNo is written into the session user and persisted. When it is null, as
        // on the password path, only the toast shows.
        if (mobileNo != null) {
            LocalUserInfo info = UserSessionManager.getInstance().getUserInfo();
            info.mobileNo = mobileNo;
            UserSessionManager.getInstance().setUserInfo(info);
        }
        ToastHelper2.showToast("保存成功");
    }

    @Override
    public void showUserInfoUpdate(LocalUserInfo result) {
    }

    @Override
    public void showAuthResult(Object result) {
    }
}
