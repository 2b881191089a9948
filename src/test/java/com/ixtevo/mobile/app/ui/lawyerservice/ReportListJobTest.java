package com.ixtevo.mobile.app.ui.lawyerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 19 (reports): my downloads list asks for the first page of every type and shows each report's subject. */
@RunWith(RobolectricTestRunner.class)
public class ReportListJobTest {

    @Test
    public void downloadsListShowsReports() throws Exception {
        Backend backend = TestBackend.start("firefly-erp/user/report/list",
                "[{\"id\":\"5\",\"compName\":\"张三科技有限公司\",\"status\":\"2\",\"reportType\":\"1\",\"recordType\":0,\"reportName\":\"企业信用报告\"}]");
        try {
            MyReportListActivity screen = Robolectric.buildActivity(MyReportListActivity.class).setup().get();
            Backend.Request call = TestBackend.await(backend, "firefly-erp/user/report/list");
            assertTrue(call.body, call.body.contains("\"pageNum\":\"1\"") && !call.body.contains("recordType"));

            RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.reportRecycler)).getRecyclerView();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            assertEquals("张三科技有限公司", ((TextView) list.getChildAt(0).findViewById(R.id.compName)).getText().toString());
        } finally {
            backend.close();
        }
    }
}
