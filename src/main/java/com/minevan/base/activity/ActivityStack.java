/*
 * Keeps a process-wide, static record of live Activity instances in push order, so the last entry
 * is treated as the top of the stack. A separate list holds activities queued to finish later.
 * Callers must push each Activity when it starts and remove it when it ends. The lookups, class
 * checks and finish helpers all read that one shared list.
 */
package com.minevan.base.activity;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;

/**
 * Activity管理堆栈，用以跟踪全部存活的Activity.
 */
public class ActivityStack {
    private final static String TAG = "a";

    /**
     * Each Activity instance is kept at most once; see pushActivity.
     */
    private static List<Activity> activities = new LinkedList<>();

    /**
     * Unlike the main list, this list does not skip duplicates, and only finishPendingActivities
     * empties it.
     */
    public static List<Activity> pendingFinishActivities = new LinkedList<>();


    /**
     * 统一新增Activity: 统一管理所有界面
     */
    public static void pushActivity(Activity activity) {
        // An instance already on the stack is not recorded twice; further instances of the same
        // class are recorded as separate entries.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 统一删除一个Activity
     */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 当前最上层的可见的Activity.
     */
    public static Activity getCurrentActivity() {
        // 栈顶的activity 为当前可见Activity
        Activity activity = activities.get(activities.size() - 1);
        // With an empty list the index is -1 and LinkedList.get throws IndexOutOfBoundsException,
        // so callers need at least one pushed Activity.
        Log.e(TAG, "getCurrentActivity: " + activity.getClass().getSimpleName());
        return activity;
    }

    /**
     * 当前最上层的可见的前一个Activity.
     */
    public static Activity getPreviousActivity() {
        // Needs at least two entries; with zero or one (e.g. size 1 gives index -1) it returns
        // null rather than throwing.
        if ((activities.size() - 2) >= 0) {
            Activity activity = activities.get(activities.size() - 2);
            Log.e(TAG, "getCurrentActivity: " + activity.getClass().getSimpleName());
            return activity;
        }
        return null;
    }

    /**
     * Returns the stored list itself, so any change the caller makes alters the stack.
     */
    public static List<Activity> getActivities() {
        return activities;
    }

    public static void addPendingFinish(Activity activity) {
        pendingFinishActivities.add(activity);
    }

    public static boolean containsActivity(@NonNull Activity requiredActivity) {
        for (Activity activity : activities) {
            if (activity.equals(requiredActivity)) {
                return true;
            }
        }
        return false;
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Clearing after the loop empties the stack, even though finish only asks each Activity to
        // close.
        activities.clear();
    }

    public static void finishOthers(@NonNull Class<?> clazz) {
        // Matches the exact runtime class, so instances of a subclass of clazz are finished too.
        // Finished entries stay in the list until removeActivity is called for them.
        for (Activity activity : activities) {
            if (!activity.getClass().equals(clazz)) {
                activity.finish();
            }
        }
    }

    public static void finishPendingActivities() {
        for (Activity activity : pendingFinishActivities) {
            activity.finish();
        }
        pendingFinishActivities.clear();
    }

    /**
     * 是否存在该类型的Activity
     */
    public static boolean hasActivityOfClass(@NonNull Class<?> requiredClass) {
        // Needs an exact class match: an instance of a subclass of requiredClass does not count.
        for (Activity activity : activities) {
            if (activity.getClass().equals(requiredClass)) {
                return true;
            }
        }
        return false;
    }
}
