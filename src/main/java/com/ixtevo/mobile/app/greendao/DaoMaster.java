/*
 * Holds the greenDAO schema for the app's local SQLite database. The static helpers create or drop
 * every entity table in one fixed order. OpenHelper runs the create step when a database file is
 * first made, and DevOpenHelper rebuilds the tables by dropping and recreating them when the
 * version changes. Each DaoMaster instance wraps one database and registers DAO classes, which
 * fills daoConfigMap. The newSession methods then build DaoSession objects that share that
 * database and map. The usual order is: open a writable database through a helper, pass it to the
 * DaoMaster constructor, then call newSession, and newDevSession does all three steps at once.
 */
package com.ixtevo.mobile.app.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * This value goes both to the open helpers and to the superclass. When an existing database
     * file stores a lower version, Android's open helper calls onUpgrade, and in DevOpenHelper
     * that wipes every table, so raising this number after an entity change is what triggers the
     * rebuild.
     */
    public static final int SCHEMA_VERSION = 10;

    /**
     * 创建所有表
     */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Tables are created one after another with no transaction in this method, so a failure
        // part way through leaves the earlier tables in place.
        SearchCaseHistoryBeanDao.createTable(db, ifNotExists);
        SearchTeamsHistoryBeanDao.createTable(db, ifNotExists);
        AcyLocalHistoryBeanDao.createTable(db, ifNotExists);
        EntrustResponseBeanDao.createTable(db, ifNotExists);
        AdvancedHistoryBeanDao.createTable(db, ifNotExists);
        AddCaiBaoBeanDao.createTable(db, ifNotExists);
        AddKaiTingBeanDao.createTable(db, ifNotExists);
        AddNoteBeanDao.createTable(db, ifNotExists);
        WorkFlagBeanDao.createTable(db, ifNotExists);
        CaseListBeanDao.createTable(db, ifNotExists);
        CaseRetrievalHistoryBeanDao.createTable(db, ifNotExists);
        CaseSourceBeanDao.createTable(db, ifNotExists);
        CaseSourceSearchHistoryBeanDao.createTable(db, ifNotExists);
        ContractSearchHistoryBeanDao.createTable(db, ifNotExists);
        CreditSearchHistoryBeanDao.createTable(db, ifNotExists);
        LawListBeanDao.createTable(db, ifNotExists);
        LawRetrievalHistoryBeanDao.createTable(db, ifNotExists);
        LawyerSearchHistoryBeanDao.createTable(db, ifNotExists);
        LawyerSearchOtherHistoryBeanDao.createTable(db, ifNotExists);
        MemoContentBeanDao.createTable(db, ifNotExists);
        SameCaseRetrievalHistoryBeanDao.createTable(db, ifNotExists);
        JudicialSearchHistoryBeanDao.createTable(db, ifNotExists);
        RelationshipSearchHistoryBeanDao.createTable(db, ifNotExists);
        BannerBeanDao.createTable(db, ifNotExists);
        CaseApplyRequestbeanDao.createTable(db, ifNotExists);
        DiagnoseCaseApplyRequestbeanDao.createTable(db, ifNotExists);
        GladReportsBeanDao.createTable(db, ifNotExists);
        HistoryTradeBeanDao.createTable(db, ifNotExists);
        LawyerFirmBeanDao.createTable(db, ifNotExists);
        MainCaseProgressBeanDao.createTable(db, ifNotExists);
        NewsTypeLocalBeanDao.createTable(db, ifNotExists);
        RequestDiagnoseBeanDao.createTable(db, ifNotExists);
        SuccessCaseBeanDao.createTable(db, ifNotExists);
        WinhcNewsBeanDao.createTable(db, ifNotExists);
        LawEyesRecordBeanDao.createTable(db, ifNotExists);
        DebtorHistoryBeanDao.createTable(db, ifNotExists);
        JudicialHistoryBeanDao.createTable(db, ifNotExists);
        LegalHistoryBeanDao.createTable(db, ifNotExists);
        LegalSearchHistoryBeanDao.createTable(db, ifNotExists);
        OrganSearchHistoryBeanDao.createTable(db, ifNotExists);
        ReinforcedHistoryBeanDao.createTable(db, ifNotExists);
        ReinforcedSearchHistoryBeanDao.createTable(db, ifNotExists);
        BankInfoListBeanDao.createTable(db, ifNotExists);
        ClueTypesBeanDao.createTable(db, ifNotExists);
        CompanySearchHistoryBeanDao.createTable(db, ifNotExists);
        RequestRewardBeanDao.createTable(db, ifNotExists);
        RewardSearchHistoryBeanDao.createTable(db, ifNotExists);
        UserBankInfoBeanDao.createTable(db, ifNotExists);
    }

    /**
     * With ifExists true, a missing table is skipped instead of raising an error. This lets an
     * upgrade from an older schema, which may lack some of these tables, still finish.
     */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        SearchCaseHistoryBeanDao.dropTable(db, ifExists);
        SearchTeamsHistoryBeanDao.dropTable(db, ifExists);
        AcyLocalHistoryBeanDao.dropTable(db, ifExists);
        EntrustResponseBeanDao.dropTable(db, ifExists);
        AdvancedHistoryBeanDao.dropTable(db, ifExists);
        AddCaiBaoBeanDao.dropTable(db, ifExists);
        AddKaiTingBeanDao.dropTable(db, ifExists);
        AddNoteBeanDao.dropTable(db, ifExists);
        WorkFlagBeanDao.dropTable(db, ifExists);
        CaseListBeanDao.dropTable(db, ifExists);
        CaseRetrievalHistoryBeanDao.dropTable(db, ifExists);
        CaseSourceBeanDao.dropTable(db, ifExists);
        CaseSourceSearchHistoryBeanDao.dropTable(db, ifExists);
        ContractSearchHistoryBeanDao.dropTable(db, ifExists);
        CreditSearchHistoryBeanDao.dropTable(db, ifExists);
        LawListBeanDao.dropTable(db, ifExists);
        LawRetrievalHistoryBeanDao.dropTable(db, ifExists);
        LawyerSearchHistoryBeanDao.dropTable(db, ifExists);
        LawyerSearchOtherHistoryBeanDao.dropTable(db, ifExists);
        MemoContentBeanDao.dropTable(db, ifExists);
        SameCaseRetrievalHistoryBeanDao.dropTable(db, ifExists);
        JudicialSearchHistoryBeanDao.dropTable(db, ifExists);
        RelationshipSearchHistoryBeanDao.dropTable(db, ifExists);
        BannerBeanDao.dropTable(db, ifExists);
        CaseApplyRequestbeanDao.dropTable(db, ifExists);
        DiagnoseCaseApplyRequestbeanDao.dropTable(db, ifExists);
        GladReportsBeanDao.dropTable(db, ifExists);
        HistoryTradeBeanDao.dropTable(db, ifExists);
        LawyerFirmBeanDao.dropTable(db, ifExists);
        MainCaseProgressBeanDao.dropTable(db, ifExists);
        NewsTypeLocalBeanDao.dropTable(db, ifExists);
        RequestDiagnoseBeanDao.dropTable(db, ifExists);
        SuccessCaseBeanDao.dropTable(db, ifExists);
        WinhcNewsBeanDao.dropTable(db, ifExists);
        LawEyesRecordBeanDao.dropTable(db, ifExists);
        DebtorHistoryBeanDao.dropTable(db, ifExists);
        JudicialHistoryBeanDao.dropTable(db, ifExists);
        LegalHistoryBeanDao.dropTable(db, ifExists);
        LegalSearchHistoryBeanDao.dropTable(db, ifExists);
        OrganSearchHistoryBeanDao.dropTable(db, ifExists);
        ReinforcedHistoryBeanDao.dropTable(db, ifExists);
        ReinforcedSearchHistoryBeanDao.dropTable(db, ifExists);
        BankInfoListBeanDao.dropTable(db, ifExists);
        ClueTypesBeanDao.dropTable(db, ifExists);
        CompanySearchHistoryBeanDao.dropTable(db, ifExists);
        RequestRewardBeanDao.dropTable(db, ifExists);
        RewardSearchHistoryBeanDao.dropTable(db, ifExists);
        UserBankInfoBeanDao.dropTable(db, ifExists);
    }

    /**
     * Subclasses must supply the upgrade policy. onCreate is called only when the database file
     * has no stored version yet, on the first getWritableDb or getReadableDb call for that name.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION here is what lets the framework compare it with the version
            // stored in the file and choose between onCreate, onUpgrade or no callback.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because onCreate only runs against a database that has no
            // tables yet.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all tables on upgrade!
     */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * This helper discards all stored rows, including saved search histories and records,
         * whenever SCHEMA_VERSION is raised.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop must come first, because onCreate creates with ifNotExists false and would
            // fail on any table still present.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps the raw platform database in greenDAO's StandardDatabase adapter so that both
     * constructors share the same registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        // The superclass keeps db and the schema version. Each registerDaoClass call below adds
        // that DAO's config to daoConfigMap, keyed by its class, and sessions build their DAOs
        // only from this map.
        super(db, SCHEMA_VERSION);
        registerDaoClass(SearchCaseHistoryBeanDao.class);
        registerDaoClass(SearchTeamsHistoryBeanDao.class);
        registerDaoClass(AcyLocalHistoryBeanDao.class);
        registerDaoClass(EntrustResponseBeanDao.class);
        registerDaoClass(AdvancedHistoryBeanDao.class);
        registerDaoClass(AddCaiBaoBeanDao.class);
        registerDaoClass(AddKaiTingBeanDao.class);
        registerDaoClass(AddNoteBeanDao.class);
        registerDaoClass(WorkFlagBeanDao.class);
        registerDaoClass(CaseListBeanDao.class);
        registerDaoClass(CaseRetrievalHistoryBeanDao.class);
        registerDaoClass(CaseSourceBeanDao.class);
        registerDaoClass(CaseSourceSearchHistoryBeanDao.class);
        registerDaoClass(ContractSearchHistoryBeanDao.class);
        registerDaoClass(CreditSearchHistoryBeanDao.class);
        registerDaoClass(LawListBeanDao.class);
        registerDaoClass(LawRetrievalHistoryBeanDao.class);
        registerDaoClass(LawyerSearchHistoryBeanDao.class);
        registerDaoClass(LawyerSearchOtherHistoryBeanDao.class);
        registerDaoClass(MemoContentBeanDao.class);
        registerDaoClass(SameCaseRetrievalHistoryBeanDao.class);
        registerDaoClass(JudicialSearchHistoryBeanDao.class);
        registerDaoClass(RelationshipSearchHistoryBeanDao.class);
        registerDaoClass(BannerBeanDao.class);
        registerDaoClass(CaseApplyRequestbeanDao.class);
        registerDaoClass(DiagnoseCaseApplyRequestbeanDao.class);
        registerDaoClass(GladReportsBeanDao.class);
        registerDaoClass(HistoryTradeBeanDao.class);
        registerDaoClass(LawyerFirmBeanDao.class);
        registerDaoClass(MainCaseProgressBeanDao.class);
        registerDaoClass(NewsTypeLocalBeanDao.class);
        registerDaoClass(OwnRegionCodeDao.class);
        registerDaoClass(RegionCodeDao.class);
        registerDaoClass(RequestDiagnoseBeanDao.class);
        registerDaoClass(SuccessCaseBeanDao.class);
        registerDaoClass(WinhcNewsBeanDao.class);
        registerDaoClass(LawEyesRecordBeanDao.class);
        registerDaoClass(DebtorHistoryBeanDao.class);
        registerDaoClass(JudicialHistoryBeanDao.class);
        registerDaoClass(LegalHistoryBeanDao.class);
        registerDaoClass(LegalSearchHistoryBeanDao.class);
        registerDaoClass(OrganSearchHistoryBeanDao.class);
        registerDaoClass(ReinforcedHistoryBeanDao.class);
        registerDaoClass(ReinforcedSearchHistoryBeanDao.class);
        registerDaoClass(BankInfoListBeanDao.class);
        registerDaoClass(ClueTypesBeanDao.class);
        registerDaoClass(CompanySearchHistoryBeanDao.class);
        registerDaoClass(RequestRewardBeanDao.class);
        registerDaoClass(RewardSearchHistoryBeanDao.class);
        registerDaoClass(UserBankInfoBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // In Session scope, entities loaded by key within one session are cached, so repeated
        // loads return the same instance. Each call makes a new session with its own cache over
        // the same db and configs.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Creates a new DevOpenHelper and DaoMaster on every call. getWritableDb is the point where
     * onCreate or the destructive onUpgrade runs, so the first call after a version change clears
     * all tables.
     */
    public static DaoSession newDevSession(Context context, String name) {
        org.greenrobot.greendao.database.Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
