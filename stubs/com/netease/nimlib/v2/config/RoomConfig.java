// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.config;

import com.netease.nimlib.settings.ConfigData;

public class RoomConfig {
    private ConfigData configData;

    public ConfigData getConfigData() {
        return configData;
    }
}
