/*
 * Robolectric tests of the app's start-up, sign-in, certification, web and account screens. Each
 * test builds a real activity, often against a local backend from TestBackend, then types or taps
 * through TestBackend and checks the toasts, the requests reaching a path, the intents started or
 * the view state. Shared state lives in LocalConfig and the UserSessionManager singleton, and
 * tests set it before building the activity that reads it. Backends are opened in
 * try-with-resources, so each closes even when an assertion fails.
 */
package com.ixtevo.mobile.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.auth.AuthActivity;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.activity.PersonnalInfoActivity;
import com.ixtevo.mobile.app.ui.home.activity.SelectIdentityActivity;
import com.ixtevo.mobile.app.ui.home.activity.SelectIdentitySecondActivity;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.login.activity.LoginDialogActivity;
import com.ixtevo.mobile.app.ui.me.activity.AuthSelectAdvIndustryAcy;
import com.ixtevo.mobile.app.ui.me.activity.AuthenticationActivity;
import com.ixtevo.mobile.app.ui.me.activity.AuthenticationUploadActivity;
import com.ixtevo.mobile.app.ui.me.activity.AuthenticationUploadAcy;
import com.ixtevo.mobile.app.ui.me.activity.UpdateNameActivity;
import com.ixtevo.mobile.app.ui.me.activity.UpdatePhoneActivity;
import com.ixtevo.mobile.app.ui.me.activity.UpdatePwdActivity;
import com.ixtevo.mobile.app.ui.me.activity.UpdatePwdByCodeActivity;
import com.ixtevo.mobile.app.ui.me.activity.WXBindActivity;
import com.ixtevo.mobile.app.ui.login.activity.SplashActivity;
import com.ixtevo.mobile.app.ui.webview.ActionWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.BlueTittleWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.HorizontalScreenWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.ImmerseWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.JunRenImmerseWebViewActivity;
import com.ixtevo.mobile.backend.Backend;
import com.minevan.base.LocalConfig;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.session.UserSessionManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rules and failure paths jobs 1 to 4 rest on. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    /**
     * Runs before every test, so each one starts from the state TestBackend.enableClicks sets
     * rather than whatever an earlier test left.
     */
    @Before
    public void enableClicks() throws Exception {
        TestBackend.enableClicks();
    }

    /** After consent once, the splash asks for its banner; no banner goes straight home. */
    @Test
    public void returningUserSkipsConsent() throws Exception {
        // Raising the consent-dialog counter makes the splash treat consent as already given; it
        // must run before the activity is built, or the assertNull below would see the consent
        // dialog.
        LocalConfig.incrementSecretProtocolDialogOpenTimes();
        try (Backend backend = TestBackend.start()) {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertNull(ShadowDialog.getLatestDialog());
            // The banner request is matched by its path, and its query must carry category=4; the
            // query itself is the assertion message, so a failure shows what was sent.
            Backend.Request call = TestBackend.await(backend, "firefly-erp/appbanner/open/effective");
            assertTrue(call.query, call.query.contains("category=4"));
            // The backend was started with no canned answers, so the banner comes back empty and
            // the splash's next started intent must be home.
            Intent home = shadowOf(splash).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    /** A wrong phone number sends nothing; a sign-in the backend answers without data fails. */
    @Test
    public void signInFailures() throws Exception {
        // Clearing the session first makes the closing isLoggedIn check mean something, whatever
        // earlier tests left in the singleton.
        UserSessionManager.getInstance().clearUserInfo();
        try (Backend backend = TestBackend.start()) {
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.phone)).setText("1380000");
            ((EditText) login.findViewById(R.id.code)).setText("123456");
            // A seven-digit number fails the screen's phone check, so this tap ends in the toast
            // alone.
            TestBackend.tap(login.findViewById(R.id.tv_login));
            assertEquals("请输入正确的手机号", TestBackend.awaitToast());

            ((EditText) login.findViewById(R.id.phone)).setText("13800000000");
            // An eleven-digit number passes the check, so this tap reaches the login path; with no
            // canned answer the backend replies without data and the screen shows its failure
            // toast.
            TestBackend.tap(login.findViewById(R.id.tv_login));
            TestBackend.await(backend, "firefly-login/login/open/login");
            assertEquals("登录失败", TestBackend.awaitToast());
            assertFalse(UserSessionManager.getInstance().isLoggedIn());
            // No activity is started, so a failed sign-in leaves the user on the login screen.
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }

    /** A lawyer's certification needs a field of practice before anything is submitted. */
    @Test
    public void lawyerCertificationNeedsField() throws Exception {
        // The identity value "2" under key_identity_value is stored before the auth screen is
        // built, which reads it when it starts.
        TestBackend.signIn("43", "s43");
        LocalConfig.putString("key_identity_value", "2");
        // The canned info fills name, firm, province and city, leaving the field of practice as
        // the only empty input, so the commit is refused for that field alone.
        try (Backend backend = TestBackend.start("firefly-login/startApplys/info",
                "{\"userName\":\"李四\",\"compName\":\"东方律所\",\"province\":\"上海\",\"city\":\"上海\"}")) {
            Activity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
            TestBackend.await(backend, "firefly-login/startApplys/info");
            // This shows the canned info reached the form before commit is tapped.
            assertEquals("李四", ((TextView) auth.findViewById(R.id.auth_et_name)).getText().toString());
            TestBackend.tap(auth.findViewById(R.id.auth_tv_commit));
            assertEquals("请选择您擅长的领域", TestBackend.awaitToast());
            // Idling the main looper for 500 ms lets any delayed submission run, so the empty call
            // list below shows nothing was sent, not merely nothing sent yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(TestBackend.calls(backend, "firefly-login/startApplys").isEmpty());
        }
    }

    /** Every web screen opens the page its starter is given (the full-screen one when signed in). */
    @Test
    public void everyWebScreenLoadsItsPage() {
        // The full-screen screen loads its page only for a signed-in user, so the session is set
        // before any starter runs.
        TestBackend.signIn("44", "s44");
        // A bare Activity hosts the starters, so its shadow records each started intent in order
        // for the loop below to drain.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "https://m.example/p.html";
        ActionWebViewActivity.start(host, url, "a");
        BlueTittleWebViewActivity.start(host, url, "b", "#3A75F6");
        FullScreenWebViewActivity.start(host, url);
        HorizontalScreenWebViewActivity.launch(host, url, "d");
        ImmerseWebViewActivity.start(host, url, "e");
        JunRenImmerseWebViewActivity.start(host, url, "f");
        // Drains the host's started-activity queue until it returns null, building each screen
        // from its own intent; the six starters above give six passes.
        for (Intent next; (next = shadowOf(host).getNextStartedActivity()) != null; ) {
            Activity web = Robolectric.buildActivity(
                    ((Class<? extends Activity>) classOf(next)), next).setup().get();
            // The WebView is found by type anywhere under the decor view, so the check holds
            // whatever id each screen gives it.
            String loaded = shadowOf((WebView) TestBackend.find(web.getWindow().getDecorView(), v -> v instanceof WebView)).getLastLoadedUrl();
            // startsWith rather than equals, because a screen may append parameters to the page's
            // address; the message names the screen and the address it loaded.
            assertTrue(next.getComponent().getShortClassName() + ": " + loaded,
                    loaded != null && loaded.startsWith(url));
        }
    }

    /**
     * Resolves the intent's component class by name for Robolectric.buildActivity; callers cast
     * the result to an Activity class unchecked.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class becomes an AssertionError, so the test fails as an assertion instead
            // of having to declare the checked exception.
            throw new AssertionError(e);
        }
    }

    /** Each of home's five tabs shows its own page. */
    @Test
    public void everyHomeTabOpens() throws Exception {
        try (Backend backend = TestBackend.start()) {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // The tabs are the children of the rg_home RadioGroup, tapped one after another.
            android.widget.RadioGroup tabs = home.findViewById(R.id.rg_home);
            java.util.Set<Object> shown = new java.util.HashSet<>();
            for (int i = 0; i < tabs.getChildCount(); i++) {
                TestBackend.tap(tabs.getChildAt(i));
                // Idling lets the fragment transaction each tap starts commit before the manager's
                // fragments are read.
                shadowOf(Looper.getMainLooper()).idle();
                for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
                    // Only fragments in the container and not hidden count, so pages kept hidden
                    // after a switch are ignored; the set keeps fragment instances, so a page
                    // shown by two tabs counts once.
                    if (f.getId() == R.id.container && !f.isHidden()) {
                        shown.add(f);
                    }
                }
            }
            // Five distinct visible fragments means every tab showed its own page; two tabs
            // sharing one fragment would leave four.
            assertEquals(5, shown.size());
        }
    }

    /** The account and certification screens of jobs 2 and 3 open for a signed-in user. */
    @Test
    public void accountAndCertificationScreensOpen() throws Exception {
        // The session user is built by hand rather than through TestBackend.signIn, so it carries
        // a mobile number as well as an id and session.
        LocalUserInfo user = new LocalUserInfo();
        user.userId = "45";
        user.sessionId = "s45";
        user.mobileNo = "13800000045";
        UserSessionManager.getInstance().setUserInfo(user);
        LocalConfig.putObject("key_user_lawyer_certify", new UserLawyerCertifyBean()); // stored at sign-in
        Application app = RuntimeEnvironment.getApplication();
        // The industry picker is given a certify bean, an auth type and an identity as extras.
        Intent next = new Intent(app, AuthSelectAdvIndustryAcy.class)
                .putExtra("requestBean", new UserLawyerCertifyBean()).putExtra("authType", "1")
                .putExtra("identity", "2");
        // Failures are gathered instead of thrown, so a single run reports every screen that
        // fails; comparing the whole text with "" prints them all at once.
        StringBuilder failed = new StringBuilder();
        try (Backend backend = TestBackend.start()) {
            for (Intent intent : new Intent[] {next,
                    new Intent(app, SelectIdentityActivity.class).putExtra("type", "").putExtra("canLaywer", true),
                    new Intent(app, LoginDialogActivity.class), new Intent(app, UpdateNameActivity.class),
                    new Intent(app, UpdatePhoneActivity.class), new Intent(app, UpdatePwdActivity.class),
                    new Intent(app, UpdatePwdByCodeActivity.class), new Intent(app, WXBindActivity.class),
                    new Intent(app, SelectIdentitySecondActivity.class), new Intent(app, PersonnalInfoActivity.class),
                    new Intent(app, AuthenticationActivity.class), new Intent(app, AuthenticationUploadActivity.class),
                    new Intent(app, AuthenticationUploadAcy.class)}) {
                try {
                    Activity a = Robolectric.buildActivity(((Class<? extends Activity>) classOf(intent)), intent)
                            .setup().get();
                    shadowOf(Looper.getMainLooper()).idle();
                    // A screen that finishes itself while being set up counts as a failure, since
                    // it did not stay open.
                    failed.append(a.isFinishing() ? intent.getComponent().getShortClassName() + " closed\n" : "");
                } catch (RuntimeException e) {
                    // An exception raised while building a screen is recorded with that screen's
                    // short class name, and the loop goes on to the rest.
                    failed.append(intent.getComponent().getShortClassName()).append(": ").append(e).append('\n');
                }
            }
        }
        assertEquals("", failed.toString());
    }

    /** A page address with a query gets the common parameters after '&'; text is shown as HTML. */
    @Test
    public void webPageParamsAndHtml() {
        // The application context launches the page, so shadowOf(app) records the started intent.
        Application app = RuntimeEnvironment.getApplication();
        CommonWebViewActivity.launch(app, "https://m.example/a.html?x=1", "");
        Activity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The address already holds "?x=1", so the common parameters must be joined with '&', not
        // a second '?'.
        assertTrue(url, url.startsWith("https://m.example/a.html?x=1&"));

        // Text that is not an address takes the other branch and is loaded as data rather than as
        // a URL.
        CommonWebViewActivity.launch(app, "<p>条款</p>", "");
        web = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        WebView view = web.findViewById(R.id.webView);
        // endsWith lets the screen put its own markup before the given text in the data it loads
        // with a base URL.
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.endsWith("<p>条款</p>"));
    }
}
