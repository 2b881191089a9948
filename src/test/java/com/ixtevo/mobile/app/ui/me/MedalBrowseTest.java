/*
 * Covers four screens of the me area under Robolectric: the medal list and its pager, followed
 * companies, the feedback photo chooser and the lawyer card saved to the gallery. Tests that need
 * data sign in, serve only the paths they need and wait for each request before reading the views
 * it fills. Navigation is checked by taking the next started intent and, where the next screen
 * matters, building that activity from it. enableClicks is called before the taps that must
 * register.
 */
package com.ixtevo.mobile.app.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.me.activity.FeedbackActivity;
import com.ixtevo.mobile.app.ui.me.activity.MedalBrowseActivity;
import com.ixtevo.mobile.app.ui.me.activity.MyCollectActivity;
import com.ixtevo.mobile.app.ui.me.activity.MyLawyerCardAcy;
import com.ixtevo.mobile.app.ui.me.activity.MyMedalActivity;
import com.ixtevo.mobile.app.ui.me.activity.PickPhotoActivity;
import com.ixtevo.mobile.backend.Backend;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.session.UserSessionManager;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 26 (me): a tapped medal opens on its own page; my follows, feedback photos and my lawyer card. */
@RunWith(RobolectricTestRunner.class)
public class MedalBrowseTest {

    /**
     * A tapped medal opens the browse pager on that medal, with the same title and its earned
     * status; the feedback screen's tags are checked at the end.
     */
    @Test
    public void tappedMedalIsShownWithItsStatus() throws Exception {
        TestBackend.signIn("7", "S7");
        // Declared outside the try so the browse activity can be built after the backend closes;
        // the pager works from the intent alone.
        Intent intent;
        // Medal type 1 is not earned (status 0); type 4 is earned (status 1, with an issue time).
        try (Backend backend = TestBackend.start("winhc-lawyer-service/workbench/lawyer/data",
                "{\"medalNum\":1,\"medalList\":[{\"medalType\":1,\"medalStatus\":0},{\"medalType\":4,\"medalStatus\":1,\"issueTime\":\"2020-03-05 10:00:00\"}]}")) {
            MyMedalActivity mine = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/workbench/lawyer/data");
            RecyclerView medals = mine.findViewById(R.id.recyclerview);
            TestBackend.laidOut(medals);
            // the list names each medal as its page does (LegalServiceEnums.MedalEnum)
            assertEquals("月度之星", ((TextView) medals.getChildAt(0).findViewById(R.id.item_medal_title)).getText().toString());
            // Row 1 is the earned type 4 medal.
            assertEquals("快速响应", ((TextView) medals.getChildAt(1).findViewById(R.id.item_medal_title)).getText().toString());
            TestBackend.enableClicks();
            TestBackend.tap(medals.getChildAt(1));
            // The intent is kept for use after the backend closes.
            intent = TestBackend.nextStarted(mine);
        }
        MedalBrowseActivity browse = Robolectric.buildActivity(MedalBrowseActivity.class, intent).setup().get();

        ViewPager pager = browse.findViewById(R.id.viewpager);
        // Both medals in the reply become pages.
        assertEquals(2, pager.getAdapter().getCount());
        // The tapped row was index 1, so the pager opens on page 1.
        assertEquals(1, pager.getCurrentItem());
        // instantiateItem returns the page view for the current index, so its title and status can
        // be read without scrolling.
        android.view.View page = (android.view.View) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        assertEquals("快速响应", ((TextView) page.findViewById(R.id.item_medal_title)).getText().toString());
        TextView status = page.findViewById(R.id.item_medal_subtitle);
        // Status 1 reads 已获得.
        assertEquals("已获得", status.getText().toString());

        // job 26's feedback screen opens with its problem tags
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The tag flow holds eleven tags, and no backend call is made to get them.
        assertEquals(11, ((ViewGroup) feedback.findViewById(R.id.tagFlow)).getChildCount());
    }

