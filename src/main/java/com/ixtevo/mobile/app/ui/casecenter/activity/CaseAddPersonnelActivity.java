/*
 * Collects a name and a phone number for a person to be authorised on one case, asks the user to
 * confirm, and sends the request through the case-team presenter. initData reads the case id from
 * the "caseId" intent extra and keeps it for the request. Tapping the right title button checks
 * both fields, opens a confirmation dialog, and on confirm shows a loading indicator and calls
 * addPersonnel. The presenter answers through showCasePersonnel, which closes the screen and
 * broadcasts the result on EventBus.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseTeamContract;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CasePersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseTeamPresenterImpl;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 添加授权人员
 */
public class CaseAddPersonnelActivity extends BaseActivity< CaseTeamContract.CaseTeamPresenter > implements CaseTeamContract.CaseTeamView{

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_case_add_personnel;
    }

    /**
     * The case the new person is authorised on. If the launching intent had no "caseId" extra this
     * is null, and that null is still passed to addPersonnel.
     */
    private String caseId;

    @Override
    protected void initData() {

        caseId = getIntent().getStringExtra("caseId");
        Logger2.info("caseId: " + caseId);
    }

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(com.ixtevo.mobile.app.R.id.personnel_name)
    EditText personnel_name;
    @BindView(com.ixtevo.mobile.app.R.id.personnel_phone)
    EditText personnel_phone;

    @Override
    protected void initView() {
        // Binding must run before the title views below are touched, because the bound fields are
        // null until then.
        ButterKnife.bind(this);

        tvCenter.setText("添加授权");
        tv_title_right.setText("完成");
        // The right title button is relabelled here and made visible together with the other title
        // views.
        tv_title_right.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.color_1775));

        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tv_title_right.setVisibility(View.VISIBLE);

    }

    @OnClick({com.minevan.base.R.id.ll_title_left, com.ixtevo.mobile.app.R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Taps that ClickThrottle reports as too fast return here, before either branch can finish
        // the screen or open the dialog.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left://返回
                finish();
                break;
            case com.ixtevo.mobile.app.R.id.tv_title_right://完成
                // Both texts are read raw, without trimming, so StringUtils.isStringEmpty alone
                // decides whether an entry counts as missing.
                String name_str = personnel_name.getText().toString();
                String personnel_str = personnel_phone.getText().toString();
                if (StringUtils.isStringEmpty(name_str) || StringUtils.isStringEmpty(personnel_str)) {
                    ToastHelper2.showToast("请填写完整信息后再操作！");
                } else {
                    // Both fields are non-empty at this point. The phone number must also pass
                    // isMobilePhone, or a toast reports it as invalid and no dialog opens.
                    if (StringUtils.isMobilePhone(personnel_str)) {//手机号有效，发起授权请求
                        DialogUtils.showConfirmDialog(CaseAddPersonnelActivity.this, "您确定要授权吗?", "添加授权后，被授权者可以查看案件信息，如果该案件有群组，被授权人也会自动加入群组。", "", "", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                ProgressHelper.showLoading(CaseAddPersonnelActivity.this);
                                // The arguments are the case id, then the phone, then the name,
                                // which is not the order the form shows them. The outcome arrives
                                // later in showCasePersonnel.
                                mPresenter.addPersonnel(caseId, personnel_str, name_str);

                            }
                        });

                    } else {
                        ToastHelper2.showToast("手机号无效");
                    }
                }
                break;
        }
    }

    @Override
    public CaseTeamContract.CaseTeamPresenter initPresenter() {
        // This activity is passed for both constructor arguments.
        return new CaseTeamPresenterImpl(this, this);
    }



    /**
     * These CaseTeamView callbacks are left empty; on this screen only showCasePersonnel acts on a
     * presenter result.
     */
    @Override
    public void createTeamSuccess(String teamId) {

    }

    @Override
    public void showCaseCenters(ArrayList< CaseCenterBean > caseCenterBean) {

    }

    @Override
    public void showCaseDetail(CaseDetailBean caseDetailBean) {

    }

    @Override
    public void showAddCaseFeedback(Object addCaseFeedback) {

    }

    @Override
    public void showCaseAllDetail(CaseAllDetailBean caseAllDetailBean) {

    }

    @Override
    public void showCaseDocs(ArrayList< CaseAllDetailBean.CaseDocResponseBean > docResponseBeans) {

    }

    @Override
    public void showCasePersonnel(CasePersonnelBean casePersonnelBean) {
        // Only a non-null result counts as success. A null result leaves the screen open and shows
        // no message.
        if (casePersonnelBean != null) {
            ToastHelper2.showToast("授权成功");
            finish();
            // The bean is posted on the default EventBus after finish() so that any subscriber for
            // CasePersonnelBean is told about the new person.
            EventBus.getDefault().post(casePersonnelBean);
        }
    }

    @Override
    public void showCancelPersonnel(int count) {

    }

    @Override
    public void showMessagesReadStatus(Object o) {

    }

    @Override
    public void showCaseCount(String countBean) {

    }

    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void hideLoading() {

    }



}
