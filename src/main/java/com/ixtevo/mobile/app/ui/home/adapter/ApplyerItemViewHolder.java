/*
 * Shows one applicant for an entrust: name, amount, a status label, and a set of action controls
 * chosen by the status code and by mode. Clicks on cancel, contact-us and confirm-pay are
 * forwarded to the ApplyerActionListener the host passes in. The phone icon instead starts a call
 * intent directly through the stored Activity. For statuses 1 and 2, modes 5 and 6 leave every
 * control untouched and only the status label changes.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.ToastHelper2;

public class ApplyerItemViewHolder extends BaseViewHolder<EntrustResponseBean.ApplyEntrustBean> {

    /**
     * Compared against 5 and 6 in setData; either value skips the control setup for statuses 1 and
     * 2.
     */
    private int mode;
    private Activity activity;
    private String applyerRole;

    private TextView userNameText, statusText, cityText, payAmountText,
            cancelApplyText, contactUsText, confirmPayText, checkInfoText,tipsText;
    private ImageView avatar, phoneIcon;
    private LinearLayout buttonLayout;

    /**
     * May be null; every click handler checks it before calling.
     */
    private ApplyerActionListener listener;

    public ApplyerItemViewHolder(ViewGroup parent, Activity activity, ApplyerActionListener listener, int mode, String applyerRole) {
        super(parent, R.layout.item_applyer_layout);

        this.activity = activity;
        this.listener = listener;
        this.mode = mode;
        this.applyerRole = applyerRole;

        userNameText = (TextView) $(R.id.name);
        statusText = (TextView) $(R.id.status);
        cityText = (TextView) $(R.id.city);
        payAmountText = (TextView) $(R.id.amt);
        // This id is taken from a different R class than the other views in the layout.
        avatar = (ImageView) $(com.netease.nim.uikit.R.id.avatar);
        phoneIcon = (ImageView) $(R.id.phone);
        checkInfoText = (TextView) $(R.id.checkInfo);
        cancelApplyText = (TextView) $(R.id.cancelApply);

        //btn
        contactUsText = (TextView) $(R.id.contractUs);
        confirmPayText = (TextView) $(R.id.confirmPay);
        tipsText = (TextView) $(R.id.tips);
        buttonLayout = (LinearLayout) $(R.id.ll_btn);

    }

    @Override
    public void setData(EntrustResponseBean.ApplyEntrustBean data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            userNameText.setText(data.getUserName());

            // The amount comes from getPayAmt and is placed between the label and 元.
            payAmountText.setText("尽调报价："+data.getPayAmt()+"元");

            // Because holders are recycled, each case sets visibilities explicitly. A status
            // outside 1, 2, 3 and 9 changes only the name and amount, leaving every control as the
            // previous bind set it.
            switch (data.getStatus()){
                case 1:
                    statusText.setText("(申请中)");
                    if(mode != 5 && mode != 6){
                        cancelApplyText.setVisibility(View.VISIBLE);
                        phoneIcon.setVisibility(View.VISIBLE);
                        checkInfoText.setVisibility(View.GONE);
                        buttonLayout.setVisibility(View.GONE);

                        // The lambda captures this bind's data, so rebinding replaces the listener
                        // with one that cancels the new item's apply id.
                        cancelApplyText.setOnClickListener(v -> {
                            if (listener != null)
                                listener.onCancel(data.getApplyId());
                        });
                    }
                    break;
                case 2:
                    statusText.setText("(尽调中)");
                    if(mode != 5 && mode != 6){
                        tipsText.setVisibility(View.VISIBLE);
                        phoneIcon.setVisibility(View.VISIBLE);
                        cancelApplyText.setVisibility(View.GONE);
                        checkInfoText.setVisibility(View.GONE);
                        buttonLayout.setVisibility(View.VISIBLE);

                        contactUsText.setOnClickListener(v -> {
                            if (listener != null)
                                listener.onContactUs();
                        });

                        // Passes the pay amount, and the lawyer user id converted to a string, as
                        // onPay's two arguments.
                        confirmPayText.setOnClickListener(v -> {
                            if (listener != null)
                                listener.onPay(data.getPayAmt(),""+data.getLawyerUserId());
                        });
                    }
                    break;
                // Statuses 3 and 9 apply regardless of mode; only status 3 keeps the phone icon
                // visible.
                case 3:
                    statusText.setText("(已完成)");
                    tipsText.setVisibility(View.GONE);
                    cancelApplyText.setVisibility(View.GONE);
                    phoneIcon.setVisibility(View.VISIBLE);
                    checkInfoText.setVisibility(View.GONE);
                    buttonLayout.setVisibility(View.GONE);
                    break;
                case 9:
                    statusText.setText("(已撤销)");
                    tipsText.setVisibility(View.GONE);
                    phoneIcon.setVisibility(View.GONE);
                    checkInfoText.setVisibility(View.GONE);
                    buttonLayout.setVisibility(View.GONE);
                    cancelApplyText.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // The phone listener is reset on every bind: a non-empty number installs a fresh
            // dialer, and an empty or null number clears it.
            if (!TextUtils.isEmpty(data.getMobileNo())) {

                phoneIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = IntentUtils.getCallIntent(data.getMobileNo());
                        activity.startActivity(intent);
                    }
                });
            } else {
                // a recycled holder must not keep dialing the previous item's number
                phoneIcon.setOnClickListener(null);
                // Fires on each bind of an item with no number, so scrolling back to such a row
                // shows the toast again.
                ToastHelper2.showToast("联系人电话获取失败~");
            }
        }
    }

    /**
     * Callbacks the host implements for row actions: onPay receives an amount and an id string,
     * and onCancel receives the integer apply id.
     */
    public interface ApplyerActionListener {

        void onPay(double amount, String applyId);

        void onCall(String phone);

        void onCancel(int applyId);

        void onContactUs();
    }

}
