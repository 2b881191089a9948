// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.packet.property;

import java.util.LinkedHashMap;
import java.util.Map;

/** A packet's properties: values under numeric tags. */
public class Property {
    private final Map<Integer, String> values = new LinkedHashMap<>();

    public void put(int tag, String value) {
        values.put(tag, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
