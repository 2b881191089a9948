/*
 * Maps CaseListBean objects to the CASE_LIST_BEAN table through greenDAO's AbstractDao, keyed by
 * the Long dataId stored in the auto-incremented _id column. Writing goes through bindValues into
 * 1-based parameters, and reading goes through readEntity from a column offset, both in the order
 * createTable declares. The nested _source and highlight objects are kept as TEXT by two converter
 * fields that both directions share. After an insert, updateKeyAfterInsert copies the new row id
 * into dataId, which getKey and hasKey then report.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.HighlightBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.HighlightBeanConverter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.SourceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.SourceBeanConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CASE_LIST_BEAN".
*/
public class CaseListBeanDao extends AbstractDao<CaseListBean, Long> {

    public static final String TABLENAME = "CASE_LIST_BEAN";

    /**
     * Properties of entity CaseListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The Java field dataId is stored in the column named _id and is the primary key (fourth
         * argument true). The next property maps the other way round, a Java field named _id
         * stored in the column caseId, so queries should use these Property objects rather than
         * guess column names.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property CaseId = new Property(1, String.class, "_id", false, "caseId");
        /**
         * score is a primitive double, so its column is REAL NOT NULL and it is always bound.
         */
        public final static Property Score = new Property(2, double.class, "_score", false, "_SCORE");
        public final static Property Source = new Property(3, String.class, "_source", false, "_SOURCE");
        public final static Property Highlight = new Property(4, String.class, "highlight", false, "HIGHLIGHT");
    }

    /**
     * Turns the nested SourceBean, and on the next line the HighlightBean, into TEXT for _SOURCE
     * and HIGHLIGHT and back again; one instance of each serves every read and write.
     */
    private final SourceBeanConverter sourceBeanConverter = new SourceBeanConverter();
    private final HighlightBeanConverter highlightBeanConverter = new HighlightBeanConverter();

    public CaseListBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CaseListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // caseId is UNIQUE, so inserting a second row with the same non-null caseId fails with a
        // constraint error, while SQLite allows any number of rows whose caseId is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CASE_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"caseId\" TEXT UNIQUE ," + // 1: caseId
                "\"_SCORE\" REAL NOT NULL ," + // 2: score
                "\"_SOURCE\" TEXT," + // 3: source
                "\"HIGHLIGHT\" TEXT);"); // 4: highlight
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CASE_LIST_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CaseListBean entity) {
        // The bindings are reset first because statements are reused. A null dataId is left
        // unbound, so the INTEGER PRIMARY KEY receives NULL and SQLite assigns the next row id.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String caseId = entity.get_id();
        if (caseId != null) {
            stmt.bindString(2, caseId);
        }
        // Bound unconditionally, even when 0.0, since the column is NOT NULL.
        stmt.bindDouble(3, entity.get_score());
 
        SourceBean source = entity.get_source();
        if (source != null) {
            stmt.bindString(4, sourceBeanConverter.convertToDatabaseValue(source));
        }
 
        HighlightBean highlight = entity.getHighlight();
        if (highlight != null) {
            stmt.bindString(5, highlightBeanConverter.convertToDatabaseValue(highlight));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CaseListBean entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must keep the
        // same indices.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String caseId = entity.get_id();
        if (caseId != null) {
            stmt.bindString(2, caseId);
        }
        stmt.bindDouble(3, entity.get_score());
 
        SourceBean source = entity.get_source();
        if (source != null) {
            stmt.bindString(4, sourceBeanConverter.convertToDatabaseValue(source));
        }
 
        HighlightBean highlight = entity.getHighlight();
        if (highlight != null) {
            stmt.bindString(5, highlightBeanConverter.convertToDatabaseValue(highlight));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the primary key from the first of this entity's columns, or returns null when that
        // column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CaseListBean readEntity(Cursor cursor, int offset) {
        // Reads the five columns from offset onward in table order; score uses getDouble without
        // isNull because its column is NOT NULL.
        CaseListBean entity = new CaseListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // caseId
            cursor.getDouble(offset + 2), // score
            cursor.isNull(offset + 3) ? null : sourceBeanConverter.convertToEntityProperty(cursor.getString(offset + 3)), // source
            cursor.isNull(offset + 4) ? null : highlightBeanConverter.convertToEntityProperty(cursor.getString(offset + 4)) // highlight
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CaseListBean entity, int offset) {
        // Refreshes an existing entity in place, with the same offsets and null rules.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.set_score(cursor.getDouble(offset + 2));
        entity.set_source(cursor.isNull(offset + 3) ? null : sourceBeanConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setHighlight(cursor.isNull(offset + 4) ? null : highlightBeanConverter.convertToEntityProperty(cursor.getString(offset + 4)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CaseListBean entity, long rowId) {
        // rowId is the id SQLite gave the inserted row, which for an INTEGER PRIMARY KEY is the
        // _id value itself; e.g. the first insert into an empty table yields 1, which is stored
        // into dataId and returned as the key.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CaseListBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CaseListBean entity) {
        // Unlike getKey, this method dereferences entity, so it expects a non-null argument; it
        // returns true whenever dataId is set, whether by an insert, a load or the caller.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows the base class to write the row id back into the entity through
        // updateKeyAfterInsert.
        return true;
    }
    
}
