/*
 * One check, read from local config on every call, so a changed identity applies at once.
 */
package com.ixtevo.mobile.app;

import com.minevan.base.LocalConfig;

/**
 * Switches between the app's two faces.
 */
public class AppFlags {

    /**
     * A lawyer (identity "2", the default) works as legal adviser: reports are "法律顾问服务方案";
     * companies and others get "法律事务规划方案".
     */
    public static boolean isLawAdviserEdition() {
        // Putting the constant first makes a null stored value give false rather than an
        // exception.
        return "2".equals(LocalConfig.getString(AppPrefs.IDENTITY_KEY, "2"));
    }
}
