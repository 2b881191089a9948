/*
 * Lets the user pick one of four reasons and revoke a deposited case through the deposit
 * presenter. Tapping a reason row sets the reason string and checks only that row's box. The
 * revoke button shows a loading dialog and sends the reason with the "trustId" intent extra. When
 * the presenter reports success, the screen shows a toast, posts a ToFinishActivityBean carrying
 * the "pos" extra on EventBus, and closes itself.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.home.contract.DepositContract;
import com.ixtevo.mobile.app.ui.home.presenter.DepositPresenter;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.ToastHelper2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 撤销托管
 */
public class RevokeDepositActivity extends BaseActivity<DepositContract.DepositPresenter> implements DepositContract.DepositView {

    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    @BindView(R.id.ck1)
    CheckBox ck1;
    @BindView(R.id.ck2)
    CheckBox ck2;
    @BindView(R.id.ck3)
    CheckBox ck3;
    @BindView(R.id.ck4)
    CheckBox ck4;
    /**
     * Defaults to the first row's reason, so revoking without tapping any row sends that reason.
     */
    private String reason="案件已全部回款";

    /**
     * Empty because this screen only deletes; the remaining DepositView callbacks are kept just to
     * satisfy the interface.
     */
    @Override
    public void onAddDepositSuccess(Object obj) {

    }

    @Override
    public void onDeleteDepositSuccess(Object obj) {
        ToastHelper2.showToast("托管案件撤销成功");
        // A missing "pos" extra yields -1, which is still posted; subscribers receive whatever
        // position the caller passed.
        int pos = getIntent().getIntExtra("pos", -1);
        // Posting before finish lets any subscriber, such as the list screen, react to the revoked
        // item while this activity closes.
        EventBus.getDefault().post(new ToFinishActivityBean(pos));
        finish();
    }

    @Override
    public void showDepositList(ArrayList<DepositCaseBean> data) {

    }

    @Override
    public void showDepositTotal(Integer totalCount) {

    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void onEditCourtSuccess(Object o) {

    }

    @Override
    public void showDepositDetail(DepositCaseDetailBean data) {

    }

    @Override
    public void onDepositReportSuccess(Object data) {

    }

    @Override
    public void onDepositAmtSet(Object obj) {

    }

    @Override
    public void showDepositDynamicList(ArrayList<ClaimsDynamicBean> data) {

    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean diagnoseData) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_revoke_deposit;
    }

    @Override
    protected void initView() {
        // Binding must happen before the lines below, because the fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        ivTitleRight.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("撤销托管");
        // The right title icon is used as a close button; its container click calls finish.
        ivTitleRight.setImageResource(R.drawable.ic_login_close);

    }

    @Override
    public DepositContract.DepositPresenter initPresenter() {
        return new DepositPresenter(this, this);
    }

    /**
     * The four rl_ rows act as one radio group: each case sets reason and checks exactly its own
     * box. For example, tapping rl_3 unchecks ck4, ck2 and ck1 and checks ck3.
     */
    @OnClick({R.id.ll_title_right,R.id.revoke,R.id.rl_1,R.id.rl_2,R.id.rl_3,R.id.rl_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right:
                finish();
                break;
            case R.id.rl_4:
                reason="其他原因";
                ck4.setChecked(true);
                ck3.setChecked(false);
                ck2.setChecked(false);
                ck1.setChecked(false);
                break;
            case R.id.rl_3:
                reason="帮助不大，暂缓";
                ck4.setChecked(false);
                ck3.setChecked(true);
                ck2.setChecked(false);
                ck1.setChecked(false);
                break;
            case R.id.rl_2:
                reason="对被告绝望，放弃催收";
                ck4.setChecked(false);
                ck3.setChecked(false);
                ck2.setChecked(true);
                ck1.setChecked(false);
                break;
            case R.id.rl_1:
                reason="案件已全部回款";
                ck4.setChecked(false);
                ck3.setChecked(false);
                ck2.setChecked(false);
                ck1.setChecked(true);
                break;
            case R.id.revoke:
                // Only the revoke case is throttled, so rapid taps cannot send duplicate delete
                // requests; row taps stay unthrottled.
                if (ClickThrottle.isFastClick())
                    return;

                ProgressHelper.showLoading(this);
                // A missing "trustId" extra is sent as -1.
                mPresenter.deleteDeposit(reason,getIntent().getIntExtra("trustId",-1));
                break;

        }
    }
}
