package com.ixtevo.mobile.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.ixtevo.mobile.app.greendao.DaoSession;
import com.ixtevo.mobile.app.greendao.LawyerSearchHistoryBeanDao;
import com.ixtevo.mobile.app.greendao.OwnRegionCodeDao;
import com.ixtevo.mobile.app.greendao.RegionCodeDao;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MemoContentBean;
import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.ui.main.bean.RegionCode;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 46: search history, memos and regions are kept in the local databases and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDataTest {

    @Before
    public void openDatabases() {
        DataManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void historyMemosAndRegionsAreKeptAndReadBack() {
        DaoSession cache = DataManager.getInstance();
        cache.getLawyerSearchHistoryBeanDao().insert(new LawyerSearchHistoryBean("张三律师"));
        cache.getMemoContentBeanDao().insertOrReplace(new MemoContentBean(7L, "证据充分", "主张返还"));
        cache.clear();

        List<LawyerSearchHistoryBean> history = cache.getLawyerSearchHistoryBeanDao().queryBuilder()
                .where(LawyerSearchHistoryBeanDao.Properties.History.eq("张三律师")).list();
        assertEquals(1, history.size());
        assertEquals("证据充分", cache.getMemoContentBeanDao().load(7L).getAdvantage());

        // The region tables come with the bundled region database.
        DaoSession regions = DataManager.getRegionSession();
        OwnRegionCodeDao.createTable(regions.getDatabase(), true);
        regions.getOwnRegionCodeDao().insert(new OwnRegionCode(null, "440000 广东省", "广东省", null, null, "440000",
                null, null, 0, 1, "G", "GUANGDONGSHENG", "44000000", null, null));
        regions.getOwnRegionCodeDao().insert(new OwnRegionCode(null, "440100 广州市", "广东省", "广州市", null, "440100",
                null, null, 1, 1, "G", "GUANGZHOUSHI", "44000000", "440100", null));
        List<OwnRegionCode> provinces = regions.getOwnRegionCodeDao().queryBuilder()
                .where(OwnRegionCodeDao.Properties.Level.eq("1"), OwnRegionCodeDao.Properties.Deleted.eq("0")).list();
        assertEquals(1, provinces.size());
        assertEquals("广东省", provinces.get(0).getProvince());
        assertNull(provinces.get(0).getCity());
    }

    @Test
    public void theCacheDatabaseOpensWithEveryDaosTable() {
        DaoSession cache = DataManager.getInstance();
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
