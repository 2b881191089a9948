package com.ixtevo.mobile.app.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.VipAllUsedFragment;
import com.ixtevo.mobile.app.ui.me.activity.vip.VipHistoryListActivity;
import com.ixtevo.mobile.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
                "firefly-member-equity/memberEquity/record", "{\"recordList\":[{\"equityType\":\"3\",\"equityRecordDesc\":\"已用1次\"}]}")) {
            VIPCenterActivity vip = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
            TestBackend.await(backend, "win-coin/balance");
            // the buy button shows on a 720x1280 screen, with its word
            View screen = vip.getWindow().getDecorView();
            screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 720, 1280);
            Rect buy = new Rect();
            assertTrue(vip.findViewById(R.id.payVip).getGlobalVisibleRect(buy) && buy.width() > 0 && buy.height() > 0);
            assertFalse(((TextView) vip.findViewById(R.id.pMoneyTv)).getText().toString().isEmpty());
            vip.findViewById(R.id.memberCheck).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // butterknife takes one click per frame
            vip.findViewById(R.id.payVip).performClick();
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
            RecyclerView used = history.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof VipAllUsedFragment).findFirst().get().requireView().findViewById(R.id.recyclerview);
            TestBackend.laidOut(used);
            assertEquals("已用1次", ((TextView) used.getChildAt(0).findViewById(R.id.item_history_tv_viped)).getText().toString());
        }
    }
}
