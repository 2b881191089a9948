/*
 * Displays a debt risk-assessment chat card with the debtor name, grade and score, case amount,
 * result text and a report button. bindContentView formats the attachment values and puts '-' in
 * place of a missing name or amount. The report button starts CreateReportActivity with the debtor
 * name and diagnosis id from the last bound attachment.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.DebtAttachment;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ruffian.library.widget.RTextView;

public class MsgViewHolderDebt extends MsgViewHolderBase {


    private DebtAttachment debtAttachment;

    private TextView debtorName;   //债务名称

    private TextView scoreAndGrade;  //得分等级

    private TextView caseAmt;   //案件金额

    private RTextView result;

    private TextView report;
    public MsgViewHolderDebt(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        debtAttachment = (DebtAttachment) message.getAttachment();

        if (!TextUtils.isEmpty(debtAttachment.getDebtorName())) {
            debtorName.setText(debtAttachment.getDebtorName());
        }else {
            debtorName.setText("-");
        }
        // Trailing zeros are stripped and toPlainString keeps plain digits, so grade B with score
        // 85.50 shows as B（85.5分）, and 100 shows as 100 rather than 1E+2.
        scoreAndGrade.setText(debtAttachment.getGrade() + "（" + debtAttachment.getScore().stripTrailingZeros().toPlainString() + "分）");

        if (debtAttachment.getCaseAmt() != null) {
            // The amount is labelled in units of ten thousand yuan, so 12.500 becomes 12.5万元.
            caseAmt.setText(debtAttachment.getCaseAmt().stripTrailingZeros().toPlainString() + "万元");
        }else {
            caseAmt.setText("-");
        }
        // The result text is set without an empty check, unlike the name and the amount.
        result.setText(debtAttachment.getResult());
        report.setOnClickListener(v -> {
            // Reads the debtAttachment field at tap time, so it uses the attachment from the most
            // recent bind.
            Intent intent = new Intent(getContext(), CreateReportActivity.class);
            intent.putExtra("title", "账款风险评估报告");
            intent.putExtra("compName", debtAttachment.getDebtorName());
            intent.putExtra("id", debtAttachment.getDiagnosisId());
            getContext().startActivity(intent);
        });

    }

    @Override
    public void inflateContentView() {
        debtorName = findViewById(R.id.debtorName);  //债务名称
        scoreAndGrade = findViewById(R.id.scoreAndGrade);  //得分等级
        caseAmt = findViewById(R.id.caseAmt);   //案件金额
        result = findViewById(R.id.result);
        report = findViewById(R.id.report);
    }

    @Override
    protected int leftBackground() {
        return super.leftBackground();
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_item_debt;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_right_white_bg;
    }
}
