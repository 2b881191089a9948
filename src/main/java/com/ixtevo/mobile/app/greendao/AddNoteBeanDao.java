/*
 * Maps AddNoteBean to one SQLite table for greenDAO. Properties gives each field an ordinal that
 * is also its column position in createTable and in every cursor read. The bindValues pair writes
 * an entity into an insert or update statement, and the readEntity pair builds or refreshes an
 * entity from a cursor row. The three list fields are stored as TEXT through their converters, and
 * the key is the row id, written back into the entity after an insert.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddNoteBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.LongConverter;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkFlagBeanConverter;
import com.ixtevo.mobile.app.ui.main.bean.StringConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADD_NOTE_BEAN", keyed by noteId in "_id".
 */
public class AddNoteBeanDao extends AbstractDao<AddNoteBean, Long> {

    public static final String TABLENAME = "ADD_NOTE_BEAN";

    /**
     * Properties of entity AddNoteBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column "_id". Bind indexes are the ordinal plus one, since
         * statement parameters count from 1: address, ordinal 1, binds at 2.
         */
        public final static Property NoteId = new Property(0, Long.class, "noteId", true, "_id");
        public final static Property Address = new Property(1, String.class, "address", false, "ADDRESS");
        public final static Property BizTime = new Property(2, String.class, "bizTime", false, "BIZ_TIME");
        public final static Property BizType = new Property(3, int.class, "bizType", false, "BIZ_TYPE");
        public final static Property CompanyName = new Property(4, String.class, "companyName", false, "COMPANY_NAME");
        /**
         * The primitive int and double properties map to NOT NULL columns and are always bound.
         */
        public final static Property Latitude = new Property(5, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(6, double.class, "longitude", false, "LONGITUDE");
        public final static Property NoteContent = new Property(7, String.class, "noteContent", false, "NOTE_CONTENT");
        public final static Property RadioRecord = new Property(8, String.class, "radioRecord", false, "RADIO_RECORD");
        /**
         * These three are TEXT columns, filled by the converters declared below.
         */
        public final static Property PicUrlList = new Property(9, String.class, "picUrlList", false, "PIC_URL_LIST");
        public final static Property TagIdList = new Property(10, String.class, "tagIdList", false, "TAG_ID_LIST");
        public final static Property TagList = new Property(11, String.class, "tagList", false, "TAG_LIST");
    }

    /**
     * One converter per list column turns the entity value into the stored string and back. Their
     * format has to stay stable, or rows written earlier stop reading.
     */
    private final StringConverter picUrlListConverter = new StringConverter();
    private final LongConverter tagIdListConverter = new LongConverter();
    private final WorkFlagBeanConverter tagListConverter = new WorkFlagBeanConverter();

    public AddNoteBeanDao(DaoConfig config) {
        super(config);
    }

