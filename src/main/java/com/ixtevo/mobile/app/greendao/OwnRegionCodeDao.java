/*
 * Maps OwnRegionCode objects to the fifteen-column OWN_REGION_CODE table so greenDAO's AbstractDao
 * can insert, update, load and delete them. createTable and dropTable manage the schema. The
 * bindValues overloads copy each non-null field into a statement, and readKey and the readEntity
 * overloads turn a cursor row back into a key or an object. The layout matches REGION_CODE's, but
 * the rows live in a separate table. Property ordinal n always means cursor column offset+n and
 * bind slot n+1, so the column order must match across createTable, both bindValues methods and
 * both readEntity methods.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OWN_REGION_CODE", keyed by id in "_id".
 */
public class OwnRegionCodeDao extends AbstractDao<OwnRegionCode, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name literally instead of using the
     * constant.
     */
    public static final String TABLENAME = "OWN_REGION_CODE";

    /**
     * Properties of entity OwnRegionCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id carries the primary-key flag; the other fourteen properties are plain columns
         * that may hold NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Base = new Property(1, String.class, "base", false, "BASE");
        public final static Property Province = new Property(2, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(3, String.class, "city", false, "CITY");
        public final static Property District = new Property(4, String.class, "district", false, "DISTRICT");
        public final static Property AreaCode = new Property(5, String.class, "areaCode", false, "AREA_CODE");
        /**
         * createTime and updateTime are kept as strings, so this DAO neither parses nor checks
         * their format.
         */
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(7, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * DELETED and LEVEL are the only INTEGER columns apart from _id; every other field is
         * stored as TEXT.
         */
        public final static Property Deleted = new Property(8, Integer.class, "deleted", false, "DELETED");
        public final static Property Level = new Property(9, Integer.class, "level", false, "LEVEL");
        public final static Property FirstChar = new Property(10, String.class, "firstChar", false, "FIRST_CHAR");
        public final static Property CitySpell = new Property(11, String.class, "citySpell", false, "CITY_SPELL");
        public final static Property ProvinceCode = new Property(12, String.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property CityCode = new Property(13, String.class, "cityCode", false, "CITY_CODE");
        /**
         * The highest ordinal, 14: it is read from offset+14 and bound to slot 15, the last
         * parameter.
         */
        public final static Property DistrictCode = new Property(14, String.class, "districtCode", false, "DISTRICT_CODE");
    }

    public OwnRegionCodeDao(DaoConfig config) {
        super(config);
    }

    public OwnRegionCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // false makes SQLite fail when the table already exists; true turns that case into a
        // no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT. A NULL id on insert therefore gets an
        // unused rowid chosen by SQLite, usually one above the largest, and ids of deleted rows at
        // the top can be reused.
        db.execSQL("CREATE TABLE " + constraint + "\"OWN_REGION_CODE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"BASE\" TEXT," + // 1: base
                "\"PROVINCE\" TEXT," + // 2: province
                "\"CITY\" TEXT," + // 3: city
                "\"DISTRICT\" TEXT," + // 4: district
                "\"AREA_CODE\" TEXT," + // 5: areaCode
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"UPDATE_TIME\" TEXT," + // 7: updateTime
                "\"DELETED\" INTEGER," + // 8: deleted
                "\"LEVEL\" INTEGER," + // 9: level
                "\"FIRST_CHAR\" TEXT," + // 10: firstChar
                "\"CITY_SPELL\" TEXT," + // 11: citySpell
                "\"PROVINCE_CODE\" TEXT," + // 12: provinceCode
                "\"CITY_CODE\" TEXT," + // 13: cityCode
                "\"DISTRICT_CODE\" TEXT);"); // 14: districtCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OWN_REGION_CODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OwnRegionCode entity) {
        // The statement may be reused for several entities; clearing first means every field
        // skipped below as null is written as NULL rather than keeping an earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An entity without an id leaves slot 1 unbound, letting SQLite pick the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String base = entity.getBase();
        if (base != null) {
            stmt.bindString(2, base);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(3, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(5, district);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(6, areaCode);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(8, updateTime);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            // The Integer is widened to long for binding; a deleted value of 1 is stored as the
            // integer 1 and read back with getInt.
            stmt.bindLong(9, deleted);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            // level follows the same Integer-to-long path as deleted, in slot 10 for ordinal 9.
            stmt.bindLong(10, level);
        }
 
        String firstChar = entity.getFirstChar();
        if (firstChar != null) {
            stmt.bindString(11, firstChar);
        }
 
        String citySpell = entity.getCitySpell();
        if (citySpell != null) {
            stmt.bindString(12, citySpell);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(13, provinceCode);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(14, cityCode);
        }
 
        String districtCode = entity.getDistrictCode();
        if (districtCode != null) {
            // Slot 15 is districtCode's ordinal 14 plus one, since statement parameters count from
            // 1 while cursor columns count from offset+0.
            stmt.bindString(15, districtCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OwnRegionCode entity) {
        // Identical to the DatabaseStatement overload, which binds the same fields to the same
        // slots; any column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String base = entity.getBase();
        if (base != null) {
            stmt.bindString(2, base);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(3, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(5, district);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(6, areaCode);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(8, updateTime);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(9, deleted);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(10, level);
        }
 
        String firstChar = entity.getFirstChar();
        if (firstChar != null) {
            stmt.bindString(11, firstChar);
        }
 
        String citySpell = entity.getCitySpell();
        if (citySpell != null) {
            stmt.bindString(12, citySpell);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(13, provinceCode);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(14, cityCode);
        }
 
        String districtCode = entity.getDistrictCode();
        if (districtCode != null) {
            stmt.bindString(15, districtCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column; with offset 0 that is column 0, and a NULL there gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OwnRegionCode readEntity(Cursor cursor, int offset) {
        // Builds a new object through the fifteen-argument constructor, whose parameter order must
        // match the column order; with offset 2, districtCode is read from column 16.
        OwnRegionCode entity = new OwnRegionCode( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // base
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // province
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // city
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // district
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // areaCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // updateTime
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // deleted
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // level
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // firstChar
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // citySpell
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // provinceCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cityCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // districtCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OwnRegionCode entity, int offset) {
        // Fills an existing object in place, setting every field, so nulls from the row clear
        // values the object held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBase(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProvince(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDistrict(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAreaCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // getInt is used for the two INTEGER columns, matching the Integer fields; a NULL column
        // sets the field to null rather than 0.
        entity.setDeleted(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setLevel(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setFirstChar(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCitySpell(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProvinceCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCityCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDistrictCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }

    @Override
    protected final Long updateKeyAfterInsert(OwnRegionCode entity, long rowId) {
        // rowId is what SQLite returned for the insert; putting it on the entity gives later
        // update and delete calls the key they look up by.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OwnRegionCode entity) {
        // Tolerates a null entity by returning a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OwnRegionCode entity) {
        // Dereferences the entity directly, so callers must pass a non-null object; the answer
        // depends only on whether id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
