/*
 * Collects identity-verification details (name, employer, region and, for two identities, a list
 * of fields or industries) and submits them through the presenter. The identity code comes from
 * LocalConfig or the identity picker and goes through applyIdentity, which sets authType and
 * relabels the form. authType then chooses between a one-step userAuth submission and an
 * authPerson request followed by AuthSelectAdvIndustryAcy. Existing data arrives through presenter
 * callbacks into fillCertifyInfo, which sets certifyBean. province, city, inputName and
 * certifyBean are shared across loading, picking, validation and submission.
 */
package com.ixtevo.mobile.app.ui.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.auth.bean.AuthPersonReq;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.contract2.UserAuthContract;
import com.ixtevo.mobile.app.ui.home.activity.SelectIdentityActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.SelectAdvFiledActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.SelectAdvIndustryActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.me.activity.AuthSelectAdvIndustryAcy;
import com.ixtevo.mobile.app.ui.me.activity.MatchCompanyActivity;
import com.ixtevo.mobile.app.ui.me.bean.CaseNumBean;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.pay.UserInfoPresenter;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.dialog.AuthDialogFragment;
import com.ixtevo.mobile.app.widget.dialog.AuthTipDialog;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AuthActivity extends BaseActivity<UserAuthContract.UserAuthPresenter> implements UserAuthContract.UserAuthView {


    /**
     * Request codes that onActivityResult uses to tell which picker answered; each launch in
     * onViewClicked passes the matching one.
     */
    private static final int REQUEST_COMPANY = 24;
    private static final int REQUEST_IDENTITY = 30;
    private static final int REQUEST_FIELD = 31;
    private static final int REQUEST_INDUSTRY = 32;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tvChangeIdentity)
    TextView tvChangeIdentity;

    @BindView(R.id.auth_et_name)
    EditText etName;
    @BindView(R.id.auth_et_company)
    TextView tvCompanyName;
    @BindView(R.id.auth_et_industry)
    TextView etIndustry;
    @BindView(R.id.auth_et_area)
    TextView tvAreaName;
    @BindView(R.id.auth_tv_industry_edit)
    TextView auth_tv_industry_edit;
    @BindView(R.id.tv_failed)
    TextView tvFailed;

    @BindView(R.id.vip_tv_auth)
    RTextView vipTvAuth;  //购买年度会员

    @BindView(R.id.auth_rl_industry)
    RelativeLayout rlIndustry;

    @BindView(R.id.auth_tv_company)
    TextView tvCompany;

    @BindView(R.id.auth_tv_industry)
    TextView tvIndustry;

    @BindView(R.id.auth_tv_subtitle)
    TextView tvSubtitle;

    @BindView(R.id.identityName)
    TextView identityName;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;



    @BindView(R.id.auth_tv_person_title)
    TextView personTitle;
    @BindView(R.id.auth_iv_lawyerDesc)
    ImageView ivDesc;

    @BindView(R.id.auth_tag_industry)
    TagFlowLayout tagFlowLayout;

    @BindView(R.id.auth_tv_area)
    TextView tvArea;

    @BindView(R.id.auth_tv_commit)
    RTextView tvCommit;

    private String authType = "0";  //0表示普通认证，1表示律师，2表示企业法务

    /**
     * Created in initData, started from the area click and cancelled in onDestroy.
     */
    private RegionDataLoader areaPicker;
    /**
     * Built on the first showAreaPicker call and reused afterwards, so later calls keep the lists
     * it was first given.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    /**
     * Selected region, set from the loaded record in fillCertifyInfo or from the picker;
     * validateInput needs both province and city non-empty.
     */
    private String province;
    private String city;
    /**
     * Trimmed name captured by validateInput; submitAuth, submitPersonAuth and showCertifyError
     * read it afterwards, so it is null until a validation has run.
     */
    private String inputName;
    /**
     * Identity code: "2" and "3" select the lawyer and corporate-legal forms, "1" the
     * ordinary-user form, and any other value the other-legal-professional form.
     */
    private String identity;

    /**
     * Set by goNext; once true, onBackPressed no longer shows the leave dialog.
     */
    boolean submitted = false;

    /**
     * Working record that the pickers and submission write into; it is assigned only in
     * fillCertifyInfo, either the loaded record or a fresh one when none came back.
     */
    private UserLawyerCertifyBean certifyBean;

    /**
     * Identities "2" and "3" take the two-step flow: the first screen posts an AuthPersonReq, and
     * AuthSelectAdvIndustryAcy continues from there. All other identities submit directly through
     * userAuth.
     */
    private boolean isLawyerOrFirm(){
        return "2".equals(identity) || "3".equals(identity);
    }

    private void showReverifyTip(){
        ToastHelper2.show("修改信息，请重新认证");
    }

    /**
     * Resets every label to the general defaults before applying identity-specific overrides, so
     * switching from lawyer to another identity leaves no lawyer wording behind. "2" maps to
     * authType "1" with the fields row, "3" to authType "2" with the industries row, and anything
     * else, null included, to "0" with that row hidden. Only the form is relabelled; tags already
     * shown and lists already stored in certifyBean are not cleared.
     */
    private void applyIdentity(String newIdentity){
        identity = newIdentity;
        ivDesc.setVisibility(View.GONE);
        tvCompany.setText("就职单位");
        tvArea.setText("所在地区");
        tvCompanyName.setHint("请填写您目前所在企业名称");
        rlIndustry.setVisibility(View.GONE);
        tvCommit.setText("提交认证");
        tvSubtitle.setText("信息仅用身份认证，律通保障您的信息安全");
        if ("2".equals(identity)) {
            authType = "1";//律师
            tvTittle.setText("律师认证");
            tvSubtitle.setText("填写真实信息有助于为您获得更多的免费推荐");
            identityName.setText("律师");
            personTitle.setVisibility(View.VISIBLE);
            tvCompany.setText("就职律所");
            tvCompanyName.setHint("请填写您当前就职的律所");
            tvIndustry.setText("擅长领域");
            etIndustry.setHint("请选择您擅长的领域");
            tvCommit.setText("下一步");

            ivDesc.setImageResource(R.drawable.ic_l_auth_bg);
            ivDesc.setVisibility(View.VISIBLE);
            rlIndustry.setVisibility(View.VISIBLE);
        } else if ("3".equals(identity)) {
            authType = "2";//法务
            tvTittle.setText("法务认证");
            identityName.setText("企业法务");
            personTitle.setVisibility(View.VISIBLE);
            tvIndustry.setText("熟悉行业");
            etIndustry.setHint("请选择您熟悉的行业");
            tvCommit.setText("下一步");
            ivDesc.setImageResource(R.drawable.ic_f_user_auth_bg);
            ivDesc.setVisibility(View.VISIBLE);
            rlIndustry.setVisibility(View.VISIBLE);
        } else {
            authType = "0"; //普通认证
            tvTittle.setText("完成认证，即可获得高级权益");
            personTitle.setVisibility(View.GONE);

            if ("1".equals(identity)) {
                identityName.setText("普通用户");
                tvArea.setText("地区");
            }else{
                identityName.setText("其他法律人");
            }
        }
    }

    /**
     * Fills the form from a record returned by the presenter, or starts an empty record when none
     * came back. The commit button reads "next" for the two-step identities and otherwise shows
     * the label AppBusinessUtil derives from authStatus. The record's userId is overwritten with
     * the session user's, so later submissions carry the current account.
     */
    private void fillCertifyInfo(UserLawyerCertifyBean userAuth) {
        if (!StringUtils.isNull(userAuth)) {
            if (isLawyerOrFirm()) {
                tvCommit.setText("下一步");
            } else {
                tvCommit.setText(AppBusinessUtil.Companion.getAuthStatusText(userAuth.authStatus));
            }
            certifyBean = userAuth;
            certifyBean.userId = UserSessionManager.getInstance().getUserInfo().userId;
            etName.setText(userAuth.getUserName());
            // Moves the cursor to the end of the prefilled name; skipped for a null or empty name,
            // where length() could not be taken.
            if (!TextUtils.isEmpty(userAuth.getUserName())) {
                etName.setSelection(userAuth.getUserName().length());
            }

            tvCompanyName.setText(userAuth.compName);
            // With no province the area field keeps a hint in one text colour; otherwise it shows
            // "province city" in another.
            if (TextUtils.isEmpty(userAuth.getProvince())) {
                tvAreaName.setHint("请填写您的所在地区");
                tvAreaName.setTextColor(ContextCompat.getColor(AuthActivity.this, R.color.app_text_color_4));
            } else {
                tvAreaName.setText(userAuth.getProvince() + " " + userAuth.getCity());
                tvAreaName.setTextColor(ContextCompat.getColor(AuthActivity.this, R.color.app_text_color_6));
            }
            province = userAuth.province;
            city = userAuth.city;
            // Which stored list becomes tags depends on identity: fields for "2", industries for
            // "3". For any other identity the list stays null, so the plain field shows and the
            // tag layout is hidden.
            List<String> filterSearchList = null;
            if ("2".equals(identity)){
                filterSearchList = certifyBean.getAdvFiledNewList();
            }else if ("3".equals(identity)){
                filterSearchList = certifyBean.getAdvIndustryList();
            }
            if (!StringUtils.isListEmpty(filterSearchList)){
                etIndustry.setVisibility(View.GONE);
                auth_tv_industry_edit.setVisibility(View.VISIBLE);
                tagFlowLayout.setVisibility(View.VISIBLE);
                // Each tag is inflated against tagFlowLayout for its layout params but not
                // attached, then returned to the adapter.
                tagFlowLayout.setAdapter(new TagAdapter<String>(filterSearchList) {

                    @Override
                    public View getView(FlowLayout parent, int position,String mTitle) {
                        RTextView tv = (RTextView) LayoutInflater.from(AuthActivity.this).inflate(R.layout.common_tagflow_layout,tagFlowLayout,false);
                        tv.setText(mTitle);
                        return tv;
                    }
                });
            }else{
                // No list to show: the plain placeholder returns and the edit link is hidden.
                etIndustry.setVisibility(View.VISIBLE);
                tagFlowLayout.setVisibility(View.GONE);
                auth_tv_industry_edit.setVisibility(View.GONE);
            }
            // 未填地区时保留提示文案
            if (!TextUtils.isEmpty(province)) {
                tvAreaName.setText(province + " " + city);
            }

        }else{
            certifyBean = new UserLawyerCertifyBean();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        areaPicker = new RegionDataLoader(this);
        ProgressHelper.showLoading(this);
        if (isLawyerOrFirm()){
            mPresenter.queryAuthInfo();
        }else{
            mPresenter.queryCertificationInfo(UserSessionManager.getInstance().getUserInfo().userId);
        }
    }

    @Override
    protected void initView() {
        // Binding must come before any view access below, and the EventBus registration is paired
        // with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // When the top bar reports its view hidden, lawyer-identity users get the auth tip dialog
        // and everyone else a confirm dialog whose positive button starts the service call intent.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                if (UserStatusHelper.isLawyerIdentity()) {
                    AuthTipDialog authTipDialog = new AuthTipDialog(AuthActivity.this);
                    authTipDialog.show();
                } else {
                    DialogUtils.showConfirmDialog(AuthActivity.this, "如有疑问,请拨打律通客服电话", "4000-000-000",
                            "确定", "取消",
                            false, false, ()->{
                                DialogUtils.dismiss();
                                startActivity(IntentUtils.getCallServiceIntent());
                            });
                }
            }
        });

        // With no stored identity the form opens as the lawyer variant "2".
        applyIdentity(LocalConfig.getString("key_identity_value", "2"));

        // When LocalConfig.isRaoShen() holds, the identity switch link is hidden and the identity
        // read above cannot be changed here.
        if (LocalConfig.isRaoShen()) {
            tvChangeIdentity.setVisibility(View.GONE);
        } else {
            tvChangeIdentity.setVisibility(View.VISIBLE);
        }

        // The annual-membership entry shows only for lawyer-identity users whose activity codes
        // lack "gift"; an empty code list counts as lacking it.
        if (UserStatusHelper.isLawyerIdentity()){
            ArrayList<String> activityList = UserSessionManager.getInstance().getUserInfo().activityCodes;
            if (!StringUtils.isListEmpty(activityList)) {
                if (activityList.contains("gift")) {
                    vipTvAuth.setVisibility(View.GONE);
                } else {
                    vipTvAuth.setVisibility(View.VISIBLE);
                }
            } else {
                vipTvAuth.setVisibility(View.VISIBLE);
            }
        }else{
            vipTvAuth.setVisibility(View.GONE); //其他身份的用户都不显示显示年费会员
        }
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_auth;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored, so the previous selection stays.
        if (RESULT_OK == resultCode && data != null) {
            if (requestCode == REQUEST_COMPANY) {
                String companyName = data.getStringExtra("companyName");
                tvCompanyName.setText(companyName);
            }else if (requestCode == REQUEST_FIELD){
                ArrayList<String> selectedList = (ArrayList<String>) data.getSerializableExtra("selectData");
                if (!StringUtils.isListEmpty(selectedList)) {
                    etIndustry.setVisibility(View.INVISIBLE);
                    auth_tv_industry_edit.setVisibility(View.VISIBLE);
                    tagFlowLayout.setVisibility(View.VISIBLE);
                    certifyBean.setAdvFiledNewList(selectedList);
                    tagFlowLayout.setAdapter(new TagAdapter<String>(selectedList) {

                        @Override
                        public View getView(FlowLayout parent, int position, String mTitle) {
                            RTextView tv = (RTextView) LayoutInflater.from(AuthActivity.this).inflate(R.layout.common_tagflow_layout, tagFlowLayout, false);
                            tv.setText(mTitle);
                            return tv;
                        }
                    });
                }
            }else if (requestCode == REQUEST_INDUSTRY){
                ArrayList<AdvFiledReps.AdvFiledName> selectList = (ArrayList<AdvFiledReps.AdvFiledName>) data.getSerializableExtra("selectData");
                if (!StringUtils.isListEmpty(selectList)) {
                    ArrayList<String> selectedList = new ArrayList<>();
                    for(AdvFiledReps.AdvFiledName reps : selectList){
                        selectedList.add(reps.getName());
                    }
                    certifyBean.setAdvIndustryList(selectedList);
                    etIndustry.setVisibility(View.INVISIBLE);
                    auth_tv_industry_edit.setVisibility(View.VISIBLE);
                    tagFlowLayout.setVisibility(View.VISIBLE);
                    tagFlowLayout.setAdapter(new TagAdapter<String>(selectedList) {

                        @Override
                        public View getView(FlowLayout parent, int position, String mTitle) {
                            RTextView tv = (RTextView) LayoutInflater.from(AuthActivity.this).inflate(R.layout.common_tagflow_layout, tagFlowLayout, false);
                            tv.setText(mTitle);
                            return tv;
                        }
                    });
                }
            }else if (requestCode == REQUEST_IDENTITY){
                String newIdentity = data.getStringExtra("type");
                applyIdentity(newIdentity);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Only the lawyer flow (authType "1") that hasn't reached goNext asks before leaving; the
        // dialog's remain option finishes the screen while continue just closes the dialog. Every
        // other case goes back normally.
        if ("1".equals(authType) && !submitted) {
            FragmentManager fm = getSupportFragmentManager();
            new AuthDialogFragment(new AuthDialogFragment.AuthDialogListener() {
                @Override
                public void onRemainClick(DialogFragment fragment) {
                    fragment.dismiss();
                    finish();
                }

                @Override
                public void onContinueClick(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                }
            }).show(fm, "authD");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Marks the flow submitted and hands certifyBean, authType and identity to
     * AuthSelectAdvIndustryAcy under those bundle keys. It is reached from showAuthResult or
     * straight from the commit click when the loaded lawyerStatus is "1".
     */
    private void goNext() {
        submitted = true;
        // Only the lawyer identity sends the next-step analytics event.
        if ("2".equals(identity)){
            AnalyticsEvents.sendEvent(AnalyticsEvents.lawyerCertificationNextEvent, (JSONObject) null);
        }

        Bundle data = new Bundle();
        data.putSerializable("requestBean", certifyBean);
        data.putString("authType", authType);
        data.putString("identity", identity);
        readyGo(AuthSelectAdvIndustryAcy.class, data);
    }

    /**
     * Checks in a fixed order and stops at the first failure, showing that check's toast: name,
     * company, then the identity's list where it has one, then region. A province picked with an
     * empty city list leaves city "" and fails the region check. As a side effect it captures
     * inputName for the submit methods.
     */
    private boolean validateInput() {
        inputName = etName.getText().toString().trim();
        String compName = tvCompanyName.getText().toString().trim();
        if (StringUtils.isStringEmpty(inputName)) {
            ToastHelper2.show("请输入真实姓名");
            return false;
        }
        if (StringUtils.isStringEmpty(compName)) {
            ToastHelper2.show("请输入企业或律所名称");
            return false;
        }
        // For "2" and "3" a missing list is reported before a missing region; every branch ends
        // with the region check.
        if ("1".equals(identity)) {//普通用户
            if (StringUtils.isStringEmpty(province) || StringUtils.isStringEmpty(city)) {
                ToastHelper2.show("请选择所在地区");
                return false;
            }
        } else if ("2".equals(identity)) {//主要领域
            if (StringUtils.isListEmpty(certifyBean.getAdvFiledNewList())) {
                ToastHelper2.show("请选择您擅长的领域");
                return false;
            }
            if (StringUtils.isStringEmpty(province) || StringUtils.isStringEmpty(city)) {
                ToastHelper2.show("请选择所在地区");
                return false;
            }
        }else if ("3".equals(identity)) {//熟悉行业
            if (StringUtils.isListEmpty(certifyBean.getAdvIndustryList())) {
                ToastHelper2.show("请选择您熟悉的行业");
                return false;
            }
            if (StringUtils.isStringEmpty(province) || StringUtils.isStringEmpty(city)) {
                ToastHelper2.show("请选择所在地区");
                return false;
            }
        } else {
            if (StringUtils.isStringEmpty(province) || StringUtils.isStringEmpty(city)) {
                ToastHelper2.show("请选择所在地区");
                return false;
            }
        }
        if ("1".equals(authType)) {
            if (StringUtils.isStringEmpty(compName)) {
                ToastHelper2.show("请输入公司或律所名称");
                return false;
            }
        } else if ("2".equals(authType)) {
            if (StringUtils.isStringEmpty(compName)) {
                ToastHelper2.show("请输入公司或律所名称");
                return false;
            }
        } else {
            if (StringUtils.isStringEmpty(compName)) {
                ToastHelper2.show("请输入公司名称");
                return false;
            }
        }
        if (StringUtils.isStringEmpty(province) || StringUtils.isStringEmpty(city)) {
            ToastHelper2.show("请选择所在地区");
            return false;
        }
        return true;
    }


    /**
     * Runs only on valid input, then copies name, company, region and authType into certifyBean,
     * so a later goNext forwards the edited values too. authType "0" tracks the role as ordinary
     * user unless identity is "4" and calls the presenter's userAuth; other authTypes continue in
     * submitPersonAuth.
     */
    private void submitAuth(){
        if (validateInput()) {
            // Every applyIdentity branch sets identityName, so once initView has run this test
            // holds and the identity code is written.
            if (!TextUtils.isEmpty(identityName.getText().toString())) {
                certifyBean.setIdentity(identity);
            }
            String compName = tvCompanyName.getText().toString().trim();
            certifyBean.userName = inputName;
            certifyBean.compName = compName;
            certifyBean.province = province;
            certifyBean.city = city;
            certifyBean.authType = authType;
            if ("0".equals(authType)) {
                String value;
                if ("1".equals(identity)) {
                    value = "普通用户";
                } else if ("4".equals(identity)) {
                    value = "其他法律人";
                } else{
                    value = "普通用户";
                }
                AnalyticsEvents.trackEventProperty("authentication_submit", "role_type_selected", value);
                ProgressHelper.showLoading(this);
                mPresenter.userAuth(certifyBean);
            } else {
                submitPersonAuth();
            }
        }
    }

    /**
     * Sends a separate AuthPersonReq instead of certifyBean: name and company from the form,
     * region from the shared fields, and only the list that fits authType, fields for "1" and
     * industries for "2". It tracks the role as lawyer, corporate legal or ordinary user, then
     * calls authPerson with the loading indicator shown.
     */
    private void submitPersonAuth() {
        AuthPersonReq authPersonReq = new AuthPersonReq();
        if (!TextUtils.isEmpty(identityName.getText().toString())) {
            authPersonReq.setIdentity(identity);
        }
        authPersonReq.userName = inputName;
        authPersonReq.compName = tvCompanyName.getText().toString().trim();

        if ("1".equals(authType)) {
            authPersonReq.setAdvFiledNewList(certifyBean.getAdvFiledNewList());
        }else if ("2".equals(authType)) {
            authPersonReq.setAdvIndustryList(certifyBean.getAdvIndustryList());
        }

        authPersonReq.province = province;
        authPersonReq.city = city;
        String value;
        if ("2".equals(identity)) {
            value = "律师";
        } else if ("3".equals(identity)) {
            value = "法务";
        } else {
            value = "普通用户";
        }
        AnalyticsEvents.trackEventProperty("authentication_submit", "role_type_selected", value);
        ProgressHelper.showLoading(this);
        mPresenter.authPerson(authPersonReq);
    }

    @Override
    public UserAuthContract.UserAuthPresenter initPresenter() {
        return new UserInfoPresenter(this, this);
    }

    /**
     * Left empty: this screen does not use the user info, case count or balance callbacks of the
     * shared contract.
     */
    @Override
    public void showUserInfo(LocalUserInfo info) {

    }

    @Override
    public void showCaseNum(CaseNumBean caseNum) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean balance) {

    }

    /**
     * Stores the storage credentials from the response in AppPrefs; a null response changes
     * nothing.
     */
    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {
        if (aliOssResponse != null) {
            AppPrefs.setOssAccessKey(aliOssResponse.getAccessKeyId());
            AppPrefs.setOssSecretKey(aliOssResponse.getAccessKeySecret());
            AppPrefs.setOssEndPoint(aliOssResponse.getEndPoint());
            AppPrefs.setOssBucketName(aliOssResponse.getBucketName());
            AppPrefs.setOssSecurityToken(aliOssResponse.getSecurityToken());
        }
    }

    @Override
    public void showCertifySubmitted(UserLawyerCertifyBean data) {
        fillCertifyInfo(data);
    }

    @Override
    public void showCertifyError(UserLawyerCertifyBean bean) {
        ToastHelper3.create("认证信息已提交").show();
        // Skipped when no validation has run, since inputName is then null.
        if (!StringUtils.isStringEmpty(inputName)) {
            LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            userInfo.userName = inputName;
            Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
            fields.put(UserInfoFieldEnum.Name, inputName);
            NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallbackWrapper<Void>() {
                @Override
                public void onResult(int code, Void result, Throwable exception) {
                }
            });
            UserSessionManager.getInstance().setUserInfo(userInfo);
        }
        EventBus.getDefault().post(new ToFinishActivityBean());
        EventBus.getDefault().post(new LocalUserInfo("1"));
        finish();
    }

    @Override
    public void showAuthStatus(String gender, String birthday, String province, String city, String email) {

    }

    @Override
    public void showAuthResult(Object result) {
        goNext();
    }

    @Override
    public void showAuthDetail(String avatar, String mobileCheckNo, String mobileNo, String newPwd, String nickName, String userName, String oldPwd, String setupType) {

    }

    @Override
    public void showAuthLoaded() {

    }

    @Override
    public void showUserInfoUpdate(LocalUserInfo info) {

    }

    @Override
    public void showCertifyResult(UserLawyerCertifyBean bean) {
        fillCertifyInfo(bean);
    }

    /**
     * Shows the two-level region picker and returns early when either list is empty. District
     * lists are accepted but never passed to the picker. On selection the indices map straight
     * into the lists; for example, options1 2 and options2 0 give provinceJsons[2]'s text and
     * cityJsons[2][0], while a province with an empty city list yields city "".
     */
    public void showAreaPicker(List<ProvinceJsonBean> provinceJsons, ArrayList<ArrayList<String>> cityJsons, ArrayList<ArrayList<ArrayList<String>>> districtJsons) {
        if (StringUtils.isListEmpty(provinceJsons) || StringUtils.isListEmpty(cityJsons)) {
            return;
        }
        if (pickerView == null) {
            pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String optionStr;
                    String province = (provinceJsons.size() > 0 ? provinceJsons.get(options1).getPickerViewText() : "");
                    String city = (cityJsons.size() > 0
                            && cityJsons.get(options1).size() > 0 ? cityJsons.get(options1).get(options2) : "");
                    optionStr = province + " " + city;
                    AuthActivity.this.province = province;
                    AuthActivity.this.city = city;
                    tvAreaName.setText(optionStr);
                    tvAreaName.setTextColor(ContextCompat.getColor(AuthActivity.this, R.color.app_text_color_6));
                }
            })
                    .setTitleText("地区选择")
                    .setDividerColor(0xFF000000)
                    .setTextColorCenter(0xFF000000)
                    .setContentTextSize(20)
                    .build();
            pickerView.setPicker(provinceJsons, cityJsons);
            pickerView.show();
        } else {
            pickerView.show();
        }
    }


    /**
     * Any LocalUserInfo posted on the bus closes this screen, including the one showCertifyError
     * posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo messageEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus to match initView and cancels any region load still running.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (areaPicker != null) {
            areaPicker.cancel();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        new AlertDialog.Builder(AuthActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 16061);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
    }


    @OnClick({R.id.auth_tv_commit,R.id.tvChangeIdentity, R.id.auth_et_company,R.id.auth_tv_industry_edit,R.id.auth_et_industry,R.id.auth_et_area})
    public void onViewClicked(View view) {
        // Drops taps that ClickThrottle reports as too fast, so a quick double tap does not open a
        // picker or submit twice.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // The current identity goes out as the "type" extra only when the identity label is
            // set.
            case R.id.tvChangeIdentity:
                Intent intent = new Intent(AuthActivity.this,SelectIdentityActivity.class);
                if (!TextUtils.isEmpty(identityName.getText().toString())) {
                    intent.putExtra("type", identity);
                }
                startActivityForResult(intent,REQUEST_IDENTITY);
                break;

            case R.id.auth_et_company:
                startActivityForResult(new Intent(this, MatchCompanyActivity.class), REQUEST_COMPANY);
                break;

            // Starts the region load with the loading indicator shown; the picker itself is not
            // opened here.
            case R.id.auth_et_area: {
                ProgressHelper.showLoading(this);
                areaPicker.startLoad();
                break;
            }

            // Reopens the picker with the current selection. Lawyers get SelectAdvFiledActivity
            // with the string list. Other identities get SelectAdvIndustryActivity with each
            // stored name wrapped as an AdvFiledName (empty first argument, true as the third),
            // the same element type REQUEST_INDUSTRY reads back. Does nothing if certifyBean was
            // never set.
            case R.id.auth_tv_industry_edit: {
                if (!StringUtils.isNull(certifyBean)){
                    if ("2".equals(identity)){
                        Intent intentList = new Intent(this, SelectAdvFiledActivity.class);
                        intentList.putExtra("selectData",certifyBean.getAdvFiledNewList());
                        startActivityForResult(intentList,REQUEST_FIELD);
                    }else{
                        ArrayList<AdvFiledReps.AdvFiledName> reqData = new ArrayList<>();
                        if(!StringUtils.isListEmpty(certifyBean.getAdvIndustryList())){
                            for (String item : certifyBean.getAdvIndustryList()){
                                reqData.add(new AdvFiledReps.AdvFiledName("",item,true));
                            }
                        }
                        Intent intentList = new Intent(this, SelectAdvIndustryActivity.class);
                        intentList.putExtra("selectData",reqData);
                        startActivityForResult(intentList,REQUEST_INDUSTRY);
                    }
                }

                break;
            }

            // First-time selection from the placeholder field opens the same pickers with no
            // preselection.
            case R.id.auth_et_industry: {
                if ("2".equals(identity)){
                    Intent intentList = new Intent(this, SelectAdvFiledActivity.class);
                    startActivityForResult(intentList,REQUEST_FIELD);
                }else{
                    Intent intentList = new Intent(this,SelectAdvIndustryActivity.class);
                    startActivityForResult(intentList,REQUEST_INDUSTRY);
                }
                break;
            }

            // authType "0" always validates and submits. For the two-step identities, a loaded
            // record whose lawyerStatus, compared as a string, is "1" skips validation and the
            // presenter and goes straight to goNext; otherwise the form is validated and sent
            // through authPerson.
            case R.id.auth_tv_commit: {
                if ("0".equals(authType)) {
                    submitAuth();
                } else {
                    if (!StringUtils.isNull(certifyBean)) {
                        String lawyerStatus = com.minevan.base.util.StringUtils.valueOf(certifyBean.lawyerStatus);
                        if ("1".equals(lawyerStatus)) {
                            goNext();
                        } else {
                            submitAuth();
                        }
                    } else {
                        submitAuth();
                    }
                }
                break;
            }

        }
    }
}