    public AddNoteBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, an existing table is left as it is instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY aliases SQLite's row id, so a row inserted with a null noteId
        // gets a new id. The column order must match the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"ADD_NOTE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: noteId
                "\"ADDRESS\" TEXT," + // 1: address
                "\"BIZ_TIME\" TEXT," + // 2: bizTime
                "\"BIZ_TYPE\" INTEGER NOT NULL ," + // 3: bizType
                "\"COMPANY_NAME\" TEXT," + // 4: companyName
                "\"LATITUDE\" REAL NOT NULL ," + // 5: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 6: longitude
                "\"NOTE_CONTENT\" TEXT," + // 7: noteContent
                "\"RADIO_RECORD\" TEXT," + // 8: radioRecord
                "\"PIC_URL_LIST\" TEXT," + // 9: picUrlList
                "\"TAG_ID_LIST\" TEXT," + // 10: tagIdList
                "\"TAG_LIST\" TEXT);"); // 11: tagList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADD_NOTE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddNoteBean entity) {
        // Bindings are cleared first because statements are reused. A null field is then left
        // unbound and written as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long noteId = entity.getNoteId();
        if (noteId != null) {
            // An unbound noteId lets SQLite assign the row id on insert.
            stmt.bindLong(1, noteId);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }
 
        String bizTime = entity.getBizTime();
        if (bizTime != null) {
            stmt.bindString(3, bizTime);
        }
        // bizType, latitude and longitude are primitives, so they are bound without a null check.
        stmt.bindLong(4, entity.getBizType());
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(5, companyName);
        }
        stmt.bindDouble(6, entity.getLatitude());
        stmt.bindDouble(7, entity.getLongitude());
 
        String noteContent = entity.getNoteContent();
        if (noteContent != null) {
            stmt.bindString(8, noteContent);
        }
 
        String radioRecord = entity.getRadioRecord();
        if (radioRecord != null) {
            stmt.bindString(9, radioRecord);
        }
 
        if (entity.getPicUrlList() != null) {
            // Converted to its stored string only when the value is non-null; a null list stays
            // NULL in the column.
            stmt.bindString(10, picUrlListConverter.convertToDatabaseValue(entity.getPicUrlList()));
        }
 
        if (entity.getTagIdList() != null) {
            stmt.bindString(11, tagIdListConverter.convertToDatabaseValue(entity.getTagIdList()));
        }
 
        if (entity.getTagList() != null) {
            stmt.bindString(12, tagListConverter.convertToDatabaseValue(entity.getTagList()));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddNoteBean entity) {
        stmt.clearBindings();
 
        Long noteId = entity.getNoteId();
        if (noteId != null) {
            stmt.bindLong(1, noteId);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }
 
        String bizTime = entity.getBizTime();
        if (bizTime != null) {
            stmt.bindString(3, bizTime);
        }
        stmt.bindLong(4, entity.getBizType());
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(5, companyName);
        }
        stmt.bindDouble(6, entity.getLatitude());
        stmt.bindDouble(7, entity.getLongitude());
 
        String noteContent = entity.getNoteContent();
        if (noteContent != null) {
            stmt.bindString(8, noteContent);
        }
 
        String radioRecord = entity.getRadioRecord();
        if (radioRecord != null) {
            stmt.bindString(9, radioRecord);
        }
 
        if (entity.getPicUrlList() != null) {
            stmt.bindString(10, picUrlListConverter.convertToDatabaseValue(entity.getPicUrlList()));
        }
 
        if (entity.getTagIdList() != null) {
            stmt.bindString(11, tagIdListConverter.convertToDatabaseValue(entity.getTagIdList()));
        }
 
        if (entity.getTagList() != null) {
            stmt.bindString(12, tagListConverter.convertToDatabaseValue(entity.getTagList()));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AddNoteBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the column order, so they must match the order of the AddNoteBean
        // constructor's parameters. With offset 12 in a joined row, noteId comes from column 12
        // and tagList from column 23.
        AddNoteBean entity = new AddNoteBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // noteId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // address
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bizTime
            cursor.getInt(offset + 3), // bizType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // companyName
            cursor.getDouble(offset + 5), // latitude
            cursor.getDouble(offset + 6), // longitude
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // noteContent
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // radioRecord
            cursor.isNull(offset + 9) ? null : picUrlListConverter.convertToEntityProperty(cursor.getString(offset + 9)), // picUrlList
            cursor.isNull(offset + 10) ? null : tagIdListConverter.convertToEntityProperty(cursor.getString(offset + 10)), // tagIdList
            cursor.isNull(offset + 11) ? null : tagListConverter.convertToEntityProperty(cursor.getString(offset + 11)) // tagList
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AddNoteBean entity, int offset) {
        // Fills an existing instance in place with the same column mapping, so it has to stay in
        // step with the constructor form above.
        entity.setNoteId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBizTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Read without a null check, since the table declares these columns NOT NULL.
        entity.setBizType(cursor.getInt(offset + 3));
        entity.setCompanyName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLatitude(cursor.getDouble(offset + 5));
        entity.setLongitude(cursor.getDouble(offset + 6));
        entity.setNoteContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRadioRecord(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPicUrlList(cursor.isNull(offset + 9) ? null : picUrlListConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setTagIdList(cursor.isNull(offset + 10) ? null : tagIdListConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setTagList(cursor.isNull(offset + 11) ? null : tagListConverter.convertToEntityProperty(cursor.getString(offset + 11)));
     }

    @Override
    protected final Long updateKeyAfterInsert(AddNoteBean entity, long rowId) {
        // The new row id is written back, so later updates and deletes of this object find its
        // row.
        entity.setNoteId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AddNoteBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getNoteId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AddNoteBean entity) {
        // True once a noteId is set, either by the caller or by updateKeyAfterInsert.
        return entity.getNoteId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities have setters, so the in-place readEntity can refresh them.
        return true;
    }

}
