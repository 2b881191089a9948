package com.ixtevo.mobile.app.ui.casecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseDetailInfoActivity2;
import com.ixtevo.mobile.app.ui.casecenter.activity.MyCaseCenterActivity;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.session.UserSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 25 (cases): the case centre lists my cases; a lawyer's case opens its detail with parties, amount, status and people. */
@RunWith(RobolectricTestRunner.class)
public class CaseCenterJobTest {

    @Test
    public void myCasesListOpensCaseDetail() throws Exception {
        TestBackend.signIn("u1", "session-u1");
        Backend backend = TestBackend.start(
                "firefly-erp/caseInfos", "[{\"caseId\":\"c1\",\"status\":\"2\",\"statusDesc\":\"执行中\",\"caseAmtDesc\":\"1200.50\","
                        + "\"creditorName\":\"张三\",\"debtorName\":\"李四\",\"lawyerType\":\"主办律师\"}]",
                "firefly-erp/caseInfos/allDetails/c1",
                "{\"caseDetailBean\":{\"caseId\":\"c1\",\"statusDesc\":\"执行中\",\"caseAmtDesc\":\"1200.50\",\"isOuterLawyer\":\"N\","
                        + "\"creditorName\":\"张三\",\"debtorName\":\"李四\",\"teamId\":\"t1\"},"
                        + "\"caseLawyerBeans\":[{\"realName\":\"王五\",\"lawyerType\":\"客户\",\"userBelongType\":\"客户\"},"
                        + "{\"lawyerName\":\"赵律师\",\"lawyerType\":\"主办律师\",\"userBelongType\":\"赢火虫团队\"}]}");
        try {
            MyCaseCenterActivity center = Robolectric.buildActivity(MyCaseCenterActivity.class).setup().get();
            Backend.Request call = TestBackend.await(backend, "firefly-erp/caseInfos");
            assertTrue(call.query, call.query.contains("pageNum=1") && call.query.contains("pageSize=20"));

            RecyclerView list = ((EasyRecyclerView) center.findViewById(R.id.caseRecyclerView)).getRecyclerView();
            TestBackend.laidOut(list);
            assertEquals("张三", text(list.getChildAt(0), R.id.prosecutor_name));
            list.getChildAt(0).performClick();
            Intent open = shadowOf(center).getNextStartedActivity();
            assertEquals(CaseDetailInfoActivity2.class.getName(), open.getComponent().getClassName());

            CaseDetailInfoActivity2 detail = Robolectric.buildActivity(CaseDetailInfoActivity2.class, open).setup().get();
            TestBackend.await(backend, "firefly-erp/caseInfos/allDetails/c1");
            android.view.View d = detail.getWindow().getDecorView();
            assertEquals("李四", text(d, R.id.accused_name));
            assertEquals("1200.5", text(d, R.id.target_amount));
            assertEquals("执行中", text(d, R.id.state_name));
            assertEquals("进入群组", text(d, R.id.tv_create_team));
            assertEquals("(2)", text(d, R.id.personnelCount));
        } finally {
            backend.close();
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** A case detail shows its progress entries, newest first, each with its day and time. */
    @Test
    public void caseDetailShowsItsProgress() throws Exception {
        TestBackend.signIn("u1", "session-u1");
        try (Backend backend = TestBackend.start("firefly-erp/caseInfos/allDetails/c1",
                "{\"caseDetailBean\":{\"caseId\":\"c1\",\"statusDesc\":\"执行中\",\"isOuterLawyer\":\"N\",\"creditorName\":\"张三\","
                        + "\"debtorName\":\"李四\",\"teamId\":\"t1\"},\"caseDocResponseBeans\":[],\"caseLawyerBeans\":[],"
                        + "\"caseMarchResponseBean\":{\"marchBeanList\":["
                        + "{\"operDate\":\"20240105\",\"operTime\":\"10:30:00\",\"trackDesc\":\"法院立案\"},"
                        + "{\"operDate\":\"20231220\",\"operTime\":\"09:15\",\"trackDesc\":\"提交起诉状\"}]}}")) {
            CaseDetailInfoActivity2 detail = Robolectric.buildActivity(CaseDetailInfoActivity2.class,
                    new Intent().putExtra("caseId", "c1")).setup().get();
            TestBackend.await(backend, "firefly-erp/caseInfos/allDetails/c1");
            RecyclerView progress = detail.findViewById(R.id.caseProgressRecycler);
            assertEquals(2, progress.getAdapter().getItemCount());
            TestBackend.laidOut(progress);
            assertEquals("2024-01-05\n10:30", text(progress.getChildAt(0), R.id.time));
            progress.scrollToPosition(1);
            TestBackend.laidOut(progress);
            assertTrue(TestBackend.find(progress, v -> v instanceof TextView && "2023-12-20\n09:15".contentEquals(((TextView) v).getText())) != null);
        } finally {
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    @Test
    public void signedOutCaseCentreOpensSignIn() throws Exception {
        UserSessionManager.getInstance().clearUserInfo();
        try (Backend backend = TestBackend.start()) {
            MyCaseCenterActivity center = Robolectric.buildActivity(MyCaseCenterActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(LoginActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
            assertTrue(backend.requests().isEmpty());
        }
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
