// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.api.NimUIKit;

public class UserPreferences {
    private static final String KEY_FORCE_UPLOAD = "KEY_FORCE_UPLOAD";

    public static boolean getForceUploadToggle() {
        return getSharedPreferences().getBoolean(KEY_FORCE_UPLOAD, false);
    }

    private static SharedPreferences getSharedPreferences() {
        return NimUIKit.getContext().getSharedPreferences("UIKit." + NimUIKit.getAccount(), Context.MODE_PRIVATE);
    }
}
