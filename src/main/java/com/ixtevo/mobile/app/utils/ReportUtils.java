/*
 * Decides, for one report product, whether the user is sent to a purchase screen or has an order
 * placed straight away, and then does it. Each public entry point first asks
 * UserInfoService.queryReport for the product's details. When getCurrentMoney() is above zero, it
 * packs the product fields and a goodsJson string into a Bundle and starts BuyReportDialogAcy;
 * otherwise it builds an order body with transAmt 0 and hands it to createReportOrder. A created
 * order leads to showToCheckDialog, whose confirm button opens MyReportListActivity. The entry
 * points differ mainly in which fields goodsJson carries, and branches that reach a screen or an
 * order also record a pay-page analytics event, flagged true for the screen and false for a direct
 * order.
 */
package com.ixtevo.mobile.app.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyReportDialogAcy;
import com.ixtevo.mobile.app.ui.me.bean.ReportDetails;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

/**
 * All members are static and the class holds no fields, so each call owns its own goodsJson and
 * callback and nothing is shared between calls.
 */
public class ReportUtils {


    /**
     * 查询报告额度，有额度则打开购买页，否则直接提交订单
     *
     * @param context Activity
     * @param reportType 报告ID
     * @param purchaseType 1 债权债务穿透分析报告 2 资信调查报告(专业版) 3 权益及风险分析报告 4 财产信息分析报告
     * @param compName 公司名称
     */
    public static void openReportPurchase(final Context context, final int reportType,
                                          final int purchaseType, final String compName) {
        // Created once per call and captured by the callback, which fills it only after the query
        // answers; one query gives one callback, so properties from an earlier call never pile up
        // here.
        final JsonObject goodsJson = new JsonObject();
        // The callbacks below start activities and show toasts, which Android allows only on the
        // main thread, so they rely on the composed transformer delivering results there.
        HttpClientManager.getInstance()
                .createService(UserInfoService.class)
                .queryReport(reportType)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ReportDetails>() {
                    @Override
                    public void onDataCallback(final ReportDetails data) {
                        // 1.先判断有没有额度，有 快购，没有数据就提交
                        if (data.getCurrentMoney() > 0) {
                            final Bundle bundle = new Bundle();
                            // The screen receives everything it needs through the intent extras
                            // built below; nothing else is passed to it.
                            final Intent intent = new Intent(context, BuyReportDialogAcy.class);
                            // purchaseType only picks which goodsJson fields are written; a value
                            // outside 1 to 4 matches no case, so no screen starts and no event is
                            // tracked even though the query already ran.
                            switch (purchaseType) {
                                case 1:
                                    // 债权债务穿透分析报告
                                    goodsJson.addProperty("companyName", compName);
                                    bundle.putString("reportName", data.getProductDesc());
                                    bundle.putString("compName", compName);
                                    bundle.putString("productCode", data.getProductCode());
                                    // goodsJson travels as a serialized string rather than a
                                    // nested object, so the screen gets exactly the text built
                                    // above.
                                    bundle.putString("goodsJson", goodsJson.toString());
                                    bundle.putInt("productId", data.getProductId());
                                    bundle.putFloat("amt", data.getCurrentMoney());
                                    // putExtras copies the bundle's current entries into the
                                    // intent, so every entry must be put before this call.
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    AnalyticsEvents.trackReportPayPageView("债权债务穿透分析报告", true);

                                    break;
                                case 2:
                                    // 资信调查报告(专业版)
                                    goodsJson.addProperty("compName", compName);
                                    // Type 2 adds a fixed reportType of 0 after the name; Gson
                                    // keeps insertion order, so "Acme" gives
                                    // {"compName":"Acme","reportType":0}.
                                    goodsJson.addProperty("reportType", 0);
                                    bundle.putString("reportName", data.getProductDesc());
                                    bundle.putString("compName", compName);
                                    bundle.putString("productCode", data.getProductCode());
                                    bundle.putString("goodsJson", goodsJson.toString());
                                    bundle.putInt("productId", data.getProductId());
                                    bundle.putFloat("amt", data.getCurrentMoney());
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    AnalyticsEvents.trackReportPayPageView("资信调查报告(专业版)", true);
                                    break;
                                case 3:
                                    // 权益及风险分析报告
                                    goodsJson.addProperty("compName", compName);
                                    bundle.putString("reportName", data.getProductDesc());
                                    bundle.putString("compName", compName);
                                    bundle.putString("productCode", data.getProductCode());
                                    bundle.putString("goodsJson", goodsJson.toString());
                                    // Types 3 and 4 put no productId into the bundle, unlike types
                                    // 1 and 2.
                                    bundle.putFloat("amt", data.getCurrentMoney());
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    AnalyticsEvents.trackReportPayPageView("权益及风险分析报告", true);
                                    break;
                                case 4:
                                    // 财产信息分析报告
                                    goodsJson.addProperty("compName", compName);
                                    bundle.putString("reportName", data.getProductDesc());
                                    bundle.putString("compName", compName);
                                    bundle.putString("productCode", data.getProductCode());
                                    bundle.putString("goodsJson", goodsJson.toString());
                                    bundle.putFloat("amt", data.getCurrentMoney());
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    AnalyticsEvents.trackReportPayPageView("财产信息分析报告", true);
                                    break;
                            }


                        } else {
                            // 没有额度，直接提交订单
                            JsonObject js = new JsonObject();
                            switch (purchaseType) {
                                case 1:
                                    // 债权债务穿透分析报告
                                    ProgressHelper.showLoading(context);
                                    goodsJson.addProperty("companyName", compName);
                                    // If anything inside throws, for instance getUserInfo()
                                    // returning null, the trace is printed and the order still
                                    // goes out with only the fields added before the failure.
                                    try {
                                        js.addProperty("goodsJson", goodsJson.toString());
                                        js.addProperty("productCode", data.getProductCode());
                                        js.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);
                                        // transAmt is 0 on every direct order, since this branch
                                        // runs only when getCurrentMoney() is not above zero.
                                        js.addProperty("transAmt", 0);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The order request starts before the analytics event is
                                    // tracked; its result arrives later in createReportOrder's own
                                    // callback.
                                    createReportOrder(context, js);
                                    AnalyticsEvents.trackReportPayPageView("债权债务穿透分析报告", false);

                                    break;

                                case 2:
                                    // 资信调查报告(专业版)
                                    js = new JsonObject();
                                    ProgressHelper.showLoading(context);
                                    goodsJson.addProperty("compName", compName);
                                    goodsJson.addProperty("reportType", 0);
                                    try {
                                        js.addProperty("goodsJson", goodsJson.toString());
                                        js.addProperty("productCode", data.getProductCode());
                                        js.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);
                                        js.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createReportOrder(context, js);
                                    AnalyticsEvents.trackReportPayPageView("资信调查报告(专业版)", false);
                                    break;
                                case 3:
                                    // 权益及风险分析报告
                                    js = new JsonObject();
                                    ProgressHelper.showLoading(context);
                                    goodsJson.addProperty("compName", compName);
                                    try {
                                        js.addProperty("goodsJson", goodsJson.toString());
                                        js.addProperty("productCode", data.getProductCode());
                                        js.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);
                                        js.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createReportOrder(context, js);
                                    AnalyticsEvents.trackReportPayPageView("权益及风险分析报告", false);
                                    break;

                                case 4:
                                    // 财产信息分析报告
                                    js = new JsonObject();
                                    ProgressHelper.showLoading(context);
                                    goodsJson.addProperty("compName", compName);
                                    try {
                                        js.addProperty("goodsJson", goodsJson.toString());
                                        js.addProperty("productCode", data.getProductCode());
                                        js.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);
                                        js.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createReportOrder(context, js);
                                    AnalyticsEvents.trackReportPayPageView("财产信息分析报告", false);
                                    break;

                            }

                        }
                    }

                    // Reached when the query succeeds without data: the user sees an error toast
                    // and neither screen nor order follows.
                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast("未知错误");

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Defers to HttpObserver's default error handling; nothing report-specific
                        // happens here.
                        super.onError(t);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        // Shows the message handed in as msg; the flow stops with no retry.
                        ToastHelper2.showToast(msg);
                    }
                });
    }


    /**
     * 同 openReportPurchase，goodsJson 中额外带上 keyNo
     *
     * @param context
     * @param reportType 报告ID
     * @param purchaseType 1 债权债务穿透分析报告 2 资信调查报告(专业版) 3 权益及风险分析报告 4 财产信息分析报告
     * @param compName 公司名称
     * @param keyNo 公司keyNo
     */
    public static void openReportPurchaseWithKey(final Context context, final int reportType,
                                                 final int purchaseType, final String compName, String keyNo) {
        // Filled inside the callback like the one above; keyNo can be read there because it is
        // never reassigned and so is effectively final.
        final JsonObject goodsJson = new JsonObject();
        HttpClientManager.getInstance()
                .createService(UserInfoService.class)
                .queryReport(reportType)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ReportDetails>() {
                    @Override
                    public void onDataCallback(final ReportDetails data) {
                        // 1.先判断有没有额度，有 快购，没有数据就提交
                        if (data.getCurrentMoney() > 0) {
                            final Bundle bundle = new Bundle();
                            final Intent intent = new Intent(context, BuyReportDialogAcy.class);
                            switch (purchaseType) {
                                case 1:
                                    // 债权债务穿透分析报告
                                    goodsJson.addProperty("companyName", compName);
                                    // keyNo follows the name, so type 1 gives
                                    // {"companyName":"Acme","keyNo":"K1"}; Gson's addProperty
                                    // stores a null keyNo as a JSON null.
                                    goodsJson.addProperty("keyNo", keyNo);
                                    bundle.putString("reportName", data.getProductDesc());
                                    bundle.putString("compName", compName);
                                    bundle.putString("productCode", data.getProductCode());
                                    bundle.putString("goodsJson", goodsJson.toString());
                                    bundle.putInt("productId", data.getProductId());
                                    bundle.putFloat("amt", data.getCurrentMoney());
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    AnalyticsEvents.trackReportPayPageView("债权债务穿透分析报告", true);

                                    break;
                                case 2:
                                    // 资信调查报告(专业版)
                                    goodsJson.addProperty("compName", compName);
                                    goodsJson.addProperty("keyNo", keyNo);
                                    // reportType 0 comes after keyNo here, giving
                                    // {"compName":"Acme","keyNo":"K1","reportType":0}.
                                    goodsJson.addProperty("reportType", 0);
                                    bundle.putString("reportName", data.getProductDesc());
                                    bundle.putString("compName", compName);
                                    bundle.putString("productCode", data.getProductCode());
                                    bundle.putString("goodsJson", goodsJson.toString());
                                    bundle.putInt("productId", data.getProductId());
                                    bundle.putFloat("amt", data.getCurrentMoney());
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    AnalyticsEvents.trackReportPayPageView("资信调查报告(专业版)", true);
                                    break;
                                case 3:
                                    // 权益及风险分析报告
                                    goodsJson.addProperty("compName", compName);
                                    goodsJson.addProperty("keyNo", keyNo);
                                    bundle.putString("reportName", data.getProductDesc());
                                    bundle.putString("compName", compName);
                                    bundle.putString("productCode", data.getProductCode());
                                    bundle.putString("goodsJson", goodsJson.toString());
                                    // As in openReportPurchase, types 3 and 4 carry no productId.
                                    bundle.putFloat("amt", data.getCurrentMoney());
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    AnalyticsEvents.trackReportPayPageView("权益及风险分析报告", true);
                                    break;
                                case 4:
                                    // 财产信息分析报告
                                    goodsJson.addProperty("compName", compName);
                                    goodsJson.addProperty("keyNo", keyNo);
                                    bundle.putString("reportName", data.getProductDesc());
                                    bundle.putString("compName", compName);
                                    bundle.putString("productCode", data.getProductCode());
                                    bundle.putString("goodsJson", goodsJson.toString());
                                    bundle.putFloat("amt", data.getCurrentMoney());
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    AnalyticsEvents.trackReportPayPageView("财产信息分析报告", true);
                                    break;
                            }


                        } else {
                            // js is declared inside case 1 and reused by the later cases, which
                            // Java permits because the whole switch block is one scope; each later
                            // case assigns it before use.
                            switch (purchaseType) {
                                case 1:
                                    // 债权债务穿透分析报告
                                    ProgressHelper.showLoading(context);
                                    goodsJson.addProperty("companyName", compName);
                                    goodsJson.addProperty("keyNo", keyNo);
                                    JsonObject js = new JsonObject();
                                    try {
                                        js.addProperty("goodsJson", goodsJson.toString());
                                        js.addProperty("productCode", data.getProductCode());
                                        js.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);
                                        js.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Same submission and tracking order as in openReportPurchase.
                                    createReportOrder(context, js);
                                    AnalyticsEvents.trackReportPayPageView("债权债务穿透分析报告", false);
                                    break;

                                case 2:
                                    // 资信调查报告(专业版)
                                    js = new JsonObject();
                                    ProgressHelper.showLoading(context);
                                    goodsJson.addProperty("compName", compName);
                                    goodsJson.addProperty("keyNo", keyNo);
                                    goodsJson.addProperty("reportType", 0);
                                    try {
                                        js.addProperty("goodsJson", goodsJson.toString());
                                        js.addProperty("productCode", data.getProductCode());
                                        js.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);
                                        js.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createReportOrder(context, js);
                                    AnalyticsEvents.trackReportPayPageView("资信调查报告(专业版)", false);
                                    break;
                                case 3:
                                    // 权益及风险分析报告
                                    js = new JsonObject();
                                    ProgressHelper.showLoading(context);
                                    goodsJson.addProperty("compName", compName);
                                    goodsJson.addProperty("keyNo", keyNo);
                                    try {
                                        js.addProperty("goodsJson", goodsJson.toString());
                                        js.addProperty("productCode", data.getProductCode());
                                        js.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);
                                        js.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createReportOrder(context, js);
                                    AnalyticsEvents.trackReportPayPageView("权益及风险分析报告", false);
                                    break;

                                case 4:
                                    // 财产信息分析报告
                                    js = new JsonObject();
                                    ProgressHelper.showLoading(context);
                                    goodsJson.addProperty("compName", compName);
                                    goodsJson.addProperty("keyNo", keyNo);
                                    try {
                                        js.addProperty("goodsJson", goodsJson.toString());
                                        js.addProperty("productCode", data.getProductCode());
                                        js.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);
                                        js.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createReportOrder(context, js);
                                    AnalyticsEvents.trackReportPayPageView("财产信息分析报告", false);
                                    break;
                            }

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Same handling as openReportPurchase: empty data ends the flow with an
                        // error toast.
                        ToastHelper2.showToast("未知错误");

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        ToastHelper2.showToast(msg);
                    }
                });
    }


    /**
     * Sends a caller-built order body to createOrder without looking at its content; the next step
     * depends only on whether a result object comes back.
     */
    private static void createReportOrder(final Context context, JsonObject js) {
        HttpClientManager.getInstance()
                .createService(UserInfoService.class)
                .createOrder(js)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean data) {

                        // A non-null WinCreateOrderBean is the only success signal used here; none
                        // of its fields are read.
                        if (data != null) {
                            showToCheckDialog(context);
                        }

                    }



                    // Left empty, so a successful call without data ends silently.
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        // Order failures surface as a toast with the message in msg.
                        ToastHelper2.showToast(msg);
                    }
                });
    }

    /**
     * Only the confirm button gets a listener here, so what the other button does is left to
     * DialogUtils.
     */
    private static void showToCheckDialog(final Context context) {
        // 弹窗提示，可跳转到我的报告列表
        DialogUtils.dialog(context, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成",
                false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        // Closes the dialog, then starts the report list from the same context the
                        // dialog was shown with.
                        DialogUtils.dismissDialog();
                        Intent intentToCheck = new Intent(context, MyReportListActivity.class);
                        context.startActivity(intentToCheck);
                    }
                });
    }


    /**
     * 权益及风险分析报告，需要法人信息
     *
     * @param context
     * @param reportType 报告ID
     * @param compName 公司名称
     * @param legal 法人
     */
    public static void openRightsRiskReport(final Context context, final int reportType,
                                            final String compName, final String legal) {
        // No purchaseType switch here: this product always sends the company name together with a
        // "corporation" field holding legal.
        final JsonObject goodsJson = new JsonObject();
        HttpClientManager.getInstance()
                .createService(UserInfoService.class)
                .queryReport(reportType)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ReportDetails>() {
                    @Override
                    public void onDataCallback(final ReportDetails data) {
                        // 1.先判断有没有额度，有 快购，没有数据就提交
                        if (data.getCurrentMoney() > 0) {
                            final Bundle bundle = new Bundle();
                            final Intent intent = new Intent(context, BuyReportDialogAcy.class);
                            // For "Acme" and a legal value "X", goodsJson becomes
                            // {"compName":"Acme","corporation":"X"}.
                            goodsJson.addProperty("compName", compName);
                            goodsJson.addProperty("corporation", legal);
                            bundle.putString("reportName", data.getProductDesc());
                            bundle.putString("compName", legal);
                            bundle.putString("productCode", data.getProductCode());
                            bundle.putString("goodsJson", goodsJson.toString());
                            bundle.putInt("productId", data.getProductId());
                            bundle.putFloat("amt", data.getCurrentMoney());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                            AnalyticsEvents.trackReportPayPageView("权益及风险分析报告", true);

                        } else {
                            // TextUtils.isEmpty is true for both null and an empty string, so
                            // either one stops the direct order, shows a toast and tracks no
                            // event.
                            if (!TextUtils.isEmpty(legal)) {
                                JsonObject js = new JsonObject();
                                ProgressHelper.showLoading(context);
                                goodsJson.addProperty("compName", compName);
                                goodsJson.addProperty("corporation", legal);
                                try {
                                    js.addProperty("goodsJson", goodsJson.toString());
                                    js.addProperty("productCode", data.getProductCode());
                                    js.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);
                                    js.addProperty("transAmt", 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Only reached with a non-empty legal value, so every order sent
                                // from here carries a corporation field.
                                createReportOrder(context, js);
                                AnalyticsEvents.trackReportPayPageView("权益及风险分析报告", false);
                            } else {
                                ToastHelper2.showToast("无法人信息");
                            }


                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast("未知错误");

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Defers to HttpObserver's default error handling.
                        super.onError(t);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        ToastHelper2.showToast(msg);
                    }
                });
    }


    /**
     * 公司动态监测报告
     *
     * @param context
     * @param compName 公司名称
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param radarId 监测ID
     */
    public static void openCompanyMonitorReport(final Context context,
                                                final String compName,
                                                final String startDate,
                                                final String endDate,
                                                final String radarId) {
        // Used only on the purchase-screen path; the direct-order path builds its own jsonObject
        // with the same four fields.
        final JsonObject goodsJson = new JsonObject();
        // The product id is fixed at 3 here rather than passed in by the caller.
        HttpClientManager.getInstance()
                .createService(UserInfoService.class)
                .queryReport(3)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ReportDetails>() {
                    @Override
                    public void onDataCallback(final ReportDetails data) {
                        // 1.先判断有没有额度，有 快购，没有数据就提交
                        if (data.getCurrentMoney() > 0) {
                            final Bundle bundle = new Bundle();
                            final Intent intent = new Intent(context, BuyReportDialogAcy.class);
                            // Field order is compName, startDate, endDate, radarId; any null among
                            // them is kept as a JSON null.
                            goodsJson.addProperty("compName", compName);
                            goodsJson.addProperty("startDate", startDate);
                            goodsJson.addProperty("endDate", endDate);
                            goodsJson.addProperty("radarId", radarId);

                            bundle.putString("reportName", data.getProductDesc());
                            bundle.putString("compName", compName);
                            bundle.putString("productCode", data.getProductCode());
                            bundle.putString("goodsJson", goodsJson.toString());
                            bundle.putInt("productId", data.getProductId());
                            bundle.putFloat("amt", data.getCurrentMoney());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                            AnalyticsEvents.trackReportPayPageView("公司动态监测报告", true);

                        } else {
                            JsonObject js = new JsonObject();
                            ProgressHelper.showLoading(context);
                            // Built separately from goodsJson, so the order body never shares an
                            // object with the purchase-screen path.
                            JsonObject jsonObject = new JsonObject();
                            // Failures while filling jsonObject are logged through Logger2 and the
                            // order is still sent with whatever was added.
                            try {
                                jsonObject.addProperty("compName", compName);
                                jsonObject.addProperty("startDate", startDate);
                                jsonObject.addProperty("endDate", endDate);
                                jsonObject.addProperty("radarId", radarId);
                            } catch (Exception e) {
                                Logger2.error(e.getMessage());
                            }
                            try {
                                js.addProperty("goodsJson", jsonObject.toString());
                                js.addProperty("productCode", data.getProductCode());
                                js.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);
                                js.addProperty("transAmt", 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Sent with transAmt 0, like every direct order in this class.
                            createReportOrder(context, js);
                            AnalyticsEvents.trackReportPayPageView("公司动态监测报告", false);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Empty data ends the flow with an error toast and no order.
                        ToastHelper2.showToast("未知错误");

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        ToastHelper2.showToast(msg);
                    }
                });
    }
}
