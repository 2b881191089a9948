package com.ixtevo.mobile.app.ui.lawyerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseSourceActivity;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 18 (case sources): the case-source list asks for its first page and shows each case's reason and amount. */
@RunWith(RobolectricTestRunner.class)
public class CaseSourceJobTest {

    @Test
    public void firstPageListsCaseSources() throws Exception {
        Backend backend = TestBackend.start("case-pub/casepub/open/list",
                "[{\"id\":3,\"caseReasonName\":\"民间借贷纠纷\",\"caseAmtString\":\"50万\",\"caseBizMode\":1,\"pubTime\":\"2026-12-01\"}]");
        try {
            CaseSourceActivity screen = Robolectric.buildActivity(CaseSourceActivity.class).setup().get();
            Backend.Request call = TestBackend.await(backend, "case-pub/casepub/open/list");
            assertTrue(call.query, call.query.contains("pageNum=1"));

            RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.caseSourceRecycleView)).getRecyclerView();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            View row = list.getChildAt(0);
            for (int i = 1; row.findViewById(R.id.tvCaseReason) == null; i++) {
                row = list.getChildAt(i); // below the filter header
            }
            assertEquals("民间借贷纠纷", ((TextView) row.findViewById(R.id.tvCaseReason)).getText().toString());
            assertEquals("案件标的:50万元", ((TextView) row.findViewById(R.id.tvCaseAmt)).getText().toString());
        } finally {
            backend.close();
        }
    }
}
