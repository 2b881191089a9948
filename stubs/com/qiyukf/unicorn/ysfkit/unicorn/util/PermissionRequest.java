// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** Asks for runtime permissions and reports the answer to the callback. */
public class PermissionRequest {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    private static final SparseArray<PermissionCallback> pending = new SparseArray<>();

    private static int nextCode = 0x5f00;

    private final Activity activity;

    private final Fragment fragment;

    private String[] permissions = new String[0];

    private PermissionCallback callback;

    private PermissionRequest(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity, null);
    }

    public static PermissionRequest with(Fragment fragment) {
        return new PermissionRequest(fragment.getActivity(), fragment);
    }

    public PermissionRequest permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest setCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        boolean granted = true;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        int code = nextCode++ & 0xffff;
        pending.put(code, callback);
        if (fragment != null) {
            fragment.requestPermissions(permissions, code);
        } else {
            activity.requestPermissions(permissions, code);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pending.get(requestCode);
        if (callback == null) {
            return;
        }
        pending.remove(requestCode);
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }
        callback.onGranted();
    }
}
