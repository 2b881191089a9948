package com.ixtevo.mobile.app.ui.casecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseAttachmentActivity;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseDetailInfoActivity;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseDetailInfoActivity2;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseProgressListActivity;
import com.ixtevo.mobile.app.ui.casecenter.activity.MyCaseCenterActivity;
import com.ixtevo.mobile.app.ui.casecenter.activity.SearchCaseCenterActivity;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAttachmentBean;
import com.ixtevo.mobile.app.ui.casecenter.fragment.MyDiagnoseFragment;
import com.ixtevo.mobile.app.ui.casecenter.fragment.NewCaseCenterFragment;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.activity.IntelligentCaseDetailActivity;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.session.UserSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Job 25 (cases): the case centre lists my cases; a lawyer's case opens its detail with parties, amount, status, people and attachments. */
@RunWith(RobolectricTestRunner.class)
public class CaseCenterJobTest {

    @Test
    public void myCasesListOpensCaseDetail() throws Exception {
        TestBackend.signIn("u1", "session-u1");
        Backend backend = TestBackend.start(
                "firefly-erp/caseInfos", "[{\"caseId\":\"c1\",\"status\":\"2\",\"statusDesc\":\"执行中\",\"caseAmtDesc\":\"1200.50\","
                        + "\"creditorName\":\"张三\",\"debtorName\":\"李四\",\"lawyerType\":\"主办律师\"},"
                        + "{\"caseId\":\"c2\",\"status\":\"2\",\"statusDesc\":\"执行中\",\"caseAmtDesc\":\"800\","
                        + "\"creditorName\":\"王五\",\"debtorName\":\"赵六\",\"lawyerType\":\"主办律师\"}]",
                "firefly-erp/caseInfos/allDetails/c1",
                "{\"caseDetailBean\":{\"caseId\":\"c1\",\"statusDesc\":\"执行中\",\"caseAmtDesc\":\"1200.50\",\"isOuterLawyer\":\"N\","
                        + "\"creditorName\":\"张三\",\"debtorName\":\"李四\",\"teamId\":\"t1\"},"
                        + "\"caseLawyerBeans\":[{\"realName\":\"王五\",\"lawyerType\":\"客户\",\"userBelongType\":\"客户\"},"
                        + "{\"lawyerName\":\"赵律师\",\"lawyerType\":\"主办律师\",\"userBelongType\":\"赢火虫团队\"}],"
                        + "\"caseMarchResponseBean\":{\"marchBeanList\":[]},\"caseDocResponseBeans\":[{\"bizStageName\":\"立案\",\"docList\":[" + doc("起诉状.pdf") + "," + doc("借条.jpg") + "]},"
                        + "{\"bizStageName\":\"执行\",\"docList\":[" + doc("执行申请书.doc") + "," + doc("裁定书.pdf") + "]}]}",
                "firefly-erp/caseInfos/allDetails/c2", "{\"caseDetailBean\":{\"caseId\":\"c2\",\"isOuterLawyer\":\"N\",\"creditorName\":\"王五\"}}");
        try {
            MyCaseCenterActivity center = Robolectric.buildActivity(MyCaseCenterActivity.class).setup().get();
            Backend.Request call = TestBackend.await(backend, "firefly-erp/caseInfos");
            assertTrue(call.query, call.query.contains("pageNum=1") && call.query.contains("pageSize=20"));

            RecyclerView list = ((EasyRecyclerView) center.findViewById(R.id.caseRecyclerView)).getRecyclerView();
            TestBackend.laidOut(list);
            assertEquals("张三", text(list.getChildAt(0), R.id.prosecutor_name));
            TestBackend.tap(list.getChildAt(0));
            Intent open = shadowOf(center).getNextStartedActivity();
            assertEquals(CaseDetailInfoActivity2.class.getName(), open.getComponent().getClassName());

            CaseDetailInfoActivity2 detail = Robolectric.buildActivity(CaseDetailInfoActivity2.class, open).setup().get();
            TestBackend.await(backend, "firefly-erp/caseInfos/allDetails/c1");
            android.view.View d = detail.getWindow().getDecorView();
            assertEquals("李四", text(d, R.id.accused_name));
            assertEquals("1200.5", text(d, R.id.target_amount));
            assertEquals("执行中", text(d, R.id.state_name));
            assertEquals("进入群组", text(d, R.id.tv_create_team));
            android.view.View group = d.findViewById(R.id.btn_create_team); // the button's one word is the code's
            assertTrue(group == d.findViewById(R.id.tv_create_team).getParent()
                    && TestBackend.find(group, v -> v instanceof TextView && "群组".contentEquals(((TextView) v).getText())) == null);
            assertEquals("(2)", text(d, R.id.personnelCount));

            // 添加人员 and 上传文件 open their screens; 群组 asks for my role in the case's group
            for (int id : new int[]{R.id.btn_add_personnel, R.id.upload_file_btn}) {
                TestBackend.enableClicks();
                TestBackend.tap(detail.findViewById(id));
                assertNotNull(TestBackend.nextStarted(detail));
            }
            TestBackend.enableClicks();
            TestBackend.tap(detail.findViewById(R.id.btn_create_team));
            assertTrue(TestBackend.await(backend, "example-legal-service/legalgroup/role").query.contains("tid=t1"));
            // the case's attachments open grouped by stage, each group's files under its header
            TestBackend.enableClicks();
            TestBackend.tap(detail.findViewById(R.id.moreAttachment));
            Intent files = shadowOf(detail).getNextStartedActivity();
            assertEquals(CaseAttachmentActivity.class.getName(), files.getComponent().getClassName());
            RecyclerView groups = Robolectric.buildActivity(CaseAttachmentActivity.class, files).setup().get().findViewById(R.id.rcv_attachment);
            TestBackend.laidOut(groups);
            assertEquals(6, groups.getAdapter().getItemCount());
            assertEquals("立案", text(groups.getChildAt(0), R.id.tv_expandable_header));
            assertEquals("借条.jpg", text(groups.getChildAt(2), R.id.attachmentName));
            assertEquals("执行", text(groups.getChildAt(3), R.id.tv_expandable_header));

            // a case with no group yet greys its group button, and the button's word leaves that grey seen
            TestBackend.enableClicks();
            TestBackend.tap(list.getChildAt(1));
            CaseDetailInfoActivity2 waiting = Robolectric.buildActivity(CaseDetailInfoActivity2.class, shadowOf(center).getNextStartedActivity()).setup().get();
            TestBackend.await(backend, "firefly-erp/caseInfos/allDetails/c2");
            assertEquals("等待群组创建", text(waiting.getWindow().getDecorView(), R.id.tv_create_team));
            assertTrue(TestBackend.seeThrough(waiting.findViewById(R.id.tv_create_team)));
        } finally {
            backend.close();
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** A case detail shows its progress entries, newest first, each with its day and time. */
    @Test
    public void caseDetailShowsItsProgress() throws Exception {
        TestBackend.signIn("u1", "session-u1");
        try (Backend backend = TestBackend.start("firefly-erp/caseInfos/allDetails/c1",
                "{\"caseDetailBean\":{\"caseId\":\"c1\",\"statusDesc\":\"执行中\",\"isOuterLawyer\":\"N\",\"creditorName\":\"张三\","
                        + "\"debtorName\":\"李四\",\"teamId\":\"t1\"},\"caseDocResponseBeans\":[],\"caseLawyerBeans\":[],"
                        + "\"caseMarchResponseBean\":{\"marchBeanList\":["
                        + "{\"operDate\":\"20240105\",\"operTime\":\"10:30:00\",\"trackDesc\":\"法院立案\"},"
                        + "{\"operDate\":\"20231220\",\"operTime\":\"09:15\",\"trackDesc\":\"提交起诉状\"}]}}")) {
            CaseDetailInfoActivity2 detail = Robolectric.buildActivity(CaseDetailInfoActivity2.class,
                    new Intent().putExtra("caseId", "c1")).setup().get();
            TestBackend.await(backend, "firefly-erp/caseInfos/allDetails/c1");
            RecyclerView progress = detail.findViewById(R.id.caseProgressRecycler);
            assertEquals(2, progress.getAdapter().getItemCount());
            TestBackend.laidOut(progress);
            assertEquals("2024-01-05\n10:30", text(progress.getChildAt(0), R.id.time));
            progress.scrollToPosition(1);
            TestBackend.laidOut(progress);
            assertTrue(TestBackend.find(progress, v -> v instanceof TextView && "2023-12-20\n09:15".contentEquals(((TextView) v).getText())) != null);
        } finally {
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    @Test
    public void signedOutCaseCentreOpensSignIn() throws Exception {
        UserSessionManager.getInstance().clearUserInfo();
        try (Backend backend = TestBackend.start()) {
            MyCaseCenterActivity center = Robolectric.buildActivity(MyCaseCenterActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(LoginActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
            assertTrue(backend.requests().isEmpty());
        }
    }

    /** Job 25 (diagnoses): the case centre's diagnosis tab lists my diagnoses and opens one. */
    @Test
    public void diagnosesListedAndOpened() throws Exception {
        TestBackend.signIn("u1", "session-u1");
        try (Backend backend = TestBackend.start("firefly-erp/diagnose/app", "[{\"diagnosisId\":41,\"status\":1,\"grade\":\"A\",\"caseAmt\":5000,"
                + "\"creditorName\":\"张三\",\"debtorName\":\"李四、王五\",\"createTime\":\"2026-12-01\",\"riskMode\":0},"
                + "{\"diagnosisId\":42,\"status\":0,\"caseAmt\":300,\"creditorName\":\"张三\",\"debtorName\":\"赵六\",\"riskMode\":0}]")) {
            MyCaseCenterActivity center = Robolectric.buildActivity(MyCaseCenterActivity.class).setup().get();
            TestBackend.enableClicks();
            TestBackend.tap(center.findViewById(R.id.ll_my_diagnose)); // the diagnoses load once their tab shows
            TestBackend.await(backend, "firefly-erp/diagnose/app");
            Fragment centre = center.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof NewCaseCenterFragment).findFirst().get();
            Fragment tab = centre.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MyDiagnoseFragment).findFirst().get();
            RecyclerView list = ((EasyRecyclerView) tab.requireView().findViewById(R.id.diagnoseRecyclerView)).getRecyclerView();
            TestBackend.laidOut(list);
            assertEquals("李四等2个被告", text(list.getChildAt(0), R.id.debtorName));
            assertEquals("诊断完成", text(list.getChildAt(0), R.id.state));
            assertEquals("诊断中...", text(list.getChildAt(1), R.id.state));
            TestBackend.enableClicks();
            TestBackend.tap(list.getChildAt(1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            Intent open = TestBackend.nextStarted(center);
            assertEquals(IntelligentCaseDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(42L, open.getLongExtra("id", 0));
        } finally {
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** Job 25 (case centre): each entry of the header opens its own page, whose tab reads the entry's word. */
    @Test
    public void headerEntriesOpenTheirOwnPages() throws Exception {
        TestBackend.signIn("u1", "session-u1");
        try (Backend backend = TestBackend.start()) {
            MyCaseCenterActivity center = Robolectric.buildActivity(MyCaseCenterActivity.class).setup().get();
            android.view.View centre = TestBackend.page(center, NewCaseCenterFragment.class);
            ViewPager pager = centre.findViewById(R.id.viewpager);
            TabLayout tabs = centre.findViewById(R.id.tabLayout);
            ViewGroup header = centre.findViewById(R.id.ll_tab);
            for (int i = header.getChildCount() - 1; i >= 0; i--) {
                android.view.View entry = header.getChildAt(i);
                if (entry.isShown()) {
                    TestBackend.enableClicks();
                    TestBackend.tap(entry);
                    shadowOf(Looper.getMainLooper()).idle();
                    assertEquals(((TextView) ((ViewGroup) entry).getChildAt(0)).getText().toString(),
                            text(tabs.getTabAt(pager.getCurrentItem()).getCustomView(), R.id.tab_text));
                }
            }
        } finally {
            TestBackend.enableClicks();
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** Job 25 (case search): the search button looks the typed words up among all my cases; back closes the search. */
    @Test
    public void caseSearchButtonSearchesAndBackCloses() throws Exception {
        TestBackend.signIn("u1", "session-u1");
        String all = "firefly-erp/caseInfos/case/all";
        try (Backend backend = TestBackend.start(all, "{}")) {
            SearchCaseCenterActivity search = Robolectric.buildActivity(SearchCaseCenterActivity.class).setup().get();
            ((EditText) search.findViewById(R.id.et_search_info)).setText("张三");
            TestBackend.enableClicks();
            TestBackend.tap(search.findViewById(R.id.searchBtn));
            Backend.Request call = TestBackend.await(backend, all);
            assertTrue(call.query, call.query.contains("fuzzySearch=张三"));
            TestBackend.enableClicks();
            TestBackend.tap(search.findViewById(R.id.backBtn));
            assertTrue(search.isFinishing());
            TestBackend.enableClicks();
        } finally {
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** Job 25 (attachments): a client's first file, uploaded to a case that has none yet, shows in the case's attachments. */
    @Test
    public void firstFileUploadedToACaseWithoutAttachmentsShows() throws Exception {
        File file = signedInClientFile();
        try (Backend oss = TestBackend.start(); Backend backend = TestBackend.start(
                "oss-proxy/getALiYunOSSToken", ossToken(oss),
                "firefly-erp/uploadCaseDocs", "[{\"bizStageName\":\"立案\",\"docList\":[" + doc("借条.pdf") + "]}]")) {
            CaseAttachmentActivity files = uploadToCase(backend, file);
            assertTrue(TestBackend.await(backend, "firefly-erp/uploadCaseDocs").body.contains("c1"));
            RecyclerView groups = files.findViewById(R.id.rcv_attachment);
            TestBackend.laidOut(groups);
            assertEquals("立案", text(groups.getChildAt(0), R.id.tv_expandable_header));
            assertEquals("借条.pdf", text(groups.getChildAt(1), R.id.attachmentName));
        } finally {
            TestBackend.enableClicks();
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** Job 25 (attachments): a file whose upload cannot reach the file store is reported as failed. */
    @Test
    public void unreachableFileStoreIsToldToTheUser() throws Exception {
        File file = signedInClientFile();
        Backend oss = TestBackend.start();
        oss.close(); // the store's address answers nothing, as with no network
        try (Backend backend = TestBackend.start(
                "oss-proxy/getALiYunOSSToken", ossToken(oss))) {
            uploadToCase(backend, file);
            String told = "";
            for (int i = 0; i < 100 && !"上传失败，请稍后重试~".equals(told); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                told = ShadowToast.getLatestToast() == null ? "" : TestBackend.awaitToast();
            }
            assertEquals("上传失败，请稍后重试~", told);
            assertTrue(TestBackend.calls(backend, "firefly-erp/uploadCaseDocs").isEmpty());
        } finally {
            TestBackend.enableClicks();
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** A signed-in client with a file to pick, the uploader fresh as at a start: it takes the stored token when first used. */
    private static File signedInClientFile() throws Exception {
        TestBackend.signIn("u1", "session-u1");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = new File(app.getCacheDir(), "借条.pdf");
        Files.write(file.toPath(), "借条".getBytes(StandardCharsets.UTF_8));
        OssUploader.reset();
        return file;
    }

    /** The upload token whose file store is {@code oss}. */
    private static String ossToken(Backend oss) {
        return "{\"accessKeyId\":\"k1\",\"accessKeySecret\":\"s1\",\"securityToken\":\"t1\","
                + "\"bucketName\":\"docs\",\"endPoint\":\"" + oss.url() + "\"}";
    }

    /** Case c1's attachments, where the client taps 上传 and picks {@code file} from the phone. */
    private static CaseAttachmentActivity uploadToCase(Backend backend, File file) throws Exception {
        CaseAttachmentActivity files = Robolectric.buildActivity(CaseAttachmentActivity.class,
                new Intent().putExtra("caseId", "c1").putExtra("lawyerType", "客户")).setup().get();
        TestBackend.await(backend, "oss-proxy/getALiYunOSSToken");
        TestBackend.enableClicks();
        TestBackend.tap(files.findViewById(R.id.btn_upload_attachment));
        shadowOf(files).receiveResult(TestBackend.nextStarted(files), Activity.RESULT_OK, new Intent().putExtra("finishAcitity", "local"));
        shadowOf(files).receiveResult(TestBackend.nextStarted(files), Activity.RESULT_OK, new Intent().putExtra("EXTRA_DATA_PATH", file.getPath()));
        return files;
    }

    /** Job 25: a client's case whose detail comes without a memo opens, its memo shown as 无. */
    @Test
    public void clientCaseWithoutMemoOpens() throws Exception {
        TestBackend.signIn("u1", "session-u1");
        try (Backend backend = TestBackend.start("firefly-erp/caseInfos/allDetails/c1",
                "{\"caseDetailBean\":{\"caseId\":\"c1\",\"statusDesc\":\"执行中\",\"caseAmtDesc\":\"12\",\"isOuterLawyer\":\"N\","
                        + "\"creditorName\":\"张三\",\"debtorName\":\"李四\"},\"caseDocResponseBeans\":[],\"caseLawyerBeans\":[],"
                        + "\"caseMarchResponseBean\":{\"marchBeanList\":[]}}")) {
            CaseDetailInfoActivity detail = Robolectric.buildActivity(CaseDetailInfoActivity.class,
                    new Intent().putExtra("caseId", "c1").putExtra("lawyerType", "客户")).setup().get();
            TestBackend.await(backend, "firefly-erp/caseInfos/allDetails/c1");
            android.view.View d = detail.getWindow().getDecorView();
            assertEquals("李四", text(d, R.id.case_beigao));
            assertEquals("无", text(d, R.id.case_desc_record));
        } finally {
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** Job 25 (case search): the summary of a search lists the deposits found beside the cases. */
    @Test
    public void caseSearchSummaryListsDeposits() throws Exception {
        TestBackend.signIn("u1", "session-u1");
        String all = "firefly-erp/caseInfos/case/all";
        try (Backend backend = TestBackend.start(all, "{\"oldCaseTrustResponse\":{\"body\":[{\"creditorName\":\"张三\",\"debtorName\":\"李四\"}]}}")) {
            SearchCaseCenterActivity search = Robolectric.buildActivity(SearchCaseCenterActivity.class).setup().get();
            ((EditText) search.findViewById(R.id.et_search_info)).setText("张三");
            TestBackend.enableClicks();
            TestBackend.tap(search.findViewById(R.id.searchBtn));
            TestBackend.await(backend, all);
            TextView count = search.findViewById(R.id.depositCount);
            assertEquals("我的托管(1)", count.getText().toString());
            assertTrue(count.isShown() && search.findViewById(R.id.depositRecycler).isShown());
        } finally {
            TestBackend.enableClicks();
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    /** Job 25 (attachments): tapping a stage's header folds its files away, and tapping it again shows them. */
    @Test
    public void attachmentStageHeaderFoldsAndUnfolds() throws Exception {
        CaseAllDetailBean.CaseDocResponseBean stage = new CaseAllDetailBean.CaseDocResponseBean();
        stage.setBizStageName("立案");
        stage.setDocList(new ArrayList<>(Arrays.asList(new CaseAttachmentBean("20261201", "借条.jpg", 0, "101010", "https://oss.example/借条.jpg", null, null))));
        CaseAttachmentActivity files = Robolectric.buildActivity(CaseAttachmentActivity.class, new Intent().putExtra("caseId", "c1")
                .putExtra("caseAttachmentBeans", new ArrayList<>(Arrays.asList(stage)))).setup().get();
        RecyclerView groups = files.findViewById(R.id.rcv_attachment);
        TestBackend.laidOut(groups);
        assertEquals(2, groups.getAdapter().getItemCount());
        TestBackend.tap(groups.getChildAt(0));
        TestBackend.laidOut(groups);
        assertEquals(1, groups.getAdapter().getItemCount());
        TestBackend.tap(groups.getChildAt(0));
        TestBackend.laidOut(groups);
        assertEquals("借条.jpg", text(groups.getChildAt(1), R.id.attachmentName));
    }

    /** Job 25: the first tap on 添加案件 opens the menu to submit a case or ask for a diagnosis. */
    @Test
    public void firstAddCaseTapOpensItsMenu() throws Exception {
        TestBackend.signIn("u1", "session-u1");
        try (Backend backend = TestBackend.start()) {
            MyCaseCenterActivity center = Robolectric.buildActivity(MyCaseCenterActivity.class).setup().get();
            TestBackend.enableClicks();
            TestBackend.tap(center.findViewById(R.id.addCase));
            Dialog menu = ShadowDialog.getLatestDialog();
            assertTrue(menu != null && menu.isShowing());
            assertNotNull(TestBackend.find(menu.getWindow().getDecorView(), v -> v instanceof TextView && "提交案件".contentEquals(((TextView) v).getText())));
        } finally {
            TestBackend.enableClicks();
            UserSessionManager.getInstance().clearUserInfo();
        }
    }

    private static String doc(String name) {
        return "{\"docName\":\"" + name + "\",\"docDate\":\"20261201\",\"docTime\":\"101010\",\"docUrl\":\"https://oss.example/" + name + "\"}";
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Job 25 (progress notices): 全部已读 takes the unread mark off the listed notices. */
    @Test
    public void progressNoticesAllMarkedRead() throws Exception {
        TestBackend.signIn("u1", "session-u1");
        try (Backend backend = TestBackend.start("firefly-erp/messages", "[{\"messageId\":\"m1\",\"caseId\":\"c1\",\"readStatus\":\"1\","
                + "\"creditorName\":\"张三\",\"lawyerType\":\"\"}]", "firefly-erp/messages/read", "{}")) {
            CaseProgressListActivity notices = Robolectric.buildActivity(CaseProgressListActivity.class).setup().get();
            TestBackend.await(backend, "firefly-erp/messages", 2);
            RecyclerView list = ((EasyRecyclerView) notices.findViewById(R.id.caseProgressRecycler)).getRecyclerView();
            TestBackend.laidOut(list);
            assertTrue(list.getChildAt(0).findViewById(R.id.redDot).isShown());
            TestBackend.enableClicks();
            TestBackend.tap(notices.findViewById(R.id.setAllRead));
            TestBackend.await(backend, "firefly-erp/messages/read");
            TestBackend.laidOut(list);
            assertFalse(list.getChildAt(0).findViewById(R.id.redDot).isShown());
        } finally {
            TestBackend.enableClicks();
            UserSessionManager.getInstance().clearUserInfo();
        }
    }
}
