package com.ixtevo.mobile.app.ui.lawyerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    /** A dishonest person's detail shows the person; the name opens the person's own page. */
    @Test
    public void personDetailOpensThePersonsPage() throws Exception {
        try (Backend backend = TestBackend.start("winhc-justice-service/credit/info/p1",
                "{\"name\":\"张三\",\"keyno\":\"h1\",\"province\":\"北京\"}")) {
            android.app.Activity detail = Robolectric.buildActivity(
                    com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat.DeadbeatDetailsActivity.class,
                    new Intent().putExtra("postion", 0).putExtra("id", "p1").putExtra("name", "张三")).setup().get();
            TestBackend.await(backend, "winhc-justice-service/credit/info/p1");
            android.widget.TextView name = detail.findViewById(R.id.tv_name);
            assertEquals("张三", name.getText().toString());
            TestBackend.tap(name);
            android.app.Activity person = Robolectric.buildActivity(
                    com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity.class,
                    TestBackend.nextStarted(detail)).setup().get();
            assertEquals("张三", ((android.widget.TextView) person.findViewById(R.id.operName)).getText().toString());
        }
    }

    /** A case type picked in the detail's filter loads the person's cases of that type. */
    @Test
    public void pickedCaseTypeReloadsTheCases() throws Exception {
        try (Backend backend = TestBackend.start("winhc-justice-service/credit/info/p1",
                "{\"name\":\"张三\",\"keyno\":\"h1\",\"province\":\"北京\"}",
                "winhc-justice-service/credit/case/page", "{\"totalNum\":0,\"dataList\":[]}")) {
            android.app.Activity detail = Robolectric.buildActivity(
                    com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat.DeadbeatDetailsActivity.class,
                    new Intent().putExtra("postion", 0).putExtra("id", "p1").putExtra("name", "张三")).setup().get();
            TestBackend.await(backend, "winhc-justice-service/credit/case/page");
            TestBackend.enableClicks();
            TestBackend.tap(detail.findViewById(R.id.tvType));
            android.view.View types = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            TestBackend.laidOut(types.findViewById(R.id.recyclerview));
            TestBackend.tap(TestBackend.find(types, v -> v instanceof android.widget.TextView
                    && "失信被执行人".contentEquals(((android.widget.TextView) v).getText())));
            Backend.Request call = TestBackend.await(backend, "winhc-justice-service/credit/case/page", 2);
            assertTrue(call.query, call.query.contains("creditType=2") && call.query.contains("pageNum=1"));
        }
    }

    /** The persons found are listed under their count, one row each, below the filters. */
    @Test
    public void personsFoundAreListed() throws Exception {
        try (Backend backend = TestBackend.start(
                "winhc-justice-service/credit/totalCount", "{\"personCount\":2,\"companyCount\":0}",
                "winhc-justice-service/credit/page", "{\"totalNum\":2,\"dataList\":["
                        + "{\"name\":\"张三\",\"cardNum\":\"1101**********1234\",\"province\":\"北京\"},"
                        + "{\"name\":\"张三丰\",\"cardNum\":\"4201**********5678\",\"province\":\"湖北\"}]}")) {
            DeadbeatListActivity list = Robolectric.buildActivity(DeadbeatListActivity.class,
                    new Intent().putExtra("name", "张三")).setup().get();
            TestBackend.await(backend, "winhc-justice-service/credit/page", 2); // the persons' and the companies' pages ask at once
            assertTrue(TestBackend.calls(backend, "winhc-justice-service/credit/page").stream()
                    .anyMatch(call -> call.query.contains("entityType=1")));

            androidx.fragment.app.Fragment persons = ((androidx.fragment.app.FragmentActivity) list)
                    .getSupportFragmentManager().getFragments().get(0);
            android.view.View page = persons.getView();
            assertEquals("共查询到2条记录", ((android.widget.TextView) page.findViewById(R.id.tvNum)).getText().toString());
            androidx.recyclerview.widget.RecyclerView rows = page.findViewById(R.id.recyclerView);
            TestBackend.laidOut(rows);
            assertEquals("张三", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
            assertEquals("张三丰", ((android.widget.TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        }
    }

    /** A company whose legal representative is itself a company opens that company's detail from the representative's name. */
    @Test
    public void representativeCompanyOpensItsOwnDetail() throws Exception {
        try (Backend backend = TestBackend.start(
                "winhc-justice-service/credit/totalCount", "{\"personCount\":0,\"companyCount\":1}",
                "winhc-justice-service/credit/page", "{\"totalNum\":1,\"dataList\":["
                        + "{\"name\":\"星河贸易有限公司\",\"legalEntityName\":\"星河控股有限公司\"}]}")) {
            DeadbeatListActivity list = Robolectric.buildActivity(DeadbeatListActivity.class,
                    new Intent().putExtra("name", "星河")).setup().get();
            TestBackend.await(backend, "winhc-justice-service/credit/page", 2);
            androidx.fragment.app.Fragment companies = list.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getArguments() != null && f.getArguments().getInt("postion") == 1).findFirst().get();
            androidx.recyclerview.widget.RecyclerView rows = companies.getView().findViewById(R.id.recyclerView);
            TestBackend.laidOut(rows);
            TestBackend.enableClicks();
            TestBackend.tap(rows.getChildAt(0).findViewById(R.id.tvLegal));
            assertEquals("星河控股有限公司", TestBackend.nextStarted(list).getStringExtra("compName"));
        }
    }

    /** The search page's top bar shows the light back arrow while see-through and the dark one once scrolled to opaque white. */
    @Test
    public void scrolledSearchPageShowsTheDarkBackArrow() {
        android.app.Activity input = Robolectric.buildActivity(
                com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat.DeadbeatInputNewActivity.class).setup().get();
        android.view.View page = input.findViewById(R.id.nestedScrollView);
        page.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 100);
        com.ixtevo.mobile.app.widget.view.TopBar bar = input.findViewById(R.id.topBar);
        page.scrollTo(0, 50);
        assertEquals(R.drawable.icon_arrow_fh, shadowOf(bar.getBtn_left().getDrawable()).getCreatedFromResId());
        page.scrollTo(0, 200);
        assertEquals("综合查询被执行人", bar.getTv_middle().getText().toString());
        assertEquals(R.drawable.icon_arrow_fh_black, shadowOf(bar.getBtn_left().getDrawable()).getCreatedFromResId());
    }

    /** A person's companies page taken off and put back (its view made again) shows again. */
    @Test
    public void companiesPageShowsAgainAfterItsViewIsMadeAgain() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.ixtevo.mobile.app.ui.lawyerservice.fragment.LegalRelateFragment page =
                com.ixtevo.mobile.app.ui.lawyerservice.fragment.LegalRelateFragment.newInstance("h1", "星河贸易有限公司", "张三", new java.util.ArrayList<>());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        host.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertTrue(page.getView().findViewById(R.id.ll_open_vip).isShown());
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
    }
}
