/*
 * The top check reads the class of ActivityManageUtil's top activity. The stack check first
 * resolves the name to a class through the manifest's activity list, then asks ActivityManageUtil
 * whether it holds a record of that class. Both match names through matches().
 */
package com.ixtevo.mobile.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.minevan.base.core.activity.ActivityManageUtil;

/**
 * Whether a screen of the app, named by class name or by simple name (e.g. "LoginActivity"), is on
 * top of or anywhere in the app's open screens.
 */
public class ActivityStackUtils {

    public static boolean isTopActivity(Context context, String name) {
        Activity top = ActivityManageUtil.getInstance().getTopActivity();
        // Compares against the top screen's full class name, so either a simple or a full name
        // matches; with no open screen the result is false.
        return top != null && matches(top.getClass().getName(), name);
    }

    public static boolean isActivityInStack(Context context, String name) {
        Class<?> clazz = resolve(context, name);
        return clazz != null && ActivityManageUtil.getInstance().hasRecord(clazz);
    }

    public static boolean isActivityRunning(Context context, String name) {
        return isActivityInStack(context, name);
    }

    private static boolean matches(String className, String name) {
        // Example: "LoginActivity" matches "com.x.ui.LoginActivity" by its ending, but "Activity"
        // does not, because a dot must come right before the name.
        return className.equals(name) || className.endsWith("." + name);
    }

    /** The manifest's activity of that name, or null. */
    private static Class<?> resolve(Context context, String name) {
        // Any failure, from the package lookup or from loading the class, gives null, so a name
        // that cannot be resolved reads as not in the stack. The first matching manifest entry
        // wins.
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities != null) {
                for (ActivityInfo info : activities) {
                    if (matches(info.name, name)) {
                        return Class.forName(info.name);
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
