/*
 * Exercises the start, sign-in, settings, certification, web-page and home jobs by building each
 * screen under Robolectric and tapping its views. Results are routed between screens by hand with
 * receiveResult, while stub backends from TestBackend answer each path. Tests either sign in with
 * TestBackend.signIn or pass through the SplashActivity consent. Identity is written to
 * LocalConfig under "key_identity_value" before a screen is built, because screens choose their
 * content from it. Each test awaits a backend path before reading what its response fills.
 */
package com.ixtevo.mobile.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.auth.AuthActivity;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.activity.SelectIdentityActivity;
import com.ixtevo.mobile.app.ui.home.fragment.WinhcMsgFragment;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.login.activity.LoginDialogActivity;
import com.ixtevo.mobile.app.ui.login.activity.SplashActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.SelectAdvFiledActivity;
import com.ixtevo.mobile.app.ui.me.activity.AuthSelectAdvIndustryAcy;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.MenuManageActivity;
import com.ixtevo.mobile.app.ui.me.activity.AuthenticationActivity;
import com.ixtevo.mobile.app.ui.me.activity.AuthenticationUploadAcy;
import com.ixtevo.mobile.app.ui.me.activity.UpdatePhoneActivity;
import com.ixtevo.mobile.app.ui.me.activity.UpdatePwdActivity;
import com.ixtevo.mobile.app.ui.me.activity.WinhcSettingsActivity;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.widget.SecretProtocolDialog;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;
import com.ixtevo.mobile.backend.Backend;
import com.minevan.base.LocalConfig;
import com.minevan.base.session.UserSessionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 to 4 of shared/JOBS.md, each driven from the screen the user opens. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void enableClicks() throws Exception {
        // Runs before every test; tests call it again before taps that follow earlier taps.
        TestBackend.enableClicks();
    }

    /** Job 1: the launcher shows the consent dialog; consent leads to home and its tabs. */
    @Test
    public void consentThenHomeWithTabs() throws Exception {
        // A stub with no canned paths, so the start-up calls have a backend to reach while nothing
        // in this test depends on their answers.
        try (Backend backend = TestBackend.start()) {
            Application app = RuntimeEnvironment.getApplication();
            // Taking the intent from the package manager proves SplashActivity is the launcher the
            // manifest declares.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

            // Splash setup shows the consent dialog at once. Confirming it raises the open counter
            // to 1, the same counter declinedConsentClosesSplash expects to stay 0.
            Dialog consent = ShadowDialog.getLatestDialog();
            assertTrue(consent instanceof SecretProtocolDialog && consent.isShowing());
            TestBackend.tap(consent.findViewById(R.id.dial_confirm));
            assertEquals(1, LocalConfig.getSecretProtocolDialogOpenTimes());

            Intent home = TestBackend.nextStarted(splash);
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
            // Five tab buttons, and a fragment already in the container before any tab is tapped.
            assertEquals(5, ((RadioGroup) activity.findViewById(R.id.rg_home)).getChildCount());
            assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));

            TestBackend.tap(activity.findViewById(R.id.rb_msg));
            // Idling commits the fragment transaction the tap queued. The loop then keeps the last
            // fragment that is not hidden, so it finds the message tab only if switching hides the
            // other tabs.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (!f.isHidden()) {
                    shown = f;
                }
            }
            assertTrue(shown instanceof WinhcMsgFragment);
        }
    }

    /** Job 2: sign in with phone and SMS code through the backend; home opens signed in. */
    @Test
    public void signInWithCodeOpensHome() throws Exception {
        // The login answer carries identity "2" in userExt. That value must end up under
        // key_identity_value once the sign-in finishes.
        try (Backend backend = TestBackend.start("firefly-login/login/open/login",
                "{\"userId\":\"7\",\"sessionId\":\"s7\",\"mobileNo\":\"13800000000\","
                        + "\"userExt\":{\"identity\":\"2\",\"mobileNo\":\"13800000000\"}}")) {
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.phone)).setText("13800000000");
            ((EditText) login.findViewById(R.id.code)).setText("123456");
            TestBackend.tap(login.findViewById(R.id.tv_login));

            // The phone number and code travel as query parameters, mobileNo and mobileCheckNo,
            // not in the body.
            Backend.Request call = TestBackend.await(backend, "firefly-login/login/open/login");
            assertTrue(call.query.contains("mobileNo=13800000000"));
            assertTrue(call.query.contains("mobileCheckNo=123456"));
            Intent home = TestBackend.nextStarted(login);
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            assertTrue(UserSessionManager.getInstance().isLoggedIn());
            assertEquals("2", LocalConfig.getString("key_identity_value", ""));
        }
    }

    /** Job 2: a user signing in with no identity yet is asked to choose one. */
    @Test
    public void signInWithoutIdentityOpensTheIdentityPicker() throws Exception {
        // An empty identity in userExt sends the user to SelectIdentityActivity instead of
        // HomeActivity.
        try (Backend backend = TestBackend.start("firefly-login/login/open/login",
                "{\"userId\":\"8\",\"sessionId\":\"s8\",\"userExt\":{\"identity\":\"\"}}")) {
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.phone)).setText("13800000000");
            ((EditText) login.findViewById(R.id.code)).setText("123456");
            TestBackend.tap(login.findViewById(R.id.tv_login));
            TestBackend.await(backend, "firefly-login/login/open/login");
            assertEquals(SelectIdentityActivity.class.getName(), TestBackend.nextStarted(login).getComponent().getClassName());
        }
    }

    /**
     * Job 2: the new phone number with its code, and the new password with the old one, come back
     * from their screens to the settings, which post them to setupUserInfo.
     */
    @Test
    public void settingsSubmitTheNewPhoneAndPassword() throws Exception {
        TestBackend.signIn("7", "s7");
        // Both the phone and the password changes post to this one path, told apart by setupType
        // in the body. The stub answers "true" to both.
        String setup = "firefly-login/login/setupUserInfo";
        try (Backend backend = TestBackend.start(setup, "true")) {
            Activity settings = Robolectric.buildActivity(WinhcSettingsActivity.class).setup().get();
            TestBackend.tap(settings.findViewById(R.id.settings_phone));
            Intent phoneScreen = shadowOf(settings).getNextStartedActivity();
            Activity phone = Robolectric.buildActivity(UpdatePhoneActivity.class, phoneScreen).setup().get();
            ((EditText) phone.findViewById(R.id.phone)).setText("13900000000");
            ((EditText) phone.findViewById(R.id.code)).setText("654321");
            TestBackend.tap(phone.findViewById(R.id.commit));
            // The phone screen only returns its values. The settings screen posts them once this
            // result arrives, so without receiveResult no request is made.
            shadowOf(settings).receiveResult(phoneScreen, Activity.RESULT_OK, shadowOf(phone).getResultIntent());
            String body = TestBackend.await(backend, setup).body;
            assertTrue(body, body.contains("\"mobileNo\":\"13900000000\"") && body.contains("\"mobileCheckNo\":\"654321\"")
                    && body.contains("\"setupType\":\"mobileNo\""));
            // The session's stored number changes only after the backend accepts the new phone.
            assertEquals("13900000000", UserSessionManager.getInstance().getUserInfo().mobileNo);

            TestBackend.enableClicks();
            TestBackend.tap(settings.findViewById(R.id.settings_pwd));
            Intent pwdScreen = shadowOf(settings).getNextStartedActivity();
            Activity pwd = Robolectric.buildActivity(UpdatePwdActivity.class, pwdScreen).setup().get();
            ((EditText) pwd.findViewById(R.id.oldPwd)).setText("Old12345!");
            ((EditText) pwd.findViewById(R.id.newPwd)).setText("New12345!");
            TestBackend.tap(pwd.findViewById(R.id.commit));
            shadowOf(settings).receiveResult(pwdScreen, Activity.RESULT_OK, shadowOf(pwd).getResultIntent());
            // The count 2 asks for the second call on setupUserInfo, since the first carried the
            // phone number.
            body = TestBackend.await(backend, setup, 2).body;
            assertTrue(body, body.contains("\"newPwd\":\"New12345!\"") && body.contains("\"oldPwd\":\"Old12345!\"")
                    && body.contains("\"setupType\":\"newPwd\""));
        }
    }

    /** Job 3: a user's certification, prefilled from the backend, is submitted. */
    @Test
    public void certificationIsSubmitted() throws Exception {
        TestBackend.signIn("42", "session-42");
        LocalConfig.putString("key_identity_value", "1");
        // The same body serves the prefilled query and the submit answer. The submit must echo the
        // prefilled 张三 and 星河科技, though the test types nothing.
        String info = "{\"userName\":\"张三\",\"compName\":\"星河科技\",\"province\":\"上海\",\"city\":\"上海\"}";
        try (Backend backend = TestBackend.start(
                "firefly-login/audit/queryCertificationInfo/42", info, "firefly-login/userAuth", info)) {
            Activity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
            TestBackend.await(backend, "firefly-login/audit/queryCertificationInfo/42");
            TestBackend.tap(auth.findViewById(R.id.auth_tv_commit));

            Backend.Request call = TestBackend.await(backend, "firefly-login/userAuth");
            assertTrue(call.body.contains("张三") && call.body.contains("星河科技"));
            // A successful submit closes the certification screen.
            assertTrue(auth.isFinishing());
        }
    }

    /** Job 4: a web page opens with the app's common parameters. */
    @Test
    public void webPageLoadsItsUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Launched from the application context.
        CommonWebViewActivity.launch(app, "https://m.example/help.html", "帮助");
        Intent page = shadowOf(app).getNextStartedActivity();
        Activity web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // startsWith, because the common parameters are appended after the address.
        assertTrue(url, url.startsWith("https://m.example/help.html"));
    }

    /** Declining all three consent dialogs closes the app; nothing counts as consent. */
    @Test
    public void declinedConsentClosesSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each cancel leads to the next dialog, and idling after each lets it show before
        // getLatestDialog reads it. Three cancels close the splash with the counter still 0 and
        // nothing started.
        for (int i = 0; i < 3; i++) {
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dial_cancel));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(splash.isFinishing());
        assertEquals(0, LocalConfig.getSecretProtocolDialogOpenTimes());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    /** An expired session (code "81") reopens home with the sign-in dialog over it. */
    @Test
    public void expiredSessionAsksToSignInAgain() {
        // The marked home started from the application starts LoginDialogActivity during its own
        // setup, which the next assertion checks.
        HomeActivity.startHomeWithLoginError(RuntimeEnvironment.getApplication());
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginDialogActivity.class.getName(), dialog.getComponent().getClassName());
    }

    /**
     * Job 3: an enterprise certification that failed shows why and its two industries; edited anew,
     * it offers the licence upload, and industries chosen anew replace the shown ones.
     */
    @Test
    public void certificationIndustriesAreShownAndChosenAgain() throws Exception {
        TestBackend.signIn("42", "session-42");
        // Identity "3" with authType "2" and authStatus "3" gives the failed enterprise case.
        // auditDemo becomes the failure reason, and advIndustryList fills the tag layout in order,
        // so child 1 reads 建筑业.
        LocalConfig.putString("key_identity_value", "3");
        try (Backend backend = TestBackend.start("firefly-login/audit/queryCertificationInfo/42",
                "{\"authType\":\"2\",\"authStatus\":\"3\",\"auditDemo\":\"执照不清晰\",\"advIndustryList\":[\"制造业\",\"建筑业\"]}")) {
            Activity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
            TestBackend.await(backend, "firefly-login/audit/queryCertificationInfo/42");
            assertEquals("执照不清晰", ((TextView) auth.findViewById(R.id.tv_failed)).getText().toString());
            TagFlowLayout tags = auth.findViewById(R.id.auth_tag_industry);
            assertEquals("建筑业", ((TextView) ((TagView) tags.getChildAt(1)).getTagView()).getText().toString());
            // Editing a failed certification first asks for confirmation. Only after 确定 do the
            // licence picture entry and the industry editor respond.
            TestBackend.tap(auth.findViewById(R.id.commit)); // a failed certification is edited anew once confirmed
            TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.dial_confirm);
            assertEquals("确定", confirm.getText().toString());
            TestBackend.tap(confirm);
            TestBackend.enableClicks();
            TestBackend.tap(auth.findViewById(R.id.tv_fawuNoPicTv));
            assertEquals(AuthenticationUploadAcy.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());

            TestBackend.enableClicks();
            // The industry editor starts its picker, which the test does not build. It hands back
            // a list under "selectData" instead.
            TestBackend.tap(auth.findViewById(R.id.auth_tv_industry_edit));
            TestBackend.enableClicks();
            ArrayList<AdvFiledReps.AdvFiledName> chosen = new ArrayList<>();
            chosen.add(new AdvFiledReps.AdvFiledName("", "金融业", true));
            shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("selectData", chosen));
            // The tag layout is rebuilt from the returned list, so child 0 now reads 金融业 and the
            // two earlier tags are gone.
            assertEquals("金融业", ((TextView) ((TagView) tags.getChildAt(0)).getTagView()).getText().toString());
        }
    }

    /**
     * Job 1: from the start, a signed-in lawyer's home shows its avatar, its service grid and two hot
     * articles; a tapped tile opens its screen; a user's home offers 管理, the menu manager.
     */
    @Test
    public void homeGridTileOpensItsScreen() throws Exception {
        TestBackend.signIn("7", "s7");
        String hot = "firefly-discovery-service/articleDiscovery/open/hotspot";
        // lawyerStatus "2" in the users answer gives the lawyer's home, and the hot path answers
        // two articles whose titles must appear.
        try (Backend backend = TestBackend.start("firefly-login/users", "{\"userId\":\"7\",\"sessionId\":\"s7\",\"userExt\":{\"lawyerStatus\":\"2\"}}",
                hot, "{\"dataList\":[{\"articleId\":1,\"articleTitle\":\"热点一\"},{\"articleId\":2,\"articleTitle\":\"热点二\"}]}")) {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Home is built from the intent the splash starts after consent, so it is reached as
            // from a fresh launch.
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dial_confirm));
            LocalConfig.setRaoShen(false); // review mode hides the hot list (rll_discover)
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, TestBackend.nextStarted(splash)).setup().get();
            TestBackend.await(backend, "firefly-login/users");
            TestBackend.await(backend, hot);
            ViewPager pages = home.findViewById(R.id.menu_vp);
            // The service grid spreads over two ViewPager pages.
            assertEquals(2, pages.getAdapter().getCount());
            // getGlobalVisibleRect returns true only if some part of the avatar lies within the
            // visible screen.
            assertTrue(home.findViewById(R.id.lawyerAvatar).getGlobalVisibleRect(new Rect())); // on the screen
            View root = home.getWindow().getDecorView();
            for (String title : new String[]{"案源", "查对方律师", "全部功能", "热点一", "热点二"}) {
                assertNotNull(title, TestBackend.find(root, v -> v instanceof TextView && title.contentEquals(((TextView) v).getText())));
            }
            // tile climbs to the grid row, since the row rather than its label takes the tap. The
            // 诉讼费计算器 tile opens CommonWebViewActivity.
            TestBackend.tap(tile(root, "诉讼费计算器"));
            Intent next = TestBackend.nextStarted(home);
            assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());

            // a user's home (identity 1) offers 管理 on its grid
            LocalConfig.putString("key_identity_value", "1");
            LocalConfig.setRaoShen(false); // nothing in the app turns review mode off
            // Built without an intent and idled so the grid can fill for identity "1" before the
            // tap looks for 管理.
            HomeActivity user = Robolectric.buildActivity(HomeActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            TestBackend.enableClicks();
            TestBackend.tap(tile(user.getWindow().getDecorView(), "管理"));
            assertEquals(MenuManageActivity.class.getName(), TestBackend.nextStarted(user).getComponent().getClassName());
        }
    }

    /** Job 1: a lawyer's workbench lists an order still 申请中 without the countdown row, which shows only while a timer runs. */
    @Test
    public void workbenchApplyingOrderHasNoCountdown() throws Exception {
        TestBackend.signIn("7", "s7");
        LocalConfig.putString("key_identity_value", "2");
        String orders = "winhc-lawyer-service/workbench/page";
        // serviceStatus 0 is the order the row labels 申请中, and no countdown runs for it.
        try (Backend backend = TestBackend.start(orders, "{\"totalNum\":1,\"dataList\":[{\"id\":5,\"serviceDesc\":\"买卖合同纠纷\","
                + "\"lawyerServiceType\":2,\"lawyerServiceSubType\":201,\"serviceStatus\":0}]}")) {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            TestBackend.tap(home.findViewById(R.id.rb_work));
            TestBackend.await(backend, orders);
            // The row is the direct child of a RecyclerView that contains a tvStatus reading 申请中,
            // so its own rl_time is checked, not another row's.
            View row = TestBackend.find(home.getWindow().getDecorView(), v -> v.getParent() instanceof RecyclerView
                    && TestBackend.find(v, t -> t.getId() == R.id.tvStatus && "申请中".contentEquals(((TextView) t).getText())) != null);
            assertEquals(View.GONE, row.findViewById(R.id.rl_time).getVisibility());
        }
    }

    /** Job 3: a lawyer's 擅长领域 are picked from the shipped case types (全部 left out) and go with the certification. */
    @Test
    public void certificationFieldIsPickedFromTheCaseTypes() throws Exception {
        TestBackend.signIn("42", "session-42");
        try (Backend backend = TestBackend.start("firefly-login/userAuth", "{}")) {
            // authType "1" opens the lawyer's form, where 擅长领域 leads to SelectAdvFiledActivity.
            Activity auth = Robolectric.buildActivity(AuthSelectAdvIndustryAcy.class, new Intent().putExtra("authType", "1")).setup().get();
            TestBackend.tap(auth.findViewById(R.id.shanChangTv));
            Intent pick = TestBackend.nextStarted(auth);
            Activity fields = Robolectric.buildActivity(SelectAdvFiledActivity.class, pick).setup().get();
            RecyclerView rows = ((EasyRecyclerView) fields.findViewById(R.id.recycler)).getRecyclerView();
            // 28 rows: the shipped case types without 全部.
            assertEquals(28, rows.getAdapter().getItemCount());
            // Idled so the rows are bound before the label 交通事故 is searched.
            shadowOf(Looper.getMainLooper()).idle();
            View row = TestBackend.find(rows, v -> v instanceof TextView && "交通事故".contentEquals(((TextView) v).getText()));
            // The label's parent takes the tap, and the top bar's right text confirms the choice.
            TestBackend.tap((View) row.getParent());
            TestBackend.tap(((TopBar) fields.findViewById(R.id.topBar)).getTv_right());
            shadowOf(auth).receiveResult(pick, Activity.RESULT_OK, shadowOf(fields).getResultIntent());
            // Tapping the checkbox lets the commit go through with the chosen field.
            TestBackend.tap(auth.findViewById(R.id.checkbox));
            TestBackend.tap(auth.findViewById(R.id.commit));
            assertTrue(TestBackend.await(backend, "firefly-login/userAuth").body.contains("\"advFiledNewList\":[\"交通事故\"]"));
        }
        TestBackend.enableClicks();
    }

    /**
     * Job 3: the me tab of a user whose certification failed fetches the upload token it lacks; its
     * 信息认证失败 opens the certification, where a picked picture is uploaded with that token.
     */
    @Test
    public void failedCertificationUploadsAPickedPicture() throws Exception {
        TestBackend.signIn("42", "session-42");
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted first so the avatar's gallery choice is not stopped by a
        // permission request. The picture is a 40 by 30 PNG in the cache directory.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(app.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        OssUploader.reset(); // as at a fresh start: the uploader takes the stored token when first used
        // The first stub's address becomes the token's endPoint, so the upload lands on it while
        // the second stub serves the user and the token.
        try (Backend oss = TestBackend.start(); Backend backend = TestBackend.start("firefly-login/users",
                "{\"userId\":\"42\",\"sessionId\":\"session-42\",\"mobileNo\":\"13800000000\",\"userExt\":{\"lawyerStatus\":\"3\",\"auditDemo\":\"照片不清晰\"}}",
                "oss-proxy/getALiYunOSSToken", "{\"accessKeyId\":\"k1\",\"accessKeySecret\":\"s1\",\"securityToken\":\"t1\","
                        + "\"bucketName\":\"pics\",\"endPoint\":\"" + oss.url() + "\"}")) {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            TestBackend.tap(home.findViewById(R.id.rb_me));
            // Opening the me tab is what fetches the token, because the uploader was reset and
            // holds none.
            TestBackend.await(backend, "oss-proxy/getALiYunOSSToken");
            TestBackend.await(backend, "firefly-login/users");
            TextView status = home.findViewById(R.id.tvRenzhengDesc);
            assertEquals("信息认证失败", status.getText().toString());
            TestBackend.tap(status);
            Activity auth = Robolectric.buildActivity(AuthenticationActivity.class, TestBackend.nextStarted(home)).setup().get();
            TestBackend.enableClicks();
            TestBackend.tap(auth.findViewById(R.id.rl_avatar));
            // The avatar tap opens a popup. Its gallery row starts a picker whose result is handed
            // back with the picture's path under "file_path".
            TestBackend.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rl_gallery));
            shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("file_path", picture.getPath()));
            TextView avatar = auth.findViewById(R.id.tv_avatar);
            // The upload finishes off the main thread. The loop waits up to 100 rounds of 50 ms,
            // five seconds in all, idling the main looper each time so the label update posted
            // back can run.
            for (int i = 0; i < 100 && !"已上传，重新上传".contentEquals(avatar.getText()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("已上传，重新上传", avatar.getText().toString());
            // The first request the storage stub received must be a PUT whose path ends with the
            // picture's file name.
            Backend.Request put = oss.requests().get(0);
            assertTrue(put.toString(), put.method.equals("PUT") && put.path.endsWith("me.png"));
        }
    }

    /** The grid tile (a row of the service list) that shows the title. */
    private static View tile(View root, String title) {
        // Climbs from the matching label until its parent is a RecyclerView and returns that row.
        // The title must therefore sit inside a RecyclerView row.
        View tile = TestBackend.find(root, v -> v instanceof TextView && title.contentEquals(((TextView) v).getText()));
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        return tile;
    }
}
