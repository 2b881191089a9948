/*
 * Shows the result screen after an invoice request is submitted and offers two ways out: opening
 * the invoice record list, or leaving the whole invoice flow. For the second, it uses
 * ActivityManageUtil to close each earlier screen of the flow that is still on record, and then
 * finishes itself. Views and clicks are bound through ButterKnife in initView.
 */
package com.ixtevo.mobile.app.ui.me.activity.invoice;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.activity.vip.MyOrderListActivity;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.core.activity.BaseActivity;

/**
 * Describe:开票申请提交成功
 */
public class OpenSucceeActivity extends BaseActivity {

    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_to_mine)
    TextView tvToMine;

    @Override
    protected void initView() {
        // ButterKnife looks the views up in the window, so the layout from initContentView must
        // already be set by the time this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_open_succee;
    }

    @Override
    public ActivityListener initPresenter() {
        // This screen has no presenter.
        return null;
    }

    @OnClick({R.id.tv_record, R.id.tv_to_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_record:
                //查看开票记录
                readyGo(InvoiceRecordListActivity.class);
                break;
            case R.id.tv_to_mine:
                //返回我的
                if (ActivityManageUtil.getInstance().hasRecord(CanOpenInvoiceListActivity.class)) {
                    ActivityManageUtil.getInstance().finishActivity(CanOpenInvoiceListActivity.class);
                }
                if (ActivityManageUtil.getInstance().hasRecord(OpenInvoiceActivity.class)) {
                    ActivityManageUtil.getInstance().finishActivity(OpenInvoiceActivity.class);
                }
                if (ActivityManageUtil.getInstance().hasRecord(MyOrderListActivity.class)) {
                    ActivityManageUtil.getInstance().finishActivity(MyOrderListActivity.class);
                }
                finish();
                break;
        }
    }
}
