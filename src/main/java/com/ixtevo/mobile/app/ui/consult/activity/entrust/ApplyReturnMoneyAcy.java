/*
 * Lets the user submit a refund request with a remark for one lawyer service, whose id and amount
 * arrive as intent extras. initView binds the views and shows the amount with a "¥" prefix. The
 * confirm click checks that the remark is not blank, shows a loading indicator and calls
 * requestHttp. requestHttp sends the id and trimmed remark through ConsultService.applyReturn,
 * running the call on an IO thread and the callbacks on the main thread. On success it posts a
 * RefreshLawOrderEntity over EventBus and closes the screen; every failure path calls
 * showNetWorkError.
 */
package com.ixtevo.mobile.app.ui.consult.activity.entrust;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.RefreshLawOrderEntity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;
import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 申请退款
 */
public class ApplyReturnMoneyAcy extends BaseActivity {
    @BindView(R.id.contentEt)
    ClearEditText contentEt;
    @BindView(R.id.money)
    TextView money;

    private void requestHttp() {
        JsonObject jsonObject = new JsonObject();
        // If the extra is absent the id falls back to -1, and the request is still sent with that
        // value.
        jsonObject.addProperty("lawyerServiceId",
                getIntent().getIntExtra("lawyerServiceId", -1));
        jsonObject.addProperty("remark",
                contentEt.getText().toString().trim());
        HttpClientManager.getInstance().create(ConsultService.class).applyReturn(jsonObject)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean aBoolean) {
                        // The Boolean payload is not inspected; any data callback counts as
                        // success.
                        ToastHelper2.showToast("申请成功~");
                        /**
                         * 重置订单状态
                         */
                        EventBus.getDefault().post(new RefreshLawOrderEntity("" + getIntent().getIntExtra("lawyerServiceId", -1)));
                        // The page closes only after the refresh event has been posted, on a 500
                        // ms delay through ToastHelper2.postDelayed2.
                        ToastHelper2.postDelayed2(() -> {
                            finish();
                        }, 500);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's own error handling runs first, then the page's
                        // network-error display.
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The extra is shown exactly as passed, so "200" becomes "¥200" with no formatting.
        money.setText("¥" + getIntent().getStringExtra("money"));
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked() {
        // The input is trimmed first, so text made only of spaces is treated as empty and no
        // request is sent.
        if (StringUtils.isStringEmpty(contentEt.getText().toString().trim())) {
            ToastHelper2.showToast("请输入合同约定金额");
        } else {
            ProgressHelper.showLoading(this);
            requestHttp();
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.acy_apply_return_money;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is used; all logic lives in the activity itself.
        return null;
    }
}
