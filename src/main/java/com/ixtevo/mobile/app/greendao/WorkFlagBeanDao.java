/*
 * Maps WorkFlagBean objects to the WORK_FLAG_BEAN table, whose _id column holds tagId as an
 * integer primary key. greenDAO calls bindValues to write a bean and readEntity to build or
 * refresh one from a cursor row. It calls updateKeyAfterInsert to copy the row id SQLite assigned
 * back into tagId. All paths share the Properties column order: ordinal n is statement parameter
 * n+1 and cursor column offset+n. The boolean isSelect is stored as an integer 0 or 1.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkFlagBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WORK_FLAG_BEAN", keyed by tagId in "_id".
 */
public class WorkFlagBeanDao extends AbstractDao<WorkFlagBean, Long> {

    public static final String TABLENAME = "WORK_FLAG_BEAN";

    /**
     * Properties of entity WorkFlagBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes tagId the primary key; it is a boxed Long so that a bean not yet
         * inserted can have no key.
         */
        public final static Property TagId = new Property(0, Long.class, "tagId", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property TagName = new Property(2, String.class, "tagName", false, "TAG_NAME");
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property UpdateTime = new Property(5, long.class, "updateTime", false, "UPDATE_TIME");
        /**
         * A boolean property kept in an INTEGER NOT NULL column, written as 1 or 0.
         */
        public final static Property IsSelect = new Property(6, boolean.class, "isSelect", false, "IS_SELECT");
    }

    public WorkFlagBeanDao(DaoConfig config) {
        super(config);
    }

    public WorkFlagBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id SQLite's row id, so an insert with no value for it gets a
        // fresh id; USER_ID may be NULL, while STATUS, UPDATE_TIME and IS_SELECT may not.
        db.execSQL("CREATE TABLE " + constraint + "\"WORK_FLAG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: tagId
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"TAG_NAME\" TEXT," + // 2: tagName
                "\"CREATE_TIME\" TEXT," + // 3: createTime
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 5: updateTime
                "\"IS_SELECT\" INTEGER NOT NULL);"); // 6: isSelect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORK_FLAG_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * A null tagId leaves parameter 1 unbound, so it is NULL and SQLite picks the id on insert;
     * clearBindings runs first so a reused statement cannot carry the previous bean's values.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WorkFlagBean entity) {
        stmt.clearBindings();
 
        Long tagId = entity.getTagId();
        if (tagId != null) {
            stmt.bindLong(1, tagId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(3, tagName);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getUpdateTime());
        // true is stored as 1 and false as 0.
        stmt.bindLong(7, entity.getIsSelect() ? 1L: 0L);
    }

    /**
     * Must mirror the DatabaseStatement overload above, parameter for parameter.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WorkFlagBean entity) {
        stmt.clearBindings();
 
        Long tagId = entity.getTagId();
        if (tagId != null) {
            stmt.bindLong(1, tagId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(3, tagName);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getUpdateTime());
        stmt.bindLong(7, entity.getIsSelect() ? 1L: 0L);
    }

    /**
     * The key is the table's first column, at offset + 0; a NULL there gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * isSelect reads back as true for any nonzero value, so a stored 1 gives true and 0 gives
     * false.
     */
    @Override
    public WorkFlagBean readEntity(Cursor cursor, int offset) {
        WorkFlagBean entity = new WorkFlagBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tagId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tagName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createTime
            cursor.getInt(offset + 4), // status
            cursor.getLong(offset + 5), // updateTime
            cursor.getShort(offset + 6) != 0 // isSelect
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WorkFlagBean entity, int offset) {
        entity.setTagId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTagName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setUpdateTime(cursor.getLong(offset + 5));
        entity.setIsSelect(cursor.getShort(offset + 6) != 0);
     }

    /**
     * After an insert the new row id is written into tagId, so a bean inserted with tagId null
     * comes back holding, say, 42, and hasKey then returns true.
     */
    @Override
    protected final Long updateKeyAfterInsert(WorkFlagBean entity, long rowId) {
        entity.setTagId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key instead of an exception.
     */
    @Override
    public Long getKey(WorkFlagBean entity) {
        if(entity != null) {
            return entity.getTagId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this dereferences entity, so it must not be given null; it is true once tagId
     * is set by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(WorkFlagBean entity) {
        return entity.getTagId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
