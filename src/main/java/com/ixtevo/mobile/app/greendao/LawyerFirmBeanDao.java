/*
 * Maps LawyerFirmBean objects to the twelve-column LAWYER_FIRM_BEAN table for greenDAO. Each
 * Properties ordinal is the column's position: bindValues binds a field at ordinal + 1, and
 * readEntity reads it at offset + ordinal. Adding or reordering a field therefore means changing
 * createTable, both bindValues overloads and both readEntity methods together. Nullable fields are
 * left unbound when null and come back as null. status is a primitive int held in a NOT NULL
 * column and is always written. The lawyers field is stored as TEXT through lawyersConverter.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.ui.main.bean.LawyersBeanConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LAWYER_FIRM_BEAN", keyed by id in "_id".
 */
public class LawyerFirmBeanDao extends AbstractDao<LawyerFirmBean, Long> {

    public static final String TABLENAME = "LAWYER_FIRM_BEAN";

    /**
     * Properties of entity LawyerFirmBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the key property; "_id" holds id. lawfirmId, stored in LAWFIRM_ID, is an
         * ordinary column with no uniqueness rule in the schema.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LawfirmId = new Property(1, Long.class, "lawfirmId", false, "LAWFIRM_ID");
        public final static Property LawfirmName = new Property(2, String.class, "lawfirmName", false, "LAWFIRM_NAME");
        public final static Property LawfirmLogo = new Property(3, String.class, "lawfirmLogo", false, "LAWFIRM_LOGO");
        public final static Property LawfirmPic = new Property(4, String.class, "lawfirmPic", false, "LAWFIRM_PIC");
        public final static Property LawfirmDesc = new Property(5, String.class, "lawfirmDesc", false, "LAWFIRM_DESC");
        public final static Property StartDate = new Property(6, String.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(7, String.class, "endDate", false, "END_DATE");
        /**
         * status is a primitive int, so it has no null state and maps to the NOT NULL STATUS
         * column.
         */
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property LawfirmTag = new Property(9, String.class, "lawfirmTag", false, "LAWFIRM_TAG");
        /**
         * sortNum is an Integer, unlike status, so a missing sort number can be stored as NULL.
         */
        public final static Property SortNum = new Property(10, Integer.class, "sortNum", false, "SORT_NUM");
        public final static Property Lawyers = new Property(11, String.class, "lawyers", false, "LAWYERS");
    }

    /**
     * Converts the lawyers field to TEXT for binding and back again when reading. Both bindValues
     * overloads and both readEntity methods share this one instance.
     */
    private final LawyersBeanConverter lawyersConverter = new LawyersBeanConverter();

    public LawyerFirmBeanDao(DaoConfig config) {
        super(config);
    }

    public LawyerFirmBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid and SQLite
        // picks a key when NULL is bound. START_DATE and END_DATE are plain TEXT, so the table
        // enforces no date format.
        db.execSQL("CREATE TABLE " + constraint + "\"LAWYER_FIRM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"LAWFIRM_ID\" INTEGER," + // 1: lawfirmId
                "\"LAWFIRM_NAME\" TEXT," + // 2: lawfirmName
                "\"LAWFIRM_LOGO\" TEXT," + // 3: lawfirmLogo
                "\"LAWFIRM_PIC\" TEXT," + // 4: lawfirmPic
                "\"LAWFIRM_DESC\" TEXT," + // 5: lawfirmDesc
                "\"START_DATE\" TEXT," + // 6: startDate
                "\"END_DATE\" TEXT," + // 7: endDate
                "\"STATUS\" INTEGER NOT NULL ," + // 8: status
                "\"LAWFIRM_TAG\" TEXT," + // 9: lawfirmTag
                "\"SORT_NUM\" INTEGER," + // 10: sortNum
                "\"LAWYERS\" TEXT);"); // 11: lawyers
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAWYER_FIRM_BEAN\"";
        // The caller's ifExists flag decides whether a missing table is an error.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LawyerFirmBean entity) {
        // Resetting parameters to NULL first makes every null-skipped field below store NULL. It
        // also keeps values from a previous entity out of a reused statement.
        stmt.clearBindings();
 
        // Parameters 1 to 12 follow the Properties ordinals 0 to 11, one higher each.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long lawfirmId = entity.getLawfirmId();
        if (lawfirmId != null) {
            stmt.bindLong(2, lawfirmId);
        }
 
        String lawfirmName = entity.getLawfirmName();
        if (lawfirmName != null) {
            stmt.bindString(3, lawfirmName);
        }
 
        String lawfirmLogo = entity.getLawfirmLogo();
        if (lawfirmLogo != null) {
            stmt.bindString(4, lawfirmLogo);
        }
 
        String lawfirmPic = entity.getLawfirmPic();
        if (lawfirmPic != null) {
            stmt.bindString(5, lawfirmPic);
        }
 
        String lawfirmDesc = entity.getLawfirmDesc();
        if (lawfirmDesc != null) {
            stmt.bindString(6, lawfirmDesc);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(7, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(8, endDate);
        }
        // Always bound, since status cannot be null and the column rejects NULL.
        stmt.bindLong(9, entity.getStatus());
 
        String lawfirmTag = entity.getLawfirmTag();
        if (lawfirmTag != null) {
            stmt.bindString(10, lawfirmTag);
        }
 
        Integer sortNum = entity.getSortNum();
        if (sortNum != null) {
            // The Integer is unboxed and widened to long for binding, so a sortNum of 3 is stored
            // as INTEGER 3.
            stmt.bindLong(11, sortNum);
        }
 
        // The converter runs only for a non-null lawyers value; a null value is stored as NULL.
        if (entity.getLawyers() != null) {
            stmt.bindString(12, lawyersConverter.convertToDatabaseValue(entity.getLawyers()));
        }
    }

    /**
     * Binds a raw Android statement the same way as the DatabaseStatement overload. Both must use
     * the same twelve indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LawyerFirmBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long lawfirmId = entity.getLawfirmId();
        if (lawfirmId != null) {
            stmt.bindLong(2, lawfirmId);
        }
 
        String lawfirmName = entity.getLawfirmName();
        if (lawfirmName != null) {
            stmt.bindString(3, lawfirmName);
        }
 
        String lawfirmLogo = entity.getLawfirmLogo();
        if (lawfirmLogo != null) {
            stmt.bindString(4, lawfirmLogo);
        }
 
        String lawfirmPic = entity.getLawfirmPic();
        if (lawfirmPic != null) {
            stmt.bindString(5, lawfirmPic);
        }
 
        String lawfirmDesc = entity.getLawfirmDesc();
        if (lawfirmDesc != null) {
            stmt.bindString(6, lawfirmDesc);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(7, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(8, endDate);
        }
        stmt.bindLong(9, entity.getStatus());
 
        String lawfirmTag = entity.getLawfirmTag();
        if (lawfirmTag != null) {
            stmt.bindString(10, lawfirmTag);
        }
 
        Integer sortNum = entity.getSortNum();
        if (sortNum != null) {
            stmt.bindLong(11, sortNum);
        }
 
        if (entity.getLawyers() != null) {
            stmt.bindString(12, lawyersConverter.convertToDatabaseValue(entity.getLawyers()));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first of this entity's columns, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LawyerFirmBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's parameter order, which matches column order: with
        // offset 0, status comes from column 8 and lawyers from column 11. status is read without
        // a NULL check because its column is NOT NULL. sortNum is checked first, so a NULL stays
        // null instead of being turned into an int.
        LawyerFirmBean entity = new LawyerFirmBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // lawfirmId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lawfirmName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lawfirmLogo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lawfirmPic
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lawfirmDesc
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // startDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // endDate
            cursor.getInt(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lawfirmTag
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // sortNum
            cursor.isNull(offset + 11) ? null : lawyersConverter.convertToEntityProperty(cursor.getString(offset + 11)) // lawyers
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LawyerFirmBean entity, int offset) {
        // Refreshes an existing instance using the same column positions as the constructor form;
        // keep the two in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLawfirmId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLawfirmName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLawfirmLogo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLawfirmPic(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLawfirmDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEndDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // No null check is needed here, because STATUS is NOT NULL in the schema.
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setLawfirmTag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSortNum(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        // lawyers is rebuilt through the same converter that wrote it, and only when the column is
        // not NULL.
        entity.setLawyers(cursor.isNull(offset + 11) ? null : lawyersConverter.convertToEntityProperty(cursor.getString(offset + 11)));
     }

    @Override
    protected final Long updateKeyAfterInsert(LawyerFirmBean entity, long rowId) {
        // Copies SQLite's assigned rowid into id (for example 15), so later updates and deletes
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LawyerFirmBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LawyerFirmBean entity) {
        // The entity must be non-null. A null id means a key is still to be assigned by an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates and refresh existing instances through the
        // second readEntity.
        return true;
    }

}
