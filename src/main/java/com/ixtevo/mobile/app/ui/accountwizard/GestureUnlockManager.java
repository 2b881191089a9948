/*
 * Keeps the gesture-lock password and a wrong-gesture count in the private shared preferences file
 * "gesture_unlock", and launches GestureUnlockActivity in one of four modes. Each launcher passes
 * a mode and a boolean telling the screen what follows success. The manager holds no fields, so
 * every call reads and writes the same preference values whatever Context it is given.
 */
package com.ixtevo.mobile.app.ui.accountwizard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixtevo.mobile.app.ui.accountwizard.activity.remind.GestureUnlockActivity;

/**
 * The account book's gesture lock: the gesture (the drawn cell numbers) is kept on the device, and
 * the gesture screen sets it up, checks it on entry or checks it before the lock is turned off.
 */
public class GestureUnlockManager {
    private static final String PREFS = "gesture_unlock";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_ERRORS = "errorCount";
    /**
     * Created eagerly; with no instance fields, this single instance only groups the methods.
     */
    private static final GestureUnlockManager INSTANCE = new GestureUnlockManager();

    public static GestureUnlockManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call rather than cached, so any Context works, and every call reads the
     * same named file.
     */
    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean hasGesturePassword(Context context) {
        // Both a missing and an empty stored string count as having no gesture.
        return !TextUtils.isEmpty(getPassword(context));
    }

    public String getPassword(Context context) {
        return prefs(context).getString(KEY_PASSWORD, null);
    }

    public void savePassword(Context context, String password) {
        // Saving zeroes the error count too, so a new gesture starts with no wrong attempts; apply
        // writes to disk later, but reads in this process see the new values at once.
        prefs(context).edit().putString(KEY_PASSWORD, password).putInt(KEY_ERRORS, 0).apply();
    }

    public void clearPassword(Context context) {
        // Removes the gesture and zeroes the count in one edit.
        prefs(context).edit().remove(KEY_PASSWORD).putInt(KEY_ERRORS, 0).apply();
    }

    /** Counts a wrong gesture and returns the count so far. */
    public int addError(Context context) {
        // e.g. after two wrong gestures the stored count is 2, so this call saves and returns 3; a
        // missing count starts from 0.
        int errors = prefs(context).getInt(KEY_ERRORS, 0) + 1;
        prefs(context).edit().putInt(KEY_ERRORS, errors).apply();
        return errors;
    }

    /** Clears the wrong-gesture count, so the next check starts afresh. */
    public void resetGesture(Context context) {
        prefs(context).edit().putInt(KEY_ERRORS, 0).apply();
    }

    /** Sets up a gesture; with openWizard the account wizard opens once it is saved. */
    public void startGestureSetupWithFlag(Context context, boolean openWizard) {
        start(context, GestureUnlockActivity.MODE_SETUP, openWizard);
    }

    /** Sets up a gesture; with openSettings the gesture settings open once it is saved. */
    public void startGestureSetupEnabled(Context context, boolean openSettings) {
        start(context, GestureUnlockActivity.MODE_SETUP_SETTINGS, openSettings);
    }

    /** Checks the gesture, then opens the account wizard. */
    public void startGestureLogin(Context context) {
        start(context, GestureUnlockActivity.MODE_LOGIN, true);
    }

    /** Checks the gesture before the lock is turned off. */
    public void startGestureModify(Context context) {
        start(context, GestureUnlockActivity.MODE_TURN_OFF, false);
    }

    /**
     * The mode picks what the screen does and next passes through as EXTRA_NEXT; e.g.
     * startGestureLogin sends MODE_LOGIN with true, and startGestureModify sends MODE_TURN_OFF
     * with false.
     */
    private void start(Context context, int mode, boolean next) {
        Intent intent = new Intent(context, GestureUnlockActivity.class)
                .putExtra(GestureUnlockActivity.EXTRA_MODE, mode)
                .putExtra(GestureUnlockActivity.EXTRA_NEXT, next)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
