/*
 * Renders one applied-entrust entry: a title joining city and entrust type, a deadline line, a
 * status icon, and an amount line. The amount's label, value and colour depend on the status code.
 * Statuses 1 and 9 show the quoted amount from getApplyAmt in one colour, while statuses 2 and 3
 * show the paid amount from getPayAmt in another. The stored Activity supplies the resources for
 * those colours.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.Logger2;

public class ApplyEntrustItemViewHolder extends BaseViewHolder<EntrustResponseBean.ApplyEntrustBean>{

    private TextView titleText,endTimeText,amountText;
    private ImageView statusIcon;
    private Activity activity;

    public ApplyEntrustItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_entrust_apply_layout);
        this.activity = activity;

        titleText = (TextView) $(R.id.title);
        endTimeText = (TextView) $(R.id.endTime);
        amountText = (TextView) $(R.id.amt);
        statusIcon = (ImageView) $(R.id.status);
    }

    @Override
    public void setData(EntrustResponseBean.ApplyEntrustBean data) {
        super.setData(data);
        if(StringUtils.isNull(data))
            return;

        // The title is the city, a hyphen, then the display name AppHelper returns for the entrust
        // type code.
        titleText.setText(data.getCity()+"-"+AppHelper.getInfoTypeName(data.getEntrustType()));
        endTimeText.setText("截止日期："+data.getEndDate());

        // Logs both status fields on every bind, but only getStatus drives the branches below.
        Logger2.error("status:"+data.getStatus()+" ecStatus:"+data.getEcStatus());

        // A status other than 1, 2, 3 or 9 sets no icon, text or colour, so those keep whatever
        // the row's previous bind left.
        if(data.getStatus() == 1){
            statusIcon.setImageResource(R.drawable.ic_entrust_shenqingzhong);
            // 尽调报价 labels the due-diligence quote; the amount is concatenated directly between
            // that label and 元.
            amountText.setText("尽调报价"+data.getApplyAmt()+"元");
            amountText.setTextColor(activity.getResources().getColor(R.color.color_1775));
        }else if(data.getStatus() == 2){
            statusIcon.setImageResource(R.drawable.ic_entrust_yitijiao);
            amountText.setText("支付金额"+data.getPayAmt()+"元");
            amountText.setTextColor(activity.getResources().getColor(R.color.app_extends_color_2));
        }else if(data.getStatus() == 3){
            statusIcon.setImageResource(R.drawable.ic_entrust_yiwanc);
            amountText.setText("支付金额"+data.getPayAmt()+"元");
            amountText.setTextColor(activity.getResources().getColor(R.color.app_extends_color_2));
        }else if(data.getStatus() == 9){
            statusIcon.setImageResource(R.drawable.ic_entrust_yichex);
            amountText.setText("尽调报价"+data.getApplyAmt()+"元");
            amountText.setTextColor(activity.getResources().getColor(R.color.color_1775));
        }

        // Runs on every bind whatever the status, so the amount line is always shown after
        // setData.
        amountText.setVisibility(View.VISIBLE);
    }
}
