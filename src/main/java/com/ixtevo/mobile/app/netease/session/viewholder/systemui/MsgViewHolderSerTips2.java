/*
 * Renders a service order card from a SerTipAttachment2: a label and icon for the kind of service,
 * a second line, the description, the location and the requester's name, and makes the card open
 * an order screen. bindContentView resets three views, switches on the lawyer service type, and
 * for type 1 on the sub type, to pick label, icon and second line, then fills the location from
 * province and city. A click listener routes by the same type and sub type, reading the attachment
 * from a field at tap time.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.netease.session.extension.SerTipAttachment2;
import com.ixtevo.mobile.app.ui.consult.activity.ConsultOrderAcy;
import com.ixtevo.mobile.app.ui.consult.activity.FreeQaActivity;
import com.ixtevo.mobile.app.ui.consult.activity.LegalConsultOrderAcy;
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderSerTips2 extends MsgViewHolderBase {

    private RelativeLayout rl_root;
    private TextView lawyerServiceSubType;
    private TextView serviceType;
    private TextView serviceDesc;
    private TextView city;
    private TextView fenGeXian;
    private TextView transAmt;
    private TextView userName;
    private ImageView iconIv;
    /**
     * Overwritten on each bind; the click listener reads this field rather than a captured copy,
     * so a tap acts on the attachment of the most recent bind.
     */
    private SerTipAttachment2 serTipAttachment2;

    public MsgViewHolderSerTips2(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        serTipAttachment2 = (SerTipAttachment2) message.getAttachment();
        // These resets run first because the type 3 case may hide city and the location block may
        // show it again; fenGeXian and transAmt stay hidden for every type.
        city.setVisibility(View.VISIBLE);
        fenGeXian.setVisibility(View.GONE);
        transAmt.setVisibility(View.GONE);
        if (serTipAttachment2.getLawyerServiceType() != null) {
            // A type other than 1, 2, 3 or 8 matches no case and leaves the label, icon and second
            // line as the view last had them.
            switch (serTipAttachment2.getLawyerServiceType()) {
                case 1:
                    if (serTipAttachment2.getLawyerServiceSubType() != null) {
                        // Any sub type not listed, such as 101, falls to the default label with
                        // the same icon as 103; 106 clears the icon; a null sub type leaves label
                        // and icon as they were.
                        switch (serTipAttachment2.getLawyerServiceSubType()) {
                            case 102:
                                this.lawyerServiceSubType.setText("电话咨询");
                                iconIv.setImageResource(R.drawable.nim_consult_dianhua_icon);
                                break;
                            case 103:
                                this.lawyerServiceSubType.setText("在线咨询");
                                iconIv.setImageResource(R.drawable.nim_consult_tuwen_icon);
                                break;
                            case 104:
                                this.lawyerServiceSubType.setText("视频咨询");
                                iconIv.setImageResource(R.drawable.icon_consult_video);
                                break;
                            case 105:
                                this.lawyerServiceSubType.setText("语音咨询");
                                iconIv.setImageResource(R.drawable.icon_consult_voice);
                                break;
                            case 1001:
                                this.lawyerServiceSubType.setText("公益咨询");
                                iconIv.setImageResource(R.drawable.ic_order_gongyizixun);
                                break;
                            case 106:
                                this.lawyerServiceSubType.setText("呼叫律师");
                                iconIv.setImageDrawable(null);
                                break;
                            default:
                                this.lawyerServiceSubType.setText("图文咨询");
                                iconIv.setImageResource(R.drawable.nim_consult_tuwen_icon);
                                break;
                        }
                    }
                    if (serTipAttachment2.getServiceType() != null) {
                        // For type 1 the second line comes from AppHelper.getCaseTypeTitle applied
                        // to the service type.
                        serviceType.setText(AppHelper.getCaseTypeTitle(serTipAttachment2.getServiceType()));
                    }
                    break;
                case 2:
                    this.lawyerServiceSubType.setText("案件委托");
                    iconIv.setImageResource(R.drawable.nim_consult_weituo_icon);
                    if (serTipAttachment2.getLawyerServiceSubType() != null) {
                        // For types 2 and 8 the second line comes from
                        // LawyerServiceSubTypeEnum.getDescCode applied to the sub type, not from
                        // the service type.
                        serviceType.setText(LawyerServiceSubTypeEnum.getDescCode(serTipAttachment2.getLawyerServiceSubType()));
                    }
                    break;
                case 3:
                    this.lawyerServiceSubType.setText("合同文书");
                    iconIv.setImageResource(R.drawable.nim_consult_htws_icon);
                    // Type 3 hides the city and shows the fee instead, e.g. a transAmt of 200
                    // gives "律师费 ¥200"; the location block below still shows city again whenever
                    // province or city is non-empty.
                    city.setVisibility(View.GONE);
                    serviceType.setText("律师费 ¥" + serTipAttachment2.getTransAmt());
                    break;
                case 8:
                    this.lawyerServiceSubType.setText("律师协作");
                    iconIv.setImageResource(R.drawable.nim_consult_anjianxiezuo_icon);
                    if (serTipAttachment2.getLawyerServiceSubType() != null) {
                        serviceType.setText(LawyerServiceSubTypeEnum.getDescCode(serTipAttachment2.getLawyerServiceSubType()));
                    }
                    break;
            }
        }
        serviceDesc.setText(serTipAttachment2.getServiceDesc());
        String province = serTipAttachment2.getProvince();
        String cityStr = serTipAttachment2.getCity();
        // City is hidden only when both strings are empty; otherwise it is shown, overriding the
        // hide from type 3.
        if (StringUtils.isStringEmpty(province) && StringUtils.isStringEmpty(cityStr)) {
            city.setVisibility(View.GONE);
        }else {
            // For these four city names only the city is shown, e.g. "北京市" alone; any other city
            // shows province, a space and the city.
            if ("上海市".equals(cityStr) || "重庆市".equals(cityStr) || "天津市".equals(cityStr) || "北京市".equals(cityStr)) {
                city.setText(cityStr);
            } else {
                city.setText(province + " " + cityStr);
            }

            city.setVisibility(View.VISIBLE);
        }

        transAmt.setText(serTipAttachment2.getTransAmt() + "元");
        userName.setText("咨询者：" + serTipAttachment2.getUserName());
        rl_root.setOnClickListener(
                view -> {
                    // A null or zero service id makes the tap do nothing, before the type is even
                    // checked.
                    if (serTipAttachment2.getLawyerServiceId() == null || serTipAttachment2.getLawyerServiceId() == 0){
                        return;
                    }

                    // Without a service type there is no order screen to pick, so the click is
                    // ignored.
                    if (serTipAttachment2.getLawyerServiceType() == null){
                        return;
                    }
                    // Type 1 routes by sub type: 103 opens FreeQaActivity with SERVICE_ID as a
                    // string, 106 opens LegalConsultOrderAcy with id as the raw numeric value, and
                    // anything else, null included, opens ConsultOrderAcy with id as a string plus
                    // the sub type.
                    if (serTipAttachment2.getLawyerServiceType() == 1){
                        if(serTipAttachment2.getLawyerServiceSubType() != null && 103 == serTipAttachment2.getLawyerServiceSubType()){
                            Intent intent = new Intent(context,FreeQaActivity.class);
                            intent.putExtra("SERVICE_ID",""+ serTipAttachment2.getLawyerServiceId());
                            context.startActivity(intent);
                        }else if(serTipAttachment2.getLawyerServiceSubType() != null && 106 == serTipAttachment2.getLawyerServiceSubType()){
                            Intent intent = new Intent(context,LegalConsultOrderAcy.class);
                            intent.putExtra("id",serTipAttachment2.getLawyerServiceId());
                            context.startActivity(intent);
                        }else {
                            Intent intent = new Intent(context,ConsultOrderAcy.class);
                            intent.putExtra("id",""+ serTipAttachment2.getLawyerServiceId());
                            intent.putExtra("LAWYER_SERVICE_SUB_TYPE",serTipAttachment2.getLawyerServiceSubType());
                            context.startActivity(intent);
                        }

                        return;
                    }else  if (serTipAttachment2.getLawyerServiceType() == 8){
                        return;
                    }

                    // Any other type, such as 2 or 3, opens CaseEntrustAcy with the service id
                    // narrowed to int by intValue().
                    Intent intent = new Intent(context,CaseEntrustAcy.class);
                    intent.putExtra("lawyerServiceId", serTipAttachment2.getLawyerServiceId().intValue());
                    context.startActivity(intent);
                }
        );

    }

    @Override
    public void inflateContentView() {
        rl_root = (RelativeLayout) view.findViewById(R.id.rl_root);
        lawyerServiceSubType = (TextView) view.findViewById(R.id.lawyerServiceSubType);
        serviceType = (TextView) view.findViewById(R.id.serviceType);
        serviceDesc = (TextView) view.findViewById(R.id.serviceDesc);
        city = (TextView) view.findViewById(R.id.city);
        fenGeXian = (TextView) view.findViewById(R.id.fenGeXian);
        transAmt = (TextView) view.findViewById(R.id.transAmt);
        userName = (TextView) view.findViewById(R.id.userName);
        iconIv = view.findViewById(R.id.iconIv);
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_ser_tips2;
    }

    /**
     * Presentation flags for MsgViewHolderBase: middle item, no head image, receipt or bubble, and
     * true from the long-click hook.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
