/*
 * Binds one shareholder (PartnersBean) into a row: a short badge text chosen by stock type, the
 * name, a major-shareholder marker and a percentage. A constructor flag picks one of two captions
 * for the percentage. Views are looked up in both constructors and reused for every setData call.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class GudongItemViewHolder extends BaseViewHolder<CreditReportDetailInfoBean.EciDetailFullBean.PartnersBean> {

    private Activity activity;

    private TextView nameIconText;
    private TextView partnersNameText;
    private TextView stockPercentDescText;

    /**
     * Set only by the three-argument constructor; the two-argument one leaves it false, which
     * selects the "持股比例" caption.
     */
    private boolean isContributionMode;

    public GudongItemViewHolder(ViewGroup root, Activity activity){
        super(root, R.layout.item_gudong_layout);
        this.activity = activity;
        nameIconText = (TextView)$(R.id.nameIcon);
        partnersNameText = (TextView)$(R.id.partnersName);
        bigGudongText = (TextView)$(R.id.bigGudong);
        stockPercentDescText = (TextView)$(R.id.stockPercentDesc);
        stockPercentText = (TextView)$(R.id.stockPercent);
    }

    public GudongItemViewHolder(ViewGroup root, Activity activity, boolean isContributionMode){
        super(root, R.layout.item_gudong_layout);
        this.activity = activity;
        this.isContributionMode = isContributionMode;
        nameIconText = (TextView)$(R.id.nameIcon);
        partnersNameText = (TextView)$(R.id.partnersName);
        bigGudongText = (TextView)$(R.id.bigGudong);
        stockPercentDescText = (TextView)$(R.id.stockPercentDesc);
        stockPercentText = (TextView)$(R.id.stockPercent);
    }

    private TextView stockPercentText;
    private TextView bigGudongText;

    @Override
    public void setData(CreditReportDetailInfoBean.EciDetailFullBean.PartnersBean data) {
        super.setData(data);
        if (data!=null){
            // The badge depends on stockType: a natural-person shareholder shows the first
            // character of the name at 12sp, a legal-person shareholder shows "公司" at 9sp, and any
            // other type shows "其他" at 9sp.
            if ("自然人股东".equals(data.getStockType())){
                try {
                    nameIconText.setText(data.getStockName().substring(0,1));
                }catch (Exception e){
                    nameIconText.setText(data.getStockName());
                }
                nameIconText.setTextSize(12);
            } else if ("企业法人".equals(data.getStockType())){
                nameIconText.setText("公司");
                nameIconText.setTextSize(9);
            } else {
                nameIconText.setText("其他");
                nameIconText.setTextSize(9);
            }
            partnersNameText.setText(data.getStockName());
            // The marker appears when any entry of tagsList equals "大股东"; the loop stops at the
            // first match.
            boolean isBigGu = false;
            for (String tag : data.getTagsList()){
                if ("大股东".equals(tag)) {
                    isBigGu = true;
                    break;
                }
            }
            // Both branches set visibility so a recycled row from a major shareholder does not
            // keep the marker.
            if (isBigGu){
                bigGudongText.setVisibility(View.VISIBLE);
            } else {
                bigGudongText.setVisibility(View.GONE);
            }
            // Contribution mode shows "出资比例" as the caption; otherwise "持股比例" is shown.
            if (isContributionMode){
                stockPercentDescText.setText("出资比例");
            } else {
                stockPercentDescText.setText("持股比例");
            }
            // An empty or null percentage is shown as "-".
            stockPercentText.setText(TextUtils.isEmpty(data.getStockPercent()) ? "-" : data.getStockPercent());
        }
    }
}
