/*
 * Persists RelationshipSearchHistoryBean objects as rows holding an AUTOINCREMENT id and one
 * nullable HISTORY text column. The static schema methods create or drop the table. AbstractDao
 * performs the actual reads and writes through the overrides: bindValues copies the fields into
 * statement parameters 1 and 2, readEntity copies cursor columns offset and offset + 1 back, and
 * updateKeyAfterInsert writes the new row id onto the entity. Property ordinals, column order,
 * bind positions and cursor offsets all have to match.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipSearchHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RELATIONSHIP_SEARCH_HISTORY_BEAN", keyed by id in "_id".
 */
public class RelationshipSearchHistoryBeanDao extends AbstractDao<RelationshipSearchHistoryBean, Long> {

    public static final String TABLENAME = "RELATIONSHIP_SEARCH_HISTORY_BEAN";

    /**
     * Properties of entity RelationshipSearchHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the primary key and the first column. It is bound at parameter 1 and
         * read at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The history string sits at ordinal 1, so it is bound at parameter 2 and read at offset +
         * 1.
         */
        public final static Property History = new Property(1, String.class, "history", false, "HISTORY");
    }

    public RelationshipSearchHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public RelationshipSearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix gives a plain CREATE TABLE, which errors if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RELATIONSHIP_SEARCH_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HISTORY\" TEXT);"); // 1: history
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and all its rows. Without ifExists, a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RELATIONSHIP_SEARCH_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RelationshipSearchHistoryBean entity) {
        // The base class reuses statements, so stale parameters from the previous entity are
        // cleared before binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id is NULL, letting AUTOINCREMENT generate the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String history = entity.getHistory();
        // A null history is left unbound and stored as NULL.
        if (history != null) {
            stmt.bindString(2, history);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RelationshipSearchHistoryBean entity) {
        // This is the platform-statement twin of the overload above. Both must bind the same
        // positions.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String history = entity.getHistory();
        if (history != null) {
            stmt.bindString(2, history);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns start anywhere in the cursor row. A NULL id maps to
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RelationshipSearchHistoryBean readEntity(Cursor cursor, int offset) {
        // Each SQL NULL becomes a Java null, so an empty HISTORY column yields a null history
        // rather than an empty string.
        RelationshipSearchHistoryBean entity = new RelationshipSearchHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // history
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RelationshipSearchHistoryBean entity, int offset) {
        // Reuses an existing object, overwriting both fields, including with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHistory(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(RelationshipSearchHistoryBean entity, long rowId) {
        // Stores the row id returned by the insert. After this, hasKey is true and updates address
        // the inserted row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RelationshipSearchHistoryBean entity) {
        // Tolerates a null entity by returning a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RelationshipSearchHistoryBean entity) {
        // Decides insert versus update. It dereferences the entity, so the entity must be
        // non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks the entity as settable, so refresh can use the in-place readEntity.
        return true;
    }

}
