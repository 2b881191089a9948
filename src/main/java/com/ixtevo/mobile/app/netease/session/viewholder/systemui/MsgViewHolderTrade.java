/*
 * Renders a trade risk-assessment card from a TradeAttachment. It shows the company name, a
 * color-coded grade with its score, the amount, the result mark and a link. The link opens
 * CreateReportActivity with the title, company name and id passed as intent extras.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.TradeAttachment;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ruffian.library.widget.RTextView;

public class MsgViewHolderTrade extends MsgViewHolderBase {

    private TextView debtorName;
    private TextView scoreAndGrade;
    private TextView caseAmt;
    private RTextView result;
    private TextView report;
    /**
     * Reassigned on each bind, and the report click handler reads it at click time.
     */
    private TradeAttachment debtAttachment;

    public MsgViewHolderTrade(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        debtAttachment = (TradeAttachment) message.getAttachment();
        // A null or empty company name is shown as "-".
        if (!TextUtils.isEmpty(debtAttachment.getCompName())) {
            debtorName.setText(debtAttachment.getCompName());
        } else {
            debtorName.setText("-");
        }
        // The score is formatted with stripTrailingZeros and toPlainString, which drop useless
        // decimals without scientific notation, so 85.50 shows as 85.5 and 80.00 as 80.
        scoreAndGrade.setText(debtAttachment.getScoreLevel() + "（" + debtAttachment.getScore().stripTrailingZeros().toPlainString() + "分）");
        // Amounts stating a range are shown as given. Otherwise the first matching unit, 亿 before
        // 万, is removed and put back followed by 元, so "500万" becomes "500万元". Amounts with
        // neither unit are shown unchanged.
        if (debtAttachment.getAmtStr().contains("以内") || debtAttachment.getAmtStr().contains("以上")) {
            caseAmt.setText(debtAttachment.getAmtStr());
        } else {
            if (debtAttachment.getAmtStr().contains("亿")) {
                caseAmt.setText(debtAttachment.getAmtStr().replace("亿", "") + "亿元");
            } else if (debtAttachment.getAmtStr().contains("万")) {
                caseAmt.setText(debtAttachment.getAmtStr().replace("万", "") + "万元");
            } else {
                caseAmt.setText(debtAttachment.getAmtStr());
            }
        }
        result.setText(debtAttachment.getMark());
        // Grades C, B and A each get their own color, and any other grade gets a fallback color.
        switch (debtAttachment.getScoreLevel()) {
            case "C":
                scoreAndGrade.setTextColor(Color.parseColor("#FF7200"));
                break;
            case "B":
                scoreAndGrade.setTextColor(Color.parseColor("#3F66FB"));
                break;
            case "A":
                scoreAndGrade.setTextColor(Color.parseColor("#39C10C"));
                break;
            default:
                scoreAndGrade.setTextColor(Color.parseColor("#FF533F"));
                break;
        }
        //点击查看报告


        report.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), CreateReportActivity.class);
            intent.putExtra("title", "交易风险评估报告");
            intent.putExtra("compName", debtAttachment.getCompName());
            intent.putExtra("id", debtAttachment.getId());
            getContext().startActivity(intent);
        });
    }

    @Override
    public void inflateContentView() {
        debtorName = (TextView) view.findViewById(R.id.debtorName);
        scoreAndGrade = (TextView) view.findViewById(R.id.scoreAndGrade);
        caseAmt = (TextView) view.findViewById(R.id.caseAmt);
        result = (RTextView) view.findViewById(R.id.result);
        report = (TextView) view.findViewById(R.id.report);
    }

    /**
     * Received cards keep the base class background, and sent cards use a white drawable.
     */
    @Override
    protected int leftBackground() {
        return super.leftBackground();
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_right_white_bg;
    }


    @Override
    public int getContentResId() {
        return R.layout.msg_item_trade;
    }
}
