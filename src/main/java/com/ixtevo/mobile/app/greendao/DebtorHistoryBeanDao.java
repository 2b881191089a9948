/*
 * Stores TextItem objects in DEBTOR_HISTORY_BEAN, a one-column table with no primary key. Writes
 * go through bindValues and reads through the readEntity overloads. Because the key type is Void,
 * readKey, getKey and updateKeyAfterInsert all return null and hasKey is always false, so rows can
 * only be found by querying the TEXT column.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.model.TextItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEBTOR_HISTORY_BEAN" (no key).
 */
public class DebtorHistoryBeanDao extends AbstractDao<TextItem, Void> {

    public static final String TABLENAME = "DEBTOR_HISTORY_BEAN";

    /**
     * Properties of entity TextItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only property, so bind parameter 1 and cursor column offset+0 both refer to
         * TEXT.
         */
        public final static Property Text = new Property(0, String.class, "text", false, "TEXT");
    }

    public DebtorHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public DebtorHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No key or uniqueness constraint is declared, so identical texts are kept as separate
        // rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DEBTOR_HISTORY_BEAN\" (" + //
                "\"TEXT\" TEXT);"); // 0: text
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEBTOR_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TextItem entity) {
        // Clearing first means a null text is written as NULL rather than reusing the last bound
        // value.
        stmt.clearBindings();
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(1, text);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TextItem entity) {
        stmt.clearBindings();
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(1, text);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is nothing to read.
        return null;
    }    

    @Override
    public TextItem readEntity(Cursor cursor, int offset) {
        TextItem entity = new TextItem( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // text
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TextItem entity, int offset) {
        entity.setText(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }

    @Override
    protected final Void updateKeyAfterInsert(TextItem entity, long rowId) {
        // The insert's rowId is discarded, so the entity gets no identifier to update or delete by
        // later.
        return null;
    }

    @Override
    public Void getKey(TextItem entity) {
        return null;
    }

    @Override
    public boolean hasKey(TextItem entity) {
        // Always false, so an entity never counts as already stored.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
