/*
 * Stores LawEyesRecordBean records in LAW_EYES_RECORD_BEAN via greenDAO's AbstractDao; each record
 * is a cid and a compName text under an auto-incremented "_id". bindValues maps id, cid and
 * compName to parameters 1 to 3 and leaves any null one as NULL. readEntity takes the same three
 * columns from the cursor starting at offset. After an insert, updateKeyAfterInsert assigns the
 * generated id, and from then on getKey and hasKey identify the record by it.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LAW_EYES_RECORD_BEAN", keyed by id in "_id".
 */
public class LawEyesRecordBeanDao extends AbstractDao<LawEyesRecordBean, Long> {

    public static final String TABLENAME = "LAW_EYES_RECORD_BEAN";

    /**
     * Properties of entity LawEyesRecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 puts cid at cursor column offset+1 and bind parameter 2; compName follows at
         * ordinal 2.
         */
        public final static Property Cid = new Property(1, String.class, "cid", false, "CID");
        public final static Property CompName = new Property(2, String.class, "compName", false, "COMP_NAME");
    }

    public LawEyesRecordBeanDao(DaoConfig config) {
        super(config);
    }

    public LawEyesRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Neither CID nor COMP_NAME is unique or NOT NULL, so repeated or partial records are
        // accepted as separate rows.
        db.execSQL("CREATE TABLE " + constraint + "\"LAW_EYES_RECORD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CID\" TEXT," + // 1: cid
                "\"COMP_NAME\" TEXT);"); // 2: compName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAW_EYES_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LawEyesRecordBean entity) {
        // Removes leftover bindings from the statement's last use, so any null field below becomes
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
 
        String compName = entity.getCompName();
        if (compName != null) {
            stmt.bindString(3, compName);
        }
    }

    /**
     * Binds the same way as the DatabaseStatement overload. greenDAO uses this one when it holds a
     * raw SQLiteStatement, so both must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LawEyesRecordBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
 
        String compName = entity.getCompName();
        if (compName != null) {
            stmt.bindString(3, compName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, returning null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LawEyesRecordBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order id, cid, compName. With offset 1, cid is read from
        // column 2 and compName from column 3.
        LawEyesRecordBean entity = new LawEyesRecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // compName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LawEyesRecordBean entity, int offset) {
        // Every field is overwritten, so stale values on a reused bean do not survive.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(LawEyesRecordBean entity, long rowId) {
        // After the first insert into an empty table rowId is 1, and the bean now carries that id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LawEyesRecordBean entity) {
        // A null entity yields null instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LawEyesRecordBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
