package com.ixtevo.mobile.app.ui.lawyerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.same.SameCaseActivity;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15 (same cases): the landing screen shows the case count and the first page of guiding cases. */
@RunWith(RobolectricTestRunner.class)
public class SameCaseJobTest {

    @Test
    public void showsCountAndSampledCases() throws Exception {
        Backend backend = TestBackend.start(
                "case-search-v2/app/lawnum", "\"{\\\"total\\\":\\\"1234\\\"}\"",
                "case-search-v2/app/wenshuList", "\"{\\\"caseList\\\":[{\\\"_id\\\":\\\"d1\\\",\\\"_source\\\":"
                        + "{\\\"title\\\":\\\"张三诉李四借款纠纷\\\",\\\"case_no\\\":\\\"(2020)京01民终1号\\\",\\\"judge_date\\\":\\\"2020-05-01\\\"}},{\\\"_id\\\":\\\"d2\\\",\\\"_source\\\":{\\\"case_no\\\":\\\"(2021)京01民终2号\\\"}}]}\"");
        try {
            SameCaseActivity screen = Robolectric.buildActivity(SameCaseActivity.class).setup().get();
            Backend.Request call = TestBackend.await(backend, "case-search-v2/app/wenshuList");
            TestBackend.await(backend, "case-search-v2/app/lawnum");
            assertTrue(call.query, call.query.contains("orderBy=judge_date") && call.query.contains("queryCondition=sampletype_1"));

            assertEquals("收录1234篇案例", ((TextView) screen.findViewById(R.id.tv_num)).getText().toString());
            RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.historyRecycler)).getRecyclerView();
            TestBackend.laidOut(list);
            assertEquals("(2020)京01民终1号", ((TextView) list.getChildAt(0).findViewById(R.id.t1)).getText().toString());
        } finally {
            backend.close();
        }
    }

    /**
     * A keyword searched on the retrieval screen counts the similar cases by court level; the
     * court tabs read grey on the page, and a tapped one turns blue and shows its page.
     */
    @Test
    public void retrievalCountsCasesByCourt() throws Exception {
        try (Backend backend = TestBackend.start("case-search-v2/app/similarWenshuList",
                "\"{\\\"authorityCaseNum\\\":\\\"0\\\",\\\"zuigaoNum\\\":\\\"3\\\",\\\"gaojiNum\\\":\\\"5\\\",\\\"zhongjiNum\\\":\\\"0\\\",\\\"chujiNum\\\":\\\"0\\\","
                        + "\\\"caseList\\\":[{\\\"_id\\\":\\\"d1\\\",\\\"_source\\\":{\\\"case_no\\\":\\\"(2020)京01民终1号\\\"}},"
                        + "{\\\"_id\\\":\\\"d2\\\",\\\"_source\\\":{\\\"case_no\\\":\\\"(2021)京01民终2号\\\"}}]}\"")) {
            android.app.Activity result = Robolectric.buildActivity(
                    com.ixtevo.mobile.app.ui.lawyerservice.activity.same.SameCaseRetrievalResultActivity.class).setup().get();
            ((TextView) result.findViewById(R.id.et_search_info)).setText("借款");
            TestBackend.tap(result.findViewById(R.id.search_tv));
            Backend.Request call = TestBackend.await(backend, "case-search-v2/app/similarWenshuList", 2);
            assertTrue(call.query, call.query.contains("queryCondition=notype_借款"));
            androidx.viewpager.widget.ViewPager pages = result.findViewById(R.id.viewPager);
            assertEquals("最高人民法院(3)", pages.getAdapter().getPageTitle(1).toString());
            com.flyco.tablayout.SlidingTabLayout tabs = result.findViewById(R.id.tablayout);
            assertEquals(result.getColor(R.color.app_text_color_2), tabs.getTitleView(2).getCurrentTextColor());
            TestBackend.enableClicks();
            TestBackend.tap((android.view.View) tabs.getTitleView(2).getParent());
            assertEquals(2, pages.getCurrentItem());
            assertEquals(result.getColor(R.color.app_main_tab_select_text_color), tabs.getTitleView(2).getCurrentTextColor());
            TestBackend.enableClicks();
        }
    }

    /** The law retrieval's search button searches the laws for the typed keyword and shows it as a condition. */
    @Test
    public void lawRetrievalSearchButtonSearches() throws Exception {
        try (Backend backend = TestBackend.start()) {
            android.app.Activity laws = Robolectric.buildActivity(
                    com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.LawRetrievalResultActivity.class).setup().get();
            ((TextView) laws.findViewById(R.id.et_search_info)).setText("合同");
            TestBackend.enableClicks();
            TestBackend.tap(laws.findViewById(R.id.searchButton));
            Backend.Request call = TestBackend.await(backend, "law-search-v2/app/lawList");
            assertTrue(call.query, call.query.contains("queryCondition=notype_合同") && call.query.contains("pageNum=1"));
            assertEquals(android.view.View.VISIBLE, laws.findViewById(R.id.ll_search_condition).getVisibility());
            TestBackend.enableClicks();
        }
    }


    /** A keyword handed to the law search lists the laws found, each with its matched text. */
    @Test
    public void lawSearchListsTheLawsFound() throws Exception {
        try (Backend backend = TestBackend.start("law-search-v2/app/lawList", "\"{\\\"totalNum\\\":\\\"2\\\",\\\"lawList\\\":["
                + "{\\\"_id\\\":\\\"f1\\\",\\\"_source\\\":{\\\"title\\\":\\\"民法典\\\",\\\"timeliness\\\":\\\"现行有效\\\"},"
                + "\\\"highlight\\\":{\\\"text\\\":[\\\"借款合同\\\"]}},"
                + "{\\\"_id\\\":\\\"f2\\\",\\\"_source\\\":{\\\"title\\\":\\\"合同法\\\",\\\"timeliness\\\":\\\"失效\\\"}}]}\"")) {
            android.app.Activity result = Robolectric.buildActivity(
                    com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.LawRetrievalResultActivity.class,
                    new android.content.Intent().putExtra("keyword", "借款")).setup().get();
            Backend.Request call = TestBackend.await(backend, "law-search-v2/app/lawList");
            assertTrue(call.query, call.query.contains("queryCondition=notype_借款"));
            assertEquals("共搜索到2个结果", ((TextView) result.findViewById(R.id.tv_result_count)).getText().toString());
            RecyclerView list = ((EasyRecyclerView) result.findViewById(R.id.caseRecyclerView)).getRecyclerView();
            TestBackend.laidOut(list);
            assertEquals("借款合同", ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());
            assertEquals("现行有效", ((TextView) list.getChildAt(0).findViewById(R.id.timeliness)).getText().toString());
            assertEquals("合同法", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
            assertEquals("失效", ((TextView) list.getChildAt(1).findViewById(R.id.timeliness)).getText().toString());
        }
    }

    /**
     * Case reasons checked in a filter list stay checked once the list is scrolled away and back,
     * whichever row holder shows them again; one unchecked leaves the selection.
     */
    @Test
    public void checkedFilterRowsStayCheckedAfterScrolling() throws Exception {
        com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils.clearCaseRetrievalData();
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter<Object> rows = new com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter<Object>(host) {
            @Override
            public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                return new com.ixtevo.mobile.app.ui.lawyerservice.adapter.NewCaseFilterItemViewHolder(parent, host, null, false);
            }
        };
        for (int i = 0; i < 60; i++) {
            com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean.CaseReasonListBean reason =
                    new com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean.CaseReasonListBean();
            reason.setCode("c" + i);
            reason.setName("案由" + i);
            rows.add(reason);
        }
        list.setAdapter(rows);
        host.setContentView(list);
        org.robolectric.shadows.ShadowLooper idle = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        idle.idle();
        int shown = list.getChildCount();
        for (int i = 0; i < shown; i++) {
            TestBackend.tap(list.getChildAt(i).findViewById(R.id.cb_check));
        }
        list.scrollToPosition(59);
        idle.idle();
        list.scrollToPosition(0);
        idle.idle();
        assertEquals(shown, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue("row " + i, ((android.widget.CheckBox) list.getChildAt(i).findViewById(R.id.cb_check)).isChecked());
        }
        // a row unchecked again leaves the selection
        TestBackend.tap(list.getChildAt(0).findViewById(R.id.cb_check));
        assertEquals(shown - 1, com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils.caseReasonList.size());
    }

    /** A case type already picked among the result's type tags shows checked in the case-type list. */
    @Test
    public void pickedCaseTypeShowsCheckedInTheList() throws Exception {
        com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils.clearCaseRetrievalData();
        com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils.caseType.add("民事案件");
        com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils.caseType1.add("民事案件");
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.ixtevo.mobile.app.ui.lawyerservice.adapter.NewCaseFilterItemViewHolder row =
                new com.ixtevo.mobile.app.ui.lawyerservice.adapter.NewCaseFilterItemViewHolder(new android.widget.FrameLayout(host), host, null, false);
        row.setData(com.minevan.base.util.JsonUtils.getGson().fromJson("{\"key\":\"民事案件\",\"value\":\"12\"}",
                com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseTypeKv.class));
        assertTrue(((android.widget.CheckBox) row.itemView.findViewById(R.id.cb_check)).isChecked());
        assertEquals(1, com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils.caseType.size());
    }
}
