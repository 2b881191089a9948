/*
 * Shows the current user's application for one case and lets them withdraw it. On start it reads
 * the case id and title from the launching intent, shows a loading indicator and asks the
 * presenter for the cooperation record, which comes back through showMyCooperation. That record's
 * memo JSON fills the two text views, and its status picks the badge icon and whether the revoke
 * button can be used. Tapping revoke opens a confirmation dialog, and only its confirm callback
 * sends the revoke request for the same case id. Several callbacks of the shared view contract are
 * left empty here.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract.CaseEntrustContract;
import com.ixtevo.mobile.app.ui.mvp.presenter.CaseSourcePresenter;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MemoContentBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MyCooperationRespose;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.ToastHelper2;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CheckMyCooperationActivity extends BaseActivity<CaseEntrustContract.CaseEntrustPresenter>
        implements CaseEntrustContract.CaseEntrustView {

    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.advantage)
    TextView advantage;
    @BindView(R.id.viewpointAdv)
    TextView viewpointAdv;
    @BindView(R.id.revoke)
    ImageView revoke;
    @BindView(R.id.iv_case_applying)
    ImageView icon;

    /**
     * Filled from the "caseId" intent extra in initData and reused by the revoke request, so both
     * calls always target the same case; it stays null if the extra is absent.
     */
    private String caseId;

    @Override
    protected int initContentView() {
        return R.layout.activity_check_my_cooperation;
    }

    @Override
    public CaseEntrustContract.CaseEntrustPresenter initPresenter() {
        return new CaseSourcePresenter(this,this);
    }

    @Override
    protected void initData() {
        caseId = getIntent().getStringExtra("caseId");
        String name = getIntent().getStringExtra("name");
        tvCenter.setText(name);
        tvCenter.setVisibility(View.VISIBLE);
        ProgressHelper.showLoading(this);
        // The answer is delivered to showMyCooperation, which fills the page.
        mPresenter.checkMyCooperation(caseId);
    }

    @Override
    protected void initView() {
        // Until this bind runs, every @BindView field above is null, so no view may be touched
        // before initView.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        MobclickAgent.onEvent(this,"myCaseApplicationPagePV");
    }


    @OnClick({com.minevan.base.R.id.ll_title_left, R.id.revoke})
    public void onViewClicked(View view) {
        // A tap that ClickThrottle reports as a fast repeat is dropped before any branch runs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            //撤销
            case R.id.revoke:
                MobclickAgent.onEvent(this,"withdrawAppliBtnClickPV");
                // The dialog is only a gate: nothing is revoked here, and the request is sent
                // solely from onConfirmListener below.
                DialogUtils.showConfirmDialog(this, "温馨提示", "撤销后您将无法看到申请记录，您确定要撤销申请吗?", "确定", "取消", false,
                        true, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                // The dialog is dismissed first, then the revoke uses the caseId
                                // captured at start.
                                mPresenter.revokeCooperation(caseId);
                            }
                        });

                break;
        }
    }

    @Override
    public void showEntrustList(EntrustResponseBean data) {

    }

    @Override
    public void showCaseEntrustResult(Object result) {

    }

    @Override
    public void showCaseSourceItems(List<CaseSourceBean> items) {

    }

    @Override
    public void showMyCooperation(MyCooperationRespose data) {
        if (data != null) {
            // memoContent is a JSON string parsed into MemoContentBean; Gson returns null for a
            // null string, which skips all UI updates below, and throws on malformed JSON.
            MemoContentBean memoContent = JsonUtils.getGson().fromJson(data.getMemoContent(), new TypeToken<MemoContentBean>() {
            }.getType());
            if (memoContent != null) {
                advantage.setText(memoContent.getAdvantage());
                viewpointAdv.setText(memoContent.getViewpointAdv());
                //已成功
                if (data.getStatus().equals("2") || data.getStatus().equals("3")) {
                    icon.setImageResource(R.drawable.icon_case_applied_rect);
                    revoke.setImageResource(R.drawable.icon_revoke_un_enable);
                    // Both flags are cleared so the image neither looks nor acts tappable and
                    // onViewClicked is not reached for it.
                    revoke.setEnabled(false);
                    revoke.setClickable(false);
                }else{
                    //申请中
                    icon.setImageResource(R.drawable.icon_case_applying);
                    revoke.setImageResource(R.drawable.icon_revoke_enable);
                    revoke.setEnabled(true);
                    revoke.setClickable(true);
                }
            }
        }

    }

    @Override
    public void showCaseSourceItem(CaseSourceBean item) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showLoading() {
        ToastHelper2.showToast("撤销成功");
        org.greenrobot.eventbus.EventBus.getDefault().post(new CaseSourceBean());
        finish();
    }

    @Override
    public void hideLoading() {

    }
}
