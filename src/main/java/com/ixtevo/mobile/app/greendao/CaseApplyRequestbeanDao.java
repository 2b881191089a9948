/*
 * Maps CaseApplyRequestbean objects to rows of the CASE_APPLY_REQUESTBEAN SQLite table through
 * greenDAO's AbstractDao, which calls the bind and read methods here during inserts, updates and
 * queries. Writing goes from the entity through bindValues, which fills 1-based statement
 * parameters in the column order that createTable declares. Reading goes from a cursor through
 * readEntity, which takes the columns in that same order starting at a caller-given offset. The
 * COMPANY_BEAN and DEBTOR_NAMES columns hold text made by the two converter fields, which reading
 * and writing share, so changing a converter's format also changes how rows already stored are
 * read back. The table has no primary key: the key type is Void, readKey, getKey and
 * updateKeyAfterInsert return null, and hasKey returns false.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.CompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.CompanyBeanConverter;
import com.ixtevo.mobile.app.ui.main.bean.StringConverter;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CASE_APPLY_REQUESTBEAN".
*/
public class CaseApplyRequestbeanDao extends AbstractDao<CaseApplyRequestbean, Void> {

    /**
     * Bare table name used to refer to this table; createTable and dropTable spell the same name
     * inline, so a rename must change all three.
     */
    public static final String TABLENAME = "CASE_APPLY_REQUESTBEAN";

