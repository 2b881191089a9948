/*
 * Shows the cached session user's profile and saves two of its fields. Each onResume redraws every
 * row from UserSessionManager. Taps open the avatar preview, UpdateNameActivity for the nickname
 * or email, or the WeChat and authentication screens. An edited value comes back through
 * onActivityResult and goes to the presenter. The presenter answers through showAuthDetail or
 * showAuthStatus, which write the value into the session user and redraw. The activity keeps no
 * state of its own between these steps; the session object is the shared state.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.contract2.UserAuthContract;
import com.ixtevo.mobile.app.ui.me.bean.CaseNumBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.pay.UserInfoPresenter;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * @描述：个人信息. Shows the signed-in user's profile; nickname and email are edited in
 * UpdateNameActivity and saved here, the other rows open their own screens.
 */
public class UserInfoActivity extends BaseActivity<UserAuthContract.UserAuthPresenter> implements UserAuthContract.UserAuthView {

    /**
     * Request codes that tell onActivityResult which UpdateNameActivity launch has returned: 1 for
     * the nickname, 2 for the email.
     */
    private static final int REQUEST_NICK_NAME = 1;
    private static final int REQUEST_EMAIL = 2;

    CircleImageView avatar;
    TextView nickName;
    TextView userName;
    TextView userIdentity;
    TextView weChatDesc;
    LinearLayout rl_info;
    RelativeLayout rl_weChat;
    RelativeLayout rl_name;
    ImageView img_right;
    TextView gender;
    TextView birthDay;
    TextView location;
    TextView email;
    RelativeLayout rl_zhengshu;
    RelativeLayout rl_homePage;
    View v1;
    View v2;

    @Override
    protected int initContentView() {
        return R.layout.activity_user_info;
    }

    @Override
    public UserAuthContract.UserAuthPresenter initPresenter() {
        return new UserInfoPresenter(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The lawyer home page and certificate rows only concern lawyers.
        int lawyerRows = UserStatusHelper.isLawyerIdentity() ? View.VISIBLE : View.GONE;
        // Visibility is decided once here, so a change of identity shows only after the activity
        // is created again.
        rl_homePage.setVisibility(lawyerRows);
        rl_zhengshu.setVisibility(lawyerRows);
        v1.setVisibility(lawyerRows);
        v2.setVisibility(lawyerRows);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is reloaded on every resume, so values changed while this screen was hidden
        // appear when the user comes back.
        showUser(UserSessionManager.getInstance().getUserInfo());
    }

    private void showUser(LocalUserInfo info) {
        // With no session user, the rows keep whatever they showed before.
        if (info == null) {
            return;
        }
        ImageLoader2.loadImage(this, info.avatar, avatar, R.drawable.icon_default_lawyer);
        nickName.setText(info.nickName);
        userName.setText(info.userName);
        UserLawyerCertifyBean ext = info.userExt;
        // The WeChat row counts as bound only when openidWinhcMp is non-empty; both null and ""
        // show 未绑定.
        boolean bound = !TextUtils.isEmpty(info.openidWinhcMp);
        weChatDesc.setText(bound ? "已绑定" : "未绑定");
        userIdentity.setText(UserStatusHelper.isLawyerIdentity() ? "律师" : "用户");
        // Without userExt, the gender, birthday, location and email rows are left untouched.
        if (ext != null) {
            gender.setText(ext.gender);
            birthDay.setText(ext.birthday);
            // Location example: province 浙江 and city 杭州 give "浙江 杭州", and a null city gives "浙江 "
            // with a trailing space. An empty province blanks the row even when a city is set.
            location.setText(TextUtils.isEmpty(ext.province) ? "" : ext.province + " " + (ext.city == null ? "" : ext.city));
            email.setText(ext.email);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.avatar || id == R.id.rl_avatar) {
            ArrayList<String> list = new ArrayList<>();
            // The preview gets a one-item list holding the current avatar URL and starts at index
            // 0.
            list.add(UserSessionManager.getInstance().getUserInfo().avatar);
            PreviewAvatarActivity.start(this, list, false, 0);
        } else if (id == R.id.rl_nickName) {
            // The type extra tells UpdateNameActivity what to edit: 0 for the nickname here, 1 for
            // the email below. This screen reads the edited value back from the result extra
            // "nickName" or "email".
            startActivityForResult(new Intent(this, UpdateNameActivity.class).putExtra("type", 0), REQUEST_NICK_NAME);
        } else if (id == R.id.rl_email) {
            startActivityForResult(new Intent(this, UpdateNameActivity.class).putExtra("type", 1), REQUEST_EMAIL);
        } else if (id == R.id.rl_weChat) {
            readyGo(WXBindActivity.class);
        } else if (id == R.id.rl_name || id == R.id.rl_zhengshu || id == R.id.rl_userIdentity) {
            readyGo(AuthenticationActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits and results without data change nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        LocalUserInfo info = UserSessionManager.getInstance().getUserInfo();
        if (requestCode == REQUEST_NICK_NAME) {
            // The current avatar and userName are sent along with the new nickname, with
            // "nickName" as the setup type. Success arrives in showAuthDetail.
            mPresenter.submitAuthDetails(info.avatar, null, null, null,
                    data.getStringExtra("nickName"), info.userName, null, "nickName");
        } else if (requestCode == REQUEST_EMAIL) {
            // The existing gender, birthday, province and city are resubmitted unchanged, so only
            // the email differs. With no userExt, they are taken from a fresh bean instead.
            UserLawyerCertifyBean ext = info.userExt == null ? new UserLawyerCertifyBean() : info.userExt;
            mPresenter.submitAuthCertificate(ext.gender, ext.birthday, ext.province, ext.city,
                    data.getStringExtra("email"), "userInfo");
        }
    }

    /**
     * Profile details saved (gender, birthday, province, city, email).
     */
    @Override
    public void showAuthStatus(String genderValue, String birthday, String province, String city, String emailValue) {
        // Only the email of the saved details is copied into the session user, creating userExt if
        // it is missing; the user is then persisted and redrawn.
        LocalUserInfo info = UserSessionManager.getInstance().getUserInfo();
        if (info.userExt == null) {
            info.userExt = new UserLawyerCertifyBean();
        }
        info.userExt.email = emailValue;
        UserSessionManager.getInstance().setUserInfo(info);
        ToastHelper2.showToast("保存成功");
        showUser(info);
    }

    /**
     * Account fields saved (avatar, check code, phone, password, nickname, name, old password, type).
     */
    @Override
    public void showAuthDetail(String avatarUrl, String mobileCheckNo, String mobileNo, String newPwd,
                               String nick, String name, String oldPwd, String setupType) {
        // Stores the returned nickname in the session user, persists it and redraws; the other
        // arguments are ignored here.
        LocalUserInfo info = UserSessionManager.getInstance().getUserInfo();
        info.nickName = nick;
        UserSessionManager.getInstance().setUserInfo(info);
        ToastHelper2.showToast("保存成功");
        showUser(info);
    }

    /**
     * The remaining UserAuthView callbacks do nothing on this screen.
     */
    @Override
    public void showCertifyResult(UserLawyerCertifyBean result) {
    }

    @Override
    public void showAuthLoaded() {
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
    public void showUserInfoUpdate(LocalUserInfo result) {
    }

    @Override
    public void showAuthResult(Object result) {
    }
}
