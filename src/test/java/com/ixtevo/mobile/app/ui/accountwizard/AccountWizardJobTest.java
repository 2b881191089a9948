package com.ixtevo.mobile.app.ui.accountwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ixtevo.mobile.app.TestBackend.page;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.accountwizard.activity.AccountWizardDetailAcy;
import com.ixtevo.mobile.app.ui.accountwizard.activity.WizardClaimsActivity;
import com.ixtevo.mobile.app.ui.accountwizard.activity.WizardIndexActivity;
import com.ixtevo.mobile.app.ui.accountwizard.activity.remind.RemindListActivity;
import com.ixtevo.mobile.app.ui.accountwizard.adapter.AccountbookAdapter;
import com.ixtevo.mobile.app.ui.accountwizard.fragment.AccountBookFragment;
import com.ixtevo.mobile.app.ui.accountwizard.fragment.WizardIndexFragment;
import com.ixtevo.mobile.app.ui.accountwizard.fragment.WizardLoadingFragment;
import com.ixtevo.mobile.app.ui.main.activity.AccountWizardMainAcy;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.LocalConfig;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.session.UserSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 41 (account wizard): a receivable is added for a company picked from the name search; its loading and book pages stand alone. */
@RunWith(RobolectricTestRunner.class)
public class AccountWizardJobTest {

    @Test
    public void receivableIsAddedForPickedCompany() throws Exception {
        TestBackend.signIn("7", "s7");
        String books = "winhc-receivables-service/accountBook", bills = "winhc-receivables-service/accountBill";
        Backend backend = TestBackend.start(books, "[]",
                "firefly-erp/custInfos/open/Eci/simple/v2", "\"{\\\"result\\\":[{\\\"keyNo\\\":\\\"k1\\\",\\\"name\\\":\\\"汉阳钢构有限公司\\\"}]}\"",
                bills, "{\"id\":5,\"accountBookId\":2}",
                bills + "/poll/5", "{\"id\":5,\"accountBookId\":2,\"refreshStatus\":1}");
        try {
            // as the home banner opens it (AppHelper, job 41): a signed-in user with no book gets the wizard's form
            AccountWizardMainAcy wizard = Robolectric.buildActivity(AccountWizardMainAcy.class).setup().get();
            TestBackend.await(backend, books);
            View form = page(wizard, WizardIndexFragment.class);
            assertEquals("未诉讼", text(form, R.id.rtv1)); // the four stage buttons read their stages
            assertEquals("已诉讼", text(form, R.id.rtv2));
            assertEquals("已申请执行", text(form, R.id.rtv3));
            assertEquals("终结本次执行", text(form, R.id.rtv4));
            View stage = form.findViewById(R.id.llStage);
            assertFalse(form.findViewById(R.id.llCompName).isShown()); // the robot's script shows the form step by step
            assertFalse(stage.isShown() || form.findViewById(R.id.commit).isShown());
            EditText name = form.findViewById(R.id.compName), amount = form.findViewById(R.id.amt);
            scriptShows(name);
            assertEquals("请输入欠款公司名称", String.valueOf(name.getHint())); // an empty field says what it asks
            name.setText("汉阳钢构");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the search waits for typing to pause
            TestBackend.await(backend, "firefly-erp/custInfos/open/Eci/simple/v2");

            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView results = ((EasyRecyclerView) popup.getContentView().findViewById(R.id.easyRV)).getRecyclerView();
            TestBackend.laidOut(results, 1080, 600);
            TestBackend.tap(results.getChildAt(0));

            scriptShows(amount); // a picked company lets the script go on
            assertEquals("请输入账款金额", String.valueOf(amount.getHint()));
            amount.setText("66000");
            TestBackend.keyboardPutAway(wizard); // and so does an amount once the keyboard is put away
            scriptShows(form.findViewById(R.id.ll_weiyuqi));
            assertFalse(stage.isShown()); // no stage before a choice, and only for 已逾期
            TestBackend.tap(form.findViewById(R.id.ll_weiyuqi));
            shadowOf(Looper.getMainLooper()).idle(); // taps within one frame count once
            assertFalse(stage.isShown());
            TestBackend.tap(form.findViewById(R.id.ll_yiyuqi));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(stage.isShown());
            TestBackend.tap(form.findViewById(R.id.rtv3));
            TestBackend.tap(form.findViewById(R.id.commit));
            Backend.Request add = TestBackend.await(backend, bills);
            assertTrue(add.body, add.body.contains("\"payerCompanyIdList\":[\"k1\"]") && add.body.contains("\"accountBillStatus\":2")
                    && add.body.contains("\"accountBillStage\":3") && add.body.contains("\"receivable\":66000"));
            TestBackend.answer(backend, books, "[{\"id\":2}]"); // the server now holds the new book and its bills
            TestBackend.answer(backend, books + "/2", "{\"id\":2}");
            TestBackend.answer(backend, bills, "{\"dataList\":[{\"id\":5,\"accountBillTitle\":\"汉阳钢构有限公司\"},"
                    + "{\"id\":8,\"accountBillTitle\":\"赵六物流\"}]}");

            // the new bill is polled; while it is built the loading page stands alone, the filled form hidden under it
            TestBackend.await(backend, bills + "/poll/5");
            View loading = page(wizard, WizardLoadingFragment.class);
            assertTrue(loading.isShown() && page(wizard, AccountBookFragment.class) == null);
            covers(loading, form);

            // built (refreshStatus 1): after 5 s the book page stands alone over both
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            TestBackend.await(backend, bills, 2);
            View book = page(wizard, AccountBookFragment.class);
            assertTrue(TestBackend.shows(book, "默认账本") && TestBackend.shows(book, "添加账款") && TestBackend.shows(book, "筛选"));
            assertTrue(TestBackend.shows(book, "汉阳钢构有限公司") && TestBackend.shows(book, "赵六物流"));
            covers(book, loading);
            covers(book, form);
        } finally {
            backend.close();
        }
    }

