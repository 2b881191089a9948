package com.ixtevo.mobile.app.ui.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.consult.activity.AllConsultTypeActivity;
import com.ixtevo.mobile.app.ui.consult.activity.AllServiceLawyerAcy;
import com.ixtevo.mobile.app.ui.consult.activity.CommonPayAcy;
import com.ixtevo.mobile.app.ui.consult.activity.CommonWordsAcy;
import com.ixtevo.mobile.app.ui.consult.activity.EditCommonWordsAcy;
import com.ixtevo.mobile.app.ui.consult.activity.EditCommonWordsCategoryAcy;
import com.ixtevo.mobile.app.ui.consult.activity.ConsultOrderAcy;
import com.ixtevo.mobile.app.ui.consult.activity.FreeQaActivity;
import com.ixtevo.mobile.app.ui.consult.activity.LayerOrderListAcy;
import com.ixtevo.mobile.app.ui.consult.activity.LegalConsultOrderAcy;
import com.ixtevo.mobile.app.ui.consult.activity.MyWaitingOrderListAcy;
import com.ixtevo.mobile.app.ui.consult.activity.PhoneConsultAcy;
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.ixtevo.mobile.app.ui.consult.activity.expert.MyExpertAnsListAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.BusinessMultiansListAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.EditAnswerAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.activity.plaza.AnyuanPlazaAcy;
import com.ixtevo.mobile.app.ui.consult.activity.plaza.CaseInfoOrderDetailAcy;
import com.ixtevo.mobile.app.ui.consult.activity.plaza.CaseInfoOrderListAcy;
import com.ixtevo.mobile.app.ui.consult.activity.PublishConsultAcy;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultOrderBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.SearchLawyerIndexAcy;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.LocalConfig;
import com.minevan.base.model.UserLawyerCertifyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 20-24 (consults) and 44 (pay) as a consult order reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ConsultJobsTest {
    private static final String PRODUCTS = "[{\"productCode\":\"picture_consult\",\"costAmt\":29.9,\"serviceModeUnit\":\"30分钟\"},"
            + "{\"productCode\":\"phone_consult\",\"costAmt\":59.0,\"serviceModeUnit\":\"30分钟\"}]";

    /** Job 20, then 44: the question goes with the image-consult product to the pay screen, whose order reaches Alipay unpaid. */
    @Test
    public void publishedConsultIsOrderedAndLeftUnpaid() throws Exception {
        TestBackend.signIn("7", "S7");
        try (Backend backend = TestBackend.start("win-coin/winCoins/winCoinProducts", PRODUCTS,
                "win-coin/winCoins/order", "{\"orderId\":\"O1\",\"payMode\":\"1\",\"transAmt\":29.9,\"orderContent\":\"图文咨询\"}",
                "mobile-pay/payOrder", "{\"appSign\":\"app_id=2021&method=alipay.trade.app.pay&sign=x\"}")) {
            PublishConsultAcy publish = Robolectric.buildActivity(PublishConsultAcy.class, new Intent()).setup().get();
            TestBackend.await(backend, "win-coin/winCoins/winCoinProducts");
            assertEquals("29.9", ((TextView) publish.findViewById(R.id.tuwenPrise)).getText().toString());

            ((EditText) publish.findViewById(R.id.edQuestion)).setText("公司拖欠我三个月工资该怎么办");
            TestBackend.tap(publish.findViewById(R.id.payConsult));
            Intent next = shadowOf(publish).getNextStartedActivity();
            assertEquals(CommonPayAcy.class.getName(), next.getComponent().getClassName());
            JsonObject goods = JsonParser.parseString(next.getStringExtra("goodsJson")).getAsJsonObject();
            assertEquals("公司拖欠我三个月工资该怎么办", goods.get("serviceDesc").getAsString());
            assertEquals(101, goods.get("lawyerServiceSubType").getAsInt());

            CommonPayAcy pay = Robolectric.buildActivity(CommonPayAcy.class, next).setup().get();
            TestBackend.tap(pay.findViewById(R.id.payConsult));
            JsonObject order = JsonParser.parseString(TestBackend.await(backend, "win-coin/winCoins/order").body).getAsJsonObject();
            assertEquals("picture_consult", order.get("productCode").getAsString());
            assertEquals(7, order.get("userId").getAsInt());
            assertTrue(TestBackend.await(backend, "mobile-pay/payOrder").body.contains("O1"));
            // the Alipay SDK finds no Alipay app: the payment is reported as failed, the order stays unpaid
            assertEquals("支付失败", TestBackend.awaitToast());

            // job 20's type list and a service's lawyer applications open
            AllConsultTypeActivity types = Robolectric.buildActivity(AllConsultTypeActivity.class).setup().get();
            assertEquals("全部类型", ((TopBar) types.findViewById(R.id.topBar)).getTv_middle().getText().toString());
            Robolectric.buildActivity(AllServiceLawyerAcy.class, new Intent().putExtra("data",
                    new Gson().fromJson("{\"lawyerServiceId\":5}", CooperationDetailEntity.class))).setup();
            assertTrue(TestBackend.await(backend, "winhc-lawyer-service/lawyerService/apply/lawyer").query.contains("lawyerServiceId=5"));
        }
    }

    /** Job 20's rules: no order without a loaded product, nor with a question under 10 characters. */
    @Test
    public void publishRefusesWithoutProductOrWithShortQuestion() throws Exception {
        TestBackend.signIn("7", "S7");
        try (Backend backend = TestBackend.start()) {
            PublishConsultAcy noProduct = Robolectric.buildActivity(PublishConsultAcy.class).setup().get();
            TestBackend.await(backend, "win-coin/winCoins/winCoinProducts"); // answered "no data"
            ((EditText) noProduct.findViewById(R.id.edQuestion)).setText("公司拖欠我三个月工资该怎么办");
            TestBackend.tap(noProduct.findViewById(R.id.payConsult));
            assertEquals("网络异常，请稍后再试~", TestBackend.awaitToast());
        }
        try (Backend backend = TestBackend.start("win-coin/winCoins/winCoinProducts", PRODUCTS)) {
            PublishConsultAcy publish = Robolectric.buildActivity(PublishConsultAcy.class).setup().get();
            TestBackend.await(backend, "win-coin/winCoins/winCoinProducts");
            shadowOf(Looper.getMainLooper()).idle(); // butterknife takes taps again once the frame has run
            ((EditText) publish.findViewById(R.id.edQuestion)).setText("  欠薪怎么办      ");
            TestBackend.tap(publish.findViewById(R.id.payConsult));
            assertEquals("描述不能少于10个字~", TestBackend.awaitToast());
            for (Intent started; (started = shadowOf(publish).getNextStartedActivity()) != null; ) {
                assertNotEquals(CommonPayAcy.class.getName(), started.getComponent() == null ? "" : started.getComponent().getClassName());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 21: my common words show by category; a new phrase is saved under the category shown. */
    @Test
    public void commonWordIsAddedToTheShownCategory() throws Exception {
        TestBackend.signIn("7", "S7");
        try (Backend backend = TestBackend.start("winhc-lawyer-service/CommonWords/category",
                "[{\"categoryId\":3,\"categoryName\":\"开场\",\"commonWordsList\":[{\"id\":1,\"content\":\"您好，请讲\"},{\"id\":2,\"content\":\"请稍等\"}]}]")) {
            CommonWordsAcy words = Robolectric.buildActivity(CommonWordsAcy.class).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/CommonWords/category");
            RecyclerView list = words.findViewById(R.id.recyclerView);
            assertEquals(2, list.getAdapter().getItemCount());
            TestBackend.tap(words.findViewById(R.id.tv_right)); // 管理
            assertEquals(EditCommonWordsCategoryAcy.class.getName(), shadowOf(words).getNextStartedActivity().getComponent().getClassName());

            TestBackend.tap(words.findViewById(R.id.addBtn));
            Intent add = shadowOf(words).getNextStartedActivity();
            assertEquals(EditCommonWordsAcy.class.getName(), add.getComponent().getClassName());
            EditCommonWordsAcy edit = Robolectric.buildActivity(EditCommonWordsAcy.class, add).setup().get();
            ((EditText) edit.findViewById(R.id.content)).setText("稍等，我看一下材料");
            TestBackend.tap(edit.findViewById(R.id.tv_right)); // 保存
            JsonObject sent = JsonParser.parseString(TestBackend.await(backend, "winhc-lawyer-service/CommonWords").body).getAsJsonObject();
            assertEquals(3, sent.get("categoryId").getAsInt());
            assertEquals("稍等，我看一下材料", sent.get("content").getAsString());
            assertTrue(edit.isFinishing());
        }
    }

    /** Job 21: the categories turned with the phone while the new-category dialog shows are made again, without a broken copy of it. */
    @Test
    public void categoriesTurnedWithThePhoneWhileAddingAreMadeAgain() throws Exception {
        TestBackend.signIn("7", "S7");
        try (Backend backend = TestBackend.start("winhc-lawyer-service/CommonWords/category", "[]")) {
            ActivityController<EditCommonWordsCategoryAcy> categories = Robolectric.buildActivity(EditCommonWordsCategoryAcy.class).setup();
            TestBackend.tap(categories.get().findViewById(R.id.addBtn));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            categories.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(categories.get().getSupportFragmentManager().findFragmentByTag("addWordsDialogFragment"));
        }
    }

    /** Job 22: the user who asked a free question sees it waiting for lawyers; a lawyer without the speed-up package sees its offer in the bottom bar and answers. */
    @Test
    public void askerSeesFreeQuestionWaitingForLawyers() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "1"); // a party, not a lawyer
        String detail = "{\"userId\":\"7\",\"serviceDesc\":\"房东不退押金怎么办\",\"serviceStatus\":\"1\",\"orderId\":\"Q9\",\"publishMobileNo\":\"13800000000\",\"receivingStatus\":2}";
        Intent intent = new Intent().putExtra(FreeQaActivity.LAWYER_SERVICE_ID, "55");
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerAnswer/qa/detail", detail)) {
            FreeQaActivity qa = Robolectric.buildActivity(FreeQaActivity.class, intent).setup().get();
            assertEquals("id=55", TestBackend.await(backend, "winhc-lawyer-service/lawyerAnswer/qa/detail").query.split("&")[0]);
            assertEquals("房东不退押金怎么办", ((TextView) qa.findViewById(R.id.qa_tv_content_desc)).getText().toString());
            assertEquals("正在等待律师解答..", ((TextView) qa.findViewById(R.id.qa_tv_top_desc)).getText().toString());
        }
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "2");
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerAnswer/qa/detail", detail,
                "winhc-lawyer-service/lawyerAnswer/checkReply/55", "true")) {
            FreeQaActivity qa = Robolectric.buildActivity(FreeQaActivity.class, intent).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerAnswer/qa/detail");
            assertEquals("开通案源提速包回复后可电话联系用户", ((TextView) qa.findViewById(R.id.item_tv_vip_title)).getText().toString());
            assertEquals(Color.parseColor("#FDE2C5"), fill(qa.findViewById(R.id.rrl_bottom)));
            // the lawyer reads the question and the replies; the asker's order block, hidden for lawyers, takes its rows with it
            assertTrue(qa.findViewById(R.id.qa_tv_content_desc).isShown());
            assertEquals("回复后可直接联系用户～", ((TextView) qa.findViewById(R.id.qa_tv_reply_content)).getText().toString());
            assertTrue(qa.findViewById(R.id.qa_tv_reply_content).isShown());
            assertFalse(qa.findViewById(R.id.qa_tv_order_no).isShown());
            // the header text the code turns white sits on the card it colours
            assertTrue(isInside(qa.findViewById(R.id.qa_tv_top_title), qa.findViewById(R.id.qa_cl_top)));
            // a certified lawyer who takes orders (receivingStatus 2) replies: an empty answer box under the question
            UserLawyerCertifyBean lawyer = new UserLawyerCertifyBean();
            lawyer.lawyerStatus = "2";
            LocalConfig.putObject(AppPrefs.USER_LAWYER_CERTIFY_KEY, lawyer);
            TestBackend.tap(qa.findViewById(R.id.rll_commit));
            TestBackend.await(backend, "winhc-lawyer-service/lawyerAnswer/checkReply/55");
            Activity edit = Robolectric.buildActivity(EditAnswerAcy.class, TestBackend.nextStarted(qa)).setup().get();
            assertEquals("回答问题", ((TopBar) edit.findViewById(R.id.topBar)).getTv_middle().getText().toString());
            EditText box = edit.findViewById(R.id.content);
            assertEquals("", box.getText().toString());
            assertEquals("房东不退押金怎么办", box.getHint().toString());
        }
    }

    /** Job 22: the asker opens a free question and closes it; the closed screen no longer listens for answers. */
    @Test
    public void closedFreeQuestionNoLongerListens() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "1");
        String detail = "{\"userId\":\"7\",\"serviceDesc\":\"房东不退押金怎么办\",\"serviceStatus\":\"1\",\"orderId\":\"Q9\"}";
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerAnswer/qa/detail", detail)) {
            ActivityController<FreeQaActivity> qa = Robolectric.buildActivity(FreeQaActivity.class,
                    new Intent().putExtra(FreeQaActivity.LAWYER_SERVICE_ID, "55")).setup();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerAnswer/qa/detail");
            qa.pause().stop().destroy();
            assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(qa.get()));
        }
    }

    /** Job 22: a user who asked for many answers sees each lawyer's answer as a row. */
    @Test
    public void askerSeesEachAnswer() throws Exception {
        TestBackend.signIn("7", "S7");
        String detail = "{\"userId\":7,\"serviceDesc\":\"借款到期不还怎么起诉\",\"userName\":\"张先生\",\"serviceStatus\":2,\"answerRecords\":["
                + "{\"id\":1,\"lawyerName\":\"王律师\",\"lawfirmName\":\"星河律所\",\"answerContent\":\"先发律师函催告\",\"identity\":\"2\"},"
                + "{\"id\":2,\"lawyerName\":\"赵律师\",\"lawfirmName\":\"明月律所\",\"answerContent\":\"带借条到法院立案\",\"identity\":\"2\"}]}";
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerAnswer/qa/detail", detail)) {
            MultiansUserDetailsAcy asked = Robolectric.buildActivity(MultiansUserDetailsAcy.class,
                    new Intent().putExtra("id", "31").putExtra("orderId", "O31")).setup().get();
            assertTrue(TestBackend.await(backend, "winhc-lawyer-service/lawyerAnswer/qa/detail").query.contains("31"));
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView answers = asked.findViewById(R.id.recyclerview);
            assertEquals(2, answers.getAdapter().getItemCount());
            assertEquals("先发律师函催告", ((TextView) answers.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
            assertEquals("赵律师", ((TextView) answers.getChildAt(1).findViewById(R.id.tvLawyerName)).getText().toString());
            // the question is paid: no 取消订单 nor 支付; an answer's lawyer opens the lawyer's page
            assertFalse(asked.findViewById(R.id.tvPay).isShown() || asked.findViewById(R.id.tvCancle).isShown());
            TestBackend.enableClicks();
            TestBackend.tap(answers.getChildAt(1).findViewById(R.id.rlInfo));
            assertEquals("赵律师", TestBackend.nextStarted(asked).getStringExtra("lawyerName"));
        }
    }

    /** Job 20: the lawyer's cooperation orders open in their container, the sent ones listed, the accepted ones added on their tab. */
    @Test
    public void lawyerOrdersOpenInTheirContainer() throws Exception {
        TestBackend.signIn("7", "S7");
        try (Backend backend = TestBackend.start("winhc-lawyer-service/serviceOrder/page", "{\"totalNum\":2,\"dataList\":["
                + "{\"id\":3,\"serviceDesc\":\"合同纠纷代理\",\"publishTime\":\"2026-12-01\",\"lawyerServiceType\":2,\"lawyerServiceSubType\":201},"
                + "{\"id\":4,\"serviceDesc\":\"劳动仲裁代理\",\"publishTime\":\"2026-12-02\",\"lawyerServiceType\":2,\"lawyerServiceSubType\":201}]}",
                "winhc-lawyer-service/lawyerCooperate/count", "{\"sendCount\":2,\"receiveCount\":0}")) {
            LayerOrderListAcy orders = Robolectric.buildActivity(LayerOrderListAcy.class).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/serviceOrder/page");
            TestBackend.await(backend, "winhc-lawyer-service/lawyerCooperate/count");
            assertEquals("我的发单 2", ((TextView) orders.findViewById(R.id.rb_send)).getText().toString());
            View container = orders.findViewById(R.id.fragment_container);
            RecyclerView sent = (RecyclerView) TestBackend.find(container,
                    v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() >= 2);
            TestBackend.laidOut(sent);
            assertEquals("劳动仲裁代理", ((TextView) sent.getChildAt(1).findViewById(R.id.tvContent)).getText().toString());
            TestBackend.tap(orders.findViewById(R.id.rb_accept));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(orders.getSupportFragmentManager().findFragmentByTag("accept").isAdded());
        }
    }

    /** Job 20: the accepted orders' tab takes the container; the sent orders' list goes out of sight. */
    @Test
    public void acceptedOrdersTabHidesTheSentOrders() throws Exception {
        TestBackend.signIn("7", "S7");
        try (Backend backend = TestBackend.start()) {
            LayerOrderListAcy orders = Robolectric.buildActivity(LayerOrderListAcy.class).setup().get();
            View sent = orders.getSupportFragmentManager().findFragmentByTag("send").getView();
            assertTrue(sent.isShown());
            TestBackend.tap(orders.findViewById(R.id.rb_accept));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(orders.getSupportFragmentManager().findFragmentByTag("accept").getView().isShown());
            assertFalse(sent.isShown());
        }
    }

    /**
     * Job 24: an information-fee order opens from the list of two, its number is copied, and it
     * leads to the consult order it belongs to, whose order number is copied and which, waiting
     * for a certified lawyer, offers its order-taking agreement.
     */
    @Test
    public void caseInfoOrderLeadsToItsConsultOrder() throws Exception {
        TestBackend.signIn("7", "S7");
        certifyLawyer();
        try (Backend backend = TestBackend.start(
                "winhc-lawyer-service/serviceOrder/informationOrder", "{\"totalNum\":2,\"dataList\":["
                        + "{\"informationOrderId\":\"I1\",\"informationOrderMoneyStr\":\"120\",\"informationOrderStatus\":1},"
                        + "{\"informationOrderId\":\"I2\",\"informationOrderMoneyStr\":\"80\",\"informationOrderStatus\":2}]}",
                "winhc-lawyer-service/serviceOrder/informationOrder/I2", "{\"informationOrderId\":\"I2\",\"informationOrderMoneyStr\":\"80\","
                        + "\"informationOrderStatus\":2,\"relationOrderId\":\"R7\",\"lawyerServiceType\":1,\"lawyerServiceSubType\":101}",
                "winhc-lawyer-service/caseCenter/detail", "{\"id\":7,\"orderId\":\"R7\",\"serviceStatus\":2,\"distributeType\":1,\"lawyerServiceSubType\":101}")) {
            CaseInfoOrderListAcy list = Robolectric.buildActivity(CaseInfoOrderListAcy.class).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/serviceOrder/informationOrder");
            RecyclerView rows = (RecyclerView) TestBackend.find(list.getWindow().getDecorView(),
                    v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() >= 2);
            TestBackend.laidOut(rows);
            assertEquals("¥80", ((TextView) rows.getChildAt(1).findViewById(R.id.money)).getText().toString());
            TestBackend.enableClicks();
            TestBackend.tap(rows.getChildAt(1));
            Intent open = TestBackend.nextStarted(list);
            assertEquals(CaseInfoOrderDetailAcy.class.getName(), open.getComponent().getClassName());

            CaseInfoOrderDetailAcy detail = Robolectric.buildActivity(CaseInfoOrderDetailAcy.class, open).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/serviceOrder/informationOrder/I2");
            TextView related = detail.findViewById(R.id.relationOrderId);
            assertEquals("R7>", related.getText().toString());
            assertCopied(detail, R.id.copy, "I2", "信息服务费编号已复制");
            TestBackend.enableClicks();
            TestBackend.tap(related);
            Intent consult = shadowOf(detail).getNextStartedActivity();
            assertEquals(ConsultOrderAcy.class.getName(), consult.getComponent().getClassName());
            assertEquals("R7", consult.getStringExtra("orderId"));

            ConsultOrderAcy order = Robolectric.buildActivity(ConsultOrderAcy.class, consult).setup().get();
            assertTrue(TestBackend.await(backend, "winhc-lawyer-service/caseCenter/detail").query.contains("orderId=R7"));
            shadowOf(Looper.getMainLooper()).idle();
            assertCopied(order, R.id.tv_copy, "R7", "订单号已复制");
            TestBackend.enableClicks();
            TestBackend.tap(order.findViewById(R.id.goH5));
            Activity page = Robolectric.buildActivity(CommonWebViewActivity.class, TestBackend.nextStarted(order)).setup().get();
            String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(url, url.contains("#/receiveOrdersProtocal?"));
        }
        TestBackend.enableClicks();
    }

    /**
     * Job 23: the publisher opens a case entrust from the waiting-order list, sees its type and
     * description, copies its first order number and opens all the lawyers who applied.
     */
    @Test
    public void publisherSeesCaseEntrust() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "1"); // the publisher, a party
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerService/detailInfo",
                "{\"lawyerServiceId\":12,\"userId\":7,\"lawyerServiceType\":2,\"lawyerServiceSubType\":201,"
                        + "\"serviceDesc\":\"买卖合同纠纷，对方拒付货款\",\"serviceStatus\":1,\"waitPaySecond\":900,"
                        + "\"orderList\":[{\"orderId\":\"E1\",\"transAmt\":300,\"oriAmt\":300,\"discountAmt\":0},{\"orderId\":\"E2\",\"transAmt\":200,\"oriAmt\":200,\"discountAmt\":0}],\"applyNum\":4,\"applyTotalNum\":4,"
                        + "\"applyLawyerList\":[{\"lawyerName\":\"王律师\"},{\"lawyerName\":\"赵律师\"}]}",
                "winhc-lawyer-service/lawyerService/apply/lawyer", "{\"dataList\":[{\"lawyerName\":\"王律师\"},{\"lawyerName\":\"赵律师\"}]}")) {
            // the extras MyWaitingOrderListAcy puts for an entrust row
            Intent intent = new Intent().putExtra("lawyerServiceId", 12).putExtra("type", 3);
            CaseEntrustAcy entrust = Robolectric.buildActivity(CaseEntrustAcy.class, intent).setup().get();
            assertTrue(TestBackend.await(backend, "winhc-lawyer-service/lawyerService/detailInfo").query.contains("12"));
            assertEquals("委托打官司", ((TextView) entrust.findViewById(R.id.tvType)).getText().toString());
            assertEquals("案件描述：买卖合同纠纷，对方拒付货款", ((TextView) entrust.findViewById(R.id.detail)).getText().toString());
            assertCopied(entrust, R.id.tv_copy, "E1", "订单号已复制");
            TestBackend.enableClicks();
            TestBackend.tap(entrust.findViewById(R.id.allServiceLawyerCounts_));
            Activity all = Robolectric.buildActivity(AllServiceLawyerAcy.class, TestBackend.nextStarted(entrust)).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerService/apply/lawyer");
            View second = TestBackend.find(all.findViewById(R.id.ServiceLawyerRecycler),
                    v -> v.getId() == R.id.lawyerName && "赵律师".equals(((TextView) v).getText().toString()));
            assertTrue(second.isShown() && second.getHeight() > 0);
            // pulled down, the list asks for its lawyers again
            for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_UP, 700}}) {
                all.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 360, e[1], 0));
            }
            TestBackend.await(backend, "winhc-lawyer-service/lawyerService/apply/lawyer", 2);
        }
        TestBackend.enableClicks();
    }

    /** Job 23: all the lawyers who applied, turned with the phone while a lawyer's card shows, are made again without a broken copy of the card. */
    @Test
    public void applicantsTurnedWithThePhoneDuringALawyersCardAreMadeAgain() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "1");
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerService/apply/lawyer",
                "{\"dataList\":[{\"lawyerName\":\"王律师\"},{\"lawyerName\":\"赵律师\"}]}")) {
            ActivityController<AllServiceLawyerAcy> all = Robolectric.buildActivity(AllServiceLawyerAcy.class, new Intent().putExtra("data",
                    new Gson().fromJson("{\"lawyerServiceId\":12,\"serviceStatus\":1}", CooperationDetailEntity.class))).setup();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerService/apply/lawyer");
            View row = TestBackend.find(all.get().findViewById(R.id.ServiceLawyerRecycler),
                    v -> v.getId() == R.id.lawyerName && "赵律师".equals(((TextView) v).getText().toString()));
            while (TestBackend.find(row, v -> v.getId() == R.id.checkDetail) == null) {
                row = (View) row.getParent();
            }
            TestBackend.enableClicks();
            TestBackend.tap(TestBackend.find(row, v -> v.getId() == R.id.checkDetail));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(TestBackend.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "赵律师"));
            all.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(all.get().getSupportFragmentManager().findFragmentByTag("caseEntrustDialogFragment"));
            all.destroy(); // leaves the event bus
        }
        TestBackend.enableClicks();
    }

    /**
     * Job 24: the consult plaza lists the waiting orders with their count; a certified lawyer
     * opens a 案件委托 row, open to apply, with the avatars of those who applied, and filters the
     * list by service type.
     */
    @Test
    public void plazaListsWaitingOrders() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "2");
        UserLawyerCertifyBean certified = new UserLawyerCertifyBean();
        certified.lawyerStatus = "2";
        LocalConfig.putObject(AppPrefs.USER_LAWYER_CERTIFY_KEY, certified);
        String entrust = "\"lawyerServiceSubType\":201,\"serviceType\":2,\"applyNum\":2,\"applyAvatarExtList\":[{\"caseVipSign\":\"0\"},{\"caseVipSign\":\"1\"}]";
        try (Backend backend = TestBackend.start("winhc-lawyer-service/caseCenter/page", "{\"dataExtra\":3,\"totalNum\":2,\"dataList\":["
                        + "{\"id\":5,\"serviceDesc\":\"工伤赔偿\"," + entrust + "},{\"id\":6,\"serviceDesc\":\"房屋买卖纠纷\"," + entrust + "}]}",
                "winhc-lawyer-service/lawyerService/detailInfo", "{\"lawyerServiceId\":6,\"userId\":9,\"lawyerServiceType\":2,"
                        + "\"serviceDesc\":\"房屋买卖纠纷\",\"serviceStatus\":2," + entrust + "}")) {
            AnyuanPlazaAcy plaza = Robolectric.buildActivity(AnyuanPlazaAcy.class).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/caseCenter/page");
            assertEquals("共3个订单等待接单", ((TextView) plaza.findViewById(R.id.tv_count)).getText().toString());
            RecyclerView list = plaza.findViewById(R.id.recyclerview);
            assertEquals("交通事故", ((TextView) list.getChildAt(1).findViewById(R.id.tvSubType)).getText().toString());
            TestBackend.enableClicks();
            TestBackend.tap(list.getChildAt(1));
            Intent open = TestBackend.nextStarted(plaza);
            assertEquals(6, open.getIntExtra("lawyerServiceId", 0));
            CaseEntrustAcy detail = Robolectric.buildActivity(CaseEntrustAcy.class, open).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerService/detailInfo");
            assertEquals("交通事故", ((TextView) detail.findViewById(R.id.tvServiceType)).getText().toString()); // the case type the plaza shows
            assertEquals(2, ((ViewGroup) detail.findViewById(R.id.imageFlow)).getChildCount());
            assertTrue(detail.findViewById(R.id.falseLawyerData).getHeight() > 0); // the lawyers shown as applying next
            // the filters sit above the rows: a service type picked reloads the list with it
            int before = TestBackend.calls(backend, "winhc-lawyer-service/caseCenter/page").size();
            TestBackend.tap(plaza.findViewById(R.id.tvServiceType));
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
            TestBackend.tap(TestBackend.find(types, v -> v.getParent() == types && TestBackend.find(v, t -> t instanceof TextView && "清收欠款".contentEquals(((TextView) t).getText())) != null));
            assertTrue(TestBackend.await(backend, "winhc-lawyer-service/caseCenter/page", before + 1).query.contains("lawyerServiceSubType=203"));
        }
    }

    /**
     * Job 20: a lawyer's orders waiting today (待接单) name each consult's case type as the plaza
     * names it, and so does the consult order a row opens.
     */
    @Test
    public void waitingOrdersNameTheirCaseType() throws Exception {
        TestBackend.signIn("7", "S7");
        certifyLawyer();
        String row = "{\"id\":%d,\"serviceDesc\":\"%s\",\"lawyerServiceType\":1,\"lawyerServiceSubType\":101,\"serviceType\":%d,\"serviceStatus\":2,\"distributeType\":1}";
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerService/dealWith/page", "{\"totalNum\":2,\"dataList\":["
                        + String.format(row, 8, "追尾后对方不赔", 2) + "," + String.format(row, 9, "公司拖欠三个月工资", 3) + "]}",
                "winhc-lawyer-service/caseCenter/detail", String.format(row, 9, "公司拖欠三个月工资", 3))) {
            // the extras the me tab's 待接单 puts
            Activity waiting = Robolectric.buildActivity(MyWaitingOrderListAcy.class, new Intent().putExtra("enterType", 0)).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerService/dealWith/page");
            RecyclerView rows = waiting.findViewById(R.id.recyclerview);
            assertEquals("交通事故", ((TextView) rows.getChildAt(0).findViewById(R.id.tvSubType)).getText().toString());
            assertEquals("劳动人事", ((TextView) rows.getChildAt(1).findViewById(R.id.tvSubType)).getText().toString());
            TestBackend.enableClicks();
            TestBackend.tap(rows.getChildAt(1));
            ConsultOrderAcy order = Robolectric.buildActivity(ConsultOrderAcy.class, TestBackend.nextStarted(waiting)).setup().get();
            assertTrue(TestBackend.await(backend, "winhc-lawyer-service/caseCenter/detail").query.contains("id=9"));
            assertEquals("劳动人事", ((TextView) order.findViewById(R.id.tvSubType)).getText().toString());
        }
        TestBackend.enableClicks();
    }

    /** Job 20's orders: a legal-consult order shows each state in its colour; a phone consult greys its call button once ended. */
    @Test
    public void consultOrdersShowTheirState() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "1");
        String path = "winhc-lawyer-service/caseCenter/detail";
        String[] colours = {"#F37731", "#35A16F", "#359AA1", "#3566A1", "#64696E"};
        for (int status = 1; status <= 5; status++) {
            try (Backend backend = TestBackend.start(path, "{\"id\":8,\"continueTime\":60,\"serviceStatus\":" + status + "}")) {
                // the extras MyWaitingOrderListAcy puts for a legal-consult (106) order
                ActivityController<LegalConsultOrderAcy> order = Robolectric.buildActivity(LegalConsultOrderAcy.class, new Intent().putExtra("id", 8)).setup();
                assertTrue(TestBackend.await(backend, path).query.contains("id=8"));
                assertEquals(Color.parseColor(colours[status - 1]), fill(order.get().findViewById(R.id.rlStatus)));
                order.destroy(); // leaves the event bus
            }
        }
        String phone = "{\"id\":8,\"serviceStatus\":%d,\"lawyerInfo\":{\"lawyerName\":\"王律师\"}}";
        try (Backend backend = TestBackend.start(path, String.format(phone, 3))) {
            PhoneConsultAcy call = Robolectric.buildActivity(PhoneConsultAcy.class, new Intent().putExtra("id", 8)).setup().get();
            assertTrue(TestBackend.await(backend, path).query.contains("id=8"));
            TestBackend.tap(call.findViewById(R.id.tvEnd));
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dial_confirm));
            TestBackend.await(backend, "winhc-lawyer-service/lawyerService/finish/8");
            assertEquals(Color.parseColor("#BDBFC1"), fill(call.findViewById(R.id.rlCommit)));
            // reopened from the order screen once ended
            Intent ended = new Intent().putExtra("data", new Gson().fromJson(String.format(phone, 4), ConsultOrderBean.class));
            PhoneConsultAcy again = Robolectric.buildActivity(PhoneConsultAcy.class, ended).setup().get();
            assertEquals(Color.parseColor("#BDBFC1"), fill(again.findViewById(R.id.rlCommit)));
        }
        TestBackend.enableClicks();
    }

    /** Job 20's orders: a finished legal-consult order turned with the phone while its feedback dialog shows is made again, without a broken copy of it. */
    @Test
    public void finishedOrderTurnedWithThePhoneDuringFeedbackIsMadeAgain() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "1");
        try (Backend backend = TestBackend.start("winhc-lawyer-service/caseCenter/detail", "{\"id\":8,\"serviceStatus\":4}")) {
            ActivityController<LegalConsultOrderAcy> order = Robolectric.buildActivity(LegalConsultOrderAcy.class, new Intent().putExtra("id", 8)).setup();
            TestBackend.await(backend, "winhc-lawyer-service/caseCenter/detail");
            shadowOf(Looper.getMainLooper()).idle();
            TestBackend.tap(order.get().findViewById(R.id.rll_commit)); // 案件协作反馈
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            order.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(order.get().getSupportFragmentManager().findFragmentByTag("applyCaseFeedbackDialog"));
            order.destroy(); // leaves the event bus
        }
    }

    /** Taps the screen's copy word: the clipboard then holds the number, and the toast says so. */
    private static void assertCopied(Activity screen, int copy, String number, String toast) throws Exception {
        TestBackend.enableClicks();
        TestBackend.tap(screen.findViewById(copy));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(toast, TestBackend.awaitToast());
    }

    private static boolean isInside(View view, View ancestor) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static int fill(android.view.View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    /**
     * Job 23: a lawyer opens an entrust they applied to first: the publisher shows with an
     * avatar's size, and 立即联系 calls the publisher.
     */
    @Test
    public void lawyerCallsThePublisherOfAnAppliedEntrust() throws Exception {
        TestBackend.signIn("7", "S7");
        certifyLawyer(); // an uncertified lawyer's 立即联系 is greyed out
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerService/detailInfo",
                "{\"lawyerServiceId\":12,\"userId\":9,\"lawyerServiceType\":2,\"lawyerServiceSubType\":201,\"serviceStatus\":2,"
                        + "\"serviceDesc\":\"买卖合同纠纷，对方拒付货款\",\"applyFlag\":true,\"firstApply\":1,\"mobile\":\"13800000000\","
                        + "\"publisherName\":\"张先生\",\"applyNum\":2,\"applyAvatarExtList\":[{\"caseVipSign\":\"0\"},{\"caseVipSign\":\"1\"}]}")) {
            CaseEntrustAcy entrust = Robolectric.buildActivity(CaseEntrustAcy.class, new Intent().putExtra("lawyerServiceId", 12)).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerService/detailInfo");
            assertEquals("张先生", ((TextView) entrust.findViewById(R.id.publisherName)).getText().toString());
            assertEquals(96, entrust.findViewById(R.id.publisherAvatar).getHeight()); // 48dp
            assertFalse(entrust.findViewById(R.id.tvHeadIv).isShown()); // the not-applied block's avatar stays in its block
            assertEquals("立即联系", ((TextView) entrust.findViewById(R.id.commit)).getText().toString());
            TestBackend.enableClicks();
            TestBackend.tap(entrust.findViewById(R.id.rll_commit));
            assertEquals("tel:13800000000", TestBackend.nextStarted(entrust).getData().toString());
        }
        TestBackend.enableClicks();
    }

    /**
     * Job 23: the lawyer on an entrust evaluates it: the evaluation dialog's 提交 comes below the
     * 符合/不符合 choices and the remark.
     */
    @Test
    public void lawyerEvaluatesTheEntrust() throws Exception {
        TestBackend.signIn("7", "S7");
        certifyLawyer();
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerService/detailInfo",
                "{\"lawyerServiceId\":12,\"userId\":9,\"lawyerUserId\":7,\"lawyerServiceType\":2,\"lawyerServiceSubType\":201,\"serviceStatus\":3,"
                        + "\"serviceDesc\":\"买卖合同纠纷，对方拒付货款\",\"approveVOList\":[{\"title\":\"案件评估\",\"status\":0}]}")) {
            CaseEntrustAcy entrust = Robolectric.buildActivity(CaseEntrustAcy.class, new Intent().putExtra("lawyerServiceId", 12)).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerService/detailInfo");
            RecyclerView steps = entrust.findViewById(R.id.appRoveRec);
            TestBackend.laidOut(steps);
            TestBackend.enableClicks();
            TestBackend.tap(steps.getChildAt(0).findViewById(R.id.tvPinggu));
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
            shadowOf(Looper.getMainLooper()).idle(); // the dialog lays out
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            TextView commit = dialog.findViewById(R.id.commit);
            assertEquals("提交", commit.getText().toString());
            assertTrue(commit.getTop() > dialog.findViewById(R.id.rl2).getBottom());
            assertTrue(commit.getTop() >= dialog.findViewById(R.id.lawyerApproveRemark).getBottom());
            View rl2 = dialog.findViewById(R.id.rl2);
            assertFalse(dialog.findViewById(R.id.rlDesc).isShown()); // no advice before a choice
            TestBackend.tap(rl2);
            TextView no = dialog.findViewById(R.id.tv2);
            assertTrue(isInside(no, rl2) && "不符合".contentEquals(no.getText()) && no.isShown());
            assertEquals(Color.WHITE, no.getCurrentTextColor());
            assertEquals(0xFF4A90E2, fill(rl2));
            assertTrue(TestBackend.seeThrough(no)); // the row's blue shows through
            assertTrue(((CheckBox) dialog.findViewById(R.id.checkBox2)).isChecked());
            assertTrue(dialog.findViewById(R.id.rlDesc).isShown());
        }
        TestBackend.enableClicks();
    }

    /** Job 20: the consult type is picked from the shipped case types (全部 left out); the order carries its id. */
    @Test
    public void pickedConsultTypeGoesWithTheOrder() throws Exception {
        TestBackend.signIn("7", "S7");
        try (Backend backend = TestBackend.start("win-coin/winCoins/winCoinProducts", PRODUCTS,
                "win-coin/winCoins/order", "{\"orderId\":\"O1\",\"payMode\":\"1\",\"transAmt\":29.9}")) {
            PublishConsultAcy publish = Robolectric.buildActivity(PublishConsultAcy.class, new Intent()).setup().get();
            TestBackend.await(backend, "win-coin/winCoins/winCoinProducts");
            TestBackend.tap(publish.findViewById(R.id.tvType));
            RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.easyRecyclerView);
            assertEquals(28, types.getAdapter().getItemCount());
            shadowOf(Looper.getMainLooper()).idle();
            TestBackend.tap(TestBackend.find(types, v -> v instanceof TextView && "劳动人事".contentEquals(((TextView) v).getText())));
            assertEquals("咨询类型：劳动人事", ((TextView) publish.findViewById(R.id.tvType)).getText().toString());
            ((EditText) publish.findViewById(R.id.edQuestion)).setText("公司拖欠我三个月工资该怎么办");
            TestBackend.tap(publish.findViewById(R.id.payConsult));
            CommonPayAcy pay = Robolectric.buildActivity(CommonPayAcy.class, TestBackend.nextStarted(publish)).setup().get();
            TestBackend.tap(pay.findViewById(R.id.payConsult));
            JsonObject order = JsonParser.parseString(TestBackend.await(backend, "win-coin/winCoins/order").body).getAsJsonObject();
            assertEquals(3, JsonParser.parseString(order.get("goodsJson").getAsString()).getAsJsonObject().get("serviceType").getAsInt());
        }
        TestBackend.enableClicks();
    }

    /** Job 22: 一问多答 on a party's lawyer search lists the questions open to many answers; a tapped one opens. */
    @Test
    public void partyBrowsesTheMultiAnswerList() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "1");
        String list = "winhc-lawyer-service/lawyerAnswer/qa/order/list";
        try (Backend backend = TestBackend.start(list, "{\"dataList\":[{\"id\":31,\"serviceDesc\":\"借款到期不还怎么起诉\"},"
                + "{\"id\":32,\"serviceDesc\":\"房东不退押金怎么办\"}]}")) {
            Activity index = Robolectric.buildActivity(SearchLawyerIndexAcy.class).setup().get();
            TestBackend.tap(index.findViewById(R.id.rrl_mfzx));
            Activity questions = Robolectric.buildActivity(BusinessMultiansListAcy.class, TestBackend.nextStarted(index)).setup().get();
            assertEquals("identity=1", TestBackend.await(backend, list).query.split("&")[0]);
            RecyclerView rows = ((EasyRecyclerView) questions.findViewById(R.id.recyclerview)).getRecyclerView();
            TestBackend.laidOut(rows);
            assertEquals("房东不退押金怎么办", ((TextView) rows.getChildAt(1).findViewById(R.id.tvContent)).getText().toString());
            assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.rlAns).getVisibility()); // no answer block without an answer
            TestBackend.tap(rows.getChildAt(0));
            Intent open = TestBackend.nextStarted(questions);
            assertEquals(MultiansUserDetailsAcy.class.getName(), open.getComponent().getClassName());
            assertEquals("31", open.getStringExtra("id"));
        }
    }

    /** Makes the signed-in user a lawyer whose certification has passed. */
    private static void certifyLawyer() {
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "2");
        UserLawyerCertifyBean lawyer = new UserLawyerCertifyBean();
        lawyer.lawyerStatus = "2";
        lawyer.setIdentity("2");
        LocalConfig.putObject(AppPrefs.USER_LAWYER_CERTIFY_KEY, lawyer);
    }

    /** Job 22: all of one's expert asks list the questions, a pull asks for them again and a question opens. */
    @Test
    public void askerSeesAllTheirExpertAsks() throws Exception {
        TestBackend.signIn("7", "S7");
        String asks = "winhc-lawyer-service/lawyerAnswer/consult/list";
        try (Backend backend = TestBackend.start(asks, "{\"dataList\":[{\"id\":11,\"serviceDesc\":\"合同纠纷怎么办\"},"
                + "{\"id\":12,\"serviceDesc\":\"借款不还怎么办\"}],\"dataExtra\":2}")) {
            // the extra the expert page's questions put for 查看全部
            Activity all = Robolectric.buildActivity(MyExpertAnsListAcy.class, new Intent().putExtra("from", 1)).setup().get();
            TestBackend.await(backend, asks);
            assertEquals("我的提问(2)", ((TextView) all.findViewById(R.id.tv_middle)).getText().toString());
            for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_UP, 700}}) {
                all.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 360, e[1], 0));
            }
            TestBackend.await(backend, asks, 2);
            View second = ((EasyRecyclerView) all.findViewById(R.id.eyrv_content_list)).getRecyclerView().getChildAt(1);
            assertEquals("借款不还怎么办", ((TextView) second.findViewById(R.id.title)).getText().toString());
            TestBackend.enableClicks();
            TestBackend.tap(second);
            assertEquals("12", TestBackend.nextStarted(all).getStringExtra("id"));
        }
        TestBackend.enableClicks();
    }

    /** Job 22: a full page of one's expert asks shows the more footer; the next page comes below the first, which stays. */
    @Test
    public void expertAsksNextPageIsAddedBelowTheFirst() throws Exception {
        TestBackend.signIn("7", "S7");
        String asks = "winhc-lawyer-service/lawyerAnswer/consult/list";
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"serviceDesc\":\"问题").append(i).append("\"}");
        }
        try (Backend backend = TestBackend.start(asks, "{\"dataList\":[" + page + "],\"dataExtra\":20}")) {
            Activity all = Robolectric.buildActivity(MyExpertAnsListAcy.class, new Intent().putExtra("from", 1)).setup().get();
            assertTrue(TestBackend.await(backend, asks, 2).query.contains("pageNum=2"));
            assertEquals(20, ((RecyclerArrayAdapter<?>) ((EasyRecyclerView) all.findViewById(R.id.eyrv_content_list)).getAdapter()).getCount());
        }
    }

    /** Job 20: a user reposts a cancelled public-interest order through the quick-consult page, which gets the session id as is. */
    @Test
    public void cancelledPublicInterestOrderIsRepostedWithTheSessionId() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "1");
        String path = "winhc-lawyer-service/caseCenter/detail";
        try (Backend backend = TestBackend.start(path, "{\"id\":8,\"serviceStatus\":5,\"lawyerServiceSubType\":1001}")) {
            ConsultOrderAcy order = Robolectric.buildActivity(ConsultOrderAcy.class, new Intent().putExtra("id", "8")).setup().get();
            TestBackend.await(backend, path);
            shadowOf(Looper.getMainLooper()).idle();
            TextView repost = order.findViewById(R.id.law_tips_btn);
            assertEquals("重新发单", repost.getText().toString());
            TestBackend.enableClicks();
            TestBackend.tap(repost);
            Activity web = Robolectric.buildActivity(FullScreenWebViewActivity.class, TestBackend.nextStarted(order)).setup().get();
            String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(url, url.contains("&sessionId=S7&immersion=all"));
        }
        TestBackend.enableClicks();
    }

    /** Job 22: the asker deletes a finished free question; a server that answers false deleted nothing, so the screen stays. */
    @Test
    public void freeQuestionRefusedDeleteKeepsTheScreen() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "1");
        String detail = "{\"userId\":\"7\",\"serviceDesc\":\"房东不退押金怎么办\",\"serviceStatus\":\"4\",\"orderId\":\"Q9\",\"publishMobileNo\":\"\",\"lawyerInfoVOList\":[{}]}";
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerAnswer/qa/detail", detail,
                "winhc-lawyer-service/serviceOrder/55", "false")) {
            FreeQaActivity qa = Robolectric.buildActivity(FreeQaActivity.class,
                    new Intent().putExtra(FreeQaActivity.LAWYER_SERVICE_ID, "55")).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerAnswer/qa/detail");
            TestBackend.tap(qa.findViewById(R.id.iv_right));
            RecyclerView menu = ((EasyRecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.operateRecycler)).getRecyclerView();
            TestBackend.laidOut(menu);
            TestBackend.tap(menu.getChildAt(1));
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dial_confirm));
            assertEquals("DELETE", TestBackend.await(backend, "winhc-lawyer-service/serviceOrder/55").method);
            assertFalse(qa.isFinishing());
        }
        TestBackend.enableClicks();
    }
}
