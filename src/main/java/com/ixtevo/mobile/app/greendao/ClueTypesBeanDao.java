/*
 * Maps ClueTypesBean objects to a four-column SQLite table: a nullable row key, a required integer
 * clueTypeId and two optional text fields. bindValues writes these into insert or update
 * statements in column order, and readEntity rebuilds an object from a cursor row. After an
 * insert, updateKeyAfterInsert puts the SQLite row id into the entity, so later updates and
 * deletes find the row.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.me.bean.ClueTypesBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLUE_TYPES_BEAN", keyed by id in "_id".
 */
public class ClueTypesBeanDao extends AbstractDao<ClueTypesBean, Long> {

    public static final String TABLENAME = "CLUE_TYPES_BEAN";

    /**
     * Properties of entity ClueTypesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * clueTypeId is a primitive int, so it has no null state and its column is NOT NULL. It is
         * separate from the Id key.
         */
        public final static Property ClueTypeId = new Property(1, int.class, "clueTypeId", false, "CLUE_TYPE_ID");
        public final static Property ClueTypeName = new Property(2, String.class, "clueTypeName", false, "CLUE_TYPE_NAME");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
    }

    public ClueTypesBeanDao(DaoConfig config) {
        super(config);
    }

    public ClueTypesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may reuse the id of the
        // highest-numbered row after that row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"CLUE_TYPES_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"CLUE_TYPE_ID\" INTEGER NOT NULL ," + // 1: clueTypeId
                "\"CLUE_TYPE_NAME\" TEXT," + // 2: clueTypeName
                "\"STATUS\" TEXT);"); // 3: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLUE_TYPES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClueTypesBean entity) {
        stmt.clearBindings();
 
        // A null id leaves index 1 NULL and SQLite picks the row id. A set id inserts under that
        // exact key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound, since a primitive int cannot be null.
        stmt.bindLong(2, entity.getClueTypeId());
 
        String clueTypeName = entity.getClueTypeName();
        if (clueTypeName != null) {
            stmt.bindString(3, clueTypeName);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClueTypesBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getClueTypeId());
 
        String clueTypeName = entity.getClueTypeName();
        if (clueTypeName != null) {
            stmt.bindString(3, clueTypeName);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ClueTypesBean readEntity(Cursor cursor, int offset) {
        // Example with offset 0 and row (7, 12, "Name", NULL): id 7, clueTypeId 12, clueTypeName
        // "Name", status null. clueTypeId is read without an isNull check because its column is
        // NOT NULL.
        ClueTypesBean entity = new ClueTypesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // clueTypeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // clueTypeName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ClueTypesBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Keeps the constructor path's column order, and offsets 0 to 3 must match the Properties
        // ordinals.
        entity.setClueTypeId(cursor.getInt(offset + 1));
        entity.setClueTypeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(ClueTypesBean entity, long rowId) {
        // rowId equals _id in an INTEGER PRIMARY KEY table, so this sets the entity's id to the
        // value actually stored.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ClueTypesBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClueTypesBean entity) {
        // Needs a non-null entity. It is true for entities that already carry an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the framework refill and re-key existing ClueTypesBean instances
        // through their setters.
        return true;
    }

}
