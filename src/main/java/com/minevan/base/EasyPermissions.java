/*
 * Static helpers over ContextCompat and ActivityCompat: hasPermissions checks grants and
 * requestPermissions starts the system request.
 */
package com.minevan.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Runtime permission checks and requests; the answer reaches the requesting screen's
 * onRequestPermissionsResult.
 */
public class EasyPermissions {

    /**
     * True when every permission is granted.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        // An empty permission list counts as all granted. The loop stops at the first permission
        // not granted.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions; context must be an Activity, else nothing is asked.
     */
    public static void requestPermissions(Context context, int requestCode, String... perms) {
        if (context instanceof Activity) {
            // The request is asynchronous; its result arrives later with this requestCode, not as
            // a return value.
            ActivityCompat.requestPermissions((Activity) context, perms, requestCode);
        }
    }

    /**
     * Screens told which permissions the user refused.
     */
    public interface PermissionCallbacks {
        /**
         * Declared for screens to implement; nothing in this class calls it.
         */
        void onPermissionsDenied(int requestCode, List<String> perms);
    }
}