    /**
     * Properties of entity CaseApplyRequestbean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's 0-based position and is one less than the parameter index
         * used in bindValues; e.g. Appid has ordinal 0, is read from cursor column offset + 0 and
         * is bound at index 1. The fourth argument, false, marks none of these properties as the
         * primary key.
         */
        public final static Property Appid = new Property(0, String.class, "appid", false, "APPID");
        public final static Property CaseAmt = new Property(1, String.class, "caseAmt", false, "CASE_AMT");
        public final static Property CaseBizMode = new Property(2, String.class, "caseBizMode", false, "CASE_BIZ_MODE");
        public final static Property CaseMemo = new Property(3, String.class, "caseMemo", false, "CASE_MEMO");
        public final static Property CaseContent = new Property(4, String.class, "caseContent", false, "CASE_CONTENT");
        public final static Property CaseStageId = new Property(5, String.class, "caseStageId", false, "CASE_STAGE_ID");
        public final static Property CaseStageName = new Property(6, String.class, "caseStageName", false, "CASE_STAGE_NAME");
        public final static Property CreditorName = new Property(7, String.class, "creditorName", false, "CREDITOR_NAME");
        public final static Property CustId = new Property(8, String.class, "custId", false, "CUST_ID");
        public final static Property DebtorName = new Property(9, String.class, "debtorName", false, "DEBTOR_NAME");
        public final static Property MobileNo = new Property(10, String.class, "mobileNo", false, "MOBILE_NO");
        public final static Property ReferCaseNo = new Property(11, String.class, "referCaseNo", false, "REFER_CASE_NO");
        public final static Property CaseNo = new Property(12, String.class, "caseNo", false, "CASE_NO");
        public final static Property LawsuitCaseNo = new Property(13, String.class, "lawsuitCaseNo", false, "LAWSUIT_CASE_NO");
        public final static Property EnforceCaseNo = new Property(14, String.class, "enforceCaseNo", false, "ENFORCE_CASE_NO");
        public final static Property ChannelCode = new Property(15, String.class, "channelCode", false, "CHANNEL_CODE");
        public final static Property DocJson = new Property(16, String.class, "docJson", false, "DOC_JSON");
        /**
         * Despite its name this is an ordinary NOT NULL integer column, not a key: the Property is
         * marked non-primary and the table has no UNIQUE constraint, so two rows may hold the same
         * id.
         */
        public final static Property Id = new Property(17, int.class, "id", false, "ID");
        public final static Property DiagnosisSign = new Property(18, int.class, "diagnosisSign", false, "DIAGNOSIS_SIGN");
        /**
         * Declared as String because the column holds the text that companyBeanConverter makes
         * from a CompanyBean, not the field's own type.
         */
        public final static Property CompanyBean = new Property(19, String.class, "companyBean", false, "COMPANY_BEAN");
        /**
         * Likewise holds the text form of an ArrayList<String> made by stringConverter.
         */
        public final static Property DebtorNames = new Property(20, String.class, "debtorNames", false, "DEBTOR_NAMES");
        public final static Property CreditCity = new Property(21, String.class, "creditCity", false, "CREDIT_CITY");
        public final static Property CreditCounty = new Property(22, String.class, "creditCounty", false, "CREDIT_COUNTY");
        public final static Property CreditProvince = new Property(23, String.class, "creditProvince", false, "CREDIT_PROVINCE");
    }

    /**
     * Converts between CompanyBean and the COMPANY_BEAN text; one instance serves both bindValues
     * overloads and both readEntity methods, so the written and read formats must match.
     */
    private final CompanyBeanConverter companyBeanConverter = new CompanyBeanConverter();
    /**
     * Converts the debtorNames list to and from the DEBTOR_NAMES text, shared by reading and
     * writing in the same way.
     */
    private final StringConverter stringConverter = new StringConverter();

    /**
     * Hands the config, which carries the table and column setup, to the base class without
     * attaching a session.
     */
    public CaseApplyRequestbeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also attaches the DaoSession that owns this DAO.
     */
    public CaseApplyRequestbeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds on a database that already has the table;
        // with false an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The order of the columns here fixes each column's position, which must stay in step with
        // the Properties ordinals, the bind indices and the cursor offsets. Only ID and
        // DIAGNOSIS_SIGN are NOT NULL, matching the two primitive int fields that are always
        // bound.
        db.execSQL("CREATE TABLE " + constraint + "\"CASE_APPLY_REQUESTBEAN\" (" + //
                "\"APPID\" TEXT," + // 0: appid
                "\"CASE_AMT\" TEXT," + // 1: caseAmt
                "\"CASE_BIZ_MODE\" TEXT," + // 2: caseBizMode
                "\"CASE_MEMO\" TEXT," + // 3: caseMemo
                "\"CASE_CONTENT\" TEXT," + // 4: caseContent
                "\"CASE_STAGE_ID\" TEXT," + // 5: caseStageId
                "\"CASE_STAGE_NAME\" TEXT," + // 6: caseStageName
                "\"CREDITOR_NAME\" TEXT," + // 7: creditorName
                "\"CUST_ID\" TEXT," + // 8: custId
                "\"DEBTOR_NAME\" TEXT," + // 9: debtorName
                "\"MOBILE_NO\" TEXT," + // 10: mobileNo
                "\"REFER_CASE_NO\" TEXT," + // 11: referCaseNo
                "\"CASE_NO\" TEXT," + // 12: caseNo
                "\"LAWSUIT_CASE_NO\" TEXT," + // 13: lawsuitCaseNo
                "\"ENFORCE_CASE_NO\" TEXT," + // 14: enforceCaseNo
                "\"CHANNEL_CODE\" TEXT," + // 15: channelCode
                "\"DOC_JSON\" TEXT," + // 16: docJson
                "\"ID\" INTEGER NOT NULL ," + // 17: id
                "\"DIAGNOSIS_SIGN\" INTEGER NOT NULL ," + // 18: diagnosisSign
                "\"COMPANY_BEAN\" TEXT," + // 19: companyBean
                "\"DEBTOR_NAMES\" TEXT," + // 20: debtorNames
                "\"CREDIT_CITY\" TEXT," + // 21: creditCity
                "\"CREDIT_COUNTY\" TEXT," + // 22: creditCounty
                "\"CREDIT_PROVINCE\" TEXT);"); // 23: creditProvince
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw; with true the
        // drop does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CASE_APPLY_REQUESTBEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CaseApplyRequestbean entity) {
        // The statement can be reused for many entities, so every parameter is reset to NULL
        // first; a null field below is then simply left unbound and is stored as NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        // Every String field follows the same pattern: read the getter, and bind only when the
        // value is non-null, at the column's ordinal plus one.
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
 
        String caseStageId = entity.getCaseStageId();
        if (caseStageId != null) {
            stmt.bindString(6, caseStageId);
        }
 
        String caseStageName = entity.getCaseStageName();
        if (caseStageName != null) {
            stmt.bindString(7, caseStageName);
        }
 
        String creditorName = entity.getCreditorName();
        if (creditorName != null) {
            stmt.bindString(8, creditorName);
        }
 
        String custId = entity.getCustId();
        if (custId != null) {
            stmt.bindString(9, custId);
        }
 
        String debtorName = entity.getDebtorName();
        if (debtorName != null) {
            stmt.bindString(10, debtorName);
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
        // The two int fields are bound with no null check because primitives can't be null, which
        // also satisfies the NOT NULL constraint; e.g. an id of 7 is bound as long 7 at parameter
        // 18 (ordinal 17).
        stmt.bindLong(18, entity.getId());
        stmt.bindLong(19, entity.getDiagnosisSign());
 
        // Only a non-null CompanyBean is passed to the converter; a null one leaves COMPANY_BEAN
        // as NULL, which readEntity turns back into null without calling the converter.
        CompanyBean companyBean = entity.getCompanyBean();
        if (companyBean != null) {
            stmt.bindString(20, companyBeanConverter.convertToDatabaseValue(companyBean));
        }
 
        // A null list leaves DEBTOR_NAMES as NULL; an empty list still goes through the converter
        // and is stored as the text it returns.
        ArrayList<String> debtorNames = entity.getDebtorNames();
        if (debtorNames != null) {
            stmt.bindString(21, stringConverter.convertToDatabaseValue(debtorNames));
        }
 
        String creditCity = entity.getCreditCity();
        if (creditCity != null) {
            stmt.bindString(22, creditCity);
        }
 
        String creditCounty = entity.getCreditCounty();
        if (creditCounty != null) {
            stmt.bindString(23, creditCounty);
        }
 
        String creditProvince = entity.getCreditProvince();
        if (creditProvince != null) {
            stmt.bindString(24, creditProvince);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CaseApplyRequestbean entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; any
        // column change must be made in both, with identical indices.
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
 
        String caseStageId = entity.getCaseStageId();
        if (caseStageId != null) {
            stmt.bindString(6, caseStageId);
        }
 
        String caseStageName = entity.getCaseStageName();
        if (caseStageName != null) {
            stmt.bindString(7, caseStageName);
        }
 
        String creditorName = entity.getCreditorName();
        if (creditorName != null) {
            stmt.bindString(8, creditorName);
        }
 
        String custId = entity.getCustId();
        if (custId != null) {
            stmt.bindString(9, custId);
        }
 
        String debtorName = entity.getDebtorName();
        if (debtorName != null) {
            stmt.bindString(10, debtorName);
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
        stmt.bindLong(18, entity.getId());
        stmt.bindLong(19, entity.getDiagnosisSign());
 
        CompanyBean companyBean = entity.getCompanyBean();
        if (companyBean != null) {
            stmt.bindString(20, companyBeanConverter.convertToDatabaseValue(companyBean));
        }
 
        ArrayList<String> debtorNames = entity.getDebtorNames();
        if (debtorNames != null) {
            stmt.bindString(21, stringConverter.convertToDatabaseValue(debtorNames));
        }
 
        String creditCity = entity.getCreditCity();
        if (creditCity != null) {
            stmt.bindString(22, creditCity);
        }
 
        String creditCounty = entity.getCreditCounty();
        if (creditCounty != null) {
            stmt.bindString(23, creditCounty);
        }
 
        String creditProvince = entity.getCreditProvince();
        if (creditProvince != null) {
            stmt.bindString(24, creditProvince);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so the key is always null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CaseApplyRequestbean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so with offset 0 appid
        // comes from column 0 and creditProvince from column 23. Values go to the constructor in
        // table order, so its parameter list must match that order. NULL text columns become null,
        // NULL converter columns skip the converter, and the two int columns are read without
        // isNull because their columns are NOT NULL.
        CaseApplyRequestbean entity = new CaseApplyRequestbean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // appid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // caseAmt
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // caseBizMode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // caseMemo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // caseContent
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // caseStageId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // caseStageName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // creditorName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // custId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // debtorName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mobileNo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // referCaseNo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // caseNo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // lawsuitCaseNo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // enforceCaseNo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // channelCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // docJson
            cursor.getInt(offset + 17), // id
            cursor.getInt(offset + 18), // diagnosisSign
            cursor.isNull(offset + 19) ? null : companyBeanConverter.convertToEntityProperty(cursor.getString(offset + 19)), // companyBean
            cursor.isNull(offset + 20) ? null : stringConverter.convertToEntityProperty(cursor.getString(offset + 20)), // debtorNames
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // creditCity
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // creditCounty
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // creditProvince
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CaseApplyRequestbean entity, int offset) {
        // Overwrites every field of an existing entity from the current cursor row, using the same
        // offsets and null rules as the constructor-based readEntity.
        entity.setAppid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCaseAmt(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCaseBizMode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCaseMemo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCaseContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCaseStageId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCaseStageName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreditorName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCustId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDebtorName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMobileNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReferCaseNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCaseNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLawsuitCaseNo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEnforceCaseNo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setChannelCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDocJson(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Read with no isNull check, like the constructor version, relying on the NOT NULL columns
        // always holding a value.
        entity.setId(cursor.getInt(offset + 17));
        entity.setDiagnosisSign(cursor.getInt(offset + 18));
        // The converters run only on non-NULL text, so a NULL column sets the field to null and no
        // conversion takes place.
        entity.setCompanyBean(cursor.isNull(offset + 19) ? null : companyBeanConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setDebtorNames(cursor.isNull(offset + 20) ? null : stringConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setCreditCity(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCreditCounty(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCreditProvince(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(CaseApplyRequestbean entity, long rowId) {
        // No key field exists to receive the row id of the insert, so it is not stored anywhere
        // and null is returned.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CaseApplyRequestbean entity) {
        // Always null, so an entity's identity can't be looked up by key.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CaseApplyRequestbean entity) {
        // Always false: every entity counts as having no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this class may be changed, for example to set a
        // key after an insert; here updateKeyAfterInsert changes nothing, so no value is written
        // back.
        return true;
    }
    
}
