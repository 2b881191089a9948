/*
 * Runs the step of the certification flow where the user picks practice areas (authType "1") or
 * industries (any other authType), then submits. The choices live in the shared certifyBean, which
 * is seeded from the intent, filled from the server when enterType is 1, and replaced by the
 * picker results that arrive in onActivityResult under request codes 1003 and 1004. Each time a
 * list changes, the matching TagFlowLayout is rebuilt and the placeholder text and edit link are
 * toggled. The commit button checks the list and the rules checkbox, then submits through the
 * presenter when enterType is 0 and through submitAuth otherwise.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.contract2.UserAuthContract;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.SelectAdvFiledActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.SelectAdvIndustryActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.ixtevo.mobile.app.ui.me.bean.CaseNumBean;
import com.ixtevo.mobile.app.ui.me.bean.LawyerRelateInfoEntity;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.ixtevo.mobile.app.ui.pay.UserInfoPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class AuthSelectAdvIndustryAcy extends BaseActivity<UserAuthContract.UserAuthPresenter> implements UserAuthContract.UserAuthView {

    @BindView(R.id.rl_old_user)
    RelativeLayout rl_old_user;

    @BindView(R.id.rl_adv)
    RelativeLayout rl_adv;
    @BindView(R.id.rl_hangye)
    RelativeLayout rl_hangye;
    @BindView(R.id.read)
    TextView read;

    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.t4)
    TextView t4;

    @BindView(R.id.topBar)
    TopBar topBar;

    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Only assigned in initView, from the "requestBean" extra or as a new empty bean, so it is
     * never null after that. The server load and the pickers update its lists, and commit
     * validates and sends it.
     */
    private UserLawyerCertifyBean certifyBean;
    /**
     * "1" selects the lawyer layout and the area list; every other value shows the industry
     * layout. Commit validation only checks the values "1" and "2".
     */
    private String authType;
    /**
     * Compared with identity2 in showCertifyError to choose between finishing here and restarting
     * at home.
     */
    private String identity;
    private String identity2;

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showCaseNum(CaseNumBean caseNumBean) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean winCoinBalanceBean) {

    }

    @Override
    public void showUserInfo(LocalUserInfo localUserInfo) {

    }

    @Override
    public void showCertifyResult(UserLawyerCertifyBean userLawyerCertifyBean) {

    }

    @Override
    public void showCertifySubmitted(UserLawyerCertifyBean userLawyerCertifyBean) {

    }

    /**
     * Shows a toast, then routes. If identity2 is null, empty or equal to identity, it posts
     * LocalUserInfo("1") and finishes. Otherwise it stores identity2 under "key_identity_value",
     * opens home and finishes.
     */
    @Override
    public void showCertifyError(UserLawyerCertifyBean userLawyerCertifyBean) {
        ToastHelper3.makeToast("认证信息已提交").show();

        // TextUtils.isEmpty is true for null as well as "", so the equals call below never runs on
        // a null identity2.
        if (TextUtils.isEmpty(identity2)) {
            EventBus.getDefault().post(new LocalUserInfo("1"));
            finish();
        } else {
            // A null identity makes equals return false, which sends the flow to the home branch.
            if (identity2.equals(identity)) {
                EventBus.getDefault().post(new LocalUserInfo("1"));

                finish();
            } else {
                LocalConfig.putString("key_identity_value", identity2);
                HomeActivity.startHome(this);
                finish();
            }
        }

    }

    @Override
    public void showAuthStatus(String s, String s1, String s2, String s3, String s4) {

    }

    @Override
    public void showAuthResult(Object o) {

    }

    @Override
    public void showAuthDetail(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7) {

    }

    @Override
    public void showUserInfoUpdate(LocalUserInfo localUserInfo) {

    }

    @Override
    public void showAuthLoaded() {

    }

    @Override
    public UserAuthContract.UserAuthPresenter initPresenter() {
        // Becomes mPresenter, which the commit button uses for userAuth when enterType is 0.
        return new UserInfoPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_auth_select_adv_industry;
    }

    @BindView(R.id.hangYeTagFlow)
    TagFlowLayout hangYeTagFlow;
    @BindView(R.id.shanChangTagFlow)
    TagFlowLayout shanChangTagFlow;

    @BindView(R.id.shanChangTv)
    TextView shanChangTv;
    @BindView(R.id.hangYeTv)
    TextView hangYeTv;

    @BindView(R.id.editShanChang)
    TextView editShanChang;
    @BindView(R.id.editHangYe)
    TextView editHangYe;

    @BindView(R.id.lawyerDescIv)
    ImageView lawyerDescIv;

    /**
     * Read with a default of 0, so a missing extra behaves like the first-time flow. Any value
     * other than 0 or 1 skips both setup branches in initView, and commit then goes through
     * submitAuth.
     */
    private int enterType;

    @Override
    protected void initView() {
        // Binds every @BindView field. All code below reads those views, so this must stay first.
        ButterKnife.bind(this);
        certifyBean = (UserLawyerCertifyBean) getIntent().getSerializableExtra("requestBean");
        authType = getIntent().getStringExtra("authType");
        identity = getIntent().getStringExtra("identity");
        identity2 = getIntent().getStringExtra("identity2");
        enterType = getIntent().getIntExtra("enterType", 0);
        // This fallback lets the getters and setters that follow, and those in later callbacks,
        // run without null checks.
        if (certifyBean == null) {
            certifyBean = new UserLawyerCertifyBean();
        }

        // Exactly one picker row is visible. With authType "1", rl_adv is shown and rl_hangye
        // hidden; with any other value it is the reverse. The rules text set here also decides
        // which page the read link opens later.
        if ("1".equals(authType)) {
            tvTittle.setText("律师认证");
            t4.setText("填写更多律师信息，将会优先获得首页推荐");
            read.setText("《星河平台律师认证及服务规则》");
            lawyerDescIv.setImageResource(R.drawable.ic_l_auth_bg);
            rl_adv.setVisibility(View.VISIBLE);
            rl_hangye.setVisibility(View.GONE);
        } else {
            tvTittle.setText("法务认证");
            read.setText("《星河平台法务认证及服务规则》");
            lawyerDescIv.setImageResource(R.drawable.ic_f_user_auth_bg);
            rl_adv.setVisibility(View.GONE);
            rl_hangye.setVisibility(View.VISIBLE);
        }

        // Tapping the hidden top-bar view opens a support dialog. Its confirm button dismisses the
        // dialog and starts the call intent from IntentUtils.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View v) {
                super.onViewHidden(v);
                DialogUtils.showDialog(AuthSelectAdvIndustryAcy.this, "如有疑问,请拨打星河客服电话", "4000-000-000",
                        "确定", "取消", false, false, () -> {
                    DialogUtils.dismissDialog();
                    AuthSelectAdvIndustryAcy.this.startActivity(IntentUtils.getCallIntent());
                });
            }
        });

        // In the first-time flow, whatever list came in with certifyBean is shown. A non-empty
        // list shows the tags and the edit link; an empty one shows only the placeholder text that
        // opens the picker.
        if (enterType == 0) {
            ll_title.setVisibility(View.VISIBLE);
            rl_old_user.setVisibility(View.GONE);
            if ("1".equals(authType)) {
                if (!StringUtils.isListEmpty(certifyBean.getAdvFiledNewList())) {
                    shanChangTv.setVisibility(View.GONE);
                    editShanChang.setVisibility(View.VISIBLE);
                    shanChangTagFlow.setVisibility(View.VISIBLE);
                    shanChangTagFlow.setAdapter(new TagAdapter<String>(certifyBean.getAdvFiledNewList()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            // The tag is inflated against the flow layout with attachToRoot false,
                            // so it gets that parent's layout params while TagFlowLayout adds the
                            // view itself.
                            RTextView view = (RTextView) LayoutInflater.from(AuthSelectAdvIndustryAcy.this).inflate(R.layout.common_tagflow_layout, shanChangTagFlow, false);
                            view.setText(s);
                            return view;
                        }
                    });
                } else {
                    shanChangTv.setVisibility(View.VISIBLE);
                    editShanChang.setVisibility(View.GONE);
                    shanChangTagFlow.setVisibility(View.GONE);
                }
            } else {
                if (!StringUtils.isListEmpty(certifyBean.getAdvIndustryList())) {
                    hangYeTv.setVisibility(View.GONE);
                    editHangYe.setVisibility(View.VISIBLE);
                    hangYeTagFlow.setVisibility(View.VISIBLE);
                    // Industry tags reuse the same tag layout as area tags but override the normal
                    // background and text colours below. Area tags keep the layout's defaults.
                    hangYeTagFlow.setAdapter(new TagAdapter<String>(certifyBean.getAdvIndustryList()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            RTextView view = (RTextView) LayoutInflater.from(AuthSelectAdvIndustryAcy.this).inflate(R.layout.common_tagflow_layout, hangYeTagFlow, false);
                            view.setText(s);
                            view.getHelper().setBackgroundColorNormal(Color.parseColor("#E5EFFB"));
                            view.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
                            return view;
                        }
                    });
                } else {
                    hangYeTv.setVisibility(View.VISIBLE);
                    editHangYe.setVisibility(View.GONE);
                    hangYeTagFlow.setVisibility(View.GONE);
                }

            }
        } else if (enterType == 1) {
            // Existing user: load the previously saved fields from the server
            ll_title.setVisibility(View.GONE);
            rl_old_user.setVisibility(View.VISIBLE);
            topBar.setTv_middle("申请入驻");
            // Maps the auth type to the request type: 5 for authType "1" and 6 for anything else.
            // loadLawyerRelateInfo fills only the list that matches that type.
            int type = "1".equals(authType) ? 5 : 6;
            ProgressHelper.showLoading(this);
            loadLawyerRelateInfo(type);
        }


    }


    /**
     * Fetches saved data with getLawyerRelateInfo. singleIoToMain runs the request off the main
     * thread and delivers the callbacks on it, so the view updates inside can touch widgets
     * directly. The list is applied only when its type matches and it is non-empty. It is also
     * copied into certifyBean so commit validation and the edit pickers see the saved values. A
     * null entity, a null-data response or a failure leaves the placeholder state unchanged.
     */
    private void loadLawyerRelateInfo(int type) {
        new LawyerServiceBuild().getLawyerRelateInfo(type)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawyerRelateInfoEntity>() {
                    @Override
                    public void onDataCallback(LawyerRelateInfoEntity entity) {
                        if (entity != null) {
                            if (type == 5 && !StringUtils.isListEmpty(entity.getAdvFiledNewList())) {
                                shanChangTv.setVisibility(View.GONE);
                                editShanChang.setVisibility(View.VISIBLE);
                                shanChangTagFlow.setVisibility(View.VISIBLE);
                                shanChangTagFlow.setAdapter(new TagAdapter<String>(entity.getAdvFiledNewList()) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, String s) {
                                        RTextView view = (RTextView) LayoutInflater.from(AuthSelectAdvIndustryAcy.this).inflate(R.layout.common_tagflow_layout, shanChangTagFlow, false);
                                        view.setText(s);
                                        return view;
                                    }
                                });
                                // Without this copy, commit would reject a user whose saved areas
                                // are on screen but missing from the bean.
                                certifyBean.setAdvFiledNewList(entity.getAdvFiledNewList());
                            }

                            if (type == 6 && !StringUtils.isListEmpty(entity.getAdvIndustryList())) {
                                hangYeTv.setVisibility(View.GONE);
                                editHangYe.setVisibility(View.VISIBLE);
                                hangYeTagFlow.setVisibility(View.VISIBLE);
                                hangYeTagFlow.setAdapter(new TagAdapter<String>(entity.getAdvIndustryList()) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, String s) {
                                        RTextView view = (RTextView) LayoutInflater.from(AuthSelectAdvIndustryAcy.this).inflate(R.layout.common_tagflow_layout, hangYeTagFlow, false);
                                        view.setText(s);
                                        view.getHelper().setBackgroundColorNormal(Color.parseColor("#E5EFFB"));
                                        view.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
                                        return view;
                                    }
                                });
                                certifyBean.setAdvIndustryList(entity.getAdvIndustryList());
                            }

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }


    /**
     * Only handles RESULT_OK with a non-null intent. Request 1003 returns area names as strings.
     * Request 1004 returns AdvFiledName objects, which are reduced to their names. An empty result
     * keeps the earlier selection and tags, because both cases return before touching certifyBean.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && data != null) {
            switch (requestCode) {
                case 1003:
                    ArrayList<String> selectData = (ArrayList<String>) data.getSerializableExtra("selectData");
                    if (!StringUtils.isListEmpty(selectData)) {
                        certifyBean.setAdvFiledNewList(selectData);
                        shanChangTv.setVisibility(View.GONE);
                        editShanChang.setVisibility(View.VISIBLE);
                        shanChangTagFlow.setVisibility(View.VISIBLE);
                        shanChangTagFlow.setAdapter(new TagAdapter<String>(selectData) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                RTextView view = (RTextView) LayoutInflater.from(AuthSelectAdvIndustryAcy.this).inflate(R.layout.common_tagflow_layout, shanChangTagFlow, false);
                                view.setText(s);
                                return view;
                            }
                        });
                    }
                    break;
                case 1004:
                    ArrayList<AdvFiledReps.AdvFiledName> selectData2 = (ArrayList<AdvFiledReps.AdvFiledName>) data.getSerializableExtra("selectData");
                    if (!StringUtils.isListEmpty(selectData2)) {
                        // Example: the picker returns two items named "A" and "B", so hangYes
                        // becomes ["A", "B"]. That list is stored in certifyBean and drawn as two
                        // tags.
                        ArrayList<String> hangYes = new ArrayList<>();
                        for (AdvFiledReps.AdvFiledName advFiledName : selectData2) {
                            hangYes.add(advFiledName.getName());
                        }
                        certifyBean.setAdvIndustryList(hangYes);
                        hangYeTv.setVisibility(View.GONE);
                        editHangYe.setVisibility(View.VISIBLE);
                        hangYeTagFlow.setVisibility(View.VISIBLE);
                        hangYeTagFlow.setAdapter(new TagAdapter<String>(hangYes) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                RTextView view = (RTextView) LayoutInflater.from(AuthSelectAdvIndustryAcy.this).inflate(R.layout.common_tagflow_layout, hangYeTagFlow, false);
                                view.setText(s);
                                view.getHelper().setBackgroundColorNormal(Color.parseColor("#E5EFFB"));
                                view.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
                                return view;
                            }
                        });
                    }
                    break;
            }

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Posts the bean through settleUser. A response with data and a null-data response are both
     * treated as success: each shows a toast, posts ToFinishActivityBean on EventBus for any
     * subscribed screens, and finishes. The failure callback does nothing, so the screen stays
     * open.
     */
    private void submitAuth(UserLawyerCertifyBean certifyBean) {
        UserInfoBuild build = new UserInfoBuild();
        build.settleUser(certifyBean)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object model) {
                        ToastHelper2.showToast("提交成功~");
                        EventBus.getDefault().post(new ToFinishActivityBean());
                        AuthSelectAdvIndustryAcy.this.finish();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast("提交成功~");
                        EventBus.getDefault().post(new ToFinishActivityBean());
                        AuthSelectAdvIndustryAcy.this.finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    /**
     * The placeholder views open a picker with nothing preselected. The edit views send the
     * current list as "selectData" so the picker can start from it. Both paths return through
     * onActivityResult with the same request code.
     */
    @OnClick({R.id.shanChangTv, R.id.editShanChang, R.id.hangYeTv, R.id.editHangYe, R.id.read, R.id.commit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.shanChangTv:
                intent = new Intent(this, SelectAdvFiledActivity.class);
                startActivityForResult(intent, 1003);
                break;
            case R.id.editShanChang:
                // certifyBean is never null after initView, so this check always passes.
                if (certifyBean != null) {
                    intent = new Intent(this, SelectAdvFiledActivity.class);
                    intent.putExtra("selectData", certifyBean.getAdvFiledNewList());
                    startActivityForResult(intent, 1003);
                }
                break;
            case R.id.hangYeTv:
                intent = new Intent(this, SelectAdvIndustryActivity.class);
                startActivityForResult(intent, 1004);
                break;
            case R.id.editHangYe:
                if (certifyBean != null) {
                    // The industry picker works with AdvFiledName objects, so each stored name is
                    // wrapped with an empty first argument and true as the third. Only the name
                    // comes back through onActivityResult.
                    ArrayList<AdvFiledReps.AdvFiledName> advFiledNameArrayList = new ArrayList<>();
                    if (!StringUtils.isListEmpty(certifyBean.getAdvIndustryList())) {
                        for (String s : certifyBean.getAdvIndustryList()) {
                            advFiledNameArrayList.add(new AdvFiledReps.AdvFiledName("", s, true));
                        }
                    }
                    intent = new Intent(this, SelectAdvIndustryActivity.class);
                    intent.putExtra("selectData", advFiledNameArrayList);
                    startActivityForResult(intent, 1004);
                }
                break;
            case R.id.read:
                // Chooses the rules page by comparing the displayed text with the lawyer title set
                // in initView. Changing that text in one place and not the other would open the
                // wrong page.
                if ("《星河平台律师认证及服务规则》".equals(read.getText().toString())) {
                    CommonWebViewActivity.launch(this, "https://m.company.example/wx-mobile/signInMall/#/lawyerAuthAndServiceRule", "");
                } else {
                    CommonWebViewActivity.launch(this, "https://m.company.example/wx-mobile/signInMall/#/legalAuthAndServiceRule", "");
                }

                break;
            // Checks run in order: the list for the auth type, then the checkbox, then the request
            // starts. Example: authType "2" with an empty industry list shows a toast and returns
            // before the checkbox is read. An authType other than "1" or "2" skips the list check
            // entirely.
            case R.id.commit:
                if ("1".equals(authType)) {
                    if ((StringUtils.isListEmpty(certifyBean.getAdvFiledNewList()))) {
                        ToastHelper2.showToast("请选择擅长领域~");
                        return;
                    }
                } else if ("2".equals(authType)) {
                    if (StringUtils.isListEmpty(certifyBean.getAdvIndustryList())) {
                        ToastHelper2.showToast("请选择熟悉行业~");
                        return;
                    }
                }
                if (!checkbox.isChecked()) {
                    // The checkbox prompt names the lawyer rules only for authType "1". Every
                    // other value gets the other wording, matching the layout choice in initView.
                    ToastHelper2.showToast("请勾选星河平台" + ("1".equals(authType) ? "律师" : "法务") + "认证及服务规则~");
                    return;
                }
                // The loading indicator is shown before either submit path starts.
                ProgressHelper.showLoading(this);
                // In the first-time flow, the bean goes to the presenter's userAuth. Every other
                // enterType posts it directly through submitAuth, which finishes the screen on
                // success.
                if (enterType == 0) {
                    mPresenter.userAuth(certifyBean);
                } else {
                    submitAuth(certifyBean);
                }
                break;
        }
    }
}