    /** "我的关注": the followed companies are listed under their tab and open their detail. */
    @Test
    public void followedCompaniesOpenTheirDetail() throws Exception {
        TestBackend.signIn("7", "S7");
        // Two followed companies; the second, with keyNo K2, is the one opened.
        try (Backend backend = TestBackend.start("firefly-erp/follows/followsEciList",
                "[{\"keyNo\":\"K1\",\"companyName\":\"星河科技有限公司\",\"operName\":\"张三\",\"status\":\"存续\"},"
                        + "{\"keyNo\":\"K2\",\"companyName\":\"明月贸易有限公司\",\"operName\":\"李四\",\"status\":\"注销\"}]")) {
            MyCollectActivity follows = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
            TestBackend.await(backend, "firefly-erp/follows/followsEciList");
            TabLayout tabs = follows.findViewById(R.id.tablayout);
            // The first tab's custom view holds the label 企业.
            assertEquals("企业", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_text)).getText().toString());
            // The companies list is looked up without an id: the first RecyclerView in the window
            // with at least two rows is taken.
            RecyclerView companies = (RecyclerView) TestBackend.find(follows.getWindow().getDecorView(),
                    v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() >= 2);
            TestBackend.laidOut(companies);
            assertEquals("明月贸易有限公司", ((TextView) companies.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
            // Tapping row 1 starts the company detail.
            TestBackend.tap(companies.getChildAt(1));
            Intent open = TestBackend.nextStarted(follows);
            assertEquals(EnterpriseDetailActivity.class.getName(), open.getComponent().getClassName());
            // The detail learns which company to show from the keyNo extra.
            assertEquals("K2", open.getStringExtra("keyNo"));
        }
    }

    /** Feedback photos: adding one asks where from (no local files here), and the gallery opens the picker. */
    @Test
    public void feedbackPhotoIsPickedFromTheGallery() throws Exception {
        // Camera and storage permissions are granted first, so adding a photo goes straight to the
        // source chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TestBackend.enableClicks();
        TestBackend.tap(feedback.findViewById(R.id.add));
        Intent where = shadowOf(feedback).getNextStartedActivity();
        assertEquals(PickPhotoActivity.class.getName(), where.getComponent().getClassName());
        PickPhotoActivity pick = Robolectric.buildActivity(PickPhotoActivity.class, where).setup().get();
        // The local-files option is hidden.
        assertEquals(View.GONE, pick.findViewById(R.id.rl_local).getVisibility());
        TestBackend.tap(pick.findViewById(R.id.rl_gallery));
        // Choosing the gallery finishes the chooser with a result; it opens nothing itself.
        assertTrue(pick.isFinishing());
        Intent chosen = shadowOf(pick).getResultIntent();
        // The result names the choice under EXTRA_FINISH_ACTIVITY.
        assertEquals("gallery", chosen.getStringExtra(PickPhotoActivity.EXTRA_FINISH_ACTIVITY));
        // The chooser's result is handed back to feedback as RESULT_OK for the intent that started
        // it, and feedback then opens the image picker.
        shadowOf(feedback).receiveResult(where, Activity.RESULT_OK, chosen);
        assertEquals(PickImageActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
    }

    /** My lawyer card is drawn into an image and saved. */
    @Test
    public void lawyerCardIsSavedAsAnImage() throws Exception {
        TestBackend.signIn("7", "S7");
        LocalUserInfo me = UserSessionManager.getInstance().getUserInfo();
        // The name and certificate number are set on the session's user info before the card is
        // built, so the card can show them.
        me.userName = "王律师";
        me.userExt = new UserLawyerCertifyBean();
        me.userExt.winhcCertNo = "C1001";
        // Storage permissions are granted so the save goes ahead without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(UserStatusHelper.STORAGE_PERMISSIONS);
        // Started with no paths at all.
        try (Backend backend = TestBackend.start()) {
            MyLawyerCardAcy card = Robolectric.buildActivity(MyLawyerCardAcy.class).setup().get();
            // Idling lets the card finish setting its text before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The certificate number follows the 证书编号： prefix.
            assertEquals("证书编号：C1001", ((TextView) card.findViewById(R.id.idNo)).getText().toString());
            // the gallery takes the picture the card is drawn into
            ByteArrayOutputStream saved = new ByteArrayOutputStream();
            // Inserts get ids starting at 0, so the saved image's row id is predictable.
            shadowOf(card.getContentResolver()).setNextDatabaseIdForInserts(0);
            // Streams are registered for ids 0 and 1, so the picture lands in the same buffer
            // whether the save inserts once or twice.
            for (int id = 0; id <= 1; id++) {
                shadowOf(card.getContentResolver()).registerOutputStream(
                        Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id)), saved);
            }
            // Clearing earlier toasts makes awaitToast report the save's toast.
            ShadowToast.reset();
            TestBackend.enableClicks();
            TestBackend.tap(card.findViewById(R.id.download));
            assertEquals("图片已保存至相册", TestBackend.awaitToast());
            // A non-empty buffer shows the image bytes were written.
            assertTrue(saved.size() > 0);
        }
        // Called once more after the backend closes, leaving clicks enabled when the test ends.
        TestBackend.enableClicks();
    }
}
