/*
 * Maps WinhcNewsBean objects to and from the WINHC_NEWS_BEAN SQLite table through greenDAO's
 * AbstractDao, which calls the overrides here. The table has 25 columns and no primary key. Rows
 * are written by binding each bean field to a statement, and read back by column position from a
 * cursor. Properties, createTable, both bindValues methods and both readEntity methods share one
 * column order: property ordinal n is statement parameter n+1 and cursor column offset+n. Adding
 * or reordering a column means editing all six places in step.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.bean.WinhcNewsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WINHC_NEWS_BEAN" (no key).
 */
public class WinhcNewsBeanDao extends AbstractDao<WinhcNewsBean, Void> {

    /**
     * The SQL strings below repeat this name literally rather than using the constant, so a rename
     * has to touch them too.
     */
    public static final String TABLENAME = "WINHC_NEWS_BEAN";

    /**
     * Properties of entity WinhcNewsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal and the false flag marks a non-key column; int and
         * long properties map to NOT NULL INTEGER columns, String properties to nullable TEXT
         * columns.
         */
        public final static Property CategoryId = new Property(0, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Created = new Property(2, long.class, "created", false, "CREATED");
        public final static Property CreatedTime = new Property(3, String.class, "createdTime", false, "CREATED_TIME");
        /**
         * Although named id, this column is flagged as not a primary key, so it does not identify
         * rows and nothing in the schema stops two rows from sharing the same id.
         */
        public final static Property Id = new Property(4, int.class, "id", false, "ID");
        public final static Property NewsType = new Property(5, String.class, "newsType", false, "NEWS_TYPE");
        public final static Property NewsTypeDesc = new Property(6, String.class, "newsTypeDesc", false, "NEWS_TYPE_DESC");
        public final static Property PageNum = new Property(7, String.class, "pageNum", false, "PAGE_NUM");
        public final static Property PageSize = new Property(8, String.class, "pageSize", false, "PAGE_SIZE");
        public final static Property Pic = new Property(9, String.class, "pic", false, "PIC");
        public final static Property Pic2 = new Property(10, String.class, "pic2", false, "PIC2");
        public final static Property SeoDescription = new Property(11, String.class, "seoDescription", false, "SEO_DESCRIPTION");
        public final static Property SeoKeywords = new Property(12, String.class, "seoKeywords", false, "SEO_KEYWORDS");
        public final static Property SeoTitle = new Property(13, String.class, "seoTitle", false, "SEO_TITLE");
        public final static Property Status = new Property(14, String.class, "status", false, "STATUS");
        public final static Property StatusDesc = new Property(15, String.class, "statusDesc", false, "STATUS_DESC");
        public final static Property SubTitle = new Property(16, String.class, "subTitle", false, "SUB_TITLE");
        public final static Property Title = new Property(17, String.class, "title", false, "TITLE");
        public final static Property TitleDesc = new Property(18, String.class, "titleDesc", false, "TITLE_DESC");
        public final static Property TotalNum = new Property(19, String.class, "totalNum", false, "TOTAL_NUM");
        public final static Property TotalPage = new Property(20, String.class, "totalPage", false, "TOTAL_PAGE");
        public final static Property Updated = new Property(21, long.class, "updated", false, "UPDATED");
        public final static Property UpdatedTime = new Property(22, String.class, "updatedTime", false, "UPDATED_TIME");
        public final static Property Url = new Property(23, String.class, "url", false, "URL");
        /**
         * Tag is last, at ordinal 24, which is why it binds to parameter 25 and is read from
         * offset + 24.
         */
        public final static Property Tag = new Property(24, String.class, "tag", false, "TAG");
    }

