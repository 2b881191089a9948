package com.ixtevo.mobile.app.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.me.activity.PreviewImageActivity;
import com.ixtevo.mobile.app.ui.me.activity.reward.ApplyRewardActivity;
import com.ixtevo.mobile.app.ui.me.activity.reward.ApplySuccessActivity;
import com.ixtevo.mobile.app.ui.me.activity.reward.MyRewardActivity;
import com.ixtevo.mobile.app.ui.me.activity.reward.MyRewardDetailActivity;
import com.ixtevo.mobile.app.ui.me.activity.reward.RewardDetailActivity;
import com.ixtevo.mobile.app.ui.me.activity.reward.RewardListActivity;
import com.ixtevo.mobile.app.ui.me.activity.reward.RewardListSearchActivity;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.ui.me.bean.RequestRewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardDetailResp;
import com.ixtevo.mobile.app.ui.me.fragment.RewardFragment;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.backend.Backend;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.sun.net.httpserver.HttpServer;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Job 30: rewards are listed and open; a clue I submitted for a reward shows masked contact data, and its photos open in the preview. */
@RunWith(RobolectricTestRunner.class)
public class RewardClueDetailTest {

    /** The rewards are listed and one opens; the search screen's "完成" asks again for the amount range picked; back closes it. */
    @Test
    public void rewardListOpensAReward() throws Exception {
        TestBackend.signIn("7", "S7");
        try (Backend backend = TestBackend.start("property-clue-service/appv2/open/assets", "["
                + "{\"rewardId\":5,\"rewardTitle\":\"寻找被执行人车辆\",\"rewardAmtMin\":1000,\"rewardAmtMax\":5000,\"favorNum\":3,\"emergencySign\":0,"
                + "\"zoneSignDesc\":\"全国\",\"clueTypeNames\":[\"车辆\"],\"rewardTag\":\"[\\\"急\\\"]\",\"status\":1},"
                + "{\"rewardId\":6,\"rewardTitle\":\"寻找被执行人房产\",\"rewardAmtMin\":2000,\"rewardAmtMax\":2000,\"favorNum\":0,\"emergencySign\":1,"
                + "\"zoneSignDesc\":\"全国\",\"clueTypeNames\":[\"房产\"],\"status\":2}]")) {
            RewardListActivity rewards = Robolectric.buildActivity(RewardListActivity.class).setup().get();
            TestBackend.await(backend, "property-clue-service/appv2/open/assets");
            RecyclerView list = ((EasyRecyclerView) rewards.findViewById(R.id.rewardRecycleView)).getRecyclerView();
            TestBackend.laidOut(list);
            assertEquals("寻找被执行人车辆", ((TextView) list.getChildAt(0).findViewById(R.id.rewardTitle)).getText().toString());
            assertEquals("全国", ((TextView) list.getChildAt(1).findViewById(R.id.case_lbs)).getText().toString());
            assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.isSuccess).getVisibility());
            TestBackend.tap(list.getChildAt(1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60)); // the row click is passed on after 50 ms
            Intent open = shadowOf(rewards).getNextStartedActivity();
            assertEquals(RewardDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(6, open.getIntExtra("id", 0));

            // 悬赏金最高 sorts by the amount; 我的悬赏 opens my rewards
            TestBackend.enableClicks();
            TestBackend.tap(rewards.findViewById(R.id.rl_amt));
            assertTrue(TestBackend.await(backend, "property-clue-service/appv2/open/assets", 2).query.contains("orderSign=rewardAmtOrder"));
            TestBackend.enableClicks();
            TestBackend.tap(rewards.findViewById(R.id.iv_title_right2));
            assertEquals(MyRewardActivity.class.getName(), shadowOf(rewards).getNextStartedActivity().getComponent().getClassName());
            TestBackend.enableClicks();
            TestBackend.tap(rewards.findViewById(R.id.iv_title_right));
            Intent searchOpen = shadowOf(rewards).getNextStartedActivity();
            assertEquals(RewardListSearchActivity.class.getName(), searchOpen.getComponent().getClassName());
            RewardListSearchActivity search = Robolectric.buildActivity(RewardListSearchActivity.class, searchOpen).setup().get();
            int before = TestBackend.calls(backend, "property-clue-service/appv2/open/assets").size();
            ((TextView) search.findViewById(R.id.et_search_info)).setText("寻找");
            TestBackend.enableClicks();
            TestBackend.tap(search.findViewById(R.id.btn_search)); // the rewards found take the history's place
            TestBackend.await(backend, "property-clue-service/appv2/open/assets", before + 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(search.findViewById(R.id.clearHistory).isShown());
            TestBackend.enableClicks();
            TestBackend.tap(search.findViewById(R.id.ll_condition)); // 筛选 opens its panel
            TestBackend.tap(((TagFlowLayout) search.findViewById(R.id.amtTexts)).getChildAt(2)); // 500-700, sent as its place 3
            TestBackend.enableClicks();
            TestBackend.tap(search.findViewById(R.id.submit));
            Backend.Request filtered = TestBackend.await(backend, "property-clue-service/appv2/open/assets", before + 2);
            assertTrue(filtered.query, filtered.query.contains("amtLists=3"));
            // the rewards found fill the screen below the filter bar, and the second opens
            RecyclerView found = ((EasyRecyclerView) search.findViewById(R.id.rewardRecycleView)).getRecyclerView();
            shadowOf(Looper.getMainLooper()).idle();
            View second = found.getChildAt(1);
            Rect shown = new Rect();
            assertTrue(second.getGlobalVisibleRect(shown) && shown.height() == second.getHeight());
            TestBackend.enableClicks();
            TestBackend.tap(second);
            assertEquals(6, shadowOf(search).getNextStartedActivity().getIntExtra("id", 0));
            TestBackend.enableClicks();
            TestBackend.tap(search.findViewById(R.id.iv_back_ibtn));
            assertTrue(search.isFinishing());
            TestBackend.enableClicks();
        }
    }

