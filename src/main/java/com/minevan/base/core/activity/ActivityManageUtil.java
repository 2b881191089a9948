/*
 * A single process-wide list of activities kept in registration order, so its last element is the
 * top screen and the one before it is the second. Class lookups compare the exact runtime class,
 * so an instance of a subclass never matches its parent's class. The finish methods only ask an
 * activity to finish. Its entry stays in the list until that activity removes itself.
 */
package com.minevan.base.core.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Record of the live BaseActivity instances, oldest first; BaseActivity adds itself in onCreate and
 * removes itself in onDestroy.
 */
public class ActivityManageUtil {
    private static final ActivityManageUtil INSTANCE = new ActivityManageUtil();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManageUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // A screen is recorded once, however often it registers.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Uses exact class equality: with only a B recorded, where B extends A, hasRecord(A.class) is
     * false and hasRecord(B.class) is true.
     */
    public boolean hasRecord(Class<?> clazz) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(clazz)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasActivity(Class<?> clazz) {
        return hasRecord(clazz);
    }

    /**
     * Finishes every recorded instance of the class.
     */
    public void finishActivity(Class<?> clazz) {
        // Loops over a copy, so the loop is not disturbed if an entry is removed while it runs.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(clazz)) {
                activity.finish();
            }
        }
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getSecondActivity() {
        // With [A, B, C] recorded this returns B. With one entry or none it returns null.
        return activities.size() < 2 ? null : activities.get(activities.size() - 2);
    }

    public boolean isTopRecord(Class<?> clazz) {
        Activity top = getTopActivity();
        return top != null && top.getClass().equals(clazz);
    }

    public void finishTopActivity() {
        Activity top = getTopActivity();
        if (top != null) {
            top.finish();
        }
    }

    public void finishSecondFromTop() {
        Activity second = getSecondActivity();
        if (second != null) {
            second.finish();
        }
    }
}
