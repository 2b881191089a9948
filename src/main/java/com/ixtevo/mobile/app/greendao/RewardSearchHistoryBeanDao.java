/*
 * Stores RewardSearchHistoryBean objects, each holding one string, in a single-column SQLite table
 * through greenDAO's AbstractDao, with Void as the key type. The table has only HISTORY and no
 * _id. Because of this, every key method returns null or false, and rows are reached through
 * queries on Properties.history rather than by key.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.me.bean.RewardSearchHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RewardSearchHistoryBeanDao extends AbstractDao<RewardSearchHistoryBean, Void> {
    public static final String TABLENAME = "REWARD_SEARCH_HISTORY_BEAN";

    public RewardSearchHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public RewardSearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UNIQUE on HISTORY makes a plain insert of a string already in the table fail with a
        // constraint error; SQLite treats NULLs as distinct, so several null histories can
        // coexist.
        db.execSQL("CREATE TABLE " + constraint + "\"REWARD_SEARCH_HISTORY_BEAN\" (" + "\"HISTORY\" TEXT UNIQUE );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REWARD_SEARCH_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RewardSearchHistoryBean entity) {
        // Clearing first makes a null history go in as NULL instead of a string bound earlier on
        // the same statement.
        stmt.clearBindings();

        String history = entity.getHistory();
        if (history != null) {
            stmt.bindString(1, history);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RewardSearchHistoryBean entity) {
        stmt.clearBindings();

        String history = entity.getHistory();
        if (history != null) {
            stmt.bindString(1, history);
        }
    }

    /**
     * With no key column, getKey returns null and hasKey returns false for every entity.
     */
    @Override
    public Void getKey(RewardSearchHistoryBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(RewardSearchHistoryBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public RewardSearchHistoryBean readEntity(Cursor cursor, int offset) {
        RewardSearchHistoryBean entity = new RewardSearchHistoryBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // history
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RewardSearchHistoryBean entity, int offset) {
        entity.setHistory(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    /**
     * The rowId from the insert is dropped because the bean has no field to hold a key.
     */
    @Override
    protected final Void updateKeyAfterInsert(RewardSearchHistoryBean entity, long rowId) {
        return null;
    }

    /**
     * No key is read from the cursor, since the table maps no key column.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /** Properties of entity RewardSearchHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        /**
         * Ordinal 0 matches both the single cursor offset and bind index 1.
         */
        public final static Property history = new Property(0, String.class, "history", false, "HISTORY");
    }

}
