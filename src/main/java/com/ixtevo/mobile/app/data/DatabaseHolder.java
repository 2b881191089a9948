/*
 * Keeps lazily built, process-wide greenDAO helpers, masters and sessions for two SQLite files:
 * the cache file, whose name setup records, and the region file. init must run before any session
 * getter, because helpers are built from the stored application context and name. getCacheSession
 * and getLawyerSession share one helper, master and session, so whichever runs first decides
 * whether that session sits on a plain or an encrypted connection, and later calls of either
 * getter reuse it.
 */
package com.ixtevo.mobile.app.data;

import android.content.Context;

import com.ixtevo.mobile.app.greendao.DaoMaster;
import com.ixtevo.mobile.app.greendao.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

public class DatabaseHolder {

	private static LoggingDevOpenHelper cacheHelper;
	private static LoggingDevOpenHelper regionHelper;

	private static DaoMaster regionMaster;
	private static DaoSession regionSession;

	private static DaoMaster cacheMaster;
	private static DaoSession cacheSession;

	private static Context appContext;
	private static String dbName;

	/**
	 * Same file name that RegionDbLoader copies the bundled asset to, so region sessions read that
	 * copy.
	 */
	private static final String REGION_DB_NAME = "brightleaf_region.db";
	private static final String CACHE_DB_NAME = "brightleaf_cache.db";

	/**
	 * Passed as the key to cacheHelper.getEncryptedWritableDb in getLawyerMaster.
	 */
	private static final  String LAWYER_DB_NAME= "YOUR_DB_PASSWORD";


	public static void init(Context context) {
		setup(context, CACHE_DB_NAME);
	}

	private static DaoMaster getLawyerMaster() {
		if (cacheHelper == null) {
			cacheHelper = new LoggingDevOpenHelper (appContext, dbName, null);
		}
		if (cacheMaster == null) {
			// Opens the cache file through the helper's encrypted path with LAWYER_DB_NAME as the
			// key; the master lands in cacheMaster, the same field getCacheMaster fills.
			cacheMaster = new DaoMaster (cacheHelper.getEncryptedWritableDb (LAWYER_DB_NAME));
		}
		return cacheMaster;
	}

	private static DaoMaster getCacheMaster() {
		if (cacheHelper == null) {
			cacheHelper = new LoggingDevOpenHelper(appContext, dbName, null); 
		}
		if (cacheMaster == null) {
			cacheMaster = new DaoMaster(cacheHelper.getWritableDatabase());
		}
		return cacheMaster;
	}

	public static DaoSession getCacheSession() {
		if (cacheSession == null) {
			if (cacheMaster == null) {
				cacheMaster = getCacheMaster();
			}
			// One session per master, created on first call and returned unchanged afterwards.
			cacheSession = cacheMaster.newSession();
		}
		return cacheSession;
	}

	public static DaoSession getLawyerSession() {
		if (cacheSession == null) {
			if (cacheMaster == null) {
				cacheMaster = getLawyerMaster ();
			}
			cacheSession = cacheMaster.newSession();
		}
		return cacheSession;
	}



	private static DaoMaster getRegionMaster() {
		if (regionHelper == null) {
			// Uses the fixed region name rather than dbName, so it works regardless of what setup
			// recorded.
			regionHelper = new LoggingDevOpenHelper(appContext, REGION_DB_NAME, null);
		}
		
		if (regionMaster == null) {
			regionMaster = new DaoMaster(regionHelper.getWritableDatabase());
		}

		return regionMaster;
	}

	public static DaoSession getRegionSession() {
		if (regionSession == null) {
			if (regionMaster == null) {
				regionMaster = getRegionMaster();
			}
			regionSession = regionMaster.newSession();
		}
		return regionSession;
	}

	private static void setup(Context context, String dbName) {
		if (context == null) {
			// Without a context no helper can be built later, so init fails at once rather than on
			// the first query.
			throw new IllegalArgumentException("出错了");
		}

		// Only the application context is stored, so the static field never holds the caller's
		// activity.
		appContext = context.getApplicationContext();
		DatabaseHolder.dbName = dbName;

	}

	public static void disableGreenDaoLogging() {
		QueryBuilder.LOG_SQL = false;
		QueryBuilder.LOG_VALUES = false;
	}

}
