/*
 * Binds one CaseSourceNewBean into the item_case_source_new row: publish time, a status badge,
 * case amount, case reason, a business-mode tag and up to two area tags. The viewType fixed by the
 * constructor selects the colouring rules in bindStatus. For each bean, getPubOrApply chooses
 * which pair of status text and status code fills the badge: pub, apply or not-apply. setData runs
 * bindStatus right after the publish time and before the other fields.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

/**
 * 案源库/律师主页/申请案源介绍 案件
 */
public class CaseSourceNewItemViewHolder extends BaseViewHolder<CaseSourceNewBean> {
    /**
     * Only 0, 1, 2 and 3 have branches in bindStatus; for any other value, the badge keeps
     * whatever text and colours it already had.
     */
    private int viewType;
    private TextView pubTimeView; // 发布时间
    /**
     * An RTextView, so its border colour is set through getHelper() rather than a plain setter.
     */
    private RTextView statusView; // 案件状态
    private TextView caseAmtView; // 目标标的
    private TextView caseReasonView; // 案由
    private RTextView caseModeView; // 业务需求
    private RTextView area1View; // 地区1
    private RTextView area2View; // 地区2
    private Activity activity;

    private void bindViews(Activity mactivity) {
        this.activity = mactivity;
        pubTimeView = $(R.id.pubTime);
        caseAmtView = $(R.id.tvCaseAmt);
        statusView = $(R.id.tvStatus);
        caseReasonView = $(R.id.tvCaseReason);
        caseModeView = $(R.id.tvBizMode);
        area1View = $(R.id.tvArea1);
        area2View = $(R.id.tvArea2);
    }

    /**
     * The view type is stored before the views are looked up; it stays fixed for the holder's
     * life, so one holder applies one colouring scheme.
     */
    public CaseSourceNewItemViewHolder(ViewGroup parent, int viewType,Activity activity) {
        super(parent, R.layout.item_case_source_new);
        this.viewType = viewType;
        bindViews(activity);
    }

