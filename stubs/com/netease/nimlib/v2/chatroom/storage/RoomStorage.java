// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The room data kept for an account: its link's state among it. */
public class RoomStorage {
    private final SharedPreferences preferences;

    public RoomStorage(Context context, String accountId) {
        preferences = context.getSharedPreferences("nim_room_" + accountId, Context.MODE_PRIVATE);
    }

    public void setConnected(boolean connected) {
        preferences.edit().putBoolean("connected", connected).apply();
    }

    public boolean isConnected() {
        return preferences.getBoolean("connected", false);
    }
}
