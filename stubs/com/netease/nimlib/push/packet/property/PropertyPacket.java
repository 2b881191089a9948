// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.packet.property;

/** Parameters as a request carries them to the server. */
public class PropertyPacket {
    private final Object values;

    public PropertyPacket(Object values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return String.valueOf(values);
    }
}
