package com.ixtevo.mobile.app.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ixtevo.mobile.app.TestBackend.page;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.VipAllUsedFragment;
import com.ixtevo.mobile.app.ui.me.activity.vip.VipHistoryListActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.VipSpecialFragment;
import com.ixtevo.mobile.app.ui.me.activity.vip.enterprise.EnterpriseVipFragment;
import com.ixtevo.mobile.app.ui.me.activity.vip.enterprise.RenewalsCompanyDialogAcy;
import com.ixtevo.mobile.app.ui.me.activity.vip.person.CaseAccelerateFragment;
import com.ixtevo.mobile.app.ui.me.activity.vip.person.MyVipFragment;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.LocalConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class VipJobTest {
    /** Job 28, then 44: the VIP centre's buy button shows; the first VIP product is ordered and its payment reaches Alipay, which leaves it unpaid. */
    @Test
    public void vipPurchaseIsOrderedAndLeftUnpaid() throws Exception {
        TestBackend.signIn("7", "S7");
        try (Backend backend = TestBackend.start(
                "win-coin/winCoins/winCoinProducts", "[{\"productId\":11,\"productCode\":\"year_vip\",\"costAmt\":298,\"productDesc\":\"年度VIP\"}]",
                "win-coin/balance", "0",
                "win-coin/winCoins/order", "{\"orderId\":\"V1\",\"payMode\":\"1\",\"transAmt\":298,\"orderContent\":\"年度VIP\",\"productCode\":\"year_vip\"}",
                "mobile-pay/payOrder", "{\"appSign\":\"app_id=2021&method=alipay.trade.app.pay&sign=x\"}",
                "firefly-member-equity/memberEquity/record", "{\"recordList\":[{\"equityType\":\"3\",\"equityRecordDesc\":\"已用1次\"},"
                        + "{\"equityType\":\"4\",\"equityRecordDesc\":\"已用2次\"}]}")) {
            VIPCenterActivity vip = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
            TestBackend.await(backend, "win-coin/balance");
            // the buy button shows on a 720x1280 screen, with its word
            View screen = vip.getWindow().getDecorView();
            screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 720, 1280);
            assertEquals(0, ((View) vip.findViewById(R.id.vip_iv_free).getParent()).getWidth()); // no "fission" code: 免费领 goes, word and all
            View pay = vip.findViewById(R.id.payVip);
            assertTrue(pay.isShown() && pay.getWidth() > 0 && pay.getHeight() > 0 && top(pay) + pay.getHeight() <= 1280);
            assertFalse(((TextView) vip.findViewById(R.id.pMoneyTv)).getText().toString().isEmpty());
            TestBackend.tap(vip.findViewById(R.id.memberCheck));
            shadowOf(Looper.getMainLooper()).idle(); // butterknife takes one click per frame
            TestBackend.tap(vip.findViewById(R.id.payVip));
            JsonObject order = JsonParser.parseString(TestBackend.await(backend, "win-coin/winCoins/order").body).getAsJsonObject();
            assertEquals("year_vip", order.get("productCode").getAsString());
            assertEquals(7, order.get("userId").getAsInt());
            TestBackend.await(backend, "mobile-pay/payOrder");
            assertEquals("支付失败", TestBackend.awaitToast());
            // the purchase dialog screen that locked pages open
            BuyVipDialogAcy buy = Robolectric.buildActivity(BuyVipDialogAcy.class).setup().get();
            assertEquals("购买VIP，查看更多信息", ((TextView) buy.findViewById(R.id.title)).getText().toString());
            // the VIP history lists what was used
            VipHistoryListActivity history = Robolectric.buildActivity(VipHistoryListActivity.class).setup().get();
            TestBackend.await(backend, "firefly-member-equity/memberEquity/record");
            RecyclerView used = page(history, VipAllUsedFragment.class).findViewById(R.id.recyclerview);
            TestBackend.laidOut(used);
            assertEquals("已用1次", ((TextView) used.getChildAt(0).findViewById(R.id.item_history_tv_viped)).getText().toString());
            assertEquals("已用2次", ((TextView) used.getChildAt(1).findViewById(R.id.item_history_tv_viped)).getText().toString());
            // the app names no equity type, so no row shows a made-up one
            assertEquals("", ((TextView) used.getChildAt(0).findViewById(R.id.item_history_title)).getText().toString());
            assertEquals("", ((TextView) used.getChildAt(1).findViewById(R.id.item_history_title)).getText().toString());
        }
    }

    /**
     * Job 28: an expired lawyer's VIP centre shows 会员已过期 readable in its header, above the tabs; its
     * products sit apart, each wide enough for its name, and a tapped one is priced; the report and
     * template tabs are words unlike the page behind them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device
    public void expiredVipSeesItsStateAndTheProducts() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "2");
        try (Backend backend = TestBackend.start(
                "firefly-login/users", "{\"userId\":7,\"userName\":\"张三\",\"userExt\":{\"vipSign\":\"1\",\"vipEndTime\":1700000000000}}",
                "win-coin/winCoins/winCoinProducts", "[{\"productId\":11,\"productCode\":\"year_vip\",\"costAmt\":298,\"productDesc\":\"年度VIP会员\"},"
                        + "{\"productId\":12,\"productCode\":\"quarter_vip\",\"costAmt\":98,\"productDesc\":\"季度VIP会员\"},"
                        + "{\"productId\":13,\"productCode\":\"month_vip\",\"costAmt\":38,\"productDesc\":\"月度VIP会员\"}]",
                "win-coin/balance", "0")) {
            VIPCenterActivity vip = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
            TestBackend.await(backend, "firefly-login/users");
            TestBackend.await(backend, "win-coin/balance");
            shadowOf(Looper.getMainLooper()).idle();
            TextView state = vip.findViewById(R.id.time);
            assertEquals("会员已过期", state.getText().toString());
            int header = ((ColorDrawable) vip.findViewById(R.id.rl_root).getBackground()).getColor();
            assertTrue(state.isShown() && ColorUtils.calculateContrast(state.getCurrentTextColor(), header) >= 4.5);
            assertTrue(top(state) + state.getHeight() <= top(vip.findViewById(R.id.tabLayout)));

            View page = page(vip, MyVipFragment.class);
            RecyclerView products = ((EasyRecyclerView) page.findViewById(R.id.productRecycler)).getRecyclerView();
            for (int i = 0; i < products.getChildCount(); i++) {
                TextView name = products.getChildAt(i).findViewById(R.id.productDesc);
                assertTrue(name.getLayout().getLineCount() == 1 && name.getLayout().getLineWidth(0) <= name.getWidth());
                if (i > 0) {
                    assertTrue(products.getChildAt(i).getLeft() > products.getChildAt(i - 1).getRight());
                }
            }
            TestBackend.tap(products.getChildAt(1)); // 季度VIP会员
            assertEquals("支付金额：¥ 98", ((TextView) vip.findViewById(R.id.payMoney)).getText().toString());

            ViewGroup tabs = (ViewGroup) ((ViewGroup) page.findViewById(R.id.tabLayout)).getChildAt(0);
            TestBackend.tap(tabs.getChildAt(1)); // 海量合同模板
            for (int i = 0; i < 2; i++) {
                TextView word = tabs.getChildAt(i).findViewById(R.id.tv_tab_title);
                assertTrue(word.getText().toString(), ColorUtils.calculateContrast(word.getCurrentTextColor(), Color.WHITE) >= 3);
            }
        }
        TestBackend.enableClicks();
    }

    /** Job 28, then 44: the purchase dialog screen hides the pay methods for a renewing product and shows its 自动续费 terms instead; a one-off product shows the pay methods. */
    @Test
    public void renewingProductShowsItsTermsInsteadOfPayMethods() throws Exception {
        TestBackend.signIn("7", "S7");
        try (Backend backend = TestBackend.start(
                "win-coin/winCoins/winCoinProducts", "[{\"productId\":14,\"productCode\":\"cycle_quarter_vip\",\"costAmt\":99,\"productDesc\":\"连续包季\"},"
                        + "{\"productId\":11,\"productCode\":\"year_vip\",\"costAmt\":298,\"productDesc\":\"年度VIP\"}]",
                "win-coin/balance", "0")) {
            BuyVipDialogAcy buy = Robolectric.buildActivity(BuyVipDialogAcy.class).setup().get();
            TestBackend.await(backend, "win-coin/balance");
            shadowOf(Looper.getMainLooper()).idle();
            TextView terms = buy.findViewById(R.id.qianYueDescTv);
            assertTrue(terms.isShown() && terms.getText().toString().contains("自动续费"));
            assertFalse(buy.findViewById(R.id.ll_aliPay).isShown());
            assertFalse(buy.findViewById(R.id.ll_weChatPay).isShown());
            // the coupon row hides with its words: no 暂无可用 or 取消券 for a renewing product
            assertEquals("暂无可用", ((TextView) buy.findViewById(R.id.tv_useCoupoy)).getText().toString());
            View screen = buy.getWindow().getDecorView();
            assertTrue(!TestBackend.shows(screen, "暂无可用") && !TestBackend.shows(screen, "取消券"));
            assertEquals(View.GONE, buy.findViewById(R.id.iv_coupoy_close).getVisibility()); // shown only once a coupon applies

            RecyclerView products = ((EasyRecyclerView) buy.findViewById(R.id.productRecycler)).getRecyclerView();
            TestBackend.laidOut(products);
            TestBackend.tap(products.getChildAt(1)); // 年度VIP
            assertTrue(buy.findViewById(R.id.ll_aliPay).isShown() && buy.findViewById(R.id.ll_weChatPay).isShown());
            assertFalse(terms.isShown());
            assertTrue(buy.findViewById(R.id.tv_useCoupoy).isShown() && !buy.findViewById(R.id.iv_coupoy_close).isShown());
        }
    }

    /** Job 28: a company's VIP centre opens its 团购套餐 tab and sees the total for 5 people, the least it sells, before any tap. */
    @Test
    public void enterpriseTabShowsTheTotalForFive() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "3");
        try (Backend backend = TestBackend.start(
                "win-coin/winCoins/winCoinProducts", "[{\"productId\":21,\"productCode\":\"company_vip\",\"costAmt\":19.9,\"preCost\":29.9,\"productDesc\":\"企业VIP\"},"
                        + "{\"productId\":22,\"productCode\":\"company_vip_2\",\"costAmt\":39.9,\"productDesc\":\"企业VIP两年\"}]",
                "win-coin/balance", "0")) {
            VIPCenterActivity vip = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
            TestBackend.await(backend, "win-coin/balance", 2); // both pages are priced
            ViewGroup tabs = (ViewGroup) ((ViewGroup) vip.findViewById(R.id.tabLayout)).getChildAt(0);
            TestBackend.tap(tabs.getChildAt(1)); // 团购套餐
            TextView total = page(vip, EnterpriseVipFragment.class).findViewById(R.id.tv_prise_desc);
            assertTrue(total.isShown());
            assertEquals("19.9*5=99.5元，一年为您省了50元", total.getText().toString());
            assertEquals("立即支付¥99.5，开通服务", ((TextView) vip.findViewById(R.id.pMoneyTv)).getText().toString());
        }
        TestBackend.enableClicks();
    }

    /** Job 28: a lawyer's VIP centre opened on its second tab (currentPos 1, as the case-source list opens it) shows the speed-up package. */
    @Test
    public void vipCentreOpensOnTheSpeedUpTab() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "2");
        try (Backend backend = TestBackend.start()) {
            VIPCenterActivity vip = Robolectric.buildActivity(VIPCenterActivity.class, new Intent().putExtra("currentPos", 1)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ((ViewPager) vip.findViewById(R.id.viewpager)).getCurrentItem());
        }
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /**
     * Job 28: a lawyer's VIP centre opens the member agreement from the VIP page and the privilege
     * agreement from the speed-up package; the enterprise renewal opens its service agreement.
     */
    @Test
    public void vipAgreementsOpenTheirPages() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "2");
        try (Backend backend = TestBackend.start()) {
            VIPCenterActivity vip = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(pageOpened(vip, page(vip, MyVipFragment.class).findViewById(R.id.tv_qmy)).contains("/vipMemberServiceAgreement.html"));
            assertTrue(pageOpened(vip, page(vip, CaseAccelerateFragment.class).findViewById(R.id.tv_lawyerRights))
                    .contains("/vipPrivilegeServiceAgreement.html"));
            RenewalsCompanyDialogAcy renew = Robolectric.buildActivity(RenewalsCompanyDialogAcy.class).setup().get();
            assertTrue(pageOpened(renew, renew.findViewById(R.id.agreement)).contains("/vipMemberServiceAgreement.html"));
        }
        TestBackend.enableClicks();
    }

    /** Taps the word and returns the address the web page it opens loads. */
    private static String pageOpened(Activity from, View word) throws Exception {
        TestBackend.enableClicks();
        TestBackend.tap(word);
        Activity page = Robolectric.buildActivity(CommonWebViewActivity.class, TestBackend.nextStarted(from)).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /**
     * Job 28: the VIP history's second page lists the account risk records, spent and given back;
     * its tab buttons switch to the trade risk records.
     */
    @Test
    public void vipHistorySecondPageSwitchesItsTabs() throws Exception {
        TestBackend.signIn("7", "S7");
        String records = "winhc-member-equity/memberEquity/query/limitRecord";
        try (Backend backend = TestBackend.start(records, "{\"consumeCount\":2,\"residueCount\":8,\"userLimitRecords\":["
                + "{\"transDesc\":\"账号风控查询\",\"systemTime\":\"2026-01-02T10:00:00\",\"cdSign\":0,\"transCount\":1,\"balance\":9},"
                + "{\"transDesc\":\"账号风控退回\",\"systemTime\":\"2026-01-03T10:00:00\",\"cdSign\":1,\"transCount\":1,\"balance\":10}]}")) {
            VipHistoryListActivity history = Robolectric.buildActivity(VipHistoryListActivity.class,
                    new Intent().putExtra("tabPosition", 1)).setup().get();
            assertTrue(TestBackend.await(backend, records).query.contains("transType=0"));
            View special = page(history, VipSpecialFragment.class);
            assertEquals("10次", ((TextView) special.findViewById(R.id.vip_tv_special_total)).getText().toString());
            RecyclerView rows = special.findViewById(R.id.recyclerview);
            assertEquals(2, rows.getAdapter().getItemCount());
            rows.scrollToPosition(1); // the given-back row
            TestBackend.laidOut(rows);
            assertTrue(TestBackend.find(rows, v -> v instanceof TextView && "账号风控退回".contentEquals(((TextView) v).getText())) != null);

            TextView account = special.findViewById(R.id.vip_special_account_risk);
            TextView trade = special.findViewById(R.id.vip_special_trade_risk);
            TestBackend.tap(trade);
            assertTrue(TestBackend.await(backend, records, 2).query.contains("transType=1"));
            assertTrue(trade.isSelected() && !account.isSelected());
            assertTrue(trade.getCurrentTextColor() != account.getCurrentTextColor());
            TestBackend.tap(account);
            assertTrue(account.isSelected() && !trade.isSelected());
        }
    }

    /** Job 28: a lawyer's VIP page and speed-up package list the privileges that ship; a privilege opens its page by its title. */
    @Test
    public void vipPrivilegesOpenTheirPage() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "2");
        try (Backend backend = TestBackend.start()) {
            VIPCenterActivity vip = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView speedUp = page(vip, CaseAccelerateFragment.class).findViewById(R.id.recyclerView);
            assertEquals(3, speedUp.getAdapter().getItemCount());
            RecyclerView privileges = page(vip, MyVipFragment.class).findViewById(R.id.recyclerView);
            assertEquals(3, privileges.getAdapter().getItemCount());
            View data = TestBackend.find(privileges, v -> v.getParent() == privileges
                    && TestBackend.find(v, t -> t instanceof TextView && "海量数据查询".contentEquals(((TextView) t).getText())) != null);
            TestBackend.tap(data);
            Activity web = Robolectric.buildActivity(FullScreenWebViewActivity.class, TestBackend.nextStarted(vip)).setup().get();
            String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(url, url.contains("code=海量数据查询"));
        }
        TestBackend.enableClicks();
    }

    /** Job 28: the VIP history turned with the phone on its trade risk tab shows one tab's records again, the account risk ones. */
    @Test
    public void vipHistoryTurnedWithThePhoneShowsOneTabsRecords() throws Exception {
        TestBackend.signIn("7", "S7");
        String records = "winhc-member-equity/memberEquity/query/limitRecord";
        try (Backend backend = TestBackend.start(records, "{\"consumeCount\":2,\"residueCount\":8,\"userLimitRecords\":["
                + "{\"transDesc\":\"账号风控查询\",\"systemTime\":\"2026-01-02T10:00:00\",\"cdSign\":0,\"transCount\":1,\"balance\":9},"
                + "{\"transDesc\":\"账号风控退回\",\"systemTime\":\"2026-01-03T10:00:00\",\"cdSign\":1,\"transCount\":1,\"balance\":10}]}")) {
            ActivityController<VipHistoryListActivity> history = Robolectric.buildActivity(VipHistoryListActivity.class,
                    new Intent().putExtra("tabPosition", 1)).setup();
            TestBackend.await(backend, records);
            TestBackend.tap(page(history.get(), VipSpecialFragment.class).findViewById(R.id.vip_special_trade_risk));
            TestBackend.await(backend, records, 2);
            history.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup pages = page(history.get(), VipSpecialFragment.class).findViewById(R.id.vip_special_container);
            int shown = 0;
            for (int i = 0; i < pages.getChildCount(); i++) {
                shown += pages.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            assertEquals(1, shown);
            assertTrue(((TextView) page(history.get(), VipSpecialFragment.class).findViewById(R.id.vip_special_account_risk)).isSelected());
        }
    }
}
