package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.home.bean.ApplyEntrustBeanConverter;
import com.ixtevo.mobile.app.ui.home.bean.EntrustBeanConverter;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ENTRUST_RESPONSE_BEAN".
 */
public class EntrustResponseBeanDao extends AbstractDao<EntrustResponseBean, Void> {

    /**
     * Kept in step with the literal table name in createTable and dropTable.
     */
    public static final String TABLENAME = "ENTRUST_RESPONSE_BEAN";
    /**
     * One converter instance per DAO, reused for every bind and every read. The same converter
     * must handle both directions for a column, or stored text would not read back into the same
     * list.
     */
    private final EntrustBeanConverter entrustBeanConverter = new EntrustBeanConverter();
    private final ApplyEntrustBeanConverter applyEntrustBeanConverter = new ApplyEntrustBeanConverter();

    /**
     * Properties of entity EntrustResponseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Both columns are declared String because each list is stored as a single TEXT value
         * produced by its converter, not as separate rows.
         */
        public final static Property consultVOList = new Property(0, String.class, "consultVOList", false, "CONSULT_VOLIST");
        public final static Property applyVOList = new Property(1, String.class, "applyVOList", false, "APPLY_VOLIST");
    }


    public EntrustResponseBeanDao(DaoConfig config) {
        super(config);
    }

    public EntrustResponseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is; with false, creating it again
        // is an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There are two TEXT columns and no primary key. Position 0 holds the consult list and
        // position 1 holds the apply list; the reads and binds depend on this order.
        db.execSQL("CREATE TABLE " + constraint + "\"ENTRUST_RESPONSE_BEAN\" (" + //
                "\"CONSULT_VOLIST\" TEXT," + // 0: consultVOList
                "\"APPLY_VOLIST\" TEXT);"); // 1: applyVOList
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ENTRUST_RESPONSE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity's lists, converted to strings, to the statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EntrustResponseBean entity) {
        // Clearing first keeps a null list from inheriting the previous entity's bound text; the
        // column is stored as NULL instead.
        stmt.clearBindings();
 
        List<EntrustResponseBean.EntrustBean> consultVOList = entity.getConsultVOList();
        if (consultVOList != null) {
            // A null list is skipped and stored as NULL, while an empty list still goes through
            // the converter. Whatever the converter returns for an empty list is what is stored,
            // so null and empty stay distinct at this step.
            stmt.bindString(1, entrustBeanConverter.convertToDatabaseValue(consultVOList));
        }
 
        List<EntrustResponseBean.ApplyEntrustBean> applyVOList = entity.getApplyVOList();
        if (applyVOList != null) {
            stmt.bindString(2, applyEntrustBeanConverter.convertToDatabaseValue(applyVOList));
        }
    }

    /**
     * Binds the entity's lists, converted to strings, to the statement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EntrustResponseBean entity) {
        // This mirrors the overload above for SQLiteStatement; changes to either must be copied to
        // the other.
        stmt.clearBindings();
 
        List<EntrustResponseBean.EntrustBean> consultVOList = entity.getConsultVOList();
        if (consultVOList != null) {
            stmt.bindString(1, entrustBeanConverter.convertToDatabaseValue(consultVOList));
        }
 
        List<EntrustResponseBean.ApplyEntrustBean> applyVOList = entity.getApplyVOList();
        if (applyVOList != null) {
            stmt.bindString(2, applyEntrustBeanConverter.convertToDatabaseValue(applyVOList));
        }
    }

    /**
     * Reads the key from the cursor; this entity has no key.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, because the key type is Void.
        return null;
    }    

    /**
     * Reads a new entity from the cursor, starting at the given column offset.
     */
    @Override
    public EntrustResponseBean readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null list without calling the converter. Non-null text is always
        // passed to the converter, and its result decides how an empty or malformed string reads
        // back.
        EntrustResponseBean entity = new EntrustResponseBean( //
            cursor.isNull(offset + 0) ? null : entrustBeanConverter.convertToEntityProperty(cursor.getString(offset + 0)), // consultVOList
            cursor.isNull(offset + 1) ? null : applyEntrustBeanConverter.convertToEntityProperty(cursor.getString(offset + 1)) // applyVOList
        );
        return entity;
    }
     
    /**
     * Reads the cursor's values into an existing entity, starting at the given column offset.
     */
    @Override
    public void readEntity(Cursor cursor, EntrustResponseBean entity, int offset) {
        // Both fields are overwritten, with null where the column is NULL, so the entity's earlier
        // lists are replaced, not merged.
        entity.setConsultVOList(cursor.isNull(offset + 0) ? null : entrustBeanConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setApplyVOList(cursor.isNull(offset + 1) ? null : applyEntrustBeanConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }
    
    /**
     * Updates the key after an insert; this entity has no key.
     */
    @Override
    protected final Void updateKeyAfterInsert(EntrustResponseBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Returns the entity's key; this entity has none.
     */
    @Override
    public Void getKey(EntrustResponseBean entity) {
        // Always null; this entity exposes no key.
        return null;
    }

    /**
     * Tells whether the entity has a key; this entity never has one.
     */
    @Override
    public boolean hasKey(EntrustResponseBean entity) {
        // Always false, for every entity.
        return false;
    }

    /**
     * Entities of this table can be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true for this table.
        return true;
    }
    
}
