/*
 * Maps MainCaseProgressBean objects to rows of a 26-column SQLite table through greenDAO's
 * AbstractDao; the base class runs the statements and queries, while this subclass supplies the
 * table layout and converts values in both directions. Properties, the CREATE TABLE text, both
 * bindValues overloads and both readEntity overloads share one column order: ordinal n is SQL
 * parameter n+1 and cursor column offset+n. The table has no primary key, so every key hook here
 * yields null or false. A null Java field is stored as SQL NULL and read back as null.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.bean.MainCaseProgressBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Void because no column is marked as primary key; each Property below passes
 * false for that flag.
 */
public class MainCaseProgressBeanDao extends AbstractDao<MainCaseProgressBean, Void> {

    /**
     * Must match the quoted table name in createTable and dropTable, which repeat it as a literal
     * rather than using this constant.
     */
    public static final String TABLENAME = "MAIN_CASE_PROGRESS_BEAN";

    /**
     * Properties of entity MainCaseProgressBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal that fixes this column's position everywhere else. It
         * is 0 here, parameter 1 in bindValues and cursor column offset+0 in readEntity.
         * Reordering or inserting a Property means shifting all of those by hand.
         */
        public final static Property TeamId = new Property(0, String.class, "teamId", false, "TEAM_ID");
        public final static Property CaseId = new Property(1, String.class, "caseId", false, "CASE_ID");
        public final static Property Status = new Property(2, String.class, "status", false, "STATUS");
        public final static Property StatusDesc = new Property(3, String.class, "statusDesc", false, "STATUS_DESC");
        public final static Property CaseBizMode = new Property(4, String.class, "caseBizMode", false, "CASE_BIZ_MODE");
        public final static Property InfoSign = new Property(5, String.class, "infoSign", false, "INFO_SIGN");
        public final static Property ApplyDate = new Property(6, String.class, "applyDate", false, "APPLY_DATE");
        public final static Property ApplyTime = new Property(7, String.class, "applyTime", false, "APPLY_TIME");
        public final static Property ApplyUserId = new Property(8, String.class, "applyUserId", false, "APPLY_USER_ID");
        public final static Property CreditorName = new Property(9, String.class, "creditorName", false, "CREDITOR_NAME");
        public final static Property DebtorName = new Property(10, String.class, "debtorName", false, "DEBTOR_NAME");
        /**
         * Worked mapping: ordinal 11 is bound as parameter 12 and read from cursor column
         * offset+11.
         */
        public final static Property CaseNo = new Property(11, String.class, "caseNo", false, "CASE_NO");
        public final static Property CaseTypeId = new Property(12, String.class, "caseTypeId", false, "CASE_TYPE_ID");
        public final static Property CaseStageId = new Property(13, String.class, "caseStageId", false, "CASE_STAGE_ID");
        public final static Property CaseAmt = new Property(14, String.class, "caseAmt", false, "CASE_AMT");
        public final static Property CaseAmtDesc = new Property(15, String.class, "caseAmtDesc", false, "CASE_AMT_DESC");
        public final static Property MessageSign = new Property(16, String.class, "messageSign", false, "MESSAGE_SIGN");
        public final static Property CaseTypeName = new Property(17, String.class, "caseTypeName", false, "CASE_TYPE_NAME");
        public final static Property BizStage = new Property(18, String.class, "bizStage", false, "BIZ_STAGE");
        public final static Property ApplyUserName = new Property(19, String.class, "applyUserName", false, "APPLY_USER_NAME");
        public final static Property CaseMemo = new Property(20, String.class, "caseMemo", false, "CASE_MEMO");
        public final static Property IsUserServiceJudge = new Property(21, String.class, "isUserServiceJudge", false, "IS_USER_SERVICE_JUDGE");
        public final static Property TrackDesc = new Property(22, String.class, "trackDesc", false, "TRACK_DESC");
        public final static Property TrackDate = new Property(23, String.class, "trackDate", false, "TRACK_DATE");
        public final static Property IsShareManage = new Property(24, String.class, "isShareManage", false, "IS_SHARE_MANAGE");
        /**
         * The last ordinal, 25, gives 26 columns, which matches the 26 TEXT columns in createTable
         * and bind index 26 for lawyerType.
         */
        public final static Property LawyerType = new Property(25, String.class, "lawyerType", false, "LAWYER_TYPE");
    }


    /**
     * Builds the DAO without a session. The two-argument constructor below also hands the base
     * class the DaoSession this DAO belongs to.
     */
    public MainCaseProgressBeanDao(DaoConfig config) {
        super(config);
    }

    public MainCaseProgressBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // again on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is plain TEXT with no NOT NULL, UNIQUE or PRIMARY KEY constraint. Any field
        // may be NULL, and identical rows can be stored more than once. Column order here must
        // follow the Property ordinals, because readEntity reads by position.
        db.execSQL("CREATE TABLE " + constraint + "\"MAIN_CASE_PROGRESS_BEAN\" (" +
                "\"TEAM_ID\" TEXT," + // 0: teamId
                "\"CASE_ID\" TEXT," + // 1: caseId
                "\"STATUS\" TEXT," + // 2: status
                "\"STATUS_DESC\" TEXT," + // 3: statusDesc
                "\"CASE_BIZ_MODE\" TEXT," + // 4: caseBizMode
                "\"INFO_SIGN\" TEXT," + // 5: infoSign
                "\"APPLY_DATE\" TEXT," + // 6: applyDate
                "\"APPLY_TIME\" TEXT," + // 7: applyTime
                "\"APPLY_USER_ID\" TEXT," + // 8: applyUserId
                "\"CREDITOR_NAME\" TEXT," + // 9: creditorName
                "\"DEBTOR_NAME\" TEXT," + // 10: debtorName
                "\"CASE_NO\" TEXT," + // 11: caseNo
                "\"CASE_TYPE_ID\" TEXT," + // 12: caseTypeId
                "\"CASE_STAGE_ID\" TEXT," + // 13: caseStageId
                "\"CASE_AMT\" TEXT," + // 14: caseAmt
                "\"CASE_AMT_DESC\" TEXT," + // 15: caseAmtDesc
                "\"MESSAGE_SIGN\" TEXT," + // 16: messageSign
                "\"CASE_TYPE_NAME\" TEXT," + // 17: caseTypeName
                "\"BIZ_STAGE\" TEXT," + // 18: bizStage
                "\"APPLY_USER_NAME\" TEXT," + // 19: applyUserName
                "\"CASE_MEMO\" TEXT," + // 20: caseMemo
                "\"IS_USER_SERVICE_JUDGE\" TEXT," + // 21: isUserServiceJudge
                "\"TRACK_DESC\" TEXT," + // 22: trackDesc
                "\"TRACK_DATE\" TEXT," + // 23: trackDate
                "\"IS_SHARE_MANAGE\" TEXT," + // 24: isShareManage
                "\"LAWYER_TYPE\" TEXT);"); // 25: lawyerType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; with true, that
        // case is silently skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAIN_CASE_PROGRESS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, in the Property order, using greenDAO's
     * own statement wrapper. The SQLiteStatement overload below must bind the same indices.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MainCaseProgressBean entity) {
        // Statements may be reused across entities. Clearing first makes every parameter skipped
        // below bind as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();

        // Each field follows the same rule: a non-null value is bound, and a null one is left
        // unbound so the column gets NULL.
        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(1, teamId);
        }

        String caseId = entity.getCaseId();
        if (caseId != null) {
            stmt.bindString(2, caseId);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }

        String statusDesc = entity.getStatusDesc();
        if (statusDesc != null) {
            stmt.bindString(4, statusDesc);
        }

        String caseBizMode = entity.getCaseBizMode();
        if (caseBizMode != null) {
            stmt.bindString(5, caseBizMode);
        }

        String infoSign = entity.getInfoSign();
        if (infoSign != null) {
            stmt.bindString(6, infoSign);
        }

        String applyDate = entity.getApplyDate();
        if (applyDate != null) {
            stmt.bindString(7, applyDate);
        }

        String applyTime = entity.getApplyTime();
        if (applyTime != null) {
            stmt.bindString(8, applyTime);
        }

        String applyUserId = entity.getApplyUserId();
        if (applyUserId != null) {
            stmt.bindString(9, applyUserId);
        }

        String creditorName = entity.getCreditorName();
        if (creditorName != null) {
            stmt.bindString(10, creditorName);
        }

        String debtorName = entity.getDebtorName();
        if (debtorName != null) {
            stmt.bindString(11, debtorName);
        }

        // For example, an entity with caseNo "A-1" binds parameter 12 to "A-1". With caseNo null,
        // parameter 12 stays cleared and the stored CASE_NO is NULL.
        String caseNo = entity.getCaseNo();
        if (caseNo != null) {
            stmt.bindString(12, caseNo);
        }

        String caseTypeId = entity.getCaseTypeId();
        if (caseTypeId != null) {
            stmt.bindString(13, caseTypeId);
        }

        String caseStageId = entity.getCaseStageId();
        if (caseStageId != null) {
            stmt.bindString(14, caseStageId);
        }

        String caseAmt = entity.getCaseAmt();
        if (caseAmt != null) {
            stmt.bindString(15, caseAmt);
        }

        String caseAmtDesc = entity.getCaseAmtDesc();
        if (caseAmtDesc != null) {
            stmt.bindString(16, caseAmtDesc);
        }

        String messageSign = entity.getMessageSign();
        if (messageSign != null) {
            stmt.bindString(17, messageSign);
        }

        String caseTypeName = entity.getCaseTypeName();
        if (caseTypeName != null) {
            stmt.bindString(18, caseTypeName);
        }

        String bizStage = entity.getBizStage();
        if (bizStage != null) {
            stmt.bindString(19, bizStage);
        }

        String applyUserName = entity.getApplyUserName();
        if (applyUserName != null) {
            stmt.bindString(20, applyUserName);
        }

        String caseMemo = entity.getCaseMemo();
        if (caseMemo != null) {
            stmt.bindString(21, caseMemo);
        }

        String isUserServiceJudge = entity.getIsUserServiceJudge();
        if (isUserServiceJudge != null) {
            stmt.bindString(22, isUserServiceJudge);
        }

        String trackDesc = entity.getTrackDesc();
        if (trackDesc != null) {
            stmt.bindString(23, trackDesc);
        }

        String trackDate = entity.getTrackDate();
        if (trackDate != null) {
            stmt.bindString(24, trackDate);
        }

        String isShareManage = entity.getIsShareManage();
        if (isShareManage != null) {
            stmt.bindString(25, isShareManage);
        }

        // lawyerType is ordinal 25, so it is bound at index 26, the last parameter of the
        // statement.
        String lawyerType = entity.getLawyerType();
        if (lawyerType != null) {
            stmt.bindString(26, lawyerType);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement. Any
     * change to column order or null handling must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MainCaseProgressBean entity) {
        // Clearing is needed here for the same reason: reused statements would otherwise keep
        // stale values for null fields.
        stmt.clearBindings();

        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(1, teamId);
        }

        String caseId = entity.getCaseId();
        if (caseId != null) {
            stmt.bindString(2, caseId);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }

        String statusDesc = entity.getStatusDesc();
        if (statusDesc != null) {
            stmt.bindString(4, statusDesc);
        }

        String caseBizMode = entity.getCaseBizMode();
        if (caseBizMode != null) {
            stmt.bindString(5, caseBizMode);
        }

        String infoSign = entity.getInfoSign();
        if (infoSign != null) {
            stmt.bindString(6, infoSign);
        }

        String applyDate = entity.getApplyDate();
        if (applyDate != null) {
            stmt.bindString(7, applyDate);
        }

        String applyTime = entity.getApplyTime();
        if (applyTime != null) {
            stmt.bindString(8, applyTime);
        }

        String applyUserId = entity.getApplyUserId();
        if (applyUserId != null) {
            stmt.bindString(9, applyUserId);
        }

        String creditorName = entity.getCreditorName();
        if (creditorName != null) {
            stmt.bindString(10, creditorName);
        }

        String debtorName = entity.getDebtorName();
        if (debtorName != null) {
            stmt.bindString(11, debtorName);
        }

        String caseNo = entity.getCaseNo();
        if (caseNo != null) {
            stmt.bindString(12, caseNo);
        }

        String caseTypeId = entity.getCaseTypeId();
        if (caseTypeId != null) {
            stmt.bindString(13, caseTypeId);
        }

        String caseStageId = entity.getCaseStageId();
        if (caseStageId != null) {
            stmt.bindString(14, caseStageId);
        }

        String caseAmt = entity.getCaseAmt();
        if (caseAmt != null) {
            stmt.bindString(15, caseAmt);
        }

        String caseAmtDesc = entity.getCaseAmtDesc();
        if (caseAmtDesc != null) {
            stmt.bindString(16, caseAmtDesc);
        }

        String messageSign = entity.getMessageSign();
        if (messageSign != null) {
            stmt.bindString(17, messageSign);
        }

        String caseTypeName = entity.getCaseTypeName();
        if (caseTypeName != null) {
            stmt.bindString(18, caseTypeName);
        }

        String bizStage = entity.getBizStage();
        if (bizStage != null) {
            stmt.bindString(19, bizStage);
        }

        String applyUserName = entity.getApplyUserName();
        if (applyUserName != null) {
            stmt.bindString(20, applyUserName);
        }

        String caseMemo = entity.getCaseMemo();
        if (caseMemo != null) {
            stmt.bindString(21, caseMemo);
        }

        String isUserServiceJudge = entity.getIsUserServiceJudge();
        if (isUserServiceJudge != null) {
            stmt.bindString(22, isUserServiceJudge);
        }

        String trackDesc = entity.getTrackDesc();
        if (trackDesc != null) {
            stmt.bindString(23, trackDesc);
        }

        String trackDate = entity.getTrackDate();
        if (trackDate != null) {
            stmt.bindString(24, trackDate);
        }

        String isShareManage = entity.getIsShareManage();
        if (isShareManage != null) {
            stmt.bindString(25, isShareManage);
        }

        String lawyerType = entity.getLawyerType();
        if (lawyerType != null) {
            stmt.bindString(26, lawyerType);
        }
    }

    /**
     * There is no key column to read, so the cursor is not touched and the key is always null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public MainCaseProgressBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean from the row that starts at cursor column offset. The constructor
        // arguments must follow the Property ordinals. For instance, with offset 2, caseId comes
        // from cursor column 3 and lawyerType from column 27. The isNull check before each
        // getString turns SQL NULL into Java null.
        MainCaseProgressBean entity = new MainCaseProgressBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // teamId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // caseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // statusDesc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // caseBizMode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // infoSign
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // applyDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // applyTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // applyUserId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // creditorName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // debtorName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // caseNo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // caseTypeId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // caseStageId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // caseAmt
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // caseAmtDesc
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // messageSign
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // caseTypeName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // bizStage
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // applyUserName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // caseMemo
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // isUserServiceJudge
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // trackDesc
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // trackDate
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // isShareManage
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // lawyerType
        );
        // The instance is returned as built; no key is attached, since readKey and getKey never
        // provide one.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MainCaseProgressBean entity, int offset) {
        // Overwrites every field of an existing bean from the row at offset, using the same column
        // positions as the constructor-based overload. A column that is NULL resets the field to
        // null, so no earlier value survives.
        entity.setTeamId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatusDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCaseBizMode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInfoSign(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setApplyDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setApplyTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setApplyUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreditorName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDebtorName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCaseNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCaseTypeId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCaseStageId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCaseAmt(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCaseAmtDesc(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMessageSign(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCaseTypeName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBizStage(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setApplyUserName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCaseMemo(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsUserServiceJudge(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTrackDesc(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTrackDate(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIsShareManage(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLawyerType(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(MainCaseProgressBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(MainCaseProgressBean entity) {
        // Like readKey, it returns null for every entity. The updateKeyAfterInsert override above
        // also returns null and discards the rowId, because the bean has no field to take it.
        return null;
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(MainCaseProgressBean entity) {
        // Reports false for every entity, since no key field exists to be set.
        return false;
    }

    /**
     * Returns true, telling the base class that instances of this entity can be changed after they
     * are created; the setter-based readEntity writes into existing beans.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
