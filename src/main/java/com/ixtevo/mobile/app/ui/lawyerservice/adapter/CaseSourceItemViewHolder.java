/*
 * Binds one CaseSourceBean into the item_case_source row: amount, favor count, defendant name and
 * address, court, and an apply marker. Either constructor may be used. With operateType and a
 * listener, setData also shows a description/action strip whose texts depend on operateType, and
 * the strip's button reports back through OperateListener. With the short constructor, operateType
 * stays -1 and the strip is left as the layout defines it. Before setting the defendant and court
 * texts, setData sizes those views from the lengths of the texts beside them.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.math.BigDecimal;

/**
 * 案源库/律师主页/申请案源介绍 案件
 */
public class CaseSourceItemViewHolder extends BaseViewHolder<CaseSourceBean> {
    // 操作 暂时为了区分 从何处进入
    private int operateType = -1; // 默认为-1，代表不需要按照不同模块显示，直接显示案源库列表
    /**
     * Stays null when the two-argument constructor is used; the click handler checks for null
     * before calling it.
     */
    private OperateListener listener;

    private TextView bizModeDescView;// 业务类型描述：诉讼/执行
    private TextView bizModeView; // 案由
    private TextView courtNameView; //管辖法院
    private TextView caseLbsView;
    private ImageView applyIconView;
    private Activity activity;
    private TextView debtorName;
    private TextView favorNumView;
    private TextView targetAmountView;
    private TextView descView;
    private TextView operateView;
    private View dividerView;

    /**
     * Looks up the row's child views with the inherited $ finder, so it must run after the super
     * constructor has inflated item_case_source.
     */
    private void bindViews(Activity mactivity) {
        this.activity = mactivity;
        debtorName = $(R.id.debtorName);
        bizModeDescView = $(R.id.caseBizModeDesc);
        bizModeView = $(R.id.caseBizMode);
        targetAmountView = $(R.id.target_amount);
        courtNameView = $(R.id.courtName);
        favorNumView = $(R.id.favorNum);
        caseLbsView = $(R.id.case_lbs);
        applyIconView = $(R.id.isApply);

        descView = $(R.id.desc);
        operateView = $(R.id.operate);
        dividerView = $(R.id.divider);
    }

    /**
     * Used where the action strip is wanted: operateType selects the strip's texts and is handed
     * back, with the bean, through the listener on click.
     */
    public CaseSourceItemViewHolder(ViewGroup parent, Activity activity, int operateType, OperateListener listener) {
        super(parent, R.layout.item_case_source);
        bindViews(activity);
        this.operateType = operateType;
        this.listener = listener;
    }

