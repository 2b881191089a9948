package com.ixtevo.mobile.app.ui.accountwizard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.accountwizard.activity.WizardIndexActivity;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Job 41 (account wizard): a receivable is added for a company picked from the name search. */
@RunWith(RobolectricTestRunner.class)
public class AccountWizardJobTest {

    @Test
    public void receivableIsAddedForPickedCompany() throws Exception {
        Backend backend = TestBackend.start(
                "firefly-erp/custInfos/open/Eci/simple/v2", "\"{\\\"result\\\":[{\\\"keyNo\\\":\\\"k1\\\",\\\"name\\\":\\\"张三科技有限公司\\\"}]}\"",
                "winhc-receivables-service/accountBill", "{\"id\":5,\"accountBookId\":2}");
        try {
            WizardIndexActivity wizard = Robolectric.buildActivity(WizardIndexActivity.class).setup().get();
            ((EditText) wizard.findViewById(R.id.compName)).setText("张三科技");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the search waits for typing to pause
            TestBackend.await(backend, "firefly-erp/custInfos/open/Eci/simple/v2");

            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView results = ((EasyRecyclerView) popup.getContentView().findViewById(R.id.easyRV)).getRecyclerView();
            TestBackend.laidOut(results, 1080, 600);
            results.getChildAt(0).performClick();

            ((EditText) wizard.findViewById(R.id.amt)).setText("10000");
            wizard.findViewById(R.id.ll_weiyuqi).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // taps within one frame count once
            wizard.findViewById(R.id.commit).performClick();
            Backend.Request add = TestBackend.await(backend, "winhc-receivables-service/accountBill");
            assertTrue(add.body, add.body.contains("\"payerCompanyIdList\":[\"k1\"]") && add.body.contains("\"accountBillStatus\":1")
                    && add.body.contains("\"receivable\":10000"));
            assertTrue(wizard.isFinishing());
        } finally {
            backend.close();
        }
    }
}
