package com.ixtevo.mobile.app.ui.lawyerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.HistoryLawFirmActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerSearchResultActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.SearchLawyerIndexAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.SearchOtherLawyerActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.EditJobActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.SelectHistoryFirmTopActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.LawyerListFragment;
import com.ixtevo.mobile.app.ui.main.activity.discover.ArticleAndAnswerAcy;
import com.ixtevo.mobile.app.ui.me.activity.PreviewAvatarActivity;
import com.ixtevo.mobile.app.widget.ObservableScrollView;
import com.ixtevo.mobile.backend.Backend;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 14 (lawyer home page editing): a social duty typed on its screen goes back to the home page editor. */
@RunWith(RobolectricTestRunner.class)
public class EditLawyerHomePageJobsTest {

    @Test
    public void newDutyIsReturnedAsANewEntry() {
        // the editor opens the screen with a bare intent for a new duty
        Activity edit = Robolectric.buildActivity(EditJobActivity.class,
                new Intent().setClassName("com.ixtevo.mobile.app", EditJobActivity.class.getName())).setup().get();
        ((EditText) edit.findViewById(R.id.ed_job)).setText("仲裁员");
        TestBackend.tap(edit.findViewById(R.id.tv_right));

        ShadowActivity shadow = shadowOf(edit);
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals(0, result.getIntExtra("type", -1));
        assertEquals("仲裁员", ((LawyerMatchDetailReps.SocialDutyListBean) result.getSerializableExtra("bean")).getDutyName());
    }

    @Test
    public void editedDutyIsReturnedWithItsId() {
        LawyerMatchDetailReps.SocialDutyListBean duty = new LawyerMatchDetailReps.SocialDutyListBean();
        duty.setId(7);
        duty.setDutyName("调解员");
        duty.setStartTime("2020.01.01");
        Activity edit = Robolectric.buildActivity(EditJobActivity.class,
                new Intent().setClassName("com.ixtevo.mobile.app", EditJobActivity.class.getName()).putExtra("bean", duty)).setup().get();
        assertEquals("调解员", ((TextView) edit.findViewById(R.id.ed_job)).getText().toString());

        TestBackend.tap(edit.findViewById(R.id.tv_right));
        Intent result = shadowOf(edit).getResultIntent();
        assertEquals(1, result.getIntExtra("type", -1));
        assertEquals(7, ((LawyerMatchDetailReps.SocialDutyListBean) result.getSerializableExtra("bean")).getId());
    }

    /**
     * Choosing the top firm among the former firms marks the tapped one and unmarks it on a second
     * tap; committed, the firm tapped once goes as the top one and an unmarked one does not.
     */
    @Test
    public void tappedFirmIsMarkedAsTheTopOne() throws Exception {
        String once = "lawyer-workbench/lawyer/profile/once";
        try (Backend backend = TestBackend.start()) {
            Activity top = Robolectric.buildActivity(SelectHistoryFirmTopActivity.class, new Intent()
                    .putStringArrayListExtra("selectedData", new ArrayList<>(List.of("星河律所", "月亮律所")))).setup().get();
            TagFlowLayout firms = top.findViewById(R.id.tagFlow);
            assertEquals(2, firms.getChildCount());
            View first = firms.getChildAt(0);
            TextView name = first.findViewById(R.id.text);
            assertEquals("星河律所", name.getText().toString());
            TestBackend.tap(first);
            assertEquals(View.VISIBLE, first.findViewById(R.id.img).getVisibility());
            assertEquals(Color.WHITE, name.getCurrentTextColor());
            TestBackend.tap(first);
            assertEquals(View.GONE, first.findViewById(R.id.img).getVisibility());
            assertTrue(name.getCurrentTextColor() != Color.WHITE);
            TestBackend.tap(top.findViewById(R.id.commit));
            String body = TestBackend.await(backend, once).body;
            assertTrue(body, body.contains("{\"lawfirmName\":\"星河律所\",\"isTop\":\"N\"}"));

            TestBackend.enableClicks();
            Activity again = Robolectric.buildActivity(SelectHistoryFirmTopActivity.class, new Intent()
                    .putStringArrayListExtra("selectedData", new ArrayList<>(List.of("星河律所", "月亮律所")))).setup().get();
            TestBackend.tap(((TagFlowLayout) again.findViewById(R.id.tagFlow)).getChildAt(1));
            TestBackend.tap(again.findViewById(R.id.commit));
            body = TestBackend.await(backend, once, 2).body;
            assertTrue(body, body.contains("{\"lawfirmName\":\"月亮律所\",\"isTop\":\"Y\"}")
                    && body.contains("{\"lawfirmName\":\"星河律所\",\"isTop\":\"N\"}"));
        }
        TestBackend.enableClicks();
    }


