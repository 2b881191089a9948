/*
 * Installs the region database by copying the region.db asset over the app database file that
 * DatabaseHolder also opens, then opens the copy. Callers construct it, call prepare, and read the
 * handle with getDatabase; the handle stays null if copying failed, and close releases it.
 */
package com.ixtevo.mobile.app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.minevan.base.LocalConfig;
import com.minevan.base.util.Logger2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class RegionDbLoader
{
    private static final String REGION_DB_NAME = "brightleaf_region.db";

    private Context context;

    private SQLiteDatabase database;

    public RegionDbLoader (Context context){
        this.context = context;
    }

    /**
     * 复制到sqlite数据库路径
     **/
    private SQLiteDatabase copyAndOpen(String path){
        try {
            InputStream inputStream = context.getAssets ().open ("region.db");
            // FileOutputStream truncates an existing file, so every prepare replaces an earlier
            // copy with the asset's content.
            FileOutputStream fos = new FileOutputStream (path);
            byte[] buffer = new byte[400000];//每次上限读取400kb
            int length = 0;
            // read returns -1 at end of stream, ending the loop; each pass writes only the bytes
            // read, for instance a 1,000,000-byte asset could go as 400000, 400000 and 200000.
            while ((length = inputStream.read (buffer)) > 0) {
                fos.write (buffer, 0, length);
            }
            fos.close ();
            inputStream.close ();
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase (path, null);
            // Set only after copying and opening succeed; the catch paths return null without
            // touching it.
            LocalConfig.putBoolean ("key_assets_db_init_value",true);
            Logger2.error ("读取数据库文件结束" );
            return database;
        } catch (FileNotFoundException e) {
            Logger2.error ("Database： File not found");
            e.printStackTrace ();
        } catch (IOException e) {
            Logger2.error ("Database： IO exception" );
            e.printStackTrace ();
        }
        return null;
    }


    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void prepare(){
        // The folder that DatabaseHolder opens the region database from.
        File dbFile = context.getDatabasePath (REGION_DB_NAME);
        File dbDir = dbFile.getParentFile ();
        // The databases folder may not exist before any database has been opened, and the output
        // stream would fail without it.
        if (! dbDir.exists ()) {
            dbDir.mkdir ();
        }
        database  = copyAndOpen (dbFile.getPath ());
    }

    public void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void close(){
        if(database!=null){
            database.close ();
        }
    }
}
