/*
 * Copies the bundled region database into place in the background through RegionDbLoader, then on
 * the main thread closes the opened handle and posts an AreaResponseBean on the default EventBus.
 * A failed copy yields null and no event is posted.
 */
package com.ixtevo.mobile.app.data;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.AreaResponseBean;
import com.minevan.base.app.AppConfig;
import com.minevan.base.util.Logger2;

import org.greenrobot.eventbus.EventBus;

public class DbInitTask extends AsyncTask<String, Integer, SQLiteDatabase> {
    @Override
    protected SQLiteDatabase doInBackground(String... params) {
        Logger2.error("任务开始执行")   ;
        RegionDbLoader db;
        try{
            db = new RegionDbLoader(AppConfig.getContext());
            db.prepare();
        }catch (Exception e){
            // Any exception from construction or copying becomes null, which onPostExecute treats
            // as failure.
            return null;
        }
        return db.getDatabase();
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
    protected void onPostExecute(SQLiteDatabase db) {
        super.onPostExecute(db);
       if(db!=null){
           Logger2.error("任务结束")    ;
           // Closed here; region queries go through DatabaseHolder's own helper on the same file.
           db.close();
           EventBus.getDefault().post(new AreaResponseBean ());
       }
    }
}
