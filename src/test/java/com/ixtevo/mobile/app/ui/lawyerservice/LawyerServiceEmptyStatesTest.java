/*
 * Drives two list screens against a backend that answers with no rows, and checks the text each
 * list's empty view shows. Each test starts the backend and builds the activity through its full
 * lifecycle. It then waits for the screen's list request and only after that reads the empty view,
 * so the assertion follows the answer.
 */
package com.ixtevo.mobile.app.ui.lawyerservice;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.same.SameCaseActivity;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 15 and 19: an empty answer shows the list's own empty message instead of rows. */
@RunWith(RobolectricTestRunner.class)
public class LawyerServiceEmptyStatesTest {

    @Test
    public void noGuidingCasesShowsItsMessage() throws Exception {
        // The canned answer is a JSON string whose content is a case list with no entries.
        try (Backend backend = TestBackend.start("case-search-v2/app/wenshuList", "\"{\\\"caseList\\\":[]}\"")) {
            SameCaseActivity screen = Robolectric.buildActivity(SameCaseActivity.class).setup().get();
            TestBackend.await(backend, "case-search-v2/app/wenshuList");
            assertEquals("暂无指导案例！", emptyText(screen, R.id.historyRecycler));
        }
    }

    @Test
    public void noReportsShowsItsMessage() throws Exception {
        try (Backend backend = TestBackend.start()) { // every call answers "no data"
            MyReportListActivity screen = Robolectric.buildActivity(MyReportListActivity.class).setup().get();
            TestBackend.await(backend, "firefly-erp/user/report/list");
            assertEquals("您还没有相关下载内容~", emptyText(screen, R.id.reportRecycler));
        }
    }

    /**
     * Both screens keep their message in a view with id emptyDesc inside the EasyRecyclerView's
     * empty view; the cast fails if that view is not a TextView.
     */
    private static String emptyText(Activity screen, int listId) {
        EasyRecyclerView list = screen.findViewById(listId);
        return ((TextView) list.getEmptyView().findViewById(R.id.emptyDesc)).getText().toString();
    }
}
