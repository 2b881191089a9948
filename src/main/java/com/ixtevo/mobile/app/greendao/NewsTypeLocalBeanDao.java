/*
 * Converts between NewsTypeLocalBean objects and rows of NEWS_TYPE_LOCAL_BEAN, a table of id, type
 * and title, for greenDAO's AbstractDao. Each property ordinal n is read from cursor column
 * offset+n and bound to slot n+1. For that reason the column lists in createTable, bindValues and
 * readEntity must stay in the same order.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.bean.NewsTypeLocalBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEWS_TYPE_LOCAL_BEAN", keyed by id in "_id".
 */
public class NewsTypeLocalBeanDao extends AbstractDao<NewsTypeLocalBean, Long> {

    public static final String TABLENAME = "NEWS_TYPE_LOCAL_BEAN";

    /**
     * Properties of entity NewsTypeLocalBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        /**
         * Ordinal 2 means TITLE is read from cursor column offset+2 and bound to statement slot 3.
         */
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
    }

    public NewsTypeLocalBeanDao(DaoConfig config) {
        super(config);
    }

    public NewsTypeLocalBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false SQLite
        // reports an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike the search-history tables there is no AUTOINCREMENT, so for a null id SQLite
        // picks an unused rowid, usually one above the current largest, and an id freed by
        // deleting the newest row can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_TYPE_LOCAL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"TITLE\" TEXT);"); // 2: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_TYPE_LOCAL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsTypeLocalBean entity) {
        // Clearing old bindings keeps a null type or title from inheriting the value bound for the
        // previous entity when the statement is reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsTypeLocalBean entity) {
        // Mirrors the DatabaseStatement overload slot for slot; both need the same change when a
        // column is added.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewsTypeLocalBean readEntity(Cursor cursor, int offset) {
        // Null columns stay null in the new object; with offset 0, type comes from column 1 and
        // title from column 2.
        NewsTypeLocalBean entity = new NewsTypeLocalBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // title
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewsTypeLocalBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(NewsTypeLocalBean entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity so it carries its key from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewsTypeLocalBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewsTypeLocalBean entity) {
        // Only checks the id, and expects a non-null entity because, unlike getKey, there is no
        // null check here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
