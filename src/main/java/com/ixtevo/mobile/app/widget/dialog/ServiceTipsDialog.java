/*
 * Shows a bottom dialog about a consultation order, with one action button. Type 1 says a lawyer
 * accepted the order; type 2 says a grab succeeded. getView sets the texts and icon for the type
 * and wires the button to the consultation screen matching the order's sub-type. setWindow sizes
 * the window to full width and a type-dependent height. getGravity and getWindowAnimations supply
 * the bottom placement and the animation style.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.consult.activity.PhoneConsultAcy;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultOrderBean;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.dialog.BaseAlertDialog;
import com.ruffian.library.widget.RTextView;

public class ServiceTipsDialog extends BaseAlertDialog {

    @BindView(com.ixtevo.mobile.app.R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.commit)
    RTextView commit;
    @BindView(com.ixtevo.mobile.app.R.id.tvContent)
    TextView tvContent;

    private int type;//1律师已接单, 2抢单成功
    /**
     * May be null; the button then only closes the dialog.
     */
    private ConsultOrderBean consultOrder;

    public ServiceTipsDialog(Context context,int type,ConsultOrderBean consultOrder) {
        super(context);
        this.type =type;
        this.consultOrder = consultOrder;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(com.ixtevo.mobile.app.R.layout.dialog_service_tips, null);
        ButterKnife.bind(this, view);
        // Any type other than 1 or 2 keeps the layout's own texts and icon.
        switch (type){
            case 1:
                tvTittle.setText("律师已接单，请尽快进行咨询");
                tvTittle.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.ic_consult_tips_im), null, null, null);
                tvContent.setText("预祝您顺利解决咨询问题～");
                commit.setText("立即沟通");
                break;
            case 2:
                tvTittle.setText("抢单成功");
                tvTittle.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.ic_consult_tips_xiaolian), null, null, null);
                tvContent.setText("建议主动联系当事人进行沟通，好的服务沟通技巧\n与专业水平同样重要哦～");
                commit.setText("好的");
                break;
            default:
                break;
        }
        // The button always cancels the dialog after acting. Sub-type 102 opens PhoneConsultAcy
        // with the order and an isProvide flag that is true only for type 2. Sub-type 101 opens a
        // chat session when the order has an account id. Other sub-types just close.
        commit.setOnClickListener(v->{
            if (consultOrder != null){
                if (consultOrder.getLawyerServiceSubType() == 102){
                    Intent intent = new Intent(context, PhoneConsultAcy.class);
                    intent.putExtra("data", consultOrder);
                    intent.putExtra("isProvide", type == 2);
                    context.startActivity(intent);
                }else if (consultOrder.getLawyerServiceSubType() == 101) {
                    if (!TextUtils.isEmpty(consultOrder.getAccId())){
                        SessionHelper.startP2PSession(context, consultOrder.getAccId());
                    }
                }
            }
            cancel();
        });
        return view;
    }

    @Override
    protected void setWindow() {
        super.setWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // The height is 214dp for type 1 and 234dp otherwise, converted to pixels because
        // setLayout takes pixels.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(type == 1?214.0F:234.0F));

    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return com.ixtevo.mobile.app.R.style.PopAnimation_Down_Up;
    }
}
