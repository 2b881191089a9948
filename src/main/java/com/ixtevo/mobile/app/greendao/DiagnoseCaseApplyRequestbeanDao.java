/*
 * Maps DiagnoseCaseApplyRequestbean objects to and from a 28-column SQLite table through
 * greenDAO's AbstractDao. The static createTable and dropTable methods manage the schema. The two
 * bindValues overloads write an entity's getter values into 1-based statement parameters, and the
 * two readEntity overloads build or refill an entity from 0-based cursor columns shifted by an
 * offset. One column order is shared by the Properties ordinals, the CREATE TABLE column list, the
 * bind indexes (ordinal + 1) and the cursor positions (offset + ordinal), so adding, removing or
 * reordering a column means changing all four together. The key type is Void, so every key-related
 * override returns null or false.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.bean.DiagnoseCaseApplyRequestbean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DIAGNOSE_CASE_APPLY_REQUESTBEAN".
 */
public class DiagnoseCaseApplyRequestbeanDao extends AbstractDao<DiagnoseCaseApplyRequestbean, Void> {

    /**
     * The same quoted name is written out again inside createTable and dropTable rather than built
     * from this constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "DIAGNOSE_CASE_APPLY_REQUESTBEAN";

    /**
     * Properties of entity DiagnoseCaseApplyRequestbean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its column ordinal, Java type, field name, a primary-key flag and
         * the SQL column name. Ordinal N is bound at statement parameter N + 1 and read at cursor
         * position offset + N; for example, appid is ordinal 0, parameter 1 and column offset + 0.
         * Every Property here passes false for the primary-key flag, which matches the Void key
         * type.
         */
        public final static Property appid = new Property(0, String.class, "appid", false, "APPID");
        public final static Property caseAmt = new Property(1, String.class, "caseAmt", false, "CASE_AMT");
        public final static Property caseBizMode = new Property(2, String.class, "caseBizMode", false, "CASE_BIZ_MODE");
        public final static Property caseMemo = new Property(3, String.class, "caseMemo", false, "CASE_MEMO");
        public final static Property caseContent = new Property(4, String.class, "caseContent", false, "CASE_CONTENT");
        /**
         * caseStage is a boxed Integer stored as an INTEGER column, so unlike id it can hold null,
         * and null is written as SQL NULL by skipping its bind.
         */
        public final static Property caseStage = new Property(5, Integer.class, "caseStage", false, "CASE_STAGE");
        public final static Property caseStageId = new Property(6, String.class, "caseStageId", false, "CASE_STAGE_ID");
        public final static Property caseStageDesc = new Property(7, String.class, "caseStageDesc", false, "CASE_STAGE_DESC");
        public final static Property creditor = new Property(8, String.class, "creditor", false, "CREDITOR");
        public final static Property debitor = new Property(9, String.class, "debitor", false, "DEBITOR");
        public final static Property mobileNo = new Property(10, String.class, "mobileNo", false, "MOBILE_NO");
        public final static Property referCaseNo = new Property(11, String.class, "referCaseNo", false, "REFER_CASE_NO");
        public final static Property caseNo = new Property(12, String.class, "caseNo", false, "CASE_NO");
        public final static Property lawsuitCaseNo = new Property(13, String.class, "lawsuitCaseNo", false, "LAWSUIT_CASE_NO");
        public final static Property enforceCaseNo = new Property(14, String.class, "enforceCaseNo", false, "ENFORCE_CASE_NO");
        public final static Property channelCode = new Property(15, String.class, "channelCode", false, "CHANNEL_CODE");
        public final static Property docJson = new Property(16, String.class, "docJson", false, "DOC_JSON");
        public final static Property userName = new Property(17, String.class, "userName", false, "USER_NAME");
        public final static Property custId = new Property(18, String.class, "custId", false, "CUST_ID");
        public final static Property status = new Property(19, String.class, "status", false, "STATUS");
        public final static Property caseProgress = new Property(20, String.class, "caseProgress", false, "CASE_PROGRESS");
        public final static Property trackDate = new Property(21, String.class, "trackDate", false, "TRACK_DATE");
        /**
         * id is the only primitive field and the only NOT NULL column, yet it is not flagged as a
         * primary key. Because an int cannot be null, bindValues binds it without a null test and
         * readEntity reads it without an isNull test.
         */
        public final static Property id = new Property(22, int.class, "id", false, "ID");
        public final static Property caseId = new Property(23, String.class, "caseId", false, "CASE_ID");
        public final static Property diagnoseResult = new Property(24, String.class, "diagnoseResult", false, "DIAGNOSE_RESULT");
        public final static Property approveComment = new Property(25, String.class, "approveComment", false, "APPROVE_COMMENT");
        /**
         * riskOperId and saleOperId are nullable Integers, bound with bindLong and read back with
         * getInt, like caseStage.
         */
        public final static Property riskOperId = new Property(26, Integer.class, "riskOperId", false, "RISK_OPER_ID");
        public final static Property saleOperId = new Property(27, Integer.class, "saleOperId", false, "SALE_OPER_ID");
    }


    public DiagnoseCaseApplyRequestbeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Both constructors only pass their arguments to AbstractDao; this form also hands over the
     * DaoSession that the DAO belongs to.
     */
    public DiagnoseCaseApplyRequestbeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes "CREATE TABLE IF NOT EXISTS
        // \"DIAGNOSE_CASE_APPLY_REQUESTBEAN\" (...", which is a no-op when the table already
        // exists. With false, the empty prefix leaves a plain CREATE TABLE, which SQLite rejects
        // with an error if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are listed in ordinal order, with TEXT for String fields and INTEGER for Integer
        // and int fields. There is no PRIMARY KEY clause, so rows are identified only by SQLite's
        // implicit rowid, and the only constraint is NOT NULL on ID.
        db.execSQL("CREATE TABLE " + constraint + "\"DIAGNOSE_CASE_APPLY_REQUESTBEAN\" (" + //
                "\"APPID\" TEXT," + // 0: appid
                "\"CASE_AMT\" TEXT," + // 1: caseAmt
                "\"CASE_BIZ_MODE\" TEXT," + // 2: caseBizMode
                "\"CASE_MEMO\" TEXT," + // 3: caseMemo
                "\"CASE_CONTENT\" TEXT," + // 4: caseContent
                "\"CASE_STAGE\" INTEGER," + // 5: caseStage
                "\"CASE_STAGE_ID\" TEXT," + // 6: caseStageId
                "\"CASE_STAGE_DESC\" TEXT," + // 7: caseStageDesc
                "\"CREDITOR\" TEXT," + // 8: creditor
                "\"DEBITOR\" TEXT," + // 9: debitor
                "\"MOBILE_NO\" TEXT," + // 10: mobileNo
                "\"REFER_CASE_NO\" TEXT," + // 11: referCaseNo
                "\"CASE_NO\" TEXT," + // 12: caseNo
                "\"LAWSUIT_CASE_NO\" TEXT," + // 13: lawsuitCaseNo
                "\"ENFORCE_CASE_NO\" TEXT," + // 14: enforceCaseNo
                "\"CHANNEL_CODE\" TEXT," + // 15: channelCode
                "\"DOC_JSON\" TEXT," + // 16: docJson
                "\"USER_NAME\" TEXT," + // 17: userName
                "\"CUST_ID\" TEXT," + // 18: custId
                "\"STATUS\" TEXT," + // 19: status
                "\"CASE_PROGRESS\" TEXT," + // 20: caseProgress
                "\"TRACK_DATE\" TEXT," + // 21: trackDate
                "\"ID\" INTEGER NOT NULL ," + // 22: id
                "\"CASE_ID\" TEXT," + // 23: caseId
                "\"DIAGNOSE_RESULT\" TEXT," + // 24: diagnoseResult
                "\"APPROVE_COMMENT\" TEXT," + // 25: approveComment
                "\"RISK_OPER_ID\" INTEGER," + // 26: riskOperId
                "\"SALE_OPER_ID\" INTEGER);"); // 27: saleOperId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is missing. With true, the
        // drop silently does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIAGNOSE_CASE_APPLY_REQUESTBEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity's values to the statement, skipping null columns.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DiagnoseCaseApplyRequestbean entity) {
        // A null field skips its bind call, so this clear is what turns that parameter into SQL
        // NULL. If the compiled statement were reused without it, a null field would keep the
        // value bound for the previous entity.
        stmt.clearBindings();
 
        // Parameters are 1-based while ordinals are 0-based, so appid (ordinal 0) goes to
        // parameter 1 and each later field is shifted by one in the same way.
        String appid = entity.getAppid();
        if (appid != null) {
            stmt.bindString(1, appid);
        }
 
        String caseAmt = entity.getCaseAmt();
        if (caseAmt != null) {
            stmt.bindString(2, caseAmt);
        }
 
        String caseBizMode = entity.getCaseBizMode();
        if (caseBizMode != null) {
            stmt.bindString(3, caseBizMode);
        }
 
        String caseMemo = entity.getCaseMemo();
        if (caseMemo != null) {
            stmt.bindString(4, caseMemo);
        }
 
        String caseContent = entity.getCaseContent();
        if (caseContent != null) {
            stmt.bindString(5, caseContent);
        }
 
        // The Integer is unboxed and widened to long for bindLong. For example, a caseStage of 3
        // is bound as 3L at parameter 6, and a null caseStage leaves parameter 6 as NULL.
        Integer caseStage = entity.getCaseStage();
        if (caseStage != null) {
            stmt.bindLong(6, caseStage);
        }
 
        String caseStageId = entity.getCaseStageId();
        if (caseStageId != null) {
            stmt.bindString(7, caseStageId);
        }
 
        String caseStageDesc = entity.getCaseStageDesc();
        if (caseStageDesc != null) {
            stmt.bindString(8, caseStageDesc);
        }
 
        String creditor = entity.getCreditor();
        if (creditor != null) {
            stmt.bindString(9, creditor);
        }
 
        String debitor = entity.getDebitor();
        if (debitor != null) {
            stmt.bindString(10, debitor);
        }
 
        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(11, mobileNo);
        }
 
        String referCaseNo = entity.getReferCaseNo();
        if (referCaseNo != null) {
            stmt.bindString(12, referCaseNo);
        }
 
        String caseNo = entity.getCaseNo();
        if (caseNo != null) {
            stmt.bindString(13, caseNo);
        }
 
        String lawsuitCaseNo = entity.getLawsuitCaseNo();
        if (lawsuitCaseNo != null) {
            stmt.bindString(14, lawsuitCaseNo);
        }
 
        String enforceCaseNo = entity.getEnforceCaseNo();
        if (enforceCaseNo != null) {
            stmt.bindString(15, enforceCaseNo);
        }
 
        String channelCode = entity.getChannelCode();
        if (channelCode != null) {
            stmt.bindString(16, channelCode);
        }
 
        String docJson = entity.getDocJson();
        if (docJson != null) {
            stmt.bindString(17, docJson);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(18, userName);
        }
 
        String custId = entity.getCustId();
        if (custId != null) {
            stmt.bindString(19, custId);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(20, status);
        }
 
        String caseProgress = entity.getCaseProgress();
        if (caseProgress != null) {
            stmt.bindString(21, caseProgress);
        }
 
        String trackDate = entity.getTrackDate();
        if (trackDate != null) {
            stmt.bindString(22, trackDate);
        }
        // id is bound on every call at parameter 23 (ordinal 22 + 1), with no null check, because
        // getId returns a primitive int. This also satisfies the NOT NULL constraint on the ID
        // column.
        stmt.bindLong(23, entity.getId());
 
        String caseId = entity.getCaseId();
        if (caseId != null) {
            stmt.bindString(24, caseId);
        }
 
        String diagnoseResult = entity.getDiagnoseResult();
        if (diagnoseResult != null) {
            stmt.bindString(25, diagnoseResult);
        }
 
        String approveComment = entity.getApproveComment();
        if (approveComment != null) {
            stmt.bindString(26, approveComment);
        }
 
        // riskOperId (ordinal 26) goes to parameter 27 and saleOperId (ordinal 27) to parameter
        // 28, the last one, matching the 28 columns of the table.
        Integer riskOperId = entity.getRiskOperId();
        if (riskOperId != null) {
            stmt.bindLong(27, riskOperId);
        }
 
        Integer saleOperId = entity.getSaleOperId();
        if (saleOperId != null) {
            stmt.bindLong(28, saleOperId);
        }
    }

    /**
     * Binds the entity's values to the statement, skipping null columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DiagnoseCaseApplyRequestbean entity) {
        // This SQLiteStatement overload repeats the DatabaseStatement overload index for index.
        // Any change to a column's position, type or null handling has to be made in both, or the
        // two statement paths would write different rows.
        stmt.clearBindings();
 
        String appid = entity.getAppid();
        if (appid != null) {
            stmt.bindString(1, appid);
        }
 
        String caseAmt = entity.getCaseAmt();
        if (caseAmt != null) {
            stmt.bindString(2, caseAmt);
        }
 
        String caseBizMode = entity.getCaseBizMode();
        if (caseBizMode != null) {
            stmt.bindString(3, caseBizMode);
        }
 
        String caseMemo = entity.getCaseMemo();
        if (caseMemo != null) {
            stmt.bindString(4, caseMemo);
        }
 
        String caseContent = entity.getCaseContent();
        if (caseContent != null) {
            stmt.bindString(5, caseContent);
        }
 
        Integer caseStage = entity.getCaseStage();
        if (caseStage != null) {
            stmt.bindLong(6, caseStage);
        }
 
        String caseStageId = entity.getCaseStageId();
        if (caseStageId != null) {
            stmt.bindString(7, caseStageId);
        }
 
        String caseStageDesc = entity.getCaseStageDesc();
        if (caseStageDesc != null) {
            stmt.bindString(8, caseStageDesc);
        }
 
        String creditor = entity.getCreditor();
        if (creditor != null) {
            stmt.bindString(9, creditor);
        }
 
        String debitor = entity.getDebitor();
        if (debitor != null) {
            stmt.bindString(10, debitor);
        }
 
        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(11, mobileNo);
        }
 
        String referCaseNo = entity.getReferCaseNo();
        if (referCaseNo != null) {
            stmt.bindString(12, referCaseNo);
        }
 
        String caseNo = entity.getCaseNo();
        if (caseNo != null) {
            stmt.bindString(13, caseNo);
        }
 
        String lawsuitCaseNo = entity.getLawsuitCaseNo();
        if (lawsuitCaseNo != null) {
            stmt.bindString(14, lawsuitCaseNo);
        }
 
        String enforceCaseNo = entity.getEnforceCaseNo();
        if (enforceCaseNo != null) {
            stmt.bindString(15, enforceCaseNo);
        }
 
        String channelCode = entity.getChannelCode();
        if (channelCode != null) {
            stmt.bindString(16, channelCode);
        }
 
        String docJson = entity.getDocJson();
        if (docJson != null) {
            stmt.bindString(17, docJson);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(18, userName);
        }
 
        String custId = entity.getCustId();
        if (custId != null) {
            stmt.bindString(19, custId);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(20, status);
        }
 
        String caseProgress = entity.getCaseProgress();
        if (caseProgress != null) {
            stmt.bindString(21, caseProgress);
        }
 
        String trackDate = entity.getTrackDate();
        if (trackDate != null) {
            stmt.bindString(22, trackDate);
        }
        // As in the other overload, id goes to parameter 23 on every call, without a null check.
        stmt.bindLong(23, entity.getId());
 
        String caseId = entity.getCaseId();
        if (caseId != null) {
            stmt.bindString(24, caseId);
        }
 
        String diagnoseResult = entity.getDiagnoseResult();
        if (diagnoseResult != null) {
            stmt.bindString(25, diagnoseResult);
        }
 
        String approveComment = entity.getApproveComment();
        if (approveComment != null) {
            stmt.bindString(26, approveComment);
        }
 
        Integer riskOperId = entity.getRiskOperId();
        if (riskOperId != null) {
            stmt.bindLong(27, riskOperId);
        }
 
        Integer saleOperId = entity.getSaleOperId();
        if (saleOperId != null) {
            stmt.bindLong(28, saleOperId);
        }
    }

    /**
     * Reads the key from the cursor; this entity has no key.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null whatever the cursor holds, because rows of this table carry no key value
        // that could be mapped to the Void key type.
        return null;
    }    

    /**
     * Reads a new entity from the cursor, starting at the given column offset.
     */
    @Override
    public DiagnoseCaseApplyRequestbean readEntity(Cursor cursor, int offset) {
        // Values are passed by position to the entity's 28-argument constructor, so their order
        // must match that constructor's parameter order exactly. The offset shifts every column:
        // with offset 3, appid is read from column 3 and id from column 25. Each nullable column
        // is first tested with isNull, so a stored NULL comes back as null and not as a value
        // produced by getString or getInt. id, at offset + 22, is read with getInt and no test,
        // relying on its NOT NULL column.
        DiagnoseCaseApplyRequestbean entity = new DiagnoseCaseApplyRequestbean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // appid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // caseAmt
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // caseBizMode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // caseMemo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // caseContent
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // caseStage
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // caseStageId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // caseStageDesc
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // creditor
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // debitor
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mobileNo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // referCaseNo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // caseNo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // lawsuitCaseNo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // enforceCaseNo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // channelCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // docJson
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // userName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // custId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // status
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // caseProgress
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // trackDate
            cursor.getInt(offset + 22), // id
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // caseId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // diagnoseResult
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // approveComment
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // riskOperId
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27) // saleOperId
        );
        return entity;
    }
     
    /**
     * Reads the cursor's values into an existing entity, starting at the given column offset.
     */
    @Override
    public void readEntity(Cursor cursor, DiagnoseCaseApplyRequestbean entity, int offset) {
        // This refill form assigns every field, including the ones whose columns are NULL. As a
        // result, no value from the entity's earlier state survives a read. It uses the same
        // offset + ordinal column positions as the constructing form.
        entity.setAppid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCaseAmt(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCaseBizMode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCaseMemo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCaseContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // getInt returns a primitive that is autoboxed into the Integer setter. The isNull branch
        // is the only way caseStage can be set to null.
        entity.setCaseStage(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCaseStageId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCaseStageDesc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreditor(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDebitor(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMobileNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReferCaseNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCaseNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLawsuitCaseNo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEnforceCaseNo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setChannelCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDocJson(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUserName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCustId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStatus(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCaseProgress(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTrackDate(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // id is set straight from getInt without a null test, just as the constructing readEntity
        // does, relying on the NOT NULL column.
        entity.setId(cursor.getInt(offset + 22));
        entity.setCaseId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDiagnoseResult(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setApproveComment(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRiskOperId(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        // saleOperId is read from offset + 27, the last of the 28 columns, which ends the row.
        entity.setSaleOperId(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
     }
    
    /**
     * Updates the key after an insert; this entity has no key.
     */
    @Override
    protected final Void updateKeyAfterInsert(DiagnoseCaseApplyRequestbean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Returns the entity's key; this entity has none.
     */
    @Override
    public Void getKey(DiagnoseCaseApplyRequestbean entity) {
        // getKey and hasKey agree that no entity has a key: one returns null for every entity and
        // the other false. Together with readKey and updateKeyAfterInsert, these make the DAO
        // treat each row as keyless.
        return null;
    }

    /**
     * Tells whether the entity has a key; this entity never has one.
     */
    @Override
    public boolean hasKey(DiagnoseCaseApplyRequestbean entity) {
        return false;
    }

    /**
     * Entities of this table can be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao treat entities of this type as changeable. Because no
        // entity has a key, any update that selects a row by key has no key value to use.
        return true;
    }
    
}
