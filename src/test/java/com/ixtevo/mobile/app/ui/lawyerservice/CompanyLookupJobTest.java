package com.ixtevo.mobile.app.ui.lawyerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CheckCompanyListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.judicialsale.JudicialSaleIndexActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.judicialsale.JudicialSaleNoticeActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.judicialsale.JudicialSaleResultActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JudicialListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.organ.ChangeOrganInfoActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.organ.OrganHomeActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.organ.OrganSearchByTypeActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship.RelationshipComDetailAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship.SearchRelationshipAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.NewEnterpriseDetailFragment;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.app.AppConfig;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.ruffian.library.widget.RTextView;
import com.sun.net.httpserver.HttpServer;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 16 (enterprise look-up for claims): a searched company name lists the matching companies with their tags. */
@RunWith(RobolectricTestRunner.class)
public class CompanyLookupJobTest {

    @Test
    public void searchListsCompaniesWithFirstTag() throws Exception {
        Backend backend = TestBackend.start("firefly-erp/custInfos/open/Eci/simple/v2",
                "\"{\\\"result\\\":[{\\\"name\\\":\\\"张三科技有限公司\\\",\\\"matchTag\\\":[\\\"法定代表人\\\",\\\"股东\\\"]},{\\\"name\\\":\\\"张三商贸有限公司\\\"}]}\"");
        try {
            CheckCompanyListActivity screen = Robolectric.buildActivity(CheckCompanyListActivity.class).setup().get();
            EditText search = screen.findViewById(R.id.et_search_info);
            search.setText("张三科技");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Backend.Request call = TestBackend.await(backend, "firefly-erp/custInfos/open/Eci/simple/v2");
            assertTrue(call.query, call.query.contains("companyName=张三科技"));

            RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.monitorRecycler)).getRecyclerView();
            TestBackend.laidOut(list);
            assertEquals("法定代表人等", ((TextView) list.getChildAt(0).findViewById(R.id.matchTag)).getText().toString());
        } finally {
            backend.close();
        }
    }

    /** Job 16 (relationships): a company's detail lists its legal representative among the basic facts. */
    @Test
    public void relationshipDetailListsLegalRepresentative() throws Exception {
        try (Backend backend = TestBackend.start("winhc-relation-ship/relation/company/person",
                "{\"basicInfoList\":[{\"id\":\"p1\",\"name\":\"张三\",\"type\":1},{\"id\":\"p2\",\"name\":\"李四\"}]}")) {
            RelationshipComDetailAcy detail = Robolectric.buildActivity(RelationshipComDetailAcy.class,
                    new Intent().putExtra("companyId", "c1").putExtra("companyName", "张三科技有限公司")).setup().get();
            assertTrue(TestBackend.await(backend, "winhc-relation-ship/relation/company/person").query.contains("companyId=c1"));
            RecyclerView list = ((EasyRecyclerView) detail.findViewById(R.id.r1)).getRecyclerView();
            TestBackend.laidOut(list);
            assertEquals("张三（法定代表人）", ((TextView) list.getChildAt(0).findViewById(R.id.comDetailNameTv)).getText().toString());
        }
    }

    /**
     * Job 16 (relationships): with a company already picked for monitoring, a found company and
     * legal representative that come without an id are listed, with no monitor button to add.
     */
    @Test
    public void relationshipsWithoutIdsAreListedBesidePickedOnes() throws Exception {
        String page = "winhc-relation-ship/relation/company/page";
        try (Backend backend = TestBackend.start(page, "{\"totalNum\":1,\"dataList\":["
                + "{\"companyName\":\"张三科技有限公司\",\"legalEntityName\":\"张三\",\"legalEntityDesc\":\"法定代表人\"}]}")) {
            Activity search = Robolectric.buildActivity(SearchRelationshipAcy.class,
                    new Intent().putStringArrayListExtra("selectData", new ArrayList<>(List.of("c9")))).setup().get();
            EditText text = search.findViewById(R.id.et_search_info);
            text.setText("张三");
            text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(TestBackend.await(backend, page).body.contains("张三"));
            RecyclerView list = ((EasyRecyclerView) search.findViewById(R.id.resultRecyclerView)).getRecyclerView();
            TestBackend.laidOut(list);
            View row = list.getChildAt(0);
            assertEquals("张三科技有限公司", ((TextView) row.findViewById(R.id.companyName)).getText().toString());
            assertEquals(View.GONE, row.findViewById(R.id.add_company).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.add_legal).getVisibility());
        }
    }

    /** Job 16 (judicial look-up): a searched name is looked up again among the cases when their tab is chosen. */
    @Test
    public void caseTabSearchesTheKeyword() throws Exception {
        try (Backend backend = TestBackend.start("winhc-justice-service/justice/case/v8", "[]")) {
            JudicialListActivity screen = Robolectric.buildActivity(JudicialListActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.et_search_info)).setText("张三");
            TestBackend.tap(screen.findViewById(R.id.tvSearch));
            TestBackend.enableClicks();
            TestBackend.tap(screen.findViewById(R.id.tv_case));
            assertTrue(TestBackend.await(backend, "winhc-justice-service/justice/case/v8").body.contains("张三"));
            // the data-type filter opens its popup with the count line
            TestBackend.tap(screen.findViewById(R.id.rl_bd_type));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue(shadowOf(screen.getApplication()).getLatestPopupWindow().isShowing());
        }
    }

    /**
     * Job 16 (case list): the search button looks up the typed name among the cases; the
     * companies' judicial risk scan opens its page for the company.
     */
    @Test
    public void caseListSearchButtonAndRiskScanReachTheirResults() throws Exception {
        String cases = "winhc-justice-service/justice/case/v8";
        try (Backend backend = TestBackend.start(cases, "[]")) {
            JustizsacheListActivity list = Robolectric.buildActivity(JustizsacheListActivity.class).setup().get();
            TestBackend.await(backend, cases); // the first page, asked as the list opens
            int before = TestBackend.calls(backend, cases).size();
            ((EditText) list.findViewById(R.id.et_search_info)).setText("张三");
            TestBackend.enableClicks();
            TestBackend.tap(list.findViewById(R.id.tv_search));
            Backend.Request search = TestBackend.await(backend, cases, before + 1);
            assertTrue(search.body, search.body.contains("张三"));

            TestBackend.signIn("7", "s7");
            FragmentActivity company = Robolectric.buildActivity(EnterpriseDetailActivity.class,
                    new Intent().putExtra("compName", "星河科技").putExtra("keyNo", "k1")).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View detail = TestBackend.page(company, NewEnterpriseDetailFragment.class);
            TestBackend.enableClicks();
            TestBackend.tap(detail.findViewById(R.id.tv_fxsm));
            Activity scan = Robolectric.buildActivity(CommonWebViewActivity.class, TestBackend.nextStarted(company)).setup().get();
            String url = shadowOf((WebView) scan.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(url, url.contains("FengXianSaoMiaoDet?companyName=星河科技") && url.contains("companyId=k1"));
        }
    }

    /**
     * Job 16 (judicial sales, relationships): the kept searches of each are cleared by its
     * clear-history tap once confirmed; the relationship search's back closes it.
     */
    @Test
    public void searchHistoriesAreClearedOnceConfirmed() throws Exception {
        try (Backend backend = TestBackend.start()) {
            DataManager.getInstance().getJudicialSearchHistoryBeanDao().deleteAll();
            DataManager.getInstance().getJudicialSearchHistoryBeanDao().insertInTx(
                    List.of(new JudicialSearchHistoryBean("住宅"), new JudicialSearchHistoryBean("车辆")));
            Activity sale = Robolectric.buildActivity(JudicialSaleResultActivity.class).setup().get();
            clearHistory(sale, R.id.clearSearchHistory);
            assertEquals(0, DataManager.getInstance().getJudicialSearchHistoryBeanDao().count());

            DataManager.getInstance().getRelationshipSearchHistoryBeanDao().deleteAll();
            DataManager.getInstance().getRelationshipSearchHistoryBeanDao().insertInTx(
                    List.of(new RelationshipSearchHistoryBean("张三"), new RelationshipSearchHistoryBean("李四")));
            Activity relationship = Robolectric.buildActivity(SearchRelationshipAcy.class).setup().get();
            clearHistory(relationship, R.id.clearHistory);
            assertEquals(0, DataManager.getInstance().getRelationshipSearchHistoryBeanDao().count());
            assertEquals(View.GONE, relationship.findViewById(R.id.rl_search_his).getVisibility());
            TestBackend.enableClicks();
            TestBackend.tap(relationship.findViewById(R.id.iv_back));
            assertTrue(relationship.isFinishing());
        }
    }

    /** Taps a screen's clear-history view and confirms its dialog. */
    private static void clearHistory(Activity screen, int clear) throws Exception {
        TestBackend.enableClicks();
        TestBackend.tap(screen.findViewById(clear));
        TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dial_confirm));
    }

    /**
     * Job 16 (judicial look-up): a searched name lists its judicial records, each with its case
     * number and its type tag, both rows on the first screen under the filters; a full page
     * pulled up at its end asks for the next.
     */
    @Test
    public void searchListsJudicialRecordsWithTheirType() throws Exception {
        try (Backend backend = TestBackend.start("winhc-justice-service/justice/bigdata/page",
                "[{\"id\":\"a1\",\"dataType\":\"1\",\"caseNo\":\"(2023)京01民初1号\",\"courtName\":\"北京一中院\"},"
                        + "{\"id\":\"a2\",\"dataType\":\"2\",\"caseNo\":\"(2023)京01民初2号\",\"courtName\":\"北京二中院\"}"
                        + ",{\"id\":\"a3\",\"dataType\":\"1\"}".repeat(18) + "]")) {
            JudicialListActivity screen = Robolectric.buildActivity(JudicialListActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.et_search_info)).setText("张三");
            TestBackend.tap(screen.findViewById(R.id.tvSearch));
            TestBackend.enableClicks();
            assertTrue(TestBackend.await(backend, "winhc-justice-service/justice/bigdata/page").body.contains("张三"));
            RecyclerView list = screen.findViewById(R.id.rv_bd);
            shadowOf(Looper.getMainLooper()).idle();
            View second = TestBackend.find(list, v -> v.getId() == R.id.title && "(2023)京01民初2号".equals(((TextView) v).getText().toString()));
            View row = (View) second.getParent();
            TagFlowLayout tags = row.findViewById(R.id.label);
            assertEquals("法院公告", ((RTextView) TestBackend.find(tags, v -> v instanceof RTextView)).getText().toString());
            list.scrollBy(0, 100000); // to the end of the page of 20, then pulled up
            View refresh = screen.findViewById(R.id.refreshLayout);
            for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 800}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
                refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 360, e[1], 0));
            }
            assertTrue(TestBackend.await(backend, "winhc-justice-service/justice/bigdata/page", 2).body.contains("\"pageNum\":2"));
        }
    }

    /**
     * Job 16 (judicial sale): the auction index lists the asset types by title, and a type opens its
     * auction results; its notices show an ongoing auction with the time it ends.
     */
    @Test
    public void auctionIndexOpensTheResultsOfAType() throws Exception {
        try (Backend backend = TestBackend.start("winhc-justice-service/auction/notice", "[{\"id\":1,\"auctionStatus\":\"1\","
                + "\"auctionTitle\":\"某住宅\",\"startTime\":1700000000000,\"endTime\":1700300000000}]")) {
            JudicialSaleIndexActivity index = Robolectric.buildActivity(JudicialSaleIndexActivity.class).setup().get();
            RecyclerView grid = ((EasyRecyclerView) index.findViewById(R.id.biaogeRecycler)).getRecyclerView();
            TestBackend.laidOut(grid);
            assertEquals(10, grid.getChildCount());
            for (int i = 0; i < grid.getChildCount(); i++) { // each type shows its icon
                assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.image)).getDrawable());
            }
            View housing = grid.getChildAt(1);
            assertEquals("住宅用房", ((TextView) housing.findViewById(R.id.title)).getText().toString());
            TestBackend.enableClicks();
            TestBackend.tap(housing);
            assertEquals("住宅用房", TestBackend.nextStarted(index).getStringExtra("auctionTypeTwo"));
            TestBackend.enableClicks();
            TestBackend.tap(index.findViewById(R.id.tv_title_right));
            Activity notices = Robolectric.buildActivity(JudicialSaleNoticeActivity.class, TestBackend.nextStarted(index)).setup().get();
            TestBackend.await(backend, "winhc-justice-service/auction/notice");
            RecyclerView list = notices.findViewById(R.id.recyclerView);
            TestBackend.laidOut(list);
            assertEquals(new java.text.SimpleDateFormat("MM月dd日 HH:mm").format(1700300000000L) + "结束",
                    ((TextView) list.getChildAt(0).findViewById(R.id.time)).getText().toString());
        }
        TestBackend.enableClicks();
    }

    /** Job 16 (judicial look-up): a searched name shows in the history once the search text is cleared. */
    @Test
    public void searchedNameShowsInTheHistory() throws Exception {
        try (Backend backend = TestBackend.start()) {
            DataManager.getInstance().getJudicialHistoryBeanDao().deleteAll();
            JudicialListActivity screen = Robolectric.buildActivity(JudicialListActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.et_search_info)).setText("张三");
            TestBackend.tap(screen.findViewById(R.id.tvSearch));
            TestBackend.enableClicks();
            TestBackend.tap(screen.findViewById(R.id.clear_btn));
            assertTrue(TestBackend.shows(screen.findViewById(R.id.cl_history), "张三"));
        }
        TestBackend.enableClicks();
    }

    /** A company picked in the credit survey opens on its registered details. */
    @Test
    public void creditDetailShowsTheLegalRepresentative() throws Exception {
        try (Backend backend = TestBackend.start("firefly-erp/credit/survey/detail",
                "{\"eciDetailFull\":{\"operName\":\"张三\",\"registCapi\":\"100万元\",\"status\":\"存续\"}}")) {
            android.app.Activity detail = Robolectric.buildActivity(
                    com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.CreditInvestigateDetailActivity.class,
                    new Intent().putExtra("companyName", "某科技公司")).setup().get();
            Backend.Request call = TestBackend.await(backend, "firefly-erp/credit/survey/detail");
            assertTrue(call.query, call.query.contains("companyName=某科技公司"));
            assertEquals("张三", ((TextView) detail.findViewById(R.id.faren)).getText().toString());
        }
    }

    /** Job 16 (organ look-up): the organ home lists the nine types; a tapped type is searched, and its type dialog switches the search. */
    @Test
    public void organTypeIsSearchedAndSwitched() throws Exception {
        String organs = "firefly-erp/organization";
        try (Backend backend = TestBackend.start(organs,
                "[{\"orgName\":\"甲律师事务所\",\"lbsId\":\"1\"},{\"orgName\":\"乙律师事务所\",\"lbsId\":\"2\"}]")) {
            Activity home = Robolectric.buildActivity(OrganHomeActivity.class).setup().get();
            RecyclerView grid = home.findViewById(R.id.recyclerView);
            String[] types = {"大陆企业", "香港企业", "律师事务所", "社会团体", "民办非企业单位", "基金会", "其他社会组织", "机关单位", "事业单位"};
            assertEquals(types.length, grid.getAdapter().getItemCount());
            for (int i = 0; i < types.length; i++) {
                assertEquals(types[i], ((TextView) grid.getChildAt(i).findViewById(R.id.tv_organ_name)).getText().toString());
            }
            TestBackend.tap(grid.getChildAt(2)); // 律师事务所
            Intent next = TestBackend.nextStarted(home);
            assertEquals(OrganSearchByTypeActivity.class.getName(), next.getComponent().getClassName());

            Activity search = Robolectric.buildActivity(OrganSearchByTypeActivity.class, next).setup().get();
            TopBar bar = search.findViewById(R.id.topBar);
            assertEquals("律师事务所", bar.getTv_middle().getText().toString());
            // with no location allowed, the user picks the region; the region tree is read off the main thread
            TestBackend.tap(search.findViewById(R.id.rlSearch));
            TestBackend.confirmPicker("地区选择");
            Backend.Request call = TestBackend.await(backend, organs);
            assertTrue(call.query, call.query.contains("orgType=4"));
            View found = search.findViewById(R.id.recyclerView);
            for (String organ : new String[]{"甲律师事务所", "乙律师事务所"}) {
                assertTrue(organ, TestBackend.find(found, v -> v instanceof TextView && organ.contentEquals(((TextView) v).getText())) != null);
            }

            TestBackend.tap(search.findViewById(R.id.tv_middle));
            RecyclerView kinds = ((EasyRecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view)).getRecyclerView();
            assertEquals(types.length, kinds.getAdapter().getItemCount());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the dialog lays its rows out
            for (int i = 0; i < types.length; i++) {
                assertEquals(types[i], ((TextView) kinds.getChildAt(i).findViewById(R.id.title)).getText().toString());
            }
            TestBackend.tap(kinds.getChildAt(5)); // 基金会
            assertEquals("基金会", bar.getTv_middle().getText().toString());
            call = TestBackend.await(backend, organs, 2);
            assertTrue(call.query, call.query.contains("orgType=53"));
        }
        TestBackend.enableClicks();
    }

    /** Job 16 (judicial look-up): the data-type filter lists the shipped types; a case type ticked under 裁判文书 goes with the search. */
    @Test
    public void pickedDataTypeGoesWithTheSearch() throws Exception {
        String page = "winhc-justice-service/justice/bigdata/page";
        try (Backend backend = TestBackend.start(page, "[]")) {
            JudicialListActivity screen = Robolectric.buildActivity(JudicialListActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.et_search_info)).setText("张三");
            TestBackend.tap(screen.findViewById(R.id.tvSearch));
            TestBackend.await(backend, page);
            int before = TestBackend.calls(backend, page).size();
            TestBackend.tap(screen.findViewById(R.id.rl_bd_type));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            View popup = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals(15, ((RecyclerView) popup.findViewById(R.id.rcy1)).getAdapter().getItemCount());
            RecyclerView kinds = popup.findViewById(R.id.rcy3); // the third column, beside the first
            assertEquals(popup.findViewById(R.id.rcy1).getTop(), kinds.getTop());
            View criminal = TestBackend.find(kinds, v -> v instanceof TextView && "刑事案件".contentEquals(((TextView) v).getText()));
            TestBackend.tap(((View) criminal.getParent()).findViewById(R.id.selectStatus));
            String body = TestBackend.await(backend, page, before + 1).body;
            assertTrue(body, body.contains("{\"dataType\":0,\"wenshu\":{\"caseTypes\":[\"刑事案件\"]}}"));
        }
        TestBackend.enableClicks();
    }

    /** Job 16 (company detail): a deregistered company's banner explains it, a date given without its time shown as "-". */
    @Test
    public void deregisteredBannerOpensItsExplanation() throws Exception {
        String detail = "firefly-erp/eci/v8/detail";
        try (Backend backend = TestBackend.start(detail, "{\"companyConciseVO\":{\"name\":\"星河科技\",\"keyNo\":\"k1\","
                + "\"regStatusStd\":\"注销\",\"cancelDate\":\"2020-05-06\",\"cancelReason\":\"决议解散\"}}")) {
            TestBackend.signIn("7", "s7");
            FragmentActivity company = Robolectric.buildActivity(EnterpriseDetailActivity.class,
                    new Intent().putExtra("compName", "星河科技").putExtra("keyNo", "k1")).setup().get();
            TestBackend.await(backend, detail);
            TestBackend.enableClicks();
            TestBackend.tap(TestBackend.page(company, NewEnterpriseDetailFragment.class).findViewById(R.id.ll_zxdx));
            View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(TestBackend.find(tip, v -> v instanceof TextView && ((TextView) v).getText().toString().contains("注销日期：-\n注销原因：决议解散")));
            TestBackend.tap(TestBackend.find(tip, v -> v instanceof TextView && "关闭".contentEquals(((TextView) v).getText())));
        }
        TestBackend.enableClicks();
    }

    /** Job 16 (company detail, channel A): a company with several numbers lists them all from 更多号码. */
    @Test
    public void moreNumbersListsEveryNumber() throws Exception {
        String detail = "firefly-erp/eci/detail";
        AppConfig.channelCode = "A";
        try (Backend backend = TestBackend.start(detail, "{\"eciDetailMG\":{\"name\":\"星河科技\",\"keyNo\":\"k1\","
                + "\"contactInfo\":{\"phoneNumber\":\"0571-1;0571-2\"}}}")) {
            TestBackend.signIn("7", "s7");
            FragmentActivity company = Robolectric.buildActivity(EnterpriseDetailActivity.class,
                    new Intent().putExtra("compName", "星河科技").putExtra("keyNo", "k1")).setup().get();
            TestBackend.await(backend, detail);
            TestBackend.enableClicks();
            TestBackend.tap(TestBackend.page(company, NewEnterpriseDetailFragment.class).findViewById(R.id.seeMoreTel));
            assertTrue(TestBackend.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全部号码 (2)"));
        } finally {
            AppConfig.channelCode = "B";
        }
    }

    /** Job 16 (organ correction): a picked photo that cannot be read closes the spinner and says so. */
    @Test
    public void unreadablePhotoForAnOrganCorrectionIsTold() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity change = Robolectric.buildActivity(ChangeOrganInfoActivity.class).setup().get();
        TestBackend.enableClicks();
        TestBackend.tap(change.findViewById(R.id.upload));
        shadowOf(change).receiveResult(TestBackend.nextStarted(change), Activity.RESULT_OK, new Intent().putExtra("finishAcitity", "camera"));
        shadowOf(change).receiveResult(TestBackend.nextStarted(change), Activity.RESULT_OK, // the photo taken was not kept
                new Intent().putExtra("file_path", change.getCacheDir() + "/gone.jpg"));
        assertEquals("处理图片出现未知错误", TestBackend.awaitToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TestBackend.enableClicks();
    }

    /** Job 16 (organ correction): two photos picked when the upload token has run out both go up with the new token fetched. */
    @Test
    public void organPhotosPickedWithAnExpiredTokenBothGoUp() throws Exception {
        TestBackend.signIn("7", "S7");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArrayList<PhotoInfo> picked = new ArrayList<>();
        HttpServer store = TestBackend.expiredFileStore(picked, "a.png", "b.png");
        String url = AppPrefs.getOssEndPoint();
        try (Backend backend = TestBackend.start("oss-proxy/getALiYunOSSToken", "{\"accessKeyId\":\"k1\",\"accessKeySecret\":\"s1\","
                + "\"securityToken\":\"t1\",\"bucketName\":\"pics\",\"endPoint\":\"" + url + "\"}")) {
            Activity change = Robolectric.buildActivity(ChangeOrganInfoActivity.class).setup().get();
            TestBackend.enableClicks();
            TestBackend.tap(change.findViewById(R.id.upload));
            shadowOf(change).receiveResult(TestBackend.nextStarted(change), Activity.RESULT_OK, new Intent().putExtra("finishAcitity", "gallery"));
            shadowOf(change).receiveResult(TestBackend.nextStarted(change), Activity.RESULT_OK, new Intent().putExtra("photo_list", picked));
            TestBackend.await(backend, "oss-proxy/getALiYunOSSToken");
            GridView photos = change.findViewById(R.id.gridView);
            for (int i = 0; i < 100 && photos.getAdapter().getCount() < 3; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(3, photos.getAdapter().getCount()); // both photos and the add tile
        } finally {
            store.stop(0);
            OssUploader.reset();
            TestBackend.enableClicks();
        }
    }
}
