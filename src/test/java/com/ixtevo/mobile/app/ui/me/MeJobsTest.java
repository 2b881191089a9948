/*
 * Drives the invoice, wallet and message screens under Robolectric against a local backend, each
 * test serving only the paths it needs and checking both the views and the requests sent. A test
 * builds an activity and waits until the backend has seen that activity's request before reading
 * any view the reply fills. It then taps, takes the next started intent and builds the following
 * activity from that same intent. Taps that open dialogs, and row clicks passed on after a delay,
 * need the main looper idled before their result can be read. The backend is closed by
 * try-with-resources when each test ends.
 */
package com.ixtevo.mobile.app.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.me.activity.invoice.CanOpenInvoiceListActivity;
import com.ixtevo.mobile.app.ui.me.activity.invoice.InvoiceDetailsActivity;
import com.ixtevo.mobile.app.ui.me.activity.invoice.InvoiceRecordListActivity;
import com.ixtevo.mobile.app.ui.me.activity.invoice.OpenInvoiceActivity;
import com.ixtevo.mobile.app.ui.me.activity.invoice.OpenSucceeActivity;
import com.ixtevo.mobile.app.ui.me.activity.message.MessageCenterActivity;
import com.ixtevo.mobile.app.ui.me.activity.message.MessageListActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.CashOutActivity;
import com.ixtevo.mobile.app.ui.me.activity.wallet.BalanceActivity;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 27 (invoices), 29 (wallet) and 31 (messages). */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    /**
     * Runs before every test, so each screen finds a signed-in user; all tests use the same pair
     * of values.
     */
    @Before
    public void login() {
        TestBackend.signIn("7", "S7");
    }

    /** Job 27: selecting all invoiceable orders sums them and goes on to the invoice form. */
    @Test
    public void selectedOrdersAreSummedForTheInvoice() throws Exception {
        // The arguments alternate path and JSON reply: the order page holds two orders still at
        // status 0, and the invoice page holds one issued invoice, which the records screen reads
        // later.
        try (Backend backend = TestBackend.start("win-coin/invoice/order/page", "{\"totalPage\":1,\"dataList\":["
                + "{\"orderId\":\"A\",\"orderContent\":\"VIP会员\",\"transAmt\":\"99.00\",\"status\":\"0\"},"
                + "{\"orderId\":\"B\",\"orderContent\":\"图文咨询\",\"transAmt\":\"29.9\",\"status\":\"0\"}]}",
                "win-coin/invoice/page", "{\"totalPage\":1,\"dataList\":[{\"invoiceTitle\":\"星河科技\",\"totalAmt\":128.9,\"status\":\"1\"}]}")) {
            CanOpenInvoiceListActivity list = Robolectric.buildActivity(CanOpenInvoiceListActivity.class).setup().get();
            // The rows exist only once this reply is in, so checking the select-all box any
            // earlier would select nothing.
            TestBackend.await(backend, "win-coin/invoice/order/page");
            ((CheckBox) list.findViewById(R.id.cb_all)).setChecked(true);
            // Both orders are selected, so the count reads 2.
            assertEquals("2", ((TextView) list.findViewById(R.id.tv_select_num)).getText().toString());
            // The amounts arrive as strings, are summed and are shown with two decimals: 99.00
            // plus 29.9 gives 128.90.
            assertEquals("128.90", ((TextView) list.findViewById(R.id.tv_price)).getText().toString());
            TestBackend.tap(list.findViewById(R.id.tv_next));
            shadowOf(Looper.getMainLooper()).idle(); // butterknife takes taps again once the frame has run
            // Next is the only navigation in this test, so the next started intent is the one that
            // opens the form.
            Intent form = shadowOf(list).getNextStartedActivity();
            assertEquals(OpenInvoiceActivity.class.getName(), form.getComponent().getClassName());
            // the form's invoice waits for confirmation in its dialog
            OpenInvoiceActivity open = Robolectric.buildActivity(OpenInvoiceActivity.class, form).setup().get();
            ((EditText) open.findViewById(R.id.ed_tittle)).setText("星河科技");
            ((EditText) open.findViewById(R.id.ed_email)).setText("a@b.cn");
            // Title and email are filled before the tap because the form's next opens a
            // confirmation dialog rather than issuing at once, so no issue path is served here.
            TestBackend.tap(open.findViewById(R.id.tv_next));
            shadowOf(Looper.getMainLooper()).idle(); // butterknife takes taps again once the frame has run
            // The dialog echoes the title typed into the form, which shows the form's data reached
            // it.
            assertEquals("星河科技", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tittle)).getText().toString());
            // the invoices issued so far are listed
            RecyclerView records = ((EasyRecyclerView) Robolectric.buildActivity(InvoiceRecordListActivity.class).setup().get()
                    .findViewById(R.id.orderRecyclerView)).getRecyclerView();
            // The records activity asks for its page on setup; laidOut then gives the RecyclerView
            // a layout, so getChildAt returns real rows.
            TestBackend.await(backend, "win-coin/invoice/page");
            TestBackend.laidOut(records);
            // Status "1" in the reply is shown as 已开票.
            assertEquals("已开票", ((TextView) records.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        }
    }

    /** Job 27: an order with no amount (its row reads 0元) is selected with the others and adds nothing to the total. */
    @Test
    public void orderWithoutAmountIsSelectedForTheInvoice() throws Exception {
        // Order B has no transAmt field at all.
        try (Backend backend = TestBackend.start("win-coin/invoice/order/page", "{\"totalPage\":1,\"dataList\":["
                + "{\"orderId\":\"A\",\"orderContent\":\"VIP会员\",\"transAmt\":\"99.00\",\"status\":\"0\"},"
                + "{\"orderId\":\"B\",\"orderContent\":\"兑换券订单\",\"status\":\"0\"}]}")) {
            CanOpenInvoiceListActivity list = Robolectric.buildActivity(CanOpenInvoiceListActivity.class).setup().get();
            TestBackend.await(backend, "win-coin/invoice/order/page");
            ((CheckBox) list.findViewById(R.id.cb_all)).setChecked(true);
            // The order without an amount still counts in the selection.
            assertEquals("2", ((TextView) list.findViewById(R.id.tv_select_num)).getText().toString());
            // A missing amount adds zero: 99.00 plus nothing stays 99.00, still with two decimals.
            assertEquals("99.00", ((TextView) list.findViewById(R.id.tv_price)).getText().toString());
        }
    }

    /**
     * Job 27: from the invoice records, an issued invoice is sent to the email typed on its
     * detail; a failed one goes back to the form and is issued again under its id.
     */
    @Test
    public void issuedInvoiceIsMailedAndFailedOneIssuedAgain() throws Exception {
        // Invoice 11 has status "1" and invoice 12 has status "3"; each has its own detail path,
        // 12's detail lists orders A and B, and the reissue path for 12 answers with an empty
        // object.
        try (Backend backend = TestBackend.start("win-coin/invoice/page", "{\"totalPage\":1,\"dataList\":["
                + "{\"invoiceId\":11,\"invoiceTitle\":\"星河科技\",\"totalAmt\":99,\"status\":\"1\"},"
                + "{\"invoiceId\":12,\"invoiceTitle\":\"月亮公司\",\"totalAmt\":128.9,\"status\":\"3\"}]}",
                "win-coin/invoice/11", "{\"invoiceId\":11,\"invoiceTitle\":\"星河科技\",\"email\":\"a@b.cn\",\"status\":\"1\"}",
                "win-coin/invoice/email", "\"ok\"",
                "win-coin/invoice/12", "{\"invoiceId\":12,\"invoiceTitle\":\"月亮公司\",\"totalAmt\":128.9,\"status\":\"3\","
                        + "\"winCoinOrderFormVOS\":[{\"orderId\":\"A\",\"transAmt\":\"99\"},{\"orderId\":\"B\",\"transAmt\":\"29.9\"}]}",
                "win-coin/invoice/re/12", "{}")) {
            InvoiceRecordListActivity records = Robolectric.buildActivity(InvoiceRecordListActivity.class).setup().get();
            TestBackend.await(backend, "win-coin/invoice/page");
            RecyclerView rows = ((EasyRecyclerView) records.findViewById(R.id.orderRecyclerView)).getRecyclerView();
            TestBackend.laidOut(rows);

            // Row 0 is invoice 11; its detail activity is built from the intent the records screen
            // started.
            TestBackend.tap(rows.getChildAt(0));
            InvoiceDetailsActivity issued = Robolectric.buildActivity(InvoiceDetailsActivity.class,
                    shadowOf(records).getNextStartedActivity()).setup().get();
            TestBackend.await(backend, "win-coin/invoice/11");
            // An issued invoice hides the next button, leaving mailing as its only action.
            assertEquals(View.GONE, issued.findViewById(R.id.tv_next).getVisibility());
            ((EditText) issued.findViewById(R.id.email)).setText("c@d.cn");
            TestBackend.tap(issued.findViewById(R.id.tv_send_email));
            // The mail request carries the edited address, not the one in the detail reply,
            // together with id 11, both in the query string.
            Backend.Request mail = TestBackend.await(backend, "win-coin/invoice/email");
            assertTrue(mail.query, mail.query.contains("email=c@d.cn") && mail.query.contains("id=11"));
            // The success toast follows the email reply.
            assertEquals("发送成功", TestBackend.awaitToast());

            // Row 1 is invoice 12 with status 3; the same records activity starts this second
            // detail.
            TestBackend.tap(rows.getChildAt(1));
            InvoiceDetailsActivity failed = Robolectric.buildActivity(InvoiceDetailsActivity.class,
                    shadowOf(records).getNextStartedActivity()).setup().get();
            TestBackend.await(backend, "win-coin/invoice/12");
            // The failed invoice hides send-email and offers next instead.
            assertEquals(View.GONE, failed.findViewById(R.id.tv_send_email).getVisibility());
            TestBackend.tap(failed.findViewById(R.id.tv_next));
            OpenInvoiceActivity form = Robolectric.buildActivity(OpenInvoiceActivity.class,
                    shadowOf(failed).getNextStartedActivity()).setup().get();
            // The form is opened from the detail's intent and counts the two orders that came with
            // 12's detail.
            assertEquals("2个订单", ((TextView) form.findViewById(R.id.tv_sum)).getText().toString());
            ((EditText) form.findViewById(R.id.ed_tittle)).setText("月亮公司");
            ((EditText) form.findViewById(R.id.ed_email)).setText("a@b.cn");
            TestBackend.tap(form.findViewById(R.id.tv_next));
            shadowOf(Looper.getMainLooper()).idle(); // butterknife takes taps again once the frame has run
            // Confirming in the dialog sends the reissue, with invoice 12's id in the path.
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next));
            Backend.Request again = TestBackend.await(backend, "win-coin/invoice/re/12");
            // The body carries the newly typed title and the order ids A and B as a JSON array; it
            // is passed as the message so a failure shows what was sent.
            assertTrue(again.body, again.body.contains("\"invoiceTitle\":\"月亮公司\"") && again.body.contains("[\"A\",\"B\"]"));
            // After the reissue the form starts the success page.
            assertEquals(OpenSucceeActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Job 29: the wallet shows the balance, the pending amount and the balance's records; cash-out starts from the balance. */
    @Test
    public void walletShowsBalanceAndCashesOut() throws Exception {
        // The wallet reply gives the balance and the pending amount; the record page has one entry
        // with cdSign 1 and one with cdSign 0.
        try (Backend backend = TestBackend.start("win-coin/winCoins/wallet", "{\"moneyBalance\":120.50,\"recordedBalance\":30}",
                "win-coin/balance/record/page", "{\"totalPage\":1,\"dataList\":[{\"transDesc\":\"咨询收入\",\"transAmt\":\"50\",\"cdSign\":\"1\"},"
                        + "{\"transDesc\":\"提现到微信\",\"transAmt\":\"20\",\"cdSign\":\"0\"}]}")) {
            BalanceActivity wallet = Robolectric.buildActivity(BalanceActivity.class).setup().get();
            // The wallet screen makes both requests on setup, and each is awaited so both replies
            // are applied before the views are read.
            TestBackend.await(backend, "win-coin/winCoins/wallet");
            TestBackend.await(backend, "win-coin/balance/record/page");
            // Twenty milliseconds of looper time let the records list lay out, so the row found
            // next has a real height.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The row is found by its text anywhere in the window rather than through a list id.
            View record = TestBackend.find(wallet.getWindow().getDecorView(), v -> v instanceof TextView && "提现到微信".contentEquals(((TextView) v).getText()));
            assertTrue(record.isShown() && record.getHeight() > 0);
            // 120.50 comes back as a number and is shown without the trailing zero.
            assertEquals("120.5", ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString());
            // The pending amount follows the 待入账 ¥ prefix; in the refused case below this line is
            // hidden instead.
            assertEquals("待入账 ¥30", ((TextView) wallet.findViewById(R.id.recordedBalanceTv)).getText().toString());
            TestBackend.tap(wallet.findViewById(R.id.iv_withdraw));
            Intent cashOut = shadowOf(wallet).getNextStartedActivity();
            assertEquals(CashOutActivity.class.getName(), cashOut.getComponent().getClassName());
            // Cash-out receives the same formatted balance as a string extra named amt.
            assertEquals("120.5", cashOut.getStringExtra("amt"));
        }
    }

    /** Job 29's error path: a refused wallet call shows 0 and no pending amount. */
    @Test
    public void refusedWalletCallShowsZero() throws Exception {
        // A refusal envelope: isSuccess F with a null body, so the wallet has no values to show.
        try (Backend backend = TestBackend.start("win-coin/winCoins/wallet",
                "{\"isSuccess\":\"F\",\"errorCode\":\"500\",\"errorMsg\":\"系统繁忙\",\"body\":null}")) {
            BalanceActivity wallet = Robolectric.buildActivity(BalanceActivity.class).setup().get();
            TestBackend.await(backend, "win-coin/winCoins/wallet");
            // With no body the balance falls back to 0.
            assertEquals("0", ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString());
            // The pending line is hidden rather than shown with an empty amount.
            assertEquals(View.GONE, wallet.findViewById(R.id.recordedBalanceTv).getVisibility());
        }
    }

    /** Job 31: the message centre lists the kinds with news first and opens a kind's messages, which 清除 clears. */
    @Test
    public void messageCentreOpensAKind() throws Exception {
        // Only kind 2 has news; the page and clean paths serve the list screen opened later.
        try (Backend backend = TestBackend.start("firefly-message/messages/kind",
                "[{\"messageKind\":\"2\",\"content\":\"您的案件有新进展\",\"count\":2}]",
                "firefly-message/messages/page", "[{\"subject\":\"案件进展\",\"content\":\"已立案\"},{\"subject\":\"开庭提醒\",\"content\":\"明日开庭\"}]",
                "firefly-message/messages/clean", "\"ok\"")) {
            MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
            TestBackend.await(backend, "firefly-message/messages/kind");
            RecyclerView kinds = centre.findViewById(R.id.recyclerview);
            // The adapter holds five kinds although the reply names one, so the kinds form a fixed
            // set and the reply only adds news to them.
            assertEquals(5, kinds.getAdapter().getItemCount());
            TestBackend.laidOut(kinds);
            shadowOf(Looper.getMainLooper()).idle();
            // With news sorted first, row 0 is kind 2.
            TestBackend.tap(kinds.getChildAt(0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60)); // the row click is passed on after 50 ms
            Intent open = shadowOf(centre).getNextStartedActivity();
            assertEquals(MessageListActivity.class.getName(), open.getComponent().getClassName());
            // The kind is passed on as a string extra named type.
            assertEquals("2", open.getStringExtra("type"));
            MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, open).setup().get();
            TestBackend.await(backend, "firefly-message/messages/page");
            shadowOf(Looper.getMainLooper()).idle();
            // Clearing first asks for confirmation in a dialog; nothing is sent until it is
            // confirmed.
            TestBackend.tap(list.findViewById(R.id.tv_right)); // 清除
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dial_confirm));
            // The clean request names only the kind that was opened.
            assertEquals("messageKind=2", TestBackend.await(backend, "firefly-message/messages/clean").query);
        }
    }
}
