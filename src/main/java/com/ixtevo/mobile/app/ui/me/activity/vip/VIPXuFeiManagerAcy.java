/*
 * Loads the user's recurring-payment signing once through UserInfoBuild.getMyCycleSign and fills
 * four text views with the product, the per-period amount, the next charge time and the signing
 * time.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.me.bean.MyCyclesReps;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;

/**
 * Renewal management (续费管理), opened from the VIP centre's expiry line when the user has signed
 * a recurring VIP payment: shows the signed product, its amount per period and the next charge.
 */
public class VIPXuFeiManagerAcy extends BaseActivity<ActivityListener> {
    private TextView productName;
    private TextView amount;
    private TextView nextTime;
    private TextView signTime;

    @Override
    protected int initContentView() {
        return R.layout.activity_vip_xufei_manager;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter; the single request is made directly in initData.
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("续费管理");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        productName = findViewById(R.id.tv_name);
        amount = findViewById(R.id.tv_amount);
        nextTime = findViewById(R.id.tv_time);
        // tvTime (signing time) and tv_time (next charge) are different ids that differ only in
        // spelling.
        signTime = findViewById(R.id.tvTime);
    }

    @Override
    protected void initData() {
        super.initData();
        // The callbacks below write to the views found in initView, so initView must have run
        // first.
        new UserInfoBuild().getMyCycleSign()
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<MyCyclesReps>() {
                    @Override
                    public void onDataCallback(MyCyclesReps reps) {
                        // A null body leaves the views as the layout defines them.
                        if (reps == null) {
                            return;
                        }
                        productName.setText(reps.getProductName());
                        // stripTrailingZeros followed by toPlainString drops zero decimals without
                        // scientific notation: 100.00 becomes 100 rather than 1E+2. With period 1
                        // and periodType 月 the line then reads 100元/1月, and a null amount leaves
                        // only the 元/ part.
                        amount.setText((reps.getSingleAmt() == null ? "" : reps.getSingleAmt().stripTrailingZeros().toPlainString()) + "元/" + reps.getPeriod() + reps.getPeriodType());
                        nextTime.setText("下次扣费：" + reps.getNextExecuceTime());
                        signTime.setText("签约时间：" + reps.getSignTime());
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Failures reuse the base activity's network-error display.
                        showNetWorkError();
                    }
                });
    }
}
