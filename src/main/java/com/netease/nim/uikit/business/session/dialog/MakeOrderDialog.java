/*
 * Shows a bottom sheet listing consult products for the chat partner identified by IMSessionId.
 * getView inflates the layout, initView installs the adapter, and then two chained requests run:
 * queryUserIdByAccid resolves the account id to a user id, and getLawyerOrientPrice loads that
 * user's products into the adapter. Any failed, null or empty step shows the same toast and
 * cancels the dialog. Tapping a product builds a JSON order payload, posts it on EventBus as event
 * type 6, and dismisses the dialog; the dialog itself places no order.
 */
package com.netease.nim.uikit.business.session.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.LawyerBean;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.http.custom.IMRetrofitObserver;
import com.netease.nim.uikit.common.http.custom.IMService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.minevan.base.HttpClientManager;
import com.minevan.base.app.AppConfig;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.model.BasePayInfoBean;
import com.minevan.base.model.EventMessage;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.StringUtils;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 下单dialog
 */
public class MakeOrderDialog extends BaseAlertDialog {

    private RecyclerView recyclerview;
    private ImageView closeIv;
    private BaseQuickAdapter<WinCoinProductBean, BaseViewHolder> productAdapter;
    /**
     * Account id of the P2P chat partner. It feeds the user-id lookup, the title-name fallback in
     * serviceDesc, and the accId field of the order payload.
     */
    private String IMSessionId = "";

    public MakeOrderDialog(Context context, String IMSessionId) {
        super(context);
        this.IMSessionId = IMSessionId;
    }


