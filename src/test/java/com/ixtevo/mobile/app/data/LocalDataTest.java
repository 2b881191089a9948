/*
 * Checks what the app keeps in its two local databases: the cache DaoSession from
 * DataManager.getInstance and the region session from getRegionSession. openDatabases sets the app
 * context and initialises DataManager before every test, because every DAO is taken from those
 * sessions. One test writes and reads rows directly, one drives the lawyer search screen and reads
 * back its history tags, and one makes every cache DAO query its table.
 */
package com.ixtevo.mobile.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.greendao.DaoSession;
import com.ixtevo.mobile.app.greendao.LawyerSearchHistoryBeanDao;
import com.ixtevo.mobile.app.greendao.OwnRegionCodeDao;
import com.ixtevo.mobile.app.greendao.RegionCodeDao;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.SearchLawyerActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MemoContentBean;
import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.ui.main.bean.RegionCode;
import com.ixtevo.mobile.backend.Backend;
import com.minevan.base.app.AppConfig;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Job 46: search history, memos and regions are kept in the local databases and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDataTest {

    @Before
    public void openDatabases() {
        // The test runs on a plain Application, as the Config sets, so the context is handed to
        // AppConfig here before DataManager opens its databases.
        AppConfig.setContext(RuntimeEnvironment.getApplication());
        DataManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void historyMemosAndRegionsAreKeptAndReadBack() {
        DaoSession cache = DataManager.getInstance();
        cache.getLawyerSearchHistoryBeanDao().insert(new LawyerSearchHistoryBean("张三律师"));
        cache.getMemoContentBeanDao().insertOrReplace(new MemoContentBean(7L, "证据充分", "主张返还"));
        // clear empties the session's identity cache, so the reads below go to the database
        // instead of handing back the objects just inserted.
        cache.clear();

        List<LawyerSearchHistoryBean> history = cache.getLawyerSearchHistoryBeanDao().queryBuilder()
                .where(LawyerSearchHistoryBeanDao.Properties.History.eq("张三律师")).list();
        assertEquals(1, history.size());
        // load(7L) finds the memo by the key given to its constructor; insertOrReplace keeps a
        // single row when that key already exists.
        assertEquals("证据充分", cache.getMemoContentBeanDao().load(7L).getAdvantage());

        // The region tables come with the region database that ships, copied where the region
        // session opens it.
        RegionDbLoader loader = new RegionDbLoader(RuntimeEnvironment.getApplication());
        // prepare is called and the loader closed before the region session is queried, so the
        // region tables are there when it reads them.
        loader.prepare();
        loader.close();
        DaoSession regions = DataManager.getRegionSession();
        List<OwnRegionCode> provinces = regions.getOwnRegionCodeDao().queryBuilder()
                .where(OwnRegionCodeDao.Properties.Level.eq("1"), OwnRegionCodeDao.Properties.Deleted.eq("0")).list();
        // 31 provinces that are level 1 and not deleted, 北京 first; the city row for 浙江省 carries
        // both its own area code and its province's.
        assertEquals(31, provinces.size());
        assertEquals("北京", provinces.get(0).getProvince());
        List<RegionCode> cities = regions.getRegionCodeDao().queryBuilder()
                .where(RegionCodeDao.Properties.Level.eq("2"), RegionCodeDao.Properties.Province.eq("浙江省")).list();
        assertEquals("杭州市", cities.get(0).getCity());
        assertEquals("330100", cities.get(0).getAreaCode());
        assertEquals("330000", cities.get(0).getProvinceCode());
    }

    /** Job 46: two different lawyer searches in a row are both kept and shown in the history, a gap apart; a tag searches again. */
    @Test
    public void twoLawyerSearchesBothShowInTheHistory() throws Exception {
        // History rows persist in the shared session, so they are removed first for the shown tags
        // to be exactly the two names searched.
        DataManager.getInstance().getLawyerSearchHistoryBeanDao().deleteAll();
        // A Backend with nothing set is enough here: the searches need somewhere to go, and the
        // test reads no request from it.
        try (Backend backend = TestBackend.start()) {
            ActivityController<SearchLawyerActivity> screen = Robolectric.buildActivity(SearchLawyerActivity.class).setup();
            EditText key = screen.get().findViewById(R.id.edKey);
            for (String name : new String[]{"张三", "李四"}) {
                key.setText(name);
                key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            }
            screen.pause().resume(); // back from the lawyer list
            TagFlowLayout history = screen.get().findViewById(R.id.searchHisContent);
            Set<String> shown = new HashSet<>();
            // The tags are collected as a set, so the check holds whatever order they are shown
            // in.
            for (int i = 0; i < history.getChildCount(); i++) {
                shown.add(((TextView) ((TagView) history.getChildAt(i)).getTagView()).getText().toString());
            }
            assertEquals(Set.of("张三", "李四"), shown);
            // Each of the two searches started a lawyer list; dropping those intents means
            // nextStarted below returns the one started by the tag tap.
            shadowOf(screen.get()).clearNextStartedActivities(); // the two searches' lists
            TestBackend.tap(history.getChildAt(1));
            assertTrue(history.getChildAt(1).getLeft() > history.getChildAt(0).getRight()); // the words don't run together
            Intent again = TestBackend.nextStarted(screen.get());
            assertEquals(LawyerListActivity.class.getName(), again.getComponent().getClassName());
            // The extra is compared with the tapped tag's own text, so the check holds whichever
            // name is shown second.
            assertEquals(((TextView) ((TagView) history.getChildAt(1)).getTagView()).getText().toString(), again.getStringExtra("topLawyerName"));
        }
    }

    @Test
    public void theCacheDatabaseOpensWithEveryDaosTable() {
        DaoSession cache = DataManager.getInstance();
        // 50 is the count of DAOs the cache session registers, so adding an entity means changing
        // it here.
        assertEquals(50, cache.getAllDaos().size());
        for (AbstractDao<?, ?> dao : cache.getAllDaos()) {
            // Region rows live in the bundled region database, not in the cache.
            if (dao instanceof OwnRegionCodeDao || dao instanceof RegionCodeDao) {
                continue;
            }
            // The session outlives a test, so earlier tests' rows may be there: the table must answer
            // (count() throws when it is missing).
            dao.count();
        }
    }
}
