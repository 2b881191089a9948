// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.config;

import android.content.Context;

import com.netease.nimlib.settings.ConfigData;

/** The room config of an account (none kept yet: the first config request asks for all). */
public class RoomConfig {
    private final ConfigData configData = new ConfigData();

    public RoomConfig(Context context, String accountId) {
    }

    public ConfigData getConfigData() {
        return configData;
    }
}
