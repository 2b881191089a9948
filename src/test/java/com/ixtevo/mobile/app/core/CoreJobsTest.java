/*
 * Checks the result handling every request shares, plus two app-level jobs, under Robolectric.
 * Most tests send one ApiService call through call(), which answers checkVoucherVip with the given
 * JSON and returns a Recorder naming the HttpObserver callbacks that ran. Other tests drive
 * HttpObserver.onError directly, open pushes through the receiver and the IM payload provider, and
 * load the region tree from rows written into the region database. The login lives in the
 * UserSessionManager singleton, so logOut runs after every test to keep one test's session out of
 * the next.
 */
package com.ixtevo.mobile.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.OwnRegionCodeDao;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.netease.main.activity.MixPushActivity;
import com.ixtevo.mobile.app.netease.mixpush.WinhcPushContentProvider;
import com.ixtevo.mobile.app.receiver.AliMessageReceiver;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.ixtevo.mobile.app.ui.LongBitmapShareActivity;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.AddRelateCompanyActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.widget.dialog.VIPExperienceDialog;
import com.ixtevo.mobile.app.ui.login.activity.SplashActivity;
import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.backend.Backend;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** Core: the result handling every request rests on (HttpObserver), job 43 (push), the region tree. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    /** What an HttpObserver was told. */
    private static class Recorder extends HttpObserver<Boolean> {
        /**
         * Callbacks are kept in the order they ran, each as a short tag, so one List.of comparison
         * checks the whole sequence, including the empty list when none ran.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onDataCallback(Boolean body) {
            calls.add("data:" + body);
        }

        @Override
        public void onNullDataCallBack() {
            calls.add("null");
        }

        @Override
        public void onFailure(Throwable e, String errorCode) {
            // Both the code and the message go into the tag; the code 79 cases below rely on
            // errorMsg arriving as raw JSON text, not parsed.
            calls.add("failure:" + errorCode + ":" + e.getMessage());
        }

        @Override
        public void onTokenOverdueCallBack() {
            calls.add("overdue");
        }
    }

    // A Boolean body: the app's Gson reads a null String as "", so only a non-String body can be null.
    @After
    public void logOut() {
        // signIn and setUserInfo write to the singleton session, so clearing it here stops a test
        // from starting already signed in.
        UserSessionManager.getInstance().clearUserInfo();
    }

    /**
     * Answers checkVoucherVip's path with json and makes the call through the app's own client and
     * thread transformer. The wait for the request happens before the Backend closes, and the
     * assertions rely on the callback having run by the time the Recorder is returned.
     */
    private static Recorder call(String json) throws Exception {
        Recorder recorder = new Recorder();
        try (Backend backend = TestBackend.start("win-coin/voucher/vip/check", json)) {
            HttpClientManager.getInstance().create(ApiService.class).checkVoucherVip()
                    .compose(RxTransformers.singleIoToMain()).subscribe(recorder);
            TestBackend.await(backend, "win-coin/voucher/vip/check");
        }
        return recorder;
    }

    @Test
    public void resultsReachTheirCallbacks() throws Exception {
        // Three answers take three paths: a plain true reaches onDataCallback, a JSON null reaches
        // onNullDataCallBack instead of onDataCallback(null), and an envelope with isSuccess "F"
        // reaches onFailure with its errorCode and errorMsg.
        assertEquals(List.of("data:true"), call("true").calls);
        assertEquals(List.of("null"), call("null").calls);
        assertEquals(List.of("failure:60:余额不足"),
                call("{\"isSuccess\":\"F\",\"errorCode\":\"60\",\"errorMsg\":\"余额不足\"}").calls);
    }

    /** No backend to reach: the user is told the network is weak; no result callback runs. */
    @Test
    public void unreachableBackendIsToldToTheUser() throws Exception {
        Recorder recorder = new Recorder();
        // The base URL points at port 1 of the loopback address, where nothing listens, so the
        // request fails at connect; the property is cleared in finally so later tests reach their
        // own Backend again.
        System.setProperty(Backend.API_URL_PROPERTY, "http://127.0.0.1:1/");
        try {
            HttpClientManager.getInstance().create(ApiService.class).checkVoucherVip()
                    .compose(RxTransformers.singleIoToMain()).subscribe(recorder);
            assertEquals("当前网络不给力，请检查你的网络设置", TestBackend.awaitToast());
        } finally {
            System.clearProperty(Backend.API_URL_PROPERTY);
        }
        // Compared only after the toast was seen, so the error path had already run when the empty
        // list is checked.
        assertEquals(List.of(), recorder.calls);
    }

    /** An expired login (HTTP 401) is wiped and the user sent home; code "81" sends the user home to log in again. */
    @Test
    public void expiredLoginsSendTheUserHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // signIn leaves the session id s1, so the empty id asserted below shows that the 401 wiped
        // it.
        TestBackend.signIn("", "s1");
        Recorder recorder = new Recorder();
        // A Retrofit HttpException is built from a bare 401 response and handed straight to
        // onError; no Backend is needed, and the empty body shows that only the status counts.
        recorder.onError(new HttpException(Response.error(401, ResponseBody.create(null, ""))));
        assertEquals(List.of("overdue"), recorder.calls);
        assertEquals("", UserSessionManager.getInstance().getSessionId());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // This envelope reports success but carries errorCode 81 and a body; not even
        // onDataCallback runs, and the next started screen is HomeActivity with loginError set to
        // true.
        assertEquals(List.of(), call("{\"isSuccess\":\"T\",\"errorCode\":\"81\",\"body\":true}").calls);
        home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("loginError", false));
    }

    /** Code 79 (no VIP): with no voucher the buy-VIP screen opens, naming what was asked for; with one, the trial card is offered. */
    @Test
    public void vipOnlyResultsOfferVip() throws Exception {
        // An activity is brought up first because the VIP screen is looked for among the
        // activities that this activity started, not the application's.
        Activity top = Robolectric.buildActivity(AddRelateCompanyActivity.class).setup().get();
        // The errorMsg is itself JSON text: the failure callback receives it unchanged, while the
        // screen reads voucherCount 0 and componentCode 5 from it to pick the buy screen and its
        // title.
        assertEquals(List.of("failure:79:{\"voucherCount\":0,\"componentCode\":5}"),
                call("{\"isSuccess\":\"F\",\"errorCode\":\"79\",\"errorMsg\":\"{\\\"voucherCount\\\":0,\\\"componentCode\\\":5}\"}").calls);
        Intent buy = shadowOf(top).getNextStartedActivity();
        assertEquals(BuyVipDialogAcy.class.getName(), buy.getComponent().getClassName());
        assertEquals("购买VIP，查看财产线索", buy.getStringExtra("titleStr"));

        // With voucherCount 2 the same code brings up the trial dialog instead; the null check
        // then shows nothing else was started after the buy screen's intent was taken.
        call("{\"isSuccess\":\"F\",\"errorCode\":\"79\",\"errorMsg\":\"{\\\"voucherCount\\\":2}\"}");
        assertTrue(ShadowDialog.getLatestDialog() instanceof VIPExperienceDialog);
        assertNull(shadowOf(top).getNextStartedActivity());
    }

    /** Job 43: an opened push starts the screen it names, with its case; an unknown screen starts the app. */
    @Test
    public void pushOpensTheScreenItNames() {
        Application app = RuntimeEnvironment.getApplication();
        // The third argument is the push's extra JSON: its activity key holds a class name, and
        // caseId is copied into the started intent as an extra.
        new AliMessageReceiver().onNotificationOpened(app, "案件更新", "",
                "{\"activity\":\"" + LongBitmapShareActivity.class.getName() + "\",\"caseId\":\"c9\"}");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LongBitmapShareActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("c9", opened.getStringExtra("caseId"));

        // A class name that does not exist in the app falls back to SplashActivity instead of
        // failing.
        new AliMessageReceiver().onNotificationOpened(app, "案件更新", "", "{\"activity\":\"com.example.Gone\"}");
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A pushed web page that needs the login: logged out, the login opens; logged in, the page gets the session. */
    @Test
    public void webPushNeedsTheLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // The push brings its own sessionId Y, yet the check below expects the signed-in user's s1
        // after the page's own query, so the current session wins over the pushed one.
        String push = "{\"activity\":\"" + CommonWebViewActivity.class.getName()
                + "\",\"webUrl\":\"https://m.example/page?a=1\",\"sessionId\":\"Y\"}";
        // Cleared here so the first opening sees a signed-out user, whatever ran before.
        UserSessionManager.getInstance().clearUserInfo();
        new AliMessageReceiver().onNotificationOpened(app, "活动", "", push);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        TestBackend.signIn("", "s1");
        new AliMessageReceiver().onNotificationOpened(app, "活动", "", push);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // startsWith rather than equals, because further parameters follow sessionId after the
        // trailing ampersand.
        assertTrue(page.getStringExtra("webUrl"), page.getStringExtra("webUrl").startsWith("https://m.example/page?a=1&sessionId=s1&"));
    }

    /** Job 43, IM: the vendor push of a chat message links to the sender's chat; tapping it opens that chat. */
    @Test
    public void imPushOpensTheSendersChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the session id and the IM accId are filled. The message is addressed to me and
        // marked as sent from lawyer1, whose chat the tap must open.
        LocalUserInfo user = new LocalUserInfo();
        user.sessionId = "s1";
        user.userIm = new LocalUserInfo.UserIm();
        user.userIm.accId = "me";
        UserSessionManager.getInstance().setUserInfo(user);
        IMMessage message = MessageBuilder.createTextMessage("me", SessionTypeEnum.P2P, "案件有新进展");
        message.setFromAccount("lawyer1");

        // The payload's intent URI has to resolve through the package manager to MixPushActivity,
        // and the oppoField map names the same activity for clicks.
        Map<String, Object> payload = new WinhcPushContentProvider().getPushPayload(message);
        Intent tap = Intent.parseUri((String) payload.get("intent_uri"), Intent.URI_INTENT_SCHEME);
        assertEquals(MixPushActivity.class.getName(),
                app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        assertEquals(MixPushActivity.class.getName(), ((Map<?, ?>) payload.get("oppoField")).get("click_action_activity"));
        // Only create is run, so MixPushActivity starts the chat while it is created, passing the
        // sender's account as the account extra.
        Activity entry = Robolectric.buildActivity(MixPushActivity.class, tap).create().get();
        Intent chat = shadowOf(entry).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("lawyer1", chat.getStringExtra("account"));
    }

    @Test
    public void regionTreeGroupsCitiesAndDistricts() {
        // The region session belongs to DataManager, so DataManager is initialised before the
        // region DAO is used.
        DataManager.init(RuntimeEnvironment.getApplication());
        // The region tables come with the bundled region database (copied at the first start).
        OwnRegionCodeDao.createTable(DataManager.getRegionSession().getDatabase(), true);
        // createTable with true keeps an existing table, so old rows are deleted before the four
        // test rows go in.
        DataManager.getRegionSession().getOwnRegionCodeDao().deleteAll();
        // Levels 1 to 3 are province, city and district rows that repeat their parents' names; the
        // second district has deleted set to 1 and must not appear in the tree.
        DataManager.getRegionSession().getOwnRegionCodeDao().insertInTx(
                region(1, "浙江省", null, null, 0), region(2, "浙江省", "杭州市", null, 0),
                region(3, "浙江省", "杭州市", "西湖区", 0), region(3, "浙江省", "杭州市", "旧区", 1));
        // With true, each city gets its districts as its area list; with false the area stays
        // null, as the last assertion shows.
        List<ProvinceJsonBean> tree = RegionDataLoader.loadRegionTree(true);
        assertEquals("浙江省", tree.get(0).getName());
        assertEquals("杭州市", tree.get(0).getCityList().get(0).getName());
        assertEquals(List.of("西湖区"), tree.get(0).getCityList().get(0).getArea());
        assertNull(RegionDataLoader.loadRegionTree(false).get(0).getCityList().get(0).getArea());
    }

    /**
     * Builds one region row; the levels that do not apply get null names, as a province row has no
     * city or district.
     */
    private static OwnRegionCode region(int level, String province, String city, String district, int deleted) {
        OwnRegionCode code = new OwnRegionCode();
        code.setLevel(level);
        code.setProvince(province);
        code.setCity(city);
        code.setDistrict(district);
        code.setDeleted(deleted);
        return code;
    }
}
