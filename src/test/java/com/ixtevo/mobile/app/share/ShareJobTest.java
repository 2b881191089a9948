/*
 * Loads success case 7 from a stub backend into its detail screen, checks the title it shows, then
 * taps the title bar's right button, the share entry. No WeChat client is installed under
 * Robolectric, so the share must end in the toast that says so.
 */
package com.ixtevo.mobile.app.share;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.main.activity.SuccessCaseDetailActivity;
import com.ixtevo.mobile.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 45 (share): a loaded success case offers its share; without WeChat the user is told so. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {

    @Test
    public void sharingALoadedCaseNeedsWeChat() throws Exception {
        // The int extra successCaseId 7 is what forms the request path. Awaiting that path before
        // reading seoTitle ensures the response has been applied.
        try (Backend backend = TestBackend.start("firefly-erp/open/successCases/7",
                "{\"id\":7,\"title\":\"追回货款三百万\",\"customName\":\"某贸易公司\",\"caseReturn\":\"300\"}")) {
            SuccessCaseDetailActivity screen = Robolectric.buildActivity(SuccessCaseDetailActivity.class,
                    new Intent().putExtra("successCaseId", 7)).setup().get();
            TestBackend.await(backend, "firefly-erp/open/successCases/7");
            assertEquals("追回货款三百万", ((TextView) screen.findViewById(R.id.seoTitle)).getText().toString());

            // Clicks are enabled right before the share tap; awaitToast then returns the text of
            // the toast the tap raised.
            TestBackend.enableClicks();
            TestBackend.tap(screen.findViewById(R.id.ll_title_right));
            assertEquals("暂未安装微信客户端", TestBackend.awaitToast());
        }
    }
}
