/*
 * Fills an order-detail screen from an OrderListBean and lets the user pay again for an unpaid
 * order. The bean comes from the launching Intent's "bean" extra or, failing that, from the
 * presenter's queryOrderDetail reply on showOrderDetail(OrderListBean); both paths end in the
 * private showOrderDetail(), which formats every field. For status "1" the pay button appears;
 * tapping it sends createGiftOrder, and showPayResponse hands the returned sign to the Alipay or
 * WeChat tool. A ToFinishActivityBean event posted on Alipay success closes this screen and any
 * other subscriber.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.config.AppCache;
import com.ixtevo.mobile.app.mobilepay.alipay.AliPayTool;
import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPayTools;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.contract2.WinCoinContract;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.pay.presenter.AccountPresenter;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderDetailActivity extends BaseActivity<WinCoinContract.WinCoinPresenter> implements WinCoinContract.WinCoinView {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.payMode)
    TextView payMode;
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.buyVip)
    Button buyVip;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;

    /**
     * Order id from the "orderId" extra, read in initView; used only when no serialized bean was
     * passed.
     */
    private String pendingOrderId;
    /**
     * Order currently shown; replaced by the presenter's detail reply and read by the pay button
     * and showPayResponse.
     */
    private OrderListBean orderBean;


    /**
     * Writes every view from orderBean and must only run once it is non-null. Amounts are labelled
     * in yuan unless pay mode is "0", where the coin unit label is used instead.
     */
    private void showOrderDetail(){


        title.setText(orderBean.getOrderContent());
        // Any other product code makes the row visible again, so a redraw never leaves it stuck
        // hidden.
        if ("withDraw".equals(orderBean.getProductCode())){//提现审核
            ll_price.setVisibility(View.GONE);
        }else {
            ll_price.setVisibility(View.VISIBLE);
        }

        // The row shows only for a strictly positive discount; stripTrailingZeros turns 5.00 into
        // "5", giving "-5" plus the unit.
        if (orderBean.getDiscountAmt().compareTo(BigDecimal.ZERO)>0){
            llDiscount.setVisibility(View.VISIBLE);
            discount.setText("-"+orderBean.getDiscountAmt().stripTrailingZeros().toPlainString()+"元");
            if ("0".equals(orderBean.getPayMode())){
                discount.setText("-"+orderBean.getDiscountAmt().stripTrailingZeros().toPlainString()+"赢币");
            }
        }else {
            llDiscount.setVisibility(View.GONE);
        }

        // compareTo rather than equals, so 0.00 also counts as zero and falls through to the
        // literal "0" label.
        if (orderBean.getOriAmt()!=null&&BigDecimal.ZERO.compareTo(orderBean.getOriAmt())!=0){
            price.setText(orderBean.getOriAmt().stripTrailingZeros().toPlainString()+"元");
            if ("0".equals(orderBean.getPayMode())){
                price.setText(orderBean.getOriAmt().stripTrailingZeros().toPlainString()+"赢币");
            }

        }else {
            price.setText("0元");
            if ("0".equals(orderBean.getPayMode())){
                price.setText("0赢币");
            }
        }

        // Order time wins over pay time; if both are null the time view keeps its previous text.
        if (orderBean.getOrderTime()!=null){
            time.setText(DateUtils.formatTimestamp(orderBean.getOrderTime(),"yyyy-MM-dd HH:mm:ss"));
        }else if (orderBean.getPayTime()!=null){
            time.setText(DateUtils.formatTimestamp(orderBean.getPayTime(),"yyyy-MM-dd HH:mm:ss"));
        }

        // Coin orders format transAmt as a float and drop a zero fraction.
        if ("0".equals(orderBean.getPayMode())) {
            if (!TextUtils.isEmpty(orderBean.getTransAmt())) {
                float amount = 0;
                try {
                    amount = Float.valueOf(orderBean.getTransAmt());
                    if (amount == 0) {
                        amt.setText("0赢币");
                    } else if (amount > 0) {
                        // Float text such as "12.0" becomes "12-0", splits to fraction "0" and
                        // shows "12"; "12.5" keeps its fraction and shows "12.5".
                        String dashedAmount = String.valueOf(amount).replace(".", "-");
                        String[] split = dashedAmount.split("-");
                        String fraction = split[1];
                        if (fraction.equals("00") || fraction.equals("0")) {
                            amt.setText(dashedAmount.split("-")[0] + "赢币");
                        } else {
                            amt.setText(amount + "赢币");
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                    amt.setText(amount + "赢币");
                }
            } else {
                amt.setText("0赢币");
            }

        } else if ("3".equals(orderBean.getPayMode())){
            amt.setText("1张兑换券");
        } else {
            if (!TextUtils.isEmpty(orderBean.getTransAmt())) {
                float amount = 0;
                try {
                    amount = Float.valueOf(orderBean.getTransAmt());
                    if (amount == 0) {
                        amt.setText("0元");
                    } else if (amount > 0) {
                        String dashedAmount = String.valueOf(amount).replace(".", "-");
                        String[] split = dashedAmount.split("-");
                        String fraction = split[1];
                        if (fraction.equals("00") || fraction.equals("0")) {
                            amt.setText(dashedAmount.split("-")[0] + "元");
                        } else {
                            amt.setText(amount + "元");
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                    amt.setText(amount + "元");
                }

            } else {
                amt.setText("0元");
            }
        }
        // Unknown or "3" modes both show the same "none" label; a null or empty mode leaves the
        // view untouched.
        if (!TextUtils.isEmpty(orderBean.getPayMode())) {//"0","1","2","3","4"
            switch (orderBean.getPayMode()) {
                case "0":
                    payMode.setText("赢币");
                    break;
                case "1":
                    payMode.setText("支付宝");
                    break;
                case "2":
                    payMode.setText("微信");
                    break;
                case "3":
                    payMode.setText("无");
                    break;
                case "4":
                    payMode.setText("余额");
                    break;
                default:
                    payMode.setText("无");
                    break;
            }

        }
        orderId.setText(orderBean.getOrderId());
        // Only status "1" reveals the pay button; no branch hides it, and an unlisted status
        // leaves the text and colour as they were.
        if (!TextUtils.isEmpty(orderBean.getStatus())) {
            switch (orderBean.getStatus()) {//订单状态 0成功 1待支付 2支付完成 R需退款 D已删除 G已退款 C交易关闭
                case "0":
                    status.setText("交易成功");
                    status.setTextColor(Color.parseColor("#34A0ED"));
                    break;
                case "1":
                    status.setText("待支付");
                    status.setTextColor(Color.parseColor("#08C0A6"));
                    buyVip.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    status.setText("支付成功");
                    status.setTextColor(Color.parseColor("#34A0ED"));
                    break;
                case "R":
                    status.setText("需退款");
                    status.setTextColor(Color.parseColor("#999999"));
                    break;
                case "D":
                    status.setText("已删除");
                    status.setTextColor(Color.parseColor("#999999"));
                    break;
                case "G":
                    status.setText("已退款");
                    status.setTextColor(Color.parseColor("#999999"));
                    break;
                case "C":
                    status.setText("交易关闭");
                    status.setTextColor(Color.parseColor("#999999"));
                    break;
            }
        }
    }
    @Override
    protected void initData() {
        super.initData();
        // A serialized bean takes priority; otherwise the id stored by initView triggers a server
        // query, so initView must run before this.
        orderBean = (OrderListBean)getIntent().getSerializableExtra("bean");
        if (!StringUtils.isNull(orderBean)){
            showOrderDetail();
        }else if (!TextUtils.isEmpty(pendingOrderId)){
            mPresenter.queryOrderDetail(pendingOrderId);
        }

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registration here is matched by unregister in onDestroy; without it the finish event
        // would never reach this screen.
        EventBus.getDefault().register(this);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("订单详情");
        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
        pendingOrderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean postEvent) {
        finish();
    }

    @Override
    public void showPayResponse(PayAliResponse o) {
        if (o == null || TextUtils.isEmpty(o.getAppSign())) {
            ToastHelper3.make("支付失败").show();
            return;
        }
        // Mode "1" goes to Alipay and "2" to WeChat; any other mode does nothing here.
        if (orderBean.getPayMode().equals("1")) {
            //支付宝去支付
            AliPayTool.doAliPay(this, o.getAppSign(), new OnSuccessAndErrorListener() {
                @Override
                public void onSuccess(String info) {
                    ToastHelper3.make("支付成功").show();
                    // Notifies every subscribed screen to close; finish() follows so this one
                    // closes as well.
                    EventBus.getDefault().post(new ToFinishActivityBean());
                    finish();
                }

                @Override
                public void onError(String info) {
                    Logger2.error("支付失败" + info);
                    ToastHelper3.make("支付失败").show();
                }
            });
        } else if (orderBean.getPayMode().equals("2")) {
            //调起微信支付
            WechatPayTools.doWXPay(this, AppCache.appId, o.getAppSign(), new OnSuccessAndErrorListener() {
                @Override
                public void onSuccess(String info) {
                    //支付成功回调
                    ToastHelper3.make("支付成功").show();
                }

                @Override
                public void onError(String info) {
                    //支付失败回调
                    Logger2.error("支付失败" + info);
                    ToastHelper3.make("支付失败").show();
                }
            });
        }


    }

    /**
     * Of the view callbacks, this screen reads only the pay response and order detail; this and
     * the others below are left empty.
     */
    @Override
    public void showCreatedOrder(WinCreateOrderBean data) {

    }

    @Override
    public void showOrderDetail(OrderListBean data) {
        // A null reply is ignored, keeping whatever detail is already on screen.
        if(data!=null){
            orderBean = data;
            showOrderDetail();
        }
    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> data) {

    }

    @Override
    public void showUserInfo(LocalUserInfo data) {

    }

    @Override
    public void showBindResult(Object data) {

    }

    @Override
    public void showAliStatus(String status) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> voucherUseRepses) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean data) {

    }

    @Override
    public void showInviteResult(Object data) {

    }

    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> data) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean data) {

    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> data) {

    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> data) {

    }

    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        return new AccountPresenter(this,this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_order_detail;
    }

    @OnClick({R.id.buyVip, R.id.ll_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.buyVip:
                // Paying needs a loaded order with mode, content, id and amount present; coin
                // orders (mode "0") are refused, as is any missing field.
                if (orderBean!=null && !TextUtils.isEmpty(orderBean.getPayMode())
                        && !TextUtils.isEmpty(orderBean.getOrderContent())
                        && !TextUtils.isEmpty(orderBean.getOrderId())
                        && !TextUtils.isEmpty(orderBean.getTransAmt())
                        && !orderBean.getPayMode().equals("0")) {
                    ProgressHelper.showProgress(this);
                    // Mode "1" maps to "ALI" and every other accepted mode to "WX"; the order
                    // content is passed twice, and the result arrives in showPayResponse.
                    mPresenter.createGiftOrder(orderBean.getOrderContent(),
                            "https://pay.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "",
                            orderBean.getOrderId(), orderBean.getTransAmt(),
                            orderBean.getPayMode().equals("1") ? "ALI" : "WX", orderBean.getOrderContent());
                } else {
                    ToastHelper3.make("参数有误").show();
                }

                break;
        }
    }
}
