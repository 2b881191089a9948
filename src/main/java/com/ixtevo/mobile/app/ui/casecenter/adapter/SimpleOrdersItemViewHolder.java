/*
 * Binds a SimpleOrdersBean to a row of the case-center list. The raw amount is divided by 10000
 * for display. An optional progress note is shown with a colored label and an optional timestamp.
 * The status code picks both the status text and the action button's label. A click maps that
 * label back to an action number (1, 2 or 3) and passes it with the bean to OrderActionListener,
 * so the label strings and the action codes must change together.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleOrdersBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.math.BigDecimal;

/**
 * Desc  案件中心列表RecyclerView Item ViewHolder
 */
public class SimpleOrdersItemViewHolder extends BaseViewHolder<SimpleOrdersBean> {
    private TextView accusedName, stateName, prosecutorName, targetAmount, trackDescText, trackDateText;
    private TextView operateButton;
    private Activity activity;
    private LinearLayout trackLayout;
    private OrderActionListener listener;

    public SimpleOrdersItemViewHolder(ViewGroup parent, Activity activity, OrderActionListener listener) {
        super(parent, R.layout.item_new_case_center);
        this.activity = activity;
        this.listener = listener;

        accusedName = $(R.id.accused_name);
        stateName = $(R.id.state_name);
        prosecutorName = $(R.id.prosecutor_name);
        targetAmount = $(R.id.target_amount);
        trackLayout = $(R.id.ll_track);
        trackDescText = $(R.id.trackDesc);
        trackDateText = $(R.id.trackDate);
        operateButton = $(R.id.operateBtn);
    }

    @Override
    public void setData(final SimpleOrdersBean bean) {
        super.setData(bean);
        if (!StringUtils.isNull(bean)) {
            // getCaseAmt() must parse as a decimal, or the BigDecimal constructor throws
            // NumberFormatException. The amount is divided at scale 10 with HALF_UP, then
            // formatted to two places: "123456" gives 12.3456000000, then "12.35", which goes to
            // AppHelper.trimTrailingZeros.
            if (!TextUtils.isEmpty(bean.getCaseAmt())) {
                BigDecimal val = new BigDecimal(bean.getCaseAmt()).divide(new BigDecimal(Double.toString(10000)), 10, BigDecimal.ROUND_HALF_UP);
                double result = val.doubleValue();
                targetAmount.setText(AppHelper.trimTrailingZeros(String.format("%.2f", result)));
            } else {
                targetAmount.setText("0");
            }

            // Only the creditor name is capped, at the screen width less a fixed 155 dp; if that
            // is not positive, the earlier max width stays.
            int defWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(155.0F);
            if (defWidth > 0) {
                prosecutorName.setMaxWidth(defWidth);
            }
            prosecutorName.setText(bean.getCreditorName());
            accusedName.setText(bean.getDebtorName());
            if (TextUtils.isEmpty(bean.getComment())) {
                trackLayout.setVisibility(View.GONE);
            } else {
                trackLayout.setVisibility(View.VISIBLE);
                // The span covers only the length of the label prefix, so the color stops before
                // the comment text.
                SpannableStringBuilder style = new SpannableStringBuilder();
                style.append("案件进展：" + bean.getComment());
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#3874F6")), 0, "案件进展：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                trackDescText.setText(style);
                // The date line hides when there is no comment time, while the whole track block
                // hides when the comment is empty.
                if (bean.getCommentTime() != null) {
                    trackDateText.setText(DateUtils.formatTimestamp(bean.getCommentTime(), "yyyy-MM-dd HH:mm:ss"));//案件进展事件时间
                    trackDateText.setVisibility(View.VISIBLE);
                } else {
                    trackDateText.setVisibility(View.GONE);
                }
            }

            // Switching on a String throws NullPointerException if getStatus() is null. Codes are
            // grouped as A/0/1/3, D/2, C, B and E/9, and E/9 hides the button. Any other code also
            // hides the button and leaves stateName's text unchanged.
            switch (bean.getStatus()) {
                case "A":
                case "0":
                case "1":
                case "3":
                    stateName.setText("已提交");
                    operateButton.setText("完善信息");
                    operateButton.setVisibility(View.VISIBLE);
                    break;
                case "D":
                case "2":
                    stateName.setText("已进案");
                    operateButton.setText("查看案件");
                    operateButton.setVisibility(View.VISIBLE);
                    break;
                case "C":
                    stateName.setText("已处理");
                    operateButton.setText("完善信息");
                    operateButton.setVisibility(View.VISIBLE);
                    break;
                case "B":
                    stateName.setText("未处理");
                    operateButton.setText("完善信息");
                    operateButton.setVisibility(View.VISIBLE);
                    break;
                case "E":
                case "9":
                    stateName.setText("已关闭");
                    operateButton.setText("重新编辑");
                    operateButton.setVisibility(View.GONE);
                    break;
                default:
                    operateButton.setVisibility(View.GONE);
                    break;
            }
            // The listener is rebound on each bind so it captures the current bean. It dispatches
            // on the button's displayed text, and a label missing from the switch triggers no
            // action.
            operateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        switch (operateButton.getText().toString()) {
                            case "查看案件":
                                listener.onOrderAction(1, bean);
                                break;
                            case "完善信息":
                                listener.onOrderAction(2, bean);
                                break;
                            case "重新编辑":
                                listener.onOrderAction(3, bean);
                                break;
                        }
                    }
                }
            });
        }
    }

    public interface OrderActionListener {
        void onOrderAction(int action, SimpleOrdersBean bean);
    }
}
