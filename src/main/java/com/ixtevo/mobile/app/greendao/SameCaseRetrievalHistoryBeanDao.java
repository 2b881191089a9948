/*
 * Persists SameCaseRetrievalHistoryBean objects in a table with an AUTOINCREMENT id and one
 * HISTORY text column. The history property is not stored directly: a
 * CaseRetrievalHistoryBeanConverter turns it into a string when binding and back into the entity's
 * type when reading. AbstractDao calls bindValues for writes, readKey and readEntity for reads,
 * and updateKeyAfterInsert to put the new row id on the entity. Column order ties the Properties
 * ordinals, the createTable columns, the bind positions and the cursor offsets together.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseRetrievalHistoryBeanConverter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.SameCaseRetrievalHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAME_CASE_RETRIEVAL_HISTORY_BEAN", keyed by id in "_id".
 */
public class SameCaseRetrievalHistoryBeanDao extends AbstractDao<SameCaseRetrievalHistoryBean, Long> {

    public static final String TABLENAME = "SAME_CASE_RETRIEVAL_HISTORY_BEAN";

    /**
     * Properties of entity SameCaseRetrievalHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The Property type is String because it describes the stored column, which holds the
         * converter's string output.
         */
        public final static Property History = new Property(1, String.class, "history", false, "HISTORY");
    }

    /**
     * One converter instance per DAO is shared by every bind and read. The converter only ever
     * sees non-null values, because nulls are handled before it is called.
     */
    private final CaseRetrievalHistoryBeanConverter historyConverter = new CaseRetrievalHistoryBeanConverter();

    public SameCaseRetrievalHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public SameCaseRetrievalHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without IF NOT EXISTS, calling this when the table exists raises an error.
        db.execSQL("CREATE TABLE " + constraint + "\"SAME_CASE_RETRIEVAL_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HISTORY\" TEXT);"); // 1: history
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping discards all stored history rows. ifExists suppresses the error for a missing
        // table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAME_CASE_RETRIEVAL_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SameCaseRetrievalHistoryBean entity) {
        // Reused statements keep old parameters, so they are cleared to make a null history become
        // NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left as NULL so AUTOINCREMENT assigns one.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null history skips the converter entirely and is stored as NULL. Otherwise the
        // converter's string is bound at parameter 2.
        if (entity.getHistory() != null) {
            stmt.bindString(2, historyConverter.convertToDatabaseValue(entity.getHistory()));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SameCaseRetrievalHistoryBean entity) {
        // This overload for the platform statement type must stay identical to the one above,
        // including the converter call.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        if (entity.getHistory() != null) {
            stmt.bindString(2, historyConverter.convertToDatabaseValue(entity.getHistory()));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from column offset. NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SameCaseRetrievalHistoryBean readEntity(Cursor cursor, int offset) {
        // The HISTORY column is passed through the converter only when it is not NULL. A NULL
        // column gives a null history without calling the converter.
        SameCaseRetrievalHistoryBean entity = new SameCaseRetrievalHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : historyConverter.convertToEntityProperty(cursor.getString(offset + 1)) // history
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SameCaseRetrievalHistoryBean entity, int offset) {
        // Updates an existing instance in place. The history is converted the same way as when
        // constructing a new entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHistory(cursor.isNull(offset + 1) ? null : historyConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }

    @Override
    protected final Long updateKeyAfterInsert(SameCaseRetrievalHistoryBean entity, long rowId) {
        // Puts SQLite's generated row id on the entity so later updates and deletes reach the
        // inserted row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SameCaseRetrievalHistoryBean entity) {
        // A null entity returns a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SameCaseRetrievalHistoryBean entity) {
        // Used to choose between insert and update. Requires a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class refresh existing instances through the setter-based readEntity.
        return true;
    }

}