    /**
     * Colours the badge with three schemes: blue text with a faint blue border, green text with a
     * light green border, or grey text with a faint grey border. Each viewType maps status codes
     * onto these schemes differently. Combinations without a branch set neither text nor colour.
     * For example, viewType 1 with pubOrApply 2 leaves the badge as it was.
     */
    private void bindStatus(CaseSourceNewBean bean) {
        // 全部
        if(viewType == 3) {
            // pubOrApply 1 reads the pub status, 2 the apply status, and any other value the
            // not-apply status.
            if (bean.getPubOrApply() == 1) {
                statusView.setText(bean.getPubStatusString());
                if("1".equals(bean.getPubStatus())) {
                    // 蓝色
                    statusView.setTextColor(Color.parseColor("#0265D9"));
                    // The border takes the tint; "#1a…" is the same blue at about 10% alpha
                    // (0x1a = 26/255).
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a0265D9"));
                } else if("9".equals(bean.getPubStatus())) {
                    // 蓝色
                    statusView.setTextColor(Color.parseColor("#0265D9"));
                    // Under viewType 3, pub status "9" looks the same as "1".
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a0265D9"));
                } else {
                    //灰色
                    statusView.setTextColor(Color.parseColor("#A7AAAD"));
                    // Every other pub status falls to grey, including null, because the
                    // literal-first equals calls never throw on a null code.
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a495871"));
                }
            } else if (bean.getPubOrApply() == 2) {
                statusView.setText(bean.getApplyStatusString());
                if("1".equals(bean.getApplyStatus())) {
                    // 蓝色
                    statusView.setTextColor(Color.parseColor("#0265D9"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a0265D9"));
                } else if("9".equals(bean.getApplyStatus())) {
                    // 蓝色
                    statusView.setTextColor(Color.parseColor("#0265D9"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a0265D9"));
                } else if("0".equals(bean.getApplyStatus())) {
                    // 绿色
                    statusView.setTextColor(Color.parseColor("#00B597"));
                    // Green here uses an opaque pale border instead of the alpha-tinted one used
                    // by blue and grey.
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#D9F4F0"));
                } else {
                    //灰色
                    statusView.setTextColor(Color.parseColor("#A7AAAD"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a495871"));
                }
            } else {
                // This branch covers pubOrApply values other than 1 and 2, with the same
                // blue-for-"1"-or-"9" rule as pub status.
                statusView.setText(bean.getNotApplyStatusString());
                if("1".equals(bean.getNotApplyStatus())) {
                    // 蓝色
                    statusView.setTextColor(Color.parseColor("#0265D9"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a0265D9"));
                } else if("9".equals(bean.getNotApplyStatus())) {
                    // 蓝色
                    statusView.setTextColor(Color.parseColor("#0265D9"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a0265D9"));
                } else {
                    //灰色
                    statusView.setTextColor(Color.parseColor("#A7AAAD"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a495871"));
                }
            }
        }
        // 已申请、未申请
        if(viewType == 0) {
            // viewType 0 repeats the viewType 3 rules, except for the apply branch noted below.
            if (bean.getPubOrApply() == 1) {
                statusView.setText(bean.getPubStatusString());
                if("1".equals(bean.getPubStatus())) {
                    // 蓝色
                    statusView.setTextColor(Color.parseColor("#0265D9"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a0265D9"));
                } else if("9".equals(bean.getPubStatus())) {
                    // 蓝色
                    statusView.setTextColor(Color.parseColor("#0265D9"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a0265D9"));
                } else {
                    //灰色
                    statusView.setTextColor(Color.parseColor("#A7AAAD"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a495871"));
                }
            } else if (bean.getPubOrApply() == 2) {
                statusView.setText(bean.getApplyStatusString());
                // Unlike viewType 3, apply status "1" has no blue branch here and falls through to
                // grey; only "9" is blue and "0" green.
                if("9".equals(bean.getApplyStatus())) {
                    // 蓝色
                    statusView.setTextColor(Color.parseColor("#0265D9"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a0265D9"));
                } else if("0".equals(bean.getApplyStatus())) {
                    // 绿色
                    statusView.setTextColor(Color.parseColor("#00B597"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#D9F4F0"));
                } else {
                    //灰色
                    statusView.setTextColor(Color.parseColor("#A7AAAD"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a495871"));
                }
            } else {
                statusView.setText(bean.getNotApplyStatusString());
                if("1".equals(bean.getNotApplyStatus())) {
                    // 蓝色
                    statusView.setTextColor(Color.parseColor("#0265D9"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a0265D9"));
                } else if("9".equals(bean.getNotApplyStatus())) {
                    // 蓝色
                    statusView.setTextColor(Color.parseColor("#0265D9"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a0265D9"));
                } else {
                    //灰色
                    statusView.setTextColor(Color.parseColor("#A7AAAD"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a495871"));
                }
            }
        }
        // 已发布
        if(viewType == 1) {
            // viewType 1 colours only pub rows; apply and not-apply rows are left untouched.
            if (bean.getPubOrApply() == 1) {
                statusView.setText(bean.getPubStatusString());
                // Here pub status "1" is green rather than blue, while "9" stays blue.
                if("1".equals(bean.getPubStatus())) {
                    // 绿色
                    statusView.setTextColor(Color.parseColor("#00B597"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#D9F4F0"));
                } else if("9".equals(bean.getPubStatus())) {
                    // 蓝色
                    statusView.setTextColor(Color.parseColor("#0265D9"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a0265D9"));
                } else {
                    //灰色
                    statusView.setTextColor(Color.parseColor("#A7AAAD"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a495871"));
                }
            }
        }
        // 已申请
        if(viewType == 2) {
            // viewType 2 colours only apply rows. Apply status "0" is green and every other code
            // is grey, so there is no blue in this scheme.
            if (bean.getPubOrApply() == 2) {
                statusView.setText(bean.getApplyStatusString());
                if("0".equals(bean.getApplyStatus())) {
                    // 绿色
                    statusView.setTextColor(Color.parseColor("#00B597"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#D9F4F0"));
                } else {
                    //灰色
                    statusView.setTextColor(Color.parseColor("#A7AAAD"));
                    statusView.getHelper().setBorderColorNormal(Color.parseColor("#1a495871"));
                }
            }
        }
    }

    @Override
    public void setData(CaseSourceNewBean bean) {
        super.setData(bean);
        // Every field below is filled only for a non-null bean.
        if (!StringUtils.isNull(bean)) {
            pubTimeView.setText(bean.getPubTime());
            // Called before the remaining fields, but it touches only statusView, so the order
            // against the other setters does not matter.
            bindStatus(bean);
            // The amount text comes preformatted from the bean and is only wrapped with a label
            // and the 元 unit.
            caseAmtView.setText("案件标的:" + bean.getCaseAmtString() + "元");
            caseReasonView.setText(bean.getCaseReasonName());
            // Only mode 1 gets the orange 诉讼 tag; every other value, including 0, gets the teal 执行
            // tag.
            if(bean.getCaseBizMode() == 1) {
                caseModeView.setText("# 诉讼");
                caseModeView.setTextColor(Color.parseColor("#FF6B12"));
                caseModeView.getHelper().setBackgroundColorNormal(Color.parseColor("#FFF0E7"));
            } else {
                caseModeView.setText("# 执行");
                caseModeView.setTextColor(Color.parseColor("#01BAD7"));
                caseModeView.getHelper().setBackgroundColorNormal(Color.parseColor("#E5FAFD"));
            }

            // A null or empty list hides both area tags. One entry fills the first tag, and two
            // entries fill both tags. Each tag prefers the city, falls back to the province, and
            // is hidden if both are empty. Lists longer than two match neither size check, so both
            // tags keep their previous text and visibility.
            if(!StringUtils.isListEmpty(bean.getArea())) {
                if (bean.getArea().size() == 1) {
                    if (!TextUtils.isEmpty(bean.getArea().get(0).getCity())) {
                        area1View.setVisibility(View.VISIBLE);
                        area1View.setText(bean.getArea().get(0).getCity());
                    } else if (!TextUtils.isEmpty(bean.getArea().get(0).getProvince())){
                        area1View.setVisibility(View.VISIBLE);
                        area1View.setText(bean.getArea().get(0).getProvince());
                    } else {
                        area1View.setVisibility(View.GONE);
                    }
                    // The second tag is hidden here so that a recycled row that previously showed
                    // two areas drops the old second one.
                    area2View.setVisibility(View.GONE);
                }
                if (bean.getArea().size() == 2) {
                    if (!TextUtils.isEmpty(bean.getArea().get(0).getCity())) {
                        area1View.setVisibility(View.VISIBLE);
                        area1View.setText(bean.getArea().get(0).getCity());
                    } else if (!TextUtils.isEmpty(bean.getArea().get(0).getProvince())){
                        area1View.setVisibility(View.VISIBLE);
                        area1View.setText(bean.getArea().get(0).getProvince());
                    } else {
                        area1View.setVisibility(View.GONE);
                    }
                    // The second entry uses the same city-then-province fallback: an entry with an
                    // empty city and province "广东" shows 广东.
                    if (!TextUtils.isEmpty(bean.getArea().get(1).getCity())) {
                        area2View.setVisibility(View.VISIBLE);
                        area2View.setText(bean.getArea().get(1).getCity());
                    } else if (!TextUtils.isEmpty(bean.getArea().get(1).getProvince())){
                        area2View.setVisibility(View.VISIBLE);
                        area2View.setText(bean.getArea().get(1).getProvince());
                    } else {
                        area2View.setVisibility(View.GONE);
                    }
                }
            } else {
                area1View.setVisibility(View.GONE);
                area2View.setVisibility(View.GONE);
            }
        }
    }
}
