/*
 * Shows a bottom dialog where a client can accept or refuse a lawyer's cooperation on a service,
 * or close it. Accept and refuse each open a DialogUtils confirmation. Confirming cancels this
 * dialog and sends a ConsultService request, and the ResultListener hears of it only when the
 * request returns data. If the detail's twice-pay flag is set, accepting skips the request and
 * opens CommonPayAcy with a PayJsonString instead. The detail and lawyer given to the constructor
 * are the state that all three paths read.
 */
package com.ixtevo.mobile.app.ui.consult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.ui.consult.activity.CommonPayAcy;
import com.ixtevo.mobile.app.ui.consult.bean.PayJsonString;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.rxbus.RxTransformers;

public class SelectCooperationDialog extends BaseAlertDialog {
    private Context mContext;
    private ResultListener mListener;

    @BindView(R.id.tvCooperation)
    TextView tvCooperation;
    @BindView(R.id.tvRefuse)
    TextView tvRefuse;
    @BindView(com.netease.nim.uikit.R.id.close)
    ImageView close;

    /**
     * The click handler returns early while this is null, so neither action does anything without
     * a detail.
     */
    private CooperationDetailEntity mDetail;
    /**
     * Its user id goes into the cooperate and refuse bodies, but the pay path sends its lawyer id
     * instead.
     */
    private CooperationDetailEntity.LawyerInfoBean mLawyer;

    private ConsultService mService;

    private int mFlag;


    public SelectCooperationDialog(Context context, CooperationDetailEntity data, CooperationDetailEntity.LawyerInfoBean lawyer, ResultListener listener) {
        super(context);

        mContext = context;
        mDetail = data;
        mLawyer = lawyer;
        mListener = listener;

        mService = HttpClientManager.getInstance().createService(ConsultService.class);

    }


    @Override
    public View getView(Context context) {
        // The view is inflated with no parent and then bound by ButterKnife, which finds the three
        // ids in contentView and routes their clicks to onViewClicked.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_cooperation, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }


    @OnClick({R.id.tvCooperation, R.id.tvRefuse, com.netease.nim.uikit.R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCooperation:

                if (mDetail == null) return;


                // With the flag false, confirming sends the cooperation request directly. With it
                // true, the client goes to pay first and no request is sent from here.
                if (!mDetail.isTwicePayFlag()) {
                    DialogUtils.showConfirmDialog(mContext, "", "", "", "", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            // The dialog is cancelled before the call starts, but the observer
                            // still reaches mListener when the response arrives.
                            cancel();
                            DialogUtils.dismissConfirmDialog();

                            // The first entry of the order list is taken as the order being
                            // cooperated on, so the list must not be empty.
                            cooperate(mLawyer.getLawyerUserId(), mDetail.getOrderList().get(0).getOrderId());
                        }
                    });


                } else {
                    startPayActivity(mLawyer);
                }


                break;

            case R.id.tvRefuse:
                // Refusing needs both objects, because the body carries the service id and the
                // lawyer's user id.
                if (mDetail == null || mLawyer == null) return;
                DialogUtils.showConfirmDialog(mContext, "", "", "", "", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {

                        DialogUtils.dismissConfirmDialog();
                        cancel();
                        refuseApply(mLawyer.getLawyerUserId());
                    }
                });
                break;


            // Closing only cancels the dialog: no request is sent and no listener method runs.
            case com.netease.nim.uikit.R.id.close:
                cancel();
                break;
        }
    }

    /**
     * Logs the confirm click with the subtype's description code, then posts the service id,
     * lawyer user id, order id and transaction amount. Only a data callback calls onCooperated;
     * failure and null-data results call no listener method.
     */
    private void cooperate(String userId, String orderId) {
        AnalyticsEvents.trackServiceProductClick("legal_consultation_click_confirm",
                LawyerServiceSubTypeEnum.getDescCode(mDetail.getLawyerServiceSubType()), null);

        JsonObject body = new JsonObject();
        body.addProperty("lawyerServiceId", mDetail.getLawyerServiceId());
        body.addProperty("lawyerUserId", userId);
        body.addProperty("orderId", orderId);
        body.addProperty("transAmt", mDetail.getTransAmt());

        mService.cooperation(body)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {

                    @Override
                    public void onDataCallback(Boolean b) {
                        if (mListener != null) {
                            mListener.onCooperated();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String flag) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Posts only the service id and the lawyer's user id, and calls onRefuseApplied only from the
     * data callback.
     */
    private void refuseApply(String userId) {
        JsonObject object = new JsonObject();
        object.addProperty("lawyerServiceId", mDetail.getLawyerServiceId());
        object.addProperty("lawyerUserId", userId);


        mService.refuseApply(object).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean b) {
                if (mListener != null) {
                    mListener.onRefuseApplied();
                }
            }

            @Override
            public void onFailure(Throwable e, String flag) {
            }

            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Builds a second-payment PayJsonString from the intention, return, deduction and service
     * amounts. Its send data holds the product code, the product amount and a JSON string of
     * service id and lawyer id. It is passed to CommonPayAcy under the key payjson.
     */
    private void startPayActivity(CooperationDetailEntity.LawyerInfoBean data) {
        Bundle bundle = new Bundle();
        PayJsonString json = new PayJsonString();

        json.setYiXiangJin(mDetail.getIntentionMoney());
        json.setSecond(true);

        json.setReturnCost(mDetail.getReturnMoney());
        json.setDeductionCost(mDetail.getDeductionMoney());
        json.setLvShiFei(mDetail.getServiceMoney());

        json.setTitle(LawyerServiceSubTypeEnum.getDescCode(mDetail.getLawyerServiceSubType()));

        JsonObject object = new JsonObject();
        object.addProperty("lawyerServiceId", mDetail.getLawyerServiceId());
        object.addProperty("lawyerUserId", data.getLawyerId());
        PayJsonString.SendDataBean mSendDataBean = new PayJsonString.SendDataBean(mDetail.getProductCode(), mDetail.getProductAmt(), object.toString());

        json.setSendData(mSendDataBean);

        // Subtype 202 uses the order content alone as the subtitle, 301 and 302 put the subtype's
        // description code in front of it, and any other subtype leaves the subtitle unset.
        if (202 == mDetail.getLawyerServiceSubType()) {
            json.setSubTitle(mDetail.getOrderContent() + "");
        } else if (301 == mDetail.getLawyerServiceSubType() || 302 == mDetail.getLawyerServiceSubType()) {
            json.setSubTitle(LawyerServiceSubTypeEnum.getDescCode(mDetail.getLawyerServiceSubType()) + mDetail.getOrderContent() + "");
        }

        bundle.putSerializable("payjson", json);
        Intent intent = new Intent(mContext, CommonPayAcy.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    /**
     * Both callbacks run after this dialog has already been cancelled.
     */
    public interface ResultListener {
        /**
         * 合作成功回调
         */
        void onCooperated();

        /**
         * 拒绝成功回调
         */
        void onRefuseApplied();
    }


}
