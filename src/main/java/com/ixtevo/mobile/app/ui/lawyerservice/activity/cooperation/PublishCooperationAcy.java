/*
 * Collects a description and an optional budget, checks them, and sends a PublishCooperationEntity
 * through CooperationPresenterImpl, which answers through the CooperationView callbacks. A loading
 * indicator is shown before the request and hidden again in showCooperationId or
 * showCooperationMessage. Only showCooperationId navigates: it opens
 * LawyerCooperationOrderDetailAcy with the returned id and closes this screen. The remaining view
 * callbacks are required by the shared contract and do nothing here.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract.CooperationContract.CooperationPresenter;
import com.ixtevo.mobile.app.ui.contract.CooperationContract.CooperationView;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.PublishCooperationEntity;
import com.ixtevo.mobile.app.ui.presenter.CooperationPresenterImpl;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.model.BaseBodyBean;

import java.math.BigDecimal;

/**
 * Publishes a case cooperation (subtype 803), the cooperation twin of PublishRemoteConsultAcy
 * (801): an optional budget and the service description; the new order's detail opens on success.
 */
public class PublishCooperationAcy extends BaseActivity<CooperationPresenter> implements CooperationView {

    private EditText tvAmount;
    private EditText detail;

    @Override
    protected int initContentView() {
        return R.layout.activity_publish_cooperation;
    }

    @Override
    public CooperationPresenter initPresenter() {
        // The presenter gets this activity in both argument positions and reports back through the
        // CooperationView methods below.
        return new CooperationPresenterImpl(this, this);
    }

    @Override
    protected void initView() {
        TopBar topBar = findViewById(R.id.topBar);
        topBar.setTv_middle("案件协作");
        tvAmount = findViewById(R.id.tv_amount);
        detail = findViewById(R.id.detail);
        findViewById(R.id.publish).setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // Taps that come within the throttle window are dropped, so one press cannot publish
        // twice.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        String detailStr = detail.getText().toString();
        // Descriptions made only of whitespace are rejected, but the untrimmed text is what gets
        // sent.
        if (StringUtils.isStringEmpty(detailStr.trim())) {
            ToastHelper2.showToast("您尚未填写详情描述");
            return;
        }
        PublishCooperationEntity entity = new PublishCooperationEntity();
        String amountStr = tvAmount.getText().toString().trim();
        // An empty budget is allowed and leaves the budget unset. Text that is not empty must
        // parse as a BigDecimal: "1500.50" is accepted, while "15,00" throws and stops the publish
        // with a toast before any request.
        if (!StringUtils.isStringEmpty(amountStr)) {
            try {
                entity.setBudget(new BigDecimal(amountStr));
            } catch (NumberFormatException e) {
                ToastHelper2.showToast("请输入正确的金额");
                return;
            }
        }
        // Every publish from this screen carries subtype 803.
        entity.setLawyerServiceSubType(803);
        entity.setServiceDesc(detailStr);
        // The indicator stays up until showCooperationId or showCooperationMessage hides it.
        ProgressHelper.showLoading(this);
        mPresenter.publishCooperation(entity);
    }

    @Override
    public void showCooperationId(Integer id) {
        ProgressHelper.dismissProgressHud();
        // A null id leaves the user on this screen with the form intact. A real id opens the
        // detail screen under the key lawyerServiceId and finishes this one, so Back does not
        // return to the filled form.
        if (null != id) {
            Bundle bundle = new Bundle();
            bundle.putInt("lawyerServiceId", id);
            readyGo(LawyerCooperationOrderDetailAcy.class, bundle);
            finish();
        }
    }

    /**
     * Not used on this screen; the empty bodies only satisfy CooperationView.
     */
    @Override
    public void showCooperationList(BaseBodyBean<CooperationListEntity> body) {
    }

    @Override
    public void showCooperationOrderResult(Object object) {
    }

    @Override
    public void showCooperationDetail(CooperationDetailEntity entity) {
    }

    @Override
    public void showCooperationResult(Object object) {
    }

    @Override
    public void showCooperationApplyResult(Object awaitApply) {
    }

    @Override
    public void showCooperationCancelResult(Object object) {
    }

    @Override
    public void showCooperationFinishResult(Object object) {
    }

    @Override
    public void showCooperationConfirmResult(Object object) {
    }

    @Override
    public void showCooperationMessage(String message) {
        // This only hides the indicator; the message text is not shown, and the form stays open
        // for another try.
        ProgressHelper.dismissProgressHud();
    }
}
