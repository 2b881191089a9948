/*
 * Maps AdvancedHistoryBean objects to rows of a three-column SQLite table through greenDAO's
 * AbstractDao. The bindValues overloads write an entity's fields into a prepared insert or update
 * statement. The readEntity methods rebuild the entity from a cursor row. After an insert,
 * updateKeyAfterInsert copies the new row id back, so the same instance can later be updated or
 * deleted by key.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADVANCED_HISTORY_BEAN", keyed by id in "_id".
 */
public class AdvancedHistoryBeanDao extends AbstractDao<AdvancedHistoryBean, Long> {

    public static final String TABLENAME = "ADVANCED_HISTORY_BEAN";

    /**
     * Properties of entity AdvancedHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position. It must equal the cursor offset in readEntity
         * and the bind index minus one: InsertTime is 2, so it is read at offset + 2 and bound at
         * 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property InsertTime = new Property(2, Long.class, "insertTime", false, "INSERT_TIME");
    }

    public AdvancedHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public AdvancedHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADVANCED_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT\" TEXT," + // 1: content
                "\"INSERT_TIME\" INTEGER);"); // 2: insertTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVANCED_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdvancedHistoryBean entity) {
        // The statement is reused, so its bindings are cleared first. A null field then skips its
        // bind and goes in as NULL rather than as the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, so on insert SQLite assigns the next AUTOINCREMENT value to
        // _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        Long insertTime = entity.getInsertTime();
        if (insertTime != null) {
            stmt.bindLong(3, insertTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdvancedHistoryBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        Long insertTime = entity.getInsertTime();
        if (insertTime != null) {
            stmt.bindLong(3, insertTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AdvancedHistoryBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL in the row becomes a null field
        // instead of a number read by getLong.
        AdvancedHistoryBean entity = new AdvancedHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // insertTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdvancedHistoryBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInsertTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(AdvancedHistoryBean entity, long rowId) {
        // rowId equals the new _id because that column is an INTEGER PRIMARY KEY, so the first
        // insert into a fresh table sets the entity's id to 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AdvancedHistoryBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdvancedHistoryBean entity) {
        // Unlike getKey, this needs a non-null entity. It reports whether the entity already has a
        // row id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
