/*
 * Maps RequestRewardBean objects to a nineteen-column SQLite table through greenDAO's AbstractDao,
 * keyed by a nullable Long in _id. createTable and dropTable manage the schema. The two bindValues
 * overloads fill statement parameters 1 to 19 on insert and update, and the readEntity methods
 * rebuild beans from cursor columns 0 to 18 after an offset. Five fields are primitives stored in
 * NOT NULL columns and are bound and read with no null check, while the other object fields are
 * guarded on both paths. The column order in createTable, the bind indexes, the cursor offsets and
 * the Properties ordinals must match one another.
 */
package com.ixtevo.mobile.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtevo.mobile.app.ui.me.bean.RequestRewardBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RequestRewardBeanDao extends AbstractDao<RequestRewardBean, Long> {

    /**
     * Table name used by createTable and dropTable; those SQL strings also spell it out literally,
     * so a rename has to touch them too.
     */
    public static final String TABLENAME = "REQUEST_REWARD_BEAN";

    public RequestRewardBeanDao(DaoConfig config) {
        super(config);
    }

    public RequestRewardBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * REWARD_ID is NOT NULL UNIQUE, so a plain insert of a second bean with the same rewardId
     * fails with a constraint error. APPLY_ID, APPLY_USER_ID, REWARD_AMT and STATUS are NOT NULL,
     * matching getters that return primitives. The time fields are TEXT, so sorting on them in SQL
     * follows string order.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REQUEST_REWARD_BEAN\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + "\"REWARD_ID\" INTEGER NOT NULL UNIQUE ," + "\"ACCOUNT_NAME\" TEXT," + "\"ACCOUNT_NO\" TEXT," + "\"ACCOUNT_TYPE\" TEXT," + "\"APPLY_ID\" INTEGER NOT NULL ," + "\"APPLY_TIME\" TEXT," + "\"APPLY_USER_ID\" INTEGER NOT NULL ," + "\"APPROVE_DESC\" TEXT," + "\"APPROVE_TIME\" TEXT," + "\"CLUE_DESC\" TEXT," + "\"CLUE_TYPES\" TEXT," + "\"MOBILE_NO\" TEXT," + "\"OPEN_BANK_NAME\" TEXT," + "\"PAY_TIME\" TEXT," + "\"RESULT_ATTACH\" TEXT," + "\"REWARD_AMT\" INTEGER NOT NULL ," + "\"STATUS\" INTEGER NOT NULL ," + "\"USER_NAME\" TEXT);");
    }

    /**
     * Removes the table and all its rows; ifExists true avoids an error when the table is missing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REQUEST_REWARD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RequestRewardBean entity) {
        // Resets every parameter to NULL, so a nullable field that is null on this entity is
        // stored as NULL instead of a value left bound from an earlier entity.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT value and
        // updateKeyAfterInsert writes it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // rewardId is a primitive and is bound every time, which the NOT NULL column requires; the
        // UNIQUE constraint applies to whatever value it holds.
        stmt.bindLong(2, entity.getRewardId());

        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(3, accountName);
        }

        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindString(4, accountNo);
        }

        String accountType = entity.getAccountType();
        if (accountType != null) {
            stmt.bindString(5, accountType);
        }
        // applyId is bound without a null check, as are applyUserId, rewardAmt and status further
        // down, each widened to long by bindLong.
        stmt.bindLong(6, entity.getApplyId());

        String applyTime = entity.getApplyTime();
        if (applyTime != null) {
            stmt.bindString(7, applyTime);
        }
        stmt.bindLong(8, entity.getApplyUserId());

        String approveDesc = entity.getApproveDesc();
        if (approveDesc != null) {
            stmt.bindString(9, approveDesc);
        }

        String approveTime = entity.getApproveTime();
        if (approveTime != null) {
            stmt.bindString(10, approveTime);
        }

        String clueDesc = entity.getClueDesc();
        if (clueDesc != null) {
            stmt.bindString(11, clueDesc);
        }

        String clueTypes = entity.getClueTypes();
        if (clueTypes != null) {
            stmt.bindString(12, clueTypes);
        }

        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(13, mobileNo);
        }

        String openBankName = entity.getOpenBankName();
        if (openBankName != null) {
            stmt.bindString(14, openBankName);
        }

        String payTime = entity.getPayTime();
        if (payTime != null) {
            stmt.bindString(15, payTime);
        }

        String resultAttach = entity.getResultAttach();
        if (resultAttach != null) {
            stmt.bindString(16, resultAttach);
        }
        // rewardAmt is an int property, so amounts are stored as whole numbers in an INTEGER
        // column.
        stmt.bindLong(17, entity.getRewardAmt());
        stmt.bindLong(18, entity.getStatus());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(19, userName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RequestRewardBean entity) {
        // Mirrors the DatabaseStatement overload against the Android framework statement; both
        // overloads must use the same index for each field, or one path will write values into the
        // wrong columns.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRewardId());

        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(3, accountName);
        }

        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindString(4, accountNo);
        }

        String accountType = entity.getAccountType();
        if (accountType != null) {
            stmt.bindString(5, accountType);
        }
        stmt.bindLong(6, entity.getApplyId());

        String applyTime = entity.getApplyTime();
        if (applyTime != null) {
            stmt.bindString(7, applyTime);
        }
        stmt.bindLong(8, entity.getApplyUserId());

        String approveDesc = entity.getApproveDesc();
        if (approveDesc != null) {
            stmt.bindString(9, approveDesc);
        }

        String approveTime = entity.getApproveTime();
        if (approveTime != null) {
            stmt.bindString(10, approveTime);
        }

        String clueDesc = entity.getClueDesc();
        if (clueDesc != null) {
            stmt.bindString(11, clueDesc);
        }

        String clueTypes = entity.getClueTypes();
        if (clueTypes != null) {
            stmt.bindString(12, clueTypes);
        }

        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(13, mobileNo);
        }

        String openBankName = entity.getOpenBankName();
        if (openBankName != null) {
            stmt.bindString(14, openBankName);
        }

        String payTime = entity.getPayTime();
        if (payTime != null) {
            stmt.bindString(15, payTime);
        }

        String resultAttach = entity.getResultAttach();
        if (resultAttach != null) {
            stmt.bindString(16, resultAttach);
        }
        stmt.bindLong(17, entity.getRewardAmt());
        stmt.bindLong(18, entity.getStatus());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(19, userName);
        }
    }

    @Override
    public Long getKey(RequestRewardBean entity) {
        // Returns null for a null entity and for a bean that has not been inserted yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RequestRewardBean entity) {
        // A bean has a key only once id is non-null, which insert guarantees through
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public RequestRewardBean readEntity(Cursor cursor, int offset) {
        // Builds a bean from columns starting at offset in table order; with offset 2, id comes
        // from column 2 and userName from column 20. The five NOT NULL columns are read straight
        // into primitives, rewardId with getLong and the other four with getInt, matching the long
        // and int types in Properties; every other column goes through isNull so that NULL becomes
        // null.
        RequestRewardBean entity = new RequestRewardBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // rewardId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // accountNo
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // accountType
                cursor.getInt(offset + 5), // applyId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // applyTime
                cursor.getInt(offset + 7), // applyUserId
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // approveDesc
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // approveTime
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // clueDesc
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // clueTypes
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // mobileNo
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // openBankName
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // payTime
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // resultAttach
                cursor.getInt(offset + 16), // rewardAmt
                cursor.getInt(offset + 17), // status
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // userName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RequestRewardBean entity, int offset) {
        // Overwrites every field of an existing bean from the same columns as the constructor
        // form; nullable fields whose columns are NULL are reset to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRewardId(cursor.getLong(offset + 1));
        entity.setAccountName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccountNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccountType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setApplyId(cursor.getInt(offset + 5));
        entity.setApplyTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setApplyUserId(cursor.getInt(offset + 7));
        entity.setApproveDesc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setApproveTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setClueDesc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setClueTypes(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMobileNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOpenBankName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPayTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setResultAttach(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRewardAmt(cursor.getInt(offset + 16));
        entity.setStatus(cursor.getInt(offset + 17));
        entity.setUserName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    @Override
    protected final Long updateKeyAfterInsert(RequestRewardBean entity, long rowId) {
        // rowId is the _id SQLite chose for the new row; copying it into the bean makes getKey and
        // hasKey report it at once.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset and gives null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Properties of entity RequestRewardBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals equal the cursor offsets in readEntity and are one less than the bind indexes;
         * only id is the primary key, and it maps to _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * long.class and int.class mark the primitive properties, which are exactly the NOT NULL
         * columns in createTable.
         */
        public final static Property rewardId = new Property(1, long.class, "rewardId", false, "REWARD_ID");
        public final static Property accountName = new Property(2, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property accountNo = new Property(3, String.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property accountType = new Property(4, String.class, "accountType", false, "ACCOUNT_TYPE");
        public final static Property applyId = new Property(5, int.class, "applyId", false, "APPLY_ID");
        public final static Property applyTime = new Property(6, String.class, "applyTime", false, "APPLY_TIME");
        public final static Property applyUserId = new Property(7, int.class, "applyUserId", false, "APPLY_USER_ID");
        public final static Property approveDesc = new Property(8, String.class, "approveDesc", false, "APPROVE_DESC");
        public final static Property approveTime = new Property(9, String.class, "approveTime", false, "APPROVE_TIME");
        public final static Property clueDesc = new Property(10, String.class, "clueDesc", false, "CLUE_DESC");
        public final static Property clueTypes = new Property(11, String.class, "clueTypes", false, "CLUE_TYPES");
        public final static Property mobileNo = new Property(12, String.class, "mobileNo", false, "MOBILE_NO");
        public final static Property openBankName = new Property(13, String.class, "openBankName", false, "OPEN_BANK_NAME");
        public final static Property payTime = new Property(14, String.class, "payTime", false, "PAY_TIME");
        public final static Property resultAttach = new Property(15, String.class, "resultAttach", false, "RESULT_ATTACH");
        public final static Property rewardAmt = new Property(16, int.class, "rewardAmt", false, "REWARD_AMT");
        public final static Property status = new Property(17, int.class, "status", false, "STATUS");
        public final static Property userName = new Property(18, String.class, "userName", false, "USER_NAME");
    }

}
