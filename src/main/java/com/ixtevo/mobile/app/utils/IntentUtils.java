/*
 * Builds Android intents for dialing, in-app screens and store pages, and starts the two that need
 * a Context. Every phone method, with or without a number, ends in getDialIntent; the no-argument
 * ones pass SERVICE_TEL. launchApp and openMarket both fall back on getMarketIntent. Both catch
 * ActivityNotFoundException, so a device without a store shows a toast instead of crashing. The
 * class keeps no state, so its methods can be called in any order.
 */
package com.ixtevo.mobile.app.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Intents to dial a number (the dialer opens with the number, the user places the call), to reach
 * the customer service hotline, and to open another app or its market page.
 */
public class IntentUtils {

    /**
     * Passed to the dialer exactly as written, dashes included, by getCallServiceIntent and every
     * method that forwards to it.
     */
    public static final String SERVICE_TEL = "4000-000-000";

    /**
     * Prefix of the explicit components built by getHomeIntent and getFeedbackIntent, whose class
     * names are this plus a relative path; openMarket uses the running app's own package instead.
     */
    private static final String APP_PACKAGE = "com.ixtevo.mobile.app";

    public static Intent getDialIntent(String phone) {
        // A null number becomes "tel:", so the dialer opens empty instead of failing; ACTION_DIAL
        // only fills in the number, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        // NEW_TASK lets a non-Activity context, such as the application context, start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Gives the same intent as getDialIntent for the same argument, so a change to dialing belongs
     * in getDialIntent alone.
     */
    public static Intent createDialIntent(String phone) {
        return getDialIntent(phone);
    }

    public static Intent buildDialIntent(String phone) {
        return getDialIntent(phone);
    }

    public static Intent makeDialIntent(String phone) {
        return getDialIntent(phone);
    }

    public static Intent dialIntent(String phone) {
        return getDialIntent(phone);
    }

    public static Intent getCallIntent(String phone) {
        return getDialIntent(phone);
    }

    public static Intent makeCallIntent(String phone) {
        return getDialIntent(phone);
    }

    public static Intent callIntent(String phone) {
        return getDialIntent(phone);
    }

    public static Intent buildIntent(String phone) {
        return getDialIntent(phone);
    }

    /** The customer service hotline. */
    public static Intent getCallServiceIntent() {
        return getDialIntent(SERVICE_TEL);
    }

    /**
     * Overloads getCallIntent(String) by arity: with no argument it dials the hotline, with one it
     * dials that number, and in both cases the dialer only opens.
     */
    public static Intent getCallIntent() {
        return getCallServiceIntent();
    }

    public static Intent createCallIntent() {
        return getCallServiceIntent();
    }

    public static Intent createIntent() {
        return getCallServiceIntent();
    }

    public static Intent buildDialIntent() {
        return getCallServiceIntent();
    }

    public static Intent getCustomerServiceIntent() {
        return getCallServiceIntent();
    }

    public static Intent getHotlineIntent() {
        return getCallServiceIntent();
    }

    public static Intent serviceCallIntent() {
        return getCallServiceIntent();
    }

    public static Intent makeServiceIntent() {
        return getCallServiceIntent();
    }

    public static Intent callIntent() {
        return getCallServiceIntent();
    }

    /** The app's home screen, on top of a cleared task. */
    public static Intent getHomeIntent() {
        // The component is named by strings, so moving or renaming HomeActivity is not caught at
        // compile time; NEW_TASK with CLEAR_TASK finishes every activity in the task first,
        // leaving home as the only one.
        Intent intent = new Intent().setComponent(new ComponentName(APP_PACKAGE, APP_PACKAGE + ".ui.home.activity.HomeActivity"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent getFeedbackIntent() {
        // Unlike getHomeIntent it adds no task flags, so it should be started from an Activity
        // context.
        return new Intent().setComponent(new ComponentName(APP_PACKAGE, APP_PACKAGE + ".ui.me.activity.FeedbackActivity"));
    }

    /**
     * Starts the app of that package, or its market page when it is not installed.
     */
    public static void launchApp(Context context, String packageName) {
        // Null when the package is not installed or has no launcher activity; both cases go to the
        // market page.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = getMarketIntent(packageName);
        }
        // Only a missing handler is caught, which here means no app answers the market link.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未安装应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openApp(Context context, String packageName) {
        launchApp(context, packageName);
    }

    /** This app's page in the market, to rate it. */
    public static void openMarket(Context context) {
        try {
            // Uses the running app's package from the Context, not APP_PACKAGE.
            context.startActivity(getMarketIntent(context.getPackageName()));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未安装应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    private static Intent getMarketIntent(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
