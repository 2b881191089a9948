/*
 * Saves HistoryTradeBean records to HISTORY_TRADE_BEAN through greenDAO's AbstractDao, in eight
 * columns. The columns are an auto-incremented id, selectDebname and keyNo texts, minAmt and
 * maxAmt integers, an amtStr text, and createTime and tradeId integers. The bindValues overloads
 * write each non-null field to its 1-based parameter and leave the rest NULL. readEntity reads the
 * same columns back from 0-based cursor positions shifted by offset, and readKey reads only the
 * first. updateKeyAfterInsert sets the id SQLite assigned, which hasKey and getKey then report.
 * Ordinal and parameter differ by one: TRADE_ID is ordinal 7, parameter 8, cursor column offset+7.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.bean.HistoryTradeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_TRADE_BEAN", keyed by id in "_id".
 */
public class HistoryTradeBeanDao extends AbstractDao<HistoryTradeBean, Long> {

    public static final String TABLENAME = "HISTORY_TRADE_BEAN";

    /**
     * Properties of entity HistoryTradeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SelectDebname = new Property(1, String.class, "selectDebname", false, "SELECT_DEBNAME");
        public final static Property KeyNo = new Property(2, String.class, "keyNo", false, "KEY_NO");
        /**
         * Long.class rather than long.class makes the amount nullable. Its column has no NOT NULL,
         * and readEntity maps NULL back to null instead of 0.
         */
        public final static Property MinAmt = new Property(3, Long.class, "minAmt", false, "MIN_AMT");
        public final static Property MaxAmt = new Property(4, Long.class, "maxAmt", false, "MAX_AMT");
        public final static Property AmtStr = new Property(5, String.class, "amtStr", false, "AMT_STR");
        /**
         * Stored as a plain INTEGER; nothing here converts or checks its unit.
         */
        public final static Property CreateTime = new Property(6, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property TradeId = new Property(7, Long.class, "tradeId", false, "TRADE_ID");
    }

    public HistoryTradeBeanDao(DaoConfig config) {
        super(config);
    }

    public HistoryTradeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Long fields map to INTEGER and String fields to TEXT. No column is NOT NULL, so any
        // combination of missing fields can be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_TRADE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SELECT_DEBNAME\" TEXT," + // 1: selectDebname
                "\"KEY_NO\" TEXT," + // 2: keyNo
                "\"MIN_AMT\" INTEGER," + // 3: minAmt
                "\"MAX_AMT\" INTEGER," + // 4: maxAmt
                "\"AMT_STR\" TEXT," + // 5: amtStr
                "\"CREATE_TIME\" INTEGER," + // 6: createTime
                "\"TRADE_ID\" INTEGER);"); // 7: tradeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_TRADE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryTradeBean entity) {
        // The statement is reused, so without clearing, a field that is null here would keep the
        // value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String selectDebname = entity.getSelectDebname();
        if (selectDebname != null) {
            stmt.bindString(2, selectDebname);
        }
 
        String keyNo = entity.getKeyNo();
        if (keyNo != null) {
            stmt.bindString(3, keyNo);
        }
 
        // minAmt and maxAmt are bound independently, so a row may hold only one of them; nothing
        // here compares the two.
        Long minAmt = entity.getMinAmt();
        if (minAmt != null) {
            stmt.bindLong(4, minAmt);
        }
 
        Long maxAmt = entity.getMaxAmt();
        if (maxAmt != null) {
            stmt.bindLong(5, maxAmt);
        }
 
        String amtStr = entity.getAmtStr();
        if (amtStr != null) {
            stmt.bindString(6, amtStr);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime);
        }
 
        Long tradeId = entity.getTradeId();
        if (tradeId != null) {
            stmt.bindLong(8, tradeId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryTradeBean entity) {
        stmt.clearBindings();
 
        // Mirrors the DatabaseStatement overload line for line. greenDAO uses this one when it
        // holds a raw SQLiteStatement, so the two must change together.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String selectDebname = entity.getSelectDebname();
        if (selectDebname != null) {
            stmt.bindString(2, selectDebname);
        }
 
        String keyNo = entity.getKeyNo();
        if (keyNo != null) {
            stmt.bindString(3, keyNo);
        }
 
        Long minAmt = entity.getMinAmt();
        if (minAmt != null) {
            stmt.bindLong(4, minAmt);
        }
 
        Long maxAmt = entity.getMaxAmt();
        if (maxAmt != null) {
            stmt.bindLong(5, maxAmt);
        }
 
        String amtStr = entity.getAmtStr();
        if (amtStr != null) {
            stmt.bindString(6, amtStr);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime);
        }
 
        Long tradeId = entity.getTradeId();
        if (tradeId != null) {
            stmt.bindLong(8, tradeId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null rather than 0 when the key column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HistoryTradeBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. With offset 2, minAmt comes from column 5 and
        // tradeId from column 9.
        HistoryTradeBean entity = new HistoryTradeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // selectDebname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // keyNo
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // minAmt
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // maxAmt
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // amtStr
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // tradeId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryTradeBean entity, int offset) {
        // Applies the same mapping to an existing instance, replacing every field, with null where
        // a column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSelectDebname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKeyNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMinAmt(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setMaxAmt(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setAmtStr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setTradeId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(HistoryTradeBean entity, long rowId) {
        // rowId is the key of the row just inserted; setting it lets later updates and deletes
        // find that row by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryTradeBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryTradeBean entity) {
        // Dereferences entity, so unlike getKey it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
