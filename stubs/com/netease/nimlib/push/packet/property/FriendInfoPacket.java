// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.packet.property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A protocol property bag: values by numeric tag, kept as text; a missing or unreadable number reads 0. */
public class FriendInfoPacket {
    private final Map<Integer, String> values = new LinkedHashMap<>();

    public void put(int tag, String value) {
        values.put(tag, value);
    }

    public void put(int tag, long value) {
        values.put(tag, String.valueOf(value));
    }

    public void setString(int tag, String value) {
        put(tag, value);
    }

    public boolean has(int tag) {
        return values.containsKey(tag);
    }

    public boolean hasField(int tag) {
        return has(tag);
    }

    public int size() {
        return values.size();
    }

    /** The tag of the entry at this position (entries keep the order they were put in). */
    public int getKey(int index) {
        return new ArrayList<>(values.keySet()).get(index);
    }

    /** The entries in the order they were put in, read-only. */
    public Set<Map.Entry<Integer, String>> entries() {
        return Collections.unmodifiableMap(values).entrySet();
    }

    public int getInteger(int tag) {
        return getInt(tag);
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
