package com.ixtevo.mobile.app.ui.accountwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 41 (account wizard): a receivable is added for a company picked from the name search. */
@RunWith(RobolectricTestRunner.class)
public class AccountWizardJobTest {

    @Test
    public void receivableIsAddedForPickedCompany() throws Exception {
        Backend backend = TestBackend.start(
                "firefly-erp/custInfos/open/Eci/simple/v2", "\"{\\\"result\\\":[{\\\"keyNo\\\":\\\"k1\\\",\\\"name\\\":\\\"张三科技有限公司\\\"}]}\"",
                "winhc-receivables-service/accountBill", "{\"id\":5,\"accountBookId\":2}");
        try {
            WizardIndexActivity wizard = Robolectric.buildActivity(WizardIndexActivity.class).setup().get();
            View page = wizard.getWindow().getDecorView(); // the four stage buttons read their stages
            assertEquals("未诉讼", text(page, R.id.rtv1));
            assertEquals("已诉讼", text(page, R.id.rtv2));
            assertEquals("已申请执行", text(page, R.id.rtv3));
            assertEquals("终结本次执行", text(page, R.id.rtv4));
            View stage = wizard.findViewById(R.id.llStage);
            assertFalse(wizard.findViewById(R.id.llCompName).isShown()); // the robot's script shows the form step by step
            assertFalse(stage.isShown() || wizard.findViewById(R.id.commit).isShown());
            scriptShows(wizard.findViewById(R.id.compName));
            ((EditText) wizard.findViewById(R.id.compName)).setText("张三科技");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the search waits for typing to pause
            TestBackend.await(backend, "firefly-erp/custInfos/open/Eci/simple/v2");

            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView results = ((EasyRecyclerView) popup.getContentView().findViewById(R.id.easyRV)).getRecyclerView();
            TestBackend.laidOut(results, 1080, 600);
            TestBackend.tap(results.getChildAt(0));

            scriptShows(wizard.findViewById(R.id.amt)); // a picked company lets the script go on
            ((EditText) wizard.findViewById(R.id.amt)).setText("10000");
            TestBackend.keyboardPutAway(wizard); // and so does an amount once the keyboard is put away
            scriptShows(wizard.findViewById(R.id.ll_weiyuqi));
            assertFalse(stage.isShown()); // no stage before a choice, and only for 已逾期
            TestBackend.tap(wizard.findViewById(R.id.ll_yiyuqi));
            shadowOf(Looper.getMainLooper()).idle(); // taps within one frame count once
            assertTrue(stage.isShown());
            TestBackend.tap(wizard.findViewById(R.id.ll_weiyuqi));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(stage.isShown());
            TestBackend.tap(wizard.findViewById(R.id.commit));
            Backend.Request add = TestBackend.await(backend, "winhc-receivables-service/accountBill");
            assertTrue(add.body, add.body.contains("\"payerCompanyIdList\":[\"k1\"]") && add.body.contains("\"accountBillStatus\":1")
                    && add.body.contains("\"receivable\":10000"));
            assertTrue(wizard.isFinishing());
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
            View book = wizard.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof AccountBookFragment).findFirst().get().getView();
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

    /** The robot's script runs on a timer thread that posts each step to the main looper: runs it until the view shows. */
    private static void scriptShows(View v) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 12000; !v.isShown(); Thread.sleep(50)) {
            assertTrue("the robot's script did not show the view", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static String text(View root, int id) {
        return ((TextView) TestBackend.find(root, v -> v.getId() == id)).getText().toString();
    }
}