    /**
     * Second step of the load chain; it runs only after queryUserIdByAccid has produced a non-null
     * user id.
     */
    private void getLawyerOrientPrice(Integer userId) {
        HttpClientManager.getInstance().createService(IMService.class)
                .getLawyerOrientPrice(userId)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new IMRetrofitObserver<ArrayList<WinCoinProductBean>>() {

                    @Override
                    public void onNullDataCallBack() {
                        // With no products there is nothing to choose, so every failure path
                        // closes the dialog instead of leaving an empty sheet.
                        ToastHelper2.show("\u67e5\u8be2\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5");
                        cancel();
                    }

                    @Override
                    public void onDataCallback(ArrayList<WinCoinProductBean> listDataBean) {
                        // A null or empty list is handled the same as a failed request.
                        if (listDataBean == null || listDataBean.size() == 0) {
                            ToastHelper2.show("\u67e5\u8be2\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5");
                            cancel();
                            return;
                        }
                        // productAdapter is non-null here because getView calls initView before
                        // starting the query chain.
                        productAdapter.replaceData(listDataBean);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastHelper2.show("\u67e5\u8be2\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5");
                        cancel();
                    }
                });
    }

    private void initView(Context context) {
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        productAdapter = new BaseQuickAdapter<WinCoinProductBean, BaseViewHolder>(R.layout.item_im_product_ukit) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, WinCoinProductBean bean) {
                // Null rows are skipped entirely, so their holder keeps whatever it showed last.
                if (bean == null) return;
                // Only picture_consult and phone_consult set an icon and title. Any other code
                // leaves those two views as the layout or a previously bound item left them.
                if ("picture_consult".equals(bean.getProductCode())) {
                    holder.setImageResource(R.id.order_iv_img, R.drawable.icon_consult_word);
                    holder.setText(R.id.order_tv_consult_title, "\u56fe\u6587\u54a8\u8be2");
                } else if ("phone_consult".equals(bean.getProductCode())) {
                    holder.setImageResource(R.id.order_iv_img, R.drawable.icon_consult_phone);
                    holder.setText(R.id.order_tv_consult_title, "\u7535\u8bdd\u54a8\u8be2");
                }
                // The price line is a prefix, the cost string, a suffix, a slash, then the unit.
                // For example, cost "30" with unit "X" gives prefix + "30" + suffix + "/X".
                holder.setText(R.id.order_tv_consult_desc, "\u00a5" + bean.getCostAmtStr() + "\u5143/" + StringUtils.safeString(bean.getServiceModeUnit()));
            }
        };

        recyclerview.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are read from the adapter by position, and a null result ends the click
                // without posting anything.
                WinCoinProductBean bean = productAdapter.getItem(position);
                if (bean == null) return;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("province", AppConfig.province);
                jsonObject.addProperty("city", AppConfig.city);
                jsonObject.addProperty("lawyerServiceType", "1");
                // Any product code other than the two known ones yields an empty subtype string
                // here and subtype 0 in the BasePayInfoBean below.
                String lawyerServiceSubType = "picture_consult".equals(bean.getProductCode()) ? "101" : "phone_consult".equals(bean.getProductCode()) ? "102" : "";
                jsonObject.addProperty("lawyerServiceSubType", lawyerServiceSubType);//律师服务的子类型（101】->「图文服务】、【102】-〉「电话服务】）
                jsonObject.addProperty("serviceType", "18");//订单服务类型
                // The chat partner's display title, used as the name in serviceDesc when no lawyer
                // name is available.
                String titleName = UserInfoHelper.getUserTitleName(IMSessionId, SessionTypeEnum.P2P);
                // The lawyer name from AppConfig.imInfo wins only when imInfo, its lawyer info and
                // the name are all present and non-empty. Otherwise the session title name is
                // used. For example, imInfo == null with title "Li" builds the sentence around
                // "Li".
                if (AppConfig.imInfo == null || AppConfig.imInfo.getLawyerInfo() == null) {
                    jsonObject.addProperty("serviceDesc", "\u5df2\u5411" + StringUtils.safeString(titleName) + "\u5f8b\u5e08\u53d1\u8d77\u4e86\u54a8\u8be2");
                } else {
                    if (StringUtils.isEmpty(AppConfig.imInfo.getLawyerInfo().getLawyerName())) {
                        jsonObject.addProperty("serviceDesc", "\u5df2\u5411" + StringUtils.safeString(titleName) + "\u5f8b\u5e08\u53d1\u8d77\u4e86\u54a8\u8be2");
                    } else {
                        jsonObject.addProperty("serviceDesc", "\u5df2\u5411" + AppConfig.imInfo.getLawyerInfo().getLawyerName() + "\u5f8b\u5e08\u53d1\u8d77\u4e86\u54a8\u8be2");
                    }
                }
                jsonObject.addProperty("accId", IMSessionId);
                jsonObject.addProperty("source", "IM");

                // Wraps the JSON string with the constant 100, the numeric subtype (101, 102 or 0,
                // mirroring the string above) and the selected product bean.
                BasePayInfoBean payInfoBean = new BasePayInfoBean(jsonObject.toString(), 100, "picture_consult".equals(bean.getProductCode()) ? 101 : "phone_consult".equals(bean.getProductCode()) ? 102 : 0, bean);
                // Hands the order off to whatever subscribes to EventBus events of type 6. The
                // dialog is cancelled right after posting.
                EventMessage<BasePayInfoBean> event = new EventMessage<>(6);
                event.setData(payInfoBean);
                EventBus.getDefault().post(event);

                cancel();
            }
        });
    }

    /**
     * First step of the load chain. An empty account id stops here without any network call.
     */
    private void queryUserIdByAccid(String letter) {
        if (TextUtils.isEmpty(letter)) {
            ToastHelper2.show("\u67e5\u8be2\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5");
            cancel();
            return;
        }
        HttpClientManager.getInstance().createService(IMService.class)
                .queryUserIdByAccid(letter)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new IMRetrofitObserver<LawyerBean>() {
                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.show("\u67e5\u8be2\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5");
                        cancel();
                    }

                    @Override
                    public void onDataCallback(LawyerBean lawyerBean) {
                        // The next request needs the user id, so a missing id is treated as a
                        // failure.
                        if (lawyerBean == null || lawyerBean.getUserId() == null) {
                            ToastHelper2.show("\u67e5\u8be2\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5");
                            cancel();
                            return;
                        }
                        getLawyerOrientPrice(lawyerBean.getUserId());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastHelper2.show("\u67e5\u8be2\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5");
                        cancel();
                    }
                });
    }


    @Override
    public View getView(Context context) {
        // Inflated with a null parent; sizing comes from setWindow instead of layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_make_order, null);
        recyclerview = view.findViewById(R.id.recyclerview);
        closeIv = view.findViewById(R.id.order_iv_consult_close);
        closeIv.setOnClickListener(v -> {
            cancel();
        });

        // initView must come first, because the query callbacks write into productAdapter.
        initView(context);
        queryUserIdByAccid(IMSessionId);
        return view;
    }



    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void setWindow() {
        // super runs first so that the full-width, wrap-content layout set after it is the one
        // that takes effect.
        super.setWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        //设置dialog高宽
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
