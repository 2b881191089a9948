package com.ixtevo.mobile.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ixtevo.mobile.app.TestBackend.shows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.cache.AppCache;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.ui.casecenter.activity.DiagnoseCaseDetailActivity;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.ZhaiWuFenXiAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.organ.OrganHomeActivity;
import com.ixtevo.mobile.app.ui.main.activity.AddDebtorActivity;
import com.ixtevo.mobile.app.ui.main.activity.AllServicesActivity;
import com.ixtevo.mobile.app.ui.main.activity.CanWinCaseDetailActivity;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseAddPersonnelActivity;
import com.ixtevo.mobile.app.ui.me.activity.PickPhotoActivity;
import com.ixtevo.mobile.app.ui.main.activity.CaseApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.CaseApplySuccessActivity;
import com.ixtevo.mobile.app.ui.main.activity.ClaimsMonitorActivity;
import com.ixtevo.mobile.app.ui.main.activity.CreditorInfoActivity;
import com.ixtevo.mobile.app.ui.main.activity.DebtShesuListAcy;
import com.ixtevo.mobile.app.ui.main.activity.DebtorInfoActivity;
import com.ixtevo.mobile.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.ExperienceCaseActivity;
import com.ixtevo.mobile.app.ui.main.activity.IntelligentCaseApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.IntelligentCaseDetailActivity;
import com.ixtevo.mobile.app.ui.main.activity.MoreDebtRelationAcy;
import com.ixtevo.mobile.app.ui.main.activity.MoreSuccessCaseActivity;
import com.ixtevo.mobile.app.ui.main.activity.NewAddClaimsCompanyActivity;
import com.ixtevo.mobile.app.ui.main.activity.SuccessCaseDetailActivity;
import com.ixtevo.mobile.app.ui.main.activity.WYueInfoAcy;
import com.ixtevo.mobile.app.ui.main.activity.anyuan.AnYuanDetailActivity;
import com.ixtevo.mobile.app.ui.main.activity.anyuan.AnyuanListActivity;
import com.ixtevo.mobile.app.ui.main.activity.anyuan.IndexAnYuanActivity;
import com.ixtevo.mobile.app.ui.main.activity.laweyes.CheckLawEyesInfoDetailAcy;
import com.ixtevo.mobile.app.ui.main.activity.laweyes.CompanyLawEyesDetailAcy;
import com.ixtevo.mobile.app.ui.main.activity.laweyes.CompanyLawEyesSearchActivity;
import com.ixtevo.mobile.app.ui.main.activity.newcase.CaseSubmitActivity;
import com.ixtevo.mobile.app.ui.main.activity.newcase.CaseSubmitEnterActivity;
import com.ixtevo.mobile.app.ui.main.activity.newcase.CaseSubmitSuccessActivity;
import com.ixtevo.mobile.app.ui.main.activity.newcase.CaseSuppleActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.ApplyTradeAssementActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.CaseAssessmentAcy;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentDetailAcy;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtLoadingAcy;
import com.ixtevo.mobile.app.ui.main.activity.search.HistoryAssessmentAcy;
import com.ixtevo.mobile.app.ui.main.activity.search.LoadingAcy;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.SearchAllServicesActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.TradeAssessmentDetailActivity;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.activity.tool.HomeToolActivity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.DiscoverRefreshEventBean;
import com.ixtevo.mobile.app.ui.main.dragfunction.drag.DragGridView;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.AllFunctionActivity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.LaywerCompanyMenuManageActivity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.LaywerMenuManageActivity;
import com.ixtevo.mobile.app.ui.main.dragfunction.drag.ItemMoveListener;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.MenuManageActivity;
import com.ixtevo.mobile.app.ui.main.fragment.MonitorListFragment;
import com.ixtevo.mobile.app.ui.main.fragment.PropertyClueInfoFragment;
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.CanWinAssessmentApplyFragment;
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.DebtAssessmentApplyFragment;
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.DiscoverFragment;
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.LawRiskEyesFragment;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.LocalConfig;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.session.UserSessionManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 32 to 39 of shared/JOBS.md (part main), each from the screen the user opens. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    @Before
    public void signIn() {
        TestBackend.signIn("7", "s7");
    }

    @Before
    public void enableClicks() throws Exception {
        TestBackend.enableClicks();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The view of the screen's fragment of a class. */
    private static View page(FragmentActivity screen, Class<? extends Fragment> kind) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Job 32: a company's debt lawsuits are asked for by its key and listed. */
    @Test
    public void debtLawsuitsAreListed() throws Exception {
        try (Backend backend = TestBackend.start("winhc-justice-service/justice/judicial/aggdebt/page",
                "[{\"ygName\":\"星河科技\",\"caseAmt\":\"12\",\"caseCount\":\"3\"},{\"ygName\":\"月亮公司\",\"caseAmt\":\"5\",\"caseCount\":\"1\"}]")) {
            Activity screen = Robolectric.buildActivity(DebtShesuListAcy.class,
                    intent(DebtShesuListAcy.class).putExtra("keyNo", "k1").putExtra("identity", 2)).setup().get();
            Backend.Request call = TestBackend.await(backend, "winhc-justice-service/justice/judicial/aggdebt/page");
            assertTrue(call.query, call.query.contains("k1"));
            assertTrue(shows(screen.getWindow().getDecorView(), "星河科技") && shows(screen.getWindow().getDecorView(), "月亮公司"));

            // the defendants form lists the names passed in and hands them back
            Activity debtors = Robolectric.buildActivity(DebtorInfoActivity.class, intent(DebtorInfoActivity.class)
                    .putStringArrayListExtra("debtorNames", new ArrayList<>(List.of("李四", "王五")))).setup().get();
            assertTrue(shows(debtors.getWindow().getDecorView(), "被告2"));
            int[] back = new int[2], delete = new int[2];
            debtors.findViewById(R.id.iv_title_left).getLocationInWindow(back);
            debtors.findViewById(R.id.iv_title_right).getLocationInWindow(delete);
            assertEquals(back[1], delete[1]); // 返回, the title and 删除 share one title bar row
            TestBackend.tap(debtors.findViewById(R.id.iv_title_right)); // delete mode hides the 删除 image, and its word with it
            idle(20);
            assertEquals(0, ((View) debtors.findViewById(R.id.iv_title_right).getParent()).getWidth());
            ClickThrottle.reset();
            TestBackend.tap(debtors.findViewById(R.id.tv_title_right));
            ClickThrottle.reset();
            TestBackend.tap(debtors.findViewById(R.id.confirm));
            assertEquals(List.of("李四", "王五"), shadowOf(debtors).getResultIntent().getStringArrayListExtra("data"));
        }
    }

    /** Job 32: a name edited in the defendants form is kept when another row is added. */
    @Test
    public void editedDefendantNameIsKept() throws Exception {
        Activity debtors = Robolectric.buildActivity(DebtorInfoActivity.class, intent(DebtorInfoActivity.class)
                .putStringArrayListExtra("debtorNames", new ArrayList<>(List.of("李四", "王五")))).setup().get();
        ViewGroup rows = debtors.findViewById(R.id.container);
        ((EditText) rows.getChildAt(0).findViewById(R.id.debtorName)).setText("李四四");
        TestBackend.tap(debtors.findViewById(R.id.ll_add_debtor));
        TestBackend.enableClicks();
        TestBackend.tap(debtors.findViewById(R.id.confirm));
        assertEquals(List.of("李四四", "王五"), shadowOf(debtors).getResultIntent().getStringArrayListExtra("data"));
    }

    /**
     * Job 32 rules: a defendant company must be picked from the search, and the same company is
     * not added twice.
     */
    @Test
    public void defendantCompanyIsPickedOnce() throws Exception {
        AppCache.debtorList.clear();
        String eci = "firefly-erp/custInfos/open/Eci/simple/v2";
        try (Backend backend = TestBackend.start(eci, "\"{\\\"result\\\":[{\\\"name\\\":\\\"星河科技\\\",\\\"keyNo\\\":\\\"k1\\\"},"
                + "{\\\"name\\\":\\\"星河物流\\\",\\\"keyNo\\\":\\\"k2\\\"}]}\"")) {
            for (int round = 0; round < 2; round++) {
                Activity add = Robolectric.buildActivity(AddDebtorActivity.class).setup().get();
                ((EditText) add.findViewById(R.id.debtorName)).setText("星河");
                idle(10);
                TestBackend.tap(add.findViewById(R.id.addTitle));
                assertTrue(ShadowToast.showedCustomToast("被告信息有误，请重新输入并选择", R.id.toast_text));
                idle(600);
                TestBackend.await(backend, eci, round + 1);
                ViewGroup rows = ((EasyRecyclerView) add.findViewById(R.id.recycler)).getRecyclerView();
                TestBackend.tap(rows.getChildAt(0));
                TestBackend.tap(add.findViewById(R.id.addTitle));
                assertEquals(round == 0, add.isFinishing());
            }
            assertTrue(ShadowToast.showedCustomToast("不能提交重复数据", R.id.toast_text));
            assertEquals(1, AppCache.debtorList.size());
            assertEquals("星河科技", AppCache.debtorList.get(0).getLitigantName());
        }
    }

    /** Job 32: a diagnosed debtor that is not watched yet opens the claims company search with its name. */
    @Test
    public void diagnosedDebtorIsSearchedForMonitoring() throws Exception {
        String eci = "firefly-erp/custInfos/open/Eci/simple/v2";
        try (Backend backend = TestBackend.start("firefly-erp/case/diagnose/5", "{\"debitor\":\"星河科技\",\"creditor\":\"张三\",\"status\":\"1\","
                + "\"docJson\":\"[{\\\"url\\\":\\\"https://oss.example/借条.jpg\\\"},{\\\"url\\\":\\\"https://oss.example/起诉状.pdf\\\"}]\"}", "firefly-erp/claim/monitor/page", "[]")) {
            Activity diagnose = Robolectric.buildActivity(DiagnoseCaseDetailActivity.class,
                    intent(DiagnoseCaseDetailActivity.class).putExtra("id", 5)).setup().get();
            TestBackend.await(backend, "firefly-erp/claim/monitor/page");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("添加监测", ((TextView) diagnose.findViewById(R.id.claimsBtn)).getText().toString());
            TestBackend.tap(diagnose.findViewById(R.id.claimsBtn));
            Activity add = Robolectric.buildActivity(NewAddClaimsCompanyActivity.class,
                    shadowOf(diagnose).getNextStartedActivity()).setup().get();
            assertEquals("星河科技", ((TextView) add.findViewById(R.id.et_search_info)).getText().toString());
            idle(600);
            Backend.Request call = TestBackend.await(backend, eci);
            assertTrue(call.query, call.query.contains("companyName=星河科技"));
        }
    }

    /** Job 33: the example case shows its parties and its amount in 万元; the application form posts a case. */
    @Test
    public void exampleCaseShowsItsParties() throws Exception {
        try (Backend backend = TestBackend.start("firefly-erp/caseInfos/open/exampleCases",
                "{\"caseDetailBean\":{\"creditorName\":\"张三\",\"debtorName\":\"李四\",\"caseAmtDesc\":\"12.500\",\"caseMemo\":\"借款到期未还\",\"statusDesc\":\"执行中\"},"
                        + "\"caseLawyerBeans\":[{\"realName\":\"王律师\",\"lawyerType\":\"律师\",\"userBelongType\":\"赢火虫团队\"},"
                        + "{\"realName\":\"张三\",\"lawyerType\":\"客户\",\"userBelongType\":\"客户\"}]}",
                "firefly-erp/caseInfos", "{\"caseId\":\"c2\"}",
                "firefly-erp/diagnose", "6",
                "firefly-erp/diagnose/detail/5", "{\"status\":0}",
                "firefly-erp/caseInfos/allDetails/c9", "{\"caseDetailBean\":{\"creditorName\":\"王五\",\"isOuterLawyer\":\"N\"}}")) {
            Activity screen = Robolectric.buildActivity(ExperienceCaseActivity.class).setup().get();
            TestBackend.await(backend, "firefly-erp/caseInfos/open/exampleCases");
            assertEquals("张三", ((TextView) screen.findViewById(R.id.case_yuangao)).getText().toString());
            assertEquals("12.5万元", ((TextView) screen.findViewById(R.id.case_amt)).getText().toString());
            assertEquals("借款到期未还", ((TextView) screen.findViewById(R.id.case_desc_record)).getText().toString());
            assertEquals("(2)", ((TextView) screen.findViewById(R.id.personnelCount)).getText().toString()); // the screen is filled to its end

            Activity apply = Robolectric.buildActivity(CaseApplyActivity.class).setup().get();
            ((TextView) apply.findViewById(R.id.creditorName)).setText("张三");
            ((TextView) apply.findViewById(R.id.creditorArea)).setText("浙江省-杭州市-西湖区");
            ((TextView) apply.findViewById(R.id.debtorName)).setText("李四");
            ((TextView) apply.findViewById(R.id.edtAmt)).setText("5000");
            ClickThrottle.reset();
            TestBackend.tap(apply.findViewById(R.id.confirm));
            Backend.Request call = TestBackend.await(backend, "firefly-erp/caseInfos");
            assertTrue(call.body, call.body.contains("\"debtorName\":\"李四\"") && call.body.contains("\"caseAmt\":\"5000\""));
            assertEquals(CaseApplySuccessActivity.class.getName(),
                    shadowOf(apply).getNextStartedActivity().getComponent().getClassName());

            Activity canWin = Robolectric.buildActivity(CanWinCaseDetailActivity.class,
                    intent(CanWinCaseDetailActivity.class).putExtra("caseId", "c9")).setup().get();
            TestBackend.await(backend, "firefly-erp/caseInfos/allDetails/c9");
            assertEquals("王五", ((TextView) canWin.findViewById(R.id.case_yuangao)).getText().toString());

            Activity report = Robolectric.buildActivity(IntelligentCaseDetailActivity.class,
                    intent(IntelligentCaseDetailActivity.class).putExtra("id", 5L)).setup().get();
            TestBackend.await(backend, "firefly-erp/diagnose/detail/5");
            assertEquals("提交成功，诊断中...", ((TextView) report.findViewById(R.id.tv_center)).getText().toString());

            Activity diagnose = Robolectric.buildActivity(DiagnoseCaseApplyActivity.class).setup().get();
            assertTrue(shows(diagnose.getWindow().getDecorView(),
                    "批量案件可致电投资经理4000-000-000，也可提交信息后，等待专属投资经理联系您"));

            // the intelligent diagnosis form's "提交" posts the case and opens its report
            AppCache.debtorList.clear();
            AppCache.debtorList.add(new DebtorInfoBean("1", "李四", ""));
            AppCache.debtorList.add(new DebtorInfoBean("1", "王五", ""));
            Activity intelligent = Robolectric.buildActivity(IntelligentCaseApplyActivity.class).setup().get();
            ((TextView) intelligent.findViewById(R.id.creditorName)).setText("张三");
            ((TextView) intelligent.findViewById(R.id.edtAmt)).setText("5000");
            ClickThrottle.reset();
            TestBackend.tap(intelligent.findViewById(R.id.tv_commit));
            call = TestBackend.await(backend, "firefly-erp/diagnose");
            assertTrue(call.body, call.body.contains("\"litigantName\":\"李四\"") && call.body.contains("\"caseAmt\":\"5000\""));
            assertEquals(IntelligentCaseDetailActivity.class.getName(), TestBackend.nextStarted(intelligent).getComponent().getClassName());
            AppCache.debtorList.clear();
        }
    }

    /** Job 33: a client's can-win case shows 添加人员 and 上传文件 whole; they open the personnel form and the photo picker. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device
    public void canWinCaseAddsPersonnelAndFiles() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (Backend backend = TestBackend.start("firefly-erp/caseInfos/allDetails/c9", "{\"caseDetailBean\":{\"caseId\":\"c9\",\"creditorName\":\"王五\"}}")) {
            Activity canWin = Robolectric.buildActivity(CanWinCaseDetailActivity.class, // as my diagnoses open a case
                    intent(CanWinCaseDetailActivity.class).putExtra("caseId", "c9").putExtra("lawyerType", "客户")).setup().get();
            TestBackend.await(backend, "firefly-erp/caseInfos/allDetails/c9");
            idle(100);
            View group = canWin.findViewById(R.id.btn_create_team); // its word is the one the code sets, and no other
            assertTrue(shows(group, "等待群组创建") && !shows(group, "创建群组"));
            assertTrue(TestBackend.seeThrough(canWin.findViewById(R.id.tv_create_team))); // the word leaves the button's grey seen
            String[][] buttons = {{"添加人员", CaseAddPersonnelActivity.class.getName()}, {"上传文件", PickPhotoActivity.class.getName()}};
            int[] ids = {R.id.btn_add_personnel, R.id.upload_file_btn};
            for (int i = 0; i < ids.length; i++) {
                View button = canWin.findViewById(ids[i]);
                TextView word = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
                assertEquals(buttons[i][0], word.getText().toString());
                assertTrue(buttons[i][0], word.getLayout().getLineCount() == 1
                        && word.getLayout().getLineWidth(0) <= word.getWidth() - word.getTotalPaddingLeft() - word.getTotalPaddingRight());
                TestBackend.tap(button);
                assertEquals(buttons[i][1], TestBackend.nextStarted(canWin).getComponent().getClassName());
                TestBackend.enableClicks();
            }
        }
    }

    /** Job 33: a finished diagnosis diagnosed again shows the new diagnosis' grade. */
    @Test
    public void finishedDiagnosisIsDiagnosedAgain() throws Exception {
        try (Backend backend = TestBackend.start("firefly-erp/diagnose/detail/6", "{\"status\":1,\"diagnosisId\":6,\"grade\":\"A\"}",
                "firefly-erp/diagnose/reDiagnose", "7", "firefly-erp/diagnose/detail/7", "{\"status\":1,\"diagnosisId\":7,\"grade\":\"B\"}")) {
            Activity report = Robolectric.buildActivity(IntelligentCaseDetailActivity.class,
                    intent(IntelligentCaseDetailActivity.class).putExtra("id", 6L)).setup().get();
            TestBackend.await(backend, "firefly-erp/diagnose/detail/6");
            TestBackend.tap(report.findViewById(R.id.rl_reApply));
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dial_confirm));
            TestBackend.await(backend, "firefly-erp/diagnose/detail/7");
            idle(10);
            assertEquals("B", ((TextView) report.findViewById(R.id.level)).getText().toString());
        }
    }

    /** Job 33: a finished diagnosis hands its debtor and amount on to the case application it opens. */
    @Test
    public void diagnosisHandsItsAmountToTheApplication() throws Exception {
        try (Backend backend = TestBackend.start("firefly-erp/diagnose/detail/6",
                "{\"status\":1,\"debtorName\":\"李四\",\"caseAmt\":80000}")) {
            Activity report = Robolectric.buildActivity(IntelligentCaseDetailActivity.class,
                    intent(IntelligentCaseDetailActivity.class).putExtra("id", 6L)).setup().get();
            TestBackend.await(backend, "firefly-erp/diagnose/detail/6");
            TestBackend.enableClicks();
            TestBackend.tap(report.findViewById(R.id.sstzBTN));
            Activity apply = Robolectric.buildActivity(CaseApplyActivity.class,
                    shadowOf(report).getNextStartedActivity()).setup().get();
            assertEquals("李四", ((TextView) apply.findViewById(R.id.debtorName)).getText().toString());
            assertEquals("80000", ((TextView) apply.findViewById(R.id.edtAmt)).getText().toString());
        }
    }

    /** Job 34: typing a company name searches for it and shows the number found; a trade assessment shows its result, readable on its header. */
    @Test
    public void searchSendsTheTypedName() throws Exception {
        String strength = "firefly-erp/credit/survey/strength/星河科技";
        try (Backend backend = TestBackend.start("firefly-erp/custInfos/company/info/v2",
                "{\"dataList\":[{\"name\":\"星河科技有限公司\",\"keyNo\":\"k1\"}],\"totalNum\":1}",
                strength, "{\"id\":3,\"compName\":\"星河科技\",\"status\":1,\"score\":80,\"scoreLevel\":\"B\","
                        + "\"mark\":\"交易风险低\",\"scoringTime\":\"2026-01-02\"}")) {
            Activity screen = Robolectric.buildActivity(SearchAllServicesActivity.class,
                    intent(SearchAllServicesActivity.class).putExtra("type", 0)).setup().get();
            ((EditText) screen.findViewById(R.id.et_search_info)).setText("星河科技");
            idle(600);
            Backend.Request call = TestBackend.await(backend, "firefly-erp/custInfos/company/info/v2");
            assertTrue(call.body, call.body.contains("星河科技"));
            assertTrue(((TextView) screen.findViewById(R.id.tv_result_count)).getText().toString().contains("1"));

            // the trade assessment asks for the chosen company's strength
            Activity trade = Robolectric.buildActivity(ApplyTradeAssementActivity.class, intent(ApplyTradeAssementActivity.class)
                    .putExtra("compName", "星河科技").putExtra("keyNo", "k1")).setup().get();
            ((TextView) trade.findViewById(R.id.selectAmt)).setText("100万以下");
            ClickThrottle.reset();
            TestBackend.tap(trade.findViewById(R.id.button));
            assertTrue(TestBackend.await(backend, strength).query.contains("keyNo=k1"));

            // the loading page asks for the result by its id, then opens the assessment detail
            Activity loading = Robolectric.buildActivity(LoadingAcy.class, shadowOf(trade).getNextStartedActivity()).setup().get();
            assertTrue(TestBackend.await(backend, strength, 2).query.contains("id=3"));
            Activity detail = Robolectric.buildActivity(TradeAssessmentDetailActivity.class,
                    shadowOf(loading).getNextStartedActivity()).setup().get();
            assertTrue(shows(detail.getWindow().getDecorView(), "交易风险低"));
            Drawable header = detail.findViewById(R.id.app_barlayout).getBackground();
            int back = header instanceof MaterialShapeDrawable
                    ? ((MaterialShapeDrawable) header).getFillColor().getDefaultColor() : ((ColorDrawable) header).getColor();
            for (int text : new int[]{R.id.scoreTv, R.id.diagnoseResult}) { // the score is blue, as is the theme
                assertTrue(ColorUtils.calculateContrast(((TextView) detail.findViewById(text)).getCurrentTextColor(), back) >= 3);
            }
            ClickThrottle.reset();
            TestBackend.tap(detail.findViewById(R.id.close));
            assertTrue(detail.isFinishing());
        }
    }

    /** Job 34: a full page of companies scrolled to its end asks for the next page. */
    @Test
    public void searchLoadsTheNextPage() throws Exception {
        String found = "firefly-erp/custInfos/company/info/v2";
        try (Backend backend = TestBackend.start(found, "{\"dataList\":["
                + "{\"name\":\"星河科技有限公司\",\"keyNo\":\"k1\"},".repeat(19) + "{\"name\":\"星河物流\"}],\"totalNum\":40}")) {
            Activity screen = Robolectric.buildActivity(SearchAllServicesActivity.class,
                    intent(SearchAllServicesActivity.class).putExtra("type", 0)).setup().get();
            ((EditText) screen.findViewById(R.id.et_search_info)).setText("星河科技");
            idle(600);
            TestBackend.await(backend, found);
            ((EasyRecyclerView) screen.findViewById(R.id.caseRecyclerView)).getRecyclerView().scrollBy(0, 100000);
            assertTrue(TestBackend.await(backend, found, 2).body.contains("\"pageNum\":2"));
        }
    }

    /** Job 34: a trade assessment still running when its page opens from a chat is not sent there. */
    @Test
    public void unfinishedTradeAssessmentIsNotSentToTheChat() {
        StrengthResultBean running = new StrengthResultBean();
        running.setCompName("星河科技");
        running.setStatus(0);
        Activity detail = Robolectric.buildActivity(TradeAssessmentDetailActivity.class, intent(TradeAssessmentDetailActivity.class)
                .putExtra("IMSessionId", "team1").putExtra("selectBean", running)).setup().get();
        TestBackend.tap(detail.findViewById(R.id.tv_right));
        assertTrue(ShadowToast.showedCustomToast("评估未完成", R.id.toast_text));
        assertFalse(detail.isFinishing());
    }

    /** Job 34 rule: opened to choose a company (type 8), a tapped result goes back to the caller. */
    @Test
    public void chosenCompanyGoesBackToTheCaller() throws Exception {
        try (Backend backend = TestBackend.start("firefly-erp/custInfos/company/info/v2",
                "{\"dataList\":[{\"name\":\"星河科技有限公司\",\"keyNo\":\"k1\"}],\"totalNum\":1}")) {
            Activity screen = Robolectric.buildActivity(SearchAllServicesActivity.class,
                    intent(SearchAllServicesActivity.class).putExtra("type", 8)).setup().get();
            ((EditText) screen.findViewById(R.id.et_search_info)).setText("星河");
            idle(600);
            TestBackend.await(backend, "firefly-erp/custInfos/company/info/v2");
            ViewGroup rows = ((EasyRecyclerView) screen.findViewById(R.id.caseRecyclerView)).getRecyclerView();
            TestBackend.tap(rows.getChildAt(0));
            assertTrue(screen.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertEquals("k1", shadowOf(screen).getResultIntent().getStringExtra("companyId"));
        }
    }

    /**
     * Job 34: a debt assessment is submitted from its form (the company passed in) and from the
     * case assessment's tab (the company searched and typed in full); each posts it and opens the
     * loading page.
     */
    @Test
    public void debtAssessmentIsSubmittedFromItsFormAndItsTab() throws Exception {
        String assess = "firefly-erp/diagnose/performance/assessment";
        String eci = "firefly-erp/custInfos/open/Eci/simple/v2";
        try (Backend backend = TestBackend.start(assess, "9", eci, "\"{\\\"result\\\":["
                + "{\\\"name\\\":\\\"星河科技\\\",\\\"keyNo\\\":\\\"k1\\\"},"
                + "{\\\"name\\\":\\\"星河科技分公司\\\",\\\"keyNo\\\":\\\"k2\\\"}]}\"")) {
            Activity form = Robolectric.buildActivity(DebtAssessmentApplyActivity.class, intent(DebtAssessmentApplyActivity.class)
                    .putExtra("compName", "星河科技").putExtra("keyNo", "k1")).setup().get();
            TestBackend.laidOut(form.findViewById(R.id.recyclerView));
            ((EditText) form.findViewById(R.id.edtAmt)).setText("12");
            TestBackend.tap(form.findViewById(R.id.rll_submit));
            Backend.Request call = TestBackend.await(backend, assess);
            assertTrue(call.body, call.body.contains("\"litigantKeyNo\":\"k1\"") && call.body.contains("\"caseAmt\":\"120000.0\""));
            assertEquals(DebtLoadingAcy.class.getName(), TestBackend.nextStarted(form).getComponent().getClassName());

            FragmentActivity tabs = submittedFromDebtTab(backend, "5");
            call = TestBackend.await(backend, assess, 2);
            assertTrue(call.body, call.body.contains("\"litigantKeyNo\":\"k1\"") && call.body.contains("\"caseAmt\":\"50000.0\""));
            assertEquals(DebtLoadingAcy.class.getName(), TestBackend.nextStarted(tabs).getComponent().getClassName());
        }
    }

    /** Job 34: a debtor scored but not yet graded is listed with its score. */
    @Test
    public void debtorWithoutGradeIsListed() {
        DebtorInfoBean debtor = new DebtorInfoBean("1", "星河科技", "k1");
        debtor.setScore(new BigDecimal(80));
        DiagnoseListResposeBean result = new DiagnoseListResposeBean();
        result.setCaseAmt(120000.0);
        result.setDebtorDTOList(new ArrayList<>(List.of(debtor)));
        Activity detail = Robolectric.buildActivity(DebtAssessmentDetailAcy.class,
                intent(DebtAssessmentDetailAcy.class).putExtra("data", result)).setup().get();
        idle(10);
        assertTrue(shows(detail.getWindow().getDecorView(), "80分"));
    }

    /** Job 34: debtors scored but not yet graded open their analysis from their rows with their scores, a company by its full key and a person without one. */
    @Test
    public void debtorsWithoutGradeOpenTheirAnalysis() throws Exception {
        DebtorInfoBean company = new DebtorInfoBean("1", "星河科技", "0123456789abcdef0123456789abcdef");
        company.setScore(new BigDecimal(80));
        DebtorInfoBean person = new DebtorInfoBean("0", "张三", "k2");
        person.setScore(new BigDecimal(60));
        DiagnoseListResposeBean result = new DiagnoseListResposeBean();
        result.setCaseAmt(120000.0);
        result.setDebtorDTOList(new ArrayList<>(List.of(company, person)));
        try (Backend backend = TestBackend.start()) {
            Activity detail = Robolectric.buildActivity(DebtAssessmentDetailAcy.class,
                    intent(DebtAssessmentDetailAcy.class).putExtra("data", result)).setup().get();
            idle(1000);
            RecyclerView rows = detail.findViewById(R.id.recycler);
            TestBackend.laidOut(rows);
            TestBackend.enableClicks();
            TestBackend.tap(rows.getChildAt(0));
            idle(10);
            assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "80分"));
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.close));
            TestBackend.tap(rows.getChildAt(1));
            idle(10);
            assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "60分"));
        }
    }

    /** Job 34: the debt results turned with the phone while a person's analysis shows are made again without a broken copy of it. */
    @Test
    public void personAnalysisTurnedWithThePhoneIsMadeAgain() throws Exception {
        DebtorInfoBean person = new DebtorInfoBean("0", "张三", "k2");
        DiagnoseListResposeBean result = new DiagnoseListResposeBean();
        result.setCaseAmt(120000.0);
        result.setDebtorDTOList(new ArrayList<>(List.of(person, new DebtorInfoBean("0", "李四", "k3"))));
        try (Backend backend = TestBackend.start()) {
            ActivityController<DebtAssessmentDetailAcy> detail = Robolectric.buildActivity(DebtAssessmentDetailAcy.class,
                    intent(DebtAssessmentDetailAcy.class).putExtra("data", result)).setup();
            idle(1000);
            RecyclerView rows = detail.get().findViewById(R.id.recycler);
            TestBackend.laidOut(rows);
            TestBackend.enableClicks();
            TestBackend.tap(rows.getChildAt(0));
            idle(10);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            detail.recreate();
            idle(10);
            assertNull(detail.get().getSupportFragmentManager().findFragmentByTag("debtPD"));
        }
    }

    /** Job 34: a can-win application whose amount has a stray second dot is refused with a message. */
    @Test
    public void canWinApplicationRefusesAnAmountWithTwoDots() throws Exception {
        FragmentActivity tabs = Robolectric.buildActivity(CaseAssessmentAcy.class).setup().get();
        View tab = page(tabs, CanWinAssessmentApplyFragment.class);
        TestBackend.tap(tab.findViewById(R.id.area)); // the regions are read off the main thread
        TestBackend.confirmPicker("地区选择");
        TestBackend.tap(tab.findViewById(R.id.typeTv));
        View types = shadowOf(tabs.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = ((EasyRecyclerView) types.findViewById(R.id.infoRecycler)).getRecyclerView();
        TestBackend.laidOut(rows);
        TestBackend.tap(rows.getChildAt(1).findViewById(R.id.ll_item));
        TestBackend.tap(types.findViewById(R.id.submit));
        ((EditText) tab.findViewById(R.id.detail)).setText("对方借款到期后一直未还");
        ((EditText) tab.findViewById(R.id.amt)).setText("1.2.");
        TestBackend.tap(tab.findViewById(R.id.submit));
        assertEquals("请正确输入标的额", TestBackend.awaitToast());
    }

    /** Job 34: an amount of 1000 (万元) in the debt-assessment tab is sent written out, not in exponent notation. */
    @Test
    public void debtAssessmentTabSendsALargeAmountWrittenOut() throws Exception {
        String assess = "firefly-erp/diagnose/performance/assessment";
        String eci = "firefly-erp/custInfos/open/Eci/simple/v2";
        try (Backend backend = TestBackend.start(assess, "9", eci, "\"{\\\"result\\\":[{\\\"name\\\":\\\"星河科技\\\",\\\"keyNo\\\":\\\"k1\\\"}]}\"")) {
            submittedFromDebtTab(backend, "1000");
            Backend.Request call = TestBackend.await(backend, assess);
            assertTrue(call.body, call.body.contains("\"caseAmt\":\"10000000\""));
        }
    }

    /**
     * Submits a debt assessment from the case assessment's tab: the debtor is a company, 星河科技,
     * searched and typed in full, owing the amount (万元). Returns the tabs' screen.
     */
    private static FragmentActivity submittedFromDebtTab(Backend backend, String amount) throws Exception {
        FragmentActivity tabs = Robolectric.buildActivity(CaseAssessmentAcy.class).setup().get();
        ((ViewPager) tabs.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle(10);
        View tab = page(tabs, DebtAssessmentApplyFragment.class);
        TestBackend.laidOut(tab.findViewById(R.id.recyclerView));
        TestBackend.tap(tab.findViewById(R.id.companyTv)); // the debtor is a company
        ((EditText) tab.findViewById(R.id.companyNameEt)).setText("星河科技");
        idle(600);
        TestBackend.await(backend, "firefly-erp/custInfos/open/Eci/simple/v2");
        ((EditText) tab.findViewById(R.id.edtAmt)).setText(amount);
        TestBackend.enableClicks();
        TestBackend.tap(tab.findViewById(R.id.rtvConfirm));
        return tabs;
    }

    /**
     * Job 34: on a company's property clues, "更多筛选" opens its filter; a non-VIP with trial
     * vouchers left (answer 79) gets the voucher prompt, whose "确定" asks for the clues again and
     * "体验VIP" opens the VIP centre; "开通VIP" opens the VIP purchase.
     */
    @Test
    public void propertyClueEntriesOpenWhatTheyName() throws Exception {
        String clues = "firefly-erp/eci/finance/v8";
        try (Backend backend = TestBackend.start(clues,
                "{\"isSuccess\":\"F\",\"errorCode\":\"79\",\"errorMsg\":\"{\\\"voucherCount\\\":2,\\\"voucherCode\\\":\\\"v1\\\"}\"}")) {
            FragmentActivity screen = Robolectric.buildActivity(PropertyDetailActivity.class, intent(PropertyDetailActivity.class)
                    .putExtra("compName", "星河科技").putExtra("keyNo", "k1")).setup().get();
            TestBackend.await(backend, clues);
            View clueTab = page(screen, PropertyClueInfoFragment.class);
            assertEquals(View.VISIBLE, clueTab.findViewById(R.id.rl_dialog).getVisibility());
            assertEquals("VIP体验权限：还剩2次", ((TextView) clueTab.findViewById(R.id.tiyanCount)).getText().toString());
            TestBackend.tap(clueTab.findViewById(R.id.btn_confirm));
            TestBackend.await(backend, clues, 2);
            TestBackend.enableClicks();
            TestBackend.tap(clueTab.findViewById(R.id.ll_condition_more));
            assertTrue(shadowOf(screen.getApplication()).getLatestPopupWindow().isShowing());
            TestBackend.enableClicks();
            TestBackend.tap(clueTab.findViewById(R.id.tiyan_text));
            assertEquals(VIPCenterActivity.class.getName(), TestBackend.nextStarted(screen).getComponent().getClassName());
            TestBackend.enableClicks();
            TestBackend.tap(clueTab.findViewById(R.id.tv_open_vip));
            assertEquals(BuyVipDialogAcy.class.getName(), TestBackend.nextStarted(screen).getComponent().getClassName());
        }
    }

    /** Job 34 rule: kept debt assessments are listed with their first party and how many there are. */
    @Test
    public void assessmentHistoryListsKeptAssessments() {
        RequestDiagnoseBean kept = new RequestDiagnoseBean();
        kept.setDiagnoseId(5L);
        kept.setCaseAmt("12");
        kept.setCreateTime(System.currentTimeMillis());
        kept.setDebtorDTOList(new ArrayList<>(List.of(new DebtorInfoBean("1", "星河科技", ""),
                new DebtorInfoBean("1", "月亮公司", ""))));
        DataManager.getInstance().getRequestDiagnoseBeanDao().deleteAll();
        DataManager.getInstance().getRequestDiagnoseBeanDao().insert(kept);
        Activity history = Robolectric.buildActivity(HistoryAssessmentAcy.class).setup().get();
        idle(10);
        View root = history.getWindow().getDecorView();
        assertTrue(shows(root, "星河科技等2家"));
        assertTrue(shows(root, "12万元"));
    }

    /**
     * Job 35: the case-source index shows the lawyers at work and the new opportunities; a lawyer
     * opens its area's list, whose rows show their parties, and a tapped row opens its detail.
     */
    @Test
    public void caseSourceIndexShowsCounts() throws Exception {
        try (Backend backend = TestBackend.start("case-chance/casechance/open/columbus",
                "{\"imgList\":[\"https://img.example/1.png\"],\"participantNum\":12,\"lawsuitCount\":3,\"noLawsuitCount\":4}",
                "case-chance/casechance/chances/v2", "[{\"type\":\"4\",\"plaintiff\":\"张三\",\"defendant\":\"李四\",\"caseChanceId\":\"a1\"},"
                        + "{\"type\":\"1\",\"companyName\":\"月亮公司\",\"caseChanceId\":\"a2\"}]",
                "case-chance/casechance/detail", "{\"type\":\"8\",\"tagList\":[\"破产\"],"
                        + "\"creditorDTOList\":[{\"companyName\":\"星河科技\",\"tagList\":[\"国企\"]}]}")) {
            Activity screen = Robolectric.buildActivity(IndexAnYuanActivity.class).setup().get();
            TestBackend.await(backend, "case-chance/casechance/open/columbus");
            assertEquals("12位律师正在挖掘案源", ((TextView) screen.findViewById(R.id.sum1)).getText().toString());
            assertEquals("新增案源机会3条", ((TextView) screen.findViewById(R.id.sum2)).getText().toString());

            // a certified lawyer with an area opens the lawsuit case sources of that area
            UserLawyerCertifyBean lawyer = new UserLawyerCertifyBean();
            lawyer.areaCode = "330106";
            lawyer.lawyerStatus = "2";
            UserSessionManager.getInstance().getUserInfo().userExt = lawyer;
            LocalConfig.putObject(AppPrefs.USER_LAWYER_CERTIFY_KEY, lawyer);
            TestBackend.tap(screen.findViewById(R.id.rl1));
            Activity list = Robolectric.buildActivity(AnyuanListActivity.class,
                    shadowOf(screen).getNextStartedActivity()).setup().get();
            Backend.Request call = TestBackend.await(backend, "case-chance/casechance/chances/v2");
            assertTrue(call.query, call.query.contains("areaCode=330106") && call.query.contains("queryType=1"));
            assertTrue(shows(list.getWindow().getDecorView(), "每日匹配案源机会，刷新时间为次日早上8:00"));
            idle(10);
            ViewGroup rows = rows(list.findViewById(R.id.dataRecycler));
            assertTrue(shows(rows, "原告: 张三"));
            assertTrue(shows(rows, "被告: 李四"));
            assertTrue(shows(rows, "月亮公司"));

            // a tapped case source's detail shows its creditor and their tags
            ClickThrottle.reset();
            TestBackend.tap(row(rows, "原告: 张三"));
            Activity detail = Robolectric.buildActivity(AnYuanDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            assertTrue(TestBackend.await(backend, "case-chance/casechance/detail").query.contains("caseChanceId=a1"));
            assertTrue(shows(detail.getWindow().getDecorView(), "星河科技"));
            assertTrue(shows(detail.getWindow().getDecorView(), "国企"));
        }
    }

    /**
     * Job 35: a case source of either company kind shows the company's registration status and its
     * tags; a judgment lists its creditors and opens its result, a bullish news item opens its own.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so a long judgment is cut and offers its "more"
    public void caseSourceDetailsOfEachCompanyKind() throws Exception {
        String[][] kinds = {{"2", "存续", "破产", ""}, // a type-1 creditor with an e-mail and an address but no phone reads 暂无电话
                {"1", "在业", "国企", ",\"creditorDTOList\":[{\"emailList\":[\"law@xinghe.cn\"],\"detailLocation\":\"杭州市西湖区\"}]"}};
        for (String[] kind : kinds) {
            try (Backend backend = TestBackend.start("case-chance/casechance/detail", "{\"type\":\"" + kind[0] + "\","
                    + "\"companyName\":\"星河科技\",\"tagList\":[\"\",\"" + kind[2] + "\"],"
                    + "\"dynamicContent\":\"{\\\"regStatus\\\":\\\"" + kind[1] + "\\\"}\"" + kind[3] + "}")) {
                Activity detail = Robolectric.buildActivity(AnYuanDetailActivity.class,
                        intent(AnYuanDetailActivity.class).putExtra("caseChanceId", "a1")).setup().get();
                TestBackend.await(backend, "case-chance/casechance/detail");
                assertEquals(kind[1], ((TextView) detail.findViewById(R.id.regStatus)).getText().toString());
                assertTrue(shows(detail.getWindow().getDecorView(), kind[2]));
                assertEquals(kind[0].equals("1"), shows(detail.findViewById(R.id.phoneNull), "暂无电话"));
            }
        }
        String judged = "驳回起诉：原告的诉讼请求缺乏事实和法律依据，本院不予支持；案件受理费由原告负担；如不服本裁定，可在裁定书送达之日起十日内向本院递交上诉状，上诉于中级人民法院";
        try (Backend backend = TestBackend.start("case-chance/casechance/detail", "{\"type\":\"4\",\"companyName\":\"星河科技\","
                + "\"creditorDTOList\":[{\"companyName\":\"甲银行\",\"tagList\":[\"金融机构\"]},{\"companyName\":\"乙信托\",\"tagList\":[]}],"
                + "\"dynamicContent\":\"{\\\"judge_result\\\":\\\"" + judged + "\\\"}\"}")) {
            Activity detail = Robolectric.buildActivity(AnYuanDetailActivity.class,
                    intent(AnYuanDetailActivity.class).putExtra("caseChanceId", "a2")).setup().get();
            TestBackend.await(backend, "case-chance/casechance/detail");
            RecyclerView creditors = ((EasyRecyclerView) detail.findViewById(R.id.creditorRecycler)).getRecyclerView();
            TestBackend.laidOut(creditors, 720, 1280);
            assertEquals(2, creditors.getChildCount());
            assertEquals(1, creditors.getItemDecorationCount()); // the divider between them
            assertTrue(shows(creditors, "乙信托"));
            assertTrue(shows(creditors, "金融机构"));
            TestBackend.tap(detail.findViewById(R.id.moreResultBtn));
            View result = shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals(judged, ((TextView) result.findViewById(R.id.resultTv)).getText().toString());
            assertEquals(0xFF1775F5, ((TextView) result.findViewById(R.id.resultTitle)).getCurrentTextColor());
        }
        try (Backend backend = TestBackend.start("case-chance/casechance/detail", "{\"type\":\"3\",\"dynamicType\":\"15\","
                + "\"companyName\":\"星河科技\",\"bullish\":\"执行标的已清偿\",\"dynamicContent\":\"{}\"}")) {
            Activity detail = Robolectric.buildActivity(AnYuanDetailActivity.class,
                    intent(AnYuanDetailActivity.class).putExtra("caseChanceId", "a3")).setup().get();
            TestBackend.await(backend, "case-chance/casechance/detail");
            TestBackend.tap(detail.findViewById(R.id.fl_lihao).findViewById(R.id.time));
            View result = shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView();
            TextView title = result.findViewById(R.id.resultTitle);
            assertEquals("移除被执行人信息", title.getText().toString());
            assertEquals(0xFFC22323, title.getCurrentTextColor());
            assertEquals("执行标的已清偿", ((TextView) result.findViewById(R.id.resultTv)).getText().toString());
        }
    }

    /** Job 35: a creditor's phone is shown masked to a signed-in user who is no certified lawyer. */
    @Test
    public void caseSourceCreditorPhoneIsMaskedForOthers() throws Exception {
        try (Backend backend = TestBackend.start("case-chance/casechance/detail", "{\"type\":\"1\",\"companyName\":\"星河科技\","
                + "\"creditorDTOList\":[{\"phoneNumberList\":[\"13812345678\"]}]}")) {
            Activity detail = Robolectric.buildActivity(AnYuanDetailActivity.class,
                    intent(AnYuanDetailActivity.class).putExtra("caseChanceId", "a1")).setup().get();
            TestBackend.await(backend, "case-chance/casechance/detail");
            assertEquals("138****5678", ((TextView) detail.findViewById(R.id.phoneTv1)).getText().toString());
        }
    }

    /**
     * Job 35: a bankruptcy notice (type 9) and a company deregistration (type 2) show their own
     * type's sections and none of another type's.
     */
    @Test
    public void caseSourceDetailShowsOnlyItsOwnSections() throws Exception {
        int[] sections = {R.id.cl_info, R.id.ll_creditor, R.id.cl_2, R.id.cl_3, R.id.fl_lihao, R.id.cl_1, R.id.cl_result,
                R.id.ll_jingnang_pop, R.id.ll_contract_, R.id.phoneNull};
        String[][] kinds = {{"9", " ll_creditor cl_2 "}, {"2", " ll_creditor cl_3 "}};
        for (String[] kind : kinds) {
            try (Backend backend = TestBackend.start("case-chance/casechance/detail", "{\"type\":\"" + kind[0] + "\",\"companyName\":\"星河科技\","
                    + "\"creditorDTOList\":[{\"companyName\":\"甲银行\",\"tagList\":[]}],\"dynamicContent\":\"{}\"}")) {
                Activity detail = Robolectric.buildActivity(AnYuanDetailActivity.class,
                        intent(AnYuanDetailActivity.class).putExtra("caseChanceId", "a" + kind[0])).setup().get();
                TestBackend.await(backend, "case-chance/casechance/detail");
                idle(300); // past the delay after which a guide would show
                for (int id : sections) {
                    String name = detail.getResources().getResourceEntryName(id);
                    assertEquals("type " + kind[0] + " " + name, kind[1].contains(" " + name + " "), detail.findViewById(id).isShown());
                }
            }
        }
    }

    /**
     * Job 36: identity "1" gets discover as its work tab, with the hot articles and two lawyers'
     * articles (author and title on screen, a tapped row opens it) and a topic to vote on from the backend; scrolled far
     * down, home offers its refresh button, which reloads the list from the top.
     */
    @Test
    public void discoverTabListsHotArticlesAndRefreshes() throws Exception {
        LocalConfig.putString("key_identity_value", "1");
        LocalConfig.setRaoShen(false); // nothing in the app turns review mode off
        String hot = "nova-discovery-service/articleDiscovery/open/hotspot";
        String page = "nova-discovery-service/articleDiscovery/open/page";
        try (Backend backend = TestBackend.start(hot, "{\"dataList\":[{\"articleId\":1,\"articleTitle\":\"热点一\"}]}",
                page, "{\"dataList\":[{\"type\":3,\"articleId\":4,\"topicContent\":{\"topicId\":9,\"prosName\":\"支持\",\"consName\":\"反对\"}},"
                        + "{\"type\":1,\"articleId\":2,\"articleTitle\":\"律师说法一\",\"lawyerInfo\":{\"lawyerName\":\"王律师\",\"tagList\":[1]}},"
                        + "{\"type\":1,\"articleId\":3,\"articleTitle\":\"律师说法二\",\"lawyerInfo\":{\"lawyerName\":\"李律师\",\"tagList\":[]}}]}",
                "nova-discovery-service/articlePariseRecord", "true", "nova-discovery-service/articleDiscovery/open/refresh/4",
                "{\"type\":3,\"articleId\":4,\"partiNumber\":3,\"topicContent\":{\"topicId\":9,\"userOption\":1,\"prosNumber\":2,\"consNumber\":1}}",
                "firefly-erp/eci/legalEye/v8", "{\"companyName\":\"星河科技\",\"tags\":[{\"tagCode\":\"b_1\",\"tagName\":\"高新企业\"}]}",
                "lawyer-workbench/person/detail", "{\"humanName\":\"张三\",\"tagWithRouteBOS\":[{\"tagCode\":\"a_1\",\"name\":\"高管\"}]}")) {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent(HomeActivity.class)).setup().get();
            TestBackend.tap(home.findViewById(R.id.rb_work));
            TestBackend.await(backend, hot);
            TestBackend.await(backend, page);
            assertTrue(shows(home.getWindow().getDecorView(), "热点一"));
            assertTrue(shows(home.getWindow().getDecorView(), "王律师"));
            View article = TestBackend.find(home.getWindow().getDecorView(), v -> v instanceof TextView && "律师说法二".contentEquals(((TextView) v).getText()));
            TestBackend.tap((View) article.getParent());
            assertEquals(FullScreenWebViewActivity.class.getName(), TestBackend.nextStarted(home).getComponent().getClassName());
            TestBackend.enableClicks();
            TestBackend.tap(TestBackend.find(home.getWindow().getDecorView(), v -> v.getId() == R.id.rrl1)); // 支持 on the topic
            assertTrue(TestBackend.await(backend, "nova-discovery-service/articlePariseRecord").body.contains("\"topicId\":9"));
            TestBackend.await(backend, "nova-discovery-service/articleDiscovery/open/refresh/4");
            assertTrue(shows(home.getWindow().getDecorView(), "2人")); // the vote counted
            TestBackend.enableClicks();

            View refresh = home.findViewById(R.id.rl_discover_refresh);
            EventBus.getDefault().post(new DiscoverRefreshEventBean(1));
            assertEquals(View.VISIBLE, refresh.getVisibility());
            TestBackend.tap(home.findViewById(R.id.discoverRefreshIv));
            assertEquals(View.GONE, refresh.getVisibility());
            TestBackend.await(backend, hot, 2);

            // a company's default (weiyue) page shows its name and tags
            Activity wy = Robolectric.buildActivity(WYueInfoAcy.class, intent(WYueInfoAcy.class).putExtra("keyNo", "k1")).setup().get();
            TestBackend.await(backend, "firefly-erp/eci/legalEye/v8");
            assertTrue(shows(wy.getWindow().getDecorView(), "星河科技"));
            assertTrue(shows(wy.getWindow().getDecorView(), "高新企业"));
            Activity person = Robolectric.buildActivity(WYueInfoAcy.class, intent(WYueInfoAcy.class)
                    .putExtra("type", 1).putExtra("keyNo", "h1")).setup().get();
            TestBackend.await(backend, "lawyer-workbench/person/detail");
            assertTrue(shows(person.getWindow().getDecorView(), "高管"));
        }
    }

    /** Job 36: refreshing the discover tab when no hot articles come back lists each article once. */
    @Test
    public void discoverRefreshWithoutHotArticlesKeepsOneCopy() throws Exception {
        LocalConfig.putString("key_identity_value", "1");
        LocalConfig.setRaoShen(false);
        String hot = "nova-discovery-service/articleDiscovery/open/hotspot";
        String page = "nova-discovery-service/articleDiscovery/open/page";
        try (Backend backend = TestBackend.start(hot, "{\"dataList\":[{\"articleId\":1,\"articleTitle\":\"热点一\"}]}",
                page, "{\"dataList\":[{\"type\":1,\"articleId\":2,\"articleTitle\":\"律师说法一\",\"lawyerInfo\":{\"lawyerName\":\"王律师\",\"tagList\":[]}}]}")) {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent(HomeActivity.class)).setup().get();
            TestBackend.tap(home.findViewById(R.id.rb_work));
            TestBackend.await(backend, page);
            RecyclerArrayAdapter<?> rows = (RecyclerArrayAdapter<?>) ((RecyclerView) page(home, DiscoverFragment.class)
                    .findViewById(R.id.recyclerview)).getAdapter();
            assertEquals(2, rows.getCount());
            TestBackend.answer(backend, hot, "{\"dataList\":[]}");
            EventBus.getDefault().post(new DiscoverRefreshEventBean(1));
            TestBackend.tap(home.findViewById(R.id.discoverRefreshIv));
            TestBackend.await(backend, page, 2);
            assertEquals(1, rows.getCount()); // 律师说法一 once, 热点一 gone
        }
    }

    /** Job 36: a company's default page lists its undisclosed debts by status with their attachments, and runs the debt notices. */
    @Test
    public void defaultPageListsDebtsByStatus() throws Exception {
        String debts = "winhc-receivables-service/nonpublicdebt/debt/page";
        String marquee = "winhc-receivables-service/nonpublicdebt/marquee";
        try (Backend backend = TestBackend.start(debts, "{\"dataList\":[{\"receivableStr\":\"应收10万\",\"publicStatus\":0},"
                        + "{\"receivableStr\":\"应收20万\",\"publicStatus\":4,\"meterials\":[{\"fileName\":\"合同.pdf\"}]}]}",
                marquee, "[{\"marqueeStr\":\"甲公司欠款公示\"},{\"marqueeStr\":\"乙公司欠款公示\"}]",
                "firefly-erp/eci/legalEye/v8", "{\"companyName\":\"星河科技\",\"tags\":[{\"tagCode\":\"\",\"tagName\":\"存续\"}]}")) {
            Activity wy = Robolectric.buildActivity(WYueInfoAcy.class, intent(WYueInfoAcy.class).putExtra("keyNo", "k1")).setup().get();
            assertTrue(TestBackend.await(backend, debts).query.contains("k1"));
            TestBackend.await(backend, marquee);
            TestBackend.await(backend, "firefly-erp/eci/legalEye/v8");
            RecyclerView rows = wy.findViewById(R.id.recyclerview);
            TestBackend.laidOut(rows);
            assertEquals("应收20万", ((TextView) rows.getChildAt(1).findViewById(R.id.gsT1)).getText().toString());
            assertEquals("点击查看附件(1)", ((TextView) rows.getChildAt(1).findViewById(R.id.checkGsFile)).getText().toString());
            assertEquals(2, ((ViewGroup) wy.findViewById(R.id.gsViewFlipper)).getChildCount());
            assertTrue(shows(wy.getWindow().getDecorView(), "存续"));
        }
    }

    /** Job 37: the toolbox opened for big-data queries names it; all functions opens a tapped entry. */
    @Test
    public void toolboxShowsItsMenu() {
        Activity screen = Robolectric.buildActivity(HomeToolActivity.class,
                intent(HomeToolActivity.class).putExtra("type", 1)).setup().get();
        assertEquals("大数据查询", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());

        // all functions lists the menu entries; a tapped one opens its screen
        Activity all = Robolectric.buildActivity(AllFunctionActivity.class).setup().get();
        idle(10);
        assertTrue(shows(all.getWindow().getDecorView(), "查公司"));
        ViewGroup group = (ViewGroup) ((ViewGroup) all.findViewById(R.id.recycler)).getChildAt(0);
        ViewGroup cells = group.findViewById(R.id.childRecycler);
        assertEquals(32, cells.getChildCount());
        for (int i = 0; i < cells.getChildCount(); i++) { // every entry shows its icon
            assertNotNull(((ImageView) cells.getChildAt(i).findViewById(R.id.icon)).getDrawable());
        }
        TestBackend.tap(cells.getChildAt(0));
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(SearchAllServicesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));

        // 查机构 is listed and opens the organ home
        View organs = TestBackend.find(group, v -> v instanceof TextView && "查机构".contentEquals(((TextView) v).getText()));
        TestBackend.tap((View) organs.getParent());
        assertEquals(OrganHomeActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 37: all services scrolls down to its last group, 法律工具, whose entries open when tapped. */
    @Test
    public void allServicesScrollsToItsLastGroup() throws Exception {
        Activity screen = Robolectric.buildActivity(AllServicesActivity.class).setup().get();
        idle(10);
        NestedScrollView scroll = (NestedScrollView) screen.findViewById(R.id.rv_services).getParent().getParent();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight()); // swiped to the end
        View fee = TestBackend.find(screen.findViewById(R.id.rv_services),
                v -> v instanceof TextView && "律师费计算".contentEquals(((TextView) v).getText()));
        assertTrue(fee.getGlobalVisibleRect(new Rect()));
        TestBackend.tap((View) fee.getParent());
        assertEquals(CommonWebViewActivity.class.getName(), TestBackend.nextStarted(screen).getComponent().getClassName());
    }

    /** Job 38: typing in law eyes asks the backend for matching companies; a tapped one is opened and kept. */
    @Test
    public void lawEyesSuggestsCompanies() throws Exception {
        String eci = "firefly-erp/custInfos/open/Eci/simple/v2";
        try (Backend backend = TestBackend.start("firefly-erp/eci/topSearch", "[]",
                "firefly-erp/eci/legalEye/v8", "{\"companyName\":\"星河科技\",\"keyNo\":\"k1\"}",
                eci, "\"{\\\"result\\\":[{\\\"name\\\":\\\"星河科技\\\",\\\"keyNo\\\":\\\"k1\\\"}]}\"")) {
            Activity screen = Robolectric.buildActivity(CompanyLawEyesSearchActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.edSearch)).setText("星河");
            idle(600);
            Backend.Request call = TestBackend.await(backend, eci);
            assertTrue(call.query, call.query.contains("companyName=星河"));
            View suggestions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            TestBackend.tap(((EasyRecyclerView) suggestions.findViewById(R.id.easyRV)).getRecyclerView().getChildAt(0));
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(CompanyLawEyesDetailAcy.class.getName(), next.getComponent().getClassName());
            assertEquals("星河科技", next.getStringExtra("compName"));
            assertEquals(1, DataManager.getInstance().getLawEyesRecordBeanDao().count());
            Activity detail = Robolectric.buildActivity(CompanyLawEyesDetailAcy.class, next).setup().get();
            TestBackend.await(backend, "firefly-erp/eci/legalEye/v8");
            assertTrue(shows(detail.getWindow().getDecorView(), "星河科技"));
        }
    }

    /** Job 38: a top search of law eyes opens that company's detail, which asks for it by its id; two opened are both kept, and 清空 forgets them. */
    @Test
    public void lawEyesTopSearchOpensTheCompanyById() throws Exception {
        try (Backend backend = TestBackend.start("firefly-erp/eci/topSearch",
                "[{\"cid\":\"c1\",\"companyName\":\"星河科技\"},{\"cid\":\"c2\",\"companyName\":\"月亮公司\"}]",
                "firefly-erp/eci/legalEye/v8", "{\"companyName\":\"月亮公司\",\"keyNo\":\"c2\"}")) {
            DataManager.getInstance().getLawEyesRecordBeanDao().deleteAll();
            ActivityController<CompanyLawEyesSearchActivity> controller = Robolectric.buildActivity(CompanyLawEyesSearchActivity.class).setup();
            Activity screen = controller.get();
            TestBackend.await(backend, "firefly-erp/eci/topSearch");
            TestBackend.tap(screen.findViewById(R.id.top2));
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals("c2", next.getStringExtra("cid"));
            Robolectric.buildActivity(CompanyLawEyesDetailAcy.class, next).setup();
            Backend.Request call = TestBackend.await(backend, "firefly-erp/eci/legalEye/v8");
            assertTrue(call.query, call.query.contains("keyNo=c2"));
            // a second company opened is kept with the first; back on the search, both are listed
            TestBackend.enableClicks();
            TestBackend.tap(screen.findViewById(R.id.top1));
            controller.pause().resume();
            idle(10);
            ViewGroup history = screen.findViewById(R.id.recyclerview);
            assertEquals(2, history.getChildCount());
            assertTrue(shows(history, "星河科技") && shows(history, "月亮公司"));
            TestBackend.enableClicks(); // 清空, once confirmed, forgets both
            TestBackend.tap(screen.findViewById(R.id.tvClear));
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dial_confirm));
            assertFalse(history.isShown());
            assertEquals(0, DataManager.getInstance().getLawEyesRecordBeanDao().count());
        } finally {
            DataManager.getInstance().getLawEyesRecordBeanDao().deleteAll(); // the kept top search
        }
    }

    /** Job 38: 全部案件统计 shows the years' chart with a height, and 全部代理律所 lists the firms without its empty word. */
    @Test
    public void lawEyesAllStatisticsShowTheYearChartAndFirms() throws Exception {
        try (Backend backend = TestBackend.start("firefly-erp/eci/legalEye/v8", "{\"companyName\":\"星河科技\",\"keyNo\":\"k1\"}",
                "firefly-justice-service/justice/case/v8/agg", "{\"judge_year\":[{\"key\":\"2023\",\"value\":3},{\"key\":\"2024\",\"value\":5}]}",
                "lawyer-workbench/lawyer/v2/aggcompany/lawyerlawfrim",
                "[{\"field\":\"filter_agg_lawfirm\",\"keyValueBOS\":[{\"key\":\"星河律所\",\"value\":\"4\"}]}]")) {
            FragmentActivity company = Robolectric.buildActivity(CompanyLawEyesDetailAcy.class,
                    intent(CompanyLawEyesDetailAcy.class).putExtra("cid", "k1").putExtra("compName", "星河科技")).setup().get();
            TestBackend.await(backend, "firefly-justice-service/justice/case/v8/agg");
            TestBackend.await(backend, "lawyer-workbench/lawyer/v2/aggcompany/lawyerlawfrim");
            View risk = page(company, LawRiskEyesFragment.class);
            TestBackend.tap(risk.findViewById(R.id.checkAllAnalyciscCase));
            Activity stats = Robolectric.buildActivity(CheckLawEyesInfoDetailAcy.class,
                    TestBackend.nextStarted(company)).setup().get();
            idle(10);
            View chart = stats.findViewById(R.id.caseLineChart);
            assertTrue(chart.isShown() && chart.getHeight() > 0); // the years can be picked
            TestBackend.enableClicks();
            TestBackend.tap(risk.findViewById(R.id.checkAllLawFirm));
            Activity firms = Robolectric.buildActivity(CheckLawEyesInfoDetailAcy.class,
                    TestBackend.nextStarted(company)).setup().get();
            idle(10);
            assertTrue(shows(firms.findViewById(R.id.lawFirmRecycler), "星河律所"));
            assertFalse(firms.findViewById(R.id.lawFirmEmptyView).isShown());
        }
    }

    /** Job 39: the new-case entry leads to the case form. */
    @Test
    public void newCaseEntryOpensTheForm() {
        Activity entry = Robolectric.buildActivity(CaseSubmitEnterActivity.class).setup().get();
        TestBackend.tap(entry.findViewById(R.id.commit));
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(CaseSubmitActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Job 39: the case form names what is missing, then posts the case and opens the success page. */
    @Test
    public void newCaseFormPostsTheCase() throws Exception {
        String cases = "firefly-erp/caseInfos";
        try (Backend backend = TestBackend.start(cases, "{\"caseId\":\"c1\"}")) {
            Activity form = Robolectric.buildActivity(CaseSubmitActivity.class).setup().get();
            TestBackend.tap(form.findViewById(R.id.tv_right));
            assertTrue(ShadowToast.showedCustomToast("请填写原告信息", R.id.toast_text));
            ((TextView) form.findViewById(R.id.ed_yuangao)).setText("张三");
            ((TextView) form.findViewById(R.id.ed_beigao)).setText("李四");
            ((TextView) form.findViewById(R.id.ed_area)).setText("浙江省-杭州市-西湖区");
            ((TextView) form.findViewById(R.id.ed_amt)).setText("5000");
            ((TextView) form.findViewById(R.id.ed_stage)).setText("诉讼-未起诉");
            ((TextView) form.findViewById(R.id.ed_desc)).setText("货款未付");
            idle(10);
            TestBackend.tap(form.findViewById(R.id.tv_right));
            Backend.Request call = TestBackend.await(backend, cases);
            assertTrue(call.body, call.body.contains("\"creditorName\":\"张三\"") && call.body.contains("\"caseAmt\":\"5000\""));
            Intent success = shadowOf(form).getNextStartedActivity();
            assertEquals(CaseSubmitSuccessActivity.class.getName(), success.getComponent().getClassName());
            // its 补充材料 opens the supplement screen, whose button reads 提交
            Activity done = Robolectric.buildActivity(CaseSubmitSuccessActivity.class, success).setup().get();
            TestBackend.tap(done.findViewById(R.id.tv_supple));
            Activity supple = Robolectric.buildActivity(CaseSuppleActivity.class, shadowOf(done).getNextStartedActivity()).setup().get();
            assertEquals("提交", ((TextView) supple.findViewById(R.id.commit)).getText().toString());
        }
    }

    /** Job 39: the case form's amount takes its unit once the keyboard is put away. */
    @Test
    public void newCaseAmountTakesItsUnitWhenTheKeyboardIsPutAway() {
        Activity form = Robolectric.buildActivity(CaseSubmitActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.ed_amt)).setText("50000");
        TestBackend.keyboardPutAway(form);
        assertEquals("5.0万元", ((TextView) form.findViewById(R.id.ed_amt)).getText().toString());
    }

    /**
     * Job 37 rules: the company lawyer's menu screen shows the company's default menus and stages
     * edits under its own key; the menu keeps at least 4 entries; "完成" saves the arrangement.
     */
    @Test
    public void companyMenuKeepsItsOwnMenus() {
        ArrayList<MenuEntity> all = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            MenuEntity menu = new MenuEntity(String.valueOf(i), "功能" + i, "icon_laycgs");
            menu.setGroup(i < 5 ? "0" : "1");
            all.add(menu);
        }
        AppCache.save(all, "lawCompanyAll");
        Activity screen = Robolectric.buildActivity(LaywerCompanyMenuManageActivity.class).setup().get();
        assertEquals(5, ((AdapterView<?>) screen.findViewById(R.id.gridview)).getAdapter().getCount());

        LaywerCompanyMenuManageActivity.addMenu(all.get(5));
        assertEquals(6, ((List<?>) AppCache.load("lawCompanyTemp")).size());
        for (int i = 0; i < 3; i++) {
            LaywerCompanyMenuManageActivity.removeMenu(all.get(i));
        }
        assertEquals(4, ((List<?>) AppCache.load("lawCompanyTemp")).size());

        TextView sure = screen.findViewById(R.id.tv_top_sure);
        TestBackend.tap(screen.findViewById(R.id.ll_top_sure));
        assertEquals("完成", sure.getText().toString());
        TestBackend.tap(screen.findViewById(R.id.ll_top_sure));
        assertEquals("管理", sure.getText().toString());
        assertEquals(4, ((List<?>) AppCache.load("lawCompanyUsers" + AndroidUtils.getVersionCode())).size());
    }

    /** Job 37 rules: the lawyer's menu screen opens again with the order "完成" kept after a drag alone. */
    @Test
    public void lawyerMenuKeepsADraggedOrder() {
        ArrayList<MenuEntity> mine = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            mine.add(new MenuEntity(String.valueOf(i), "功能" + i, "icon_laycgs"));
        }
        AppCache.save(mine, "layUsers" + AndroidUtils.getVersionCode());
        Activity screen = Robolectric.buildActivity(LaywerMenuManageActivity.class).setup().get();
        TestBackend.tap(screen.findViewById(R.id.ll_top_sure));
        ((ItemMoveListener) ((AdapterView<?>) screen.findViewById(R.id.gridview)).getAdapter()).onItemMove(0, 2);
        TestBackend.tap(screen.findViewById(R.id.ll_top_sure));
        Activity again = Robolectric.buildActivity(LaywerMenuManageActivity.class).setup().get();
        assertEquals("功能1", ((MenuEntity) ((AdapterView<?>) again.findViewById(R.id.gridview)).getAdapter().getItem(0)).getTitle());
    }


    /** The rows of a list, laid out tall enough for each to exist as a child. */
    private static ViewGroup rows(View list) {
        RecyclerView rows = ((EasyRecyclerView) list).getRecyclerView();
        TestBackend.laidOut(rows, 1080, 8000);
        return rows;
    }

    /** The row of a list that shows a text. */
    private static View row(ViewGroup rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Job 32: the claims monitor lists each watched company with its start date, legal person and
     * capital; searching to add one lists the matching companies.
     */
    @Test
    public void monitoredCompaniesAreListed() throws Exception {
        String page = "firefly-erp/v1/claim/monitor/page";
        String eci = "firefly-erp/custInfos/open/Eci/simple/v2";
        try (Backend backend = TestBackend.start(page,
                "[{\"type\":\"0\",\"monitorCompName\":\"星河科技\",\"startDate\":\"2026-01-02 10:00:00\",\"operName\":\"张三\",\"registCapi\":\"100万\"},"
                        + "{\"type\":\"0\",\"monitorCompName\":\"月亮公司\",\"startDate\":\"2026-01-03 10:00:00\",\"operName\":\"李四\",\"registCapi\":\"50万\"}]",
                eci, "\"{\\\"result\\\":[{\\\"name\\\":\\\"星河科技\\\"},{\\\"name\\\":\\\"星河物流\\\"}]}\"")) {
            FragmentActivity monitor = Robolectric.buildActivity(ClaimsMonitorActivity.class).setup().get();
            TestBackend.await(backend, page);
            idle(10);
            Fragment index = monitor.getSupportFragmentManager().findFragmentById(R.id.imLayout);
            Fragment watched = index.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MonitorListFragment).findFirst().get();
            View rows = rows(watched.requireView().findViewById(R.id.monitorRecycler));
            for (String text : List.of("星河科技", "2026-01-02", "张三", "100万", "月亮公司", "李四")) {
                assertTrue(text, shows(rows, text));
            }

            Activity add = Robolectric.buildActivity(NewAddClaimsCompanyActivity.class).setup().get();
            ((EditText) add.findViewById(R.id.et_search_info)).setText("星河");
            idle(600);
            assertTrue(TestBackend.await(backend, eci).query.contains("companyName=星河"));
            View found = rows(add.findViewById(R.id.monitorRecycler));
            assertTrue(shows(found, "星河科技"));
            assertTrue(shows(found, "星河物流"));
        }
    }

    /** Job 32: a plaintiff company's name typed just before leaving the page sends no search after it. */
    @Test
    public void creditorSearchTypedWhileLeavingIsDropped() throws Exception {
        try (Backend backend = TestBackend.start()) {
            ActivityController<CreditorInfoActivity> controller = Robolectric.buildActivity(CreditorInfoActivity.class,
                    intent(CreditorInfoActivity.class).putExtra("custId", "c1")).setup();
            ((EditText) controller.get().findViewById(R.id.companyName)).setText("星河");
            controller.pause().stop().destroy();
            idle(600);
            assertTrue(TestBackend.calls(backend, "firefly-erp/custInfos/open/Eci/simple/v2").isEmpty());
        }
    }

    /** Job 32: the claims monitor's 监测动态 tab lists the watched companies' dynamics; a tapped one opens its page. */
    @Test
    public void dynamicsTabShowsItsRows() throws Exception {
        String dynamics = "radar-monitors/v8/radar/result/mb/page";
        UserSessionManager.getInstance().getUserInfo().userExt = new UserLawyerCertifyBean(); // a signed-in user's
        try (Backend backend = TestBackend.start(dynamics, "[{\"id\":\"1\",\"entityName\":\"星河科技\",\"route\":\"r\"},"
                + "{\"id\":\"2\",\"entityName\":\"月亮公司\",\"route\":\"r\"}]")) {
            FragmentActivity monitor = Robolectric.buildActivity(ClaimsMonitorActivity.class).setup().get();
            View index = monitor.getSupportFragmentManager().findFragmentById(R.id.imLayout).requireView();
            TestBackend.tap(((TabLayout) index.findViewById(R.id.tablayout)).getTabAt(0).view); // 监测动态
            TestBackend.await(backend, dynamics);
            RecyclerView rows = ((EasyRecyclerView) TestBackend.find(index, v -> v.getId() == R.id.dynamicRecycler)).getRecyclerView();
            assertTrue(shows(rows, "星河科技") && shows(rows, "月亮公司"));
            TestBackend.tap(rows.getChildAt(1)); // as a user can: the list has its height on the page
            assertEquals(CommonWebViewActivity.class.getName(), TestBackend.nextStarted(monitor).getComponent().getClassName());
        }
    }

    /** Job 33: the success cases are listed with the loss they recovered; a tapped one opens its detail. */
    @Test
    public void successCasesAreListed() throws Exception {
        try (Backend backend = TestBackend.start("firefly-erp/open/successCases",
                "[{\"id\":1,\"title\":\"追回货款\",\"caseReturn\":120},{\"id\":2,\"title\":\"执行到位\",\"caseReturn\":30}]")) {
            Activity screen = Robolectric.buildActivity(MoreSuccessCaseActivity.class).setup().get();
            TestBackend.await(backend, "firefly-erp/open/successCases");
            idle(10);
            ViewGroup rows = rows(screen.findViewById(R.id.recyclerview));
            assertTrue(shows(rows, "追回货款"));
            assertTrue(shows(rows, "挽回损失120万元"));
            assertTrue(shows(rows, "执行到位"));
            TestBackend.tap(row(rows, "执行到位"));
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(SuccessCaseDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(2, next.getIntExtra("successCaseId", -1));
        }
    }

    /**
     * Job 37: the user's menu manager offers the catalogue's entries; one added and the first tile
     * dragged onto the second, "完成" saves that order.
     */
    @Test
    public void menuManagerSavesADraggedOrder() {
        LocalConfig.putString("key_identity_value", "1");
        Activity manager = Robolectric.buildActivity(MenuManageActivity.class).setup().get();
        idle(10);
        DragGridView grid = manager.findViewById(R.id.gridview);
        assertEquals(9, grid.getAdapter().getCount()); // the default menus
        addMenu(manager, "案源");
        assertEquals(10, grid.getAdapter().getCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());

        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        View second = grid.getChildAt(1);
        float x = second.getLeft() + second.getWidth() / 2f;
        float y = second.getTop() + second.getHeight() / 2f;
        grid.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        grid.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        TestBackend.tap(manager.findViewById(R.id.ll_top_sure)); // 完成
        List<?> saved = (List<?>) AppCache.load("Users" + AndroidUtils.getVersionCode());
        assertEquals("查风险", ((MenuEntity) saved.get(0)).getTitle());
        assertEquals("查公司", ((MenuEntity) saved.get(1)).getTitle());
        assertEquals("案源", ((MenuEntity) saved.get(9)).getTitle());
    }

    /** On the menu manager, taps 管理 and then the offered menu of the title, which adds it to the menus shown. */
    private static void addMenu(Activity manager, String title) {
        TestBackend.tap(manager.findViewById(R.id.ll_top_sure)); // 管理
        idle(10);
        View offered = TestBackend.find(manager.findViewById(R.id.expandableListView),
                v -> v instanceof TextView && title.contentEquals(((TextView) v).getText()));
        while (offered.findViewById(R.id.item_container) == null) {
            offered = (View) offered.getParent();
        }
        TestBackend.tap(offered.findViewById(R.id.item_container));
    }

    /** Job 37: 管理 then 完成 saves the menus shown, not a menu added in an earlier visit left without 完成. */
    @Test
    public void menuManagerSavesTheMenusShown() {
        LocalConfig.putString("key_identity_value", "1");
        Activity first = Robolectric.buildActivity(MenuManageActivity.class).setup().get();
        idle(10);
        addMenu(first, "案源");
        TestBackend.tap(first.findViewById(R.id.ll_top_back)); // leaves editing without saving
        TestBackend.tap(first.findViewById(R.id.ll_top_back));
        Activity second = Robolectric.buildActivity(MenuManageActivity.class).setup().get();
        assertEquals(9, ((DragGridView) second.findViewById(R.id.gridview)).getAdapter().getCount());
        TestBackend.tap(second.findViewById(R.id.ll_top_sure)); // 管理
        TestBackend.tap(second.findViewById(R.id.ll_top_sure)); // 完成
        assertEquals(9, ((List<?>) AppCache.load("Users" + AndroidUtils.getVersionCode())).size());
    }

    /** Job 32: the debt analysis shows each related company's holding as the backend gives it, in short rows, as its full list does. */
    @Test
    public void debtAnalysisShowsTheHoldingsAsGiven() throws Exception {
        String relate = "firefly-erp/eci/relate/page";
        try (Backend backend = TestBackend.start(relate, "[{\"keyno\":\"k2\",\"name\":\"明月贸易\",\"percent\":\"60\",\"type\":\"target\"},"
                + "{\"keyno\":\"k3\",\"name\":\"星河物流\",\"percent\":\"12.50\",\"type\":\"invest\"}]")) {
            Activity analysis = Robolectric.buildActivity(ZhaiWuFenXiAcy.class, intent(ZhaiWuFenXiAcy.class).putExtra("cid", "k1")).setup().get();
            TestBackend.await(backend, relate);
            RecyclerView rows = analysis.findViewById(R.id.recycler);
            assertEquals("持股比例60%", ((TextView) rows.getChildAt(0).findViewById(R.id.percent)).getText().toString());
            assertEquals("持股比例12.5%", ((TextView) rows.getChildAt(1).findViewById(R.id.percent)).getText().toString());
            float dp = analysis.getResources().getDisplayMetrics().density;
            assertTrue(shows(rows.getChildAt(1), "星河物流") && rows.getChildAt(1).getHeight() <= 72 * dp); // no room for the views no adapter fills
            TestBackend.tap(analysis.findViewById(R.id.allRelateTv));
            Activity all = Robolectric.buildActivity(MoreDebtRelationAcy.class, TestBackend.nextStarted(analysis)).setup().get();
            TestBackend.await(backend, relate, 2);
            assertTrue(shows(all.findViewById(R.id.moreTv), "全部关系")); // the sort filter names its first entry
            TextView sort = all.findViewById(R.id.moreTv); // before any choice, in the colour and arrow a closed choice leaves
            assertEquals(0xFF242A32, sort.getCurrentTextColor());
            assertEquals(R.drawable.ic_judicial_down, shadowOf(sort.getCompoundDrawablesRelative()[2]).getCreatedFromResId());
            RecyclerView more = all.findViewById(R.id.recycler);
            TestBackend.laidOut(more);
            assertEquals("持股比例60%", ((TextView) more.getChildAt(0).findViewById(R.id.percent)).getText().toString());
            assertEquals("持股比例12.5%", ((TextView) more.getChildAt(1).findViewById(R.id.percent)).getText().toString());
            assertTrue(shows(more.getChildAt(1), "对外投资") && more.getChildAt(1).getHeight() <= 72 * dp);
        }
    }

    /** Job 34: with results shown, "更多筛选" indexes the shipped condition groups (a tapped one, or one scrolled to, is marked) and the industry row lists the industries the code names. */
    @Test
    public void searchFiltersShowTheShippedLists() throws Exception {
        try (Backend backend = TestBackend.start("firefly-erp/custInfos/company/info/v2",
                "{\"dataList\":[{\"name\":\"星河科技有限公司\"},{\"name\":\"星河网络有限公司\"}],\"totalNum\":2}")) {
            Activity screen = Robolectric.buildActivity(SearchAllServicesActivity.class,
                    intent(SearchAllServicesActivity.class).putExtra("type", 0)).setup().get();
            ((EditText) screen.findViewById(R.id.et_search_info)).setText("星河");
            idle(600);
            TestBackend.await(backend, "firefly-erp/custInfos/company/info/v2");
            idle(100);
            TestBackend.tap(screen.findViewById(R.id.ll_more_condition));
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            RecyclerView left = popup.findViewById(R.id.leftRecycler);
            assertEquals(17, left.getAdapter().getItemCount());
            idle(100); // a condition tapped in the index is marked
            TestBackend.tap(TestBackend.find(left, v -> v.getId() == R.id.rl_child && "动产抵押".equals(v.getTag())));
            idle(600);
            assertEquals(0xFF1775FF, marked(left, "动产抵押"));
            View right = popup.findViewById(R.id.rightNSV); // scrolled by hand to a section, the index marks its condition
            right.scrollTo(0, TestBackend.find(right, v -> v instanceof TextView && "裁判文书".contentEquals(((TextView) v).getText())).getTop());
            idle(100);
            assertEquals(0xFF1775FF, marked(left, "裁判文书"));
            ClickThrottle.reset();
            TestBackend.tap(screen.findViewById(R.id.ll_industry));
            RecyclerView industries = screen.findViewById(R.id.industryRec1);
            assertTrue(industries.isShown());
            assertEquals(20, industries.getAdapter().getItemCount());
        }
        TestBackend.enableClicks();
    }

    /** Job 33: an amount with cents, from a kept application draft or handed on by a diagnosis, shows as written. */
    @Test
    public void applicationKeepsAnAmountWithCents() throws Exception {
        try (Backend backend = TestBackend.start()) {
            CaseApplyRequestbean draft = new CaseApplyRequestbean();
            draft.setCaseAmt("1234.56");
            DataManager.getInstance().getCaseApplyRequestbeanDao().insert(draft);
            Activity apply = Robolectric.buildActivity(CaseApplyActivity.class).setup().get();
            assertEquals("1234.56", ((TextView) apply.findViewById(R.id.edtAmt)).getText().toString());
            Activity diagnose = Robolectric.buildActivity(DiagnoseCaseApplyActivity.class,
                    intent(DiagnoseCaseApplyActivity.class).putExtra("edtAmt", 1234.56)).setup().get();
            assertEquals("1234.56", ((TextView) diagnose.findViewById(R.id.edtAmt)).getText().toString());
        }
    }

    /** Job 33: a diagnosed case reopened to complete its information is sent with its id when submitted. */
    @Test
    public void reopenedDiagnosedCaseIsSubmitted() throws Exception {
        try (Backend backend = TestBackend.start("firefly-erp/caseInfos", "{\"caseId\":\"c5\"}")) {
            DiagnoseCaseApplyRequestbean draft = new DiagnoseCaseApplyRequestbean();
            draft.setCreditor("张三");
            draft.setDebitor("李四");
            draft.setCaseAmt("5000");
            draft.setCaseStage(1);
            draft.setCustId("11");
            draft.setId(5);
            DataManager.getInstance().getDiagnoseCaseApplyRequestbeanDao().insert(draft);
            Activity diagnose = Robolectric.buildActivity(DiagnoseCaseApplyActivity.class).setup().get();
            ((TextView) diagnose.findViewById(R.id.creditorArea)).setText("浙江省杭州市西湖区");
            ClickThrottle.reset();
            TestBackend.tap(diagnose.findViewById(R.id.confirm));
            Backend.Request call = TestBackend.await(backend, "firefly-erp/caseInfos");
            assertTrue(call.body, call.body.contains("\"id\":5") && call.body.contains("\"debtorName\":\"李四\""));
            assertEquals(CaseApplySuccessActivity.class.getName(), TestBackend.nextStarted(diagnose).getComponent().getClassName());
        }
    }

    /** Job 36: a company's default page whose next page comes without a debt list stops asking for more. */
    @Test
    public void defaultPageStopsAtAPageWithoutDebts() throws Exception {
        String debts = "winhc-receivables-service/nonpublicdebt/debt/page";
        StringBuilder ten = new StringBuilder("{\"dataList\":[");
        for (int i = 1; i <= 10; i++) {
            ten.append(i > 1 ? "," : "").append("{\"receivableStr\":\"应收").append(i).append("万\"}");
        }
        try (Backend backend = TestBackend.start(debts, ten.append("]}").toString())) {
            Activity wy = Robolectric.buildActivity(WYueInfoAcy.class, intent(WYueInfoAcy.class).putExtra("keyNo", "k1")).setup().get();
            TestBackend.await(backend, debts);
            TestBackend.answer(backend, debts, "{\"totalNum\":10}");
            RecyclerView rows = wy.findViewById(R.id.recyclerview);
            TestBackend.laidOut(rows);
            rows.scrollToPosition(10);
            TestBackend.laidOut(rows);
            TestBackend.await(backend, debts, 2);
            assertEquals(10, rows.getAdapter().getItemCount()); // no load-more row left asking again
        }
    }

    /** Job 32: a refused 添加监测 leaves the row unwatched, so tapping it again asks to watch it again. */
    @Test
    public void refusedWatchIsAskedAgain() throws Exception {
        String page = "firefly-erp/v1/claim/monitor/page";
        String put = "firefly-erp/claim/monitor/5";
        try (Backend backend = TestBackend.start(page, "[{\"id\":5,\"type\":\"0\",\"status\":\"1\",\"monitorCompName\":\"星河科技\"},"
                + "{\"id\":6,\"type\":\"0\",\"status\":\"0\",\"monitorCompName\":\"远山物流\"}]",
                put, "{\"isSuccess\":\"F\",\"errorCode\":\"500\",\"errorMsg\":\"系统繁忙\"}")) {
            FragmentActivity monitor = Robolectric.buildActivity(ClaimsMonitorActivity.class).setup().get();
            TestBackend.await(backend, page);
            Fragment index = monitor.getSupportFragmentManager().findFragmentById(R.id.imLayout);
            Fragment watched = index.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MonitorListFragment).findFirst().get();
            View action = rows(watched.requireView().findViewById(R.id.monitorRecycler)).getChildAt(0).findViewById(R.id.action);
            TestBackend.tap(action);
            TestBackend.await(backend, put);
            TestBackend.tap(action);
            Backend.Request again = TestBackend.await(backend, put, 2);
            assertTrue(again.body, again.body.contains("\"status\":0"));
        }
    }

    /** Job 34: a debt assessment whose quota check, or whose submission, the server answers with no data tells the user to retry. */
    @Test
    public void debtAssessmentAnsweredWithNoDataSaysSo() throws Exception {
        UserLawyerCertifyBean vip = new UserLawyerCertifyBean();
        vip.vipSign = "2";
        LocalConfig.putObject(AppPrefs.USER_LAWYER_CERTIFY_KEY, vip);
        try (Backend backend = TestBackend.start()) { // every path answers with no data
            Activity form = Robolectric.buildActivity(DebtAssessmentApplyActivity.class, intent(DebtAssessmentApplyActivity.class)
                    .putExtra("compName", "星河科技").putExtra("keyNo", "k1")).setup().get();
            TestBackend.laidOut(form.findViewById(R.id.recyclerView));
            ((EditText) form.findViewById(R.id.edtAmt)).setText("12");
            TestBackend.tap(form.findViewById(R.id.rll_submit));
            TestBackend.await(backend, "win-coin/winCoins/user/limit");
            assertEquals("服务器开小差，请稍后重试~", TestBackend.awaitToast());
            ShadowToast.reset();
            vip.vipSign = "1"; // not a VIP: the form goes straight to the submission
            LocalConfig.putObject(AppPrefs.USER_LAWYER_CERTIFY_KEY, vip);
            TestBackend.enableClicks();
            TestBackend.tap(form.findViewById(R.id.rll_submit));
            TestBackend.await(backend, "firefly-erp/diagnose/performance/assessment");
            assertEquals("服务器开小差，请稍后重试~", TestBackend.awaitToast());
        }
    }

    /** Job 36: a video in the discover list asks the file store for a still frame of it as its cover, not for the video. */
    @Test
    public void discoverVideoCoverIsAFrameOfTheVideo() throws Exception {
        LocalConfig.putString("key_identity_value", "1");
        LocalConfig.setRaoShen(false);
        String page = "nova-discovery-service/articleDiscovery/open/page";
        try (Backend backend = TestBackend.start()) {
            TestBackend.answer(backend, page, "{\"dataList\":[{\"type\":2,\"articleStyle\":3,\"articleId\":5,\"articleTitle\":\"视频一\","
                    + "\"articleVideos\":\"" + backend.url() + "v.mp4\"}]}");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent(HomeActivity.class)).setup().get();
            TestBackend.tap(home.findViewById(R.id.rb_work));
            TestBackend.await(backend, page);
            String asked = TestBackend.await(backend, "v.mp4").query;
            assertTrue(asked, asked != null && asked.startsWith("x-oss-process=video/snapshot"));
        }
    }

    /** The text colour of the shown condition of that name in a left index. */
    private static int marked(View index, String name) {
        return ((TextView) TestBackend.find(index, v -> v.getId() == R.id.childName && v.isShown()
                && name.contentEquals(((TextView) v).getText()))).getCurrentTextColor();
    }
}
