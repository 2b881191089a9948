package com.ixtevo.mobile.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.home.activity.EntrustDetailActivity;
import com.ixtevo.mobile.app.ui.home.activity.EntrustListActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.AddNotesActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.SelectWorkTypeActivity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.MyDepositListActivity;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.app.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 7, 11 and 12 of shared/JOBS.md, each from the screen the user opens, the backend stand-in
 * fed with the test's JSON. Staged outside the test sources until these screens leave the pending
 * list (they wait for core's HttpObserver, AppHelper and AnalyticsEvents).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void context() {
        AppConfig.setContext(RuntimeEnvironment.getApplication());
    }

    /** Job 7: the work bench's "add" offers the kinds of record; a note opens the note editor. */
    @Test
    public void addWorkRecordOpensItsEditor() {
        Activity select = Robolectric.buildActivity(SelectWorkTypeActivity.class).setup().get();
        select.findViewById(R.id.tv_type_note).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(AddNotesActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(select.isFinishing());
    }

    /** Job 11: my deposits list the cases the backend holds for the user. */
    @Test
    public void depositListShowsTheUsersCases() throws Exception {
        try (Backend backend = TestBackend.start("firefly-erp/old/case/trust",
                "[{\"trustId\":7,\"debtorName\":\"张三\",\"creditorName\":\"李四\"}]")) {
            Activity list = Robolectric.buildActivity(MyDepositListActivity.class).setup().get();
            Backend.Request call = TestBackend.await(backend, "firefly-erp/old/case/trust");
            assertEquals("GET", call.method);
            EasyRecyclerView rows = list.findViewById(R.id.depositList);
            assertEquals(1, rows.getAdapter().getItemCount());
        }
    }

    /** Job 12: the entrust list shows the open entrusts; a row opens its detail. */
    @Test
    public void entrustListOpensTheDetail() throws Exception {
        try (Backend backend = TestBackend.start("entrust-consult/app/open/queryList",
                "{\"consultVOList\":[{\"entrustId\":42,\"city\":\"杭州\",\"entrustType\":1}]}")) {
            Activity list = Robolectric.buildActivity(EntrustListActivity.class).setup().get();
            Backend.Request call = TestBackend.await(backend, "entrust-consult/app/open/queryList");
            assertTrue(call.body.contains("\"pageSize\":\"20\""));
            EasyRecyclerView rows = list.findViewById(R.id.entrustRecycleView);
            rows.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent detail = shadowOf(list).getNextStartedActivity();
            assertEquals(EntrustDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(42, detail.getIntExtra("entrustId", -1));
        }
    }
}
