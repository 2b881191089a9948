/*
 * Persists GladReportsBean records in GLAD_REPORTS_BEAN via greenDAO's AbstractDao; each record is
 * a title, a picture, a news time and a news URL under an "_id" key. Both bindValues overloads map
 * the entity's getters onto statement parameters 1 to 5 in column order. The readEntity pair maps
 * cursor columns offset+0 to offset+4 back through the constructor or the setters. An entity
 * without an id gets one from SQLite on insert, which updateKeyAfterInsert writes back. All four
 * text fields are optional and are stored as NULL when absent.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.bean.GladReportsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GLAD_REPORTS_BEAN", keyed by id in "_id".
 */
public class GladReportsBeanDao extends AbstractDao<GladReportsBean, Long> {

    public static final String TABLENAME = "GLAD_REPORTS_BEAN";

    /**
     * Properties of entity GladReportsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 must match the CREATE TABLE column order and the readEntity offsets;
         * reordering one without the others reads values into the wrong fields.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Pic = new Property(2, String.class, "pic", false, "PIC");
        public final static Property NewsTime = new Property(3, String.class, "newsTime", false, "NEWS_TIME");
        public final static Property NewsUrl = new Property(4, String.class, "newsUrl", false, "NEWS_URL");
    }

    public GladReportsBeanDao(DaoConfig config) {
        super(config);
    }

    public GladReportsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike the AUTOINCREMENT tables, a plain INTEGER PRIMARY KEY lets SQLite reuse the
        // highest id after it is deleted. With rows 1 to 5, deleting 5 and then inserting gives 5
        // again.
        db.execSQL("CREATE TABLE " + constraint + "\"GLAD_REPORTS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"PIC\" TEXT," + // 2: pic
                "\"NEWS_TIME\" TEXT," + // 3: newsTime
                "\"NEWS_URL\" TEXT);"); // 4: newsUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GLAD_REPORTS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GladReportsBean entity) {
        // Every field skipped below ends up NULL, because old bindings are removed first.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A bean that already carries an id is stored under that id; only a null id lets SQLite
        // pick one.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(3, pic);
        }
 
        String newsTime = entity.getNewsTime();
        if (newsTime != null) {
            stmt.bindString(4, newsTime);
        }
 
        String newsUrl = entity.getNewsUrl();
        if (newsUrl != null) {
            stmt.bindString(5, newsUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GladReportsBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(3, pic);
        }
 
        String newsTime = entity.getNewsTime();
        if (newsTime != null) {
            stmt.bindString(4, newsTime);
        }
 
        String newsUrl = entity.getNewsUrl();
        if (newsUrl != null) {
            stmt.bindString(5, newsUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GladReportsBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL id stays null instead of being read
        // as 0.
        GladReportsBean entity = new GladReportsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pic
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // newsTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // newsUrl
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GladReportsBean entity, int offset) {
        // Overwrites every field of an existing instance, setting null for NULL columns, so no old
        // values survive.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNewsTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNewsUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(GladReportsBean entity, long rowId) {
        // The entity's id now equals the rowid of the row just written.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GladReportsBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GladReportsBean entity) {
        // A null id means the bean has not been inserted yet, or was built without one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
