/*
 * Shows a consultation product offer in chat and, when a non-lawyer user taps it, opens
 * CommonPayAcy to pay for that consultation. bindContentView sets the icon and title from the
 * product code, formats the price, and stores the attachment and the code in fields that the click
 * listener reads at tap time. The listener builds a JSON goods description and a
 * WinCoinProductBean from the attachment and passes both in a Bundle. Users with a lawyer identity
 * are stopped before any of that, and they see a toast only when the message was received rather
 * than sent.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.netease.session.extension.OrderAttachment;
import com.ixtevo.mobile.app.ui.consult.activity.CommonPayAcy;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.minevan.base.app.AppConfig;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.StringUtils;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;

public class MsgViewHolderOrder extends MsgViewHolderBase {

    private RLinearLayout order_ll_consult;
    private ImageView order_iv_consult_img;
    private TextView order_tv_consult_img_title;
    private TextView order_tv_consult_img_desc;
    private OrderAttachment orderAttachment;
    /**
     * Starts empty and is overwritten on each bind. Every product-code comparison in the click
     * listener uses this value.
     */
    String productCode = "";

    public MsgViewHolderOrder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        orderAttachment = (OrderAttachment) message.getAttachment();
        if (!StringUtils.isNull(orderAttachment)) {
            productCode = orderAttachment.getProductCode();
            // Only picture_consult and phone_consult change the icon and title. Any other code
            // leaves them as an earlier bind or the layout set them.
            if ("picture_consult".equals(productCode)) {//图文咨询
                order_iv_consult_img.setImageResource(R.drawable.icon_consult_word);
                order_tv_consult_img_title.setText("图文咨询");
            } else if ("phone_consult".equals(productCode)) { //电话咨询
                order_iv_consult_img.setImageResource(R.drawable.icon_consult_phone);
                order_tv_consult_img_title.setText("电话咨询");
            }
            // The price text goes through AppHelper.trimTrailingZeros and is followed by '元/' and
            // the service unit, with a null unit shown as nothing.
            order_tv_consult_img_desc.setText("¥" + AppHelper.trimTrailingZeros(orderAttachment.getCostAmtStr()) + "元/" + StringUtils.nullToEmpty(orderAttachment.getServiceModeUnit()));
        }
        order_ll_consult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserStatusHelper.isLawyerIdentity()) {
                    if (isReceivedMessage()) {
                        ToastHelper2.showToast("暂未开通律师之间快速咨询业务~");
                    }
                    return;
                }

                // Any code other than picture_consult is reported as phone consultation in this
                // analytics event.
                AnalyticsEvents.trackCustomPropertyEvent("IM_chat_pay_click", "module_name", "picture_consult".equals(productCode) ? "图文咨询" : "电话咨询");

                JsonObject jp = new JsonObject();
                jp.addProperty("province", UserStatusHelper.getLbsProvince());
                jp.addProperty("city", UserStatusHelper.getLbs());
                jp.addProperty("lawyerServiceType", "1");

                // Sub-type mapping: picture_consult gives 101, phone_consult gives 102, and any
                // other code gives an empty string here and 0 in the bundle below.
                jp.addProperty("lawyerServiceSubType", "picture_consult".equals(productCode) ? "101" : "phone_consult".equals(productCode) ? "102" : "");
                jp.addProperty("serviceType", "18");
                String formNickName = message.getFromNick();
                // The service description uses the lawyer name from AppConfig.imInfo. It falls
                // back to the sender's nickname when imInfo, its lawyer info or the name is
                // missing or empty.
                if (AppConfig.imInfo != null && AppConfig.imInfo.getLawyerInfo() != null) {
                    if (StringUtils.isNullOrEmpty(AppConfig.imInfo.getLawyerInfo().getLawyerName())) {
                        jp.addProperty("serviceDesc", "已向" + StringUtils.nullToEmpty(formNickName) + "律师发起了咨询");
                    } else {
                        jp.addProperty("serviceDesc", "已向" + AppConfig.imInfo.getLawyerInfo().getLawyerName() + "律师发起了咨询");
                    }
                } else {
                    jp.addProperty("serviceDesc", "已向" + StringUtils.nullToEmpty(formNickName) + "律师发起了咨询");
                }
                jp.addProperty("accId", orderAttachment.getFrom());
                jp.addProperty("source", "IM");
                WinCoinProductBean productInfo = new WinCoinProductBean();
                // The cost string is parsed into a number for the product bean, while the display
                // above uses the trimmed string.
                productInfo.setCostAmt(NumberUtil.parseDouble(orderAttachment.getCostAmtStr()));

                productInfo.setProductCode(orderAttachment.getProductCode());
                productInfo.setProductDesc(orderAttachment.getProductDesc());
                productInfo.setProductDetail(orderAttachment.getProductDetail());

                productInfo.setSpecification(orderAttachment.getSpecification());
                Bundle bundle = new Bundle();
                bundle.putString("goodsJson", jp.toString());
                bundle.putSerializable("productInfo", productInfo);
                // The bundle carries the JSON as text under goodsJson, the bean under productInfo,
                // a fixed enterType of 100 and the numeric sub-type.
                bundle.putInt("enterType", 100);
                bundle.putInt("LAWYER_SERVICE_SUB_TYPE", "picture_consult".equals(productCode) ? 101 : "phone_consult".equals(productCode) ? 102 : 0);
                Intent i = new Intent(getContext(), CommonPayAcy.class);
                i.putExtras(bundle);
                getContext().startActivity(i);
            }
        });
    }

    @Override
    public void inflateContentView() {
        order_ll_consult = findViewById(R.id.order_ll_consult);
        order_iv_consult_img = findViewById(R.id.order_iv_consult_img);
        order_tv_consult_img_title = findViewById(R.id.order_tv_consult_img_title);
        order_tv_consult_img_desc = findViewById(R.id.order_tv_consult_img_desc);
    }

    @Override
    protected int leftBackground() {
        return super.leftBackground();
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_item_order;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_right_white_bg;
    }
}
