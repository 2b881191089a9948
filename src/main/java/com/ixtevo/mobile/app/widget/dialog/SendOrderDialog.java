package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.OrderAttachment;
import com.minevan.base.HttpClientManager;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.NumberUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.http.custom.IMRetrofitObserver;
import com.netease.nim.uikit.common.http.custom.IMService;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;

/**
 * Lets a lawyer send one of their consult products (their own prices) into the chat as an order
 * card; the client pays for it from the card. A product list that cannot be loaded closes the
 * dialog with a toast.
 */
public class SendOrderDialog extends BaseAlertDialog {

    private final String account;
    private BaseQuickAdapter<WinCoinProductBean, BaseViewHolder> productAdapter;

    public SendOrderDialog(Context context, String account) {
        super(context);
        this.account = account;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_make_order, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        view.findViewById(R.id.order_iv_consult_close).setOnClickListener(v -> cancel());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        productAdapter = new BaseQuickAdapter<WinCoinProductBean, BaseViewHolder>(R.layout.item_im_product_ukit) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, WinCoinProductBean bean) {
                if ("picture_consult".equals(bean.getProductCode())) {
                    holder.setImageResource(R.id.order_iv_img, R.drawable.icon_consult_word);
                    holder.setText(R.id.order_tv_consult_title, "图文咨询");
                } else if ("phone_consult".equals(bean.getProductCode())) {
                    holder.setImageResource(R.id.order_iv_img, R.drawable.icon_consult_phone);
                    holder.setText(R.id.order_tv_consult_title, "电话咨询");
                }
                holder.setText(R.id.order_tv_consult_desc, "¥" + bean.getCostAmtStr() + "元/" + bean.getServiceModeUnit());
            }
        };
        recyclerView.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener((adapter, v, position) -> sendOrder(productAdapter.getItem(position)));
        loadProducts();
        return view;
    }

    private void loadProducts() {
        HttpClientManager.getInstance().createService(IMService.class)
                .getLawyerOrientPrice(NumberUtil.parseIntOr(UserSessionManager.getInstance().getUserInfo().userId, 0))
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new IMRetrofitObserver<ArrayList<WinCoinProductBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<WinCoinProductBean> products) {
                        if (products == null || products.isEmpty()) {
                            loadFailed();
                            return;
                        }
                        productAdapter.replaceData(products);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        loadFailed();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        loadFailed();
                    }
                });
    }

    private void loadFailed() {
        ToastHelper2.showToast("查询异常，请稍后尝试");
        cancel();
    }

    /** Sends the product to the chat partner as an order card from this lawyer. */
    private void sendOrder(WinCoinProductBean product) {
        if (product == null) {
            return;
        }
        OrderAttachment attachment = new OrderAttachment();
        attachment.setTitle("picture_consult".equals(product.getProductCode()) ? "图文咨询" : "电话咨询");
        attachment.setFrom(NimUIKit.getAccount());
        attachment.setTo(account);
        attachment.setProductCode(product.getProductCode());
        attachment.setProductDesc(product.getProductDesc());
        attachment.setProductDetail(product.getProductDetail());
        attachment.setProductType(product.getProductType());
        attachment.setProductId(String.valueOf(product.getProductId()));
        attachment.setCostAmtStr(product.getCostAmtStr());
        attachment.setPreCostStr(product.getPreCostStr());
        attachment.setReturnCostStr(product.getReturnCostStr());
        attachment.setServiceMode(product.getServiceMode());
        attachment.setServiceModeUnit(product.getServiceModeUnit());
        attachment.setPromotionDesc(product.getPromotionDesc());
        attachment.setSpecification(product.getSpecification());
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "[订单]", attachment), false);
        cancel();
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
