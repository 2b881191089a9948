/*
 * Maps SuccessCaseBean objects to rows of the SUCCESS_CASE_BEAN SQLite table through greenDAO's
 * AbstractDao, with a Long key held in dataId and stored in the _id column. Writes go through
 * bindValues, which copies the 26 fields into statement parameters 1 to 26. Reads go through
 * readEntity, which copies cursor columns offset+0 to offset+25 back into a bean. Both follow the
 * column order fixed by createTable and the ordinals in Properties. After an insert,
 * updateKeyAfterInsert stores the new row id in the bean, which getKey and hasKey then report;
 * createTable must run before any read or write.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SUCCESS_CASE_BEAN".
 */
public class SuccessCaseBeanDao extends AbstractDao<SuccessCaseBean, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, since those statements spell
     * the name out instead of using this constant.
     */
    public static final String TABLENAME = "SUCCESS_CASE_BEAN";

    /**
     * Properties of entity SuccessCaseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal equals the column's position in createTable and its cursor offset in
         * readEntity. Bind indices are the ordinal plus one because SQLite statement parameters
         * count from 1. Only DataId is flagged as the primary key, mapped to _id.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        /**
         * Id is a plain int column separate from the primary key; createTable makes it NOT NULL
         * UNIQUE, so inserting a second bean with the same id value fails with a constraint error.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Introduction = new Property(2, String.class, "introduction", false, "INTRODUCTION");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property CustomName = new Property(4, String.class, "customName", false, "CUSTOM_NAME");
        public final static Property BusinessType = new Property(5, String.class, "businessType", false, "BUSINESS_TYPE");
        public final static Property Image = new Property(6, String.class, "image", false, "IMAGE");
        public final static Property PainPoints = new Property(7, String.class, "painPoints", false, "PAIN_POINTS");
        public final static Property ProductType = new Property(8, String.class, "productType", false, "PRODUCT_TYPE");
        public final static Property ProductShow = new Property(9, String.class, "productShow", false, "PRODUCT_SHOW");
        public final static Property ProductServidceshow = new Property(10, String.class, "productServidceshow", false, "PRODUCT_SERVIDCESHOW");
        public final static Property CaseReturn = new Property(11, String.class, "caseReturn", false, "CASE_RETURN");
        public final static Property UserEvaluation = new Property(12, String.class, "userEvaluation", false, "USER_EVALUATION");
        public final static Property Created = new Property(13, String.class, "created", false, "CREATED");
        public final static Property Updated = new Property(14, String.class, "updated", false, "UPDATED");
        public final static Property Status = new Property(15, String.class, "status", false, "STATUS");
        public final static Property SeoTitle = new Property(16, String.class, "seoTitle", false, "SEO_TITLE");
        public final static Property SeoKeywords = new Property(17, String.class, "seoKeywords", false, "SEO_KEYWORDS");
        public final static Property SeoDescription = new Property(18, String.class, "seoDescription", false, "SEO_DESCRIPTION");
        /**
         * ShareNum and ReadNum are primitive ints, so they have no null state and are always
         * bound; their columns are NOT NULL to match.
         */
        public final static Property ShareNum = new Property(19, int.class, "shareNum", false, "SHARE_NUM");
        public final static Property ReadNum = new Property(20, int.class, "readNum", false, "READ_NUM");
        public final static Property CreatedTime = new Property(21, String.class, "createdTime", false, "CREATED_TIME");
        public final static Property UpdatedTime = new Property(22, String.class, "updatedTime", false, "UPDATED_TIME");
        public final static Property StatusDesc = new Property(23, String.class, "statusDesc", false, "STATUS_DESC");
        public final static Property ProductTypeDesc = new Property(24, String.class, "productTypeDesc", false, "PRODUCT_TYPE_DESC");
        public final static Property Industry = new Property(25, String.class, "industry", false, "INDUSTRY");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public SuccessCaseBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession on to AbstractDao together with the config.
     */
    public SuccessCaseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite treats an INTEGER PRIMARY KEY column like _id as the row id, so inserting with a
        // NULL _id makes SQLite assign one, and AUTOINCREMENT keeps ids of deleted rows from being
        // reused. The column order here fixes the positions that bindValues and readEntity rely
        // on.
        db.execSQL("CREATE TABLE " + constraint + "\"SUCCESS_CASE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" INTEGER NOT NULL UNIQUE ," + // 1: id
                "\"INTRODUCTION\" TEXT," + // 2: introduction
                "\"TITLE\" TEXT," + // 3: title
                "\"CUSTOM_NAME\" TEXT," + // 4: customName
                "\"BUSINESS_TYPE\" TEXT," + // 5: businessType
                "\"IMAGE\" TEXT," + // 6: image
                "\"PAIN_POINTS\" TEXT," + // 7: painPoints
                "\"PRODUCT_TYPE\" TEXT," + // 8: productType
                "\"PRODUCT_SHOW\" TEXT," + // 9: productShow
                "\"PRODUCT_SERVIDCESHOW\" TEXT," + // 10: productServidceshow
                "\"CASE_RETURN\" TEXT," + // 11: caseReturn
                "\"USER_EVALUATION\" TEXT," + // 12: userEvaluation
                "\"CREATED\" TEXT," + // 13: created
                "\"UPDATED\" TEXT," + // 14: updated
                "\"STATUS\" TEXT," + // 15: status
                "\"SEO_TITLE\" TEXT," + // 16: seoTitle
                "\"SEO_KEYWORDS\" TEXT," + // 17: seoKeywords
                "\"SEO_DESCRIPTION\" TEXT," + // 18: seoDescription
                "\"SHARE_NUM\" INTEGER NOT NULL ," + // 19: shareNum
                "\"READ_NUM\" INTEGER NOT NULL ," + // 20: readNum
                "\"CREATED_TIME\" TEXT," + // 21: createdTime
                "\"UPDATED_TIME\" TEXT," + // 22: updatedTime
                "\"STATUS_DESC\" TEXT," + // 23: statusDesc
                "\"PRODUCT_TYPE_DESC\" TEXT," + // 24: productTypeDesc
                "\"INDUSTRY\" TEXT);"); // 25: industry
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error;
        // with true it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUCCESS_CASE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SuccessCaseBean entity) {
        // The statement may be reused for many entities, and the null fields below are skipped
        // rather than bound. Without this reset, a skipped field would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null dataId leaves parameter 1 as NULL, so SQLite picks the row id. A set dataId is
        // written as given, so a bean with dataId 42 targets row 42.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
        // id is a primitive int, so it is bound on every call. Two beans holding the same value,
        // such as 0, cannot both be inserted because of the UNIQUE constraint.
        stmt.bindLong(2, entity.getId());
 
        // Each String field follows the same pattern: it is bound at its ordinal plus one when
        // non-null and left NULL otherwise. For example, introduction (ordinal 2) goes to
        // parameter 3.
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(3, introduction);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String customName = entity.getCustomName();
        if (customName != null) {
            stmt.bindString(5, customName);
        }
 
        String businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindString(6, businessType);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(7, image);
        }
 
        String painPoints = entity.getPainPoints();
        if (painPoints != null) {
            stmt.bindString(8, painPoints);
        }
 
        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(9, productType);
        }
 
        String productShow = entity.getProductShow();
        if (productShow != null) {
            stmt.bindString(10, productShow);
        }
 
        String productServidceshow = entity.getProductServidceshow();
        if (productServidceshow != null) {
            stmt.bindString(11, productServidceshow);
        }
 
        String caseReturn = entity.getCaseReturn();
        if (caseReturn != null) {
            stmt.bindString(12, caseReturn);
        }
 
        String userEvaluation = entity.getUserEvaluation();
        if (userEvaluation != null) {
            stmt.bindString(13, userEvaluation);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(14, created);
        }
 
        String updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindString(15, updated);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(16, status);
        }
 
        String seoTitle = entity.getSeoTitle();
        if (seoTitle != null) {
            stmt.bindString(17, seoTitle);
        }
 
        String seoKeywords = entity.getSeoKeywords();
        if (seoKeywords != null) {
            stmt.bindString(18, seoKeywords);
        }
 
        String seoDescription = entity.getSeoDescription();
        if (seoDescription != null) {
            stmt.bindString(19, seoDescription);
        }
        // Parameters 20 and 21 carry the two int counters with no null check, matching their NOT
        // NULL columns.
        stmt.bindLong(20, entity.getShareNum());
        stmt.bindLong(21, entity.getReadNum());
 
        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(22, createdTime);
        }
 
        String updatedTime = entity.getUpdatedTime();
        if (updatedTime != null) {
            stmt.bindString(23, updatedTime);
        }
 
        String statusDesc = entity.getStatusDesc();
        if (statusDesc != null) {
            stmt.bindString(24, statusDesc);
        }
 
        String productTypeDesc = entity.getProductTypeDesc();
        if (productTypeDesc != null) {
            stmt.bindString(25, productTypeDesc);
        }
 
        // industry is the last column, ordinal 25, so it takes parameter 26. Adding a column means
        // extending Properties, createTable, both bindValues overloads and both readEntity methods
        // in the same order.
        String industry = entity.getIndustry();
        if (industry != null) {
            stmt.bindString(26, industry);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. The two must stay identical, or rows written through one path would differ
     * from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SuccessCaseBean entity) {
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
        // Parameter indices repeat those of the first overload, from 1 for dataId to 26 for
        // industry.
        stmt.bindLong(2, entity.getId());
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(3, introduction);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String customName = entity.getCustomName();
        if (customName != null) {
            stmt.bindString(5, customName);
        }
 
        String businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindString(6, businessType);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(7, image);
        }
 
        String painPoints = entity.getPainPoints();
        if (painPoints != null) {
            stmt.bindString(8, painPoints);
        }
 
        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(9, productType);
        }
 
        String productShow = entity.getProductShow();
        if (productShow != null) {
            stmt.bindString(10, productShow);
        }
 
        String productServidceshow = entity.getProductServidceshow();
        if (productServidceshow != null) {
            stmt.bindString(11, productServidceshow);
        }
 
        String caseReturn = entity.getCaseReturn();
        if (caseReturn != null) {
            stmt.bindString(12, caseReturn);
        }
 
        String userEvaluation = entity.getUserEvaluation();
        if (userEvaluation != null) {
            stmt.bindString(13, userEvaluation);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(14, created);
        }
 
        String updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindString(15, updated);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(16, status);
        }
 
        String seoTitle = entity.getSeoTitle();
        if (seoTitle != null) {
            stmt.bindString(17, seoTitle);
        }
 
        String seoKeywords = entity.getSeoKeywords();
        if (seoKeywords != null) {
            stmt.bindString(18, seoKeywords);
        }
 
        String seoDescription = entity.getSeoDescription();
        if (seoDescription != null) {
            stmt.bindString(19, seoDescription);
        }
        stmt.bindLong(20, entity.getShareNum());
        stmt.bindLong(21, entity.getReadNum());
 
        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(22, createdTime);
        }
 
        String updatedTime = entity.getUpdatedTime();
        if (updatedTime != null) {
            stmt.bindString(23, updatedTime);
        }
 
        String statusDesc = entity.getStatusDesc();
        if (statusDesc != null) {
            stmt.bindString(24, statusDesc);
        }
 
        String productTypeDesc = entity.getProductTypeDesc();
        if (productTypeDesc != null) {
            stmt.bindString(25, productTypeDesc);
        }
 
        String industry = entity.getIndustry();
        if (industry != null) {
            stmt.bindString(26, industry);
        }
    }

    /**
     * offset is where this entity's columns start in the cursor row; it is 0 when they come first
     * and larger when other columns precede them. The key sits at offset+0, and a NULL _id yields
     * null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SuccessCaseBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order, so they must line up with SuccessCaseBean's
        // constructor parameters; swapping two String parameters would still compile but fill the
        // wrong fields. Nullable columns become null through isNull checks, while the int columns
        // at offsets 1, 19 and 20 are read with getInt directly.
        SuccessCaseBean entity = new SuccessCaseBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // introduction
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // customName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // businessType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // image
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // painPoints
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // productType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // productShow
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // productServidceshow
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // caseReturn
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // userEvaluation
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // created
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updated
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // status
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // seoTitle
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // seoKeywords
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // seoDescription
            cursor.getInt(offset + 19), // shareNum
            cursor.getInt(offset + 20), // readNum
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // createdTime
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // updatedTime
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // statusDesc
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // productTypeDesc
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // industry
        );
        return entity;
    }
     
    /**
     * Refreshes an existing bean in place from the same column layout, overwriting every field
     * including dataId instead of creating a new object.
     */
    @Override
    public void readEntity(Cursor cursor, SuccessCaseBean entity, int offset) {
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setIntroduction(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCustomName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBusinessType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPainPoints(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProductType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProductShow(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setProductServidceshow(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCaseReturn(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserEvaluation(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreated(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdated(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSeoTitle(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSeoKeywords(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSeoDescription(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setShareNum(cursor.getInt(offset + 19));
        entity.setReadNum(cursor.getInt(offset + 20));
        entity.setCreatedTime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUpdatedTime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setStatusDesc(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setProductTypeDesc(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIndustry(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    /**
     * rowId is the value SQLite assigned to _id, because an INTEGER PRIMARY KEY column is the row
     * id. For example, a bean inserted with null dataId into a table whose largest id so far is 7
     * gets dataId 8, which is also returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SuccessCaseBean entity, long rowId) {
        entity.setDataId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key. A bean that was never inserted or loaded also yields null
     * unless its dataId was set by hand.
     */
    @Override
    public Long getKey(SuccessCaseBean entity) {
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls a method on the entity, so it expects a non-null bean. It returns
     * true once dataId holds a value, as after an insert or a load.
     */
    @Override
    public boolean hasKey(SuccessCaseBean entity) {
        return entity.getDataId() != null;
    }

    /**
     * Returning true lets greenDAO run update statements for these beans, which find the row by
     * its dataId key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
