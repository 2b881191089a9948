/*
 * Supplies empty default bodies for the EasyPermissions callbacks that take permission lists.
 * BaseActivity's result handler calls these callbacks.
 */
package com.minevan.base.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.minevan.base.EasyPermissions;

import java.util.List;

/**
 * The permission callbacks of BaseActivity that take the permission list. They sit in this non-generic class so that screens
 * extending the raw BaseActivity keep their List&lt;String&gt; parameter (members declared in a raw
 * generic class are erased, which would make such overrides clash).
 */
public abstract class PermissionCallbackActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * The permissions of the last request that the user granted.
     */
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * Gets the refused permissions of the last request. The body is empty, so a refusal passes
     * silently unless a screen overrides it.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
