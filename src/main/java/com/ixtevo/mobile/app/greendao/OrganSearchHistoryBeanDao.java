/*
 * Stores IdTextEntry objects in ORGAN_SEARCH_HISTORY_BEAN, a two-column table laid out like the
 * legal search history table, by supplying the row mapping that greenDAO's AbstractDao calls into.
 * Writes go through bindValues and reads through readKey and readEntity. The insert path ends in
 * updateKeyAfterInsert, which puts the new id on the entity. All of them index columns by the
 * Properties ordinals: id at offset+0 and slot 1, text at offset+1 and slot 2.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.model.IdTextEntry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORGAN_SEARCH_HISTORY_BEAN", keyed by id in "_id".
 */
public class OrganSearchHistoryBeanDao extends AbstractDao<IdTextEntry, Long> {

    public static final String TABLENAME = "ORGAN_SEARCH_HISTORY_BEAN";

    /**
     * Properties of entity IdTextEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Text = new Property(1, String.class, "text", false, "TEXT");
    }

    public OrganSearchHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public OrganSearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps ids increasing even after rows are deleted: if ids 1 to 5 were used
        // and row 5 is removed, the next insert with a null id still gets 6.
        db.execSQL("CREATE TABLE " + constraint + "\"ORGAN_SEARCH_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEXT\" TEXT);"); // 1: text
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORGAN_SEARCH_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IdTextEntry entity) {
        // clearBindings resets both slots so a field that is null now is inserted as NULL rather
        // than as the value from the previous call.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text = entity.getText();
        // A null text is simply not bound, so the stored TEXT column is NULL and reads back as
        // null in readEntity.
        if (text != null) {
            stmt.bindString(2, text);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IdTextEntry entity) {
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
        // Reads only the _id column at offset, giving null when the stored value is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IdTextEntry readEntity(Cursor cursor, int offset) {
        IdTextEntry entity = new IdTextEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // text
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IdTextEntry entity, int offset) {
        // Overwrites both fields of an existing object, including setting them to null for NULL
        // columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(IdTextEntry entity, long rowId) {
        // Without this write-back an entity inserted with a null id would stay keyless and hasKey
        // would keep returning false.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IdTextEntry entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IdTextEntry entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
