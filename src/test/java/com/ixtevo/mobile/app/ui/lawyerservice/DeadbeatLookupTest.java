package com.ixtevo.mobile.app.ui.lawyerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat.DeadbeatListActivity;
import com.ixtevo.mobile.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 16 (dishonest debtors): the result counts title the tabs, and only companies found opens the company tab. */
@RunWith(RobolectricTestRunner.class)
public class DeadbeatLookupTest {

    @Test
    public void onlyCompaniesFoundOpensCompanyTab() throws Exception {
        try (Backend backend = TestBackend.start("winhc-justice-service/credit/totalCount", "{\"personCount\":0,\"companyCount\":2}")) {
            // the extras DeadbeatInputNewActivity puts for a searched name
            DeadbeatListActivity list = Robolectric.buildActivity(DeadbeatListActivity.class,
                    new Intent().putExtra("name", "张三")).setup().get();
            Backend.Request call = TestBackend.await(backend, "winhc-justice-service/credit/totalCount");
            assertTrue(call.query, call.query.contains("张三"));

            TabLayout tabs = list.findViewById(R.id.tl_find);
            assertEquals("自然人 0", tabs.getTabAt(0).getText().toString());
            assertEquals("企业 2", tabs.getTabAt(1).getText().toString());
            assertEquals(1, tabs.getSelectedTabPosition());
        }
    }
}
