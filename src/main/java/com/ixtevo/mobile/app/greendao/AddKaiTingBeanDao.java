/*
 * Maps AddKaiTingBean objects to rows of the ADD_KAI_TING_BEAN table for greenDAO's AbstractDao.
 * bindValues fills insert and update statements, and readEntity rebuilds or refreshes beans from
 * cursor rows. The key type is Void and no column is a primary key, so every key method reports
 * null or false and the SQLite rowid stays hidden from the bean. The eight columns keep one order
 * throughout the Properties, the CREATE TABLE text, the binds and the cursor reads.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddKaiTingBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AddKaiTingBeanDao extends AbstractDao<AddKaiTingBean, Void> {
    public static final String TABLENAME = "ADD_KAI_TING_BEAN";

    public static class Properties {
        /**
         * bizId and noteId use Long.TYPE, a primitive long, which matches their NOT NULL columns;
         * every other property is a nullable String.
         */
        public static final Property bizId = new Property(0, Long.TYPE, "bizId", false, "BIZ_ID");
        public static final Property courtAddress = new Property(1, String.class, "courtAddress", false, "COURT_ADDRESS");
        public static final Property noteContent = new Property(2, String.class, "noteContent", false, "NOTE_CONTENT");
        public static final Property courtName = new Property(3, String.class, "courtName", false, "COURT_NAME");
        public static final Property noteId = new Property(4, Long.TYPE, "noteId", false, "NOTE_ID");
        public static final Property noticeEndDate = new Property(5, String.class, "noticeEndDate", false, "NOTICE_END_DATE");
        public static final Property noticeStartDate = new Property(6, String.class, "noticeStartDate", false, "NOTICE_START_DATE");
        public static final Property sessionDateTime = new Property(7, String.class, "sessionDateTime", false, "SESSION_DATE_TIME");
    }

    public AddKaiTingBeanDao(DaoConfig config) {
        super(config);
    }

    public AddKaiTingBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // NOTE_CONTENT is UNIQUE, so two rows cannot share the same non-null note content, while
        // any number of rows may leave it NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"ADD_KAI_TING_BEAN\" (\"BIZ_ID\" INTEGER NOT NULL ,\"COURT_ADDRESS\" TEXT,\"NOTE_CONTENT\" TEXT UNIQUE ,\"COURT_NAME\" TEXT,\"NOTE_ID\" INTEGER NOT NULL ,\"NOTICE_END_DATE\" TEXT,\"NOTICE_START_DATE\" TEXT,\"SESSION_DATE_TIME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADD_KAI_TING_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddKaiTingBean entity) {
        // Clearing first matters because the statement is reused: a null String is not bound at
        // all, so without the clear it would inherit the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBizId());
        String courtAddress = entity.getCourtAddress();
        if (courtAddress != null) {
            stmt.bindString(2, courtAddress);
        }
        String noteContent = entity.getNoteContent();
        if (noteContent != null) {
            // Bind positions are one-based while Properties ordinals are zero-based, so
            // noteContent, ordinal 2, goes to parameter 3 and is read back from offset + 2.
            stmt.bindString(3, noteContent);
        }
        String courtName = entity.getCourtName();
        if (courtName != null) {
            stmt.bindString(4, courtName);
        }
        // noteId is bound unconditionally, as a primitive long cannot be null.
        stmt.bindLong(5, entity.getNoteId());
        String noticeEndDate = entity.getNoticeEndDate();
        if (noticeEndDate != null) {
            stmt.bindString(6, noticeEndDate);
        }
        String noticeStartDate = entity.getNoticeStartDate();
        if (noticeStartDate != null) {
            stmt.bindString(7, noticeStartDate);
        }
        String sessionDateTime = entity.getSessionDateTime();
        if (sessionDateTime != null) {
            stmt.bindString(8, sessionDateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddKaiTingBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBizId());
        String courtAddress = entity.getCourtAddress();
        if (courtAddress != null) {
            stmt.bindString(2, courtAddress);
        }
        String noteContent = entity.getNoteContent();
        if (noteContent != null) {
            stmt.bindString(3, noteContent);
        }
        String courtName = entity.getCourtName();
        if (courtName != null) {
            stmt.bindString(4, courtName);
        }
        stmt.bindLong(5, entity.getNoteId());
        String noticeEndDate = entity.getNoticeEndDate();
        if (noticeEndDate != null) {
            stmt.bindString(6, noticeEndDate);
        }
        String noticeStartDate = entity.getNoticeStartDate();
        if (noticeStartDate != null) {
            stmt.bindString(7, noticeStartDate);
        }
        String sessionDateTime = entity.getSessionDateTime();
        if (sessionDateTime != null) {
            stmt.bindString(8, sessionDateTime);
        }
    }

    @Override
    protected final Void updateKeyAfterInsert(AddKaiTingBean entity, long rowId) {
        // Without a key field there is nowhere to store rowId, so it is dropped.
        return null;
    }

    @Override
    public Void getKey(AddKaiTingBean entity) {
        return null;
    }

    @Override
    public AddKaiTingBean readEntity(Cursor cursor, int offset) {
        // Reads the eight columns from offset onward straight into the constructor in column
        // order. The two long columns skip the isNull check because the schema forbids NULL there,
        // and a NULL text column yields null.
        return new AddKaiTingBean(cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.getLong(offset + 4), cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    public void readEntity(Cursor cursor, AddKaiTingBean entity, int offset) {
        // Refills an existing bean in place, overwriting every field, including setting text
        // fields back to null when their column is NULL.
        entity.setBizId(cursor.getLong(offset + 0));
        entity.setCourtAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNoteContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCourtName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNoteId(cursor.getLong(offset + 4));
        entity.setNoticeEndDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNoticeStartDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSessionDateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null because the table has no key column to read.
        return null;
    }

    @Override
    public boolean hasKey(AddKaiTingBean addKaiTingBean) {
        // Always false since the bean has no key to test.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
