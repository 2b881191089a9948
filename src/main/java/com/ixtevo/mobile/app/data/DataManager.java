package com.ixtevo.mobile.app.data;

import android.content.Context;

import com.ixtevo.mobile.app.greendao.DaoSession;

/**
 * Static entry point that forwards to DatabaseHolder.
 */
public class DataManager {


	/**
	 * Must be called before any session getter; it only records the context and name, no database
	 * is opened here.
	 */
	public static void init(Context context) {
		DatabaseHolder.init(context);
		resetLogging(context);
	}

	private static void resetLogging(Context context) {
		DatabaseHolder.disableGreenDaoLogging();
	}

	/**
	 * The session of the app's cache database, where the DAOs of local history, drafts and
	 * settings live.
	 */
	public static DaoSession getInstance() {
		return DatabaseHolder.getCacheSession();
	}

	public static DaoSession getRegionSession() {
		return DatabaseHolder.getRegionSession();
	}

	public static DaoSession getCacheSession() {
		return DatabaseHolder.getCacheSession();
	}

	public static DaoSession getLawyerSession() {
		return DatabaseHolder.getLawyerSession();
	}

}
