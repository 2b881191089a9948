/*
 * Maps BannerBean objects to rows of the BANNER_BEAN SQLite table through greenDAO's AbstractDao,
 * using the autoincrement "_id" column, held in dataId, as the key. The Properties ordinals, the
 * column order in createTable, the parameter positions in bindValues and the cursor offsets in
 * readEntity all describe the same sixteen columns, so any column change has to be made in every
 * one of these places together. Inserting binds an entity's fields to a statement; the base class
 * then gets the new row id back through updateKeyAfterInsert. Loading goes through readKey and
 * readEntity.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.bean.BannerBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "BANNER_BEAN".
*/
public class BannerBeanDao extends org.greenrobot.greendao.AbstractDao<BannerBean, Long> {

    /**
     * Must match the table name quoted in the createTable and dropTable SQL, which spell it out
     * rather than using this constant.
     */
    public static final String TABLENAME = "BANNER_BEAN";

    /**
     * Properties of entity BannerBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set ties dataId to the "_id" column, so dataId, not
         * the id field below, is the key that getKey, hasKey and updateKeyAfterInsert work with.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        /**
         * An ordinary column with a UNIQUE constraint: two rows with the same non-null ID make the
         * insert fail, while SQLite still lets several rows hold NULL here.
         */
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property ActivityName = new Property(2, String.class, "activityName", false, "ACTIVITY_NAME");
        public final static Property AndroidCode = new Property(3, String.class, "androidCode", false, "ANDROID_CODE");
        /**
         * The int.class properties (category, frequence, linkType, needLogin) match the NOT NULL
         * INTEGER columns, so bindValues always binds them and readEntity reads them without a
         * null check.
         */
        public final static Property Category = new Property(4, int.class, "category", false, "CATEGORY");
        public final static Property EndDate = new Property(5, String.class, "endDate", false, "END_DATE");
        public final static Property Frequence = new Property(6, int.class, "frequence", false, "FREQUENCE");
        public final static Property Identity = new Property(7, String.class, "identity", false, "IDENTITY");
        public final static Property IosCode = new Property(8, String.class, "iosCode", false, "IOS_CODE");
        public final static Property Link = new Property(9, String.class, "link", false, "LINK");
        public final static Property LinkNote = new Property(10, String.class, "linkNote", false, "LINK_NOTE");
        public final static Property LinkType = new Property(11, int.class, "linkType", false, "LINK_TYPE");
        public final static Property Picture = new Property(12, String.class, "picture", false, "PICTURE");
        public final static Property StartDate = new Property(13, String.class, "startDate", false, "START_DATE");
        public final static Property NeedLogin = new Property(14, int.class, "needLogin", false, "NEED_LOGIN");
        public final static Property MiniProgram = new Property(15, String.class, "miniProgram", false, "MINI_PROGRAM");
    }


    public BannerBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the owning DaoSession to the base class, alongside the table configuration.
     */
    public BannerBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts CREATE TABLE IF NOT EXISTS "BANNER_BEAN", so
        // running it against an existing table does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The position of each column here is the cursor index that readEntity adds to its offset.
        // AUTOINCREMENT on "_id" keeps SQLite from handing out a row id that a deleted row has
        // already used.
        db.execSQL("CREATE TABLE " + constraint + "\"BANNER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" INTEGER UNIQUE ," + // 1: id
                "\"ACTIVITY_NAME\" TEXT," + // 2: activityName
                "\"ANDROID_CODE\" TEXT," + // 3: androidCode
                "\"CATEGORY\" INTEGER NOT NULL ," + // 4: category
                "\"END_DATE\" TEXT," + // 5: endDate
                "\"FREQUENCE\" INTEGER NOT NULL ," + // 6: frequence
                "\"IDENTITY\" TEXT," + // 7: identity
                "\"IOS_CODE\" TEXT," + // 8: iosCode
                "\"LINK\" TEXT," + // 9: link
                "\"LINK_NOTE\" TEXT," + // 10: linkNote
                "\"LINK_TYPE\" INTEGER NOT NULL ," + // 11: linkType
                "\"PICTURE\" TEXT," + // 12: picture
                "\"START_DATE\" TEXT," + // 13: startDate
                "\"NEED_LOGIN\" INTEGER NOT NULL ," + // 14: needLogin
                "\"MINI_PROGRAM\" TEXT);"); // 15: miniProgram
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true this builds DROP TABLE IF EXISTS "BANNER_BEAN"; with false, dropping
        // a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANNER_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BannerBean entity) {
        // The statement may be reused across entities, and a parameter left unbound is written as
        // NULL. Clearing first stops a value from the previous entity from staying in a column
        // this entity leaves null. For example, an old link "a" would otherwise be stored again
        // when the new link is null.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        // A null dataId leaves parameter 1 unbound (NULL), and on insert SQLite then picks the
        // next autoincrement value for "_id".
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String activityName = entity.getActivityName();
        if (activityName != null) {
            stmt.bindString(3, activityName);
        }
 
        String androidCode = entity.getAndroidCode();
        if (androidCode != null) {
            stmt.bindString(4, androidCode);
        }
        // Primitive int fields cannot be null, so they are bound on every call, widened to long by
        // bindLong.
        stmt.bindLong(5, entity.getCategory());
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(6, endDate);
        }
        stmt.bindLong(7, entity.getFrequence());
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(8, identity);
        }
 
        String iosCode = entity.getIosCode();
        if (iosCode != null) {
            stmt.bindString(9, iosCode);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(10, link);
        }
 
        String linkNote = entity.getLinkNote();
        if (linkNote != null) {
            stmt.bindString(11, linkNote);
        }
        stmt.bindLong(12, entity.getLinkType());
 
        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(13, picture);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(14, startDate);
        }
        stmt.bindLong(15, entity.getNeedLogin());
 
        String miniProgram = entity.getMiniProgram();
        if (miniProgram != null) {
            stmt.bindString(16, miniProgram);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BannerBean entity) {
        // Same binding as the DatabaseStatement overload, applied to Android's SQLiteStatement
        // directly. The parameter positions 1 to 16 in both overloads must stay identical.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String activityName = entity.getActivityName();
        if (activityName != null) {
            stmt.bindString(3, activityName);
        }
 
        String androidCode = entity.getAndroidCode();
        if (androidCode != null) {
            stmt.bindString(4, androidCode);
        }
        stmt.bindLong(5, entity.getCategory());
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(6, endDate);
        }
        stmt.bindLong(7, entity.getFrequence());
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(8, identity);
        }
 
        String iosCode = entity.getIosCode();
        if (iosCode != null) {
            stmt.bindString(9, iosCode);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(10, link);
        }
 
        String linkNote = entity.getLinkNote();
        if (linkNote != null) {
            stmt.bindString(11, linkNote);
        }
        stmt.bindLong(12, entity.getLinkType());
 
        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(13, picture);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(14, startDate);
        }
        stmt.bindLong(15, entity.getNeedLogin());
 
        String miniProgram = entity.getMiniProgram();
        if (miniProgram != null) {
            stmt.bindString(16, miniProgram);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the column where this entity starts in the cursor, which is 0 for a plain
        // table query. A NULL "_id" gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BannerBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the order of BannerBean's constructor and the table's column order.
        // Reordering either one silently puts values into the wrong fields.
        BannerBean entity = new BannerBean( //
            cursor.isNull(offset + 0)  ? null : cursor.getLong(offset + 0),// dataId
            cursor.isNull(offset + 1)  ? null : cursor.getLong(offset + 1),// id
            cursor.isNull(offset + 2)  ? null : cursor.getString(offset + 2),// activityName
            cursor.isNull(offset + 3)  ? null : cursor.getString(offset + 3),// androidCode
            cursor.getInt(offset + 4),// category
            cursor.isNull(offset + 5)  ? null : cursor.getString(offset + 5),// endDate
            cursor.getInt(offset + 6),// frequence
            cursor.isNull(offset + 7)  ? null : cursor.getString(offset + 7),// identity
            cursor.isNull(offset + 8)  ? null : cursor.getString(offset + 8),// iosCode
            cursor.isNull(offset + 9)  ? null : cursor.getString(offset + 9),// link
            cursor.isNull(offset + 10)  ? null : cursor.getString(offset + 10),// linkNote
            cursor.getInt(offset + 11),// linkType
            cursor.isNull(offset + 12)  ? null : cursor.getString(offset + 12),// picture
            cursor.isNull(offset + 13)  ? null : cursor.getString(offset + 13),// startDate
            cursor.getInt(offset + 14),// needLogin
            cursor.isNull(offset + 15)  ? null : cursor.getString(offset + 15)// miniProgram
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BannerBean entity, int offset) {
        // Refills an existing instance in place using the same offsets as the constructor path
        // above, so the two readEntity methods must change together.
        entity.setDataId(cursor.isNull(offset + 0)  ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1)  ? null : cursor.getLong(offset + 1));
        entity.setActivityName(cursor.isNull(offset + 2)  ? null : cursor.getString(offset + 2));
        entity.setAndroidCode(cursor.isNull(offset + 3)  ? null : cursor.getString(offset + 3));
        entity.setCategory(cursor.getInt(offset + 4));
        entity.setEndDate(cursor.isNull(offset + 5)  ? null : cursor.getString(offset + 5));
        entity.setFrequence(cursor.getInt(offset + 6));
        entity.setIdentity(cursor.isNull(offset + 7)  ? null : cursor.getString(offset + 7));
        entity.setIosCode(cursor.isNull(offset + 8)  ? null : cursor.getString(offset + 8));
        entity.setLink(cursor.isNull(offset + 9)  ? null : cursor.getString(offset + 9));
        entity.setLinkNote(cursor.isNull(offset + 10)  ? null : cursor.getString(offset + 10));
        entity.setLinkType(cursor.getInt(offset + 11));
        entity.setPicture(cursor.isNull(offset + 12)  ? null : cursor.getString(offset + 12));
        entity.setStartDate(cursor.isNull(offset + 13)  ? null : cursor.getString(offset + 13));
        entity.setNeedLogin(cursor.getInt(offset + 14));
        entity.setMiniProgram(cursor.isNull(offset + 15)  ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BannerBean entity, long rowId) {
        // The row id from the insert becomes the entity's dataId. For example, inserting with a
        // null dataId into a table whose last id was 6 gives rowId 7, and the entity then holds 7.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BannerBean entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on existing rows, matched by the dataId
        // key.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(BannerBean entity) {
        // Expects a non-null entity, unlike getKey. An entity counts as stored once it has a
        // dataId, whether that came from the cursor or from updateKeyAfterInsert.
        return entity.getDataId() != null;
    }

}
