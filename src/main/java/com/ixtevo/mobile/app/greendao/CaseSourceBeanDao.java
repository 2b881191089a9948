/*
 * Maps CaseSourceBean objects to rows of one SQLite table through greenDAO's AbstractDao, which
 * calls back into this class for table setup, statement binding, cursor reading and key handling.
 * Writing goes through bindValues, which copies each non-null field into a 1-based statement
 * parameter. Reading goes through readEntity, which pulls the same fields from cursor columns
 * counted from an offset. Properties, the CREATE TABLE text, both bindValues methods and both
 * readEntity methods list the 31 columns in one shared order, so ordinal N is bind parameter N+1
 * and cursor column offset+N. The location list is stored as one TEXT value through a single
 * converter field, and the row id SQLite assigns is written back onto the entity after insert.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseLbsInfosBeanConverter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CASE_SOURCE_BEAN".
*/
public class CaseSourceBeanDao extends AbstractDao<CaseSourceBean, Long> {

    /**
     * The base class uses this name, and the same name is written as a literal in createTable and
     * dropTable, so a rename has to change all three places.
     */
    public static final String TABLENAME = "CASE_SOURCE_BEAN";

    /**
     * Properties of entity CaseSourceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, the Java type, the entity field name, whether it is the
         * primary key, and the column name. The ordinal doubles as the cursor offset used in
         * readEntity, and ordinal plus one is the bind parameter. Id is the only key column and
         * maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * CASE_ID is declared UNIQUE in createTable, so an equality query on a non-null caseId
         * matches at most one row.
         */
        public final static Property CaseId = new Property(1, String.class, "caseId", false, "CASE_ID");
        public final static Property Status = new Property(2, String.class, "status", false, "STATUS");
        public final static Property CaseOrderStatus = new Property(3, String.class, "caseOrderStatus", false, "CASE_ORDER_STATUS");
        public final static Property ApplyDate = new Property(4, String.class, "applyDate", false, "APPLY_DATE");
        public final static Property ApplyTime = new Property(5, String.class, "applyTime", false, "APPLY_TIME");
        public final static Property CreditorName = new Property(6, String.class, "creditorName", false, "CREDITOR_NAME");
        public final static Property DebtorName = new Property(7, String.class, "debtorName", false, "DEBTOR_NAME");
        public final static Property CaseNo = new Property(8, String.class, "caseNo", false, "CASE_NO");
        public final static Property CaseStageId = new Property(9, String.class, "caseStageId", false, "CASE_STAGE_ID");
        /**
         * The amount is stored as TEXT, so ordering a query by this property compares strings:
         * "100" sorts before "9".
         */
        public final static Property CaseAmt = new Property(10, String.class, "caseAmt", false, "CASE_AMT");
        public final static Property CaseAmtDesc = new Property(11, String.class, "caseAmtDesc", false, "CASE_AMT_DESC");
        public final static Property CourtName = new Property(12, String.class, "courtName", false, "COURT_NAME");
        public final static Property OpenAuthSign = new Property(13, String.class, "openAuthSign", false, "OPEN_AUTH_SIGN");
        public final static Property CaseMemo = new Property(14, String.class, "caseMemo", false, "CASE_MEMO");
        public final static Property FavorNum = new Property(15, String.class, "favorNum", false, "FAVOR_NUM");
        public final static Property Slogan = new Property(16, String.class, "slogan", false, "SLOGAN");
        public final static Property CaseDesc = new Property(17, String.class, "caseDesc", false, "CASE_DESC");
        public final static Property CorpMode = new Property(18, String.class, "corpMode", false, "CORP_MODE");
        public final static Property CpCaseTypeId = new Property(19, String.class, "cpCaseTypeId", false, "CP_CASE_TYPE_ID");
        /**
         * Apart from Id, this is the only INTEGER column. It is bound with bindLong from an
         * Integer and read back with getInt, so values written through this DAO always fit an int.
         */
        public final static Property CaseTypeId = new Property(20, Integer.class, "caseTypeId", false, "CASE_TYPE_ID");
        public final static Property CaseReasonName = new Property(21, String.class, "caseReasonName", false, "CASE_REASON_NAME");
        public final static Property CaseBizMode = new Property(22, String.class, "caseBizMode", false, "CASE_BIZ_MODE");
        public final static Property CaseBizModeDesc = new Property(23, String.class, "caseBizModeDesc", false, "CASE_BIZ_MODE_DESC");
        public final static Property IsApply = new Property(24, String.class, "isApply", false, "IS_APPLY");
        public final static Property IsFavor = new Property(25, String.class, "isFavor", false, "IS_FAVOR");
        public final static Property Province = new Property(26, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(27, String.class, "city", false, "CITY");
        public final static Property BizStage = new Property(28, String.class, "bizStage", false, "BIZ_STAGE");
        /**
         * The declared type is String even though the entity field is a list. The column holds the
         * converter's text form, so a query on this property compares against that text, not
         * against list elements.
         */
        public final static Property CaseLbsInfos = new Property(29, String.class, "caseLbsInfos", false, "CASE_LBS_INFOS");
        public final static Property CaseLcOperMobileNo = new Property(30, String.class, "caseLcOperMobileNo", false, "CASE_LC_OPER_MOBILE_NO");
    }

