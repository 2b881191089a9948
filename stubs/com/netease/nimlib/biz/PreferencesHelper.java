// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.ClientConfig;

/** The SDK's own preferences file. */
public class PreferencesHelper {
    public static SharedPreferences getPreferences() {
        return ClientConfig.getContext().getSharedPreferences("NIMSDK_Config", Context.MODE_PRIVATE);
    }
}
