/*
 * Lets the user choose between two deposit types and opens ApplyDepositCaseActivity with trustType
 * 1 or 2. Both choices are blocked with a toast until the notice checkbox is ticked. The checkbox
 * state is saved in LocalConfig under "key_deposit_xuzhi_value" and restored on entry. The notice
 * link opens a web page, and each successful choice is also recorded with AnalyticsEvents.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.minevan.base.LocalConfig;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastHelper2;

public class SelectDepositTypeActivity extends BaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(com.ixtevo.mobile.app.R.id.checkBox)
    CheckBox checkBox;

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_select_deposit_type;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("选择托管类型");
        //当用户已经勾选过后 下次进入这个页面不需要再选择
        checkBox.setChecked(LocalConfig.getBoolean("key_deposit_xuzhi_value", false));
    }

    /**
     * No presenter: this screen does no network work.
     */
    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @OnClick({R.id.iv_title_left, com.ixtevo.mobile.app.R.id.cl_weisu, com.ixtevo.mobile.app.R.id.cl_yishu, com.ixtevo.mobile.app.R.id.tv_notice, com.ixtevo.mobile.app.R.id.checkBox})
    public void onViewClicked(View view) {
        // The throttle runs before the switch, so it covers every bound view, including the
        // checkbox.
        if (ClickThrottle.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case com.ixtevo.mobile.app.R.id.cl_weisu:
                // Both type choices share this gate; returning skips navigation and analytics.
                if (!checkBox.isChecked()) {
                    ToastHelper2.showToast("请阅读并勾选《旧案托管用户须知》");
                    return;
                }
                Bundle bundle = new Bundle();
                // cl_weisu sends trustType 1 and cl_yishu sends 2; ApplyDepositCaseActivity reads
                // this key.
                bundle.putInt("trustType", 1);
                readyGo(ApplyDepositCaseActivity.class, bundle);
                // Analytics is recorded only after navigation has been requested, so blocked taps
                // are not counted.
                AnalyticsEvents.trackCustodyType("old_case_custody_apply", "未诉案件托管");
                break;
            case com.ixtevo.mobile.app.R.id.cl_yishu:
                if (!checkBox.isChecked()) {
                    ToastHelper2.showToast("请阅读并勾选《旧案托管用户须知》");
                    return;
                }
                Bundle filedCaseBundle = new Bundle();
                filedCaseBundle.putInt("trustType", 2);
                readyGo(ApplyDepositCaseActivity.class, filedCaseBundle);
                AnalyticsEvents.trackCustodyType("old_case_custody_apply", "已诉案件托管");
                break;
            case com.ixtevo.mobile.app.R.id.tv_notice:
                CommonWebViewActivity.launch(this, "https://m.lawapp.example/wx-mobile/oldCaseTrust.html", "旧案托管用户须知");
                break;
            case com.ixtevo.mobile.app.R.id.checkBox:
                //点击勾选框 保存用户的选择
                LocalConfig.putBoolean("key_deposit_xuzhi_value", checkBox.isChecked());
                break;
        }
    }
}
