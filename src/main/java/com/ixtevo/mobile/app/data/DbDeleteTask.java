/*
 * Deletes the cache database file on a background thread, then on the main thread sets the
 * db_is_delete flag and reinitializes DataManager. A successful delete, a failed delete and a
 * missing file all end in the same flag and re-init.
 */
package com.ixtevo.mobile.app.data;

import android.os.AsyncTask;

import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;
import com.minevan.base.util.Logger2;

import java.io.File;

public class DbDeleteTask extends AsyncTask<String, Integer, Boolean> {
    @Override
    protected Boolean doInBackground(String... params) {
        Logger2.error("任务开始执行")   ;
        File dbFile = AppConfig.getContext().getDatabasePath("brightleaf_cache.db");
        if (dbFile.exists()) {
            // Returns the result of File.delete, so false also covers a file that exists but could
            // not be removed.
            return   dbFile.delete();
        }
        return false;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Logger2.error("任务开始")   ;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        Logger2.error("任务更新")   ;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        Logger2.error("任务结束")    ;
       // Both branches differ only in their log line.
       if(result){
           Logger2.error("初始化数据库操作 111")    ;
           LocalConfig.putBoolean ("db_is_delete",true);
           DataManager.init(AppConfig.getContext());
       }else {
            Logger2.error("初始化数据库操作 2222")    ;
            LocalConfig.putBoolean ("db_is_delete",true);
            DataManager.init(AppConfig.getContext());
        }
    }
}