    /** Job 41 (account books): the book's name lists the books and a book picked there is asked for; "返回" closes the wizard. */
    @Test
    public void bookNamePicksAnotherBookAndBackCloses() throws Exception {
        TestBackend.signIn("7", "s7");
        String books = "winhc-receivables-service/accountBook";
        try (Backend backend = TestBackend.start(books, "[{\"id\":2,\"payeeName\":\"张三科技\"},{\"id\":3,\"payeeName\":\"李四贸易\"}]",
                books + "/2", "{\"id\":2,\"payeeName\":\"张三科技\"}",
                "winhc-receivables-service/accountBill", "{\"dataList\":[{\"id\":7,\"payerCompanyName\":\"王五商贸\"},{\"id\":8,\"payerCompanyName\":\"赵六物流\"}]}")) {
            AccountWizardMainAcy wizard = Robolectric.buildActivity(AccountWizardMainAcy.class).setup().get();
            TestBackend.await(backend, books);
            // the book's bills: each row is as tall as its content, so both show in the page
            TestBackend.await(backend, "winhc-receivables-service/accountBill");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView bills = (RecyclerView) TestBackend.find(wizard.getWindow().getDecorView(),
                    v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof AccountbookAdapter);
            assertTrue(bills.getChildCount() > 1 && bills.getChildAt(1).getBottom() <= bills.getHeight());
            View book = page(wizard, AccountBookFragment.class);
            int[] tabs = new int[2];
            book.findViewById(R.id.tablayout).getLocationInWindow(tabs);
            assertTrue(tabs[1] < book.getHeight() / 2); // the dialogs' views take no room above the book's tabs
            TestBackend.enableClicks();
            TestBackend.tap(book.findViewById(R.id.tv_center));
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rows = ((EasyRecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.easyRV)).getRecyclerView();
            TestBackend.laidOut(rows);
            TestBackend.tap(rows.getChildAt(1));
            TestBackend.await(backend, books + "/3");
            // the reminders tab lists the picked book's reminders, as its counts are
            for (long end = System.currentTimeMillis() + 5000; TestBackend.calls(backend, "winhc-receivables-service/accountRemind/page")
                    .stream().noneMatch(r -> r.query.contains("accountBookId=3&")); Thread.sleep(50)) {
                assertTrue("the reminders asked for: " + backend.requests(), System.currentTimeMillis() < end);
            }
            TestBackend.enableClicks();
            TestBackend.tap(book.findViewById(R.id.llBack));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(wizard.isFinishing());
        }
    }

