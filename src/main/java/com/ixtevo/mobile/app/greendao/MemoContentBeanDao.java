/*
 * Maps MemoContentBean objects to a three-column SQLite table through greenDAO's AbstractDao. The
 * long caseId is stored in the "_id" INTEGER PRIMARY KEY column, which SQLite treats as the row
 * id. The other two columns are nullable text. Binding, reading and key hooks all use the order
 * caseId, advantage, viewpointAdv: parameters 1 to 3 and cursor columns offset+0 to offset+2.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.MemoContentBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long, taken from caseId, the only Property whose primary-key flag is true.
 */
public class MemoContentBeanDao extends AbstractDao<MemoContentBean, Long> {

    public static final String TABLENAME = "MEMO_CONTENT_BEAN";

    /**
     * Properties of entity MemoContentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * caseId is a primitive long, so it can never be null. It maps to "_id" rather than to a
         * CASE_ID column.
         */
        public final static Property CaseId = new Property(0, long.class, "caseId", true, "_id");
        public final static Property Advantage = new Property(1, String.class, "advantage", false, "ADVANTAGE");
        public final static Property ViewpointAdv = new Property(2, String.class, "viewpointAdv", false, "VIEWPOINT_ADV");
    }


    public MemoContentBeanDao(DaoConfig config) {
        super(config);
    }

    public MemoContentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY NOT NULL makes _id an alias of SQLite's rowid, so the inserted row
        // id equals the caseId value.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMO_CONTENT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: caseId
                "\"ADVANTAGE\" TEXT," + // 1: advantage
                "\"VIEWPOINT_ADV\" TEXT);"); // 2: viewpointAdv
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMO_CONTENT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MemoContentBean entity) {
        // Clearing first keeps a reused statement from carrying over the previous entity's text
        // when a field here is null.
        stmt.clearBindings();

        // Bound with no null check, because the getter returns a primitive. An unset caseId is
        // stored as 0.
        stmt.bindLong(1, entity.getCaseId());
 
        String advantage = entity.getAdvantage();
        if (advantage != null) {
            stmt.bindString(2, advantage);
        }
 
        String viewpointAdv = entity.getViewpointAdv();
        if (viewpointAdv != null) {
            stmt.bindString(3, viewpointAdv);
        }
    }

    /**
     * Must bind the same three indices as the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MemoContentBean entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getCaseId());
 
        String advantage = entity.getAdvantage();
        if (advantage != null) {
            stmt.bindString(2, advantage);
        }
 
        String viewpointAdv = entity.getViewpointAdv();
        if (viewpointAdv != null) {
            stmt.bindString(3, viewpointAdv);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key without an isNull check, which the NOT NULL constraint on _id permits.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MemoContentBean readEntity(Cursor cursor, int offset) {
        // With offset 0, the key comes from column 0 and the two texts from columns 1 and 2. A
        // NULL text becomes null.
        MemoContentBean entity = new MemoContentBean(
            cursor.getLong(offset + 0), // caseId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // advantage
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // viewpointAdv
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MemoContentBean entity, int offset) {
        entity.setCaseId(cursor.getLong(offset + 0));
        entity.setAdvantage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setViewpointAdv(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MemoContentBean entity, long rowId) {
        // Copies the row id SQLite assigned back into caseId and returns it as the key. Since _id
        // is the rowid, this matches the bound caseId.
        entity.setCaseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MemoContentBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getCaseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(MemoContentBean entity) {
        // Throws UnsupportedOperationException for every entity instead of returning a boolean.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
