/*
 * Binds one diagnosis case row: status text and a grade badge chosen by status code, the formatted
 * case amount, the creation time, the creditor name under a width limit, and a shortened debtor
 * list. Debtor names arrive as one string joined by the enumeration comma. When there are several,
 * the row shows only the first name plus a count.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;

public class DiagnoseCaseItemViewHolder extends BaseViewHolder<DiagnoseListResposeBean> {

    private Activity activity;
    private TextView debtorNameView;
    private TextView stateView;
    private TextView creditorNameView;
    private TextView amountView;
    private TextView timeView;
    private ImageView gradeImageView;

    public DiagnoseCaseItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_diagnose_case);
        this.activity = activity;

        this.debtorNameView = $(R.id.debtorName);
        this.stateView = $(R.id.state);
        this.creditorNameView = $(R.id.creditorName);
        this.amountView = $(R.id.amt);
        this.timeView = $(R.id.time);
        this.gradeImageView = $(R.id.pingji);
    }

    @Override
    public void setData(DiagnoseListResposeBean diagnose) {
        super.setData(diagnose);
        if (!StringUtils.isNull(diagnose)) {
            // Status 0 is in progress, 1 is done and 9 has failed. Any other code leaves the state
            // text and badge visibility from the previous bind. Only status 1 can show the grade
            // badge.
            switch (diagnose.getStatus()) {
                case 0:
                    stateView.setText("诊断中...");
                    gradeImageView.setVisibility(View.GONE);
                    break;
                case 1:
                    // An empty or null grade hides the badge. A grade outside A to D still shows
                    // the badge, using the ic_wenhao_ drawable.
                    if (!TextUtils.isEmpty(diagnose.getGrade())) {
                        gradeImageView.setVisibility(View.VISIBLE);
                        switch (diagnose.getGrade()) {
                            case "A":
                                gradeImageView.setImageResource(R.drawable.ic_a);
                                break;
                            case "B":
                                gradeImageView.setImageResource(R.drawable.ic_b);
                                break;
                            case "C":
                                gradeImageView.setImageResource(R.drawable.ic_c);
                                break;
                            case "D":
                                gradeImageView.setImageResource(R.drawable.ic_d);
                                break;
                            default:
                                gradeImageView.setImageResource(R.drawable.ic_wenhao_);
                                break;
                        }
                    } else {
                        gradeImageView.setVisibility(View.GONE);
                    }
                    stateView.setText("诊断完成");
                    break;
                case 9:
                    stateView.setText("诊断失败");
                    gradeImageView.setVisibility(View.GONE);
                    break;
            }
            // The amount is converted with doubleValue before NumberUtil formats it, so any
            // precision beyond a double is dropped first.
            amountView.setText(NumberUtil.formatAmount(diagnose.getCaseAmt().doubleValue()));
            // Caps the creditor name at the screen width less 100 dp. On a 1080 px screen where
            // dip2px gives 300, the cap is 780 px. A result of zero or less sets no cap.
            int width = ScreenUtil.screenWidth - ScreenUtil.dip2px(100);
            if (width > 0) {
                creditorNameView.setMaxWidth(width);
            }
            timeView.setText("诊断时间：" + diagnose.getCreateTime());
            creditorNameView.setText(diagnose.getCreditorName());
            if (!TextUtils.isEmpty(diagnose.getDebtorName())) {
                try {
                    // Splitting "A、B、C" gives three parts, so the row shows A together with the
                    // count 3. Trailing empty parts are dropped, so "A、" yields one part and the
                    // full raw string is shown.
                    String[] debts = diagnose.getDebtorName().split("、");
                    if (debts.length == 1) {
                        debtorNameView.setText(diagnose.getDebtorName());
                    } else if (debts.length > 1){
                        debtorNameView.setText(debts[0] + "等" + debts.length + "个被告");
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                    debtorNameView.setText(diagnose.getDebtorName());
                }
            } else {
                // An empty or null debtor name shows a dash.
                debtorNameView.setText("-");
            }
        }
    }

}
