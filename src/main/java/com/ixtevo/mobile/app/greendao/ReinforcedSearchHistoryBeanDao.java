/*
 * Stores IdTextHolder objects in a two-column table: an AUTOINCREMENT key and one nullable TEXT
 * column. AbstractDao calls bindValues to fill prepared statements, readKey and readEntity to turn
 * cursor rows back into objects, and updateKeyAfterInsert to store the assigned row id on the
 * entity. createTable and dropTable set up and remove the schema. The Properties ordinals, the
 * column order in createTable, the bind positions and the cursor offsets must stay in step.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.model.IdTextHolder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REINFORCED_SEARCH_HISTORY_BEAN", keyed by id in "_id".
 */
public class ReinforcedSearchHistoryBeanDao extends AbstractDao<IdTextHolder, Long> {

    public static final String TABLENAME = "REINFORCED_SEARCH_HISTORY_BEAN";

    /**
     * Properties of entity IdTextHolder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 means this column is bound at parameter 2 and read at offset + 1.
         */
        public final static Property Text = new Property(1, String.class, "text", false, "TEXT");
    }

    public ReinforcedSearchHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public ReinforcedSearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // If ifNotExists is false and the table already exists, the statement fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REINFORCED_SEARCH_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEXT\" TEXT);"); // 1: text
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REINFORCED_SEARCH_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IdTextHolder entity) {
        // A reused statement keeps its earlier bindings. Without this clear, a null text would
        // store the text of the entity bound before it.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A missing id stays NULL, so AUTOINCREMENT picks the key. A set id is stored as that
        // exact key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
    }

    /**
     * This must bind in the same positions as the DatabaseStatement overload, just for the
     * platform statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IdTextHolder entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key in the cursor's column offset. SQL NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IdTextHolder readEntity(Cursor cursor, int offset) {
        // The id comes from column offset and the text from offset + 1. NULLs stay null.
        IdTextHolder entity = new IdTextHolder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // text
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IdTextHolder entity, int offset) {
        // Refreshes an existing instance in place, replacing both fields with the row's values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(IdTextHolder entity, long rowId) {
        // Copies SQLite's assigned row id into the entity so later updates and deletes target the
        // same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IdTextHolder entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IdTextHolder entity) {
        // A null id means the entity was never inserted. The entity itself must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to refresh existing instances through the
        // setter-based readEntity.
        return true;
    }

}
