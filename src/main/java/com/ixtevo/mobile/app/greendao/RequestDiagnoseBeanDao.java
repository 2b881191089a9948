/*
 * Maps RequestDiagnoseBean objects to rows of a ten-column SQLite table through greenDAO's
 * AbstractDao, with a nullable Long key kept in _id. createTable and dropTable manage the schema.
 * On insert or update, greenDAO calls one of the bindValues overloads to fill statement parameters
 * 1 to 10. On query, it calls readEntity to rebuild beans from cursor columns 0 to 9 after an
 * offset. The debtor list is the only field not stored as is: the shared converter turns it into
 * TEXT on the way in and back into a list on the way out, so createTable's column order, the bind
 * indexes, the cursor offsets and the Properties ordinals must all stay in step.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBeanConverter;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RequestDiagnoseBeanDao extends AbstractDao<RequestDiagnoseBean, Long> {

    /**
     * Table name as created by createTable; the SQL strings below repeat it literally, so a rename
     * has to change them as well.
     */
    public static final String TABLENAME = "REQUEST_DIAGNOSE_BEAN";

    /**
     * One converter per DAO, shared by both bindValues overloads and both readEntity methods, so a
     * list written as TEXT is read back by the same rules.
     */
    private final DebtorInfoBeanConverter debtorInfoConverter = new DebtorInfoBeanConverter();

    public RequestDiagnoseBeanDao(DaoConfig config) {
        super(config);
    }

    public RequestDiagnoseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement does nothing when the table already exists; with false
     * SQLite reports an error for an existing table. _id is AUTOINCREMENT, so ids are not reused
     * after deletes. CREATE_TIME is UNIQUE, so two rows with the same createTime cannot both be
     * stored, though SQLite treats NULLs as distinct and many rows may have a null createTime.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REQUEST_DIAGNOSE_BEAN\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + "\"CASE_AMT\" TEXT," + "\"CREDITOR_NAME\" TEXT," + "\"DEBTOR_DTOLIST\" TEXT," + "\"CREATE_TIME\" INTEGER UNIQUE ," + "\"CREDIT_PROVINCE\" TEXT," + "\"CREDIT_CITY\" TEXT," + "\"CREDIT_COUNTY\" TEXT," + "\"DIAGNOSE_ID\" INTEGER," + "\"EXAMPLE\" INTEGER);");
    }

    /**
     * Removes the table with all its rows; ifExists true avoids an error when the table is absent.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REQUEST_DIAGNOSE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RequestDiagnoseBean entity) {
        // Clearing first resets every parameter to NULL, so a field that is null on this entity is
        // stored as NULL rather than as a value bound for an earlier entity on the same statement.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, which makes SQLite choose the next AUTOINCREMENT
        // value on insert; updateKeyAfterInsert then copies that value into the bean.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String caseAmt = entity.getCaseAmt();
        if (caseAmt != null) {
            stmt.bindString(2, caseAmt);
        }

        String creditorName = entity.getCreditorName();
        if (creditorName != null) {
            stmt.bindString(3, creditorName);
        }

        // The whole list becomes one TEXT value built by the converter; a null list stays NULL,
        // and readEntity maps NULL back to null without calling the converter.
        List<DebtorInfoBean> debtorDTOList = entity.getDebtorDTOList();
        if (debtorDTOList != null) {
            stmt.bindString(4, debtorInfoConverter.convertToDatabaseValue(debtorDTOList));
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime);
        }

        String creditProvince = entity.getCreditProvince();
        if (creditProvince != null) {
            stmt.bindString(6, creditProvince);
        }

        String creditCity = entity.getCreditCity();
        if (creditCity != null) {
            stmt.bindString(7, creditCity);
        }

        String creditCounty = entity.getCreditCounty();
        if (creditCounty != null) {
            stmt.bindString(8, creditCounty);
        }

        Long diagnoseId = entity.getDiagnoseId();
        if (diagnoseId != null) {
            stmt.bindLong(9, diagnoseId);
        }

        // example is an Integer, bound through bindLong by widening it to long for the INTEGER
        // column.
        Integer example = entity.getExample();
        if (example != null) {
            stmt.bindLong(10, example);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RequestDiagnoseBean entity) {
        // Same bindings as the DatabaseStatement overload, but against the Android framework
        // statement; a column added to one overload must be added to the other under the same
        // index.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String caseAmt = entity.getCaseAmt();
        if (caseAmt != null) {
            stmt.bindString(2, caseAmt);
        }

        String creditorName = entity.getCreditorName();
        if (creditorName != null) {
            stmt.bindString(3, creditorName);
        }

        List<DebtorInfoBean> debtorDTOList = entity.getDebtorDTOList();
        if (debtorDTOList != null) {
            stmt.bindString(4, debtorInfoConverter.convertToDatabaseValue(debtorDTOList));
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime);
        }

        String creditProvince = entity.getCreditProvince();
        if (creditProvince != null) {
            stmt.bindString(6, creditProvince);
        }

        String creditCity = entity.getCreditCity();
        if (creditCity != null) {
            stmt.bindString(7, creditCity);
        }

        String creditCounty = entity.getCreditCounty();
        if (creditCounty != null) {
            stmt.bindString(8, creditCounty);
        }

        Long diagnoseId = entity.getDiagnoseId();
        if (diagnoseId != null) {
            stmt.bindLong(9, diagnoseId);
        }

        Integer example = entity.getExample();
        if (example != null) {
            stmt.bindLong(10, example);
        }
    }

    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(RequestDiagnoseBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RequestDiagnoseBean entity) {
        // An entity counts as keyed only once its id is set, for example after insert has written
        // back the row id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public RequestDiagnoseBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean from the columns that start at offset, in table order; with offset 3,
        // id comes from column 3 and example from column 12. Each column is checked with isNull
        // first, so a NULL becomes a null field rather than whatever the typed getter returns.
        RequestDiagnoseBean entity = new RequestDiagnoseBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // caseAmt
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // creditorName
                cursor.isNull(offset + 3) ? null : debtorInfoConverter.convertToEntityProperty(cursor.getString(offset + 3)), // debtorDTOList
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // createTime
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // creditProvince
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // creditCity
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // creditCounty
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // diagnoseId
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // example
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RequestDiagnoseBean entity, int offset) {
        // Overwrites every field of an existing bean from the same columns as the constructor
        // form, so a field whose column is NULL is reset to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCaseAmt(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreditorName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDebtorDTOList(cursor.isNull(offset + 3) ? null : debtorInfoConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCreditProvince(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreditCity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreditCounty(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDiagnoseId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setExample(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(RequestDiagnoseBean entity, long rowId) {
        // rowId is the value SQLite assigned to _id. Storing it lets getKey and hasKey see the new
        // key at once; for example, after rows 1 to 3, the next insert sets id to 4.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset and gives null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Properties of entity RequestDiagnoseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset used in readEntity and is one less than the bind
         * index; only id is flagged as the primary key, and it maps to _id rather than ID.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property caseAmt = new Property(1, String.class, "caseAmt", false, "CASE_AMT");
        public final static Property creditorName = new Property(2, String.class, "creditorName", false, "CREDITOR_NAME");
        /**
         * Typed String because the column holds the converter's TEXT, so query conditions on this
         * property compare strings, not lists.
         */
        public final static Property debtorDTOList = new Property(3, String.class, "debtorDTOList", false, "DEBTOR_DTOLIST");
        public final static Property createTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property creditProvince = new Property(5, String.class, "creditProvince", false, "CREDIT_PROVINCE");
        public final static Property creditCity = new Property(6, String.class, "creditCity", false, "CREDIT_CITY");
        public final static Property creditCounty = new Property(7, String.class, "creditCounty", false, "CREDIT_COUNTY");
        public final static Property diagnoseId = new Property(8, Long.class, "diagnoseId", false, "DIAGNOSE_ID");
        public final static Property example = new Property(9, Integer.class, "example", false, "EXAMPLE");
    }

}
