/*
 * Maps LawListBean objects to rows of the LAW_LIST_BEAN SQLite table for greenDAO. On write, each
 * field becomes a numbered statement parameter; on read, entities are rebuilt from cursor columns.
 * The Properties ordinals, the column order in createTable, the parameter indexes in bindValues
 * and the cursor positions in readEntity must all agree. A field's parameter index is always its
 * ordinal plus one, and its cursor column is the offset plus its ordinal. The _source and
 * highlight fields go through the two converter fields, which store them as TEXT and rebuild them
 * on read.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawHighlightBeanConverter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawSourceBeanConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LAW_LIST_BEAN", keyed by dataId in "_id".
 */
public class LawListBeanDao extends AbstractDao<LawListBean, Long> {

    public static final String TABLENAME = "LAW_LIST_BEAN";

    /**
     * Properties of entity LawListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The table's "_id" column holds dataId, the row key. The entity's own _id field is stored
         * separately in LAW_ID by the next property, so lookups by key must use DataId, not LawId.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property LawId = new Property(1, String.class, "_id", false, "LAW_ID");
        public final static Property Score = new Property(2, double.class, "_score", false, "_SCORE");
        public final static Property Source = new Property(3, String.class, "_source", false, "_SOURCE");
        public final static Property Highlight = new Property(4, String.class, "highlight", false, "HIGHLIGHT");
    }

    /**
     * Each converter instance is reused for every row. Writes and reads go through the same
     * instance, so the string stored for a field is read back by the matching conversion.
     */
    private final LawSourceBeanConverter sourceConverter = new LawSourceBeanConverter();
    private final LawHighlightBeanConverter highlightConverter = new LawHighlightBeanConverter();

    public LawListBeanDao(DaoConfig config) {
        super(config);
    }

    public LawListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY, so SQLite uses it as the rowid and assigns a value when
        // NULL is bound. _SCORE is NOT NULL because score is a primitive double and is always
        // bound.
        db.execSQL("CREATE TABLE " + constraint + "\"LAW_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: dataId
                "\"LAW_ID\" TEXT," + // 1: _id
                "\"_SCORE\" REAL NOT NULL ," + // 2: _score
                "\"_SOURCE\" TEXT," + // 3: _source
                "\"HIGHLIGHT\" TEXT);"); // 4: highlight
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAW_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LawListBean entity) {
        // Clearing first resets every parameter to NULL. Any field skipped below because it is
        // null is then stored as NULL, instead of keeping a value bound for an earlier entity on a
        // reused statement.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.get_id();
        if (id != null) {
            stmt.bindString(2, id);
        }
        // This bind has no null check: the primitive score always has a value, which matches the
        // NOT NULL column.
        stmt.bindDouble(3, entity.get_score());
 
        if (entity.get_source() != null) {
            stmt.bindString(4, sourceConverter.convertToDatabaseValue(entity.get_source()));
        }
 
        if (entity.getHighlight() != null) {
            stmt.bindString(5, highlightConverter.convertToDatabaseValue(entity.getHighlight()));
        }
    }

    /**
     * This overload binds a raw Android statement the same way as the DatabaseStatement overload.
     * Both must keep the same indexes and null rules.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LawListBean entity) {
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.get_id();
        if (id != null) {
            stmt.bindString(2, id);
        }
        stmt.bindDouble(3, entity.get_score());
 
        if (entity.get_source() != null) {
            stmt.bindString(4, sourceConverter.convertToDatabaseValue(entity.get_source()));
        }
 
        if (entity.getHighlight() != null) {
            stmt.bindString(5, highlightConverter.convertToDatabaseValue(entity.getHighlight()));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset + 0; the offset lets this entity's columns start partway into
        // a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LawListBean readEntity(Cursor cursor, int offset) {
        // Column i of the entity is read at offset + i, so with offset 3, dataId comes from column
        // 3 and highlight from column 7. A NULL in LAW_ID, _SOURCE or HIGHLIGHT gives a null
        // field, and the converter is not called.
        LawListBean entity = new LawListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // _id
            cursor.getDouble(offset + 2), // _score
            cursor.isNull(offset + 3) ? null : sourceConverter.convertToEntityProperty(cursor.getString(offset + 3)), // _source
            cursor.isNull(offset + 4) ? null : highlightConverter.convertToEntityProperty(cursor.getString(offset + 4)) // highlight
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LawListBean entity, int offset) {
        // Refreshes an existing instance in place, using the same column positions as the
        // constructor form; keep the two in step.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.set_score(cursor.getDouble(offset + 2));
        entity.set_source(cursor.isNull(offset + 3) ? null : sourceConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setHighlight(cursor.isNull(offset + 4) ? null : highlightConverter.convertToEntityProperty(cursor.getString(offset + 4)));
     }

    @Override
    protected final Long updateKeyAfterInsert(LawListBean entity, long rowId) {
        // After an insert, the rowid SQLite chose is written back into dataId (for example 42,
        // when dataId was null), so the entity can later be updated or deleted by key.
        entity.setDataId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LawListBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LawListBean entity) {
        // The entity must be non-null. A null dataId marks an entity with no key yet, which an
        // insert will assign.
        return entity.getDataId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update these entities and refresh them in place through the
        // second readEntity.
        return true;
    }

}