    public WinhcNewsBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session on to AbstractDao together with the config; the one-argument constructor
     * above omits it.
     */
    public WinhcNewsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals; only CATEGORY_ID, CREATED, ID and
        // UPDATED, the primitive fields, are declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WINHC_NEWS_BEAN\" (" + //
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 0: categoryId
                "\"CONTENT\" TEXT," + // 1: content
                "\"CREATED\" INTEGER NOT NULL ," + // 2: created
                "\"CREATED_TIME\" TEXT," + // 3: createdTime
                "\"ID\" INTEGER NOT NULL ," + // 4: id
                "\"NEWS_TYPE\" TEXT," + // 5: newsType
                "\"NEWS_TYPE_DESC\" TEXT," + // 6: newsTypeDesc
                "\"PAGE_NUM\" TEXT," + // 7: pageNum
                "\"PAGE_SIZE\" TEXT," + // 8: pageSize
                "\"PIC\" TEXT," + // 9: pic
                "\"PIC2\" TEXT," + // 10: pic2
                "\"SEO_DESCRIPTION\" TEXT," + // 11: seoDescription
                "\"SEO_KEYWORDS\" TEXT," + // 12: seoKeywords
                "\"SEO_TITLE\" TEXT," + // 13: seoTitle
                "\"STATUS\" TEXT," + // 14: status
                "\"STATUS_DESC\" TEXT," + // 15: statusDesc
                "\"SUB_TITLE\" TEXT," + // 16: subTitle
                "\"TITLE\" TEXT," + // 17: title
                "\"TITLE_DESC\" TEXT," + // 18: titleDesc
                "\"TOTAL_NUM\" TEXT," + // 19: totalNum
                "\"TOTAL_PAGE\" TEXT," + // 20: totalPage
                "\"UPDATED\" INTEGER NOT NULL ," + // 21: updated
                "\"UPDATED_TIME\" TEXT," + // 22: updatedTime
                "\"URL\" TEXT," + // 23: url
                "\"TAG\" TEXT);"); // 24: tag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true it
        // is silently skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WINHC_NEWS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement through greenDAO's DatabaseStatement wrapper; the SQLiteStatement overload
     * below binds the same values and must be kept identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WinhcNewsBean entity) {
        // Clearing first matters because a statement can be reused: null strings are skipped
        // rather than bound, and without the clear they would keep the previous bean's value
        // instead of becoming NULL.
        stmt.clearBindings();
        // Primitive getters cannot return null, so int and long fields are always bound; a
        // categoryId of 7, ordinal 0, goes to parameter 1.
        stmt.bindLong(1, entity.getCategoryId());
 
        String content = entity.getContent();
        // A null string is left unbound, and an unbound SQLite parameter is stored as NULL in the
        // nullable TEXT column.
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getCreated());
 
        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(4, createdTime);
        }
        // id is bound as plain data at parameter 5; with no key in the table it plays no part in
        // finding a row.
        stmt.bindLong(5, entity.getId());
 
        String newsType = entity.getNewsType();
        if (newsType != null) {
            stmt.bindString(6, newsType);
        }
 
        String newsTypeDesc = entity.getNewsTypeDesc();
        if (newsTypeDesc != null) {
            stmt.bindString(7, newsTypeDesc);
        }
 
        String pageNum = entity.getPageNum();
        if (pageNum != null) {
            stmt.bindString(8, pageNum);
        }
 
        String pageSize = entity.getPageSize();
        if (pageSize != null) {
            stmt.bindString(9, pageSize);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(10, pic);
        }
 
        String pic2 = entity.getPic2();
        if (pic2 != null) {
            stmt.bindString(11, pic2);
        }
 
        String seoDescription = entity.getSeoDescription();
        if (seoDescription != null) {
            stmt.bindString(12, seoDescription);
        }
 
        String seoKeywords = entity.getSeoKeywords();
        if (seoKeywords != null) {
            stmt.bindString(13, seoKeywords);
        }
 
        String seoTitle = entity.getSeoTitle();
        if (seoTitle != null) {
            stmt.bindString(14, seoTitle);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(15, status);
        }
 
        String statusDesc = entity.getStatusDesc();
        if (statusDesc != null) {
            stmt.bindString(16, statusDesc);
        }
 
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(17, subTitle);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(18, title);
        }
 
        String titleDesc = entity.getTitleDesc();
        if (titleDesc != null) {
            stmt.bindString(19, titleDesc);
        }
 
        String totalNum = entity.getTotalNum();
        if (totalNum != null) {
            stmt.bindString(20, totalNum);
        }
 
        String totalPage = entity.getTotalPage();
        if (totalPage != null) {
            stmt.bindString(21, totalPage);
        }
        // updated has ordinal 21, so it binds to parameter 22, between the totalPage and
        // updatedTime strings.
        stmt.bindLong(22, entity.getUpdated());
 
        String updatedTime = entity.getUpdatedTime();
        if (updatedTime != null) {
            stmt.bindString(23, updatedTime);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(24, url);
        }
 
        // The last field; any column added after it needs parameter 26, ordinal 25, in both
        // overloads and in both readers.
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(25, tag);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, parameter for parameter; changing only one
     * would make the two write paths store different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WinhcNewsBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCategoryId());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getCreated());
 
        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(4, createdTime);
        }
        stmt.bindLong(5, entity.getId());
 
        String newsType = entity.getNewsType();
        if (newsType != null) {
            stmt.bindString(6, newsType);
        }
 
        String newsTypeDesc = entity.getNewsTypeDesc();
        if (newsTypeDesc != null) {
            stmt.bindString(7, newsTypeDesc);
        }
 
        String pageNum = entity.getPageNum();
        if (pageNum != null) {
            stmt.bindString(8, pageNum);
        }
 
        String pageSize = entity.getPageSize();
        if (pageSize != null) {
            stmt.bindString(9, pageSize);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(10, pic);
        }
 
        String pic2 = entity.getPic2();
        if (pic2 != null) {
            stmt.bindString(11, pic2);
        }
 
        String seoDescription = entity.getSeoDescription();
        if (seoDescription != null) {
            stmt.bindString(12, seoDescription);
        }
 
        String seoKeywords = entity.getSeoKeywords();
        if (seoKeywords != null) {
            stmt.bindString(13, seoKeywords);
        }
 
        String seoTitle = entity.getSeoTitle();
        if (seoTitle != null) {
            stmt.bindString(14, seoTitle);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(15, status);
        }
 
        String statusDesc = entity.getStatusDesc();
        if (statusDesc != null) {
            stmt.bindString(16, statusDesc);
        }
 
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(17, subTitle);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(18, title);
        }
 
        String titleDesc = entity.getTitleDesc();
        if (titleDesc != null) {
            stmt.bindString(19, titleDesc);
        }
 
        String totalNum = entity.getTotalNum();
        if (totalNum != null) {
            stmt.bindString(20, totalNum);
        }
 
        String totalPage = entity.getTotalPage();
        if (totalPage != null) {
            stmt.bindString(21, totalPage);
        }
        stmt.bindLong(22, entity.getUpdated());
 
        String updatedTime = entity.getUpdatedTime();
        if (updatedTime != null) {
            stmt.bindString(23, updatedTime);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(24, url);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(25, tag);
        }
    }

    /**
     * The table has no key column, so there is never a key to read and every row yields null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a new bean from the cursor's current row. offset shifts every column index: with
     * offset 3, content (ordinal 1) is read from column 4.
     */
    @Override
    public WinhcNewsBean readEntity(Cursor cursor, int offset) {
        // String columns are checked with isNull first so that a NULL column becomes a null field;
        // the integer columns are NOT NULL by schema and are read directly. The argument order
        // must follow the bean constructor's parameter order.
        WinhcNewsBean entity = new WinhcNewsBean( //
            cursor.getInt(offset + 0), // categoryId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.getLong(offset + 2), // created
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createdTime
            cursor.getInt(offset + 4), // id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // newsType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // newsTypeDesc
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pageNum
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pageSize
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pic
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pic2
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // seoDescription
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // seoKeywords
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // seoTitle
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // status
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // statusDesc
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // subTitle
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // title
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // titleDesc
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // totalNum
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // totalPage
            cursor.getLong(offset + 21), // updated
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // updatedTime
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // url
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // tag
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing bean from the current row instead of allocating a new
     * one, using the same offsets as the constructor path above.
     */
    @Override
    public void readEntity(Cursor cursor, WinhcNewsBean entity, int offset) {
        entity.setCategoryId(cursor.getInt(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreated(cursor.getLong(offset + 2));
        entity.setCreatedTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setId(cursor.getInt(offset + 4));
        entity.setNewsType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNewsTypeDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPageNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPageSize(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPic(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPic2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSeoDescription(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSeoKeywords(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSeoTitle(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStatus(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatusDesc(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSubTitle(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTitle(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTitleDesc(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTotalNum(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTotalPage(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUpdated(cursor.getLong(offset + 21));
        entity.setUpdatedTime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUrl(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // The last column, at offset + 24, matching Tag's ordinal.
        entity.setTag(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }

    /**
     * Receives the SQLite row id after an insert, but with no key property there is nowhere to
     * keep it, so the bean is left unchanged and null is returned.
     */
    @Override
    protected final Void updateKeyAfterInsert(WinhcNewsBean entity, long rowId) {
        return null;
    }

    /**
     * Without a key every bean reports null, whatever its field values.
     */
    @Override
    public Void getKey(WinhcNewsBean entity) {
        return null;
    }

    /**
     * Always false: no bean of this type is ever considered to carry a key.
     */
    @Override
    public boolean hasKey(WinhcNewsBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