    /** A clue kept as a draft, with a type picked, is sent by 提交申请 once confirmed, and the success page opens. */
    @Test
    public void draftClueIsSubmitted() throws Exception {
        TestBackend.signIn("7", "S7");
        RequestRewardBean draft = new RequestRewardBean(); // as 返回 on the clue form keeps it
        draft.setRewardId(6);
        draft.setClueDesc("被执行人名下有车辆");
        draft.setResultAttach("[\"https://oss.example/a.png\"]");
        DataManager.getInstance().getRequestRewardBeanDao().insertOrReplace(draft);
        RewardDetailResp.DetailBeanBean reward = new RewardDetailResp.DetailBeanBean();
        reward.setRewardId(6);
        reward.setClueTypes("[\"11\",\"12\"]");
        reward.setClueTypeNames(Arrays.asList("车辆", "房产"));
        try (Backend backend = TestBackend.start("property-clue-service/appv2/applys", "true")) {
            ApplyRewardActivity form = Robolectric.buildActivity(ApplyRewardActivity.class, // as the reward's 提交线索凭证 opens it
                    new Intent().putExtra("mDetailBean", reward)).setup().get();
            TestBackend.tap(((TagFlowLayout) form.findViewById(R.id.clueType)).getChildAt(1));
            TestBackend.tap(form.findViewById(R.id.commit));
            TestBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dial_confirm));
            String body = TestBackend.await(backend, "property-clue-service/appv2/applys").body;
            assertTrue(body, body.contains("被执行人名下有车辆") && body.contains("a.png") && body.contains("\"clueTypes\":\"[\\\"12\\\"]\""));
            assertEquals(ApplySuccessActivity.class.getName(), TestBackend.nextStarted(form).getComponent().getClassName());
        }
    }

    @Test
    public void submittedClueShowsMaskedContactAndOpensPhotos() {
        MyApplyResponse apply = new MyApplyResponse();
        apply.setAccountName("张三");
        apply.setMobileNo("13812345678");
        apply.setAccountNo("6222021234567890");
        apply.setApplyTime("2026-12-01 10:00:00");
        apply.setClueDesc("被执行人名下有车辆");
        apply.setClueTypeNames(Arrays.asList("车辆"));
        apply.setResultAttach("[\"https://oss.example/a.png\",\"https://oss.example/b.png\"]");
        // the intent CheckoutApplyRewardActivity builds for a tapped row
        Intent intent = new Intent().putExtra("data", apply);
        MyRewardDetailActivity detail = Robolectric.buildActivity(MyRewardDetailActivity.class, intent).setup().get();

        assertEquals("张三 138****5678", ((TextView) detail.findViewById(R.id.nameMobile)).getText().toString());
        assertEquals("**** **** **** 7890", ((TextView) detail.findViewById(R.id.bankNo)).getText().toString());
        assertEquals("被执行人名下有车辆", ((TextView) detail.findViewById(R.id.applyDesc)).getText().toString());

        GridView photos = detail.findViewById(R.id.gridView);
        assertEquals(2, photos.getAdapter().getCount());
        photos.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PreviewImageActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** My favoured rewards, read to a second page, come back from page 1 without repeated rows after a tab switch. */
    @Test
    public void favouredRewardsReloadWithoutRepeatsAfterATabSwitch() throws Exception {
        TestBackend.signIn("7", "S7");
        StringBuilder rewards = new StringBuilder("[");
        for (int i = 1; i <= 20; i++) {
            rewards.append(i > 1 ? "," : "").append("{\"rewardId\":").append(i).append(",\"rewardTitle\":\"悬赏").append(i).append("\",\"rewardAmtMin\":1000,\"rewardAmtMax\":5000,\"favorNum\":1,\"emergencySign\":0,"
                    + "\"zoneSignDesc\":\"全国\",\"clueTypeNames\":[\"车辆\"],\"status\":1}");
        }
        String favor = "property-clue-service/appv2/favor";
        try (Backend backend = TestBackend.start(favor, rewards + "]")) {
            MyRewardActivity mine = Robolectric.buildActivity(MyRewardActivity.class).setup().get();
            TestBackend.await(backend, favor);
            EasyRecyclerView list = TestBackend.page(mine, RewardFragment.class).findViewById(R.id.caseRecyclerView);
            TestBackend.laidOut(list.getRecyclerView(), 1080, 100000); // scrolled to the end: the next page loads
            assertTrue(TestBackend.await(backend, favor, 2).query.contains("pageNum=2"));
            TabLayout tabs = mine.findViewById(R.id.tablayout);
            TestBackend.tap(tabs.getTabAt(1).view);
            TestBackend.tap(tabs.getTabAt(0).view);
            assertTrue(TestBackend.await(backend, favor, 3).query.contains("pageNum=1"));
            assertEquals(20, ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount());
        }
    }

    /** My rewards opened with an extra in its intent list my favoured rewards, and list them again once turned with the phone. */
    @Test
    public void myRewardsOpenedWithAnExtraListAgainWhenTurnedWithThePhone() throws Exception {
        TestBackend.signIn("7", "S7");
        String favor = "property-clue-service/appv2/favor";
        try (Backend backend = TestBackend.start(favor, "[{\"rewardId\":1,\"rewardTitle\":\"悬赏1\",\"rewardAmtMin\":1000,\"rewardAmtMax\":5000,\"favorNum\":1,\"emergencySign\":0,"
                + "\"zoneSignDesc\":\"全国\",\"clueTypeNames\":[\"车辆\"],\"status\":1},"
                + "{\"rewardId\":2,\"rewardTitle\":\"悬赏2\",\"rewardAmtMin\":2000,\"rewardAmtMax\":2000,\"favorNum\":1,\"emergencySign\":0,"
                + "\"zoneSignDesc\":\"全国\",\"clueTypeNames\":[\"车辆\"],\"status\":1}]")) {
            ActivityController<MyRewardActivity> mine = Robolectric.buildActivity(MyRewardActivity.class,
                    new Intent().putExtra("from", "rewardList")).setup();
            TestBackend.await(backend, favor);
            mine.recreate();
            TestBackend.await(backend, favor, 2);
            EasyRecyclerView list = TestBackend.page(mine.get(), RewardFragment.class).findViewById(R.id.caseRecyclerView);
            assertEquals(2, ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount());
        }
    }

    /**
     * Photos picked for a clue when the upload token has run out go up with the new token fetched:
     * the two of one pick together, and the one of an earlier pick whose new token came back empty.
     */
    @Test
    public void photosPickedWithAnExpiredTokenAllGoUpWithTheNewOne() throws Exception {
        TestBackend.signIn("7", "S7");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArrayList<PhotoInfo> picked = new ArrayList<>();
        HttpServer store = TestBackend.expiredFileStore(picked, "a.png", "b.png", "c.png");
        String url = AppPrefs.getOssEndPoint();
        RewardDetailResp.DetailBeanBean reward = new RewardDetailResp.DetailBeanBean();
        reward.setRewardId(8);
        reward.setClueTypeNames(Arrays.asList("车辆"));
        try (Backend backend = TestBackend.start()) {
            ApplyRewardActivity form = Robolectric.buildActivity(ApplyRewardActivity.class, new Intent().putExtra("mDetailBean", reward)).setup().get();
            GridView photos = form.findViewById(R.id.gridView);
            for (int pick = 1; pick <= 2; pick++) { // the first token asked for comes back empty
                TestBackend.enableClicks();
                if (pick == 1) {
                    TestBackend.tap(form.findViewById(R.id.upload));
                } else {
                    photos.performItemClick(null, 0, 0); // the add tile
                }
                shadowOf(form).receiveResult(TestBackend.nextStarted(form), Activity.RESULT_OK, new Intent().putExtra("finishAcitity", "gallery"));
                shadowOf(form).receiveResult(TestBackend.nextStarted(form), Activity.RESULT_OK,
                        new Intent().putExtra("photo_list", new ArrayList<>(pick == 1 ? picked.subList(0, 1) : picked.subList(1, 3))));
                TestBackend.await(backend, "oss-proxy/getALiYunOSSToken", pick);
                TestBackend.answer(backend, "oss-proxy/getALiYunOSSToken", "{\"accessKeyId\":\"k1\",\"accessKeySecret\":\"s1\","
                        + "\"securityToken\":\"t1\",\"bucketName\":\"pics\",\"endPoint\":\"" + url + "\"}");
            }
            for (int i = 0; i < 100 && photos.getAdapter().getCount() < 4; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(4, photos.getAdapter().getCount()); // the three photos and the add tile
        } finally {
            store.stop(0);
            OssUploader.reset();
            TestBackend.enableClicks();
        }
    }
}
