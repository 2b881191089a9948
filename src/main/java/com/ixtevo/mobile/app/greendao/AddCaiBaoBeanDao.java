/*
 * Maps AddCaiBaoBean objects to rows of the ADD_CAI_BAO_BEAN table for greenDAO's AbstractDao,
 * which uses bindValues when writing and readEntity when loading. The entity has no key property
 * (the key type is Void), so the key methods all return null or false. The rowid SQLite assigns is
 * never stored in the bean. Nine columns are mapped, and their order must match across Properties,
 * the CREATE TABLE text, the bind indexes and the cursor offsets.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddCaiBaoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AddCaiBaoBeanDao extends AbstractDao<AddCaiBaoBean, Void> {
    public static final String TABLENAME = "ADD_CAI_BAO_BEAN";

    public static class Properties {
        /**
         * Long.TYPE and Integer.TYPE mark primitive long and int fields, which become NOT NULL
         * columns; propertyType uses Integer.class and so may be null.
         */
        public static final Property bizId = new Property(0, Long.TYPE, "bizId", false, "BIZ_ID");
        public static final Property eventType = new Property(1, Integer.TYPE, "eventType", false, "EVENT_TYPE");
        public static final Property isAuctionTrack = new Property(2, String.class, "isAuctionTrack", false, "IS_AUCTION_TRACK");
        public static final Property noteContent = new Property(3, String.class, "noteContent", false, "NOTE_CONTENT");
        public static final Property noteId = new Property(4, Long.TYPE, "noteId", false, "NOTE_ID");
        public static final Property preservEndDate = new Property(5, String.class, "preservEndDate", false, "PRESERV_END_DATE");
        public static final Property preservStartDate = new Property(6, String.class, "preservStartDate", false, "PRESERV_START_DATE");
        public static final Property propertyName = new Property(7, String.class, "propertyName", false, "PROPERTY_NAME");
        public static final Property propertyType = new Property(8, Integer.class, "propertyType", false, "PROPERTY_TYPE");
    }

    public AddCaiBaoBeanDao(DaoConfig config) {
        super(config);
    }

    public AddCaiBaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // NOTE_CONTENT is UNIQUE, so inserting a second row with the same non-null note content
        // violates the constraint. With no primary key declared, this is the only uniqueness rule
        // on the table.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"ADD_CAI_BAO_BEAN\" (\"BIZ_ID\" INTEGER NOT NULL ,\"EVENT_TYPE\" INTEGER NOT NULL ,\"IS_AUCTION_TRACK\" TEXT,\"NOTE_CONTENT\" TEXT UNIQUE ,\"NOTE_ID\" INTEGER NOT NULL ,\"PRESERV_END_DATE\" TEXT,\"PRESERV_START_DATE\" TEXT,\"PROPERTY_NAME\" TEXT,\"PROPERTY_TYPE\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADD_CAI_BAO_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddCaiBaoBean entity) {
        // Bindings are cleared because the statement is reused. Each nullable field is skipped
        // when null so its parameter stays NULL, while the three primitive fields are always
        // bound.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBizId());
        stmt.bindLong(2, entity.getEventType());
        String isAuctionTrack = entity.getIsAuctionTrack();
        if (isAuctionTrack != null) {
            stmt.bindString(3, isAuctionTrack);
        }
        String noteContent = entity.getNoteContent();
        if (noteContent != null) {
            stmt.bindString(4, noteContent);
        }
        stmt.bindLong(5, entity.getNoteId());
        String preservEndDate = entity.getPreservEndDate();
        if (preservEndDate != null) {
            stmt.bindString(6, preservEndDate);
        }
        String preservStartDate = entity.getPreservStartDate();
        if (preservStartDate != null) {
            stmt.bindString(7, preservStartDate);
        }
        String propertyName = entity.getPropertyName();
        if (propertyName != null) {
            stmt.bindString(8, propertyName);
        }
        Integer propertyType = entity.getPropertyType();
        if (propertyType != null) {
            // The Integer is unboxed to an int and widened to long for bindLong.
            stmt.bindLong(9, propertyType.intValue());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddCaiBaoBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBizId());
        stmt.bindLong(2, entity.getEventType());
        String isAuctionTrack = entity.getIsAuctionTrack();
        if (isAuctionTrack != null) {
            stmt.bindString(3, isAuctionTrack);
        }
        String noteContent = entity.getNoteContent();
        if (noteContent != null) {
            stmt.bindString(4, noteContent);
        }
        stmt.bindLong(5, entity.getNoteId());
        String preservEndDate = entity.getPreservEndDate();
        if (preservEndDate != null) {
            stmt.bindString(6, preservEndDate);
        }
        String preservStartDate = entity.getPreservStartDate();
        if (preservStartDate != null) {
            stmt.bindString(7, preservStartDate);
        }
        String propertyName = entity.getPropertyName();
        if (propertyName != null) {
            stmt.bindString(8, propertyName);
        }
        Integer propertyType = entity.getPropertyType();
        if (propertyType != null) {
            stmt.bindLong(9, propertyType.intValue());
        }
    }

    @Override
    protected final Void updateKeyAfterInsert(AddCaiBaoBean entity, long rowId) {
        // No key field exists, so the generated rowId is ignored and nothing is written back to
        // the entity.
        return null;
    }

    @Override
    public Void getKey(AddCaiBaoBean entity) {
        return null;
    }

    @Override
    public AddCaiBaoBean readEntity(Cursor cursor, int offset) {
        // The primitive columns are read without a null check, matching their NOT NULL constraint;
        // the nullable ones go through cursor.isNull first.
        long j = cursor.getLong(offset + 0);
        int i = cursor.getInt(offset + 1);
        String string = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String string2 = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        long j2 = cursor.getLong(offset + 4);
        String string3 = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        String string4 = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        String string5 = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        // Arguments are passed in column order: bizId, eventType, isAuctionTrack, noteContent,
        // noteId, preservEndDate, preservStartDate, propertyName, propertyType. For example, a row
        // with PROPERTY_TYPE NULL gives a bean whose propertyType is null rather than 0.
        return new AddCaiBaoBean(j, i, string, string2, j2, string3, string4, string5, cursor.isNull(offset + 8) ? null : Integer.valueOf(cursor.getInt(offset + 8)));
    }

    @Override
    public void readEntity(Cursor cursor, AddCaiBaoBean entity, int offset) {
        // Starting at null means the setter receives null whenever PROPERTY_TYPE is NULL, so
        // refreshing an existing bean clears a stale value.
        Integer num = null;
        entity.setBizId(cursor.getLong(offset + 0));
        entity.setEventType(cursor.getInt(offset + 1));
        entity.setIsAuctionTrack(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNoteContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNoteId(cursor.getLong(offset + 4));
        entity.setPreservEndDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPreservStartDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPropertyName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        if (!cursor.isNull(offset + 8)) {
            num = Integer.valueOf(cursor.getInt(offset + 8));
        }
        entity.setPropertyType(num);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null because the table has no key column to read at any offset.
        return null;
    }

    @Override
    public boolean hasKey(AddCaiBaoBean addCaiBaoBean) {
        // Always false since the bean carries no key to check.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
