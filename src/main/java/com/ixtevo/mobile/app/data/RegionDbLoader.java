package com.ixtevo.mobile.app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.minevan.base.LocalConfig;
import com.minevan.base.util.Logger2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies the region database from assets into the app's databases directory and opens it.
 */
public class RegionDbLoader
{
    private static final String REGION_DB_NAME = "brightleaf_region.db";

    private static final String PACKAGE_NAME     = "com.ixtevo.mobile.app";
    /**
     * Built by hand from the data directory plus the package name instead of asking the Context,
     * so PACKAGE_NAME must match the installed package or the copy lands elsewhere.
     */
    private static final String DATABASE_DIR     = "/data" +
                                                   Environment.getDataDirectory ().getAbsolutePath () +
                                                   "/" +
                                                   PACKAGE_NAME +
                                                   "/databases";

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
            FileOutputStream fos = new FileOutputStream (path);
            // Reads at most 400000 bytes per pass; a larger asset is simply written over several
            // iterations.
            byte[] buffer = new byte[400000];//每次上限读取400kb
            int length = 0;
            // Stops on 0 as well as -1; the file is overwritten from the start on every call.
            while ((length = inputStream.read (buffer)) > 0) {
                fos.write (buffer, 0, length);
            }
            fos.close ();
            inputStream.close ();
            // The flag is set only after the copy completes and the database opens, so a failed
            // copy leaves it unset.
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase (path, null);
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
        File dbDir = new File (DATABASE_DIR);
        if (! dbDir.exists ()) {
            // mkdir creates only the last directory level; parents must already exist.
            dbDir.mkdir ();
        }
        database  = copyAndOpen (DATABASE_DIR + "/" + REGION_DB_NAME);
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
