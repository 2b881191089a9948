/*
 * Maps AcyLocalHistoryBean objects to rows of the ACY_LOCAL_HISTORY_BEAN table for greenDAO's
 * AbstractDao. AbstractDao calls bindValues to fill insert and update statements, and readEntity
 * or readKey to turn cursor rows back into objects. The _id column is the key: SQLite assigns it
 * on insert and updateKeyAfterInsert copies it into the entity. Four things must stay in the same
 * column order: Properties, the CREATE TABLE statement, the one-based bind indexes and the
 * zero-based cursor offsets.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.home.bean.AcyLocalHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AcyLocalHistoryBeanDao extends AbstractDao<AcyLocalHistoryBean, Long> {
    public static final String TABLENAME = "ACY_LOCAL_HISTORY_BEAN";

    public static class Properties {
        public static final Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * KEY is UNIQUE in the table, so two rows may not share a non-null key, though SQLite lets
         * several rows hold NULL there.
         */
        public static final Property key = new Property(1, String.class, "key", false, "KEY");
        public static final Property lastTime = new Property(2, Long.class, "lastTime", false, "LAST_TIME");
    }

    public AcyLocalHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public AcyLocalHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows; passing ifNotExists true
        // lets this run against a database that already has the table.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"ACY_LOCAL_HISTORY_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"KEY\" TEXT UNIQUE ,\"LAST_TIME\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACY_LOCAL_HISTORY_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AcyLocalHistoryBean entity) {
        // Statements are reused across entities, so bindings are cleared first. A null field is
        // then simply not bound and its parameter stays NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound, so SQLite picks the next id itself.
            stmt.bindLong(1, id);
        }
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        Long lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindLong(3, lastTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AcyLocalHistoryBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        Long lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindLong(3, lastTime);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(AcyLocalHistoryBean entity, long rowId) {
        // The row id SQLite generated becomes the entity's id: inserting a bean with a null id
        // that lands in row 7 leaves getId() returning 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AcyLocalHistoryBean entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    @Override
    public AcyLocalHistoryBean readEntity(Cursor cursor, int offset) {
        Long lastTime;
        // Every column here is nullable, so each read checks isNull first and yields null rather
        // than 0.
        Long valueOf = cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
        String string = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        if (cursor.isNull(offset + 2)) {
            lastTime = null;
        } else {
            lastTime = Long.valueOf(cursor.getLong(offset + 2));
        }
        return new AcyLocalHistoryBean(valueOf, string, lastTime);
    }

    @Override
    public void readEntity(Cursor cursor, AcyLocalHistoryBean entity, int offset) {
        Long l = null;
        entity.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        if (!cursor.isNull(offset + 2)) {
            l = Long.valueOf(cursor.getLong(offset + 2));
        }
        entity.setLastTime(l);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public boolean hasKey(AcyLocalHistoryBean entity) {
        // An entity counts as having a key only once its id is non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
