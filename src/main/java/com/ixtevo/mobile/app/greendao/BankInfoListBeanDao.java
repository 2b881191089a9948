/*
 * Stores BankInfoListBean objects in a two-column SQLite table whose key is the entity's own
 * applyId rather than a generated id. The bankInfoBean field is not stored directly.
 * BankInfoBeanConverter turns it into a string on the way in (bindValues) and back into the
 * field's type on the way out (readEntity). The converter's two directions must stay inverse for
 * rows to round-trip.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.me.bean.BankInfoBeanConverter;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BANK_INFO_LIST_BEAN", keyed by applyId in "_id".
 */
public class BankInfoListBeanDao extends AbstractDao<BankInfoListBean, Long> {

    public static final String TABLENAME = "BANK_INFO_LIST_BEAN";

    /**
     * Properties of entity BankInfoListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ApplyId uses a primitive long, so the key is never null and its column is declared NOT
         * NULL. The second property's String type is the converter's stored form, not the entity
         * field's type.
         */
        public final static Property ApplyId = new Property(0, long.class, "applyId", true, "_id");
        public final static Property BankInfoBean = new Property(1, String.class, "bankInfoBean", false, "BANK_INFO_BEAN");
    }

    /**
     * One converter instance is shared by every bind and read in this DAO.
     */
    private final BankInfoBeanConverter bankInfoBeanConverter = new BankInfoBeanConverter();

    public BankInfoListBeanDao(DaoConfig config) {
        super(config);
    }

    public BankInfoListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BANK_INFO_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: applyId
                "\"BANK_INFO_BEAN\" TEXT);"); // 1: bankInfoBean
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANK_INFO_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BankInfoListBean entity) {
        stmt.clearBindings();
        // applyId is always bound, since a primitive long has no null state. The caller supplies
        // the key, and nothing here generates it.
        stmt.bindLong(1, entity.getApplyId());
 
        // A null bankInfoBean is not passed to the converter and is stored as NULL.
        if (entity.getBankInfoBean() != null) {
            stmt.bindString(2, bankInfoBeanConverter.convertToDatabaseValue(entity.getBankInfoBean()));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BankInfoListBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getApplyId());
 
        if (entity.getBankInfoBean() != null) {
            stmt.bindString(2, bankInfoBeanConverter.convertToDatabaseValue(entity.getBankInfoBean()));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check is needed because _id is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public BankInfoListBean readEntity(Cursor cursor, int offset) {
        // A NULL BANK_INFO_BEAN column yields a null field without calling the converter.
        // Otherwise the stored string is converted back.
        BankInfoListBean entity = new BankInfoListBean( //
            cursor.getLong(offset + 0), // applyId
            cursor.isNull(offset + 1) ? null : bankInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 1)) // bankInfoBean
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BankInfoListBean entity, int offset) {
        entity.setApplyId(cursor.getLong(offset + 0));
        entity.setBankInfoBean(cursor.isNull(offset + 1) ? null : bankInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }

    @Override
    protected final Long updateKeyAfterInsert(BankInfoListBean entity, long rowId) {
        // With an INTEGER PRIMARY KEY, the row id SQLite reports is the applyId that was bound, so
        // this writes the same value back: an entity inserted with applyId 42 keeps 42.
        entity.setApplyId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BankInfoListBean entity) {
        if(entity != null) {
            return entity.getApplyId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BankInfoListBean entity) {
        // hasKey always throws for this DAO, so callers must not use it on BankInfoListBean.
        // getKey gives the key instead.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
