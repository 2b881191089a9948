/*
 * Runs once per process in a fixed order: context, then channel, then database setup, then the
 * consent-aware SDK start. Each step can rely on the ones before it.
 */
package com.ixtevo.mobile.app;

import android.app.Application;

import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.data.DbDeleteTask;
import com.ixtevo.mobile.app.data.DbInitTask;
import com.ixtevo.mobile.app.netease.manager.InitHandler;
import com.meituan.android.walle.WalleChannelReader;
import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;

/**
 * The app's Application (named in the manifest). Sets up only what needs no consent: the global
 * context, the channel, the local databases and the NIM configuration. The SDKs themselves start
 * after consent (SplashActivity), or here on later launches through InitHandler.
 */
public class WinhcApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // LocalConfig, ToastHelper2, HttpObserver ... all read the context from AppConfig.
        AppConfig.setContext(this);
        // An APK without a channel keeps AppConfig's default source.
        String channel = WalleChannelReader.getChannel(this);
        // A null channel and an empty channel are treated the same.
        if (channel != null && !channel.isEmpty()) {
            AppConfig.setSource(channel);
        }
        // The old cache database is dropped once; the task then opens the databases itself.
        if (LocalConfig.getBoolean(AppPrefs.DB_IS_DELETE_KEY, false)) {
            // Once the old database has been dropped, later starts open the databases directly.
            DataManager.init(this);
        } else {
            // Taken while the drop flag is unset, so a missing flag counts as not yet dropped.
            new DbDeleteTask().execute();
        }
        // Copies the bundled region database on the first start.
        if (!LocalConfig.getBoolean(AppPrefs.ASSETS_DB_INIT_KEY, false)) {
            new DbInitTask().execute();
        }
        // Before consent this only configures NIM; afterwards it starts every SDK.
        InitHandler.init(this);
    }
}
