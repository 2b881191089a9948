/*
 * Stores UserBankInfoBean objects in the USER_BANK_INFO_BEAN table, whose only column holds the
 * bean's BankInfoBean as text produced by BankInfoBeanConverter. bindValues converts the object to
 * a string on write, and readEntity converts the string back on read. The key methods all report
 * no key because the table has no primary key column.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.me.bean.BankInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoBeanConverter;
import com.ixtevo.mobile.app.ui.me.bean.UserBankInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BANK_INFO_BEAN".
 */
public class UserBankInfoBeanDao extends AbstractDao<UserBankInfoBean, Void> {

    public static final String TABLENAME = "USER_BANK_INFO_BEAN";

    /**
     * Properties of entity UserBankInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The single column, ordinal 0, is not a primary key; it is bound at parameter 1 and read
         * at cursor offset+0.
         */
        public final static Property BankInfoBean = new Property(0, String.class, "bankInfoBean", false, "BANK_INFO_BEAN");
    }

    /**
     * One converter per DAO instance, shared by both bindValues overloads and both readEntity
     * methods. It only receives non-null values, since null objects and NULL columns are handled
     * before it is called.
     */
    private final BankInfoBeanConverter bankInfoBeanConverter = new BankInfoBeanConverter();

    public UserBankInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserBankInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BANK_INFO_BEAN\" (" + //
                "\"BANK_INFO_BEAN\" TEXT);"); // 0: bankInfoBean
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BANK_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBankInfoBean entity) {
        stmt.clearBindings();
 
        BankInfoBean bankInfoBean = entity.getBankInfoBean();
        if (bankInfoBean != null) {
            // A null BankInfoBean is skipped, leaving the column NULL after clearBindings rather
            // than storing a converted value.
            stmt.bindString(1, bankInfoBeanConverter.convertToDatabaseValue(bankInfoBean));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBankInfoBean entity) {
        stmt.clearBindings();
 
        BankInfoBean bankInfoBean = entity.getBankInfoBean();
        if (bankInfoBean != null) {
            stmt.bindString(1, bankInfoBeanConverter.convertToDatabaseValue(bankInfoBean));
        }
    }

    /**
     * The table has no primary key, so there is nothing to read and every key is null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public UserBankInfoBean readEntity(Cursor cursor, int offset) {
        UserBankInfoBean entity = new UserBankInfoBean( //
            cursor.isNull(offset + 0) ? null : bankInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 0)) // bankInfoBean
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserBankInfoBean entity, int offset) {
        entity.setBankInfoBean(cursor.isNull(offset + 0) ? null : bankInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 0)));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(UserBankInfoBean entity, long rowId) {
        // The entity has no primary key
        return null;
    }
    
    @Override
    public Void getKey(UserBankInfoBean entity) {
        return null;
    }

    /**
     * Reports false for every entity, so no row can be found through a key.
     */
    @Override
    public boolean hasKey(UserBankInfoBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
