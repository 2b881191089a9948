package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.bean.CaseInfoOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.rxbus.RxTransformers;

/**
 * Pays a case information order: shows its amount, lets the user pick Alipay (1, the default) or
 * WeChat (2), asks the server for the payment order and hands it with the chosen type to the
 * callback, which starts the provider's payment.
 */
public class PayDialog extends BaseAlertDialog {

    static final int PAY_ALI = 1;
    static final int PAY_WX = 2;
    private final CaseInfoOrderBean order;
    private final PayCallback<PayAliResponse> callback;
    private int payType = PAY_ALI;
    private TextView aliView;
    private TextView wxView;

    public PayDialog(Context context, CaseInfoOrderBean order, PayCallback<PayAliResponse> callback) {
        super(context);
        this.order = order;
        this.callback = callback;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        ((TextView) view.findViewById(R.id.tv_amount)).setText("¥" + order.getInformationOrderMoneyStr());
        aliView = view.findViewById(R.id.tv_ali);
        wxView = view.findViewById(R.id.tv_wx);
        aliView.setOnClickListener(v -> selectPayType(PAY_ALI));
        wxView.setOnClickListener(v -> selectPayType(PAY_WX));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> mDialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> pay());
        selectPayType(PAY_ALI);
        return view;
    }

    private void selectPayType(int type) {
        payType = type;
        aliView.setTextColor(Color.parseColor(type == PAY_ALI ? "#0265D9" : "#242A32"));
        wxView.setTextColor(Color.parseColor(type == PAY_WX ? "#0265D9" : "#242A32"));
    }

    private void pay() {
        final int type = payType;
        new UserInfoBuild().payOrderWXAndAli(null, null, null, order.getInformationOrderId(),
                        order.getInformationOrderMoneyStr(), String.valueOf(type), "案件信息费")
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<PayAliResponse>() {
                    @Override
                    public void onDataCallback(PayAliResponse data) {
                        mDialog.dismiss();
                        callback.onPay(data, type);
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                    }
                });
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }
}