    /**
     * The lawyer list shows one row per lawyer found, with the name, the years and fields and the
     * medals won; a row opens the lawyer's home page with the avatar, name and firm on its first
     * screen and the years practised heading the intro, whose 最新动态 更多 lists the lawyer's
     * original articles (jobs 14 and 36); the list's search button searches the typed name.
     */
    @Test
    public void lawyerListShowsTheLawyersFound() throws Exception {
        try (Backend backend = TestBackend.start("lawyer-workbench/lawyer/v2", "["
                + "{\"id\":\"l1\",\"lawyerName\":\"张三\",\"lawyerAppellation\":\"律师\",\"workYear\":5,\"advFieldDisplay\":\"婚姻家庭\",\"authFlag\":2,"
                + "\"medalList\":[{\"medalType\":3,\"medalStatus\":1},{\"medalType\":5,\"medalStatus\":0},{\"medalType\":6,\"medalStatus\":1}]},"
                + "{\"id\":\"l2\",\"lawyerName\":\"李四\",\"lawyerAppellation\":\"律师\",\"lawyerFlag\":\"1\"}]",
                "lawyer-workbench/lawyer/v2/detail", "{\"id\":\"l1\",\"lawyerName\":\"张三\",\"lawfirmName\":\"星河律所\",\"city\":\"北京\",\"lawyerImg\":\"https://img.example/l1.png\","
                        + "\"workYear\":5,\"advFieldDisplay\":\"婚姻家庭\",\"authFlag\":2,\"enterFlag\":1,"
                        + "\"historyLawfirmInfo\":[{\"lawfirmId\":\"f1\",\"lawfirmName\":\"甲律所\"},{\"lawfirmId\":\"f2\",\"lawfirmName\":\"乙律所\"}]}",
                "winhc-lawyer-service/lawyerService/assess/page", "{\"totalNum\":0,\"dataList\":[]}",
                "nova-discovery-service/articleDiscovery/user/last", "{\"articleDiscoverys\":[{\"articleId\":1,\"articleTitle\":\"离婚时房产怎么分\"}]}",
                "nova-discovery-service/articleDiscovery/user/page", "{\"totalNum\":2,\"dataList\":[{\"articleId\":1,\"articleTitle\":\"离婚时房产怎么分\",\"articleCategory\":\"婚姻家庭\"},"
                        + "{\"articleId\":2,\"articleTitle\":\"抚养费的标准\",\"articleCategory\":\"婚姻家庭\"}]}")) {
            Activity screen = Robolectric.buildActivity(LawyerListActivity.class).setup().get();
            TestBackend.await(backend, "lawyer-workbench/lawyer/v2");
            RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.layerMatchList)).getRecyclerView();
            TestBackend.laidOut(list);
            assertEquals("张三律师", ((TextView) list.getChildAt(0).findViewById(R.id.lawyerName)).getText().toString());
            assertEquals("执业5年，擅长：婚姻家庭", ((TextView) list.getChildAt(0).findViewById(R.id.lawyerContent)).getText().toString());
            assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.isAuthen).getVisibility());
            // the medals won, named as the medal page names them
            TagFlowLayout medals = list.getChildAt(0).findViewById(R.id.tagList);
            assertEquals(2, medals.getChildCount());
            assertEquals("执业十年以上", ((TextView) medals.getChildAt(0).findViewById(R.id.tag)).getText().toString());
            assertEquals("耐心细致", ((TextView) medals.getChildAt(1).findViewById(R.id.tag)).getText().toString());
            assertEquals("李四律师", ((TextView) list.getChildAt(1).findViewById(R.id.lawyerName)).getText().toString());
            assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.isAuthen).getVisibility());

            // a row opens the lawyer's home page: the avatar, the name and the firm show at its top
            TestBackend.enableClicks();
            TestBackend.tap(list.getChildAt(0));
            Activity detail = Robolectric.buildActivity(LawyerMatchDetailActivity.class, TestBackend.nextStarted(screen)).setup().get();
            TestBackend.await(backend, "lawyer-workbench/lawyer/v2/detail");
            TextView firm = detail.findViewById(R.id.locationTv);
            assertEquals("北京 | 星河律所", firm.getText().toString());
            int[] at = new int[2];
            firm.getLocationInWindow(at);
            assertTrue(at[1] + firm.getHeight() <= detail.getWindow().getDecorView().getHeight());
            View avatar = detail.findViewById(R.id.avatar);
            assertEquals(96, avatar.getHeight()); // 48dp
            TestBackend.enableClicks();
            TestBackend.tap(avatar); // opens the picture
            assertEquals(PreviewAvatarActivity.class.getName(), TestBackend.nextStarted(detail).getComponent().getClassName());
            // the years and fields head the intro, and the page goes on to the follow state, evaluations and latest articles
            assertTrue(((TextView) detail.findViewById(R.id.personalIntro)).getText().toString().startsWith("执业5年，擅长：婚姻家庭"));
            TestBackend.await(backend, "firefly-erp/follows/is");
            assertTrue(TestBackend.await(backend, "winhc-lawyer-service/lawyerService/assess/page").query.contains("lawyerUserId=l1"));
            assertEquals(View.GONE, detail.findViewById(R.id.ll_user_evaluate).getVisibility()); // no evaluations, no section
            TestBackend.await(backend, "nova-discovery-service/articleDiscovery/user/last");
            // 最新动态's 更多 lists the lawyer's original articles on their tab
            TestBackend.enableClicks();
            TestBackend.tap(detail.findViewById(R.id.checkAllDynamic));
            FragmentActivity articles = Robolectric.buildActivity(ArticleAndAnswerAcy.class, TestBackend.nextStarted(detail)).setup().get();
            assertTrue(TestBackend.await(backend, "nova-discovery-service/articleDiscovery/user/page").query.contains("userId=l1"));
            assertEquals("原创文章(2)", ((TabLayout) articles.findViewById(R.id.tabLayout)).getTabAt(0).getText().toString());
            RecyclerView rows = articles.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
            assertEquals("#原创 离婚时房产怎么分", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
            assertEquals("#原创 抚养费的标准", ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText().toString());

            // the search button asks again for the typed name
            ((EditText) screen.findViewById(R.id.et_search_info)).setText("王");
            TestBackend.enableClicks();
            TestBackend.tap(screen.findViewById(R.id.searchTv));
            Backend.Request again = TestBackend.await(backend, "lawyer-workbench/lawyer/v2", 2);
            assertTrue(again.body + again.query, (again.body + again.query).contains("王"));
        }
    }

    /**
     * A settled lawyer's 用户评价 tab scrolls the page so that the evaluations start right under the
     * title and tab bars, with the two evaluations shown there; the last tab, 服务情况, stays selected
     * where its scroll ends (job 14).
     */
    @Test
    public void evaluationsTabScrollsToTheEvaluations() throws Exception {
        try (Backend backend = TestBackend.start("lawyer-workbench/lawyer/v2", "[{\"id\":\"l1\",\"lawyerName\":\"张三\",\"lawyerAppellation\":\"律师\"}]",
                "lawyer-workbench/lawyer/v2/detail", "{\"id\":\"l1\",\"lawyerName\":\"张三\",\"lawfirmName\":\"星河律所\",\"authFlag\":2,\"enterFlag\":1}",
                "winhc-lawyer-service/lawyerService/assess/page", "{\"totalNum\":2,\"dataList\":["
                        + "{\"id\":1,\"nickName\":\"王先生\",\"rankGrade\":5,\"rankContent\":\"回复很及时\"},"
                        + "{\"id\":2,\"nickName\":\"李女士\",\"rankGrade\":4,\"rankContent\":\"分析得很清楚\"}]}",
                "lawyer-workbench/lawyer/v2/aggcompany", "[{\"field\":\"agg_industry_level1\",\"keyValueBOS\":[{\"key\":\"C\",\"value\":\"12\",\"desc\":\"制造业\",\"subValue\":\"60%\"}]}]")) {
            Activity screen = Robolectric.buildActivity(LawyerListActivity.class).setup().get();
            TestBackend.await(backend, "lawyer-workbench/lawyer/v2");
            RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.layerMatchList)).getRecyclerView();
            TestBackend.laidOut(list);
            TestBackend.enableClicks();
            TestBackend.tap(list.getChildAt(0));
            Activity detail = Robolectric.buildActivity(LawyerMatchDetailActivity.class, TestBackend.nextStarted(screen)).setup().get();
            TestBackend.await(backend, "winhc-lawyer-service/lawyerService/assess/page");
            TestBackend.await(backend, "nova-discovery-service/articleDiscovery/user/last");
            TestBackend.await(backend, "lawyer-workbench/lawyer/v2/aggcompany");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the tabs are set up once the sections have loaded
            View evaluations = detail.findViewById(R.id.ll_user_evaluate);
            assertEquals(View.VISIBLE, evaluations.getVisibility());
            assertEquals(2, ((RecyclerView) detail.findViewById(R.id.evaluateRecycler)).getAdapter().getItemCount());

            // past the lawyer's info the tab bar shows under the title bar; its 用户评价 tab scrolls there
            ObservableScrollView page = detail.findViewById(R.id.nested_scroll_view);
            page.scrollTo(0, detail.findViewById(R.id.rl_law_info).getBottom() + 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TabLayout tabs = detail.findViewById(R.id.outside_tab);
            assertTrue(tabs.isShown());
            TabLayout.Tab tab = null;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if ("用户评价".contentEquals(tabs.getTabAt(i).getText())) {
                    tab = tabs.getTabAt(i);
                }
            }
            TestBackend.tap(tab.view);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            page.computeScroll(); // the smooth scroll moves as frames are drawn, which Robolectric doesn't draw
            int[] at = new int[2];
            View bar = detail.findViewById(R.id.rll_tab);
            bar.getLocationOnScreen(at);
            int barsBottom = at[1] + bar.getHeight();
            evaluations.getLocationOnScreen(at);
            assertEquals(barsBottom, at[1]);

            // the last tab, 服务情况, scrolls to the page's end and stays the one selected
            TabLayout.Tab last = tabs.getTabAt(tabs.getTabCount() - 1);
            assertEquals("服务情况", last.getText().toString());
            TestBackend.tap(last.view);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            page.computeScroll();
            assertTrue(last.isSelected());
        }
    }

    /** The lawyer search's "更多" filter asks again for the lawyers with the amount range picked in it. */
    @Test
    public void lawyerSearchFiltersByThePickedAmount() throws Exception {
        String lawyers = "lawyer-workbench/lawyer/v2";
        try (Backend backend = TestBackend.start(lawyers, "[]")) {
            FragmentActivity screen = Robolectric.buildActivity(SearchLawyerIndexAcy.class).setup().get();
            TestBackend.await(backend, lawyers); // the first page, asked as the list opens
            int before = TestBackend.calls(backend, lawyers).size();
            View list = TestBackend.page(screen, LawyerListFragment.class);
            TestBackend.enableClicks();
            TestBackend.tap(list.findViewById(R.id.ll_right_more));
            View filter = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
            TestBackend.tap(((TagFlowLayout) filter.findViewById(R.id.tagFlow)).getChildAt(2));
            TestBackend.tap(filter.findViewById(R.id.confirm));
            Backend.Request call = TestBackend.await(backend, lawyers, before + 1);
            assertTrue(call.body + call.query, (call.body + call.query).contains("200-500万"));
        }
    }

    /** Picking a former firm among those the lawyer's name matched selects it, ready to be saved. */
    @Test
    public void tappedHistoryFirmIsSelected() throws Exception {
        try (Backend backend = TestBackend.start("wukong/appv2/historyLawFirm",
                "\"{\\\"historyLawFirm\\\":[\\\"甲律师事务所\\\",\\\"乙律师事务所\\\"]}\"")) {
            // the extras the home page editor puts when its former-firms entry is tapped
            Activity firms = Robolectric.buildActivity(HistoryLawFirmActivity.class, new Intent()
                    .putExtra("showType", 1).putExtra("lawyerId", "l1").putExtra("lawyerName", "张三")).setup().get();
            Backend.Request call = TestBackend.await(backend, "wukong/appv2/historyLawFirm");
            assertTrue(call.query, call.query.contains("张三"));
            TagFlowLayout tags = firms.findViewById(R.id.tagFlow);
            assertEquals(2, tags.getChildCount());

            TestBackend.tap(tags.getChildAt(1));
            assertEquals(View.VISIBLE, tags.getChildAt(1).findViewById(R.id.img).getVisibility());
            assertEquals(View.GONE, tags.getChildAt(0).findViewById(R.id.img).getVisibility());
            assertEquals(View.VISIBLE, firms.findViewById(R.id.ll_select).getVisibility());
            assertEquals("完成", ((TextView) firms.findViewById(R.id.nextStep)).getText().toString());
        }
    }

    /** A former firm the lawyer had already chosen, though not among the matched ones, stays chosen when a matched one is tapped. */
    @Test
    public void chosenFirmStaysWhenAMatchedOneIsTapped() throws Exception {
        try (Backend backend = TestBackend.start("wukong/appv2/historyLawFirm",
                "\"{\\\"historyLawFirm\\\":[\\\"甲律师事务所\\\",\\\"乙律师事务所\\\"]}\"")) {
            Activity firms = Robolectric.buildActivity(HistoryLawFirmActivity.class, new Intent()
                    .putExtra("showType", 1).putExtra("lawyerId", "l1").putExtra("lawyerName", "张三")
                    .putStringArrayListExtra("selectedData", new ArrayList<>(List.of("丙律师事务所")))).setup().get();
            TestBackend.await(backend, "wukong/appv2/historyLawFirm");
            TestBackend.tap(((TagFlowLayout) firms.findViewById(R.id.tagFlow)).getChildAt(0));
            assertEquals(2, ((EasyRecyclerView) firms.findViewById(R.id.selectedRecycler)).getRecyclerView().getAdapter().getItemCount());
            assertEquals("下一步", ((TextView) firms.findViewById(R.id.nextStep)).getText().toString());
        }
    }

    /**
     * The other side's lawyer search: a typed name finds two companies, the second opens the
     * lawyers who acted for it, a pull asks for them again and a lawyer's row opens the home page.
     */
    @Test
    public void otherSidesLawyersAreFoundByCompany() throws Exception {
        String companies = "firefly-erp/custInfos/open/Eci/simple/v2", lawyers = "lawyer-workbench/lawyer/v2/aggcompany/lawyer/page";
        try (Backend backend = TestBackend.start(companies, "\"{\\\"result\\\":[{\\\"keyNo\\\":\\\"k1\\\",\\\"name\\\":\\\"星河科技\\\"},"
                + "{\\\"keyNo\\\":\\\"k2\\\",\\\"name\\\":\\\"星河贸易\\\"}]}\"",
                lawyers, "[{\"id\":\"l1\",\"lawyerName\":\"张三\"},{\"id\":\"l2\",\"lawyerName\":\"李四\"}]")) {
            Activity search = Robolectric.buildActivity(SearchOtherLawyerActivity.class).setup().get();
            ((EditText) search.findViewById(R.id.et_search_info)).setText("星河");
            TestBackend.enableClicks();
            TestBackend.tap(search.findViewById(R.id.search));
            TestBackend.await(backend, companies);
            TestBackend.tap(((EasyRecyclerView) search.findViewById(R.id.companyRecyclerView)).getRecyclerView().getChildAt(1));
            Activity found = Robolectric.buildActivity(LawyerMatchListActivity.class, TestBackend.nextStarted(search)).setup().get();
            assertTrue(TestBackend.await(backend, lawyers).query.contains("k2"));
            for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 500}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}}) {
                found.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 360, e[1], 0));
            }
            TestBackend.await(backend, lawyers, 2);
            View second = ((EasyRecyclerView) found.findViewById(R.id.layerMatchList)).getRecyclerView().getChildAt(2); // below the header
            assertEquals("李四", ((TextView) second.findViewById(R.id.lawyerName)).getText().toString());
            TestBackend.enableClicks();
            TestBackend.tap(second);
            assertEquals("l2", TestBackend.nextStarted(found).getStringExtra("lawyerId"));
        }
        TestBackend.enableClicks();
    }

    /**
     * A lawyer searched by name is listed even when the match has no lawyer details, and one
     * whose details give a city but no province shows the city.
     */
    @Test
    public void searchedLawyersWithoutDetailsAreListed() throws Exception {
        String lawyers = "wukong/appv2/lawyerList";
        try (Backend backend = TestBackend.start(lawyers, "\"{\\\"totalNum\\\":2,\\\"lawyerInfoList\\\":["
                + "{\\\"lawyerName\\\":\\\"张三\\\"},"
                + "{\\\"lawyerName\\\":\\\"李四\\\",\\\"lawyerInfoJsonBean\\\":{\\\"city\\\":\\\"深圳\\\"}}]}\"")) {
            Activity found = Robolectric.buildActivity(LawyerSearchResultActivity.class,
                    new Intent().putExtra("lawyerName", "张")).setup().get();
            assertTrue(TestBackend.await(backend, lawyers).query.contains("lawyerName=张"));
            RecyclerView list = ((EasyRecyclerView) found.findViewById(R.id.layerMatchList)).getRecyclerView();
            TestBackend.laidOut(list);
            assertEquals("张三", ((TextView) list.getChildAt(1).findViewById(R.id.lawyerName)).getText().toString()); // below the header
            assertEquals("深圳", ((TextView) list.getChildAt(2).findViewById(R.id.locationTv)).getText().toString());
        }
    }
}
