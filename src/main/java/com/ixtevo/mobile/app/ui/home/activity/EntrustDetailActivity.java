/*
 * initView reads the entrust id from the intent, and initData then loads the detail over the
 * network and writes it into six text views. This needs initView to run before initData. The same
 * id drives both the load and the apply button, which passes it on under the same extra key. A
 * failed load shows the base activity's network error, and an empty answer leaves the screen
 * unchanged.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.request.EntrustBuild;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;

/**
 * Detail of one entrust from the entrust list (extra "entrustId"): the parties, the region, the
 * offered pay and the demand. "我要承接" opens ApplyEntrustActivity for the same entrust.
 */
public class EntrustDetailActivity extends BaseActivity {
    private int entrustId;

    @Override
    protected int initContentView() {
        return R.layout.activity_entrust_detail;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The id is -1 when the extra is missing, and that value is still sent to the request and
        // to ApplyEntrustActivity.
        entrustId = getIntent().getIntExtra("entrustId", -1);
        findViewById(R.id.tv_apply).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("entrustId", entrustId);
            readyGo(ApplyEntrustActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        // The result reaches showDetail through HttpObserver's onDataCallback; the two
        // transformers are applied before subscribing.
        new EntrustBuild().getEntrustDetail(entrustId)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<EntrustResponseBean.EntrustBean>() {
                    @Override
                    public void onDataCallback(EntrustResponseBean.EntrustBean bean) {
                        showDetail(bean);
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        showNetWorkError();
                    }
                });
    }

    private void showDetail(EntrustResponseBean.EntrustBean bean) {
        ((TextView) findViewById(R.id.tv_debtor_name)).setText(bean.getDebtorName());
        ((TextView) findViewById(R.id.tv_creditor_name)).setText(bean.getCreditorName());
        ((TextView) findViewById(R.id.tv_area)).setText(bean.getProvince() + bean.getCity() + bean.getCounty());
        ((TextView) findViewById(R.id.tv_pay_amt)).setText(bean.getPayAmt() + "元");
        ((TextView) findViewById(R.id.tv_end_date)).setText(bean.getEndDate());
        ((TextView) findViewById(R.id.tv_demand)).setText(bean.getSpecDemand());
    }
}
