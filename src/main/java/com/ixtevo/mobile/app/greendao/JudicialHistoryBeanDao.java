/*
 * Keeps TimedLabelItem entries in JUDICIAL_HISTORY_BEAN through greenDAO's AbstractDao; each entry
 * has an auto-incremented id, an optional label and a required timestamp. bindValues writes the
 * three fields in column order, and the readEntity overloads read them back starting at offset.
 * After an insert, updateKeyAfterInsert copies the generated id onto the entity. The timestamp is
 * a primitive long, so it is bound on every write and read without a null check, matching its NOT
 * NULL column.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.model.TimedLabelItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JUDICIAL_HISTORY_BEAN", keyed by id in "_id".
 */
public class JudicialHistoryBeanDao extends AbstractDao<TimedLabelItem, Long> {

    public static final String TABLENAME = "JUDICIAL_HISTORY_BEAN";

    /**
     * Properties of entity TimedLabelItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Label = new Property(1, String.class, "label", false, "LABEL");
        /**
         * long.class (primitive) matches the NOT NULL column below, so the binder and readers skip
         * the null handling used for id and label.
         */
        public final static Property Timestamp = new Property(2, long.class, "timestamp", false, "TIMESTAMP");
    }

    public JudicialHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public JudicialHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because of NOT NULL, getLong at offset+2 never meets a NULL in rows created under this
        // schema, and an insert lacking a timestamp fails.
        db.execSQL("CREATE TABLE " + constraint + "\"JUDICIAL_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LABEL\" TEXT," + // 1: label
                "\"TIMESTAMP\" INTEGER NOT NULL);"); // 2: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JUDICIAL_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TimedLabelItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }
        // Bound unconditionally because a primitive cannot be null; every row gets a value here, 0
        // included.
        stmt.bindLong(3, entity.getTimestamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TimedLabelItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }
        // Must stay in step with the DatabaseStatement overload, since greenDAO uses either
        // depending on the statement it holds.
        stmt.bindLong(3, entity.getTimestamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TimedLabelItem readEntity(Cursor cursor, int offset) {
        // The timestamp is read with no isNull check, because the column cannot hold NULL.
        TimedLabelItem entity = new TimedLabelItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // label
            cursor.getLong(offset + 2) // timestamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TimedLabelItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimestamp(cursor.getLong(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(TimedLabelItem entity, long rowId) {
        // Stores the id SQLite generated, for example 1 for the first row of an empty table.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TimedLabelItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TimedLabelItem entity) {
        // True once an insert has set the id or the caller supplied one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
