// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.packet.property;

import java.util.HashMap;
import java.util.Map;

/** A protocol property bag: values by numeric tag, kept as text; a missing or unreadable number reads 0. */
public class FriendInfoPacket {
    private final Map<Integer, String> values = new HashMap<>();

    public void put(int tag, String value) {
        values.put(tag, value);
    }

    public void put(int tag, long value) {
        values.put(tag, String.valueOf(value));
    }

    public String getString(int tag) {
        return values.get(tag);
    }

    public int getInt(int tag) {
        return (int) getLong(tag);
    }

    public long getLong(int tag) {
        try {
            return Long.parseLong(values.get(tag));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
