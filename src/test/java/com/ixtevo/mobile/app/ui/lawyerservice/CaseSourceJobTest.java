/*
 * Walks the lawyer-service case-source screens under Robolectric: the open list and the detail it
 * opens, the publish screen opened on an existing case for change, and that screen's single-choice
 * reason popup. Each test starts a Backend with a response for each path, builds the activity, and
 * checks either the request the screen sends (query or JSON body) or the text it shows once its
 * RecyclerView is laid out. caseSourceOpenedForChange builds the publish screen from a
 * CaseSourceNewBean parsed from JSON, and redrawn runs the main looper and layout so that row
 * changes reach the views before they are read. The tests that tap end with
 * TestBackend.enableClicks.
 */
package com.ixtevo.mobile.app.ui.lawyerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseSourceActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseSourceDetailActivity;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 18 (case sources): the list shows each case's reason and amount; a tapped case opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class CaseSourceJobTest {

    @Test
    public void firstPageListsCaseSources() throws Exception {
        // Two paths are served: the list with two cases, of which only the first has an amount and
        // an area, and the detail that a tapped case opens, which marks signParty as "0".
        Backend backend = TestBackend.start("case-pub/casepub/open/list",
                "[{\"id\":3,\"caseReasonName\":\"民间借贷纠纷\",\"caseAmtString\":\"50万\",\"caseBizMode\":1,\"pubTime\":\"2026-12-01\",\"area\":[{\"province\":\"北京\",\"city\":\"朝阳区\"}]},{\"id\":4,\"caseReasonName\":\"买卖合同纠纷\",\"caseBizMode\":1}]",
                "case-pub/casepub/notMyPub", "{\"id\":3,\"caseDesc\":\"借款五十万逾期未还\",\"caseAmtString\":\"50万\",\"signParty\":\"0\"}");
        // try/finally closes the backend even when an assertion fails.
        try {
            CaseSourceActivity screen = Robolectric.buildActivity(CaseSourceActivity.class).setup().get();
            Backend.Request call = TestBackend.await(backend, "case-pub/casepub/open/list");
            // The list asks for the first page as it opens, with pageNum=1 in the query.
            assertTrue(call.query, call.query.contains("pageNum=1"));

            RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.caseSourceRecycleView)).getRecyclerView();
            // A RecyclerView creates no children until it is measured and laid out; 1080 by 4000
            // pixels leaves room for the filter header and both cases.
            TestBackend.laidOut(list, 1080, 4000);
            View row = list.getChildAt(0);
            // The first children can be the filter header, which has no tvCaseReason, so the loop
            // steps to the first case row; if no case row were laid out, getChildAt would return
            // null and the test would fail with a NullPointerException.
            for (int i = 1; row.findViewById(R.id.tvCaseReason) == null; i++) {
                row = list.getChildAt(i); // below the filter header
            }
            assertEquals("民间借贷纠纷", ((TextView) row.findViewById(R.id.tvCaseReason)).getText().toString());
            // The row wraps the amount string with the 案件标的: prefix and the 元 suffix, so 50万 shows
            // as 案件标的:50万元.
            assertEquals("案件标的:50万元", ((TextView) row.findViewById(R.id.tvCaseAmt)).getText().toString());

            TestBackend.tap(row); // a case of others opens the plain detail
            // Tapping the row starts the detail with the case id 3 as an int extra; the detail is
            // then built from that same Intent, so it sees exactly what the list sent.
            Intent open = shadowOf(screen).getNextStartedActivity();
            assertEquals(3, open.getIntExtra("id", 0));
            CaseSourceDetailActivity detail = Robolectric.buildActivity(CaseSourceDetailActivity.class, open).setup().get();
            Backend.Request call2 = TestBackend.await(backend, "case-pub/casepub/notMyPub");
            // The detail asks notMyPub with nothing but id=3 in its query.
            assertEquals("id=3", call2.query);
            assertEquals("借款五十万逾期未还", ((TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
            // signParty "0" shows the party label together with the note that no service fee is
            // charged.
            assertEquals("当事人（律桥平台不收取服务费）", ((TextView) detail.findViewById(R.id.tvServiceCharge)).getText().toString());
        } finally {
            backend.close();
        }
    }

    /** A published case source opened for change sends the case with the changed description. */
    @Test
    public void changedCaseSourceIsSent() throws Exception {
        // The save path answers with id 3; both change tests use the same path.
        try (Backend backend = TestBackend.start("case-pub/casepub", "{\"id\":3}")) {
            android.app.Activity edit = caseSourceOpenedForChange();
            ((TextView) edit.findViewById(R.id.ed_desc)).setText("借款五十万逾期未还，已起诉");
            // tv_right sends the whole case, so the body carries the new description together with
            // the reason that was not changed.
            TestBackend.tap(edit.findViewById(R.id.tv_right));
            Backend.Request call = TestBackend.await(backend, "case-pub/casepub");
            assertTrue(call.body, call.body.contains("已起诉") && call.body.contains("民间借贷纠纷"));
            TestBackend.enableClicks();
        }
    }

    /** A published case source sent again unchanged keeps its stage. */
    @Test
    public void changedCaseSourceKeepsItsStage() throws Exception {
        try (Backend backend = TestBackend.start("case-pub/casepub", "{\"id\":3}")) {
            android.app.Activity edit = caseSourceOpenedForChange();
            TestBackend.tap(edit.findViewById(R.id.tv_right));
            Backend.Request call = TestBackend.await(backend, "case-pub/casepub");
            // The bean gives only caseStageString 一审中, yet the body must hold caseStageId 3, so
            // sending an unchanged case maps the stage text back to its id.
            assertTrue(call.body, call.body.contains("\"caseStageId\":3"));
            TestBackend.enableClicks();
        }
    }

    /** The single-choice reason popup keeps one reason: each new pick replaces the one before. */
    @Test
    public void lastReasonPickedReplacesTheEarlierOnes() throws Exception {
        // No path is served; the reason list is checked without any request being answered.
        try (Backend backend = TestBackend.start()) {
            android.app.Activity publish = Robolectric.buildActivity(
                    com.ixtevo.mobile.app.ui.lawyerservice.activity.source.CaseSourcePublishActivity.class).setup().get();
            TestBackend.tap(publish.findViewById(R.id.ed_reason));
            // Tapping the reason field opens a PopupWindow; Robolectric's application shadow keeps
            // the latest one, so its content view can be searched.
            View popup = shadowOf(publish.getApplication()).getLatestPopupWindow().getContentView();
            RecyclerView reasons = ((EasyRecyclerView) popup.findViewById(R.id.infoRecycler)).getRecyclerView();
            // The popup's rows exist only after layout, so the list is laid out before getChildAt.
            TestBackend.laidOut(reasons);
            // Three different rows are picked in turn, and redrawn runs after each tap so the next
            // getChildAt reads rows that already reflect the previous pick.
            TestBackend.tap(reasons.getChildAt(0).findViewById(R.id.ll_item)); // 金融借款纠纷
            redrawn(reasons);
            TestBackend.tap(reasons.getChildAt(1).findViewById(R.id.ll_item)); // 民间借贷纠纷
            redrawn(reasons);
            TestBackend.tap(reasons.getChildAt(2).findViewById(R.id.ll_item)); // 建筑工程纠纷
            redrawn(reasons);
            TestBackend.tap(popup.findViewById(R.id.tv_confirm));
            // After confirm the field holds the third pick alone, so each pick replaced the one
            // before it.
            assertEquals("建筑工程纠纷", ((TextView) publish.findViewById(R.id.ed_reason)).getText().toString());
            TestBackend.enableClicks();
        }
    }

    /** The publish screen opened for change on the user's published case source 3 (一审中, 民间借贷纠纷). */
    private static android.app.Activity caseSourceOpenedForChange() {
        // Gson sets only the listed fields: caseAmt is 500000, the stage is given as text without
        // an id, and the id 3 marks an existing case.
        com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceNewBean mine = new com.google.gson.Gson().fromJson("{\"id\":3,"
                + "\"userName\":\"王律师\",\"mobileNo\":\"13800000000\",\"area\":[{\"province\":\"北京\",\"city\":\"朝阳区\"}],"
                + "\"caseAmt\":500000,\"caseReasonName\":\"民间借贷纠纷\",\"caseBizMode\":1,\"caseStageString\":\"一审中\","
                + "\"priod\":\"3个月\",\"caseDesc\":\"借款五十万逾期未还\"}", com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceNewBean.class);
        // The bean goes in as the data extra, which opens the publish screen on that case for
        // change.
        return Robolectric.buildActivity(com.ixtevo.mobile.app.ui.lawyerservice.activity.source.CaseSourcePublishActivity.class,
                new Intent().putExtra("data", mine)).setup().get();
    }

    /** The list redraws a changed row as a screen does: its change is laid out and animated, then laid out again. */
    private static void redrawn(RecyclerView list) {
        // idle runs the work the tap posted, the first layout binds the changed row, a second of
        // looper time lets the row animation finish, and the last layout places the final views;
        // without the second pass getChildAt could return a view that is still animating.
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.laidOut(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.laidOut(list);
    }
}
