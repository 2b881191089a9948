/*
 * Wraps greenDAO's development open helper so the inherited upgrade runs only when the schema
 * version goes up, logging both version numbers either way. DatabaseHolder builds its cache and
 * region helpers from this class.
 */
package com.ixtevo.mobile.app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixtevo.mobile.app.greendao.DaoMaster;
import com.minevan.base.util.Logger2;

public class LoggingDevOpenHelper extends DaoMaster.DevOpenHelper {

    public LoggingDevOpenHelper(Context context, String name,
                                SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion,
                          int newVersion) {
        if (newVersion > oldVersion) {
            Logger2.info("-----MySQLiteOpenHelper-----onUpgrade-----oldVersion = " + oldVersion + " newVersion = " + newVersion);
            super.onUpgrade(db, oldVersion, newVersion);
        } else {
            Logger2.info("-----MySQLiteOpenHelper--oldVersion = " + oldVersion + " newVersion = " + newVersion);
        }

    }
}
