/*
 * Checks the report downloads list, and the route into report creation from a property's detail
 * screen. The report tests script the list endpoint: the first answer is served at launch, and
 * TestBackend.answer swaps in the answer for later calls. Awaiting with a count waits for that
 * call to the path, which lets a test catch the timed status poll. Rows are read only after
 * TestBackend.laidOut, so the RecyclerView has child views to inspect.
 */
package com.ixtevo.mobile.app.ui.lawyerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 19 (reports): my downloads list shows each report's subject; a report still being made is polled until it is done. */
@RunWith(RobolectricTestRunner.class)
public class ReportListJobTest {

    /**
     * A report with status 1 shows its status row; once the poll answers status 2, the row shows
     * its operate bar and polling stops.
     */
    @Test
    public void reportBeingMadeIsPolledUntilDone() throws Exception {
        String reports = "firefly-erp/user/report/list";
        try (Backend backend = TestBackend.start(reports, "[{\"id\":\"5\",\"status\":\"1\",\"recordType\":0}]")) {
            MyReportListActivity screen = Robolectric.buildActivity(MyReportListActivity.class).setup().get();
            TestBackend.await(backend, "firefly-erp/user/report/list");
            RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.reportRecycler)).getRecyclerView();
            TestBackend.laidOut(list);
            assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ll_reportStatus).getVisibility());

            // Replaced before the poll fires, so the second call gets the finished report.
            TestBackend.answer(backend, reports, "[{\"id\":\"5\",\"status\":\"2\",\"recordType\":0}]");
            Backend.Request poll = TestBackend.await(backend, "firefly-erp/user/report/list", 2); // after 3 s
            // The poll sends the ids of reports still being made as numbers: the string id "5" in
            // the list answer becomes 5 in idList.
            assertTrue(poll.body, poll.body.contains("\"idList\":[5]"));
            // A fresh layout pass applies the adapter's update to the visible row before it is
            // read.
            list.layout(0, 0, 1080, 1920);
            assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ll_operate).getVisibility());
            // Four seconds is longer than the three-second interval, so any further poll would
            // have been sent by now; the count of 2 is the launch call plus the single poll.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(2, backend.requests().size()); // done: no further poll
        }
    }

    /** Two reports being made that are both done at the next poll both show as done. */
    @Test
    public void reportsBeingMadeAllShowDone() throws Exception {
        String reports = "firefly-erp/user/report/list";
        // Report 5 has status 1 and report 6 has status 0; both count as being made, and both are
        // done in the next answer.
        try (Backend backend = TestBackend.start(reports,
                "[{\"id\":\"5\",\"status\":\"1\",\"recordType\":0},{\"id\":\"6\",\"status\":\"0\",\"recordType\":0}]")) {
            MyReportListActivity screen = Robolectric.buildActivity(MyReportListActivity.class).setup().get();
            TestBackend.await(backend, reports);
            TestBackend.answer(backend, reports,
                    "[{\"id\":\"5\",\"status\":\"2\",\"recordType\":0},{\"id\":\"6\",\"status\":\"2\",\"recordType\":0}]");
            TestBackend.await(backend, reports, 2); // the poll, after 3 s
            RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.reportRecycler)).getRecyclerView();
            TestBackend.laidOut(list);
            assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ll_operate).getVisibility());
            // The second row is checked too, so one poll must update every pending row, not only
            // the first.
            assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.ll_operate).getVisibility());
        }
    }

    @Test
    public void downloadsListShowsReports() throws Exception {
        // Report 6 has no reportType or reportName; the test only reads the first row's company
        // name.
        Backend backend = TestBackend.start("firefly-erp/user/report/list",
                "[{\"id\":\"5\",\"compName\":\"张三科技有限公司\",\"status\":\"2\",\"reportType\":\"1\",\"recordType\":0,\"reportName\":\"企业信用报告\"},{\"id\":\"6\",\"compName\":\"李四商贸有限公司\",\"status\":\"2\",\"recordType\":0}]");
        try {
            MyReportListActivity screen = Robolectric.buildActivity(MyReportListActivity.class).setup().get();
            Backend.Request call = TestBackend.await(backend, "firefly-erp/user/report/list");
            // The first page is requested with pageNum sent as the string "1", and the request
            // carries no recordType even though the answers do.
            assertTrue(call.body, call.body.contains("\"pageNum\":\"1\"") && !call.body.contains("recordType"));

            RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.reportRecycler)).getRecyclerView();
            TestBackend.laidOut(list);
            assertEquals("张三科技有限公司", ((TextView) list.getChildAt(0).findViewById(R.id.compName)).getText().toString());
        } finally {
            // Closed in finally so the backend stops even when an assertion fails.
            backend.close();
        }
    }

    /** The property detail's info tab offers the property report: with the network up, its bottom bar opens the report screen for the company. */
    @Test
    public void propertyDetailOpensItsReport() throws Exception {
        try (Backend backend = TestBackend.start()) {
            // compName, keyNo and projectName are the extras the detail screen is built from; only
            // compName is checked on the report screen.
            Intent open = new Intent().putExtra("compName", "张三科技有限公司").putExtra("keyNo", "k1").putExtra("projectName", "厂房");
            PropertyDetailActivity detail = Robolectric.buildActivity(PropertyDetailActivity.class, open).setup().get();
            // the screen's own bar (its info page holds one of the same id)
            TestBackend.tap(TestBackend.find(detail.getWindow().getDecorView(), v -> v.getId() == R.id.rrl_bottom && v.hasOnClickListeners()));
            // Robolectric records the intent instead of starting the activity, so the test reads
            // the screen class and the extras it names.
            Intent report = shadowOf(detail).getNextStartedActivity();
            assertEquals(CreateReportActivity.class.getName(), report.getComponent().getClassName());
            assertEquals("财产信息分析报告", report.getStringExtra("title"));
            assertEquals("张三科技有限公司", report.getStringExtra("compName"));
            TestBackend.enableClicks();
        }
    }
}
