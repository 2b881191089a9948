package com.ixtevo.mobile.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.home.activity.contract.ContractResultActivity;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Waits for the font assets: the contract rows set DIN-Medium.otf (20 users in the app; OpenSans
 * has 6), which src/main/assets lacks, so binding a row throws "Font asset not found".
 */
@RunWith(RobolectricTestRunner.class)
public class HomePendingTest {

    @Before
    public void context() throws Exception {
        new HomeJobsTest().context();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job 9: a keyword searched on the contract results lists the contracts found. */
    @Test
    public void contractResultsListTheContractsFound() throws Exception {
        try (Backend backend = TestBackend.start("lawyer-workbench/contract/info/page",
                "{\"keywordList\":[\"租赁\"],\"voPage\":{\"totalNum\":2,\"dataList\":"
                        + "[{\"id\":\"c1\",\"contractName\":\"房屋租赁合同\"},{\"id\":\"c2\",\"contractName\":\"设备租赁合同\"}]}}")) {
            Activity results = Robolectric.buildActivity(ContractResultActivity.class).setup().get();
            EditText key = results.findViewById(R.id.et_search_info);
            key.setText("租赁");
            key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Backend.Request call = TestBackend.await(backend, "lawyer-workbench/contract/info/page");
            assertTrue(call.query, call.query.contains("keyword=租赁"));
            assertEquals("共搜索到2个结果", text(results, R.id.tv_count));
            assertEquals(2, ((EasyRecyclerView) results.findViewById(R.id.judicialSaleRecyclerView)).getAdapter().getItemCount());
        }
    }

}