    /**
     * This one converter instance is shared by both bindValues methods and both readEntity
     * methods. It turns the location list into the String bound to CASE_LBS_INFOS, and turns that
     * String back into a list when a row is read.
     */
    private final CaseLbsInfosBeanConverter caseLbsInfosConverter = new CaseLbsInfosBeanConverter();

    /**
     * Both constructors hand their arguments straight to AbstractDao; the second form also ties
     * this DAO to the given DaoSession.
     */
    public CaseSourceBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CaseSourceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the prefix is "IF NOT EXISTS ", trailing space included, and the
        // statement does nothing when the table already exists. With false, an existing table
        // makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must stay in Property ordinal order. Because _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, an insert that leaves it NULL gets a new rowid larger than any used
        // before in this table. Because CASE_ID is UNIQUE, a second row with the same non-null
        // caseId is rejected, while any number of rows may have a NULL caseId.
        db.execSQL("CREATE TABLE " + constraint + "\"CASE_SOURCE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CASE_ID\" TEXT UNIQUE ," + // 1: caseId
                "\"STATUS\" TEXT," + // 2: status
                "\"CASE_ORDER_STATUS\" TEXT," + // 3: caseOrderStatus
                "\"APPLY_DATE\" TEXT," + // 4: applyDate
                "\"APPLY_TIME\" TEXT," + // 5: applyTime
                "\"CREDITOR_NAME\" TEXT," + // 6: creditorName
                "\"DEBTOR_NAME\" TEXT," + // 7: debtorName
                "\"CASE_NO\" TEXT," + // 8: caseNo
                "\"CASE_STAGE_ID\" TEXT," + // 9: caseStageId
                "\"CASE_AMT\" TEXT," + // 10: caseAmt
                "\"CASE_AMT_DESC\" TEXT," + // 11: caseAmtDesc
                "\"COURT_NAME\" TEXT," + // 12: courtName
                "\"OPEN_AUTH_SIGN\" TEXT," + // 13: openAuthSign
                "\"CASE_MEMO\" TEXT," + // 14: caseMemo
                "\"FAVOR_NUM\" TEXT," + // 15: favorNum
                "\"SLOGAN\" TEXT," + // 16: slogan
                "\"CASE_DESC\" TEXT," + // 17: caseDesc
                "\"CORP_MODE\" TEXT," + // 18: corpMode
                "\"CP_CASE_TYPE_ID\" TEXT," + // 19: cpCaseTypeId
                "\"CASE_TYPE_ID\" INTEGER," + // 20: caseTypeId
                "\"CASE_REASON_NAME\" TEXT," + // 21: caseReasonName
                "\"CASE_BIZ_MODE\" TEXT," + // 22: caseBizMode
                "\"CASE_BIZ_MODE_DESC\" TEXT," + // 23: caseBizModeDesc
                "\"IS_APPLY\" TEXT," + // 24: isApply
                "\"IS_FAVOR\" TEXT," + // 25: isFavor
                "\"PROVINCE\" TEXT," + // 26: province
                "\"CITY\" TEXT," + // 27: city
                "\"BIZ_STAGE\" TEXT," + // 28: bizStage
                "\"CASE_LBS_INFOS\" TEXT," + // 29: caseLbsInfos
                "\"CASE_LC_OPER_MOBILE_NO\" TEXT);"); // 30: caseLcOperMobileNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // This uses the same prefix pattern as createTable. With ifExists false, dropping a table
        // that is not there makes execSQL fail; with true it does nothing. Dropping removes every
        // stored case row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CASE_SOURCE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Copies the entity's fields into statement parameters. SQLite parameters are 1-based, so each
     * field goes to its ordinal plus one; for example, caseId (ordinal 1) is bound to parameter 2.
     * This overload takes greenDAO's DatabaseStatement wrapper, and the SQLiteStatement overload
     * below must keep exactly the same index for every field.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CaseSourceBean entity) {
        // Null fields are skipped below rather than bound. If the same statement object is used
        // for several entities, skipping would otherwise leave the previous entity's value in
        // place. After clearBindings, every skipped parameter is NULL.
        stmt.clearBindings();
 
        // When id is null, parameter 1 stays NULL and SQLite assigns a new _id on insert;
        // updateKeyAfterInsert then copies that value back onto the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // This value goes into the UNIQUE column. If another row already holds the same string, a
        // plain insert fails with a constraint error.
        String caseId = entity.getCaseId();
        if (caseId != null) {
            stmt.bindString(2, caseId);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }
 
        String caseOrderStatus = entity.getCaseOrderStatus();
        if (caseOrderStatus != null) {
            stmt.bindString(4, caseOrderStatus);
        }
 
        String applyDate = entity.getApplyDate();
        if (applyDate != null) {
            stmt.bindString(5, applyDate);
        }
 
        String applyTime = entity.getApplyTime();
        if (applyTime != null) {
            stmt.bindString(6, applyTime);
        }
 
        String creditorName = entity.getCreditorName();
        if (creditorName != null) {
            stmt.bindString(7, creditorName);
        }
 
        String debtorName = entity.getDebtorName();
        if (debtorName != null) {
            stmt.bindString(8, debtorName);
        }
 
        String caseNo = entity.getCaseNo();
        if (caseNo != null) {
            stmt.bindString(9, caseNo);
        }
 
        String caseStageId = entity.getCaseStageId();
        if (caseStageId != null) {
            stmt.bindString(10, caseStageId);
        }
 
        String caseAmt = entity.getCaseAmt();
        if (caseAmt != null) {
            stmt.bindString(11, caseAmt);
        }
 
        String caseAmtDesc = entity.getCaseAmtDesc();
        if (caseAmtDesc != null) {
            stmt.bindString(12, caseAmtDesc);
        }
 
        String courtName = entity.getCourtName();
        if (courtName != null) {
            stmt.bindString(13, courtName);
        }
 
        String openAuthSign = entity.getOpenAuthSign();
        if (openAuthSign != null) {
            stmt.bindString(14, openAuthSign);
        }
 
        String caseMemo = entity.getCaseMemo();
        if (caseMemo != null) {
            stmt.bindString(15, caseMemo);
        }
 
        String favorNum = entity.getFavorNum();
        if (favorNum != null) {
            stmt.bindString(16, favorNum);
        }
 
        String slogan = entity.getSlogan();
        if (slogan != null) {
            stmt.bindString(17, slogan);
        }
 
        String caseDesc = entity.getCaseDesc();
        if (caseDesc != null) {
            stmt.bindString(18, caseDesc);
        }
 
        String corpMode = entity.getCorpMode();
        if (corpMode != null) {
            stmt.bindString(19, corpMode);
        }
 
        String cpCaseTypeId = entity.getCpCaseTypeId();
        if (cpCaseTypeId != null) {
            stmt.bindString(20, cpCaseTypeId);
        }
 
        // The Integer is unboxed and widened to long. For example, 7 is bound as 7L to parameter
        // 21, matching ordinal 20.
        Integer caseTypeId = entity.getCaseTypeId();
        if (caseTypeId != null) {
            stmt.bindLong(21, caseTypeId);
        }
 
        String caseReasonName = entity.getCaseReasonName();
        if (caseReasonName != null) {
            stmt.bindString(22, caseReasonName);
        }
 
        String caseBizMode = entity.getCaseBizMode();
        if (caseBizMode != null) {
            stmt.bindString(23, caseBizMode);
        }
 
        String caseBizModeDesc = entity.getCaseBizModeDesc();
        if (caseBizModeDesc != null) {
            stmt.bindString(24, caseBizModeDesc);
        }
 
        String isApply = entity.getIsApply();
        if (isApply != null) {
            stmt.bindString(25, isApply);
        }
 
        String isFavor = entity.getIsFavor();
        if (isFavor != null) {
            stmt.bindString(26, isFavor);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(27, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(28, city);
        }
 
        String bizStage = entity.getBizStage();
        if (bizStage != null) {
            stmt.bindString(29, bizStage);
        }
 
        // The list is passed to the converter before binding. An empty list is not null, so it is
        // still converted and stored as whatever text the converter returns. Only a null list
        // leaves CASE_LBS_INFOS as NULL, which reads back as a null list rather than an empty one.
        java.util.List<CaseSourceBean.CaseLbsInfosBean> caseLbsInfos = entity.getCaseLbsInfos();
        if (caseLbsInfos != null) {
            stmt.bindString(30, caseLbsInfosConverter.convertToDatabaseValue(caseLbsInfos));
        }
 
        // Parameter 31 is the last one, matching the 31 columns declared in createTable.
        String caseLcOperMobileNo = entity.getCaseLcOperMobileNo();
        if (caseLcOperMobileNo != null) {
            stmt.bindString(31, caseLcOperMobileNo);
        }
    }

    /**
     * This overload runs the same binding sequence on Android's own SQLiteStatement. If a column
     * is added, removed or reordered, this method and the DatabaseStatement overload have to
     * change together, or the two ways of writing would put values in different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CaseSourceBean entity) {
        // Clearing is needed here for the same reason as above: a skipped null must not inherit
        // the previous binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String caseId = entity.getCaseId();
        if (caseId != null) {
            stmt.bindString(2, caseId);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }
 
        String caseOrderStatus = entity.getCaseOrderStatus();
        if (caseOrderStatus != null) {
            stmt.bindString(4, caseOrderStatus);
        }
 
        String applyDate = entity.getApplyDate();
        if (applyDate != null) {
            stmt.bindString(5, applyDate);
        }
 
        String applyTime = entity.getApplyTime();
        if (applyTime != null) {
            stmt.bindString(6, applyTime);
        }
 
        String creditorName = entity.getCreditorName();
        if (creditorName != null) {
            stmt.bindString(7, creditorName);
        }
 
        String debtorName = entity.getDebtorName();
        if (debtorName != null) {
            stmt.bindString(8, debtorName);
        }
 
        String caseNo = entity.getCaseNo();
        if (caseNo != null) {
            stmt.bindString(9, caseNo);
        }
 
        String caseStageId = entity.getCaseStageId();
        if (caseStageId != null) {
            stmt.bindString(10, caseStageId);
        }
 
        String caseAmt = entity.getCaseAmt();
        if (caseAmt != null) {
            stmt.bindString(11, caseAmt);
        }
 
        String caseAmtDesc = entity.getCaseAmtDesc();
        if (caseAmtDesc != null) {
            stmt.bindString(12, caseAmtDesc);
        }
 
        String courtName = entity.getCourtName();
        if (courtName != null) {
            stmt.bindString(13, courtName);
        }
 
        String openAuthSign = entity.getOpenAuthSign();
        if (openAuthSign != null) {
            stmt.bindString(14, openAuthSign);
        }
 
        String caseMemo = entity.getCaseMemo();
        if (caseMemo != null) {
            stmt.bindString(15, caseMemo);
        }
 
        String favorNum = entity.getFavorNum();
        if (favorNum != null) {
            stmt.bindString(16, favorNum);
        }
 
        String slogan = entity.getSlogan();
        if (slogan != null) {
            stmt.bindString(17, slogan);
        }
 
        String caseDesc = entity.getCaseDesc();
        if (caseDesc != null) {
            stmt.bindString(18, caseDesc);
        }
 
        String corpMode = entity.getCorpMode();
        if (corpMode != null) {
            stmt.bindString(19, corpMode);
        }
 
        String cpCaseTypeId = entity.getCpCaseTypeId();
        if (cpCaseTypeId != null) {
            stmt.bindString(20, cpCaseTypeId);
        }
 
        // The Integer is widened to long just as in the other overload, so both paths store the
        // same INTEGER value.
        Integer caseTypeId = entity.getCaseTypeId();
        if (caseTypeId != null) {
            stmt.bindLong(21, caseTypeId);
        }
 
        String caseReasonName = entity.getCaseReasonName();
        if (caseReasonName != null) {
            stmt.bindString(22, caseReasonName);
        }
 
        String caseBizMode = entity.getCaseBizMode();
        if (caseBizMode != null) {
            stmt.bindString(23, caseBizMode);
        }
 
        String caseBizModeDesc = entity.getCaseBizModeDesc();
        if (caseBizModeDesc != null) {
            stmt.bindString(24, caseBizModeDesc);
        }
 
        String isApply = entity.getIsApply();
        if (isApply != null) {
            stmt.bindString(25, isApply);
        }
 
        String isFavor = entity.getIsFavor();
        if (isFavor != null) {
            stmt.bindString(26, isFavor);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(27, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(28, city);
        }
 
        String bizStage = entity.getBizStage();
        if (bizStage != null) {
            stmt.bindString(29, bizStage);
        }
 
        // This uses the same converter instance and the same null rule as the other overload: only
        // a null list leaves parameter 30 unbound.
        java.util.List<CaseSourceBean.CaseLbsInfosBean> caseLbsInfos = entity.getCaseLbsInfos();
        if (caseLbsInfos != null) {
            stmt.bindString(30, caseLbsInfosConverter.convertToDatabaseValue(caseLbsInfos));
        }
 
        String caseLcOperMobileNo = entity.getCaseLcOperMobileNo();
        if (caseLcOperMobileNo != null) {
            stmt.bindString(31, caseLcOperMobileNo);
        }
    }

    /**
     * Reads only the key column. Offset is where this entity's columns begin in the cursor, and
     * _id comes first among them. Checking isNull first keeps a NULL key as null, so it never
     * becomes whatever getLong would produce.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row. Every column is tested with isNull first, so SQL
     * NULL becomes Java null rather than an empty string or zero.
     */
    @Override
    public CaseSourceBean readEntity(Cursor cursor, int offset) {
        // The arguments are positional, so their order must match the CaseSourceBean constructor's
        // parameter order as well as the column ordinals. With offset 3, for example, caseId comes
        // from cursor column 4 and caseTypeId from column 23.
        CaseSourceBean entity = new CaseSourceBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // caseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // caseOrderStatus
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // applyDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // applyTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // creditorName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // debtorName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // caseNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // caseStageId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // caseAmt
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // caseAmtDesc
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // courtName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // openAuthSign
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // caseMemo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // favorNum
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // slogan
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // caseDesc
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // corpMode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // cpCaseTypeId
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // caseTypeId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // caseReasonName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // caseBizMode
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // caseBizModeDesc
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // isApply
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // isFavor
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // province
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // city
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // bizStage
            cursor.isNull(offset + 29) ? null : caseLbsInfosConverter.convertToEntityProperty(cursor.getString(offset + 29)), // caseLbsInfos
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // caseLcOperMobileNo
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row, so a caller can refresh an
     * object it already holds instead of creating a new one. Fields whose column is NULL are set
     * to null, so no value from before the read survives.
     */
    @Override
    public void readEntity(Cursor cursor, CaseSourceBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCaseOrderStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setApplyDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setApplyTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreditorName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDebtorName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCaseNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCaseStageId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCaseAmt(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCaseAmtDesc(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCourtName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOpenAuthSign(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCaseMemo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFavorNum(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSlogan(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCaseDesc(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCorpMode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCpCaseTypeId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // getInt matches the Integer field. Values stored through bindValues came from an Integer,
        // so they come back unchanged.
        entity.setCaseTypeId(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setCaseReasonName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCaseBizMode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCaseBizModeDesc(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIsApply(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsFavor(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setProvince(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCity(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setBizStage(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // A NULL column gives a null list without calling the converter. Any non-null text,
        // including an empty string, goes through convertToEntityProperty.
        entity.setCaseLbsInfos(cursor.isNull(offset + 29) ? null : caseLbsInfosConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setCaseLcOperMobileNo(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /**
     * Since _id is INTEGER PRIMARY KEY, SQLite's rowId is the stored _id itself. For example,
     * inserting an entity with a null id when 41 is the highest id ever used gives rowId 42. The
     * entity's id then becomes 42, and 42 is returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(CaseSourceBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id has not been set, so callers
     * get no key in either case.
     */
    @Override
    public Long getKey(CaseSourceBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reads the id directly, so the entity itself must not be null. The result is true once an id
     * exists, whether the caller set it or updateKeyAfterInsert did.
     */
    @Override
    public boolean hasKey(CaseSourceBean entity) {
        return entity.getId() != null;
    }

    /**
     * This is a constant true. The entity exposes setters, and updateKeyAfterInsert and the
     * in-place readEntity both depend on them to change an existing instance.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