    /** Job 41 (reminders): an account's detail counts its reminders by kind, the unread ones on a badge; a kind's tile lists its reminders. */
    @Test
    public void accountDetailCountsRemindersAndOpensAKind() throws Exception {
        TestBackend.signIn("7", "s7");
        String counts = "winhc-receivables-service/accountRemind/count/withunread";
        try (Backend backend = TestBackend.start(counts,
                "{\"riskCount\":3,\"financeCount\":2,\"overdueCount\":1,\"rankCount\":4,\"unreadRiskCount\":2}",
                "winhc-receivables-service/accountRemind/page", "[{\"companyName\":\"张三科技\",\"remindType\":\"逾期提醒\",\"remindTitle\":\"逾期30天\"},"
                        + "{\"companyName\":\"李四贸易\",\"remindType\":\"逾期提醒\",\"remindTitle\":\"逾期5天\"}]")) {
            AccountWizardDetailAcy detail = Robolectric.buildActivity(AccountWizardDetailAcy.class,
                    new Intent().putExtra("wizardId", 5).putExtra("accountBookId", 2)).setup().get();
            TestBackend.await(backend, counts);
            shadowOf(Looper.getMainLooper()).idle();
            View label = detail.findViewById(R.id.tt2), value = detail.findViewById(R.id.tt3); // 已逾期: and its days in one row
            assertTrue(value.getParent() == label.getParent() && value.getTop() == label.getTop() && value.getLeft() >= label.getRight());
            RecyclerView list = detail.findViewById(R.id.dynamicRecycler);
            TestBackend.laidOut(list);
            assertEquals("3", text(list, R.id.fxCount));
            assertEquals("4", text(list, R.id.pjCount));
            assertEquals("2", text(list, R.id.fxNewCount));
            assertEquals(View.GONE, TestBackend.find(list, v -> v.getId() == R.id.ccNewCount).getVisibility());
            TestBackend.enableClicks();
            TestBackend.tap(TestBackend.find(list, v -> v.getId() == R.id.rl_yq));
            Intent open = TestBackend.nextStarted(detail);
            assertEquals(RemindListActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("逾期提醒", open.getStringExtra("condition"));
            assertEquals(2, open.getIntExtra("accountBookId", 0));
            // the kind's reminders: each row is as tall as its content, so both show on the screen
            RemindListActivity reminders = Robolectric.buildActivity(RemindListActivity.class, open).setup().get();
            TestBackend.await(backend, "winhc-receivables-service/accountRemind/page");
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rows = reminders.findViewById(R.id.recyclerview);
            assertEquals("李四贸易", text(rows.getChildAt(1), R.id.companyName));
            assertTrue(rows.getChildAt(1).getBottom() <= rows.getHeight());
        }
        TestBackend.enableClicks();
    }

    /** Job 41 (reminders): a rating change the server sends without its scores lists its two grades. */
    @Test
    public void ratingReminderWithoutScoresShowsItsGrades() throws Exception {
        TestBackend.signIn("7", "s7");
        String page = "winhc-receivables-service/accountRemind/page";
        try (Backend backend = TestBackend.start(page,
                "[{\"companyName\":\"张三科技\",\"remindType\":\"账款评级\",\"diagnosisGrade\":\"B\",\"preDiagnosisGrade\":\"A\"}]")) {
            RemindListActivity reminders = Robolectric.buildActivity(RemindListActivity.class,
                    new Intent().putExtra("condition", "账款评级").putExtra("accountBookId", 2)).setup().get();
            TestBackend.await(backend, page);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rows = reminders.findViewById(R.id.recyclerview);
            assertEquals("B", text(rows.getChildAt(0), R.id.newestScore));
            assertEquals("A", text(rows.getChildAt(0), R.id.lastScore));
        }
    }

    /** Job 41 (account detail): a bill the server sends without a status still takes a tap on its received amount. */
    @Test
    public void receivedAmountOfABillWithoutStatus() throws Exception {
        TestBackend.signIn("7", "s7");
        String bill = "winhc-receivables-service/accountBill/5";
        try (Backend backend = TestBackend.start(bill, "{\"id\":5,\"accountBillTitle\":\"王五商贸\",\"receiptMoney\":100}")) {
            AccountWizardDetailAcy detail = receivedAmountTapped(backend, bill).get();
            assertTrue(TestBackend.shows(detail.getWindow().getDecorView(), "王五商贸"));
        }
        TestBackend.enableClicks();
    }

    /** Job 41 (account detail): the dialog adjusting a bill's received amount still shows its receivable after the screen turns. */
    @Test
    public void adjustAmountDialogOutlivesATurn() throws Exception {
        TestBackend.signIn("7", "s7");
        String bill = "winhc-receivables-service/accountBill/5";
        try (Backend backend = TestBackend.start(bill, "{\"id\":5,\"accountBillTitle\":\"王五商贸\",\"accountBillStatus\":1,\"receivable\":300}")) {
            ActivityController<AccountWizardDetailAcy> screen = receivedAmountTapped(backend, bill);
            screen.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            View dialog = screen.get().getSupportFragmentManager().findFragmentByTag("adjustAmt").getView();
            assertTrue(TestBackend.shows(dialog, "当前应收帐款：300.00元"));
        }
        TestBackend.enableClicks();
    }

    /** Job 41 (claims): the wizard's monitoring page lists its companies' dynamics on the page; a tapped one opens its page. */
    @Test
    public void claimsPageListsItsDynamics() throws Exception {
        TestBackend.signIn("7", "s7");
        UserLawyerCertifyBean vip = new UserLawyerCertifyBean();
        vip.vipSign = "0";
        UserSessionManager.getInstance().getUserInfo().userExt = vip;
        LocalConfig.putObject(AppPrefs.USER_LAWYER_CERTIFY_KEY, vip);
        String dynamics = "firefly-erp/v1/claim/monitor/receivable";
        try (Backend backend = TestBackend.start(dynamics, "[{\"id\":1,\"cname\":\"张三科技\"},{\"id\":2,\"cname\":\"李四贸易\"}]")) {
            WizardClaimsActivity claims = Robolectric.buildActivity(WizardClaimsActivity.class).setup().get();
            TestBackend.await(backend, dynamics);
            RecyclerView rows = ((EasyRecyclerView) TestBackend.find(claims.getWindow().getDecorView(),
                    v -> v.getId() == R.id.dynamic_recycler)).getRecyclerView();
            assertEquals("张三科技", text(rows.getChildAt(0), R.id.compName));
            assertEquals("李四贸易", text(rows.getChildAt(1), R.id.compName));
            TestBackend.tap(rows.getChildAt(1)); // as a user can: the list has its height on the page
            assertEquals(CommonWebViewActivity.class.getName(), TestBackend.nextStarted(claims).getComponent().getClassName());
        }
        TestBackend.enableClicks();
    }

    /** Job 41 (robot's form): a screen left and come back to while the robot talks goes on to ask for the company. */
    @Test
    public void robotGoesOnAfterTheScreenIsLeftMidway() throws Exception {
        TestBackend.signIn("7", "s7");
        try (Backend backend = TestBackend.start()) {
            ActivityController<WizardIndexActivity> screen = Robolectric.buildActivity(WizardIndexActivity.class).setup();
            View form = screen.get().getWindow().getDecorView();
            scriptShows(form.findViewById(R.id.t2));
            screen.pause().resume(); // e.g. a call or another app in between
            scriptShows(form.findViewById(R.id.llCompName));
            screen.pause().stop().destroy();
        }
    }

    /** The robot's script runs on a timer thread that posts each step to the main looper: runs it until the view shows. */
    private static void scriptShows(View v) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 12000; !v.isShown(); Thread.sleep(50)) {
            assertTrue("the robot's script did not show the view", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * A user sees none of what lies under the page: its root is opaque, drawn after the view under it in their
     * container, and that view is hidden.
     */
    private static void covers(View page, View under) {
        Drawable back = page.getBackground();
        assertTrue("the page is see-through", back != null && back.getOpacity() == PixelFormat.OPAQUE);
        ViewGroup box = (ViewGroup) page.getParent();
        assertTrue("the page lies under the other", box == under.getParent() && box.indexOfChild(page) > box.indexOfChild(under));
        assertTrue("the view under the page still shows", page.isShown() && !under.isShown());
    }

    /** Opens bill 5's detail, waits for the bill (served at the path) and taps the page's received amount. */
    private static ActivityController<AccountWizardDetailAcy> receivedAmountTapped(Backend backend, String bill) throws Exception {
        ActivityController<AccountWizardDetailAcy> screen = Robolectric.buildActivity(AccountWizardDetailAcy.class,
                new Intent().putExtra("wizardId", 5).putExtra("accountBookId", 2)).setup();
        TestBackend.await(backend, bill);
        TestBackend.enableClicks();
        // the page's own amount, not the hidden one of the list's header
        TestBackend.tap(TestBackend.find(screen.get().getWindow().getDecorView(), v -> v.getId() == R.id.receiveMoneyTv && v.isShown()));
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String text(View root, int id) {
        return ((TextView) TestBackend.find(root, v -> v.getId() == id)).getText().toString();
    }
}
