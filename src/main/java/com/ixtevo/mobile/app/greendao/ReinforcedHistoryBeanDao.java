/*
 * Stores TripleTextEntry objects as rows of a four-column SQLite table: an AUTOINCREMENT integer
 * key plus three nullable text columns. createTable and dropTable manage the schema. AbstractDao
 * drives inserts, updates and queries through the overridden hooks: bindValues writes an entity
 * into a prepared statement, readKey and readEntity rebuild objects from cursor rows, and
 * updateKeyAfterInsert copies the new row id back onto the entity. Column order is the shared
 * contract. The Properties ordinals, the CREATE TABLE order, the bind positions (ordinal + 1) and
 * the cursor offsets (offset + ordinal) must all agree.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.main.model.TripleTextEntry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REINFORCED_HISTORY_BEAN", keyed by id in "_id".
 */
public class ReinforcedHistoryBeanDao extends AbstractDao<TripleTextEntry, Long> {

    public static final String TABLENAME = "REINFORCED_HISTORY_BEAN";

    /**
     * Properties of entity TripleTextEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes this the entity key. Each ordinal equals the
         * column's position, so Third (ordinal 3) is bound at parameter 4 and read at offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property First = new Property(1, String.class, "first", false, "FIRST");
        public final static Property Second = new Property(2, String.class, "second", false, "SECOND");
        public final static Property Third = new Property(3, String.class, "third", false, "THIRD");
    }

    public ReinforcedHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public ReinforcedHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes a no-op if the table already exists.
        // When it is false, a second call fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REINFORCED_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FIRST\" TEXT," + // 1: first
                "\"SECOND\" TEXT," + // 2: second
                "\"THIRD\" TEXT);"); // 3: third
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table deletes every stored row. ifExists avoids an error when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REINFORCED_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TripleTextEntry entity) {
        // Statements are reused across entities, so earlier bindings must be cleared first.
        // Otherwise a null field would keep the previous entity's value instead of being stored as
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, which SQLite treats as NULL, so AUTOINCREMENT
        // assigns a fresh key on insert. A non-null id is written exactly as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Null text fields are skipped in the same way and end up as NULL in the row.
        String first = entity.getFirst();
        if (first != null) {
            stmt.bindString(2, first);
        }
 
        String second = entity.getSecond();
        if (second != null) {
            stmt.bindString(3, second);
        }
 
        String third = entity.getThird();
        if (third != null) {
            stmt.bindString(4, third);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TripleTextEntry entity) {
        // This overload takes the platform SQLiteStatement. It must bind exactly like the
        // DatabaseStatement overload above, so change both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String first = entity.getFirst();
        if (first != null) {
            stmt.bindString(2, first);
        }
 
        String second = entity.getSecond();
        if (second != null) {
            stmt.bindString(3, second);
        }
 
        String third = entity.getThird();
        if (third != null) {
            stmt.bindString(4, third);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor. It is nonzero when
        // other columns come before it. A NULL key returns null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TripleTextEntry readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset + 3. Each SQL NULL becomes a Java
        // null rather than 0 or empty text.
        TripleTextEntry entity = new TripleTextEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // first
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // second
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // third
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TripleTextEntry entity, int offset) {
        // Overwrites every field of an existing instance, including setting fields to null. The
        // base class uses this when it refreshes an entity in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFirst(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSecond(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThird(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(TripleTextEntry entity, long rowId) {
        // rowId is the key SQLite chose on insert. Writing it back means later updates and deletes
        // address that row, and hasKey then returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TripleTextEntry entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TripleTextEntry entity) {
        // The base class uses this to decide between insert and update. Unlike getKey, it requires
        // a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class the entity has setters, so the three-argument
        // readEntity may refresh existing instances.
        return true;
    }

}