    /**
     * Leaves operateType at -1 and the listener null, so setData fills only the case fields and
     * never touches the strip.
     */
    public CaseSourceItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_source);
        bindViews(activity);
    }

    @Override
    public void setData(final CaseSourceBean bean) {
        super.setData(bean);
        if (!StringUtils.isNull(bean)) {
            // The amount description must be a decimal string for the BigDecimal constructor; its
            // toString result is then passed through AppHelper.trimTrailingZeros before display.
            BigDecimal b = new BigDecimal(bean.getCaseAmtDesc());
            String amtDesc = b.toString();
            targetAmountView.setText(AppHelper.trimTrailingZeros(amtDesc));
            favorNumView.setText(bean.getFavorNum());
            // favorNumView must already hold its text, since its character count drives the
            // estimate. Each character counts as 11 dp, plus 24 dp of margin, so "128" gives 3 ×
            // 11 + 24 = 57 dp. That is converted to px and subtracted from the screen width, and
            // the defendant name gets the rest only if it is positive.
            int w1 = favorNumView.length() * 11;
            int w2 = ScreenUtil.screenWidth - ScreenUtil.dip2px(w1 + 24);
            if(w2 > 0) {
                debtorName.setWidth(w2);
            }
            // Same estimate for the court line, using 15 dp per character of the amount text:
            // "1500" gives 4 × 15 + 24 = 84 dp.
            int w3 = targetAmountView.length() * 15;
            int w4 = ScreenUtil.screenWidth - ScreenUtil.dip2px(w3 + 24);
            if(w4 > 0) {
                courtNameView.setWidth(w4);
            }
            debtorName.setText("被告：" + bean.getDebtorName());
            bizModeDescView.setText(bean.getCaseBizModeDesc());
            bizModeView.setText(bean.getCaseReasonName());
            courtNameView.setText("管辖法院：" + (TextUtils.isEmpty(bean.getCourtName()) ? "不详" : bean.getCourtName()));
            caseLbsView.setText("被告地址：" + AppHelper.formatAreas(bean.getCaseLbsInfos()));

            // The marker appears only when isApply is "N" and status is "2"; every other pair
            // hides it, which also clears it on a recycled row.
            if (bean.getIsApply().equals("N") && bean.getStatus().equals("2")) {// “申请”标志
                applyIconView.setVisibility(View.VISIBLE);
            } else {
                applyIconView.setVisibility(View.GONE);
            }
            if (-1 != operateType) {
                // Shown again on each bind because the case 99 branches may have hidden these
                // views for an earlier bean bound to this holder.
                descView.setVisibility(View.VISIBLE);
                operateView.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
                switch (operateType) {
                    case 0: {// 已申请
                        descView.setText("您已成功申请本案，请等待当事人与您联系。");
                        operateView.setText("撤销申请");
                        break;
                    }
                    case 1: {// 已承接
                        descView.setText("您已成功承接本案，若有疑问，可联系项目总监！");
                        operateView.setText("联系项目总监");
                        break;
                    }
                    case 2: {// 已完成
                        descView.setText("本案已顺利完成合作，您可前往案源库中承接其他案件！");
                        operateView.setText("查看案源库");
                        break;
                    }
                    // Derives the strip from the bean. Applied cases follow caseOrderStatus: "0"
                    // and "D" share one text, "8" and "9" another, an empty status hides the
                    // strip, and any other status leaves the texts as they were. Unapplied cases
                    // hide the strip when they carry the apply marker, and otherwise offer 申请合作.
                    case 99: { // 按案件订单状态显示
                        if (bean.getIsApply().equals("Y")) {
                            if (!TextUtils.isEmpty(bean.getCaseOrderStatus())) {
                                switch (bean.getCaseOrderStatus()) {
                                    case "0":
                                    case "D":
                                        descView.setText("您已成功申请本案，请等待当事人与您联系。");
                                        operateView.setText("撤销申请");
                                        break;
                                    case "1":
                                        descView.setText("您已成功承接本案，若有疑问，可联系项目总监！");
                                        operateView.setText("联系项目总监");
                                        break;
                                    case "2":
                                        descView.setText("本案已顺利完成合作，您可前往案源库中承接其他案件！");
                                        operateView.setText("查看案源库");
                                        break;
                                    case "8":
                                    case "9":
                                        descView.setText("感谢您的关注，期待与您的进一步合作！");
                                        operateView.setText("申请合作");
                                        break;
                                }
                            } else {
                                descView.setVisibility(View.GONE);
                                operateView.setVisibility(View.GONE);
                                dividerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (bean.getIsApply().equals("N") && bean.getStatus().equals("2")) {
                                descView.setVisibility(View.GONE);
                                operateView.setVisibility(View.GONE);
                                dividerView.setVisibility(View.VISIBLE);
                            } else {
                                descView.setText("感谢您的关注，期待与您的进一步合作！");
                                operateView.setText("申请合作");
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Registered again on each bind so a click reports the current bean together with
                // operateType; nothing happens without a listener.
                operateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != listener) {
                            listener.onOperate(operateType, bean);
                        }
                    }
                });
            }
        }
    }

    /**
     * Implemented by the host screen to act on the strip's button; the operateType it receives
     * tells which of the texts above was shown.
     */
    public interface OperateListener {
        void onOperate(int operateType, CaseSourceBean bean);
    }
}
