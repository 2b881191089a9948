package com.ixtevo.mobile.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.activity.LawyerXqDetailAcy;
import com.ixtevo.mobile.app.ui.home.activity.LawyerXqListAcy;
import com.ixtevo.mobile.app.ui.home.activity.MergeSearchActivity;
import com.ixtevo.mobile.app.ui.home.activity.advanced.AdvancedSearchResultAcy;
import com.ixtevo.mobile.app.ui.home.activity.contract.ContractResultActivity;
import com.ixtevo.mobile.app.ui.home.activity.contract.ContractSearchActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawsuit.AllListActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawsuit.LawsuitMainActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawsuit.VisitCheckActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawsuit.serviceprogram.ServiceProgramCreateActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawsuit.serviceprogram.ServiceProgramDetailActivity;
import com.ixtevo.mobile.app.ui.home.activity.zxmeasure.ZxMeasureFlowActivity;
import com.ixtevo.mobile.app.ui.home.activity.zxmeasure.ZxMeasureHistoryAcy;
import com.ixtevo.mobile.app.ui.home.activity.zxmeasure.ZxMeasureHistoryActivity;
import com.ixtevo.mobile.app.ui.home.activity.zxmeasure.ZxMeasureMainActivity;
import com.ixtevo.mobile.app.ui.home.activity.zxmeasure.ZxMeasureMethodActivity;
import com.ixtevo.mobile.app.ui.home.activity.zxmeasure.ZxMeasureMethodDetailAcy;
import com.ixtevo.mobile.app.ui.home.activity.EntrustPublishSuccessActivity;
import com.ixtevo.mobile.app.ui.home.activity.PublishEntrustActivity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.ApplyDepositCaseActivity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.DepositCaseDetailActivity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.DepositMoreDynamicActivity;
import com.ixtevo.mobile.app.ui.home.fragment.MergeSearchFragment;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.ixtevo.mobile.app.ui.main.model.IdTextHolder;
import com.ixtevo.mobile.app.ui.main.activity.SelfSelectCityActivity;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.cache.AppCache;
import com.cretin.tools.cityselect.model.CityModel;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.ImmerseWebViewActivity;
import com.ixtevo.mobile.app.widget.RefreshPageView;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.WorkFlagBeanDao;
import com.ixtevo.mobile.app.ui.home.activity.ApplyEntrustDetailActivity;
import com.ixtevo.mobile.app.ui.home.activity.CheckAttachActivity;
import com.ixtevo.mobile.app.ui.home.activity.EntrustDetailActivity;
import com.ixtevo.mobile.app.ui.home.activity.EntrustListActivity;
import com.ixtevo.mobile.app.ui.home.activity.ResearchInstituteActivity;
import com.google.android.material.tabs.TabLayout;
import com.ixtevo.mobile.app.ui.home.activity.MyPublishEntrustDetailActivity;
import com.ixtevo.mobile.app.ui.home.bean.DepositAmtBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.activity.SuishoujiActivity;
import com.ixtevo.mobile.app.ui.home.activity.SysMessageCenterAcy;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.AddBaoQuanNoteActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.AddKaiTingNoteActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.AddNotesActivity;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddKaiTingBean;
import com.ixtevo.mobile.app.greendao.AddKaiTingBeanDao;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.SelectWorkTypeActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.WorkNearlyRemindActivity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.MyDepositListActivity;
import com.ixtevo.mobile.app.ui.main.activity.DynamicMonitorDetailActivity;
import com.ixtevo.mobile.app.ui.me.activity.message.MessageListActivity;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;
import com.minevan.base.session.UserSessionManager;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 6 to 13 and 40 of shared/JOBS.md, each from the screen the user opens, the backend stand-in
 * fed with the test's JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void context() throws Exception {
        AppConfig.setContext(RuntimeEnvironment.getApplication());
        tapsOn();
    }

    @After
    public void leaveTapsOn() throws Exception {
        tapsOn();
    }

    /** Runs what the last tap posted and turns taps on. */
    static void tapsOn() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.enableClicks();
    }

    /** Job 7: the work bench's "add" offers the kinds of record; a note opens the note editor. */
    @Test
    public void addWorkRecordOpensItsEditor() throws Exception {
        Activity select = Robolectric.buildActivity(SelectWorkTypeActivity.class).setup().get();
        TestBackend.tap(select.findViewById(R.id.tv_type_note));
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(AddNotesActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(select.isFinishing());
        // 财保 opens its editor, whose rows read their words before anything is picked
        tapsOn();
        Activity again = Robolectric.buildActivity(SelectWorkTypeActivity.class).setup().get();
        TestBackend.tap(again.findViewById(R.id.tv_type_baoquan));
        Intent baoquan = shadowOf(again).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(AddBaoQuanNoteActivity.class, baoquan).setup().get();
        assertEquals(List.of("财产类型", "起始日", "结束日"),
                shownWords(editor.getWindow().getDecorView(), "财产类型", "起始日", "结束日"));
        // tracking starts off: the switch reads off and the keyword row waits for it
        ImageView track = editor.findViewById(R.id.genZongSwitch);
        assertTrue(pictured(track, R.drawable.ic_switch_off));
        assertFalse(editor.findViewById(R.id.ll_key_word).isShown());
        TestBackend.tap(track);
        assertTrue(pictured(track, R.drawable.ic_switch_on));
        assertTrue(editor.findViewById(R.id.ll_key_word).isShown());
    }

    /** The image view shows the drawable resource's picture. */
    private static boolean pictured(ImageView v, int drawable) {
        return v.getDrawable() != null && v.getDrawable().getConstantState() != null
                && v.getDrawable().getConstantState().equals(v.getContext().getDrawable(drawable).getConstantState());
    }

    /** Job 7: a note with its text and a chosen tag is posted, then the editor offers to share it. */
    @Test
    public void noteEditorPostsTheNote() throws Exception {
        try (Backend backend = TestBackend.start(
                "lawyer-workbench/tag/tags", "[{\"tagId\":4,\"tagName\":\"开庭\",\"userId\":0}]",
                "lawyer-workbench/note/personNote", "{\"noteId\":3}")) {
            WorkFlagBeanDao tags = DataManager.getInstance().getWorkFlagBeanDao();
            tags.deleteAll(); // the editor asks the backend only while no tags are kept locally
            Activity editor = Robolectric.buildActivity(AddNotesActivity.class).setup().get();
            TestBackend.await(backend, "lawyer-workbench/tag/tags");
            // with no place or time set, their 取消 words are not shown
            assertEquals(List.of(), shownWords(editor.getWindow().getDecorView(), "取消位置", "取消时间"));
            ((EditText) editor.findViewById(R.id.editContent)).setText("会见当事人");
            TestBackend.tap(((ViewGroup) editor.findViewById(R.id.threeFlag)).getChildAt(0));
            TestBackend.tap(editor.findViewById(R.id.tv_title_right));
            Backend.Request post = TestBackend.await(backend, "lawyer-workbench/note/personNote");
            assertTrue(post.body, post.body.contains("会见当事人") && post.body.contains("\"tagIdList\":[4]"));
            assertTrue(ShadowDialog.getLatestDialog().isShowing()); // "新建成功" with the share offer
            tags.deleteAll();
        }
    }

    /** Job 7: a court session opened for editing while a draft is kept, the draft declined, is saved onto itself. */
    @Test
    public void courtSessionEditedWithADraftKeptIsUpdated() throws Exception {
        try (Backend backend = TestBackend.start("lawyer-workbench/note/courtSession", "true")) {
            AddKaiTingBeanDao drafts = DataManager.getInstance().getAddKaiTingBeanDao();
            drafts.deleteAll();
            AddKaiTingBean draft = new AddKaiTingBean();
            draft.setNoteContent("另一次开庭");
            drafts.insert(draft); // kept when an earlier new session was left
            AddKaiTingBean session = new AddKaiTingBean(8, "西湖区", "证据交换", "杭州市中级人民法院", 42, null, null, "2030-01-02 09:30:00");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), AddKaiTingNoteActivity.class).putExtra("mEditData", session);
            Activity editor = Robolectric.buildActivity(AddKaiTingNoteActivity.class, open).setup().get();
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dial_cancel)); // 不使用 the draft
            assertEquals("证据交换", text(editor, R.id.editContent));
            TestBackend.tap(editor.findViewById(R.id.tv_title_right));
            Backend.Request save = TestBackend.await(backend, "lawyer-workbench/note/courtSession");
            assertEquals("PUT", save.method);
            assertTrue(save.query, save.query.contains("noteId=42"));
            drafts.deleteAll();
        }
    }

    /**
     * Job 11: my deposits list the cases the backend holds for the user; a case opens its detail with
     * its diagnosis, asked again when the case is reloaded.
     */
    @Test
    public void depositListShowsTheUsersCases() throws Exception {
        String detailPath = "firefly-erp/old/case/trust/detail/7", diagnose = "firefly-erp/diagnose/detail/5";
        try (Backend backend = TestBackend.start("firefly-erp/old/case/trust",
                "[{\"trustId\":7,\"debtorName\":\"张三\",\"creditorName\":\"李四\"},{\"trustId\":8,\"debtorName\":\"王五\",\"creditorName\":\"李四\"}]",
                detailPath, "{\"trustId\":7,\"creditorName\":\"李四\",\"diagnoseStatus\":0,\"diagnoseId\":5}",
                diagnose, "{\"status\":1,\"score\":80}")) {
            Activity list = Robolectric.buildActivity(MyDepositListActivity.class).setup().get();
            Backend.Request call = TestBackend.await(backend, "firefly-erp/old/case/trust");
            assertEquals("GET", call.method);
            EasyRecyclerView rows = list.findViewById(R.id.depositList);
            assertEquals(2, rows.getAdapter().getItemCount());
            TestBackend.tap(rows.getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
            Activity detail = Robolectric.buildActivity(DepositCaseDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            TestBackend.await(backend, diagnose);
            assertEquals("80", text(detail, R.id.scope));
            // the case info screen, closed, has the case reloaded; its diagnosis is done once more
            TestBackend.answer(backend, diagnose, "{\"status\":1,\"score\":90}");
            EventBus.getDefault().post(new DepositCaseDetailBean());
            TestBackend.await(backend, diagnose, 2);
            assertEquals("90", text(detail, R.id.scope));
            // amounts worked out in the calculator are saved, and the case shows them
            String amounts = "{\"total\":\"1200\",\"principalAmt\":\"1000\",\"interestAmt\":\"150\",\"delayPerformAmt\":\"50\"}";
            TestBackend.answer(backend, detailPath, "{\"trustId\":7,\"caseAmtJson\":" + new com.google.gson.Gson().toJson(amounts) + "}");
            EventBus.getDefault().post(new com.google.gson.Gson().fromJson(amounts, DepositAmtBean.class));
            assertEquals("PUT", TestBackend.await(backend, "firefly-erp/old/case/trust/7/amt").method);
            TestBackend.await(backend, detailPath, 3);
            assertEquals("1200.00", text(detail, R.id.totalMoney));
        }
    }

    /** Job 12: the entrust list shows the open entrusts, titled city-entrust type; a row opens its detail. */
    @Test
    public void entrustListOpensTheDetail() throws Exception {
        try (Backend backend = TestBackend.start("entrust-consult/app/open/queryList",
                "{\"consultVOList\":[{\"entrustId\":42,\"city\":\"杭州\",\"entrustType\":5},"
                        + "{\"entrustId\":43,\"city\":\"武汉\",\"entrustType\":7}]}")) {
            Activity list = Robolectric.buildActivity(EntrustListActivity.class).setup().get();
            Backend.Request call = TestBackend.await(backend, "entrust-consult/app/open/queryList");
            assertTrue(call.body.contains("\"pageSize\":\"20\""));
            EasyRecyclerView rows = list.findViewById(R.id.entrustRecycleView);
            RecyclerView rv = rows.getRecyclerView();
            assertEquals("杭州-工商信息", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
            assertEquals("武汉-不动产信息", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title)).getText().toString());
            TestBackend.tap(rv.findViewHolderForAdapterPosition(0).itemView);
            Intent detail = shadowOf(list).getNextStartedActivity();
            assertEquals(EntrustDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(42, detail.getIntExtra("entrustId", -1));
        }
    }

    /** Job 12: my application, still 申请中, shows its entrust; 取消申请, once confirmed, withdraws it and closes. */
    @Test
    public void myApplicationIsWithdrawn() throws Exception {
        String cancel = "entrust-consult/app/cancel/apply/5";
        try (Backend backend = TestBackend.start(cancel, "true", "entrust-consult/app/applyDetail/5",
                "{\"applyId\":5,\"status\":1,\"province\":\"浙江\",\"city\":\"杭州\",\"county\":\"西湖区\"}")) {
            Activity detail = Robolectric.buildActivity(ApplyEntrustDetailActivity.class, // as my entrusts' 我承接的 opens a row
                    new Intent().putExtra("applyId", 5)).setup().get();
            TestBackend.await(backend, "entrust-consult/app/applyDetail/5");
            assertEquals("浙江 杭州 西湖区", text(detail, R.id.city));
            TestBackend.tap(detail.findViewById(R.id.cancelApply));
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dial_confirm));
            assertEquals("PUT", TestBackend.await(backend, cancel).method);
            tapsOn();
            assertTrue(detail.isFinishing());
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Job 6: the kept company searches are cleared once confirmed; a company name searched on the
     * merged search lists what the backend finds, the count and each row on the screen below the
     * search box; the filter popup opens.
     */
    @Test
    public void mergeSearchListsTheCompaniesFound() throws Exception {
        try (Backend backend = TestBackend.start("firefly-erp/custInfos/company/info/v2",
                "{\"totalNum\":3,\"dataList\":[{\"name\":\"杭州某某科技有限公司\",\"keyNo\":\"k1\"},{\"name\":\"杭州某某网络有限公司\",\"keyNo\":\"k2\"}]}")) {
            DataManager.getInstance().getReinforcedSearchHistoryBeanDao().insertInTx(
                    List.of(new IdTextHolder("宁波某某"), new IdTextHolder("温州某某")));
            FragmentActivity search = Robolectric.buildActivity(MergeSearchActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View history = search.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MergeSearchFragment && "查公司".equals(f.requireArguments().getString("type")))
                    .findFirst().get().requireView();
            assertEquals(View.VISIBLE, history.findViewById(R.id.rl_searchHis).getVisibility());
            TestBackend.tap(history.findViewById(R.id.clearSearchHistory));
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dial_confirm));
            assertEquals(0, DataManager.getInstance().getReinforcedSearchHistoryBeanDao().count());
            assertEquals(View.GONE, history.findViewById(R.id.rl_searchHis).getVisibility());
            tapsOn();
            EditText key = search.findViewById(R.id.edKey);
            key.setText("杭州科技");
            key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Backend.Request call = TestBackend.await(backend, "firefly-erp/custInfos/company/info/v2");
            assertTrue(call.body, call.body.contains("\"companyName\":\"杭州科技\""));
            assertEquals("共搜索到3个结果", text(search, R.id.tv_result_count));
            RecyclerView rows = ((EasyRecyclerView) search.findViewById(R.id.caseRecyclerView)).getRecyclerView();
            assertEquals(2, rows.getChildCount());
            for (View shown : new View[]{key, search.findViewById(R.id.tv_result_count), rows.getChildAt(0), rows.getChildAt(1)}) {
                assertTrue(shown.getGlobalVisibleRect(new Rect())); // laid out within the window
            }
            assertEquals("杭州某某网络有限公司", ((TextView) rows.getChildAt(1).findViewById(R.id.search_tv_company_name)).getText().toString());
            tapsOn();
            TestBackend.tap(search.findViewById(R.id.ll_more_condition)); // the filter popup, its index read from merge_left.json
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        }
    }

    /**
     * Job 8: the lawsuit home lists lectures and documents; a document opens its page and 服务计划书
     * the plans; a plan shows its company and service items, and 生成服务方案报告 opens the report.
     */
    @Test
    public void lawsuitHomeListsDocuments() throws Exception {
        String item = "{\"itemName\":\"%s\",\"itemVOS\":[]}";
        try (Backend backend = TestBackend.start(
                "lawyer-workbench/lecture", "[{\"id\":1,\"name\":\"讲座\"},{\"id\":2,\"name\":\"讲座二\"}]",
                "lawyer-workbench/document", "[{\"documentId\":\"d9\",\"title\":\"文书\"},{\"documentId\":\"d10\"}]",
                "lawyer-workbench/case/plan/advisory/5", "{\"status\":\"2\",\"companyName\":\"星河科技\",\"smartServiceItemList\":["
                        + String.format(item, "合同审查") + "," + String.format(item, "劳动用工") + "],\"basicServiceItemList\":["
                        + String.format(item, "法律咨询") + "," + String.format(item, "律师函") + "]}")) {
            Activity home = Robolectric.buildActivity(LawsuitMainActivity.class).setup().get();
            TestBackend.await(backend, "lawyer-workbench/lecture");
            Backend.Request docs = TestBackend.await(backend, "lawyer-workbench/document");
            assertTrue(docs.query, docs.query.contains("pageSize=5"));
            RecyclerView rows = home.findViewById(R.id.wenshuRecycler);
            assertEquals(2, rows.getAdapter().getItemCount());
            TestBackend.tap(rows.getChildAt(1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60)); // the adapter posts the click
            Intent page = shadowOf(home).getNextStartedActivity();
            assertEquals(ImmerseWebViewActivity.class.getName(), page.getComponent().getClassName());
            tapsOn();
            TestBackend.tap(home.findViewById(R.id.ll_service_program));
            assertEquals(ServiceProgramCreateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

            Intent open = new Intent(RuntimeEnvironment.getApplication(), ServiceProgramDetailActivity.class)
                    .putExtra("compName", "星河科技").putExtra("casePlanId", 5L); // as the plan screen opens a new plan
            Activity plan = Robolectric.buildActivity(ServiceProgramDetailActivity.class, open).setup().get();
            TestBackend.await(backend, "lawyer-workbench/case/plan/advisory/5");
            assertEquals("星河科技", text(plan, R.id.companyName));
            assertEquals(2, ((RecyclerView) plan.findViewById(R.id.basicRecycler)).getAdapter().getItemCount());
            TestBackend.tap(plan.findViewById(R.id.commit));
            assertEquals(CreateReportActivity.class.getName(), shadowOf(plan).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Job 8: a locked plan masks its later items, a one-character name as well. */
    @Test
    public void lockedPlanMasksAOneCharacterItem() throws Exception {
        try (Backend backend = TestBackend.start("lawyer-workbench/case/plan/advisory/6", "{\"status\":\"2\",\"blocker\":true,"
                + "\"companyName\":\"星河科技\",\"smartServiceItemList\":[{\"itemName\":\"合同审查\",\"itemVOS\":[]},"
                + "{\"itemName\":\"税\",\"itemVOS\":[{\"itemName\":\"票\"}]}]}")) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ServiceProgramDetailActivity.class)
                    .putExtra("compName", "星河科技").putExtra("casePlanId", 6L);
            Activity plan = Robolectric.buildActivity(ServiceProgramDetailActivity.class, open).setup().get();
            TestBackend.await(backend, "lawyer-workbench/case/plan/advisory/6");
            assertEquals("星河科技", text(plan, R.id.companyName));
            assertEquals(2, ((RecyclerView) plan.findViewById(R.id.matchRecycler)).getAdapter().getItemCount());
        }
    }

    /** Job 8: a new visit registration is saved, then the list of visits opens. */
    @Test
    public void newVisitRegistrationOpensTheVisitList() throws Exception {
        try (Backend backend = TestBackend.start("lawyer-workbench/visitcheck", "\"v1\"")) {
            Activity visit = Robolectric.buildActivity(VisitCheckActivity.class).setup().get();
            ((EditText) visit.findViewById(R.id.edCompany)).setText("某某科技有限公司");
            TestBackend.tap(visit.findViewById(R.id.tvSave));
            Backend.Request save = TestBackend.await(backend, "lawyer-workbench/visitcheck");
            assertTrue(save.body, save.body.contains("某某科技有限公司"));
            Intent list = shadowOf(visit).getNextStartedActivity();
            assertEquals(AllListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(2, list.getIntExtra("type", -1));
        }
    }

    /** Job 9: contract search shows the template count; the search bar opens the result screen. */
    @Test
    public void contractSearchShowsTheTemplateTypes() throws Exception {
        try (Backend backend = TestBackend.start("lawyer-workbench/contract/type",
                "{\"totalCount\":12,\"typeList\":[{\"firstLevel\":\"买卖合同\",\"count\":12}]}")) {
            Activity search = Robolectric.buildActivity(ContractSearchActivity.class).setup().get();
            TestBackend.await(backend, "lawyer-workbench/contract/type");
            assertEquals("共12个合同模板", text(search, R.id.tvCount));
            assertEquals(1, ((RecyclerView) search.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
            TestBackend.tap(search.findViewById(R.id.rlSearch));
            assertEquals(ContractResultActivity.class.getName(),
                    shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Job 10: the enforcement assessment's apply button sends the product and marks it applied. */
    @Test
    public void measureApplySendsTheProduct() throws Exception {
        try (Backend backend = TestBackend.start(
                "lawyer-workbench/case/plan/beta/apply/info/1", "false",
                "lawyer-workbench/case/plan/beta/apply", "true")) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ZxMeasureMainActivity.class)
                    .putExtra("enterType", 0);
            Activity main = Robolectric.buildActivity(ZxMeasureMainActivity.class, open).setup().get();
            TestBackend.await(backend, "lawyer-workbench/case/plan/beta/apply/info/1");
            TestBackend.tap(main.findViewById(R.id.shengqing));
            Backend.Request apply = TestBackend.await(backend, "lawyer-workbench/case/plan/beta/apply");
            assertTrue(apply.body, apply.body.contains("\"productCode\":\"1\""));
            assertEquals("已提交申请", text(main, R.id.shengqing));
            // 测算 opens the measure form, its 返回 bar above the court field
            tapsOn();
            TestBackend.tap(main.findViewById(R.id.ll_zx_sc));
            Activity flow = Robolectric.buildActivity(ZxMeasureFlowActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            int[] bar = new int[2], court = new int[2];
            flow.findViewById(R.id.topBar).getLocationInWindow(bar);
            flow.findViewById(R.id.edCount).getLocationInWindow(court);
            assertTrue(bar[1] + flow.findViewById(R.id.topBar).getHeight() <= court[1]);
            // 测算 waits for the person, the court and an amount
            View measure = flow.findViewById(R.id.commit);
            assertFalse(measure.isShown());
            ((EditText) flow.findViewById(R.id.edPerson)).setText("张三");
            ((EditText) flow.findViewById(R.id.edCount)).setText("杭州市中级人民法院");
            ((EditText) flow.findViewById(R.id.tvNum)).setText("5000");
            assertTrue(measure.isShown());
            // the bar's 历史记录 opens the past measures
            TestBackend.tap(TestBackend.find(flow.findViewById(R.id.topBar),
                    v -> v instanceof TextView && "历史记录".contentEquals(((TextView) v).getText())));
            assertEquals(ZxMeasureHistoryActivity.class.getName(), TestBackend.nextStarted(flow).getComponent().getClassName());
        }
    }

    /** Job 13: lawyer requests show their count in the title; a row opens its detail. */
    @Test
    public void lawyerRequestsOpenTheirDetail() throws Exception {
        try (Backend backend = TestBackend.start("winhc-legal-service/customer/lawyer/page",
                "{\"totalNum\":25,\"dataList\":[{\"legalCustomerServiceId\":8,\"companyName\":\"某公司\"},{\"legalCustomerServiceId\":9,\"companyName\":\"另一公司\"}]}")) {
            Activity list = Robolectric.buildActivity(LawyerXqListAcy.class).setup().get();
            TestBackend.await(backend, "winhc-legal-service/customer/lawyer/page");
            assertEquals("待响应需求 (25)", text(list, R.id.tv_middle));
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            shadowOf(Looper.getMainLooper()).idle();
            TestBackend.tap(rows.findViewHolderForAdapterPosition(0).itemView);
            Intent detail = shadowOf(list).getNextStartedActivity();
            assertEquals(LawyerXqDetailAcy.class.getName(), detail.getComponent().getClassName());
            assertEquals(8L, detail.getExtras().getLong("id"));
        }
    }

    /** Job 40: the home's monitor tab counts the watched and lists their news; a row opens it. */
    @Test
    public void monitorTabListsTheDynamics() throws Exception {
        try (Backend backend = TestBackend.start(
                "radar-monitors/v8/radar/monitor/count", "{\"companyCount\":3,\"humanCount\":2}",
                "radar-monitors/v8/radar/result/mb/page",
                "[{\"id\":\"d1\",\"entityName\":\"某公司\",\"route\":\"detail\",\"tn\":\"t\",\"rowkey\":\"r\"},{\"id\":\"d2\",\"entityName\":\"另一公司\"}]")) {
            Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            TestBackend.tap(home.findViewById(R.id.rb_monitor));
            TestBackend.await(backend, "radar-monitors/v8/radar/monitor/count");
            String label = text(home, R.id.tv_monitor_list);
            assertTrue(label, label.startsWith("监控列表") && label.endsWith("5"));
            TestBackend.await(backend, "radar-monitors/v8/radar/result/mb/page");
            RecyclerView rows = ((RefreshPageView<?>) home.findViewById(R.id.refresh_page)).getRecyclerView();
            shadowOf(Looper.getMainLooper()).idle();
            TestBackend.tap(rows.findViewHolderForAdapterPosition(0).itemView);
            Intent page = shadowOf(home).getNextStartedActivity();
            assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        }
    }

    /** Home turned with the phone (made again from its saved state) shows its tab once, not a copy over it. */
    @Test
    public void homeMadeAgainShowsItsTabOnce() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> tabs = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.container).collect(java.util.stream.Collectors.toList());
        assertEquals(1, tabs.size());
        assertFalse(tabs.get(0).isHidden());
    }

    /** Home turned with the phone while its festival red package shows: it shows once, as fetched anew. */
    @Test
    public void festivalPackageOnHomeTurnedWithThePhoneShowsOnce() throws Exception {
        TestBackend.signIn("7", "s7");
        try (Backend backend = TestBackend.start("win-coin/wincoin/reward", "{\"winCoinRewardRecordVOS\":[{\"id\":5,\"fuctionIntroduction\":\"开好运\"}]}")) {
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
            TestBackend.await(backend, "win-coin/wincoin/reward");
            controller.recreate();
            TestBackend.await(backend, "win-coin/wincoin/reward", 2);
            assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof FestivalPackageDialogFragment).count());
        } finally {
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** Home turned with the phone while its festival red package is being opened: no failure is shown for it. */
    @Test
    public void festivalPackageOpenedAsHomeTurnsWithThePhoneShowsNoFailure() throws Exception {
        TestBackend.signIn("7", "s7");
        try (Backend backend = TestBackend.start("win-coin/wincoin/reward", "{\"winCoinRewardRecordVOS\":[{\"id\":5,\"fuctionIntroduction\":\"开好运\"},"
                + "{\"id\":6,\"fuctionIntroduction\":\"开好运\"}]}", "win-coin/wincoin/reward/5", "{\"receiveNum\":1,\"belssing\":\"好运连连\"}")) {
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
            TestBackend.await(backend, "win-coin/wincoin/reward");
            tapsOn();
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_red_package_rotate));
            controller.recreate();
            TestBackend.await(backend, "win-coin/wincoin/reward/5");
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** The me tab turned with the phone while its red package is open is made again, its red package offered again. */
    @Test
    public void redPackageOnMeTabTurnedWithThePhoneIsOfferedAgain() throws Exception {
        TestBackend.signIn("7", "s7");
        try (Backend backend = TestBackend.start("firefly-login/users", "{\"userId\":\"7\",\"sessionId\":\"s7\"}")) {
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
            TestBackend.tap(controller.get().findViewById(R.id.rb_me));
            tapsOn();
            TestBackend.tap(controller.get().findViewById(R.id.iv_red_package));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(controller.get().findViewById(R.id.iv_red_package).isShown());
        } finally {
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** The result attachments of my entrust, a bare file name among them, are listed by name. */
    @Test
    public void resultAttachmentsAreListedByName() throws Exception {
        Activity check = Robolectric.buildActivity(CheckAttachActivity.class, new Intent() // as my published entrust's onCall opens it
                .putExtra("resultAttach", "尽调报告.pdf,https://files.example/entrust/42/清单.docx").putExtra("desc", "已完成")).setup().get();
        RecyclerView rows = ((EasyRecyclerView) check.findViewById(R.id.recycler)).getRecyclerView();
        TestBackend.laidOut(rows);
        assertEquals("尽调报告.pdf", ((TextView) rows.getChildAt(0).findViewById(R.id.attachmentName)).getText().toString());
        assertEquals("清单.docx", ((TextView) rows.getChildAt(1).findViewById(R.id.attachmentName)).getText().toString());
    }

    /** A settled lawyer's me tab turned with the phone while its certify card shows is made again, without a broken copy of the card. */
    @Test
    public void certifyCardOnMeTabTurnedWithThePhoneLeavesNoBrokenCopy() throws Exception {
        TestBackend.signIn("7", "s7");
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, "2");
        try (Backend backend = TestBackend.start("firefly-login/users", "{\"userId\":\"7\",\"sessionId\":\"s7\",\"userExt\":{\"settleStatus\":\"1\"}}",
                "firefly-login/UserExtBizInfos/copywriting", "\"法以砥焉\"")) {
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
            TestBackend.tap(controller.get().findViewById(R.id.rb_me));
            TestBackend.await(backend, "firefly-login/users");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
            TestBackend.await(backend, "firefly-login/UserExtBizInfos/copywriting");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment me = controller.get().getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_me));
            assertNull(me.getChildFragmentManager().findFragmentByTag("lawyerCertifyDialog"));
        } finally {
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** Job 9: a keyword searched on the contract results lists the contracts found, a row opens its page; "筛选" offers the categories; back closes. */
    @Test
    public void contractResultsListTheContractsFound() throws Exception {
        try (Backend backend = TestBackend.start("lawyer-workbench/contract/info/page",
                "{\"keywordList\":[\"租赁\"],\"voPage\":{\"totalNum\":2,\"dataList\":"
                        + "[{\"id\":\"c1\",\"contractName\":\"房屋租赁合同\"},{\"id\":\"c2\",\"contractName\":\"设备租赁合同\"}]}}",
                "lawyer-workbench/contract/category", "[{\"firstLevel\":\"房产\",\"subLevel\":[\"房屋买卖\"]},"
                        + "{\"firstLevel\":\"劳动\",\"subLevel\":[\"劳动合同\"]}]")) {
            Activity results = Robolectric.buildActivity(ContractResultActivity.class).setup().get();
            EditText key = results.findViewById(R.id.et_search_info);
            key.setText("租赁");
            key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Backend.Request call = TestBackend.await(backend, "lawyer-workbench/contract/info/page");
            assertTrue(call.query, call.query.contains("keyword=租赁"));
            assertEquals("共搜索到2个结果", text(results, R.id.tv_count));
            assertFalse(results.findViewById(R.id.clear_search_history).isShown()); // the history leaves with its block
            // the adapter counts its "more" footer too
            assertEquals(2, ((RecyclerArrayAdapter<?>) ((EasyRecyclerView) results.findViewById(R.id.judicialSaleRecyclerView)).getAdapter()).getCount());
            RecyclerView rows = ((EasyRecyclerView) results.findViewById(R.id.judicialSaleRecyclerView)).getRecyclerView();
            TestBackend.tap(rows.getChildAt(1));
            assertEquals(CommonWebViewActivity.class.getName(), TestBackend.nextStarted(results).getComponent().getClassName());
            tapsOn();
            assertEquals("1人看过", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.count)).getText().toString());
            TestBackend.await(backend, "lawyer-workbench/contract/category");
            shadowOf(Looper.getMainLooper()).idle();
            tapsOn();
            TestBackend.tap(results.findViewById(R.id.ll_condition_moreTv));
            View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals(2, ((TagFlowLayout) filter.findViewById(R.id.tagFlow1)).getAdapter().getCount());
            tapsOn();
            TestBackend.tap(results.findViewById(R.id.llBack));
            assertTrue(results.isFinishing());
        }
    }

    /** Job 40: a watched company's detail lists its dynamics. */
    @Test
    public void monitorDetailListsTheCompanysDynamics() throws Exception {
        try (Backend backend = TestBackend.start("radar-monitors/v8/radar/result/mb/page",
                "[{\"id\":\"d1\",\"infoTypeDesc\":\"法定代表人变更\",\"dynamicTime\":\"2024-01-02\",\"riskLevel\":\"2\"},{\"id\":\"d2\",\"infoTypeDesc\":\"经营异常\"}]")) {
            Activity detail = Robolectric.buildActivity(com.ixtevo.mobile.app.ui.main.activity.DynamicMonitorDetailActivity.class,
                    new Intent().putExtra("companyName", "某公司").putExtra("entityId", "e1")).setup().get();
            TestBackend.await(backend, "radar-monitors/v8/radar/result/mb/page");
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rows = ((RefreshPageView<?>) detail.findViewById(R.id.mRefreshLayout)).getRecyclerView();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("法定代表人变更", ((TextView) rows.getChildAt(0).findViewById(R.id.item_tv_title)).getText().toString());
        }
    }

    /**
     * Job 6 (advanced search): the industry dialog lists the 20 sections and the social-code dialog the 9
     * registering authorities, each under one 取消/确定 pair; 制造业 lists its 31 divisions and 医药制造业 its
     * 8 groups; a picked division, group or kind of organisation shows in the condition and the count asks
     * for its codes; a picked province likewise; each tag group shows its
     * heading; a tag of the last groups, scrolled to, is marked picked, a gap from the other, and counts
     * the companies found, the count button opens them, and a company opens its detail.
     */
    @Test
    public void advancedSearchOpensIndustryAndSocialCodeDialogs() throws Exception {
        String count = "firefly-erp/custInfos/company/info/v1";
        try (Backend backend = TestBackend.start(count, "{\"totalNum\":2,\"dataList\":[{\"name\":\"星河科技\"},{\"name\":\"远山贸易\"}]}")) {
            Activity search = Robolectric.buildActivity(com.ixtevo.mobile.app.ui.home.activity.advanced.AdvancedSearchIndexAcy.class).setup().get();
            TestBackend.tap(search.findViewById(R.id.industry));
            View industries = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            List<String> sections = names(industries.findViewById(R.id.rcy1));
            assertEquals(20, sections.size());
            assertEquals(List.of("农、林、牧、渔业", "国际组织"), List.of(sections.get(0), sections.get(19)));
            assertEquals(List.of("取消", "确定"), shownWords(industries, "取消", "确定"));
            TestBackend.tap(industries.findViewById(R.id.tv_cancel));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            tapsOn();
            TestBackend.tap(search.findViewById(R.id.industry));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            TestBackend.tap(row(industries.findViewById(R.id.rcy1), "制造业"));
            tapsOn();
            RecyclerView divisions = industries.findViewById(R.id.rcy2);
            assertEquals(31, names(divisions).size());
            divisions.scrollToPosition(14); // scrolled down to 27 医药制造业
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            TestBackend.tap(row(divisions, "医药制造业"));
            tapsOn();
            List<String> pharma = names(industries.findViewById(R.id.rcy3));
            assertEquals(8, pharma.size());
            assertEquals(List.of("化学药品原料药制造", "药用辅料及包装材料"), List.of(pharma.get(0), pharma.get(7)));
            TestBackend.tap(row(divisions, "医药制造业").findViewById(R.id.selectStatus));
            tapsOn();
            TestBackend.tap(industries.findViewById(R.id.tv_confirm));
            Backend.Request asked = TestBackend.await(backend, count);
            assertEquals("医药制造业", text(search, R.id.industry));
            assertTrue(asked.body, asked.body.contains("\"cateGory2017Codes\":[{\"f\":\"C\",\"s\":[{\"s\":\"27\"}]}"));
            tapsOn();
            TestBackend.tap(search.findViewById(R.id.industry)); // 建筑业 › 房屋建筑业 › 住宅房屋建筑
            ((RecyclerView) industries.findViewById(R.id.rcy1)).scrollToPosition(4); // scrolled down to E 建筑业
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            TestBackend.tap(row(industries.findViewById(R.id.rcy1), "建筑业"));
            tapsOn();
            TestBackend.tap(row(divisions, "房屋建筑业"));
            tapsOn();
            TestBackend.tap(row(industries.findViewById(R.id.rcy3), "住宅房屋建筑").findViewById(R.id.selectStatus));
            tapsOn();
            TestBackend.tap(industries.findViewById(R.id.tv_confirm));
            asked = TestBackend.await(backend, count, 2);
            assertEquals("医药制造业/住宅房屋建筑", text(search, R.id.industry));
            assertTrue(asked.body, asked.body.contains("{\"f\":\"E\",\"s\":[{\"s\":\"47\",\"c\":[{\"s\":\"471\"}]}]}"));
            tapsOn();
            TestBackend.tap(search.findViewById(R.id.socialCodeTv));
            View codes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            List<String> authorities = names(codes.findViewById(R.id.rcy1));
            assertEquals(List.of("机构编制", "外交", "司法行政", "文化", "民政", "旅游", "宗教", "工会", "工商"), authorities);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the dialog draws its rows
            TestBackend.tap(row(codes.findViewById(R.id.rcy1), "司法行政"));
            tapsOn();
            TestBackend.tap(row(codes.findViewById(R.id.rcy2), "律师执业机构").findViewById(R.id.selectStatus));
            tapsOn();
            TestBackend.tap(codes.findViewById(R.id.btn_confirm));
            asked = TestBackend.await(backend, count, 3);
            assertEquals("律师执业机构", text(search, R.id.socialCodeTv));
            assertTrue(asked.body, asked.body.contains("\"creditCodes\":[{\"f\":\"3\",\"s\":[{\"s\":\"31\""));
            tapsOn();
            TestBackend.tap(search.findViewById(R.id.location)); // the regions of region.db
            View regions = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals(List.of("取消", "确定"), shownWords(regions, "取消", "确定"));
            TestBackend.tap(regions.findViewById(R.id.btn_cancle));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            tapsOn();
            TestBackend.tap(search.findViewById(R.id.location));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View province = ((RecyclerView) regions.findViewById(R.id.rcy1)).getChildAt(1);
            String region = ((TextView) province.findViewById(R.id.name)).getText().toString();
            TestBackend.tap(province.findViewById(R.id.selectStatus));
            tapsOn();
            TestBackend.tap(regions.findViewById(R.id.btn_confirm));
            asked = TestBackend.await(backend, count, 4);
            assertEquals(region, text(search, R.id.location));
            assertTrue(asked.body, asked.body.contains("\"areaCodes\":[{"));
            tapsOn();
            ViewGroup right = search.findViewById(R.id.rightLL);
            String[] headings = {"注册资本", "实缴资本", "登记状态", "企业类型", "组织机构", "资本类型", "参保人数", "一般纳税人", "融资轮次",
                    "小微企业", "APP", "微信公众号", "招投标", "专利", "软件著作权", "作品著作权", "榜单名录", "最新动向"};
            int[] groups = {R.id.tfl_reg_amt, R.id.tfl_real_amt, R.id.tfl_dengji_status, R.id.tfl_comp_type, R.id.tfl_organization,
                    R.id.tfl_amt_type, R.id.tfl_canbao_count, R.id.tfl_taxpayer, R.id.tfl_rongzi_count, R.id.tfl_has_micro_company,
                    R.id.tfl_app, R.id.tfl_wechat, R.id.tfl_ztb, R.id.tfl_zl, R.id.tfl_rjzzq, R.id.tfl_zpzzq, R.id.tfl_bdml, R.id.tfl_zxdx};
            for (int i = 0; i < groups.length; i++) { // the label SearchConditionSummary gives the group, shown above its tags
                View heading = right.getChildAt(right.indexOfChild(search.findViewById(groups[i])) - 1);
                assertTrue(headings[i], heading.isShown() && heading.getHeight() > 0 && headings[i].contentEquals(((TextView) heading).getText()));
            }
            ViewGroup bids = search.findViewById(R.id.tfl_ztb);
            TestBackend.tap(bids.getChildAt(0)); // 有招投标
            TestBackend.await(backend, count, 5);
            TextView picked = (TextView) ((TagView) bids.getChildAt(0)).getTagView();
            TextView other = (TextView) ((TagView) bids.getChildAt(1)).getTagView();
            assertTrue(((TagView) bids.getChildAt(0)).isChecked() && !((TagView) bids.getChildAt(1)).isChecked());
            assertTrue(picked.getCurrentTextColor() != other.getCurrentTextColor());
            assertTrue(((GradientDrawable) picked.getBackground().getCurrent()).getColor().getDefaultColor()
                    != ((GradientDrawable) other.getBackground().getCurrent()).getColor().getDefaultColor());
            assertTrue(bids.getChildAt(1).getLeft() > bids.getChildAt(0).getRight()); // "有招投标" and "无招投标" keep apart
            assertEquals("查看2家企业", text(search, R.id.confirm));
            tapsOn();
            TestBackend.tap(search.findViewById(R.id.confirm));
            Intent found = TestBackend.nextStarted(search);
            assertEquals(AdvancedSearchResultAcy.class.getName(), found.getComponent().getClassName());
            Activity results = Robolectric.buildActivity(AdvancedSearchResultAcy.class, found).setup().get();
            TestBackend.await(backend, count, 6);
            tapsOn();
            TestBackend.tap(((EasyRecyclerView) results.findViewById(R.id.caseRecyclerView)).getRecyclerView().getChildAt(1));
            assertEquals("远山贸易", TestBackend.nextStarted(results).getStringExtra("compName"));
        }
    }

    /** The names a dialog's list holds, in order. */
    private static List<String> names(RecyclerView list) {
        List<?> rows = ((com.common.lib.recycleview.adapt.BaseAdapt<?>) list.getAdapter()).dataList;
        return rows.stream().map(r -> r instanceof com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedIndustryBean
                ? ((com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedIndustryBean) r).getName()
                : ((com.ixtevo.mobile.app.ui.home.bean.advanced.NewAdvancedIndustryBean) r).getName()).collect(java.util.stream.Collectors.toList());
    }

    /** The shown texts of the window that are one of the words, in tree order. */
    private static List<String> shownWords(View root, String... words) {
        List<String> shown = new java.util.ArrayList<>();
        TestBackend.find(root, v -> {
            if (v instanceof TextView && v.isShown() && List.of(words).contains(((TextView) v).getText().toString())) {
                shown.add(((TextView) v).getText().toString());
            }
            return false;
        });
        return shown;
    }

    /**
     * Job 10: with the parties and the court the backend finds and a case type picked from the list, a
     * plan is made; the plan shows both sides, the second side's two parties open their assessment,
     * and 生成执行方案 opens the report. Before any scroll, the title bar shows its back arrow and
     * 历史记录, which opens the plans made before.
     */
    @Test
    public void measurePlanIsMadeFromAPickedCaseType() throws Exception {
        String eci = "firefly-erp/custInfos/open/Eci/simple/v2";
        String courts = "lawyer-workbench/case/plan/court";
        String commit = "lawyer-workbench/case/plan/commit";
        try (Backend backend = TestBackend.start(
                eci, "\"{\\\"result\\\":[{\\\"name\\\":\\\"星河科技\\\",\\\"keyNo\\\":\\\"k1\\\"},{\\\"name\\\":\\\"远山贸易\\\",\\\"keyNo\\\":\\\"k2\\\"}]}\"",
                courts, "[\"杭州市中级人民法院\",\"杭州市西湖区人民法院\"]",
                commit, "9",
                "lawyer-workbench/case/plan/9", "{\"status\":\"2\",\"creditorName\":\"星河科技\",\"debtorName\":\"远山贸易、近水物流\",\"caseReason\":\"民间借贷纠纷\","
                        + "\"creditorDiaVO\":{\"diagnosisId\":1,\"result\":\"可执行\"},\"debtorDiaVO\":{\"diagnosisId\":2,\"result\":\"有财产\"}}")) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ZxMeasureMethodActivity.class).putExtra("enterType", 0);
            Activity form = Robolectric.buildActivity(ZxMeasureMethodActivity.class, open).setup().get();
            assertNotNull(((ImageView) form.findViewById(R.id.iv_title_left)).getDrawable());
            TextView history = form.findViewById(R.id.tv_title_right);
            int bar = ((ColorDrawable) ((View) form.findViewById(R.id.titleBar).getParent()).getBackground()).getColor();
            assertTrue("历史记录".contentEquals(history.getText()) && ColorUtils.calculateContrast(history.getCurrentTextColor(), bar) >= 3);
            TestBackend.tap(history);
            assertEquals(ZxMeasureHistoryAcy.class.getName(), TestBackend.nextStarted(form).getComponent().getClassName());
            int n = 0;
            for (int list : new int[]{R.id.recyclerView1, R.id.recyclerView2}) {
                RecyclerView rows = form.findViewById(list);
                ((EditText) rows.getChildAt(0).findViewById(R.id.nameEt)).setText(n == 0 ? "星河科技" : "远山贸易");
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                TestBackend.await(backend, eci, ++n);
            }
            ((EditText) form.findViewById(R.id.amtEt)).setText("100");
            ((EditText) form.findViewById(R.id.courtEt)).setText("杭州市中级人民法院");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            TestBackend.await(backend, courts);

            tapsOn();
            TestBackend.tap(form.findViewById(R.id.caseReasonTv));
            View types = null; // the case types' popup, once its list is filled
            for (int i = 0; i < 250 && types == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
                EasyRecyclerView list = pop.findViewById(R.id.childRecycler);
                types = list == null || list.getAdapter() == null ? null : pop;
            }
            RecyclerView reasons = ((EasyRecyclerView) types.findViewById(R.id.childRecycler)).getRecyclerView();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("金融借款纠纷", ((TextView) reasons.getChildAt(0).findViewById(R.id.name_text_view)).getText().toString());
            TestBackend.tap(reasons.getChildAt(1));
            TestBackend.tap(types.findViewById(R.id.tv_title_right));
            assertEquals("民间借贷纠纷", text(form, R.id.caseReasonTv));

            // 提交 stands in the bar that shows once the keyboard is put away
            assertFalse(form.findViewById(R.id.commit).isShown());
            TestBackend.keyboardPutAway(form);
            tapsOn();
            TestBackend.tap(form.findViewById(R.id.commit));
            Backend.Request call = TestBackend.await(backend, commit);
            assertTrue(call.body, call.body.contains("\"caseReason\":\"民间借贷纠纷\"") && call.body.contains("杭州市中级人民法院"));
            Intent plan = TestBackend.nextStarted(form);
            assertEquals(ZxMeasureMethodDetailAcy.class.getName(), plan.getComponent().getClassName());
            assertEquals(9L, plan.getLongExtra("casePlanId", -1));

            tapsOn();
            Activity result = Robolectric.buildActivity(ZxMeasureMethodDetailAcy.class, plan).setup().get();
            TestBackend.await(backend, "lawyer-workbench/case/plan/9");
            assertEquals("远山贸易、近水物流", text(result, R.id.bgName));
            assertEquals("民间借贷纠纷", text(result, R.id.caseReason));
            TestBackend.tap(result.findViewById(R.id.ll_bg_detail_btn));
            assertEquals(2L, shadowOf(result).getNextStartedActivity().getExtras().getLong("diagnosisId"));
            tapsOn();
            TestBackend.tap(result.findViewById(R.id.commit));
            assertEquals(CreateReportActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Job 11: a deposit application with two debtors listed and the creditor's area picked from the regions is posted. */
    @Test
    public void depositApplicationWithAPickedAreaIsPosted() throws Exception {
        TestBackend.signIn("7", "s7");
        try (Backend backend = TestBackend.start("firefly-erp/old/case/trust", "12")) {
            AppCache.debtorList.clear();
            AppCache.debtorList.add(new DebtorInfoBean("1", "远山贸易", "k2")); // as the debtor screen adds them
            AppCache.debtorList.add(new DebtorInfoBean("2", "近水物流", "k3"));
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ApplyDepositCaseActivity.class).putExtra("trustType", 1);
            Activity apply = Robolectric.buildActivity(ApplyDepositCaseActivity.class, open).setup().get();
            ((EditText) apply.findViewById(R.id.creditorName)).setText("星河科技");
            TestBackend.tap(apply.findViewById(R.id.creditorArea));
            TestBackend.confirmPicker("地区选择");
            assertEquals("北京北京市东城区", text(apply, R.id.creditorArea));
            ((EditText) apply.findViewById(R.id.edtAmt)).setText("5000");
            // with debtors listed, the empty-list prompt is gone; attachments wait behind 更多信息,
            // which opens the not-sued section without the judgment-document tips
            assertFalse(apply.findViewById(R.id.debtorName).isShown());
            assertFalse(apply.findViewById(R.id.ll_add_attachment).isShown());
            tapsOn();
            TestBackend.tap(apply.findViewById(R.id.showMoreInfo));
            assertTrue(apply.findViewById(R.id.ll_add_attachment).isShown());
            assertTrue(apply.findViewById(R.id.fileHint).isShown());
            assertFalse(apply.findViewById(R.id.wenshuTips).isShown());
            tapsOn();
            TestBackend.tap(apply.findViewById(R.id.btn_confirm));
            Backend.Request call = TestBackend.await(backend, "firefly-erp/old/case/trust");
            assertEquals("POST", call.method);
            assertTrue(call.body, call.body.contains("\"creditProvince\":\"北京\"") && call.body.contains("\"creditCounty\":\"东城区\"")
                    && call.body.contains("近水物流"));
            AppCache.debtorList.clear();
        }
    }

    /**
     * Job 12: the notice link opens the publishing rules; publishing an entrust with its area
     * picked from the regions posts it and opens the success screen.
     */
    @Test
    public void entrustWithAPickedAreaIsPublished() throws Exception {
        TestBackend.signIn("7", "s7");
        String publish = "entrust-consult/app/addEntrustConsult";
        try (Backend backend = TestBackend.start(publish, "true")) {
            Activity form = Robolectric.buildActivity(PublishEntrustActivity.class).setup().get();
            ((EditText) form.findViewById(R.id.userName)).setText("张三");
            ((EditText) form.findViewById(R.id.mobileNo)).setText("13800000000");
            TestBackend.tap(form.findViewById(R.id.publish));
            assertEquals("请选择尽调地域", TestBackend.awaitToast());
            tapsOn();
            TestBackend.tap(form.findViewById(R.id.area));
            TestBackend.confirmPicker("地域选择");
            assertEquals("北京 北京市 东城区", text(form, R.id.area));
            ((TextView) form.findViewById(R.id.type)).setText("户籍信息");
            ((TextView) form.findViewById(R.id.offerFiles)).setText("调查令");
            tapsOn();
            TestBackend.tap(form.findViewById(R.id.endDate));
            TestBackend.confirmPicker("确定");
            ((EditText) form.findViewById(R.id.detail)).setText("查户籍");
            ((CheckBox) form.findViewById(R.id.checkBox)).setChecked(true);
            tapsOn();
            TestBackend.tap(form.findViewById(R.id.rule));
            Activity rules = Robolectric.buildActivity(CommonWebViewActivity.class, TestBackend.nextStarted(form)).setup().get();
            String url = shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://m.app.example/wx-mobile/dueRelease.html"));
            tapsOn();
            TestBackend.tap(form.findViewById(R.id.publish));
            Backend.Request call = TestBackend.await(backend, publish);
            assertTrue(call.body, call.body.contains("\"province\":\"北京\"") && call.body.contains("\"county\":\"东城区\""));
            assertEquals(EntrustPublishSuccessActivity.class.getName(), TestBackend.nextStarted(form).getComponent().getClassName());
            assertTrue(form.isFinishing());
        }
    }

    /** Job 40: SelfSelectCity lists the cities of the regions; a city searched and picked returns its code. */
    @Test
    public void selfSelectCityReturnsThePickedCitysCode() throws Exception {
        try (Backend backend = TestBackend.start()) {
            Activity select = Robolectric.buildActivity(SelfSelectCityActivity.class).setup().get();
            ListView cities = null;
            for (int i = 0; i < 250 && (cities == null || cities.getAdapter().getCount() < 300); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                cities = (ListView) TestBackend.find(select.findViewById(R.id.city_view), v -> v instanceof ListView);
            }
            assertTrue(cities.getAdapter().getCount() > 300);
            EditText search = (EditText) TestBackend.find(select.findViewById(R.id.city_view), v -> v instanceof EditText);
            search.setText("杭州");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            CityModel picked = (CityModel) shadowOf(select).getResultIntent().getSerializableExtra("model");
            assertEquals("杭州市", picked.getCityName());
            assertEquals("330100", picked.getExtra());
        }
    }


    /**
     * Job 7: with two reminders due, the notes open on a card that counts them above the notes
     * list; the card opens the list of reminders, whose notes open their detail.
     */
    @Test
    public void notesReminderCardCountsTheDueReminders() throws Exception {
        TestBackend.signIn("7", "S7");
        try (Backend backend = TestBackend.start(
                "lawyer-workbench/remind/indexCard", "{\"count\":2,\"personNote\":{\"noteId\":5,\"bizType\":3,"
                        + "\"noteContent\":\"查封期限届满\",\"bizData\":\"{\\\"preservStartDate\\\":\\\"2024-03-01\\\",\\\"preservEndDate\\\":\\\"2024-09-01\\\"}\","
                        + "\"pic\":\"a.png\",\"bizTime\":\"2024-03-05 14:30:00\",\"createTime\":\"2024-03-01 09:00:00\"}}",
                "lawyer-workbench/note/notes", "{\"isLastPage\":true,\"list\":[{\"noteId\":5,\"bizType\":7,\"noteContent\":\"会见当事人\"},"
                        + "{\"noteId\":6,\"bizType\":7,\"noteContent\":\"整理证据\"}]}",
                "lawyer-workbench/remind/notes", "{\"isLastPage\":true,\"list\":[{\"year\":\"2024\",\"monthDTOList\":[{\"month\":\"3\",\"dayDTOList\":"
                        + "[{\"day\":\"1\",\"detailDTOList\":[{\"noteId\":5,\"bizType\":3},{\"noteId\":8,\"bizType\":7,\"noteContent\":\"开庭\"}]}]}]}]}")) {
            Activity notes = Robolectric.buildActivity(SuishoujiActivity.class).setup().get();
            TestBackend.await(backend, "lawyer-workbench/remind/indexCard");
            TestBackend.await(backend, "lawyer-workbench/note/notes");
            RecyclerView rows = ((EasyRecyclerView) notes.findViewById(R.id.allDataRecycler)).getRecyclerView();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) rows.getAdapter();
            assertEquals(1, adapter.getHeaderCount()); // the card, above the two notes
            assertEquals(2, adapter.getCount());
            View card = rows.getChildAt(0);
            assertEquals("2", ((TextView) card.findViewById(R.id.count)).getText().toString());
            assertEquals("财产保全", ((TextView) card.findViewById(R.id.flag)).getText().toString());
            assertEquals("2024-09-01", ((TextView) card.findViewById(R.id.endTime)).getText().toString());
            assertEquals(View.GONE, card.findViewById(R.id.lingdang).getVisibility());
            TestBackend.tap(card.findViewById(R.id.ll_root));
            assertEquals(WorkNearlyRemindActivity.class.getName(), shadowOf(notes).getNextStartedActivity().getComponent().getClassName());
            Activity remind = Robolectric.buildActivity(WorkNearlyRemindActivity.class).setup().get();
            TestBackend.await(backend, "lawyer-workbench/remind/notes");
            View day = TestBackend.find(remind.getWindow().getDecorView(), v -> v.getId() == R.id.recyclerView);
            tapsOn();
            TestBackend.tap(((EasyRecyclerView) day).getRecyclerView().getChildAt(1));
            assertEquals(8, TestBackend.nextStarted(remind).getLongExtra("noteId", 0));
        } finally {
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** Job 13: the system messages list one row per kind with its unread count; a row opens its messages. */
    @Test
    public void systemMessagesListTheKinds() throws Exception {
        TestBackend.signIn("7", "S7");
        try (Backend backend = TestBackend.start("firefly-message/messages/kind",
                "[{\"messageKind\":\"0\",\"count\":3,\"content\":\"账户已开通\",\"messageTime\":\"20240305143000\"},"
                        + "{\"messageKind\":\"4\",\"count\":0,\"content\":\"\"}]")) {
            Activity center = Robolectric.buildActivity(SysMessageCenterAcy.class).setup().get();
            TestBackend.await(backend, "firefly-message/messages/kind");
            RecyclerView rows = center.findViewById(R.id.recyclerSys);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, rows.getChildCount());
            assertEquals("系统消息", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
            assertEquals("3", ((TextView) rows.getChildAt(0).findViewById(R.id.redTv)).getText().toString());
            assertEquals("暂无最新消息", ((TextView) rows.getChildAt(1).findViewById(R.id.desc)).getText().toString());
            TestBackend.tap(rows.getChildAt(1));
            Intent list = shadowOf(center).getNextStartedActivity();
            assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals("4", list.getStringExtra("type"));
        } finally {
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** Job 40: the monitor tab's list shows each watched company with its dynamics; a name opens them, 取消监控 ends the watch. */
    @Test
    public void monitorListShowsTheWatched() throws Exception {
        try (Backend backend = TestBackend.start("radar-monitors/v8/radar/monitor/page",
                "[{\"id\":1,\"type\":\"0\",\"name\":\"某某科技有限公司\",\"entityKeyno\":\"k1\",\"dynamicCount\":\"4\"},"
                        + "{\"id\":2,\"type\":\"1\",\"name\":\"张三\",\"entityKeyno\":\"k2\",\"dynamicCount\":\"0\"}]")) {
            Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            TestBackend.tap(home.findViewById(R.id.rb_monitor));
            tapsOn();
            TestBackend.tap(home.findViewById(R.id.tv_monitor_list));
            TestBackend.await(backend, "radar-monitors/v8/radar/monitor/page");
            RecyclerView rows = ((RefreshPageView<?>) TestBackend.find(home.getWindow().getDecorView(),
                    v -> v.getId() == R.id.refreshPageView && v.isShown())).getRecyclerView();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, rows.getChildCount());
            View second = rows.getChildAt(1);
            assertEquals("张三", ((TextView) second.findViewById(R.id.tv_item_name)).getText().toString());
            assertNotNull(second.findViewById(R.id.img));
            TestBackend.tap(second.findViewById(R.id.tv_item_name));
            Intent detail = shadowOf(home).getNextStartedActivity();
            assertEquals(DynamicMonitorDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("k2", detail.getStringExtra("entityId"));
            tapsOn();
            TestBackend.tap(second.findViewById(R.id.tv_item)); // 取消监控
            assertEquals("PUT", TestBackend.await(backend, "radar-monitors/radar/cancel/monitor/2").method);
            assertEquals("取消监控成功", TestBackend.awaitToast());
        }
    }
    /**
     * Job 40: each filter of the monitor tab's news (动态类型, 风险等级, 发生时间, 监控对象) and the
     * risk overview's time filter opens with its options; the picked one goes with the next request.
     */
    @Test
    public void monitorFiltersSendThePickedOptions() throws Exception {
        String page = "radar-monitors/v8/radar/result/mb/page";
        String statistics = "radar-monitors/v8/radar/statistics";
        String types = "radar-monitors/v8/radar/open/types";
        try (Backend backend = TestBackend.start(page, "[{\"id\":\"d1\",\"entityName\":\"某公司\"},{\"id\":\"d2\",\"entityName\":\"另一公司\"}]",
                statistics, "[{\"key\":\"3\",\"value\":2},{\"key\":\"2\",\"value\":1}]",
                // the dynamic types, fetched as the app starts and cached for the type filter
                types, "[{\"code\":\"A\",\"key\":\"经营风险\",\"level\":\"1\",\"child\":["
                + "{\"code\":\"A1\",\"key\":\"股权冻结\",\"level\":\"2\",\"parentCode\":\"A\"},"
                + "{\"code\":\"A2\",\"key\":\"经营异常\",\"level\":\"2\",\"parentCode\":\"A\"}]},"
                + "{\"code\":\"B\",\"key\":\"司法风险\",\"level\":\"1\",\"child\":["
                + "{\"code\":\"B1\",\"key\":\"开庭公告\",\"level\":\"2\",\"parentCode\":\"B\"}]}]")) {
            Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            TestBackend.await(backend, types);
            TestBackend.tap(home.findViewById(R.id.rb_monitor));
            TestBackend.await(backend, page);
            View news = home.findViewById(R.id.refresh_page);

            View typeFilter = openFilter(news, R.id.rl_bd_type);
            RecyclerView parents = typeFilter.findViewById(R.id.rcy1);
            RecyclerView children = typeFilter.findViewById(R.id.rcy2);
            shadowOf(Looper.getMainLooper()).idle(); // the popup's lists laid out
            assertNotNull(row(parents, "经营风险"));
            assertNotNull(row(parents, "司法风险"));
            assertNotNull(row(children, "经营异常"));
            TestBackend.tap(row(children, "股权冻结").findViewById(R.id.selectStatus));
            assertEquals("A1", query(backend, page, () -> TestBackend.tap(typeFilter.findViewById(R.id.collect))).get("infoType"));
            assertEquals("股权冻结", text(home, R.id.tv_bd_type));

            assertEquals("3", pick(backend, page, openFilter(news, R.id.rl_bd_count), "高风险", "警示").get("riskLevel"));
            assertEquals("1", pick(backend, page, openFilter(news, R.id.rl_bd_date), "今天", "近7天").get("timeRange"));
            java.util.Map<String, String> last = pick(backend, page, openFilter(news, R.id.rl_person), "企业", "人员");
            assertEquals("0", last.get("type"));
            assertEquals("3", last.get("riskLevel")); // the earlier picks stay
            assertEquals("高风险", text(home, R.id.tv_bd_count));

            TestBackend.tap(home.findViewById(R.id.tv_monitor_risk));
            TestBackend.await(backend, statistics);
            View overview = home.findViewById(R.id.tv_today_risk_value);
            assertEquals("3", pick(backend, statistics, openFilter(overview, R.id.rl_bd_date), "近7天", "近30天").get("timeRange"));
        } finally {
            LocalConfig.removeValue(AppPrefs.DYNAMIC_REQUEST_DATA_KEY);
            LocalConfig.removeValue(AppPrefs.DYNAMIC_REQUEST_DATE_KEY);
        }
    }

    /** Taps the filter of the page that holds the view; returns the popup it opens. */
    private static View openFilter(View onPage, int filter) throws Exception {
        View page = onPage;
        while (page.findViewById(filter) == null) {
            page = (View) page.getParent();
        }
        tapsOn();
        TestBackend.tap(page.findViewById(filter));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the popup opens after 100 ms
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Finds the popup's option rows, checks the second shows, taps the first; returns the query it sends. */
    private static java.util.Map<String, String> pick(Backend backend, String path, View popup, String option, String another)
            throws Exception {
        RecyclerView options = (RecyclerView) TestBackend.find(popup,
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(row(options, another));
        return query(backend, path, () -> TestBackend.tap(row(options, option)));
    }

    /** The row of a laid-out list that shows the text. */
    private static View row(RecyclerView list, String shown) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (TestBackend.find(row, v -> v instanceof TextView && shown.equals(((TextView) v).getText().toString())) != null) {
                return row;
            }
        }
        return null;
    }

    /** Runs the tap and returns the query parameters of the next call of the path. */
    private static java.util.Map<String, String> query(Backend backend, String path, Runnable tap) throws Exception {
        int before = TestBackend.calls(backend, path).size();
        tap.run();
        java.util.Map<String, String> params = new java.util.HashMap<>();
        for (String pair : TestBackend.await(backend, path, before + 1).query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        return params;
    }

    /** Job 13: the research institute lists its members, and its 动态与资讯 and 学术与研究 tabs their articles; 返回 closes it. */
    @Test
    public void researchInstituteListsMembersAndArticles() throws Exception {
        com.google.gson.Gson gson = new com.google.gson.Gson(); // both lists come as a JSON string
        try (Backend backend = TestBackend.start(
                "firefly-erp/open/academyMembers", gson.toJson("[{\"id\":1,\"name\":\"王教授\"},{\"id\":2,\"name\":\"李研究员\"}]"),
                "firefly-erp/open/academyContents", gson.toJson("[{\"id\":\"a1\",\"title\":\"执行新规解读\"},{\"id\":\"a2\",\"title\":\"诉讼投资年报\"}]"))) {
            FragmentActivity institute = Robolectric.buildActivity(ResearchInstituteActivity.class).setup().get();
            TestBackend.await(backend, "firefly-erp/open/academyMembers");
            for (String name : new String[]{"王教授", "李研究员"}) {
                assertNotNull(name, TestBackend.find(institute.findViewById(R.id.memberRecycler), v -> v instanceof TextView && name.contentEquals(((TextView) v).getText())));
            }
            assertEquals("诉讼投资研究院", text(institute, R.id.tv_center));
            TestBackend.tap(row(((EasyRecyclerView) institute.findViewById(R.id.memberRecycler)).getRecyclerView(), "李研究员"));
            assertEquals(2, TestBackend.nextStarted(institute).getIntExtra("id", -1)); // the member's detail
            tapsOn();
            TabLayout tabs = institute.findViewById(R.id.tablayout);
            TestBackend.tap((View) tabs.getTabAt(1).getCustomView().getParent());
            TestBackend.await(backend, "firefly-erp/open/academyContents");
            for (String title : new String[]{"执行新规解读", "诉讼投资年报"}) {
                assertNotNull(title, TestBackend.find(institute.findViewById(R.id.dynamicRecycler), v -> v instanceof TextView && title.contentEquals(((TextView) v).getText())));
            }
            TestBackend.tap(row(((EasyRecyclerView) institute.findViewById(R.id.dynamicRecycler)).getRecyclerView(), "执行新规解读"));
            assertEquals(CommonWebViewActivity.class.getName(), TestBackend.nextStarted(institute).getComponent().getClassName());
            tapsOn();
            TestBackend.tap((View) tabs.getTabAt(2).getCustomView().getParent()); // 学术与研究
            assertTrue(TestBackend.await(backend, "firefly-erp/open/academyContents", 2).query.contains("categoryId=2"));
            assertNotNull(TestBackend.find(institute.findViewById(R.id.studyRecycler), v -> v instanceof TextView && "诉讼投资年报".contentEquals(((TextView) v).getText())));
            tapsOn();
            TestBackend.tap(institute.findViewById(R.id.ll_title_left));
            assertTrue(institute.isFinishing());
        }
    }

    /**
     * Job 6: a paid-in capital range typed after 重置 and typed on once more, each time the keyboard
     * is put away, goes into the count's request as whole numbers, the boxes taking digits alone.
     */
    @Test
    public void typedCapitalRangeTypedOnAgainGoesIntoTheCount() throws Exception {
        String count = "firefly-erp/custInfos/company/info/v1";
        try (Backend backend = TestBackend.start(count, "{\"totalNum\":2,\"dataList\":[{\"name\":\"星河科技\"},{\"name\":\"远山贸易\"}]}")) {
            Activity search = Robolectric.buildActivity(com.ixtevo.mobile.app.ui.home.activity.advanced.AdvancedSearchIndexAcy.class).setup().get();
            TestBackend.tap(search.findViewById(R.id.reset));
            EditText min = search.findViewById(R.id.minRealAmt);
            min.onCreateInputConnection(new EditorInfo()).commitText("1.5", 1); // as the keyboard types it
            TestBackend.keyboardPutAway(search);
            min.onCreateInputConnection(new EditorInfo()).commitText("0", 1);
            TestBackend.keyboardPutAway(search);
            Backend.Request asked = TestBackend.await(backend, count, 2);
            assertTrue(asked.body, asked.body.contains("\"min\":150"));
        }
    }

    /**
     * Job 6: the advanced search's left index lists the shipped condition groups, a group folding
     * away its conditions when tapped and a condition marked when tapped or its section scrolled to; the merged search offers
     * the 20 sections of GB/T 4754-2017, and a division picked under one goes with the search as its codes.
     */
    @Test
    public void searchIndexAndIndustriesShowTheShippedLists() throws Exception {
        String companies = "firefly-erp/custInfos/company/info/v2";
        try (Backend backend = TestBackend.start(companies, "{\"totalNum\":2,\"dataList\":[{\"name\":\"杭州某某科技有限公司\"},{\"name\":\"杭州某某网络有限公司\"}]}")) {
            Activity advanced = Robolectric.buildActivity(com.ixtevo.mobile.app.ui.home.activity.advanced.AdvancedSearchIndexAcy.class).setup().get();
            RecyclerView left = advanced.findViewById(R.id.leftRecycler);
            assertEquals(17, left.getAdapter().getItemCount()); // 联系方式 and 风险信息 with their 3 and 12 conditions
            shadowOf(Looper.getMainLooper()).idle();
            TestBackend.tap(left.getChildAt(0)); // the group 联系方式
            assertEquals(14, left.getAdapter().getItemCount());
            shadowOf(Looper.getMainLooper()).idle();
            TestBackend.tap(TestBackend.find(left, v -> v.getId() == R.id.rl_child && v.isShown() && "破产重整".equals(v.getTag())));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the tapped condition is marked
            assertEquals(0xFF1775FF, ((TextView) TestBackend.find(left, v -> v.getId() == R.id.childName && v.isShown()
                    && "破产重整".contentEquals(((TextView) v).getText()))).getCurrentTextColor());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // scrolled by hand to a section, the index marks its condition
            View right = advanced.findViewById(R.id.rightNSV);
            right.scrollTo(0, TestBackend.find(right, v -> v instanceof TextView && "裁判文书".contentEquals(((TextView) v).getText())).getTop());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(0xFF1775FF, ((TextView) TestBackend.find(left, v -> v.getId() == R.id.childName && v.isShown()
                    && "裁判文书".contentEquals(((TextView) v).getText()))).getCurrentTextColor());

            FragmentActivity merge = Robolectric.buildActivity(MergeSearchActivity.class).setup().get();
            EditText key = merge.findViewById(R.id.edKey);
            key.setText("杭州科技");
            key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            TestBackend.await(backend, companies); // the industry row shows with the results
            shadowOf(Looper.getMainLooper()).idle();
            TestBackend.tap(merge.findViewById(R.id.ll_industry));
            RecyclerView industries = merge.findViewById(R.id.industryRec1);
            assertEquals(20, industries.getAdapter().getItemCount());
            shadowOf(Looper.getMainLooper()).idle();
            TestBackend.tap(row(industries, "制造业"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // its divisions show beside it
            RecyclerView divisions = merge.findViewById(R.id.industryRec2);
            divisions.scrollToPosition(14); // scrolled down to 27 医药制造业
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TestBackend.tap(row(divisions, "医药制造业"));
            Backend.Request call = TestBackend.await(backend, companies, 2);
            assertEquals("医药制造业", text(merge, R.id.industrySelector));
            assertTrue(call.body, call.body.contains("\"category2017FirstCode\":\"C\"") && call.body.contains("\"category2017SecondCode\":\"27\""));
        }
        TestBackend.enableClicks();
    }

    /**
     * Job 12: my published entrust lists its two applicants: one 申请中 offers neither 联系我们 nor 确认支付,
     * one 尽调中 whose 确认支付 asks to pay; 取消发布 with a reason written unpublishes it and closes the detail.
     */
    @Test
    public void myPublishedEntrustListsItsApplicantsAndIsCancelled() throws Exception {
        TestBackend.signIn("7", "s7");
        try (Backend backend = TestBackend.start("entrust-consult/app/unPublish", "true",
                "entrust-consult/app/open/queryDetail/42", "{\"entrustId\":42,\"status\":1,\"city\":\"杭州\","
                + "\"appApplyList\":[{\"applyId\":1,\"userName\":\"王律师\",\"status\":1},{\"applyId\":2,\"userName\":\"李律师\",\"status\":2,\"payAmt\":300}]}")) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), MyPublishEntrustDetailActivity.class).putExtra("entrustId", 42)
                    .putExtra("pos", 0).putExtra("bean", new EntrustResponseBean.EntrustBean()); // as my entrust list opens a row
            Activity detail = Robolectric.buildActivity(MyPublishEntrustDetailActivity.class, open).setup().get();
            TestBackend.await(backend, "entrust-consult/app/open/queryDetail/42");
            RecyclerView applicants = detail.findViewById(R.id.recycler);
            assertEquals(2, applicants.getAdapter().getItemCount());
            assertFalse(applicants.getChildAt(0).findViewById(R.id.contractUs).isShown());
            assertFalse(applicants.getChildAt(0).findViewById(R.id.confirmPay).isShown());
            Dialog before = ShadowDialog.getLatestDialog();
            TestBackend.tap(applicants.getChildAt(1).findViewById(R.id.confirmPay));
            assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
            TestBackend.tap(detail.findViewById(R.id.cancelPublish));
            View reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((EditText) reasons.findViewById(R.id.otherEt)).setText("已有合作律师");
            TestBackend.tap(reasons.findViewById(R.id.submit));
            Backend.Request call = TestBackend.await(backend, "entrust-consult/app/unPublish");
            assertTrue(call.body, call.body.contains("已有合作律师"));
            assertTrue(detail.isFinishing());
        }
    }

    /** Job 11: a deposited case's dynamics list the changes found; a change opens its page. */
    @Test
    public void depositDynamicsOpenTheirPage() throws Exception {
        TestBackend.signIn("7", "s7");
        String path = "firefly-erp/v1/claim/monitor/old/case/7";
        try (Backend backend = TestBackend.start(path, "[{\"infoType\":1,\"rtaDesc\":\"经营异常\"},{\"infoType\":2,\"rtaDesc\":\"法院公告\"}]")) {
            Activity dynamics = Robolectric.buildActivity(DepositMoreDynamicActivity.class, // as the case detail's 查看全部 opens it
                    new Intent().putExtra("trustId", 7).putExtra("suggestType", "1")).setup().get();
            assertTrue(TestBackend.await(backend, path).query.contains("suggestType=1"));
            View row = ((EasyRecyclerView) dynamics.findViewById(R.id.dynamicRecycler)).getRecyclerView().getChildAt(1);
            assertEquals("法院公告", ((TextView) row.findViewById(R.id.desc)).getText().toString());
            TestBackend.tap(row);
            assertEquals(CommonWebViewActivity.class.getName(), TestBackend.nextStarted(dynamics).getComponent().getClassName());
        } finally {
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** Job 40: the monitor chart keeps its days in date order across a year end, each day with its own count. */
    @Test
    public void monitorChartKeepsTheDaysInOrderAcrossTheYearEnd() throws Exception {
        List<com.ixtevo.mobile.app.ui.home.bean.MonitorRadarRes> levels = new com.google.gson.Gson().fromJson(
                "[{\"key\":\"3\",\"desc\":[{\"key\":\"2025-01-02\",\"value\":5},{\"key\":\"2024-12-30\",\"value\":2}]}]",
                new com.google.gson.reflect.TypeToken<List<com.ixtevo.mobile.app.ui.home.bean.MonitorRadarRes>>() {
                }.getType());
        com.ixtevo.mobile.app.widget.SmartLineChart chart = new com.ixtevo.mobile.app.widget.SmartLineChart(
                Robolectric.buildActivity(Activity.class).setup().get());
        com.ixtevo.mobile.app.ui.home.fragment.monitor.MonitorChartRenderer.INSTANCE.renderWithLevelColors(chart, levels);
        com.github.mikephil.charting.formatter.ValueFormatter days = chart.getXAxis().getValueFormatter();
        assertEquals("12-30 01-02", days.getFormattedValue(0f) + " " + days.getFormattedValue(1f));
        assertEquals(2f, chart.getData().getDataSets().get(0).getEntries().get(0).getY(), 0f);
    }

    /** Job 8: a plan's service-item list with a footer row below its items lays out both, the footer last. */
    @Test
    public void serviceItemListWithAFooterLaysOut() {
        Activity plan = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(plan);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(plan));
        com.ixtevo.mobile.app.ui.home.adapter.ServiceProgramAdapter items = new com.ixtevo.mobile.app.ui.home.adapter.ServiceProgramAdapter(plan,
                new java.util.ArrayList<>(List.of(new com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps.BasicServiceItemListBean("法律咨询", 0))));
        list.setAdapter(items);
        items.addFooter(new Object());
        TestBackend.laidOut(list);
        assertEquals(2, list.getChildCount());
    }

    /** Job 40: the monitor tab's 监控列表 reads its count of watched after a space. */
    @Test
    public void monitorTabCountsAfterASpace() throws Exception {
        try (Backend backend = TestBackend.start("radar-monitors/v8/radar/monitor/count", "{\"companyCount\":3,\"humanCount\":2}")) {
            Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            TestBackend.tap(home.findViewById(R.id.rb_monitor));
            TestBackend.await(backend, "radar-monitors/v8/radar/monitor/count");
            assertEquals("监控列表 5", text(home, R.id.tv_monitor_list));
        }
    }

    /** Job 6: a founding date picked, then a tag of another group, goes into the count's request once. */
    @Test
    public void pickedFoundingDateGoesOnceIntoTheCount() throws Exception {
        String count = "firefly-erp/custInfos/company/info/v1";
        try (Backend backend = TestBackend.start(count, "{\"totalNum\":2,\"dataList\":[]}")) {
            Activity search = Robolectric.buildActivity(com.ixtevo.mobile.app.ui.home.activity.advanced.AdvancedSearchIndexAcy.class).setup().get();
            TestBackend.tap(search.findViewById(R.id.minDate));
            TestBackend.tap(TestBackend.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof TextView && "完成".contentEquals(((TextView) v).getText())));
            TestBackend.tap(((ViewGroup) search.findViewById(R.id.tfl_ztb)).getChildAt(0)); // 有招投标
            Backend.Request asked = TestBackend.await(backend, count, 2);
            assertEquals(asked.body, 1, asked.body.split("establishRangeStart").length - 1);
        }
    }

    /** Job 6: a founding start picked again clears the end on screen and in the count's request. */
    @Test
    public void foundingStartPickedAgainDropsTheEnd() throws Exception {
        String count = "firefly-erp/custInfos/company/info/v1";
        try (Backend backend = TestBackend.start(count, "{\"totalNum\":2,\"dataList\":[]}")) {
            Activity search = Robolectric.buildActivity(com.ixtevo.mobile.app.ui.home.activity.advanced.AdvancedSearchIndexAcy.class).setup().get();
            for (int id : new int[]{R.id.minDate, R.id.maxDate, R.id.minDate}) {
                tapsOn();
                TestBackend.tap(search.findViewById(id));
                TestBackend.tap(TestBackend.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof TextView && "完成".contentEquals(((TextView) v).getText())));
            }
            Backend.Request asked = TestBackend.await(backend, count, 3);
            assertTrue(asked.body, text(search, R.id.maxDate).isEmpty() && !asked.body.contains("establishRangeEnd"));
        }
    }
}
