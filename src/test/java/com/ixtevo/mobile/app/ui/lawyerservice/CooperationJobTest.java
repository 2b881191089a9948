package com.ixtevo.mobile.app.ui.lawyerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.AllCooperationServiceLawyerAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationIndexAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationOrderDetailAcy;
import com.ixtevo.mobile.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 17 (lawyer cooperation): the cooperation hall lists open requests with their budget, the waiting count and my orders. */
@RunWith(RobolectricTestRunner.class)
public class CooperationJobTest {

    @Test
    public void hallListsOpenRequests() throws Exception {
        Backend backend = TestBackend.start(
                "winhc-lawyer-service/lawyerCooperate/page", "{\"dataList\":[{\"id\":9,\"serviceDesc\":\"北京异地查档\","
                        + "\"lawyerServiceSubType\":801,\"serviceType\":1,\"budgetStr\":\"500\",\"publishArea\":\"北京\"},{\"id\":10,\"serviceDesc\":\"上海代为开庭\",\"lawyerServiceSubType\":801,\"serviceType\":1}],\"dataExtra\":12.0}",
                "winhc-lawyer-service/lawyerCooperate/count", "{\"totalCount\":3}",
                "winhc-lawyer-service/lawyerCooperate/reCheck", "true");
        try {
            LawyerCooperationIndexAcy screen = Robolectric.buildActivity(LawyerCooperationIndexAcy.class).setup().get();
            Backend.Request call = TestBackend.await(backend, "winhc-lawyer-service/lawyerCooperate/page");
            TestBackend.await(backend, "winhc-lawyer-service/lawyerCooperate/count");
            assertTrue(call.query, call.query.contains("pageNum=1"));

            assertEquals("共12个订单等待接单", ((TextView) screen.findViewById(R.id.tvCount)).getText().toString());
            assertEquals("我的订单 (3)", ((TextView) screen.findViewById(R.id.cooperate_tv_order)).getText().toString());
            RecyclerView list = screen.findViewById(R.id.recyclerview);
            TestBackend.laidOut(list);
            View row = list.getChildAt(0);
            assertEquals("北京异地查档", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
            assertEquals("预算金额:500元", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());

            // publishing asks which kind of request to open
            TestBackend.enableClicks(); // an earlier test's last tap may have left butterknife's taps off
            TestBackend.tap(screen.findViewById(R.id.publish));
            TestBackend.await(backend, "winhc-lawyer-service/lawyerCooperate/reCheck");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ll_entrust).isShown());
        } finally {
            backend.close();
        }
    }

    /** The order a lawyer has just published opens on its detail, waiting for lawyers; its order number is copied with "复制". */
    @Test
    public void publishedOrderDetailWaitsForLawyers() throws Exception {
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerCooperate/detail/9", "{\"id\":9,"
                + "\"lawyerServiceSubType\":803,\"serviceType\":1,\"serviceStatus\":2,\"serviceDesc\":\"代为立案\","
                + "\"orderInfo\":{\"orderId\":\"O2026\"}}")) {
            LawyerCooperationOrderDetailAcy detail = Robolectric.buildActivity(LawyerCooperationOrderDetailAcy.class,
                    new Intent().putExtra("lawyerServiceId", 9)).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerCooperate/detail/9");
            assertEquals("代为立案", ((TextView) detail.findViewById(R.id.detail)).getText().toString());
            assertEquals("您的订单已发布，请耐心等待律师接单", ((TextView) detail.findViewById(R.id.statusDesc)).getText().toString());
            TestBackend.enableClicks();
            TestBackend.tap(detail.findViewById(R.id.ivCopyOrder));
            ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("O2026", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("订单号已复制", TestBackend.awaitToast());
        }
    }

    /**
     * An order agreed on (3), done and rated (4) or closed (5) shows its status line and its
     * bottom buttons; only the rated one shows its rating, whose 评价详情 opens the rating; the
     * agreed one is finished with 完成服务.
     */
    @Test
    public void orderDetailShowsTheLaterStatuses() throws Exception {
        String[][] statuses = {{"3", "达成合作意向，期待合作成功～"}, {"4", "合作成功，有法律问题上律云"}, {"5", "如您还未达成合作意向，可以尝试重新发布"}};
        for (String[] status : statuses) {
            try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerCooperate/detail/9", "{\"id\":9,"
                    + "\"lawyerServiceSubType\":803,\"serviceType\":1,\"serviceStatus\":" + status[0] + ",\"assessInfo\":{\"rankGrade\":4},"
                    + "\"lawyerInfo\":{\"userName\":\"王律师\"}}", "winhc-lawyer-service/lawyerCooperate/finish", "true")) {
                LawyerCooperationOrderDetailAcy order = Robolectric.buildActivity(LawyerCooperationOrderDetailAcy.class,
                        new Intent().putExtra("lawyerServiceId", 9)).setup().get();
                TestBackend.await(backend, "winhc-lawyer-service/lawyerCooperate/detail/9");
                assertEquals(status[1], ((TextView) order.findViewById(R.id.statusDesc)).getText().toString());
                assertEquals("5".equals(status[0]) ? View.GONE : View.VISIBLE, order.findViewById(R.id.ll_bottom).getVisibility());
                assertEquals("4".equals(status[0]) ? View.VISIBLE : View.GONE, order.findViewById(R.id.rlComment).getVisibility());
                if ("4".equals(status[0])) {
                    assertEquals(4f, ((android.widget.RatingBar) order.findViewById(R.id.ratBar)).getRating(), 0f);
                    TestBackend.enableClicks();
                    TestBackend.tap(order.findViewById(R.id.tvRatDetail));
                    shadowOf(Looper.getMainLooper()).idle();
                    assertTrue(order.getSupportFragmentManager().findFragmentByTag("evaluateDialogFragment").isAdded());
                }
                if ("3".equals(status[0])) { // 完成服务, once confirmed, finishes the order and shows it anew
                    TestBackend.enableClicks();
                    TestBackend.tap(order.findViewById(R.id.finishService));
                    TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dial_confirm));
                    String body = TestBackend.await(backend, "winhc-lawyer-service/lawyerCooperate/finish").body;
                    assertTrue(body, body.contains("\"lawyerServiceId\":9"));
                    TestBackend.await(backend, "winhc-lawyer-service/lawyerCooperate/detail/9", 2);
                }
            }
        }
    }

    /** An order done (4) and not yet rated: its stars slid back to none take no 提交 until a star is picked, whose grade is sent. */
    @Test
    public void ratingSlidBackToNoStarIsNotSent() throws Exception {
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerCooperate/detail/9", "{\"id\":9,"
                + "\"lawyerServiceSubType\":803,\"serviceType\":1,\"serviceStatus\":4,\"lawyerInfo\":{\"userName\":\"王律师\"}}")) {
            LawyerCooperationOrderDetailAcy order = Robolectric.buildActivity(LawyerCooperationOrderDetailAcy.class,
                    new Intent().putExtra("lawyerServiceId", 9)).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerCooperate/detail/9");
            TestBackend.enableClicks();
            TestBackend.tap(order.findViewById(R.id.evalate));
            shadowOf(Looper.getMainLooper()).idle();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            RatingBar stars = dialog.findViewById(R.id.ratBar);
            slide(stars, -20); // past the first star
            ((EditText) dialog.findViewById(R.id.edit)).setText("沟通不够及时");
            assertFalse(dialog.findViewById(R.id.commit).isEnabled());
            slide(stars, stars.getWidth() * 3 / 10); // the second star
            TestBackend.tap(dialog.findViewById(R.id.commit));
            String body = TestBackend.await(backend, "example-lawyer-service/lawyerService/assess").body;
            assertTrue(body, body.contains("\"rankGrade\":2"));
        }
    }

    /** Slides a finger along the stars from their right end to x (below 0: off their left end). */
    private static void slide(RatingBar stars, int x) {
        int y = stars.getHeight() / 2;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, y, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A request of the hall opens on its detail with what it asks for. */
    @Test
    public void hallRequestDetailShowsTheRequest() throws Exception {
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerCooperate/detail/9", "{\"id\":9,"
                + "\"lawyerServiceSubType\":801,\"serviceType\":1,\"serviceStatus\":2,\"caseMaterial\":[\"起诉状\"],\"serviceDesc\":\"北京异地查档\"}")) {
            android.app.Activity detail = Robolectric.buildActivity(
                    com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationDetailAcy.class,
                    new Intent().putExtra("lawyerServiceId", 9)).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerCooperate/detail/9");
            assertEquals("北京异地查档", ((TextView) detail.findViewById(R.id.detail)).getText().toString());
        }
    }

    /** A filled remote-archive request is published once the undertaking is agreed to. */
    @Test
    public void remoteArchiveRequestIsPublished() throws Exception {
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerCooperate", "9")) {
            android.app.Activity form = Robolectric.buildActivity(
                    com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.PublishRemoteConsultAcy.class).setup().get();
            // as the area and type pickers and the materials screen fill them
            ((TextView) form.findViewById(R.id.area)).setText("北京市 朝阳区");
            ((TextView) form.findViewById(R.id.typeTv)).setText("调取判决书");
            ((TextView) form.findViewById(R.id.offerFiles)).setText("起诉状");
            ((TextView) form.findViewById(R.id.detail)).setText("调取一份判决书");
            TestBackend.enableClicks();
            TestBackend.tap(form.findViewById(R.id.publish));
            View undertaking = shadowOf(form.getApplication()).getLatestPopupWindow().getContentView();
            TestBackend.tap(undertaking.findViewById(R.id.cancel)); // 同意
            String body = TestBackend.await(backend, "winhc-lawyer-service/lawyerCooperate").body;
            assertTrue(body, body.contains("调取一份判决书") && body.contains("801"));
            TestBackend.enableClicks();
        }
    }

    /** A published order's applicant count opens the list of the lawyers who applied. */
    @Test
    public void publishedOrderListsItsApplicants() throws Exception {
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerCooperate/detail/9", "{\"id\":9,"
                + "\"lawyerServiceSubType\":803,\"serviceType\":1,\"serviceStatus\":2,\"applyNum\":4,"
                + "\"applyList\":[{\"applyStatus\":1,\"userName\":\"王律师\",\"lawfirmName\":\"某律所\"},{\"applyStatus\":1,\"userName\":\"赵律师\",\"identity\":\"2\",\"offerFee\":1500.00},"
                + "{\"applyStatus\":1,\"userName\":\"钱律师\"},{\"applyStatus\":1,\"userName\":\"孙律师\"}]}")) {
            LawyerCooperationOrderDetailAcy order = Robolectric.buildActivity(LawyerCooperationOrderDetailAcy.class,
                    new Intent().putExtra("lawyerServiceId", 9)).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerCooperate/detail/9");
            TestBackend.enableClicks();
            TestBackend.tap(order.findViewById(R.id.allServiceLawyerCounts_));
            ActivityController<AllCooperationServiceLawyerAcy> list = Robolectric.buildActivity(
                    AllCooperationServiceLawyerAcy.class, TestBackend.nextStarted(order)).setup();
            android.app.Activity applicants = list.get();
            shadowOf(Looper.getMainLooper()).idle();
            View second = TestBackend.find(applicants.findViewById(R.id.ServiceLawyerRecycler),
                    v -> v.getId() == R.id.lawyerName && "赵律师".equals(((TextView) v).getText().toString()));
            assertTrue(second.isShown() && second.getHeight() > 0);
            TestBackend.enableClicks();
            // 查看详情 on a row opens the lawyer's card, whose price block shows the quote
            View row = (View) second.getParent();
            while (TestBackend.find(row, v -> v.getId() == R.id.checkDetail) == null) {
                row = (View) row.getParent();
            }
            TestBackend.tap(TestBackend.find(row, v -> v.getId() == R.id.checkDetail));
            shadowOf(Looper.getMainLooper()).idle();
            View card = ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) applicants)
                    .getSupportFragmentManager().findFragmentByTag("cooperationDialogFragment")).getDialog().getWindow().getDecorView();
            assertTrue(TestBackend.find(card, v -> v.getId() == R.id.ll_baojia && v.isShown()
                    && "1500元".equals(((TextView) v.findViewById(R.id.baojia)).getText().toString())) != null);
            // turned with the phone while the card shows, the list is made again without a broken copy of the card
            list.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(list.get().getSupportFragmentManager().findFragmentByTag("cooperationDialogFragment"));
        }
    }

    /** The order's top bar word 更多 opens its menu: 客服 and 取消 while it waits for lawyers. */
    @Test
    public void orderDetailOpensItsMenu() throws Exception {
        try (Backend backend = TestBackend.start("winhc-lawyer-service/lawyerCooperate/detail/9", "{\"id\":9,"
                + "\"lawyerServiceSubType\":803,\"serviceType\":1,\"serviceStatus\":2}")) {
            LawyerCooperationOrderDetailAcy order = Robolectric.buildActivity(LawyerCooperationOrderDetailAcy.class,
                    new Intent().putExtra("lawyerServiceId", 9)).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerCooperate/detail/9");
            shadowOf(Looper.getMainLooper()).idle();
            TestBackend.tap(order.findViewById(R.id.tv_right));
            RecyclerView menu = ((com.jude.easyrecyclerview.EasyRecyclerView) ShadowDialog.getLatestDialog()
                    .findViewById(R.id.operateRecycler)).getRecyclerView();
            assertEquals(2, menu.getAdapter().getItemCount());
        }
    }
}
