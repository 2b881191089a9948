/*
 * Drives three home screens under Robolectric against a local Backend started for each test,
 * checking the rule each screen applies before it posts: the deposit form's required fields, the
 * entrust quote's lower bound of 100, and a measure product whose apply status came back true.
 * Each test builds the activity from an Intent that carries the extras the screen reads, taps
 * through TestBackend.tap, and then checks the backend's recorded requests together with the
 * activity started or finishing. Setup and teardown call HomeJobsTest.tapsOn, and the tests call
 * it again between two taps on the same button, so every tap runs in the state that method sets.
 */
package com.ixtevo.mobile.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.cache.AppCache;
import com.ixtevo.mobile.app.ui.home.activity.ApplyEntrustActivity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.ApplyDepositCaseActivity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.ApplyDepositCaseSuccessActivity;
import com.ixtevo.mobile.app.ui.home.activity.zxmeasure.ZxMeasureMainActivity;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.backend.Backend;
import com.minevan.base.app.AppConfig;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.session.UserSessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The checks and branches the home jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    /**
     * Gives AppConfig the Robolectric application before any screen in the test is built.
     */
    @Before
    public void context() throws Exception {
        AppConfig.setContext(RuntimeEnvironment.getApplication());
        HomeJobsTest.tapsOn();
    }

    /**
     * Repeated after each test so the next test, in this class or another, starts from the state
     * tapsOn sets, whatever this test ended in.
     */
    @After
    public void leaveTapsOn() throws Exception {
        HomeJobsTest.tapsOn();
    }

    /**
     * The cast means the id must name a TextView or a subclass such as EditText, or a
     * ClassCastException fails the test; an id missing from the layout gives a
     * NullPointerException.
     */
    private static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Job 11: the deposit form stops at the first empty field, then posts the filled case. */
    @Test
    public void depositFormChecksThenPostsTheCase() throws Exception {
        // Signs in user 12 and empties the shared AppCache.debtorList, whose entries later show up
        // in the posted case, so debtors left over from an earlier test cannot fill the form.
        TestBackend.signIn("12", "");
        AppCache.debtorList.clear();
        // The trust path answers 5, which the success screen must later receive as trustId;
        // try-with-resources closes the backend even when an assertion fails.
        try (Backend backend = TestBackend.start("firefly-erp/old/case/trust", "5")) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ApplyDepositCaseActivity.class)
                    .putExtra("trustType", 1);
            Activity form = Robolectric.buildActivity(ApplyDepositCaseActivity.class, open).setup().get();
            // With every field empty, one tap must give exactly one toast and no request, so
            // checking stops at the first missing field instead of reporting each one.
            TestBackend.tap(form.findViewById(R.id.btn_confirm));
            assertEquals(1, ShadowToast.shownToastCount()); // "请输入原告信息"
            assertTrue(backend.requests().isEmpty());

            set(form, R.id.creditorName, "李四");
            set(form, R.id.creditorArea, "浙江省杭州市");
            // The defendant is put into AppCache rather than typed into a view, so the form reads
            // the shared list when confirm is tapped.
            AppCache.debtorList.add(new DebtorInfoBean("1", "张三", null));
            set(form, R.id.edtAmt, "10000");
            // Called between the two taps on btn_confirm; this second tap is the one expected to
            // reach the post.
            HomeJobsTest.tapsOn();
            TestBackend.tap(form.findViewById(R.id.btn_confirm));
            // await returns the request recorded on that path, so the checks below see the body
            // that was actually sent.
            Backend.Request post = TestBackend.await(backend, "firefly-erp/old/case/trust");
            assertEquals("POST", post.method);
            assertTrue(post.body, post.body.contains("张三") && post.body.contains("10000"));
            // The success screen must be the next activity the form starts, and it must carry the
            // server's 5 as an int extra; the default of -1 makes a missing extra fail the check.
            Intent done = shadowOf(form).getNextStartedActivity();
            assertEquals(ApplyDepositCaseSuccessActivity.class.getName(), done.getComponent().getClassName());
            assertEquals(5, done.getIntExtra("trustId", -1));
        }
    }

    /** Job 12: a quote under 100 is raised to 100 and not sent; the next tap applies and closes. */
    @Test
    public void entrustQuoteHasAFloor() throws Exception {
        // The applicant comes from the session user, not from form fields, so a user with an id,
        // name and mobile number is set before the screen opens.
        LocalUserInfo lawyer = new LocalUserInfo("12");
        lawyer.userName = "王律师";
        lawyer.mobileNo = "13800000000";
        UserSessionManager.getInstance().setUserInfo(lawyer);
        try (Backend backend = TestBackend.start("entrust-consult/app/apply", "{}")) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ApplyEntrustActivity.class)
                    .putExtra("entrustId", 42);
            Activity apply = Robolectric.buildActivity(ApplyEntrustActivity.class, open).setup().get();
            set(apply, R.id.baojia, "50");
            // 50 is below the floor: the first tap rewrites the field to 100 and sends nothing, so
            // the raised quote is visible before anything goes out.
            TestBackend.tap(apply.findViewById(R.id.commit));
            assertEquals("100", ((TextView) apply.findViewById(R.id.baojia)).getText().toString());
            assertTrue(backend.requests().isEmpty());
            // With 100 now in the field, the second tap posts entrustId 42 from the Intent and
            // payAmt 100 as JSON numbers, then finishes the screen.
            HomeJobsTest.tapsOn();
            TestBackend.tap(apply.findViewById(R.id.commit));
            Backend.Request post = TestBackend.await(backend, "entrust-consult/app/apply");
            assertTrue(post.body, post.body.contains("\"entrustId\":42") && post.body.contains("\"payAmt\":100"));
            assertTrue(apply.isFinishing());
        }
    }

    /** Job 10: a product already applied for shows so, and its button sends nothing again. */
    @Test
    public void appliedMeasureIsNotSentAgain() throws Exception {
        // The status query for product 2 answers true, meaning the product was already applied
        // for; the screen reaches this path when opened with enterType 1.
        try (Backend backend = TestBackend.start("lawyer-workbench/case/plan/beta/apply/info/2", "true")) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ZxMeasureMainActivity.class)
                    .putExtra("enterType", 1);
            Activity main = Robolectric.buildActivity(ZxMeasureMainActivity.class, open).setup().get();
            // The button text is set from this reply, so the test waits for the query before it
            // reads shengqing.
            TestBackend.await(backend, "lawyer-workbench/case/plan/beta/apply/info/2");
            assertEquals("已提交申请", ((TextView) main.findViewById(R.id.shengqing)).getText().toString());
            TestBackend.tap(main.findViewById(R.id.shengqing));
            // The pause gives any request the tap might start time to reach the backend before
            // counting; a count of 1 means the status query was the only one made.
            Thread.sleep(100);
            assertEquals(1, backend.requests().size()); // only the status query
        }
    }
}
